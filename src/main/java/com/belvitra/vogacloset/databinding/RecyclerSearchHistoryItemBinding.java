/*
 * Declares the binding for the recycler_search_history_item layout. It exposes the entity text
 * view and the search icon, plus two bindable variables: a HistoryModel holding the row's data and
 * a SearchViewModel callback. A subclass supplies the setters that push these into the views.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with this
 * layout id, using DataBindingUtil.getDefaultComponent() unless a component is passed.
 */
package com.belvitra.vogacloset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvitra.vogacloset.R;
import com.belvitra.vogacloset.domain.search.HistoryModel;
import com.belvitra.vogacloset.view.search.viewmodel.SearchViewModel;

public abstract class RecyclerSearchHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView entity;

  @NonNull
  public final ImageView searchIcon;

  /**
   * This stays null until setItemData is called; the getter returns it as stored.
   */
  @Bindable
  protected HistoryModel mItemData;

  /**
   * A SearchViewModel also serves as the callback type of the suggestion row binding.
   */
  @Bindable
  protected SearchViewModel mItemCallback;

  protected RecyclerSearchHistoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView entity, ImageView searchIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.entity = entity;
    this.searchIcon = searchIcon;
  }

  public abstract void setItemData(@Nullable HistoryModel itemData);

  @Nullable
  public HistoryModel getItemData() {
    return mItemData;
  }

  public abstract void setItemCallback(@Nullable SearchViewModel itemCallback);

  @Nullable
  public SearchViewModel getItemCallback() {
    return mItemCallback;
  }

  @NonNull
  public static RecyclerSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the four-argument overload with the default component, so both paths
    // inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerSearchHistoryItemBinding>inflateInternal(inflater, R.layout.recycler_search_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<RecyclerSearchHistoryItemBinding>inflateInternal(inflater, R.layout.recycler_search_history_item, null, false, component);
  }

  public static RecyclerSearchHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerSearchHistoryItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from recycler_search_history_item.
    return (RecyclerSearchHistoryItemBinding)bind(component, view, R.layout.recycler_search_history_item);
  }
}
