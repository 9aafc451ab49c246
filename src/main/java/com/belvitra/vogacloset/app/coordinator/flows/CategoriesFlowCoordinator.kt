/*
 * Turns category menu actions into navigator calls: it opens home, a sub-category list or a
 * category web view, starts search, and triggers camera search by loading a JavaScript URL into
 * home. It also sends a GA4 navigation event for each tracked category click, and shows error
 * toasts through the navigator's activity.
 */
package com.belvitra.vogacloset.app.coordinator.flows

import android.widget.Toast
import androidx.annotation.StringRes
import com.belvitra.vogacloset.app.App
import com.belvitra.vogacloset.app.coordinator.Navigator
import com.belvitra.vogacloset.domain.feed.MenuItem
import com.belvitra.vogacloset.webview.Manager
import org.json.JSONObject

class CategoriesFlowCoordinator(private val navigator: Navigator) {
    fun onCategoryClick(menuItem: MenuItem) {
        // Nullable flags are compared with true, so null counts as false; home opens only when
        // both flags are true.
        if (menuItem.isHeaderView == true && menuItem.isMainPage == true) {
            navigator.showHomeWithoutState(menuItem.url)
        } else if (!menuItem.values.isNullOrEmpty()) {
            navigator.showCategorySub(menuItem)
        } else {
            navigator.showCategoryWebView(menuItem)
        }
    }

    fun trackCategoryClick(
        menuItem: MenuItem,
        layer: String? = null,
        categoryParentFirst: String? = null,
        categoryParentSecond: String? = null
    ) {
        // Brand pages and banner views are tagged "brand", everything else "category".
        val target = if (menuItem.isBrandPage == true || menuItem.isBannerView == true) "brand" else "category"
        // If the navigator has no activity, no event is sent.
        navigator.activity?.triggerGoogleAnalyticFourNavigationEvent("category_menu", "click", target,
            JSONObject().apply {
                put("event_label", "product_discovery")
                put("shared_url", menuItem.url)
                put("navigation_current_category_id", menuItem.categoryId ?: null)
                // The name is sent only when there is no category id; a non-null altName wins even
                // when empty, so altName "" gives "N/A" regardless of name.
                put(
                    "navigation_current_category_name",
                    if (menuItem.categoryId != null)
                        null
                    else
                        menuItem.altName.let { if (it != null) it.ifEmpty { "N/A" } else menuItem.name.ifEmpty { "N/A" } }
                )
                put(
                    "navigation_category_parent_first",
                    if (menuItem.categoryId != null)
                        null
                    else {
                        // A null parent stays null; an empty one becomes "N/A".
                        if (categoryParentFirst != null && categoryParentFirst.isEmpty()) "N/A" else categoryParentFirst
                    }
                )
                put(
                    "navigation_category_parent_second",
                    if (menuItem.categoryId != null)
                        null
                    else
                        if (categoryParentSecond != null && categoryParentSecond.isEmpty()) "N/A" else categoryParentSecond
                )
                put("app_top_category", App.topCategoryName())
                // Both null and empty layer become "N/A".
                put("app_layer", if (layer.isNullOrEmpty()) "N/A" else layer)
            })
    }

    fun onSearchClick() {
        navigator.showSearchView()
    }

    fun onCameraSearchClick(placement: String) {
        // The call is guarded by a typeof check, so pages without clickCameraSearchBtn ignore it;
        // placement is passed as its string argument.
        navigator.showHomeWithoutState(
            "javascript: if (typeof window.${Manager.javascriptInterfaceName}.clickCameraSearchBtn !== \"undefined\") { window.${Manager.javascriptInterfaceName}.clickCameraSearchBtn(\"${placement}\"); }"
        )
    }

    /**
     * The toast is shown only when both activity and resources are available.
     */
    fun showErrorMessage(@StringRes stringRes: Int) {
        navigator.activity?.let { activity ->
            activity.resources?.let { resources ->
                Toast.makeText(activity, resources.getString(stringRes), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
