/*
 * Inflates or binds the dialog_notification_request layout and keeps its RelativeLayout root plus
 * four children: two TextViews and two Buttons. inflate produces the view tree and hands it to
 * bind. bind resolves each child by id in a fixed order and builds the object only when none is
 * missing; otherwise it throws with the name of the first absent id.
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

public final class DialogNotificationRequestBinding implements ViewBinding {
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

  private DialogNotificationRequestBinding(@NonNull RelativeLayout rootView,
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
  public static DialogNotificationRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, which suits content that another
    // container will own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false in the inflater call, and the addView below attaches only on
    // request. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_notification_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationRequestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block acts as a single failure exit: any failed lookup breaks out with id still
    // set to the view that was not found. The order checked is explanation, no button, title, yes
    // button.
    missingId: {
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

      // rootView must really be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogNotificationRequestBinding((RelativeLayout) rootView, notificationExplanation,
          notificationNo, notificationTitle, notificationYes);
    }
    // Converts the failing id to its resource name so the NullPointerException message reads as a
    // layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
