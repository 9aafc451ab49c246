/*
 * Exercises the shared bottom-tab web view against the stub server: tab switches, in-page
 * navigation, search, link routing, the checkout bars, pull to refresh, downloads, new windows and
 * geolocation prompts. Every test starts from a launched home that has sent reactReady. Actions
 * the page would cause are fed straight into the web view's client and chrome client. After each
 * action, idle() runs queued main-thread work before the loaded URL, destination or bar visibility
 * is read.
 */
package com.belvitra.vogacloset.webview

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.WebResourceRequest
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.SearchView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.belvitra.vogacloset.R
import com.belvitra.vogacloset.StubServerRule
import com.belvitra.vogacloset.TestApp
import com.belvitra.vogacloset.domain.core.NavigatorDestination
import com.belvitra.vogacloset.idle
import com.belvitra.vogacloset.webview.widget.SwipeRefresh
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The shared web view in the bottom tabs, driven as a person and the page would, after the page is ready. */
@RunWith(RobolectricTestRunner::class)
class WebDestinationsTest {
    @get:Rule
    val stub = StubServerRule()
    @get:Rule
    val app = TestApp()
    /**
     * Base URL the stub server answers on; every tab address and page link in these tests is a
     * path under it.
     */
    private val shop = "https://shop-backend.example/"

    @Before
    fun launch() {
        app.launchHome().reactReady()
    }

    /**
     * True while the action bar shows the up arrow, i.e. its DISPLAY_HOME_AS_UP bit is set.
     */
    private fun backArrow() = app.activity.supportActionBar!!.displayOptions and ActionBar.DISPLAY_HOME_AS_UP != 0
    private fun tap(tab: Int) {
        app.bottomNavigation.selectedItemId = tab
        idle()
    }

    /** As the page follows a link. */
    private fun follow(url: String) {
        // Reports the URL as a new history entry (isReload false), which is how the page following
        // a link reaches the app.
        app.webView.webViewClient.doUpdateVisitedHistory(app.webView, url, false)
        idle()
    }

