/*
 * Checks what the page's bridge calls, made through app.page, do to the app. This covers the
 * progress dialog, the toolbar and bottom navigation, the stored localization and sign-in state,
 * feed requests to the stub server, and the JavaScript loaded back into the page. Launch here does
 * not send reactReady, so the progress dialog can be seen still showing. Tests that need a ready
 * page call reactReady themselves.
 */
package com.belvitra.vogacloset.webview.javascript

import android.content.Intent
import android.view.View
import com.belvitra.vogacloset.MessageReceiver
import com.belvitra.vogacloset.R
import com.belvitra.vogacloset.StubServerRule
import com.belvitra.vogacloset.TestApp
import com.belvitra.vogacloset.idle
import com.belvitra.vogacloset.settle
import com.belvitra.vogacloset.utils.Localization
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The page's calls on `window.Android`, through MessageReceiver's broadcasts to the app. */
@RunWith(RobolectricTestRunner::class)
class AndroidInterfaceTest {
    @get:Rule
    val stub = StubServerRule()
    @get:Rule
    val app = TestApp()

    @Before
    fun launch() {
        app.launchHome()
    }

    /**
     * Visibility of a view in the activity, e.g. View.GONE.
     */
    private fun shown(id: Int) = app.activity.findViewById<View>(id).visibility

    /**
     * Counts the requests the stub server got on the feed index path.
     */
    private fun feedRequests() = stub.requests.count { it.path.startsWith("/application/feed/index") }

    @Test
    fun reactReadyEndsTheProgressDialogAndShowsTheToolbarWithSearchOnHome() {
        val progress = ShadowDialog.getLatestDialog()
        assertTrue(progress.isShowing)

        app.reactReady()

        assertFalse(progress.isShowing)
        assertEquals(View.VISIBLE, shown(R.id.toolbar))
        assertEquals(View.VISIBLE, shown(R.id.search_view))
        // Home shows search but not the settings action, which Account shows.
        assertEquals(View.GONE, shown(R.id.action_settings))
        assertEquals(View.VISIBLE, shown(R.id.nav_view))
    }

    @Test
    fun compareVersionReadyAppliesTheDestinationsBarsAgain() {
        app.reactReady()
        // Search is hidden by hand, so only compareVersionReady reapplying the bars can make it
        // visible again.
        app.activity.findViewById<View>(R.id.search_view).visibility = View.GONE

        app.page.compareVersionReady()
        settle { shown(R.id.search_view) == View.VISIBLE }

        assertEquals(R.id.destinationHome, app.destination)
    }

    @Test
    fun countryIsSavedAndReloadsTheFeedOnlyWhenItChanged() {
        // SA matches what the app assumed, so no feed request follows within the idle window.
        app.page.localizationUpdateCountry("SA") // the country the app assumed
        idle(1000)
        val requestsForSameCountry = feedRequests()
        app.page.localizationUpdateCountry("AE")
        settle { feedRequests() > 0 }

        assertEquals(0, requestsForSameCountry)
        assertEquals(1, feedRequests())
        // The reload sends the new country as a country_code cookie.
        assertEquals(listOf("country_code=AE"), stub.requests.last { it.path.startsWith("/application/feed/index") }.headers["Cookie"])
        assertEquals("AE", Localization.countryCode)
        assertTrue(app.navigator.localizationChanged)
    }

    @Test
    fun storeAndSignInAreKept() {
        app.page.localizationUpdateStore("ar")
        app.page.signInChanged(true)
        idle()
        // Read between the two calls, since the second one clears it.
        val signedIn = app.navigator.customer.isSignedIn
        app.page.signInChanged(false)
        idle()

        assertEquals("ar", Localization.languageCode)
        assertTrue(signedIn)
        assertFalse(app.navigator.customer.isSignedIn)
    }

    @Test
    fun maintenanceModeHidesSearchSettingsAndBottomNavigationUntilItEnds() {
        app.reactReady()
        // Account is selected so that the settings action is visible before maintenance mode and
        // can be seen coming back after it.
        app.bottomNavigation.selectedItemId = R.id.destinationAccount
        idle()

        app.page.maintenanceMode(true)
        idle()
        val during = listOf(shown(R.id.search_view), shown(R.id.action_settings), shown(R.id.nav_view))
        app.page.maintenanceMode(false)
        idle()

        assertEquals(listOf(View.GONE, View.GONE, View.GONE), during)
        assertEquals(View.VISIBLE, shown(R.id.action_settings))
        assertEquals(View.VISIBLE, shown(R.id.nav_view))
    }

    @Test
    fun configurationWithCameraSearchAsksThePageOnceForItsCameraButton() {
        // Configuration that marks camera search as available.
        val camera = """{"cameraSearch":{"isAvailable":true}}"""
        app.page.configuration(camera)
        idle()
        // The first call makes the app ask the page for its camera button through a javascript:
        // URL.
        val asked = app.loadedUrl
        app.bottomNavigation.selectedItemId = R.id.destinationBag
        idle()
        app.page.configuration(camera)
        idle()

        assertTrue(app.navigator.isAppConfiguration)
        assertEquals("javascript: window.Android.viewCameraSearchBtn(\"header\");", asked)
        // After moving to Bag, the second call loads nothing new, so the last URL stays the cart
        // page.
        assertEquals("https://shop-backend.example/checkout/cart/", app.loadedUrl)
    }

    @Test
    fun messageReceiverIgnoresUnknownAndMissingActions() {
        val receiver = MessageReceiver(app.activity)
        // An unknown action, the ready action in lower case, an intent with no action and a null
        // intent must all be ignored; the lower-case one shows that action matching is
        // case-sensitive.
        listOf(Intent("other.action"), Intent(MessageReceiver.ACTION_REACT_READY.lowercase()), Intent(), null)
            .forEach { receiver.onReceive(app.activity, it) }
        idle()

        // isReactReady still null and the progress dialog still showing prove that none of them
        // was taken as ready.
        assertNull(app.navigator.isReactReady.value)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }
}
