/*
 * Implements the category row binding: it maps the row's views once, then tracks pending changes
 * in a bit mask and applies them on the next rebind. setMenuItem and invalidateAll set bits and
 * request a rebind. executeBindings snapshots and clears the mask, then sizes the root
 * LinearLayout by the item's main-page flag through CategoryAdapter.setLayoutHeight.
 */
package com.belvitra.vogacloset.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvitra.vogacloset.R;
import com.belvitra.vogacloset.view.categories.CategoryAdapter;

public class RecyclerCategoriesItemBindingImpl extends RecyclerCategoriesItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array; slot 0 holds the root, which is why three
    // slots are requested in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textNavigationItem, 1);
    sViewsWithIds.put(R.id.imageNavigationThumbnail, 2);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public RecyclerCategoriesItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private RecyclerCategoriesItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks everything stale; unlike setMenuItem, this replaces the mask instead of
        // adding to it.
        mDirtyFlags = 0x2L;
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
    // Id 1 is the only variable handled here; any other id is refused by returning false.
    if (1 == variableId) {
      setMenuItem((com.belvitra.vogacloset.domain.feed.MenuItem) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setMenuItem(@Nullable com.belvitra.vogacloset.domain.feed.MenuItem MenuItem) {
    this.mMenuItem = MenuItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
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
      // Reading and clearing the mask under the lock means a setMenuItem that arrives during the
      // bind leaves its bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.belvitra.vogacloset.domain.feed.MenuItem menuItem = mMenuItem;
    float height = 0f;
    boolean mainPageJavaLangBooleanFalse = false;

    // The mask 0x3 covers both a new item (0x1) and a full invalidation (0x2); either one
    // recomputes the height.
    if ((dirtyFlags & 0x3L) != 0) {
        // read menuItem.mainPage
        if (menuItem != null) {
            // A null item, or a null mainPage value unboxed by safeUnbox, counts as false and gets
            // the regular height.
            mainPageJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(menuItem.isMainPage());
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(mainPageJavaLangBooleanFalse) {
              dirtyFlags |= 0x8L;
          }
          else {
              dirtyFlags |= 0x4L;
          }
        }
    


        // For example, an item whose isMainPage returns true gets the category_main_item_height
        // dimension in pixels, while any other item gets category_item_height.
        if(mainPageJavaLangBooleanFalse) {
                height = mboundView0.getResources().getDimension(R.dimen.category_main_item_height);
        }
        else {
                height = mboundView0.getResources().getDimension(R.dimen.category_item_height);
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        CategoryAdapter.setLayoutHeight(this.mboundView0, height);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
