package androidx.databinding;

import android.view.View;

import com.belvitra.vogacloset.R;
import com.belvitra.vogacloset.databinding.RecyclerCategoriesItemBindingImpl;

/**
 * DataBindingUtil does `new androidx.databinding.DataBinderMapperImpl()` in its static initializer;
 * the data-binding compiler normally generates it. Maps the app's one data-binding layout (and its
 * root tag) to its *BindingImpl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final String TAG_RECYCLER_CATEGORIES_ITEM = "layout/recycler_categories_item_0";

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.recycler_categories_item) {
      Object tag = view.getTag();
      if (TAG_RECYCLER_CATEGORIES_ITEM.equals(tag)) {
        return new RecyclerCategoriesItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for recycler_categories_item is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return TAG_RECYCLER_CATEGORIES_ITEM.equals(tag) ? R.layout.recycler_categories_item : 0;
  }

  /**
   * BR ids as RecyclerCategoriesItemBindingImpl uses them: 1 is its menuItem variable.
   */
  @Override
  public String convertBrIdToString(int id) {
    switch (id) {
      case 0: return "_all";
      case 1: return "menuItem";
      default: return null;
    }
  }
}
