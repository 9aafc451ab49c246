/*
 * Shows a menu item's name in a header row and sends taps on the main layout to a
 * DiscoveryItemsViewModel along with that item. Each setter stores its value, ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose bits are set. The click listener is built once, attached on the
 * full-invalidate pass, and reads the stored fields at tap time.
 */
package com.belvitra.vogacloset.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvitra.vogacloset.R;

public class RecyclerDiscoveryItemHeaderBindingImpl extends RecyclerDiscoveryItemHeaderBinding implements com.belvitra.vogacloset.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.categoryMainArrow, 3);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    // dirty flag
    private long mDirtyFlags = -1L;

    public RecyclerDiscoveryItemHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the length of the bindings array, covering slots 0 to 3 that the private
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RecyclerDiscoveryItemHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.layoutItem.setTag(null);
        this.layoutMainItem.setTag(null);
        this.textNavigationItemMain.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.belvitra.vogacloset.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x4. Because 0x4 also lies inside mask 0x5, the first executeBindings both
        // attaches the listener and sets the text, which is empty if no item is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing. Losing 0x1 and 0x2 costs nothing, since 0x4 alone
                // passes every mask checked in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id
        // returns false, and a value of the wrong type throws ClassCastException at the cast.
        if (4 == variableId) {
            setMenuItem((com.belvitra.vogacloset.domain.feed.menu.MenuItem) variable);
        }
        else if (5 == variableId) {
            setMenuItemCallback((com.belvitra.vogacloset.view.discoveryitems.viewmodel.DiscoveryItemsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMenuItem(@Nullable com.belvitra.vogacloset.domain.feed.menu.MenuItem MenuItem) {
        this.mMenuItem = MenuItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setMenuItemCallback(@Nullable com.belvitra.vogacloset.view.discoveryitems.viewmodel.DiscoveryItemsViewModel MenuItemCallback) {
        this.mMenuItemCallback = MenuItemCallback;
        synchronized(this) {
            // Bit 0x2 is in no mask that executeBindings checks, so a new callback updates no
            // view; the click handler reads it when the row is tapped.
            mDirtyFlags |= 0x2L;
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
            // Taking and clearing the bits under the lock means a setter that runs during binding
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belvitra.vogacloset.domain.feed.menu.MenuItem menuItem = mMenuItem;
        com.belvitra.vogacloset.view.discoveryitems.viewmodel.DiscoveryItemsViewModel menuItemCallback = mMenuItemCallback;
        java.lang.String menuItemName = null;

        // Mask 0x5 is menuItem (0x1) or a full invalidate (0x4). For example, setMenuItem alone
        // gives 0x1, and 0x1 & 0x5 = 0x1, so the name is read; a null item leaves menuItemName
        // null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (menuItem != null) {
                    // read menuItem.name
                    menuItemName = menuItem.getName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.layoutMainItem.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.textNavigationItemMain.setText(menuItemName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.belvitra.vogacloset.domain.feed.menu.MenuItem menuItem = mMenuItem;
        com.belvitra.vogacloset.view.discoveryitems.viewmodel.DiscoveryItemsViewModel menuItemCallback = mMenuItemCallback;

        // With no callback set, a tap does nothing; a null menuItem is passed to onClick
        // unchanged.
        if (menuItemCallback != null) {
            menuItemCallback.onClick(menuItem);
        }
    }
    /* flag mapping
        flag 0 (0x1L): menuItem
        flag 1 (0x2L): menuItemCallback
        flag 2 (0x4L): null
    flag mapping end*/
}
