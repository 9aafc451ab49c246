/*
 * Gives typed, non-null access to twenty-one descendant views of a content layout whose root is a
 * LinearLayout. These are toolbar parts, filter buttons with their texts and images, search, share
 * and camera-search icons, a SearchBarToolbar and a FragmentContainerView. inflate creates the
 * view tree and bind resolves every view by id. bind either returns a binding with every field set
 * or throws, so callers never see a half-filled instance. The constructor is private, so bind is
 * the only path that builds one.
 */
package com.belvitra.vogacloset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.belvitra.vogacloset.R;
import com.belvitra.vogacloset.view.search.ui.SearchBarToolbar;

public final class ActivityLayoutContentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object bind was given, narrowed to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is final and set once by the constructor from a lookup that bind has
   * already checked, so each is non-null for the life of the binding.
   */
  @NonNull
  public final ImageView actionCameraSearch;

  @NonNull
  public final LinearLayout actionFilterButton;

  @NonNull
  public final TextView actionFilterButtonBadge;

  @NonNull
  public final TextView actionFilterButtonText;

  @NonNull
  public final LinearLayout actionFilterClearButton;

  @NonNull
  public final TextView actionFilterClearButtonText;

  @NonNull
  public final LinearLayout actionFilterResetButton;

  @NonNull
  public final TextView actionFilterResetButtonText;

  @NonNull
  public final LinearLayout actionFilterSelectButton;

  @NonNull
  public final ImageView actionFilterSelectImage;

  @NonNull
  public final TextView actionFilterSelectText;

  @NonNull
  public final ImageView actionSearch;

  @NonNull
  public final ImageView actionShare;

  /**
   * Only the container view is held here; the binding does not reference any fragment the
   * container shows.
   */
  @NonNull
  public final FragmentContainerView navHostFragment;

  /**
   * The lookup's assignment casts to this custom view type, so the view with id search_bar_toolbar
   * must be of that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final SearchBarToolbar searchBarToolbar;

  @NonNull
  public final ConstraintLayout tbToolbarConstraintLayout;

  @NonNull
  public final ImageView tbToolbarLogo;

  @NonNull
  public final TextView tbToolbarTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final LinearLayout toolbarRelativeLayout;

  /**
   * Private; takes the views in the same order the fields are declared, and bind is its only
   * caller.
   */
  private ActivityLayoutContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionCameraSearch, @NonNull LinearLayout actionFilterButton,
      @NonNull TextView actionFilterButtonBadge, @NonNull TextView actionFilterButtonText,
      @NonNull LinearLayout actionFilterClearButton,
      @NonNull TextView actionFilterClearButtonText,
      @NonNull LinearLayout actionFilterResetButton,
      @NonNull TextView actionFilterResetButtonText,
      @NonNull LinearLayout actionFilterSelectButton, @NonNull ImageView actionFilterSelectImage,
      @NonNull TextView actionFilterSelectText, @NonNull ImageView actionSearch,
      @NonNull ImageView actionShare, @NonNull FragmentContainerView navHostFragment,
      @NonNull SearchBarToolbar searchBarToolbar,
      @NonNull ConstraintLayout tbToolbarConstraintLayout, @NonNull ImageView tbToolbarLogo,
      @NonNull TextView tbToolbarTitle, @NonNull MaterialToolbar toolbar,
      @NonNull LinearLayout toolbarLayout, @NonNull LinearLayout toolbarRelativeLayout) {
    this.rootView = rootView;
    this.actionCameraSearch = actionCameraSearch;
    this.actionFilterButton = actionFilterButton;
    this.actionFilterButtonBadge = actionFilterButtonBadge;
    this.actionFilterButtonText = actionFilterButtonText;
    this.actionFilterClearButton = actionFilterClearButton;
    this.actionFilterClearButtonText = actionFilterClearButtonText;
    this.actionFilterResetButton = actionFilterResetButton;
    this.actionFilterResetButtonText = actionFilterResetButtonText;
    this.actionFilterSelectButton = actionFilterSelectButton;
    this.actionFilterSelectImage = actionFilterSelectImage;
    this.actionFilterSelectText = actionFilterSelectText;
    this.actionSearch = actionSearch;
    this.actionShare = actionShare;
    this.navHostFragment = navHostFragment;
    this.searchBarToolbar = searchBarToolbar;
    this.tbToolbarConstraintLayout = tbToolbarConstraintLayout;
    this.tbToolbarLogo = tbToolbarLogo;
    this.tbToolbarTitle = tbToolbarTitle;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.toolbarRelativeLayout = toolbarRelativeLayout;
  }

  /**
   * Returns the LinearLayout root; every public field refers to a view inside this tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLayoutContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLayoutContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Resolves R.layout.activity_layout_content. The parent is passed only so the inflater can
    // create matching layout params; attaching is done separately by addView below.
    View root = inflater.inflate(R.layout.activity_layout_content, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a null parent with true throws a
      // NullPointerException here before bind runs.
      parent.addView(root);
    }
    // Binding happens after attaching, so the root is already in the parent if bind then throws
    // for a missing view.
    return bind(root);
  }

  @NonNull
  public static ActivityLayoutContentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one jumps to the error below.
    int id;
    // Each failing check breaks out of this labeled block with id still holding the resource that
    // was just looked up. The block cannot be left any other way because its last statement
    // returns.
    missingId: {
      // Lookups run in alphabetical order of id name, so only the first absent view in that order
      // is reported. For example, with both action_share and toolbar missing, the message names
      // action_share.
      id = R.id.action_camera_search;
      // findChildViewById searches the root's descendants, not the root itself. The result is cast
      // to ImageView at this assignment, so a view of another type with this id throws
      // ClassCastException rather than taking the missing-view path.
      ImageView actionCameraSearch = ViewBindings.findChildViewById(rootView, id);
      if (actionCameraSearch == null) {
        break missingId;
      }

      id = R.id.action_filter_button;
      LinearLayout actionFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (actionFilterButton == null) {
        break missingId;
      }

      id = R.id.action_filter_button_badge;
      TextView actionFilterButtonBadge = ViewBindings.findChildViewById(rootView, id);
      if (actionFilterButtonBadge == null) {
        break missingId;
      }

      id = R.id.action_filter_button_text;
      TextView actionFilterButtonText = ViewBindings.findChildViewById(rootView, id);
      if (actionFilterButtonText == null) {
        break missingId;
      }

      id = R.id.action_filter_clear_button;
      LinearLayout actionFilterClearButton = ViewBindings.findChildViewById(rootView, id);
      if (actionFilterClearButton == null) {
        break missingId;
      }

      id = R.id.action_filter_clear_button_text;
      TextView actionFilterClearButtonText = ViewBindings.findChildViewById(rootView, id);
      if (actionFilterClearButtonText == null) {
        break missingId;
      }

      id = R.id.action_filter_reset_button;
      LinearLayout actionFilterResetButton = ViewBindings.findChildViewById(rootView, id);
      if (actionFilterResetButton == null) {
        break missingId;
      }

      id = R.id.action_filter_reset_button_text;
      TextView actionFilterResetButtonText = ViewBindings.findChildViewById(rootView, id);
      if (actionFilterResetButtonText == null) {
        break missingId;
      }

      id = R.id.action_filter_select_button;
      LinearLayout actionFilterSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (actionFilterSelectButton == null) {
        break missingId;
      }

      id = R.id.action_filter_select_image;
      ImageView actionFilterSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (actionFilterSelectImage == null) {
        break missingId;
      }

      id = R.id.action_filter_select_text;
      TextView actionFilterSelectText = ViewBindings.findChildViewById(rootView, id);
      if (actionFilterSelectText == null) {
        break missingId;
      }

      id = R.id.action_search;
      ImageView actionSearch = ViewBindings.findChildViewById(rootView, id);
      if (actionSearch == null) {
        break missingId;
      }

      id = R.id.action_share;
      ImageView actionShare = ViewBindings.findChildViewById(rootView, id);
      if (actionShare == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.search_bar_toolbar;
      SearchBarToolbar searchBarToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchBarToolbar == null) {
        break missingId;
      }

      id = R.id.tb_toolbar_constraint_layout;
      ConstraintLayout tbToolbarConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (tbToolbarConstraintLayout == null) {
        break missingId;
      }

      id = R.id.tb_toolbar_logo;
      ImageView tbToolbarLogo = ViewBindings.findChildViewById(rootView, id);
      if (tbToolbarLogo == null) {
        break missingId;
      }

      id = R.id.tb_toolbar_title;
      TextView tbToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbToolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      LinearLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_relative_layout;
      LinearLayout toolbarRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRelativeLayout == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed. The root cast to LinearLayout happens
      // last, so a root of another type fails with ClassCastException even when every child is
      // present.
      return new ActivityLayoutContentBinding((LinearLayout) rootView, actionCameraSearch,
          actionFilterButton, actionFilterButtonBadge, actionFilterButtonText,
          actionFilterClearButton, actionFilterClearButtonText, actionFilterResetButton,
          actionFilterResetButtonText, actionFilterSelectButton, actionFilterSelectImage,
          actionFilterSelectText, actionSearch, actionShare, navHostFragment, searchBarToolbar,
          tbToolbarConstraintLayout, tbToolbarLogo, tbToolbarTitle, toolbar, toolbarLayout,
          toolbarRelativeLayout);
    }
    // Turns the numeric id into its full resource name, e.g.
    // "com.belvitra.vogacloset:id/action_share", so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so the @NonNull return of bind holds
    // on every path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
