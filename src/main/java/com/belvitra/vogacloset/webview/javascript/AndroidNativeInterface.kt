package com.belvitra.vogacloset.webview.javascript

import android.app.Activity
import de.andycandy.android.bridge.JSInterface

/**
 * The page's native calls through the JavaScript bridge (window.AndroidNative). No class of the app
 * needs a call from the page here yet, so it offers none.
 */
class AndroidNativeInterface(activity: Activity) : JSInterface("AndroidNative")
