/*
 * Binds the bottom_sheet_modal_update layout: a CoordinatorLayout root holding a LinearLayout
 * bottom sheet, an image, two TextViews and an update Button. inflate creates the views and hands
 * the root to bind, which finds each view by id in alphabetical order. bind either returns a
 * binding whose five public fields are all non-null or throws a NullPointerException naming the
 * first id it could not find.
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

public final class BottomSheetModalUpdateBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is distinct from bottomSheet, which is a descendant found
   * by id.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Looked up as a descendant, so the bottom_sheet id must sit below the CoordinatorLayout root,
   * not on it.
   */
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

  private BottomSheetModalUpdateBinding(@NonNull CoordinatorLayout rootView,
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
  public static BottomSheetModalUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the root carries no
    // parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetModalUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_modal_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so on a missing view the root stays attached to parent even
    // though an exception is thrown.
    return bind(root);
  }

  @NonNull
  public static BottomSheetModalUpdateBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one jumps to the error below.
    int id;
    missingId: {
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

      // The CoordinatorLayout cast is applied last; earlier lookups do not depend on the root's
      // type.
      return new BottomSheetModalUpdateBinding((CoordinatorLayout) rootView, bottomSheet, imageView,
          textView, textViewMore, update);
    }
    // The exception carries the full resource name, e.g. "com.belvitra.vogacloset:id/update".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
