/*
 * Inflates or binds the dialog_rate layout into an object holding its RelativeLayout root and six
 * children: two plain Views, two Buttons and two TextViews. The inflate overloads create the tree
 * and pass it to bind. bind checks each id in turn and constructs the object only when all six are
 * present, so a layout missing any of these ids fails at bind time rather than later at first use.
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

public final class DialogRateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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

  /**
   * Reachable only from bind, which guarantees that every argument is non-null.
   */
  private DialogRateBinding(@NonNull RelativeLayout rootView, @NonNull View divider2,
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
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false here, the root is added to parent only by the addView below, and
    // only when attachToParent is true with a non-null parent.
    View root = inflater.inflate(R.layout.dialog_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so the break reports the first missing view in this
    // order: divider2, divider3, rate_later, rate_now, text_explanation, text_title.
    missingId: {
      id = R.id.divider2;
      // The dividers are typed as plain View, so any view class carrying these ids is accepted.
      // The Button and TextView lookups below cast their results on assignment and throw
      // ClassCastException if the layout uses another class.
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

      // Throws ClassCastException here if the root of the tree is not a RelativeLayout.
      return new DialogRateBinding((RelativeLayout) rootView, divider2, divider3, rateLater,
          rateNow, textExplanation, textTitle);
    }
    // Only runs after a break. It names the missing id, such as the full name of text_title when
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
