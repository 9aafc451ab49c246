/*
 * Declares the binding for the recycler_discovery_sub_group layout. It exposes the title text view
 * and two bindable variables, a MenuItem and an int position, whose setters a subclass supplies.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that
 * layout id. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.belvitra.vogacloset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvitra.vogacloset.R;
import com.belvitra.vogacloset.domain.feed.menu.MenuItem;

public abstract class RecyclerDiscoverySubGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView textNavigationTitle;

  @Bindable
  protected MenuItem mMenuItem;

  @Bindable
  protected int mPosition;

  protected RecyclerDiscoverySubGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textNavigationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textNavigationTitle = textNavigationTitle;
  }

  public abstract void setMenuItem(@Nullable MenuItem menuItem);

  @Nullable
  public MenuItem getMenuItem() {
    return mMenuItem;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  @NonNull
  public static RecyclerDiscoverySubGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is passed on so the layout can take its layout params; the row is added to it
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerDiscoverySubGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerDiscoverySubGroupBinding>inflateInternal(inflater, R.layout.recycler_discovery_sub_group, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerDiscoverySubGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerDiscoverySubGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view is returned detached, and no parent
    // layout params are applied.
    return ViewDataBinding.<RecyclerDiscoverySubGroupBinding>inflateInternal(inflater, R.layout.recycler_discovery_sub_group, null, false, component);
  }

  public static RecyclerDiscoverySubGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerDiscoverySubGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from recycler_discovery_sub_group.
    return (RecyclerDiscoverySubGroupBinding)bind(component, view, R.layout.recycler_discovery_sub_group);
  }
}
