package com.belvitra.vogacloset.helper

import android.content.Context
import android.webkit.WebSettings
import com.belvitra.vogacloset.R

/**
 * The WebView's own user agent followed by the app's name and version; App sets it at start.
 */
object UserAgentHelper {
    @get:JvmName("userAgent")
    var userAgent = ""
        private set

    fun onCreate(context: Context) {
        userAgent = "${WebSettings.getDefaultUserAgent(context)} ${context.getString(R.string.app_name)}/4.0.8"
    }

    fun getUserAgent(): String = userAgent
}
