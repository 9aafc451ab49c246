/*
 * Inflates or binds the dialog_recommend_in_app layout and holds its RelativeLayout root with four
 * children: an ImageView, two TextViews and a Button. inflate builds the tree and delegates to
 * bind. bind finds each child by id and throws a NullPointerException naming the first absent one,
 * so a returned binding always has all four views.
 */
package com.belvitra.vogacloset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvitra.vogacloset.R;

public final class DialogRecommendInAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iaImageView;

  @NonNull
  public final TextView iaTextBody;

  @NonNull
  public final TextView iaTextTitle;

  @NonNull
  public final Button shopNow;

  /**
   * Private so that instances come only from bind, after all four lookups have succeeded.
   */
  private DialogRecommendInAppBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iaImageView, @NonNull TextView iaTextBody, @NonNull TextView iaTextTitle,
      @NonNull Button shopNow) {
    this.rootView = rootView;
    this.iaImageView = iaImageView;
    this.iaTextBody = iaTextBody;
    this.iaTextTitle = iaTextTitle;
    this.shopNow = shopNow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecommendInAppBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecommendInAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches inside the inflater. Attaching happens only through addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_recommend_in_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecommendInAppBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order iaImageView, iaTextBody, iaTextTitle, shop_now. The first null
    // breaks out with id still naming that view.
    missingId: {
      id = R.id.iaImageView;
      ImageView iaImageView = ViewBindings.findChildViewById(rootView, id);
      if (iaImageView == null) {
        break missingId;
      }

      id = R.id.iaTextBody;
      TextView iaTextBody = ViewBindings.findChildViewById(rootView, id);
      if (iaTextBody == null) {
        break missingId;
      }

      id = R.id.iaTextTitle;
      TextView iaTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (iaTextTitle == null) {
        break missingId;
      }

      id = R.id.shop_now;
      Button shopNow = ViewBindings.findChildViewById(rootView, id);
      if (shopNow == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the inflated root is not a RelativeLayout.
      return new DialogRecommendInAppBinding((RelativeLayout) rootView, iaImageView, iaTextBody,
          iaTextTitle, shopNow);
    }
    // Turns the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
