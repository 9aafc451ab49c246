/*
 * Base type for the discovery item row's binding. It holds the six views of
 * recycler_discovery_item and the four values bound into them, while subclasses supply the setters
 * that store a value and schedule a rebind. Callers get an instance through inflate or bind, then
 * set the menu item, layer, top category and callback. The getters only return what the setters
 * last stored, or null before any set.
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

public abstract class RecyclerDiscoveryItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.view.View categorySecondArrow;
    @NonNull
    public final android.widget.ImageView imageNavigationThumbnail;
    @NonNull
    public final android.widget.LinearLayout layoutItem;
    @NonNull
    public final android.widget.RelativeLayout layoutSecondItem;
    @NonNull
    public final android.widget.LinearLayout textLayout;
    @NonNull
    public final android.widget.TextView textNavigationItem;
    /**
     * Layer and top category feed no view in the shown subclass; they are kept so a click can pass
     * them along with the menu item.
     */
    @Bindable
    protected String mLayer;
    @Bindable
    protected String mTopCategory;
    @Bindable
    protected com.belvitra.vogacloset.domain.feed.menu.MenuItem mMenuItem;
    @Bindable
    protected com.belvitra.vogacloset.view.discoveryitems.viewmodel.DiscoveryItemsViewModel mMenuItemCallback;

    /**
     * Views arrive already resolved by the subclass, which passes 0 for _localFieldCount.
     */
    protected RecyclerDiscoveryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View categorySecondArrow, android.widget.ImageView imageNavigationThumbnail, android.widget.LinearLayout layoutItem
        , android.widget.RelativeLayout layoutSecondItem, android.widget.LinearLayout textLayout, android.widget.TextView textNavigationItem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categorySecondArrow = categorySecondArrow;
        this.imageNavigationThumbnail = imageNavigationThumbnail;
        this.layoutItem = layoutItem;
        this.layoutSecondItem = layoutSecondItem;
        this.textLayout = textLayout;
        this.textNavigationItem = textNavigationItem;
    }
    /**
     * Each subclass stores the value, marks its own dirty bit and requests a rebind, so the views
     * change on the next binding pass rather than at once.
     */
    public abstract void setLayer(@Nullable String Layer);
    @Nullable
    public String getLayer() {
        return mLayer;
    }
    public abstract void setTopCategory(@Nullable String TopCategory);
    @Nullable
    public String getTopCategory() {
        return mTopCategory;
    }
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
    public static RecyclerDiscoveryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component; with attachToRoot true the inflated
        // row is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecyclerDiscoveryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // inflateInternal inflates recycler_discovery_item and returns the concrete subclass cast
        // to this type.
        return ViewDataBinding.<RecyclerDiscoveryItemBinding>inflateInternal(inflater, R.layout.recycler_discovery_item, root, attachToRoot, _bindingComponent);
    }
    @NonNull
    public static RecyclerDiscoveryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecyclerDiscoveryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates with no parent, so nothing is attached and the root's layout parameters are not
        // resolved against a parent.
        return ViewDataBinding.<RecyclerDiscoveryItemBinding>inflateInternal(inflater, R.layout.recycler_discovery_item, null, false, _bindingComponent);
    }
    public static RecyclerDiscoveryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RecyclerDiscoveryItemBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Expects a view already inflated from recycler_discovery_item; the cast relies on the
        // binding found for that layout being this type.
        return (RecyclerDiscoveryItemBinding)bind(_bindingComponent, view, R.layout.recycler_discovery_item);
    }
}
