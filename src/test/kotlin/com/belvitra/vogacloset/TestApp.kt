package com.belvitra.vogacloset

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvitra.vogacloset.helper.network.NetworkStatusHelper
import com.belvitra.vogacloset.utils.navigator
import com.belvitra.vogacloset.view.activity.MainActivity
import com.belvitra.vogacloset.webview.Manager
import com.belvitra.vogacloset.webview.javascript.AndroidInterface
import com.belvitra.vogacloset.webview.widget.SwipeRefresh
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWebView

/**
 * Launches MainActivity as the launcher does in a new process, and ends (pause, stop, destroy) every
 * activity it launched after the test. Use as `@get:Rule val app = TestApp()`.
 */
class TestApp : ExternalResource() {
    private val launched = mutableListOf<ActivityController<MainActivity>>()

    /** The activity launched last; after it recreates itself, the new one. */
    val activity: MainActivity get() = launched.last().get()
    val navigator get() = activity.navigator
    val webView: WebView get() = navigator.webView!!
    val bottomNavigation: BottomNavigationView get() = activity.findViewById(R.id.nav_view)
    val destination: Int? get() = navigator.getNavController()?.currentDestination?.id

    /** The URL the web view was last told to load, a `javascript:` one too. */
    val loadedUrl: String? get() = shadowOf(webView).lastLoadedUrl

    /** The page the web view shows (needs `@Config(shadows = [PageWebView::class])`). */
    val pageUrl: String? get() = webView.pageUrl

    /** The web view's `window.Android`. */
    val page get() = shadowOf(webView).getJavascriptInterface("Android") as AndroidInterface

    /** Lets go first of what other tests' activities left in process-wide holders. */
    fun launch(): MainActivity {
        Manager.destroyInstance()
        SwipeRefresh.destroyInstance()
        NetworkStatusHelper::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        // the tabs' histories (utils/view/MenuItem.kt)
        (Class.forName("com.belvitra.vogacloset.utils.view.MenuItemKt").getDeclaredField("historyStacks")
            .apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        launched += Robolectric.buildActivity(MainActivity::class.java).setup()
        return activity
    }

    /** Launches against the stub server and waits until the shop's home page is requested in the web view. */
    fun launchHome() = apply {
        launch()
        settle { navigator.webView != null && navigator.homeAvailability }
    }

    /** As the page tells the app it is ready. */
    fun reactReady() = apply {
        page.reactReady()
        settle { navigator.isReactReady.value == true }
    }

    override fun after() = launched.asReversed().forEach { it.pause().stop().destroy() }
}

/**
 * Runs the main looper, its clock moving with real time so background threads (OkHttp, the ping)
 * get to answer, until [done] holds (fails after 20 s), then [idle]s.
 */
fun settle(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    do idle(100) while (!done() && System.currentTimeMillis() < end)
    assertTrue("not settled in 20 s", done())
    idle()
}

/** Runs the main looper for [ms], its clock moving with real time (the bottom navigation's slides take 350 ms). */
fun idle(ms: Long = 500) = repeat((ms / 50).toInt()) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    Thread.sleep(50)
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

/** Texts of the rows a RecyclerView shows (each row's first TextView). */
fun RecyclerView.rowTexts(): List<String> = (0 until childCount).map { firstText(getChildAt(it)) }

/** Taps the row whose text is [text]. */
fun RecyclerView.tap(text: String) =
    (0 until childCount).map { getChildAt(it) }.first { firstText(it) == text }.performClick()

private fun firstText(view: View): String = when (view) {
    is TextView -> view.text.toString()
    is ViewGroup -> (0 until view.childCount).map { firstText(view.getChildAt(it)) }.firstOrNull { it.isNotEmpty() } ?: ""
    else -> ""
}
