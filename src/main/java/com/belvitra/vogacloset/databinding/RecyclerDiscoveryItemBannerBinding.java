package com.belvitra.vogacloset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvitra.vogacloset.R;
import com.belvitra.vogacloset.domain.feed.menu.MenuItem;
import com.belvitra.vogacloset.view.discoveryitems.viewmodel.DiscoveryItemsViewModel;

/**
 * A view binding class for the {@code recycler_discovery_item_banner.xml} layout.
 * <p>
 * This class allows direct interaction with views in the layout and provides type-safe
 * data binding. It includes reference to the UI components like image views, text views,
 * and LinearLayouts defined in the layout file.
 */
public abstract class RecyclerDiscoveryItemBannerBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor; the view fields are final and cannot be swapped after
     * binding.
     */
    @NonNull
    public final ImageView imageNavigationThumbnail; // Thumbnail image for the navigation item.

    @NonNull
    public final LinearLayout layoutItem; // Layout wrapping the text and image elements.

    @NonNull
    public final RelativeLayout layoutSecondItem; // Secondary layout for click handling.

    @NonNull
    public final LinearLayout textLayout; // Layout wrapping the text section.

    @NonNull
    public final TextView textNavigationItem; // Text view for the navigation item.

    /**
     * Protected so the concrete subclass setters can write it directly. The getter returns null
     * until a setter has run.
     */
    @Bindable
    protected String mLayer; // The layer information bound to the layout.

    @Bindable
    protected String mTopCategory; // Top category information bound to the layout.

    @Bindable
    protected MenuItem mMenuItem; // The menu item object.

    /**
     * A null callback means taps on layoutSecondItem are ignored, because the click handler checks
     * for null before calling it.
     */
    @Bindable
    protected DiscoveryItemsViewModel mMenuItemCallback; // View model for handling item actions.

    /**
     * Protected constructor for initializing the binding class.
     *
     * @param _bindingComponent DataBindingComponent for data binding components.
     * @param _root             Root view for the binding.
     * @param _localFieldCount  Number of local fields in the binding.
     * @param imageNavigationThumbnail Thumbnail image view.
     * @param layoutItem        Layout wrapping the image and text elements.
     * @param layoutSecondItem  Secondary layout for click actions.
     * @param textLayout        Layout wrapping the text elements.
     * @param textNavigationItem Text view for the navigation item.
     */
    protected RecyclerDiscoveryItemBannerBinding(Object _bindingComponent, View _root,
                                                 int _localFieldCount, ImageView imageNavigationThumbnail,
                                                 LinearLayout layoutItem, RelativeLayout layoutSecondItem,
                                                 LinearLayout textLayout, TextView textNavigationItem) {
        // The concrete subclass passes 0 as the local field count because it observes no fields
        // and its onFieldChange always returns false.
        super(_bindingComponent, _root, _localFieldCount);
        // Initialize the view fields
        this.imageNavigationThumbnail = imageNavigationThumbnail;
        this.layoutItem = layoutItem;
        this.layoutSecondItem = layoutSecondItem;
        this.textLayout = textLayout;
        this.textNavigationItem = textNavigationItem;
    }

    /**
     * Gets the layer information bound to the layout.
     *
     * @return The layer information as a string.
     */
    public String getLayer() {
        // Returns the stored value right away. A setter marks the value dirty and requests a
        // rebind, so the views can still show the old value after the setter returns.
        return mLayer;
    }

    /**
     * Gets the top category information bound to the layout.
     *
     * @return The top category information as a string.
     */
    public String getTopCategory() {
        return mTopCategory;
    }

    /**
     * Gets the menu item object bound to the layout.
     *
     * @return The menu item.
     */
    public MenuItem getMenuItem() {
        return mMenuItem;
    }

    /**
     * Gets the view model callback for handling item actions.
     *
     * @return The view model callback.
     */
    public DiscoveryItemsViewModel getMenuItemCallback() {
        return mMenuItemCallback;
    }

    /**
     * Inflates a RecyclerDiscoveryItemBannerBinding instance from an XML layout file.
     *
     * @param inflater    The LayoutInflater to inflate the layout.
     * @param root        The parent view or null if no parent view is needed.
     * @param attachToRoot Whether to attach the inflated layout to the root view.
     * @return A RecyclerDiscoveryItemBannerBinding instance.
     */
    public static RecyclerDiscoveryItemBannerBinding inflate(LayoutInflater inflater,
                                                              ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so any binding adapters come from the global
        // default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a RecyclerDiscoveryItemBannerBinding instance from an XML layout file.
     *
     * @param inflater    The LayoutInflater to inflate the layout.
     * @param root        The parent view or null if no parent view is needed.
     * @param attachToRoot Whether to attach the inflated layout to the root view.
     * @param _bindingComponent DataBindingComponent for data binding components.
     * @return A RecyclerDiscoveryItemBannerBinding instance.
     */
    @Deprecated
    public static RecyclerDiscoveryItemBannerBinding inflate(LayoutInflater inflater,
                                                              ViewGroup root, boolean attachToRoot,
                                                              Object _bindingComponent) {
        // Inflates recycler_discovery_item_banner and returns the binding type mapped to that
        // layout id.
        return ViewDataBinding.inflateInternal(inflater, R.layout.recycler_discovery_item_banner,
                root, attachToRoot, _bindingComponent);
    }

    /**
     * Inflates a RecyclerDiscoveryItemBannerBinding instance from an XML layout file.
     *
     * @param inflater The LayoutInflater to inflate the layout.
     * @return A RecyclerDiscoveryItemBannerBinding instance.
     */
    public static RecyclerDiscoveryItemBannerBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes from the XML are not resolved into
        // LayoutParams.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a RecyclerDiscoveryItemBannerBinding instance from an XML layout file.
     *
     * @param inflater The LayoutInflater to inflate the layout.
     * @param _bindingComponent DataBindingComponent for data binding components.
     * @return A RecyclerDiscoveryItemBannerBinding instance.
     */
    @Deprecated
    public static RecyclerDiscoveryItemBannerBinding inflate(LayoutInflater inflater,
                                                              Object _bindingComponent) {
        // Passes a null parent and false for attach, so the result is never added to a view group
        // here.
        return ViewDataBinding.inflateInternal(inflater, R.layout.recycler_discovery_item_banner,
                null, false, _bindingComponent);
    }

    /**
     * Binds a RecyclerDiscoveryItemBannerBinding instance to an existing view.
     *
     * @param view The view to bind to.
     * @return A RecyclerDiscoveryItemBannerBinding instance.
     */
    public static RecyclerDiscoveryItemBannerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a RecyclerDiscoveryItemBannerBinding instance to an existing view.
     *
     * @param view The view to bind to.
     * @param _bindingComponent DataBindingComponent for data binding components.
     * @return A RecyclerDiscoveryItemBannerBinding instance.
     */
    @Deprecated
    public static RecyclerDiscoveryItemBannerBinding bind(View view, Object _bindingComponent) {
        // The cast holds only while recycler_discovery_item_banner maps to a subclass of this
        // type. Passing a view from any other layout fails here.
        return (RecyclerDiscoveryItemBannerBinding) bind(_bindingComponent, view, R.layout.recycler_discovery_item_banner);
    }

    /**
     * Sets the layer information for the layout.
     *
     * @param Layer The layer information to bind to the layout.
     */
    public abstract void setLayer(String Layer);

    /**
     * Sets the top category information for the layout.
     *
     * @param TopCategory The top category information to bind to the layout.
     */
    public abstract void setTopCategory(String TopCategory);

    /**
     * Sets the menu item for the layout.
     *
     * @param MenuItem The menu item to bind to the layout.
     */
    public abstract void setMenuItem(MenuItem MenuItem);

    /**
     * Sets the callback for handling item actions.
     *
     * @param MenuItemCallback The view model callback.
     */
    public abstract void setMenuItemCallback(DiscoveryItemsViewModel MenuItemCallback);
}
