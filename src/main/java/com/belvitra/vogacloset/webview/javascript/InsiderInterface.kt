package com.belvitra.vogacloset.webview.javascript

import android.app.Activity
import android.webkit.JavascriptInterface
import com.belvitra.vogacloset.extensions.insider.InsiderProductData
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.useinsider.insider.InsiderProduct

/**
 * The page's Insider calls (window.UseInsiderBridge).
 */
class InsiderInterface(activity: Activity) {
    /** The product last built from the page's JSON; null when that JSON could not make one. */
    var product: InsiderProduct? = null
        private set

    /**
     * Builds the product of [json] (InsiderProductData's keys) through the Insider SDK. A JSON
     * that fails, e.g. with a bad date, leaves no product.
     */
    @JavascriptInterface
    fun initProduct(json: String) {
        product = try {
            Gson().fromJson(json, InsiderProductData::class.java).initProduct()
        } catch (exception: Exception) {
            Firebase.crashlytics.recordException(exception)
            null
        }
    }
}
