/*
 * Lets this screen navigate by returning, from each static method, the NavDirections produced by
 * the same-named NavGraphDirections method. No arguments are passed and no state is held, so any
 * method may be called at any time.
 */
package com.belvitra.vogacloset.view.settings;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.belvitra.vogacloset.NavGraphDirections;

public class SettingsFragmentDirections {
  /**
   * Private so the class is never instantiated.
   */
  private SettingsFragmentDirections() {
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

  /**
   * Same delegation as the rest; the result is exactly the NavGraphDirections value.
   */
  @NonNull
  public static NavDirections actionToDestinationSettings() {
    return NavGraphDirections.actionToDestinationSettings();
  }

  @NonNull
  public static NavDirections actionToDestinationSettingsWebView() {
    return NavGraphDirections.actionToDestinationSettingsWebView();
  }
}
