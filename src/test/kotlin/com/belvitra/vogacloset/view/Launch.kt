package com.belvitra.vogacloset.view

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.view.forEach
import androidx.recyclerview.widget.RecyclerView
import com.belvitra.vogacloset.R
import com.belvitra.vogacloset.utils.navigator
import com.belvitra.vogacloset.utils.view.getHistoryStack
import com.belvitra.vogacloset.view.activity.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Launches MainActivity, waits for home, and lets the page report ready so the bars show. */
fun launchReady(): ActivityController<MainActivity> {
    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    val activity = controller.get()
    settle { activity.navigator.webView != null && activity.navigator.homeAvailability }
    activity.handleOnReactReady()
    settle()
    return controller
}

/** Runs the main looper with real time passing (background threads answer) until [done], at most 10 s. */
fun settle(ms: Long = 300, done: () -> Boolean = { true }) {
    val end = System.currentTimeMillis() + 10_000
    var quiet = 0L
    while (System.currentTimeMillis() < end && quiet < ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(50)
        quiet = if (done()) quiet + 50 else 0
    }
}

/** Clears the tabs' histories (they outlive the activity) and ends the activity. */
fun ActivityController<MainActivity>.close() {
    get().findViewById<BottomNavigationView>(R.id.nav_view).menu.forEach { it.getHistoryStack().clear() }
    pause().stop().destroy()
}

fun MainActivity.destinationId(): Int? = navigator.getNavController()?.currentDestination?.id

/** The URL the one web view was last told to load. */
fun MainActivity.loadedUrl(): String? = shadowOf(navigator.webView as WebView).lastLoadedUrl

/** Texts of the rows a RecyclerView shows (each row's first TextView). */
fun RecyclerView.rowTexts(): List<String> = (0 until childCount).map { firstText(getChildAt(it)) }

/** Taps the row whose text is [text]. */
fun RecyclerView.tap(text: String) =
    (0 until childCount).map { getChildAt(it) }.first { firstText(it) == text }.performClick()

private fun firstText(view: View): String = when (view) {
    is android.widget.TextView -> view.text.toString()
    is ViewGroup -> (0 until view.childCount).map { firstText(view.getChildAt(it)) }.firstOrNull { it.isNotEmpty() } ?: ""
    else -> ""
}

fun MainActivity.recycler(id: Int = R.id.recyclerCategorySubItems): RecyclerView = findViewById(id)
