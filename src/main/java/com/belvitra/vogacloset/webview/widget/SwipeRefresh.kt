/*
 * The holder companion keeps one wrapper that moves the web view from any earlier parent into a
 * SwipeRefreshLayout. Callers then place that layout themselves.
 */
package com.belvitra.vogacloset.webview.widget

import android.content.Context
import android.view.ViewGroup
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.belvitra.vogacloset.webview.Holder
import com.belvitra.vogacloset.webview.WebView

/**
 * Holds the web view in a pull-to-refresh layout; pulling reloads the page.
 */
class SwipeRefresh(context: Context, webView: WebView?) {
    val layout = SwipeRefreshLayout(context).apply {
        setOnRefreshListener {
            webView?.reload()
            // The spinner stops at once, not when the reload finishes.
            isRefreshing = false
        }
        webView?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            addView(it)
        }
    }

    fun isEnabled(enabled: Boolean) {
        layout.isEnabled = enabled
    }

    /**
     * Later getInstance calls return this wrapper until destroyInstance.
     */
    companion object : Holder<SwipeRefresh, Context, WebView>(::SwipeRefresh)
}
