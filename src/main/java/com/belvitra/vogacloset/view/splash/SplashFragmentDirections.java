/*
 * Provides this screen's navigation actions: every static method takes no arguments and returns
 * the NavDirections from the matching NavGraphDirections method. Nothing is stored, so calls are
 * independent of one another.
 */
package com.belvitra.vogacloset.view.splash;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.belvitra.vogacloset.NavGraphDirections;

public class SplashFragmentDirections {
  /**
   * Private constructor blocks instances; callers use the static methods directly.
   */
  private SplashFragmentDirections() {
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
   * Forwards as is, so the action's target is decided only by NavGraphDirections.
   */
  @NonNull
  public static NavDirections actionToDestinationSettingsWebView() {
    return NavGraphDirections.actionToDestinationSettingsWebView();
  }
}
