/*
 * Binds the sub-categories layout, whose ConstraintLayout root holds a single RecyclerView of
 * sub-items. inflate inflates the layout, optionally adds it to a parent and passes the root to
 * bind. bind finds the RecyclerView by id and throws a NullPointerException naming it when it is
 * absent.
 */
package com.belvitra.vogacloset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvitra.vogacloset.R;

public final class FragmentCategoriesSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout fragmentSubCategories;

  @NonNull
  public final RecyclerView recyclerCategorySubItems;

  private FragmentCategoriesSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentSubCategories,
      @NonNull RecyclerView recyclerCategorySubItems) {
    this.rootView = rootView;
    this.fragmentSubCategories = fragmentSubCategories;
    this.recyclerCategorySubItems = recyclerCategorySubItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoriesSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoriesSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so that the single addView below attaches it when
    // asked; attachToParent true with a null parent cannot be served.
    View root = inflater.inflate(R.layout.fragment_categories_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoriesSubBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as fragmentSubCategories and must be a ConstraintLayout for this cast to
      // pass.
      ConstraintLayout fragmentSubCategories = (ConstraintLayout) rootView;

      id = R.id.recyclerCategorySubItems;
      RecyclerView recyclerCategorySubItems = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCategorySubItems == null) {
        break missingId;
      }

      return new FragmentCategoriesSubBinding((ConstraintLayout) rootView, fragmentSubCategories,
          recyclerCategorySubItems);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
