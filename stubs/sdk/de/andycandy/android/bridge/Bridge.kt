// Stand-in for the JavaScript bridge library de.andycandy.android.bridge (not served here): each
// JSInterface added is registered on the WebView under its name, as window.<name>.
package de.andycandy.android.bridge

import android.content.Context
import android.webkit.WebView

class Bridge(context: Context, private val webView: WebView) {
    fun addJSInterface(jsInterface: JSInterface) {
        webView.addJavascriptInterface(jsInterface, jsInterface.name)
    }
}
