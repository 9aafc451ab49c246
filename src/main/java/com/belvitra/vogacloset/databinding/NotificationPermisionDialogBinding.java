/*
 * Binds the notification-permission dialog layout: a RelativeLayout root with a title, subtitle
 * and explanation text and yes and no buttons, five required children in all. Each inflate
 * overload builds the layout and hands the root to bind; bind finds the children in order, gives
 * up at the first one absent with an exception naming that id, and otherwise stores all five with
 * the root. The object does no lookups after construction, so its fields keep pointing to the same
 * views for its lifetime.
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

public final class NotificationPermisionDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button notificationNo;

  @NonNull
  public final TextView notificationPermissionExplanation;

  @NonNull
  public final TextView notificationPermissionSubtitle;

  @NonNull
  public final TextView notificationPermissionTitle;

  @NonNull
  public final Button notificationYes;

  /**
   * Private, so every instance comes through bind and has all five children found.
   */
  private NotificationPermisionDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button notificationNo, @NonNull TextView notificationPermissionExplanation,
      @NonNull TextView notificationPermissionSubtitle,
      @NonNull TextView notificationPermissionTitle, @NonNull Button notificationYes) {
    this.rootView = rootView;
    this.notificationNo = notificationNo;
    this.notificationPermissionExplanation = notificationPermissionExplanation;
    this.notificationPermissionSubtitle = notificationPermissionSubtitle;
    this.notificationPermissionTitle = notificationPermissionTitle;
    this.notificationYes = notificationYes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationPermisionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given parent-specific
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationPermisionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_permision_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationPermisionDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Each id is written before its lookup so that, on a break, the code after the block sees
      // the id that failed; a missing subtitle, for example, leaves id set to
      // R.id.notification_permission_subtitle.
      id = R.id.notificationNo;
      Button notificationNo = ViewBindings.findChildViewById(rootView, id);
      if (notificationNo == null) {
        break missingId;
      }

      id = R.id.notification_permission_explanation;
      TextView notificationPermissionExplanation = ViewBindings.findChildViewById(rootView, id);
      if (notificationPermissionExplanation == null) {
        break missingId;
      }

      id = R.id.notification_permission_subtitle;
      TextView notificationPermissionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationPermissionSubtitle == null) {
        break missingId;
      }

      id = R.id.notification_permission_title;
      TextView notificationPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationPermissionTitle == null) {
        break missingId;
      }

      id = R.id.notificationYes;
      Button notificationYes = ViewBindings.findChildViewById(rootView, id);
      if (notificationYes == null) {
        break missingId;
      }

      return new NotificationPermisionDialogBinding((RelativeLayout) rootView, notificationNo,
          notificationPermissionExplanation, notificationPermissionSubtitle,
          notificationPermissionTitle, notificationYes);
    }
    // getResourceName turns the failing id into its package:type/entry name, which is appended to
    // the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
