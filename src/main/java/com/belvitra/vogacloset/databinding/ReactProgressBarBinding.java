/*
 * Binds a layout whose RelativeLayout root holds a Material LinearProgressIndicator, a progress
 * text and a retry button. Inflate builds the view tree and calls bind, which finds the three
 * children in order and throws NullPointerException naming the first missing id; on success the
 * object keeps the root for getRoot and each child in a public final field.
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

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.belvitra.vogacloset.R;

public final class ReactProgressBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the Material indicator, so the view under R.id.reactProgressBar must be that class or
   * a subclass; any other view type there fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final LinearProgressIndicator reactProgressBar;

  @NonNull
  public final TextView reactProgressText;

  @NonNull
  public final Button reactRetryButton;

  private ReactProgressBarBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearProgressIndicator reactProgressBar, @NonNull TextView reactProgressText,
      @NonNull Button reactRetryButton) {
    this.rootView = rootView;
    this.reactProgressBar = reactProgressBar;
    this.reactProgressText = reactProgressText;
    this.reactRetryButton = reactRetryButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReactProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReactProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; attaching is done separately below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.react_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReactProgressBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.reactProgressBar;
      LinearProgressIndicator reactProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (reactProgressBar == null) {
        break missingId;
      }

      id = R.id.reactProgressText;
      TextView reactProgressText = ViewBindings.findChildViewById(rootView, id);
      if (reactProgressText == null) {
        break missingId;
      }

      id = R.id.reactRetryButton;
      Button reactRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (reactRetryButton == null) {
        break missingId;
      }

      return new ReactProgressBarBinding((RelativeLayout) rootView, reactProgressBar,
          reactProgressText, reactRetryButton);
    }
    // With reactRetryButton absent, for example, both earlier lookups succeed, id stays
    // R.id.reactRetryButton, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
