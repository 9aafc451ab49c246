package com.belvitra.vogacloset.start

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.belvitra.vogacloset.R
import com.belvitra.vogacloset.app.App
import com.belvitra.vogacloset.utils.navigator
import com.belvitra.vogacloset.view.activity.MainActivity
import com.belvitra.vogacloset.view.network.ui.OfflineFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PageWebView::class])
class OfflineTest {
    private val server = StubServer()
    private var controller: ActivityController<MainActivity>? = null

    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
        server.stop()
    }

    @Test
    fun serversDownShowOfflineAndTryAgainReturnsHome() {
        val activity = launchMain().also { controller = it }.get()
        settle { activity.getForegroundFragment() is OfflineFragment }

        val screen = activity.getForegroundFragment()!!.requireView()
        val text = screen.findViewById<TextView>(R.id.textView_no_internet)
        val tryAgain = screen.findViewById<Button>(R.id.try_again)
        assertEquals(activity.getString(R.string.offline_fragment), text.text)
        assertNull(activity.navigator.webView)
        listOf(R.id.search_view, R.id.action_settings, R.id.nav_view).forEach {
            assertNotEquals(View.VISIBLE, activity.findViewById<View>(it).visibility)
        }

        tryAgain.performClick()
        assertEquals(activity.getString(R.string.offline_fragment_connecting), tryAgain.text)
        assertFalse(tryAgain.isClickable)
        settle { tryAgain.isClickable }
        assertEquals(activity.getString(R.string.offline_fragment_not_connect), text.text)

        server.start(443)
        tryAgain.performClick()
        settle { activity.navigator.homeAvailability }
        assertEquals(R.id.destinationHome, activity.navigator.getNavController()!!.currentDestination!!.id)
        assertEquals(App.initialWebViewUrl().toString(), activity.navigator.webView!!.pageUrl)
    }
}
