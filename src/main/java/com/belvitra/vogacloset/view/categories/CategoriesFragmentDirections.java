/*
 * Gives this screen its navigation actions by forwarding each no-argument static call to the
 * same-named method on NavGraphDirections and returning that NavDirections unchanged. No state is
 * kept, so the calls may come in any order.
 */
package com.belvitra.vogacloset.view.categories;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.belvitra.vogacloset.NavGraphDirections;

public class CategoriesFragmentDirections {
  /**
   * Private so no instance is made; only the static methods are meant to be used.
   */
  private CategoriesFragmentDirections() {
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
   * Adds nothing of its own, so the target of this action is set wholly by NavGraphDirections.
   */
  @NonNull
  public static NavDirections actionToDestinationSettingsWebView() {
    return NavGraphDirections.actionToDestinationSettingsWebView();
  }
}
