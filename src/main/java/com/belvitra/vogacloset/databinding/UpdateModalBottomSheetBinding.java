/*
 * Binds the update bottom sheet: a CoordinatorLayout root containing a LinearLayout sheet with an
 * image, two text views and an update Button. inflate inflates the layout, adds it to parent when
 * attachToParent is true, and delegates to bind. bind finds the five children by id in a fixed
 * order and, at the first one absent, throws a NullPointerException carrying that view's resource
 * name.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvitra.vogacloset.R;

public final class UpdateModalBottomSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewMore;

  @NonNull
  public final Button update;

  private UpdateModalBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull ImageView imageView, @NonNull TextView textView,
      @NonNull TextView textViewMore, @NonNull Button update) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.imageView = imageView;
    this.textView = textView;
    this.textViewMore = textViewMore;
    this.update = update;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateModalBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateModalBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since attaching is done by addView and not
    // by the inflater.
    View root = inflater.inflate(R.layout.update_modal_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateModalBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup searches the subtrees of the root's children, so the image, texts and button
      // are found even when nested inside bottom_sheet.
      id = R.id.bottom_sheet;
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.text_view_more;
      TextView textViewMore = ViewBindings.findChildViewById(rootView, id);
      if (textViewMore == null) {
        break missingId;
      }

      id = R.id.update;
      Button update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      // This cast runs only after all five lookups succeed; a root of any type other than
      // CoordinatorLayout then fails with a ClassCastException.
      return new UpdateModalBottomSheetBinding((CoordinatorLayout) rootView, bottomSheet,
          imageView, textView, textViewMore, update);
    }
    // The resources come from the root view, so the name resolves against that view's context.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
