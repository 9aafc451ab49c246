package com.belvitra.vogacloset.view.categories

import android.view.View
import com.belvitra.vogacloset.R
import com.belvitra.vogacloset.StubServerRule
import com.belvitra.vogacloset.app.App
import com.belvitra.vogacloset.view.activity.MainActivity
import com.belvitra.vogacloset.view.close
import com.belvitra.vogacloset.view.destinationId
import com.belvitra.vogacloset.view.launchReady
import com.belvitra.vogacloset.view.loadedUrl
import com.belvitra.vogacloset.view.recycler
import com.belvitra.vogacloset.view.rowTexts
import com.belvitra.vogacloset.view.settle
import com.belvitra.vogacloset.view.tap
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1280dp")
class CategoriesFragmentTest {
    @get:Rule
    val stub = StubServerRule()
    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()

    @After
    fun tearDown() {
        controller.close()
    }

    /** Taps the Categories tab with the Men page as the initial URL and waits for its list. */
    private fun openCategories() {
        controller = launchReady()
        App.initialUrlString = "$SHOP/men.html"
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.destinationCategories
        settle { activity.recycler().childCount > 0 }
    }

    private fun selectedTab(): Int {
        val tabs = activity.recycler(R.id.recyclerCategoryTabs)
        return (0 until tabs.childCount).single { tabs.getChildAt(it).findViewById<View>(R.id.active_border).visibility == View.VISIBLE }
    }

    @Test
    fun tabsFollowTheFeedAndATappedTabRedrawsTheList() {
        openCategories()
        assertEquals(listOf("Women", "Men", "Kids"), activity.recycler(R.id.recyclerCategoryTabs).rowTexts())
        assertEquals(1, selectedTab())
        assertEquals(listOf("Go to main page", "New In", "Clothing", "Shoes", "Brands"), activity.recycler().rowTexts())

        activity.recycler(R.id.recyclerCategoryTabs).tap("Kids")
        settle()
        assertEquals(2, selectedTab())
        assertEquals(listOf("Go to main page", "Girls", "Boys", "Baby"), activity.recycler().rowTexts())
    }

    @Test
    fun entryWithChildrenOpensTheSubScreen() {
        openCategories()
        activity.recycler().tap("Clothing")
        settle { activity.destinationId() == R.id.destinationCategoriesSub && activity.recycler().childCount > 0 }
        assertEquals("CLOTHING", activity.supportActionBar!!.title)
        assertEquals(listOf("Tops", "View all Clothing", "T-Shirts", "Shirts", "Bottoms", "Jeans", "Shorts"), activity.recycler().rowTexts())
    }

    @Test
    fun leafOpensItsUrlInTheCategoriesWebView() {
        openCategories()
        activity.recycler().tap("New In")
        settle { activity.destinationId() == R.id.destinationCategoriesWebView }
        assertEquals("$SHOP/men/new-in.html", activity.loadedUrl())
    }

    @Test
    fun goToMainPageGoesHomeWithThatUrl() {
        openCategories()
        activity.recycler().tap("Go to main page")
        settle { activity.destinationId() == R.id.destinationHome }
        assertEquals("$SHOP/men.html", activity.loadedUrl())
    }

    @Test
    fun failedFeedShowsTheErrorToast() {
        controller = launchReady()
        stub.server.stop()
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.destinationCategories
        settle { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(activity.getString(R.string.error_view_model_categories), ShadowToast.getTextOfLatestToast())
    }

    companion object {
        const val SHOP = "https://shop-backend.example/sa-en"
    }
}
