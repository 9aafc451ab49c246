/*
 * Declares the binding for the recycler_search_suggestion_item layout. It exposes the entity text
 * view, the enclosing layout and the search icon, plus two bindable variables: a SpannableString
 * suggestion and a SearchViewModel callback. Because the suggestion is spannable rather than a
 * plain String, styled spans in it can reach the text view. Every static inflate and bind overload
 * reaches inflateInternal or bind with this layout id, with the default component when none is
 * given.
 */
package com.belvitra.vogacloset.databinding;

import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvitra.vogacloset.R;
import com.belvitra.vogacloset.view.search.viewmodel.SearchViewModel;

public abstract class RecyclerSearchSuggestionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView entity;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView searchIcon;

  /**
   * This stays null until setSuggestion is called.
   */
  @Bindable
  protected SpannableString mSuggestion;

  @Bindable
  protected SearchViewModel mItemCallback;

  protected RecyclerSearchSuggestionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView entity, LinearLayout layout, ImageView searchIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.entity = entity;
    this.layout = layout;
    this.searchIcon = searchIcon;
  }

  public abstract void setSuggestion(@Nullable SpannableString suggestion);

  @Nullable
  public SpannableString getSuggestion() {
    return mSuggestion;
  }

  public abstract void setItemCallback(@Nullable SearchViewModel itemCallback);

  @Nullable
  public SearchViewModel getItemCallback() {
    return mItemCallback;
  }

  @NonNull
  public static RecyclerSearchSuggestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root with attachToRoot false only supplies layout params; the caller adds the row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerSearchSuggestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerSearchSuggestionItemBinding>inflateInternal(inflater, R.layout.recycler_search_suggestion_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerSearchSuggestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerSearchSuggestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so parent layout params are not applied.
    return ViewDataBinding.<RecyclerSearchSuggestionItemBinding>inflateInternal(inflater, R.layout.recycler_search_suggestion_item, null, false, component);
  }

  public static RecyclerSearchSuggestionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerSearchSuggestionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from recycler_search_suggestion_item.
    return (RecyclerSearchSuggestionItemBinding)bind(component, view, R.layout.recycler_search_suggestion_item);
  }
}
