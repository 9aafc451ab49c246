/*
 * Binds the banner row. The constructor maps the layout's views into slots, and each of the four
 * setters stores its value, marks a dirty bit and requests a rebind. executeBindings then reads
 * and clears those bits and pushes the menu item's name, text and image into the views, plus the
 * click listener on a full pass. Clicks on layoutSecondItem return through
 * _internalCallbackOnClick to the view model. mDirtyFlags is the shared state, and it is read and
 * written under the instance lock.
 */
package com.belvitra.vogacloset.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvitra.vogacloset.R;

public class RecyclerDiscoveryItemBannerBindingImpl extends RecyclerDiscoveryItemBannerBinding implements com.belvitra.vogacloset.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // textLayout is found by ID rather than by tag, and it lands in slot 4, after the four
        // tagged views in slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textLayout, 4);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public RecyclerDiscoveryItemBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RecyclerDiscoveryItemBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags used to find these views; textLayout, found by ID, is skipped.
        this.imageNavigationThumbnail.setTag(null);
        this.layoutItem.setTag(null);
        this.layoutSecondItem.setTag(null);
        this.textNavigationItem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.belvitra.vogacloset.generated.callback.OnClickListener(this, 1);
        // Comes after mCallback10 exists, because the pass it schedules attaches that listener to
        // layoutSecondItem.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with only 0x10, the full-pass bit that
                // executeBindings checks before attaching the click listener.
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
        // Uses the same IDs the setters give notifyPropertyChanged, so 8 selects the top category.
        // An unknown ID changes nothing and returns false, and a wrongly typed value throws
        // ClassCastException at the cast.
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
            // Bit 0x1 is never tested in executeBindings, so a new top category updates no view;
            // only a click reads it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setMenuItem(@Nullable com.belvitra.vogacloset.domain.feed.menu.MenuItem MenuItem) {
        this.mMenuItem = MenuItem;
        synchronized(this) {
            // 0x2 is part of the 0x12 mask, so a new menu item refreshes the image, its
            // description and the label on the next pass.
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
            // Snapshot and clear happen in one locked step, so a setter running during this pass
            // sets bits for the next one instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String topCategory = mTopCategory;
        java.lang.String layer = mLayer;
        java.lang.String menuItemName = null;
        java.lang.String menuItemText = null;
        com.belvitra.vogacloset.view.discoveryitems.viewmodel.DiscoveryItemsViewModel menuItemCallback = mMenuItemCallback;
        com.belvitra.vogacloset.domain.feed.menu.MenuItem menuItem = mMenuItem;

        // 0x12 is menuItem (0x2) or a full pass (0x10). Example: after only setLayer the flags are
        // 0x4, 0x4 & 0x12 is 0, and no view changes; after setMenuItem, 0x2 & 0x12 is 0x2 and the
        // row updates. A null item leaves name and text null.
        if ((dirtyFlags & 0x12L) != 0) {



                if (menuItem != null) {
                    // read menuItem.text and menuItem.name
                    menuItemText = menuItem.getText();
                    menuItemName = menuItem.getName();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The description uses the item's text, not its name.
            if (getBuildSdkInt() >= 4) {
                this.imageNavigationThumbnail.setContentDescription(menuItemText);
            }
            com.belvitra.vogacloset.view.discoveryitems.adapter.DiscoveryItemsAdapterKt.setImageFitUrl(this.imageNavigationThumbnail, menuItem);
            this.textNavigationItem.setText(menuItemName);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Set only on a full pass; it still serves later items because the handler reads the
            // fields when clicked.
            this.layoutSecondItem.setOnClickListener(mCallback10);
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
