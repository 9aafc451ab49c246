package com.belvitra.vogacloset.webview

import android.os.Looper
import com.belvitra.vogacloset.R
import com.belvitra.vogacloset.utils.navigator
import com.belvitra.vogacloset.utils.view.getHistoryStack
import com.belvitra.vogacloset.view.activity.MainActivity
import com.belvitra.vogacloset.webview.javascript.AndroidInterface
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * MainActivity launched against the stub server (StubServerRule) as StartApp does, settled until
 * the shop's home page is requested in the web view; [page] is the web view's `window.Android`.
 */
class LaunchedApp {
    private val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    val activity: MainActivity = controller.get()
    val navigator get() = activity.navigator
    val webView get() = navigator.webView!!
    val bottomNavigation: BottomNavigationView get() = activity.findViewById(R.id.nav_view)

    init {
        // The tabs' histories live in a process-wide map.
        bottomNavigation.menu.let { menu -> (0 until menu.size()).forEach { menu.getItem(it).getHistoryStack().clear() } }
        settle { navigator.webView != null && navigator.homeAvailability }
    }

    val page get() = shadowOf(webView).getJavascriptInterface("Android") as AndroidInterface

    /** As the page tells the app it is ready. */
    fun reactReady() = apply {
        page.reactReady()
        settle { navigator.isReactReady.value == true }
    }

    /** Runs the main looper with real time passing (background threads answer) until [done], at most 10 s, then [idle]s. */
    fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) idle(100)
        idle()
    }

    /** Runs the main looper for [ms], its clock moving with real time (the bottom navigation's slides take 350 ms). */
    fun idle(ms: Long = 500) {
        repeat((ms / 50).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
    }

    fun close() {
        controller.pause().stop().destroy()
    }
}
