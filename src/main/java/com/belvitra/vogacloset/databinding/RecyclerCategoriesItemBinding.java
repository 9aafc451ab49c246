/*
 * Declares the data-bound layout for a category row: an image view, a text view and one bindable
 * MenuItem variable. Every static inflate and bind method resolves to ViewDataBinding with the
 * recycler_categories_item layout, which builds the concrete binding. setMenuItem stays abstract,
 * so the subclass decides how the item drives the views.
 */
package com.belvitra.vogacloset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvitra.vogacloset.R;
import com.belvitra.vogacloset.domain.feed.MenuItem;

public abstract class RecyclerCategoriesItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageNavigationThumbnail;

  @NonNull
  public final TextView textNavigationItem;

  /**
   * Stores the last item passed to setMenuItem; getMenuItem returns it, and it is null until one
   * is set.
   */
  @Bindable
  protected MenuItem mMenuItem;

  protected RecyclerCategoriesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageNavigationThumbnail, TextView textNavigationItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageNavigationThumbnail = imageNavigationThumbnail;
    this.textNavigationItem = textNavigationItem;
  }

  public abstract void setMenuItem(@Nullable MenuItem menuItem);

  @Nullable
  public MenuItem getMenuItem() {
    return mMenuItem;
  }

  @NonNull
  public static RecyclerCategoriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil's default component and forward
    // to the deprecated variants that take one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerCategoriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the plain view bindings alongside it, attachToRoot is passed straight into the
    // inflation, so no separate addView step follows.
    return ViewDataBinding.<RecyclerCategoriesItemBinding>inflateInternal(inflater, R.layout.recycler_categories_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerCategoriesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerCategoriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerCategoriesItemBinding>inflateInternal(inflater, R.layout.recycler_categories_item, null, false, component);
  }

  @NonNull
  public static RecyclerCategoriesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerCategoriesItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the given view.
    return (RecyclerCategoriesItemBinding)bind(component, view, R.layout.recycler_categories_item);
  }
}
