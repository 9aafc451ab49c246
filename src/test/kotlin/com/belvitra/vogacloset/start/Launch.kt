package com.belvitra.vogacloset.start

import android.os.Looper
import android.webkit.WebView
import com.belvitra.vogacloset.helper.network.NetworkStatusHelper
import com.belvitra.vogacloset.view.activity.MainActivity
import com.belvitra.vogacloset.webview.Manager
import com.belvitra.vogacloset.webview.widget.SwipeRefresh
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWebView

/**
 * MainActivity started as the launcher starts it in a new process: the web view holders and the
 * network status helper that other tests' activities may still hold are let go first.
 */
fun launchMain(): ActivityController<MainActivity> {
    Manager.destroyInstance()
    SwipeRefresh.destroyInstance()
    NetworkStatusHelper::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
    return Robolectric.buildActivity(MainActivity::class.java).setup()
}

/**
 * Runs the main looper, its clock moving with real time so background threads (OkHttp, the ping)
 * get to answer, until [done] holds; fails after [seconds].
 */
fun settle(seconds: Long = 20, done: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(100)
    }
    assertTrue("not settled in $seconds s", done())
}

/**
 * ShadowWebView that also keeps the last page address loaded: a real WebView's url stays on the
 * page when a `javascript:` URL runs (Manager loads one after each setup).
 */
@Implements(WebView::class)
class PageWebView : ShadowWebView() {
    var pageUrl: String? = null

    @Implementation
    override fun loadUrl(url: String, additionalHttpHeaders: Map<String, String>?) {
        if (!url.startsWith("javascript:")) pageUrl = url
        super.loadUrl(url, additionalHttpHeaders)
    }
}

val WebView.pageUrl: String? get() = Shadow.extract<PageWebView>(this).pageUrl
