/*
 * Holds typed references to a layout whose root is a LinearLayout containing one required
 * ShapedBottomNavigationView. Callers get an instance through inflate, which inflates the layout
 * resource and hands the result to bind. They can also call bind directly on a view that is
 * already inflated, as ActivityMainBinding does for its bottom_navigation view. bind throws a
 * NullPointerException naming the missing id rather than returning a partial binding.
 */
package com.belvitra.vogacloset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvitra.vogacloset.R;
import com.belvitra.vogacloset.utils.view.ShapedBottomNavigationView;

public final class ActivityLayoutBottomNavigationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapedBottomNavigationView navView;

  private ActivityLayoutBottomNavigationBinding(@NonNull LinearLayout rootView,
      @NonNull ShapedBottomNavigationView navView) {
    this.rootView = rootView;
    this.navView = navView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLayoutBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLayoutBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from the
    // parent without adding the view. The adding happens separately just below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_layout_bottom_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLayoutBottomNavigationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.nav_view;
      ShapedBottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new ActivityLayoutBottomNavigationBinding((LinearLayout) rootView, navView);
    }
    // Names the id by its full resource name, e.g. "com.belvitra.vogacloset:id/nav_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
