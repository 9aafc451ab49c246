/*
 * Binds a sub-category row. The MenuItem's name fills the text view and the thumbnail's content
 * description, DiscoverySubAdapterKt.setImageUrl loads the thumbnail from the same item, and taps
 * on the row layout call DiscoverySubViewModel.onClick with the item, layer and top category.
 * Setters store a value, OR in a dirty bit and request a rebind. executeBindings takes and clears
 * the bits and touches only views whose mask matches.
 */
package com.belvitra.vogacloset.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvitra.vogacloset.R;

public class RecyclerDiscoverySubItemBindingImpl extends RecyclerDiscoverySubItemBinding implements com.belvitra.vogacloset.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // categoryMainArrow fills slot 4; slots 0 to 3 hold the root, row layout, thumbnail and
        // text that the private constructor casts.
        sViewsWithIds.put(R.id.categoryMainArrow, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    // dirty flag
    private long mDirtyFlags = -1L;

    public RecyclerDiscoverySubItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the bindings array length, slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RecyclerDiscoverySubItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.imageNavigationThumbnail.setTag(null);
        this.layoutSecondItem.setTag(null);
        // Slot 0 is the root LinearLayout. It has no field in the parent class, so it is kept here
        // only so its tag can be cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textNavigationItem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.belvitra.vogacloset.generated.callback.OnClickListener(this, 1);
        // Sets 0x10, which passes both masks 0x12 and 0x10. The first pass therefore sets text,
        // description and image, and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids match those the setters pass to notifyPropertyChanged. An unknown id returns false,
        // and a wrongly typed value throws ClassCastException.
        if (8 == variableId) {
            setTopCategory((java.lang.String) variable);
        }
        else if (4 == variableId) {
            setMenuItem((com.belvitra.vogacloset.domain.feed.menu.MenuItem) variable);
        }
        else if (3 == variableId) {
            setLayer((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setMenuItemCallback((com.belvitra.vogacloset.view.discoverysub.viewmodel.DiscoverySubViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTopCategory(@Nullable java.lang.String TopCategory) {
        this.mTopCategory = TopCategory;
        synchronized(this) {
            // Bits 0x1, 0x4 and 0x8 appear in no mask in executeBindings. So topCategory, layer
            // and the callback change no view; they are read only when the row is tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setMenuItem(@Nullable com.belvitra.vogacloset.domain.feed.menu.MenuItem MenuItem) {
        this.mMenuItem = MenuItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setLayer(@Nullable java.lang.String Layer) {
        this.mLayer = Layer;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setMenuItemCallback(@Nullable com.belvitra.vogacloset.view.discoverysub.viewmodel.DiscoverySubViewModel MenuItemCallback) {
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
            // Taking and clearing under the lock leaves bits set by a concurrent setter for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String topCategory = mTopCategory;
        com.belvitra.vogacloset.domain.feed.menu.MenuItem menuItem = mMenuItem;
        java.lang.String layer = mLayer;
        com.belvitra.vogacloset.view.discoverysub.viewmodel.DiscoverySubViewModel menuItemCallback = mMenuItemCallback;
        java.lang.String menuItemName = null;

        // Mask 0x12 is menuItem (0x2) or a full invalidate (0x10). For example, setLayer alone
        // gives 0x4, and 0x4 & 0x12 = 0, so no view is touched.
        if ((dirtyFlags & 0x12L) != 0) {



                if (menuItem != null) {
                    // read menuItem.name
                    menuItemName = menuItem.getName();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The content description is set only when the build SDK is 4 or higher; the image and
            // text below are updated either way.
            if (getBuildSdkInt() >= 4) {
                this.imageNavigationThumbnail.setContentDescription(menuItemName);
            }
            // menuItem is passed as is, including when it is null.
            com.belvitra.vogacloset.view.discoverysub.adapter.DiscoverySubAdapterKt.setImageUrl(this.imageNavigationThumbnail, menuItem);
            this.textNavigationItem.setText(menuItemName);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.layoutSecondItem.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        java.lang.String topCategory = mTopCategory;
        com.belvitra.vogacloset.domain.feed.menu.MenuItem menuItem = mMenuItem;
        java.lang.String layer = mLayer;
        com.belvitra.vogacloset.view.discoverysub.viewmodel.DiscoverySubViewModel menuItemCallback = mMenuItemCallback;
        // callback != null
        boolean menuItemCallbackJavaLangObjectNull = false;



        // A null callback makes taps do nothing; layer and topCategory may be null and are passed
        // unchanged.
        menuItemCallbackJavaLangObjectNull = (menuItemCallback) != (null);
        if (menuItemCallbackJavaLangObjectNull) {


            menuItemCallback.onClick(menuItem, layer, topCategory);
        }
    }
    /* flag mapping
        flag 0 (0x1L): topCategory
        flag 1 (0x2L): menuItem
        flag 2 (0x4L): layer
        flag 3 (0x8L): menuItemCallback
        flag 4 (0x10L): null
    flag mapping end*/
}
