/*
 * Binds a sub-group header row: a LinearLayout root holding one title TextView. inflate builds the
 * layout without attaching, adds it to parent when asked and hands it to bind. bind finds the
 * title by id and throws a NullPointerException naming textNavigationTitle if it is missing.
 */
package com.belvitra.vogacloset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvitra.vogacloset.R;

public final class RecyclerCategoriesSubGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textNavigationTitle;

  private RecyclerCategoriesSubGroupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textNavigationTitle) {
    this.rootView = rootView;
    this.textNavigationTitle = textNavigationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerCategoriesSubGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerCategoriesSubGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since attaching is done by the addView below
    // and not by the inflater.
    View root = inflater.inflate(R.layout.recycler_categories_sub_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerCategoriesSubGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textNavigationTitle;
      TextView textNavigationTitle = ViewBindings.findChildViewById(rootView, id);
      if (textNavigationTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the title is found, so a root of another type
      // fails here with a ClassCastException.
      return new RecyclerCategoriesSubGroupBinding((LinearLayout) rootView, textNavigationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
