/*
 * Binds a preloader layout whose root is a ConstraintLayout with one required child view. bind
 * exposes the root twice, once privately for getRoot and once as the public
 * gradientPreloaderLayout. It resolves the child by id and throws a NullPointerException naming
 * the id if it is absent.
 */
package com.belvitra.vogacloset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvitra.vogacloset.R;

public final class ActivityLayoutPreloaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind takes it by casting the root rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout gradientPreloaderLayout;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View gradientPreloaderView;

  private ActivityLayoutPreloaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout gradientPreloaderLayout, @NonNull View gradientPreloaderView) {
    this.rootView = rootView;
    this.gradientPreloaderLayout = gradientPreloaderLayout;
    this.gradientPreloaderView = gradientPreloaderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLayoutPreloaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLayoutPreloaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_layout_preloader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLayoutPreloaderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one jumps to the error below.
    int id;
    missingId: {
      // findChildViewById searches only descendants and so cannot find the root's own id, which is
      // why the layout view is taken from the root by cast. id is not set for it because this step
      // cannot reach the error path.
      ConstraintLayout gradientPreloaderLayout = (ConstraintLayout) rootView;

      id = R.id.gradient_preloader_view;
      View gradientPreloaderView = ViewBindings.findChildViewById(rootView, id);
      if (gradientPreloaderView == null) {
        break missingId;
      }

      return new ActivityLayoutPreloaderBinding((ConstraintLayout) rootView,
          gradientPreloaderLayout, gradientPreloaderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
