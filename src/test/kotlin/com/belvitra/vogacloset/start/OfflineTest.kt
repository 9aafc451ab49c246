/*
 * Checks the offline start. With no server running, launching ends on OfflineFragment with the
 * no-internet text, no web view, and the search, settings and bottom navigation not visible. Try
 * again switches to a connecting label and turns unclickable until the attempt fails, then shows
 * the not-connecting text. Once the stub server is started, Try again reaches home with the
 * initial URL.
 */
package com.belvitra.vogacloset.start

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.belvitra.vogacloset.PageWebView
import com.belvitra.vogacloset.R
import com.belvitra.vogacloset.TestApp
import com.belvitra.vogacloset.app.App
import com.belvitra.vogacloset.settle
import com.belvitra.vogacloset.view.network.ui.OfflineFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PageWebView::class])
class OfflineTest {
    @get:Rule
    val app = TestApp()
    /**
     * Created but not started, so every request fails until the test starts it.
     */
    private val server = StubServer()

    /**
     * Runs after each test, so a server started partway through is stopped too.
     */
    @After
    fun close() = server.stop()

    @Test
    fun serversDownShowOfflineAndTryAgainReturnsHome() {
        val activity = app.launch()
        settle { activity.getForegroundFragment() is OfflineFragment }

        val screen = activity.getForegroundFragment()!!.requireView()
        val text = screen.findViewById<TextView>(R.id.textView_no_internet)
        val tryAgain = screen.findViewById<Button>(R.id.try_again)
        assertEquals(activity.getString(R.string.offline_fragment), text.text)
        assertNull(app.navigator.webView)
        listOf(R.id.search_view, R.id.action_settings, R.id.nav_view).forEach {
            // assertNotEquals accepts either GONE or INVISIBLE.
            assertNotEquals(View.VISIBLE, activity.findViewById<View>(it).visibility)
        }

        tryAgain.performClick()
        // Label and clickability change at once on the click, before any network result.
        assertEquals(activity.getString(R.string.offline_fragment_connecting), tryAgain.text)
        assertFalse(tryAgain.isClickable)
        settle { tryAgain.isClickable }
        assertEquals(activity.getString(R.string.offline_fragment_not_connect), text.text)

        // 443 is the standard HTTPS port.
        server.start(443)
        tryAgain.performClick()
        settle { app.navigator.homeAvailability }
        assertEquals(R.id.destinationHome, app.destination)
        assertEquals(App.initialWebViewUrl().toString(), app.pageUrl)
    }
}
