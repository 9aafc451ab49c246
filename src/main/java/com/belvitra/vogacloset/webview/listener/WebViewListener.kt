/*
 * A fun interface, so callers can pass a lambda instead.
 */
package com.belvitra.vogacloset.webview.listener

import com.belvitra.vogacloset.webview.WebView

fun interface WebViewListener {
    fun onSetup(webView: WebView)
}
