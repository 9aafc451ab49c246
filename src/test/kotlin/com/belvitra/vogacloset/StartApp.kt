package com.belvitra.vogacloset

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.findNavController
import com.belvitra.vogacloset.view.activity.MainActivity
import com.belvitra.vogacloset.webview.javascript.AndroidInterface
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/**
 * The README's start command (its name keeps it out of the normal test run):
 * `mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false`, with
 * `-Dstub.minimumVersion=9.0.0` for a version the shop no longer supports or `-Dstub.down=true` to
 * leave the shop's servers down. It starts the stub server, launches MainActivity under
 * Robolectric, lets the app settle, plays the shop page's ready call once a page is loaded, prints what
 * the screen shows and saves target/start-app.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi", shadows = [PageWebView::class])
class StartApp {
    @Test
    fun start() {
        val stub = StubServer()
        if (!java.lang.Boolean.getBoolean("stub.down")) stub.start(443)
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            settle(activity, stub)
            // the shop page's script tells the app it is ready once loaded; it does not run here, so play its call
            findWebView(activity.window.decorView)?.takeIf { it.pageUrl != null }?.let {
                (shadowOf(it).getJavascriptInterface("Android") as AndroidInterface).reactReady()
                settle(activity, stub)
            }
            println(describe(activity).trimEnd())
            stub.requests.forEach { println("server got: ${it.method} https://${it.host}${it.path}") }
            println("screenshot: ${screenshot(activity).absolutePath}")
        } finally {
            stub.stop()
        }
    }

    /**
     * Runs the main looper (its clock moving with real time, so background threads get to answer)
     * until the screen and the server's requests stay the same for 3 s, at most 15 s.
     */
    private fun settle(activity: FragmentActivity, stub: StubServer) {
        val looper = shadowOf(Looper.getMainLooper())
        var last = ""
        var quietSince = System.currentTimeMillis()
        val end = quietSince + 15_000
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < 3_000) {
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
            val now = describe(activity) + stub.requests.size
            if (now != last) {
                last = now
                quietSince = System.currentTimeMillis()
            }
        }
    }

    private fun describe(activity: FragmentActivity): String = buildString {
        fun name(id: Int) = if (id == View.NO_ID) "none" else runCatching { activity.resources.getResourceEntryName(id) }.getOrDefault("$id")
        fun shown(view: View?) = when (view?.visibility) { null -> "absent"; View.VISIBLE -> "visible"; View.INVISIBLE -> "invisible"; else -> "gone" }

        val destination = runCatching { activity.findNavController(R.id.nav_host_fragment).currentDestination }
        appendLine("destination: " + destination.fold({ "${it?.label} (${it?.id?.let(::name)})" }, { "unknown ($it)" }))
        // splash and offline replace the navigation host's content outside the graph
        appendLine("screen: ${(activity as MainActivity).getForegroundFragment()?.javaClass?.simpleName ?: "none"}")
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        appendLine("toolbar: ${shown(toolbar)}, title \"${toolbar?.title ?: ""}\"")
        val bottom = activity.findViewById<BottomNavigationView>(R.id.nav_view)
        appendLine("bottom navigation: ${shown(bottom)}, checked ${bottom?.selectedItemId?.let(::name)}")
        val webView = findWebView(activity.window.decorView)
        appendLine("web view: ${webView?.let { it.pageUrl ?: "no page" } ?: "none"}")
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach {
            appendLine("dialog: ${it.javaClass.name}, cancelable ${shadowOf(it).isCancelable}")
        }
        dialogFragments(activity.supportFragmentManager.fragments).forEach {
            appendLine("dialog fragment: ${it.javaClass.name}, cancelable ${it.isCancelable}, showing ${it.dialog?.isShowing}")
        }
    }

    private fun dialogFragments(fragments: List<Fragment>): List<DialogFragment> =
        fragments.filterIsInstance<DialogFragment>() + fragments.flatMap { dialogFragments(it.childFragmentManager.fragments) }

    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }

    /** The activity's window with the windows of its open dialogs drawn over it where they stand. */
    private fun screenshot(activity: FragmentActivity): File {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window }.forEach { window ->
            val frame = Rect()
            val attributes = window.attributes
            Gravity.apply(attributes.gravity, window.decorView.width, window.decorView.height,
                Rect(0, 0, view.width, view.height), attributes.x, attributes.y, frame)
            if (attributes.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0)
                canvas.drawColor(Color.argb((attributes.dimAmount * 255).toInt(), 0, 0, 0))
            canvas.save()
            canvas.translate(frame.left.toFloat(), frame.top.toFloat())
            window.decorView.draw(canvas)
            canvas.restore()
        }
        return File("target/start-app.png").apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }
}
