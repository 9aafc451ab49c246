/*
 * Inflates or binds the fragment_discovery layout and holds its ConstraintLayout root together
 * with five children: a LinearLayout, a ProgressBar, a plain View, the app's ScalableTabLayout and
 * a ViewPager2. Both inflate overloads finish in bind. bind looks up each child in a fixed order
 * and creates the binding only when all are found, so every public field is non-null on any
 * instance. Unlike the dialog bindings, getRoot here returns a ConstraintLayout.
 */
package com.belvitra.vogacloset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.belvitra.vogacloset.R;
import com.belvitra.vogacloset.utils.view.ScalableTabLayout;

public final class FragmentDiscoveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View recyclerCategorySubItemsShadow;

  @NonNull
  public final ScalableTabLayout tabs;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind reaches this, so none of the arguments can be null.
   */
  private FragmentDiscoveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull ProgressBar progressBar,
      @NonNull View recyclerCategorySubItemsShadow, @NonNull ScalableTabLayout tabs,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.progressBar = progressBar;
    this.recyclerCategorySubItemsShadow = recyclerCategorySubItemsShadow;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The root joins parent only through addView, which throws
    // if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_discovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoveryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break reports the first missing child in the order
    // linearLayout, progressBar, recyclerCategorySubItemsShadow, tabs, viewPager.
    missingId: {
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerCategorySubItemsShadow;
      // Typed as plain View, so whatever class the layout uses for this id is accepted.
      View recyclerCategorySubItemsShadow = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCategorySubItemsShadow == null) {
        break missingId;
      }

      id = R.id.tabs;
      // The result is cast to ScalableTabLayout on assignment, so a view of another class with
      // this id throws ClassCastException here instead of breaking.
      ScalableTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or the cast throws ClassCastException.
      return new FragmentDiscoveryBinding((ConstraintLayout) rootView, linearLayout, progressBar,
          recyclerCategorySubItemsShadow, tabs, viewPager);
    }
    // Only reached by a break. It reports the missing child by resource name rather than by raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
