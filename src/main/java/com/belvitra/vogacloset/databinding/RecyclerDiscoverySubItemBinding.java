/*
 * Declares the binding for the recycler_discovery_sub_item layout. It exposes four views (arrow,
 * thumbnail, row layout, text) and four bindable variables: layer and top category strings, a
 * MenuItem, and a DiscoverySubViewModel callback. Getters return the stored fields, and a subclass
 * implements the setters and the view updates. The static inflate and bind overloads all reach
 * inflateInternal or bind with this layout id, using the default component unless one is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvitra.vogacloset.R;
import com.belvitra.vogacloset.domain.feed.menu.MenuItem;
import com.belvitra.vogacloset.view.discoverysub.viewmodel.DiscoverySubViewModel;

public abstract class RecyclerDiscoverySubItemBinding extends ViewDataBinding {
  @NonNull
  public final View categoryMainArrow;

  @NonNull
  public final ImageView imageNavigationThumbnail;

  @NonNull
  public final LinearLayout layoutSecondItem;

  @NonNull
  public final TextView textNavigationItem;

  /**
   * Unlike the item, this value is never shown in a view; it is passed to the callback's onClick
   * when the row is tapped.
   */
  @Bindable
  protected String mLayer;

  @Bindable
  protected String mTopCategory;

  @Bindable
  protected MenuItem mMenuItem;

  /**
   * This is held only to receive taps on layoutSecondItem; setting it alone does not redraw the
   * row.
   */
  @Bindable
  protected DiscoverySubViewModel mMenuItemCallback;

  protected RecyclerDiscoverySubItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View categoryMainArrow, ImageView imageNavigationThumbnail,
      LinearLayout layoutSecondItem, TextView textNavigationItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryMainArrow = categoryMainArrow;
    this.imageNavigationThumbnail = imageNavigationThumbnail;
    this.layoutSecondItem = layoutSecondItem;
    this.textNavigationItem = textNavigationItem;
  }

  public abstract void setLayer(@Nullable String layer);

  @Nullable
  public String getLayer() {
    return mLayer;
  }

  public abstract void setTopCategory(@Nullable String topCategory);

  @Nullable
  public String getTopCategory() {
    return mTopCategory;
  }

  public abstract void setMenuItem(@Nullable MenuItem menuItem);

  @Nullable
  public MenuItem getMenuItem() {
    return mMenuItem;
  }

  public abstract void setMenuItemCallback(@Nullable DiscoverySubViewModel menuItemCallback);

  @Nullable
  public DiscoverySubViewModel getMenuItemCallback() {
    return mMenuItemCallback;
  }

  @NonNull
  public static RecyclerDiscoverySubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params, and the caller adds the view
    // itself, for example in a RecyclerView adapter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerDiscoverySubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerDiscoverySubItemBinding>inflateInternal(inflater, R.layout.recycler_discovery_sub_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerDiscoverySubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerDiscoverySubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so parent layout params are not applied to the returned row.
    return ViewDataBinding.<RecyclerDiscoverySubItemBinding>inflateInternal(inflater, R.layout.recycler_discovery_sub_item, null, false, component);
  }

  public static RecyclerDiscoverySubItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerDiscoverySubItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from recycler_discovery_sub_item.
    return (RecyclerDiscoverySubItemBinding)bind(component, view, R.layout.recycler_discovery_sub_item);
  }
}
