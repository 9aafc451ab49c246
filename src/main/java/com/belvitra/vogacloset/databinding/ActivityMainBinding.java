/*
 * Binds the main activity layout: a ConstraintLayout root containing a container ConstraintLayout,
 * a status-bar background image and an included bottom-navigation layout. inflate builds the tree
 * and bind resolves each view by id. For the included layout, bind delegates to
 * ActivityLayoutBottomNavigationBinding.bind so its inner navigation view is checked too. Any
 * missing view throws a NullPointerException naming the id; the nested bind throws its own, naming
 * nav_view.
 */
package com.belvitra.vogacloset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvitra.vogacloset.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding, not a view; its getRoot is the view found under bottom_navigation.
   */
  @NonNull
  public final ActivityLayoutBottomNavigationBinding bottomNavigation;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Same object as rootView, exposed publicly; bind casts the root instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView statusBarBackground;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActivityLayoutBottomNavigationBinding bottomNavigation,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout root,
      @NonNull ImageView statusBarBackground) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.container = container;
    this.root = root;
    this.statusBarBackground = statusBarBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.bottom_navigation;
      View bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }
      // Runs before container and status_bar_background are checked, so a missing nav_view inside
      // the included layout is reported ahead of them. The included root must be a LinearLayout or
      // this call throws ClassCastException.
      ActivityLayoutBottomNavigationBinding binding_bottomNavigation = ActivityLayoutBottomNavigationBinding.bind(bottomNavigation);

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Taken by cast because the lookup only searches descendants; no id is set since this step
      // never breaks to the error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.status_bar_background;
      ImageView statusBarBackground = ViewBindings.findChildViewById(rootView, id);
      if (statusBarBackground == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, binding_bottomNavigation,
          container, root, statusBarBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
