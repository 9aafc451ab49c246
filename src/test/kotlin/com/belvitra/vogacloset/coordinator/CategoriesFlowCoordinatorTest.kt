/*
 * Checks how the categories flow coordinator routes a selected MenuItem. The test launches home,
 * waits until it is ready, takes the coordinator from App, calls onCategorySelected and idles,
 * then reads the destination and loaded URL from TestApp. A main-page item goes home with its URL,
 * an item with children opens the sub screen, and an item with null or empty children opens the
 * categories web view.
 */
package com.belvitra.vogacloset.coordinator

import com.belvitra.vogacloset.R
import com.belvitra.vogacloset.StubServerRule
import com.belvitra.vogacloset.TestApp
import com.belvitra.vogacloset.app.App
import com.belvitra.vogacloset.domain.feed.MenuItem
import com.belvitra.vogacloset.idle
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CategoriesFlowCoordinatorTest {
    @get:Rule
    val stub = StubServerRule()
    @get:Rule
    val app = TestApp()

    /**
     * Only url, name, the main-page flag and the children vary; the URL is built from the page
     * name, so each case can be matched by its URL.
     */
    private fun item(page: String, mainPage: Boolean = false, values: List<MenuItem>? = null) = MenuItem(
        categoryId = null, url = "https://shop-backend.example/$page", path = null, name = page, altName = null,
        isMainPage = mainPage, thumbnailUrl = null, thumbnailUrlFirst = null, thumbnailUrlSecond = null, values = values
    )

    @Test
    fun mainPageGoesHomeChildrenOpenTheSubScreenAnythingElseTheWebView() {
        val coordinator = (app.launchHome().reactReady().activity.application as App).categoriesFlowCoordinator
        fun select(item: MenuItem): Pair<Int?, String?> {
            coordinator.onCategorySelected(item)
            idle()
            return app.destination to app.loadedUrl
        }
        val leaf = item("leaf")

        assertEquals(R.id.destinationCategoriesWebView to leaf.url, select(leaf))
        // An empty children list is routed like null, to the web view.
        assertEquals(R.id.destinationCategoriesWebView to "https://shop-backend.example/empty", select(item("empty", values = emptyList())))
        // The main-page flag takes priority even when the item has children.
        assertEquals(R.id.destinationHome to "https://shop-backend.example/main", select(item("main", mainPage = true, values = listOf(leaf))))
        assertEquals(R.id.destinationCategoriesSub, select(item("parent", values = listOf(leaf))).first)
    }
}
