/*
 * Binds a sub-item row made of a thumbnail ImageView and a TextView inside a LinearLayout.
 * Instances come from inflate, which delegates to bind after optionally adding the new root to
 * parent, or from bind on a row inflated elsewhere.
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

public final class RecyclerCategoriesSubItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageNavigationThumbnail;

  @NonNull
  public final TextView textNavigationItem;

  private RecyclerCategoriesSubItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageNavigationThumbnail, @NonNull TextView textNavigationItem) {
    this.rootView = rootView;
    this.imageNavigationThumbnail = imageNavigationThumbnail;
    this.textNavigationItem = textNavigationItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerCategoriesSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerCategoriesSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, its layout parameters apply to the root even though attachToParent
    // is false.
    View root = inflater.inflate(R.layout.recycler_categories_sub_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerCategoriesSubItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Views are looked up in field order, and the first missing one stops the search, so if both
      // are absent the exception names only imageNavigationThumbnail.
      id = R.id.imageNavigationThumbnail;
      ImageView imageNavigationThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imageNavigationThumbnail == null) {
        break missingId;
      }

      id = R.id.textNavigationItem;
      TextView textNavigationItem = ViewBindings.findChildViewById(rootView, id);
      if (textNavigationItem == null) {
        break missingId;
      }

      // This uses the same child ids as the data-bound category item row, but without a bindable
      // item or height handling.
      return new RecyclerCategoriesSubItemBinding((LinearLayout) rootView,
          imageNavigationThumbnail, textNavigationItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
