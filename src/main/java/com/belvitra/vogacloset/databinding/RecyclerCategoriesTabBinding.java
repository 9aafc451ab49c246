/*
 * Binds a category tab: a LinearLayout root with a text label and two ImageViews, activeBorder and
 * border. inflate creates the layout, attaches it to parent only on request and passes the root to
 * bind. bind looks up the three children in order and throws a NullPointerException with the
 * resource name of the first one missing.
 */
package com.belvitra.vogacloset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvitra.vogacloset.R;

public final class RecyclerCategoriesTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activeBorder;

  @NonNull
  public final ImageView border;

  @NonNull
  public final TextView textNavigation;

  private RecyclerCategoriesTabBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activeBorder, @NonNull ImageView border,
      @NonNull TextView textNavigation) {
    this.rootView = rootView;
    this.activeBorder = activeBorder;
    this.border = border;
    this.textNavigation = textNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerCategoriesTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerCategoriesTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given and attachToParent false, the root gets the parent's layout parameters
    // but stays detached.
    View root = inflater.inflate(R.layout.recycler_categories_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerCategoriesTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Resource IDs use the XML names while the fields are camelCase. A missing view is reported
      // by its full resource name, such as "com.belvitra.vogacloset:id/active_border".
      id = R.id.active_border;
      ImageView activeBorder = ViewBindings.findChildViewById(rootView, id);
      if (activeBorder == null) {
        break missingId;
      }

      // Each lookup sets id before its null check, so a break leaves id pointing at the view that
      // failed.
      id = R.id.border;
      ImageView border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.textNavigation;
      TextView textNavigation = ViewBindings.findChildViewById(rootView, id);
      if (textNavigation == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only once all three children have been found.
      return new RecyclerCategoriesTabBinding((LinearLayout) rootView, activeBorder, border,
          textNavigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
