/*
 * Inflates or binds the dialog_notification_permission layout and holds typed, final references to
 * its RelativeLayout root and five child views: two Buttons and three TextViews. Both inflate
 * overloads end in bind. bind looks up every child by id and calls the private constructor only
 * after all five are found, so any instance it returns has every field set. Callers read the
 * public fields directly and use getRoot() as the view to show.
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

public final class DialogNotificationPermissionBinding implements ViewBinding {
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
   * Private, so bind is the only way to build an instance; it stores the views as given without
   * checks because bind has already rejected any that were missing.
   */
  private DialogNotificationPermissionBinding(@NonNull RelativeLayout rootView,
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
  public static DialogNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root comes back detached and without layout params
    // taken from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater, but attach is always false here, so the root gets layout
    // params suited to that parent while adding it is left to the explicit addView below. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_notification_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationPermissionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id into id before searching, so a break leaves id holding the first
    // missing view in check order. For example, if notificationNo and notificationYes are both
    // absent, the error names notificationNo.
    missingId: {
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

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even when every
      // child was found.
      return new DialogNotificationPermissionBinding((RelativeLayout) rootView, notificationNo,
          notificationPermissionExplanation, notificationPermissionSubtitle,
          notificationPermissionTitle, notificationYes);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message, and it throws Resources.NotFoundException if the id
    // has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
