/*
 * Holds typed references to the views of the offline screen layout, so callers reach the retry
 * button, message text and image without searching by id themselves. Either inflate path builds
 * the layout and hands the new root to bind, which looks up every required child once and fails on
 * the first one absent. The resulting object only stores references and does no further lookups;
 * the root itself also serves as the fragmentOffline field.
 */
package com.belvitra.vogacloset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvitra.vogacloset.R;

public final class FragmentOfflineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout fragmentOffline;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layoutTryAgain;

  @NonNull
  public final TextView textViewNoInternet;

  @NonNull
  public final Button tryAgain;

  private FragmentOfflineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentOffline, @NonNull ImageView imageView,
      @NonNull LinearLayout layoutTryAgain, @NonNull TextView textViewNoInternet,
      @NonNull Button tryAgain) {
    this.rootView = rootView;
    this.fragmentOffline = fragmentOffline;
    this.imageView = imageView;
    this.layoutTryAgain = layoutTryAgain;
    this.textViewNoInternet = textViewNoInternet;
    this.tryAgain = tryAgain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to inflate only so the root gets layout parameters that fit it;
    // attachment happens on the next lines, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfflineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view message.
      ConstraintLayout fragmentOffline = (ConstraintLayout) rootView;

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layout_try_again;
      LinearLayout layoutTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (layoutTryAgain == null) {
        break missingId;
      }

      id = R.id.textView_no_internet;
      TextView textViewNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoInternet == null) {
        break missingId;
      }

      id = R.id.try_again;
      Button tryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tryAgain == null) {
        break missingId;
      }

      return new FragmentOfflineBinding((ConstraintLayout) rootView, fragmentOffline, imageView,
          layoutTryAgain, textViewNoInternet, tryAgain);
    }
    // Reached only by a break, so id holds the first absent view; with layout_try_again missing,
    // for example, id stays R.id.layout_try_again and its package:type/entry name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
