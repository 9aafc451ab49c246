/*
 * Turns a chosen menu item into one of three navigator routes, and shows short toast errors
 * through the navigator's activity.
 */
package com.belvitra.vogacloset.coordinator

import android.widget.Toast
import androidx.annotation.StringRes

import com.belvitra.vogacloset.domain.feed.MenuItem

class CategoriesFlowCoordinator(
    private val navigator: Navigator
) {
    /**
     * The main-page flag is checked first; otherwise a non-empty values list opens the
     * sub-category screen, and anything else, including an empty list, opens the url in the web
     * view.
     */
    fun onCategorySelected(menuItem: MenuItem) {
        if (menuItem.isMainPage == true) {
             navigator.showHomeWithoutState(menuItem.url)
        } else if (menuItem.values != null && menuItem.values?.isNotEmpty() == true) {
            navigator.showCategorySub(menuItem)
        } else {
            navigator.showCategoryWebView(menuItem.url)
        }
    }

    fun showErrorMessage(@StringRes stringRes: Int) {
        // Does nothing while no activity is attached.
        navigator.activity?.apply {
            resources?.apply {
                Toast.makeText(
                    navigator.activity, this.getString(stringRes), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
