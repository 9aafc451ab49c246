/*
 * Exposes each navigation action of the app's graph as a static factory that returns a
 * NavDirections object holding just that action's resource id and no arguments. Callers pass the
 * result to a navigation controller's navigate call; the controller, not this class, resolves the
 * id to a destination and applies the action's transition and back-stack options.
 */
package com.belvitra.vogacloset;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class NavGraphDirections {
  /**
   * Private so the class serves only as a holder for its static factories and is never
   * instantiated.
   */
  private NavGraphDirections() {
  }

  @NonNull
  public static NavDirections actionHomeWithoutState() {
    // Each call builds a new object that carries no arguments, so every action here is navigated
    // without passing data to the destination.
    return new ActionOnlyNavDirections(R.id.actionHomeWithoutState);
  }

  @NonNull
  public static NavDirections actionToDestinationCategories() {
    return new ActionOnlyNavDirections(R.id.actionToDestinationCategories);
  }

  @NonNull
  public static NavDirections actionToDestinationCategoriesWebView() {
    return new ActionOnlyNavDirections(R.id.actionToDestinationCategoriesWebView);
  }

  @NonNull
  public static NavDirections actionToDestinationCategoriesSub() {
    return new ActionOnlyNavDirections(R.id.actionToDestinationCategoriesSub);
  }

  @NonNull
  public static NavDirections actionToDestinationSettings() {
    return new ActionOnlyNavDirections(R.id.actionToDestinationSettings);
  }

  @NonNull
  public static NavDirections actionToDestinationSettingsWebView() {
    return new ActionOnlyNavDirections(R.id.actionToDestinationSettingsWebView);
  }

  @NonNull
  public static NavDirections actionToDestinationSearch() {
    return new ActionOnlyNavDirections(R.id.actionToDestinationSearch);
  }

  @NonNull
  public static NavDirections actionInclusiveSearchHomeToDestinationHome() {
    // Differs from the other factories only in the action id it wraps; any back-stack behaviour
    // belongs to the action's definition in the graph, not to this code.
    return new ActionOnlyNavDirections(R.id.actionInclusiveSearchHomeToDestinationHome);
  }

  @NonNull
  public static NavDirections actionInclusiveSearchDiscoveryToDestinationCategoriesWebView() {
    return new ActionOnlyNavDirections(R.id.actionInclusiveSearchDiscoveryToDestinationCategoriesWebView);
  }

  @NonNull
  public static NavDirections actionSearchCategoriesWebViewToDestinationCategoriesWebView() {
    return new ActionOnlyNavDirections(R.id.actionSearchCategoriesWebViewToDestinationCategoriesWebView);
  }

  @NonNull
  public static NavDirections actionInclusiveSearchBagToDestinationBag() {
    return new ActionOnlyNavDirections(R.id.actionInclusiveSearchBagToDestinationBag);
  }

  @NonNull
  public static NavDirections actionInclusiveSearchWishlistToDestinationWishlist() {
    return new ActionOnlyNavDirections(R.id.actionInclusiveSearchWishlistToDestinationWishlist);
  }
}
