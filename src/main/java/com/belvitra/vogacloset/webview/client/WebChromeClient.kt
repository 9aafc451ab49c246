/*
 * A page's request for a new window gets a throwaway WebView. Its first navigation is sent to the
 * app's web view and refused, so the window itself shows no page. Geolocation prompts are answered
 * from the app's fine-location permission.
 */
package com.belvitra.vogacloset.webview.client

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Message
import android.webkit.GeolocationPermissions
import android.webkit.WebResourceRequest
import androidx.core.content.ContextCompat
import com.belvitra.vogacloset.webview.WebView

/**
 * Handles what the web view's settings turn on: windows the page opens, which load in the app's
 * one web view, and geolocation prompts, answered by the app's location permission.
 */
class WebChromeClient(private val webView: WebView, private val activity: Activity) : android.webkit.WebChromeClient() {

    override fun onCreateWindow(view: android.webkit.WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean {
        val window = android.webkit.WebView(activity).apply {
            webViewClient = object : android.webkit.WebViewClient() {
                override fun shouldOverrideUrlLoading(view: android.webkit.WebView, request: WebResourceRequest): Boolean {
                    webView.loadUrl(request.url.toString())
                    return true
                }
            }
        }
        (resultMsg.obj as android.webkit.WebView.WebViewTransport).webView = window
        resultMsg.sendToTarget()
        // Returning true tells WebKit that a window was supplied.
        return true
    }

    override fun onGeolocationPermissionsShowPrompt(origin: String, callback: GeolocationPermissions.Callback) {
        val granted = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
        // Passing false for retain keeps the answer from being remembered, so the origin's next
        // request is checked again.
        callback.invoke(origin, granted, false)
    }
}
