/*
 * Binds a dialog layout whose RelativeLayout root holds a title, an explanation text and yes and
 * no buttons. Both inflate overloads end in bind, which looks up the four children in a fixed
 * order, stops at the first missing one and reports it by resource name, and otherwise returns an
 * object holding all of them. getRoot gives the view to place on screen; the public fields give
 * direct access to each child.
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

public final class NotificationDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView notificationExplanation;

  @NonNull
  public final Button notificationNo;

  @NonNull
  public final TextView notificationTitle;

  @NonNull
  public final Button notificationYes;

  private NotificationDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView notificationExplanation, @NonNull Button notificationNo,
      @NonNull TextView notificationTitle, @NonNull Button notificationYes) {
    this.rootView = rootView;
    this.notificationExplanation = notificationExplanation;
    this.notificationNo = notificationNo;
    this.notificationTitle = notificationTitle;
    this.notificationYes = notificationYes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout parameters only; attaching, if asked, is a separate addView, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.notification_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in a fixed order, and only the first absent view is reported; if both
      // notification_title and notificationYes are missing, the exception names
      // notification_title.
      id = R.id.notification_explanation;
      TextView notificationExplanation = ViewBindings.findChildViewById(rootView, id);
      if (notificationExplanation == null) {
        break missingId;
      }

      id = R.id.notificationNo;
      Button notificationNo = ViewBindings.findChildViewById(rootView, id);
      if (notificationNo == null) {
        break missingId;
      }

      id = R.id.notification_title;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.notificationYes;
      Button notificationYes = ViewBindings.findChildViewById(rootView, id);
      if (notificationYes == null) {
        break missingId;
      }

      // Unlike the offline and splash bindings, the root is cast only here, after all lookups, so
      // a missing child is reported before a wrong root type would raise ClassCastException.
      return new NotificationDialogBinding((RelativeLayout) rootView, notificationExplanation,
          notificationNo, notificationTitle, notificationYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
