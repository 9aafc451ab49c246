/*
 * Supplies this screen's navigation actions through static methods that take no arguments, each
 * returning whatever NavDirections the matching NavGraphDirections method gives. The class keeps
 * no state and needs no call order.
 */
package com.belvitra.vogacloset.view.categoriessub;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.belvitra.vogacloset.NavGraphDirections;

public class CategoriesSubFragmentDirections {
  /**
   * Private constructor keeps the class a pure holder of static methods.
   */
  private CategoriesSubFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionHomeWithoutState() {
    return NavGraphDirections.actionHomeWithoutState();
  }

  @NonNull
  public static NavDirections actionToDestinationCategories() {
    return NavGraphDirections.actionToDestinationCategories();
  }

  @NonNull
  public static NavDirections actionToDestinationCategoriesWebView() {
    return NavGraphDirections.actionToDestinationCategoriesWebView();
  }

  @NonNull
  public static NavDirections actionToDestinationCategoriesSub() {
    return NavGraphDirections.actionToDestinationCategoriesSub();
  }

  @NonNull
  public static NavDirections actionToDestinationSettings() {
    return NavGraphDirections.actionToDestinationSettings();
  }

  /**
   * Forwards unchanged, so changing where this action leads means changing NavGraphDirections, not
   * this class.
   */
  @NonNull
  public static NavDirections actionToDestinationSettingsWebView() {
    return NavGraphDirections.actionToDestinationSettingsWebView();
  }
}
