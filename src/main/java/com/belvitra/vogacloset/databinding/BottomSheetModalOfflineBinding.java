/*
 * Binds the bottom_sheet_modal_offline layout, a FrameLayout root holding a LinearLayout, two
 * TextViews and a Button. inflate builds the tree and bind resolves the four views by id in
 * alphabetical order. bind either returns a fully populated binding or throws a
 * NullPointerException that names the first missing id.
 */
package com.belvitra.vogacloset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvitra.vogacloset.R;

public final class BottomSheetModalOfflineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutTryAgain;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textViewNoInternet;

  /**
   * A Button field, so the view with id try_again must be a Button or subclass; otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button tryAgain;

  private BottomSheetModalOfflineBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutTryAgain, @NonNull TextView text,
      @NonNull TextView textViewNoInternet, @NonNull Button tryAgain) {
    this.rootView = rootView;
    this.layoutTryAgain = layoutTryAgain;
    this.text = text;
    this.textViewNoInternet = textViewNoInternet;
    this.tryAgain = tryAgain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetModalOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetModalOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false only supplies layout params. The explicit addView
    // below does the attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_modal_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetModalOfflineBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.layout_try_again;
      LinearLayout layoutTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (layoutTryAgain == null) {
        break missingId;
      }

      // The id name here is generic; if several descendants share it, only the first match found
      // is bound.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text_view_no_internet;
      TextView textViewNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoInternet == null) {
        break missingId;
      }

      id = R.id.try_again;
      Button tryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tryAgain == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all four lookups succeed, so a root of another
      // type throws ClassCastException rather than the missing-view error.
      return new BottomSheetModalOfflineBinding((FrameLayout) rootView, layoutTryAgain, text,
          textViewNoInternet, tryAgain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
