/*
 * Base type for the discovery header row's binding. It holds the four views of
 * recycler_discovery_item_header and two bound values, a menu item and the view model callback,
 * and leaves the setters to subclasses. Instances come from inflate, which builds the layout, or
 * from bind, which wraps a view already built from it. The getters return what the setters last
 * stored, or null before any set.
 */
package com.belvitra.vogacloset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvitra.vogacloset.R;

public abstract class RecyclerDiscoveryItemHeaderBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.view.View categoryMainArrow;
    @NonNull
    public final android.widget.LinearLayout layoutItem;
    @NonNull
    public final android.widget.LinearLayout layoutMainItem;
    @NonNull
    public final android.widget.TextView textNavigationItemMain;
    /**
     * Only two values, against four on the item rows: no layer or top category is kept here.
     */
    @Bindable
    protected com.belvitra.vogacloset.domain.feed.menu.MenuItem mMenuItem;
    @Bindable
    protected com.belvitra.vogacloset.view.discoveryitems.viewmodel.DiscoveryItemsViewModel mMenuItemCallback;

    /**
     * Views arrive already resolved by the subclass, which also chooses _localFieldCount.
     */
    protected RecyclerDiscoveryItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View categoryMainArrow, android.widget.LinearLayout layoutItem, android.widget.LinearLayout layoutMainItem
        , android.widget.TextView textNavigationItemMain
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryMainArrow = categoryMainArrow;
        this.layoutItem = layoutItem;
        this.layoutMainItem = layoutMainItem;
        this.textNavigationItemMain = textNavigationItemMain;
    }
    /**
     * Subclasses store the value and schedule a rebind, so the header changes on the next binding
     * pass.
     */
    public abstract void setMenuItem(@Nullable com.belvitra.vogacloset.domain.feed.menu.MenuItem MenuItem);
    @Nullable
    public com.belvitra.vogacloset.domain.feed.menu.MenuItem getMenuItem() {
        return mMenuItem;
    }
    public abstract void setMenuItemCallback(@Nullable com.belvitra.vogacloset.view.discoveryitems.viewmodel.DiscoveryItemsViewModel MenuItemCallback);
    @Nullable
    public com.belvitra.vogacloset.view.discoveryitems.viewmodel.DiscoveryItemsViewModel getMenuItemCallback() {
        return mMenuItemCallback;
    }

    @NonNull
    public static RecyclerDiscoveryItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component; with attachToRoot true the header is
        // also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecyclerDiscoveryItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // inflateInternal inflates recycler_discovery_item_header under root and returns the
        // concrete subclass cast to this type.
        return ViewDataBinding.<RecyclerDiscoveryItemHeaderBinding>inflateInternal(inflater, R.layout.recycler_discovery_item_header, root, attachToRoot, _bindingComponent);
    }
    @NonNull
    public static RecyclerDiscoveryItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecyclerDiscoveryItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // No parent, so nothing is attached and the root's layout parameters are not resolved
        // against one.
        return ViewDataBinding.<RecyclerDiscoveryItemHeaderBinding>inflateInternal(inflater, R.layout.recycler_discovery_item_header, null, false, _bindingComponent);
    }
    public static RecyclerDiscoveryItemHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RecyclerDiscoveryItemHeaderBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Expects a view inflated from recycler_discovery_item_header; the cast relies on the
        // binding found for it being this type.
        return (RecyclerDiscoveryItemHeaderBinding)bind(_bindingComponent, view, R.layout.recycler_discovery_item_header);
    }
}
