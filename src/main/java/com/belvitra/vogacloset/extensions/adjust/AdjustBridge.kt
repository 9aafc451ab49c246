package com.belvitra.vogacloset.extensions.adjust

import android.app.Application
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.belvitra.vogacloset.webview.tracking.Criteo
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import org.json.JSONObject

/**
 * The app's bridge from the page's Adjust events to the Adjust SDK, reached as window.AdjustBridge.
 */
class AdjustBridge private constructor(private val application: Application, private val webView: WebView) {

    /**
     * [json] holds the event's "event_token" and, for an event of a Criteo kind ("criteo":
     * viewItem, viewList, viewBasket or trackTransaction), the keys CriteoInstance reads from it
     * (product_id, product_ids, products) and "transaction_id". Criteo's data is added to the
     * event before it is tracked, unless tracking privacy disables Criteo.
     */
    @JavascriptInterface
    fun trackEvent(json: String) {
        try {
            val jsonObject = JSONObject(json)
            val event = AdjustEvent(jsonObject.getString("event_token"))
            @Suppress("DEPRECATION")
            when (jsonObject.optString("criteo")) {
                "viewItem" -> Criteo.viewItem(event, jsonObject)
                "viewList" -> Criteo.viewList(event, jsonObject)
                "viewBasket" -> Criteo.viewBasket(event, jsonObject)
                "trackTransaction" -> Criteo.trackTransaction(event, jsonObject.optString("transaction_id"), jsonObject)
            }
            Adjust.trackEvent(event)
        } catch (exception: Exception) {
            Firebase.crashlytics.recordException(exception)
        }
    }

    /**
     * The page's Facebook pixel events reach the Facebook SDK: the SDK registers its own web
     * interface on the bridge's view (its only public way to do so).
     */
    fun registerFacebookSDKJSInterface() {
        AppEventsLogger.augmentWebView(webView, application)
    }

    companion object {
        const val INTERFACE_NAME = "AdjustBridge"

        fun registerAndGetInstance(application: Application, webView: WebView): AdjustBridge =
            AdjustBridge(application, webView).also { webView.addJavascriptInterface(it, INTERFACE_NAME) }
    }
}