    /**
     * A main-frame GET with a user gesture, the kind of request shouldOverrideUrlLoading gets for
     * a clicked link.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun eachTabLoadsItsAddress() {
        val seen = listOf(R.id.destinationBag, R.id.destinationWishlist, R.id.destinationAccount, R.id.destinationHome)
            .map { tap(it); app.loadedUrl }
        tap(R.id.destinationCategories)

        assertEquals(listOf("${shop}checkout/cart/", "${shop}wishlist/", "${shop}customer/account/", shop), seen)
        // Categories is checked only by its destination, not by a URL.
        assertEquals(R.id.destinationCategories, app.destination)
    }

    @Test
    fun secondPageShowsTheBackArrowAndBackReturns() {
        follow("${shop}dresses/")
        val arrow = backArrow()
        // Back leaves the followed page, returning to shop and clearing the arrow.
        app.activity.onBackPressed()
        idle()

        assertTrue(arrow)
        assertEquals(shop, app.loadedUrl)
        assertFalse(backArrow())
        assertEquals(R.id.destinationHome, app.destination)
    }

    @Test
    fun searchOpensTheResultPageInTheCategoriesWebView() {
        val search = app.activity.findViewById<SearchView>(R.id.search_view)
        // true submits the query; the space is encoded as %20 in the result URL, e.g. "red dress"
        // gives q=red%20dress.
        search.setQuery("red dress", true)
        idle()
        val first = app.loadedUrl
        // A second search must load the new result in the same categories destination.
        search.setQuery("shoes", true)
        idle()

        assertEquals(R.id.destinationCategoriesWebView, app.destination)
        assertEquals("${shop}catalogsearch/result/?q=red%20dress", first)
        assertEquals("${shop}catalogsearch/result/?q=shoes", app.loadedUrl)
    }

    @Test
    fun externalLinkLeavesTheAppAndShopLinkStays() {
        val client = app.webView.webViewClient

        // false keeps a shop link inside the web view; a foreign host gives true and is handed on
        // as an ACTION_VIEW intent.
        assertFalse(client.shouldOverrideUrlLoading(app.webView, request("${shop}sale/")))
        assertTrue(client.shouldOverrideUrlLoading(app.webView, request("https://social.example/voga")))
        val opened = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse("https://social.example/voga"), opened.data)
    }

    @Test
    fun checkoutHidesTheBottomNavigationAndItsSuccessPageShowsIt() {
        tap(R.id.destinationBag)
        follow("${shop}checkout/onepage/")
        val inCheckout = listOf(app.bottomNavigation.visibility, app.activity.findViewById<View>(R.id.search_view).visibility)
        follow("${shop}checkout/onepage/success/")

        // Checkout hides both the bottom navigation and the search view; following its success
        // page brings the navigation back.
        assertEquals(listOf(View.GONE, View.GONE), inCheckout)
        assertEquals(View.VISIBLE, app.bottomNavigation.visibility)
    }

    @Test
    fun bagWithNoAddressAndNoWebViewKeepsTheBottomNavigation() {
        val bag = app.navigator.getNavController()!!.graph.findNode(R.id.destinationBag)!!
        // A Bag destination with no address is posted while there is no web view, and the bottom
        // navigation must stay visible.
        app.navigator.webView = null
        app.navigator.destination.postValue(NavigatorDestination(bag, null))
        idle()

        assertEquals(View.VISIBLE, app.bottomNavigation.visibility)
    }

    @Test
    fun pullToRefreshReloadsUnlessManagerDisablesIt() {
        val layout = SwipeRefresh.instance!!.layout
        // The refresh listener is a private field of SwipeRefreshLayout, so reflection reads
        // mListener to call onRefresh as a pull would.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Manager's relay turning swipe refresh off must also stop the refreshing spinner and
        // disable the layout.
        Manager.instance!!.isEnabledSwipeRefreshRelay.accept(false)

        // Exactly one reload follows the single onRefresh call.
        assertEquals(1, shadowOf(app.webView).reloadInvocations)
        assertFalse(layout.isRefreshing)
        assertFalse(layout.isEnabled)
    }

    @Test
    fun downloadIsHandedToTheDownloadManager() {
        // The download listener set on the web view is read through Robolectric's shadow and given
        // a PDF download as the page would start it.
        shadowOf(app.webView).downloadListener
            .onDownloadStart("${shop}media/size-guide.pdf", "agent", "attachment; filename=size-guide.pdf", "application/pdf", 100)

        val downloads = shadowOf(app.activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        assertEquals(1, downloads.requestCount)
        // The queued request keeps the download URL unchanged.
        assertEquals(Uri.parse("${shop}media/size-guide.pdf"), shadowOf(downloads.getRequest(0)).uri)
    }

    @Test
    fun newWindowLoadsInTheOneWebViewAndGeolocationFollowsThePermission() {
        val chrome = app.webView.webChromeClient!!
        val transport = app.webView.WebViewTransport()
        // The message carries the transport that the chrome client fills with a web view for the
        // new window.
        chrome.onCreateWindow(app.webView, false, true, Message.obtain(Handler(Looper.getMainLooper()), 0, transport))
        // A link sent to that web view's client ends up loaded in the app's one web view, as the
        // size-guide URL checked below shows.
        transport.webView.webViewClient.shouldOverrideUrlLoading(transport.webView, request("${shop}size-guide/"))

        val answers = mutableListOf<Boolean>()
        val callback = GeolocationPermissions.Callback { _, allow, _ -> answers += allow }
        // The first prompt comes before location permission is granted and is answered false;
        // after the grant the same prompt is answered true.
        chrome.onGeolocationPermissionsShowPrompt(shop, callback)
        shadowOf(app.activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        chrome.onGeolocationPermissionsShowPrompt(shop, callback)

        assertEquals("${shop}size-guide/", app.loadedUrl)
        assertEquals(listOf(false, true), answers)
    }
}
