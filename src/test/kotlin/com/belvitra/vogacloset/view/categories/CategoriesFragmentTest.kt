/*
 * Drives the Categories tab against the stub feed. openCategories launches home, sets the initial
 * URL to the Men page, selects the tab and waits for the list. Tests check the tabs and which one
 * is selected, that an entry with children opens the sub screen, that going back leaves a single
 * LiveData observer, that leaf and main-page entries open their URLs, and that a failed feed shows
 * the error toast.
 */
package com.belvitra.vogacloset.view.categories

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.belvitra.vogacloset.R
import com.belvitra.vogacloset.StubServerRule
import com.belvitra.vogacloset.TestApp
import com.belvitra.vogacloset.app.App
import com.belvitra.vogacloset.idle
import com.belvitra.vogacloset.rowTexts
import com.belvitra.vogacloset.settle
import com.belvitra.vogacloset.tap
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1280dp")
class CategoriesFragmentTest {
    @get:Rule
    val stub = StubServerRule()
    @get:Rule
    val app = TestApp()
    /**
     * A getter, so each use reads the current activity.
     */
    private val activity get() = app.activity

    private fun recycler(id: Int = R.id.recyclerCategorySubItems): RecyclerView = activity.findViewById(id)

    /** Taps the Categories tab with the Men page as the initial URL and waits for its list. */
    private fun openCategories() {
        app.launchHome().reactReady()
        // Set before the tab is chosen, so Men, the second tab, starts selected.
        App.initialUrlString = "$SHOP/men.html"
        app.bottomNavigation.selectedItemId = R.id.destinationCategories
        settle { recycler().childCount > 0 }
    }

    private fun selectedTab(): Int {
        val tabs = recycler(R.id.recyclerCategoryTabs)
        // The selected tab is the only row whose active_border is visible; single fails if none or
        // several are.
        return (0 until tabs.childCount).single { tabs.getChildAt(it).findViewById<View>(R.id.active_border).visibility == View.VISIBLE }
    }

    @Test
    fun tabsFollowTheFeedAndATappedTabRedrawsTheList() {
        openCategories()
        assertEquals(listOf("Women", "Men", "Kids"), recycler(R.id.recyclerCategoryTabs).rowTexts())
        assertEquals(1, selectedTab())
        // The list starts with a go-to-main-page row, followed by the feed's entries for Men.
        assertEquals(listOf("Go to Men main page", "New In", "Clothing", "Shoes", "Brands"), recycler().rowTexts())

        recycler(R.id.recyclerCategoryTabs).tap("Kids")
        idle()
        assertEquals(2, selectedTab())
        assertEquals(listOf("Go to Kids main page", "Girls", "Boys", "Baby"), recycler().rowTexts())
    }

    @Test
    fun entryWithChildrenOpensTheSubScreen() {
        openCategories()
        recycler().tap("Clothing")
        settle { app.destination == R.id.destinationCategoriesSub && recycler().childCount > 0 }
        assertEquals("CLOTHING", activity.supportActionBar!!.title)
        // The title is upper-cased, and group headings, View all rows and child entries are mixed
        // in one list.
        assertEquals(listOf("Tops", "View all Clothing", "T-Shirts", "Shirts", "Bottoms", "Jeans", "Shorts"), recycler().rowTexts())
    }

    @Test
    fun returningFromTheSubScreenLeavesOneListObserver() {
        openCategories()
        recycler().tap("Clothing")
        settle { app.destination == R.id.destinationCategoriesSub }
        activity.onBackPressed()
        settle { app.destination == R.id.destinationCategories && recycler().childCount > 0 }

        val fragment = activity.getForegroundFragment() as CategoriesFragment
        val menuList = ViewModelProvider(fragment)[CategoriesViewModel::class.java].menuList
        // Reads LiveData's private mObservers by reflection; a second observer registered on
        // return from the sub screen would make its size 2.
        val observers = LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }.get(menuList)
        assertEquals(1, observers.javaClass.getMethod("size").invoke(observers))
    }

    @Test
    fun leafOpensItsUrlInTheCategoriesWebView() {
        openCategories()
        recycler().tap("New In")
        settle { app.destination == R.id.destinationCategoriesWebView }
        assertEquals("$SHOP/men/new-in.html", app.loadedUrl)
    }

    @Test
    fun goToMainPageGoesHomeWithThatUrl() {
        openCategories()
        recycler().tap("Go to Men main page")
        settle { app.destination == R.id.destinationHome }
        assertEquals("$SHOP/men.html", app.loadedUrl)
    }

    @Test
    fun failedFeedShowsTheErrorToast() {
        app.launchHome().reactReady()
        // The server is stopped after home has loaded, so only the categories feed request fails.
        stub.server.stop()
        app.bottomNavigation.selectedItemId = R.id.destinationCategories
        settle { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(activity.getString(R.string.error_view_model_categories), ShadowToast.getTextOfLatestToast())
    }

    companion object {
        const val SHOP = "https://shop-backend.example/sa-en"
    }
}
