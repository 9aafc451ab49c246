/*
 * Binds a recommendation layout: a RelativeLayout root with an image, a title, body text and a
 * shop-now button, all required. The inflate overloads create the view tree and pass its root to
 * bind; bind checks each child by id, reports the first missing one by resource name, and
 * otherwise returns an object whose public fields give direct access to the four views.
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

public final class RecommendInAppBinding implements ViewBinding {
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

  private RecommendInAppBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iaImageView,
      @NonNull TextView iaTextBody, @NonNull TextView iaTextTitle, @NonNull Button shopNow) {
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
  public static RecommendInAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendInAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recommend_in_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendInAppBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order is image, body, title, button; only the earliest missing view is ever
      // reported.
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

      // Only reached after all four lookups succeeded, so every field of the new object is
      // non-null; the root is cast to RelativeLayout here.
      return new RecommendInAppBinding((RelativeLayout) rootView, iaImageView, iaTextBody,
          iaTextTitle, shopNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Raised instead of returning a partial binding, so callers never see an instance with a
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
