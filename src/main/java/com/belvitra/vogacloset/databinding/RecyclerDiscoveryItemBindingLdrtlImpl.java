/*
 * Binds the discovery item row. The constructor resolves six views, and each setter stores its
 * value, marks a dirty bit and requests a rebind. executeBindings then applies the menu item's
 * name and image and, on a full pass, the click listener. Clicks on layoutSecondItem return
 * through _internalCallbackOnClick to the view model with the current item, layer and top
 * category. Unlike the banner row, it also resolves categorySecondArrow and describes the
 * thumbnail by the item's name.
 */
package com.belvitra.vogacloset.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvitra.vogacloset.R;

public class RecyclerDiscoveryItemBindingLdrtlImpl extends RecyclerDiscoveryItemBinding implements com.belvitra.vogacloset.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // textLayout and categorySecondArrow are found by ID and land in slots 4 and 5, after the
        // four tagged views in slots 0 to 3.
        sViewsWithIds.put(R.id.textLayout, 4);
        sViewsWithIds.put(R.id.categorySecondArrow, 5);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public RecyclerDiscoveryItemBindingLdrtlImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the four tagged views plus the two views found by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RecyclerDiscoveryItemBindingLdrtlImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags used to find the tagged views; the two views found by ID are left
        // untouched.
        this.imageNavigationThumbnail.setTag(null);
        this.layoutItem.setTag(null);
        this.layoutSecondItem.setTag(null);
        this.textNavigationItem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.belvitra.vogacloset.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback9 exists, because the pass it schedules attaches that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with only 0x10, the full-pass bit that
                // attaches the click listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by the same IDs the setters report through notifyPropertyChanged. Unknown IDs
        // return false and change nothing, and a value of the wrong type throws ClassCastException
        // at the cast.
        if (8 == variableId) {
            setTopCategory((String) variable);
        }
        else if (4 == variableId) {
            setMenuItem((com.belvitra.vogacloset.domain.feed.menu.MenuItem) variable);
        }
        else if (3 == variableId) {
            setLayer((String) variable);
        }
        else if (5 == variableId) {
            setMenuItemCallback((com.belvitra.vogacloset.view.discoveryitems.viewmodel.DiscoveryItemsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTopCategory(@Nullable String TopCategory) {
        this.mTopCategory = TopCategory;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setMenuItem(@Nullable com.belvitra.vogacloset.domain.feed.menu.MenuItem MenuItem) {
        this.mMenuItem = MenuItem;
        synchronized(this) {
            // Setting a menu item raises 0x2, which the 0x12 mask in executeBindings picks up.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setLayer(@Nullable String Layer) {
        this.mLayer = Layer;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setMenuItemCallback(@Nullable com.belvitra.vogacloset.view.discoveryitems.viewmodel.DiscoveryItemsViewModel MenuItemCallback) {
        this.mMenuItemCallback = MenuItemCallback;
        // 0x8 refreshes no view; the callback is read only when a click arrives.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under one lock, so bits set by a concurrent setter wait for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String topCategory = mTopCategory;
        java.lang.String layer = mLayer;
        java.lang.String menuItemName = null;
        com.belvitra.vogacloset.view.discoveryitems.viewmodel.DiscoveryItemsViewModel menuItemCallback = mMenuItemCallback;
        com.belvitra.vogacloset.domain.feed.menu.MenuItem menuItem = mMenuItem;

        // Example: after setLayer the flags are 0x4, 0x4 & 0x12 is 0, and nothing is read; flags
        // of 0x2 give 0x2, and the name is read. A null menu item keeps the name null.
        if ((dirtyFlags & 0x12L) != 0) {



                if (menuItem != null) {
                    // read menuItem.name
                    menuItemName = menuItem.getName();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The name serves as both the label and the image description.
            if (getBuildSdkInt() >= 4) {
                this.imageNavigationThumbnail.setContentDescription(menuItemName);
            }
            com.belvitra.vogacloset.view.discoveryitems.adapter.DiscoveryItemsAdapterKt.setImageFitUrl(this.imageNavigationThumbnail, menuItem);
            this.textNavigationItem.setText(menuItemName);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Set once on a full pass; later clicks still see new items because the handler reads
            // the fields at click time.
            this.layoutSecondItem.setOnClickListener(mCallback9);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        java.lang.String topCategory = mTopCategory;
        com.belvitra.vogacloset.domain.feed.menu.MenuItem menuItem = mMenuItem;
        java.lang.String layer = mLayer;
        com.belvitra.vogacloset.view.discoveryitems.viewmodel.DiscoveryItemsViewModel menuItemCallback = mMenuItemCallback;
        // menuItemCallback != null
        boolean menuItemCallbackJavaLangObjectNull = false;



        menuItemCallbackJavaLangObjectNull = (menuItemCallback) != (null);
        // A click with no view model set does nothing.
        if (menuItemCallbackJavaLangObjectNull) {


            menuItemCallback.onClick(menuItem, layer, topCategory);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topCategory
        flag 1 (0x2L): menuItem
        flag 2 (0x4L): layer
        flag 3 (0x8L): menuItemCallback
        flag 4 (0x10L): null
    flag mapping end*/
}
