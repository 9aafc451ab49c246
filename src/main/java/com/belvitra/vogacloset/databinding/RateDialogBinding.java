/*
 * Binds the rating dialog layout: a RelativeLayout root holding a title, an explanation text,
 * rate-now and rate-later buttons and two divider views. Inflation and binding are split so a
 * caller can bind a root it already has; inflate creates the layout and calls bind, which requires
 * all six children and throws on the first absent one. The dividers are typed as plain View, so
 * they are found and held like the others but expose no widget-specific methods.
 */
package com.belvitra.vogacloset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvitra.vogacloset.R;

public final class RateDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Plain View, so the lookup accepts any view type under this id.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final Button rateLater;

  @NonNull
  public final Button rateNow;

  @NonNull
  public final TextView textExplanation;

  @NonNull
  public final TextView textTitle;

  private RateDialogBinding(@NonNull RelativeLayout rootView, @NonNull View divider2,
      @NonNull View divider3, @NonNull Button rateLater, @NonNull Button rateNow,
      @NonNull TextView textExplanation, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.rateLater = rateLater;
    this.rateNow = rateNow;
    this.textExplanation = textExplanation;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching; if attachToParent is true the root is added
    // afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.rate_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Dividers are checked first, so a layout missing divider2 fails before any button or text
      // is looked up.
      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.rate_later;
      Button rateLater = ViewBindings.findChildViewById(rootView, id);
      if (rateLater == null) {
        break missingId;
      }

      id = R.id.rate_now;
      Button rateNow = ViewBindings.findChildViewById(rootView, id);
      if (rateNow == null) {
        break missingId;
      }

      id = R.id.text_explanation;
      TextView textExplanation = ViewBindings.findChildViewById(rootView, id);
      if (textExplanation == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast to RelativeLayout happens here and
      // fails with ClassCastException if the root has another type.
      return new RateDialogBinding((RelativeLayout) rootView, divider2, divider3, rateLater,
          rateNow, textExplanation, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
