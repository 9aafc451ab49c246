// Stand-in for the JavaScript bridge library's interface base (not served here): an object the page
// reaches as window.<name>; its @JavascriptInterface methods are the calls it offers.
package de.andycandy.android.bridge

abstract class JSInterface(val name: String)
