package com.belvitra.vogacloset.webview

/**
 * Additional pages (such as help pages from Settings) lie outside the bottom tabs' histories.
 */
enum class WebViewState {
    Default,
    Additional
}
