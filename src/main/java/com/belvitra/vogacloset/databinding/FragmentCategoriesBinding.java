/*
 * Holds direct references to the categories screen's views: a progress bar and two RecyclerViews,
 * one for tabs and one for sub-items, under a ConstraintLayout root. Callers get an instance from
 * inflate, which inflates the layout and hands the root to bind, or from bind on a view already
 * inflated. bind looks up each view by id beneath the root and throws as soon as one is absent, so
 * a built instance holds no null views.
 */
package com.belvitra.vogacloset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvitra.vogacloset.R;

public final class FragmentCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout fragmentCategories;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerCategorySubItems;

  @NonNull
  public final RecyclerView recyclerCategoryTabs;

  private FragmentCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentCategories, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerCategorySubItems,
      @NonNull RecyclerView recyclerCategoryTabs) {
    this.rootView = rootView;
    this.fragmentCategories = fragmentCategories;
    this.progressBar = progressBar;
    this.recyclerCategorySubItems = recyclerCategorySubItems;
    this.recyclerCategoryTabs = recyclerCategoryTabs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only supplies layout parameters;
    // attaching happens through the addView below, which means attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoriesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as fragmentCategories, so bind needs a ConstraintLayout root; a
      // root of any other type fails this cast with a ClassCastException.
      ConstraintLayout fragmentCategories = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerCategorySubItems;
      RecyclerView recyclerCategorySubItems = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCategorySubItems == null) {
        break missingId;
      }

      id = R.id.recyclerCategoryTabs;
      RecyclerView recyclerCategoryTabs = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCategoryTabs == null) {
        break missingId;
      }

      return new FragmentCategoriesBinding((ConstraintLayout) rootView, fragmentCategories,
          progressBar, recyclerCategorySubItems, recyclerCategoryTabs);
    }
    // Reached only by a break; id still holds the last id looked up, so the message names the
    // first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
