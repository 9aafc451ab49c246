/*
 * Most page calls become broadcasts limited to this app's package, each carrying at most one
 * String or Boolean extra for MessageReceiver. Maintenance and configuration calls instead set
 * fields on the activity's navigator inside runOnUiThread. Tracking-privacy messages go straight
 * to TrackingPrivacy.
 */
package com.belvitra.vogacloset.webview.javascript

import android.app.Activity
import android.content.Intent
import android.webkit.JavascriptInterface
import com.belvitra.vogacloset.MessageReceiver
import com.belvitra.vogacloset.domain.core.Configuration
import com.belvitra.vogacloset.domain.customer.Customer
import com.belvitra.vogacloset.utils.Localization
import com.belvitra.vogacloset.utils.getNavigator
import com.belvitra.vogacloset.webview.Manager
import com.belvitra.vogacloset.webview.tracking.TrackingPrivacy
import com.google.gson.Gson

/**
 * The page's calls into the app, as `window.Android`. They arrive on the JavaScript bridge's
 * thread, so the app's state is changed on the main thread.
 */
class AndroidInterface(private val manager: Manager, private val activity: Activity) {

    private fun broadcast(action: String, extraName: String? = null, extra: Any? = null) {
        // Setting the package keeps other apps' receivers from getting the broadcast.
        val intent = Intent(action).setPackage(activity.packageName)
        // With no extra, or one of any other type, only the action is sent.
        when (extra) {
            is String -> intent.putExtra(extraName, extra)
            is Boolean -> intent.putExtra(extraName, extra)
        }
        activity.sendBroadcast(intent)
    }

    @JavascriptInterface
    fun reactReady() = broadcast(MessageReceiver.ACTION_REACT_READY)

    @JavascriptInterface
    fun compareVersionReady() = broadcast(MessageReceiver.ACTION_COMPARE_VERSION_READY)

    @JavascriptInterface
    fun signInChanged(isSignedIn: Boolean) =
        broadcast(MessageReceiver.ACTION_SIGN_IN_CHANGED, Customer.INTENT_SIGNED_IN_VALUE, isSignedIn)

    @JavascriptInterface
    fun localizationUpdateStore(store: String) =
        broadcast(MessageReceiver.ACTION_LOCALIZATION_UPDATE_STORE, Localization.INTENT_STORE_VALUE, store)

    @JavascriptInterface
    fun localizationUpdateCountry(country: String) =
        broadcast(MessageReceiver.ACTION_LOCALIZATION_UPDATE_COUNTRY, Localization.INTENT_COUNTRY_VALUE, country)

    @JavascriptInterface
    fun trackingPrivacyChanged(webMessage: String) = TrackingPrivacy.changeTrackingPrivacy(webMessage)

    @JavascriptInterface
    fun maintenanceMode(isMaintenanceMode: Boolean) = activity.runOnUiThread {
        activity.getNavigator().apply {
            isMaintenanceModeState = isMaintenanceMode
            // Both the plain field and the observable one are set, so readers of either see the
            // same state.
            this.isMaintenanceMode.value = isMaintenanceMode
        }
    }

    @JavascriptInterface
    fun configuration(json: String) {
        // The JSON is parsed on the calling thread, and only the navigator writes are posted. A
        // configuration without cameraSearch leaves cameraSearchIsAvailable null.
        val configuration = Gson().fromJson(json, Configuration::class.java)
        activity.runOnUiThread {
            activity.getNavigator().apply {
                // This is set on every configuration call, whatever the JSON contained.
                isAppConfiguration = true
                cameraSearchIsAvailable = configuration.cameraSearch?.isAvailable
            }
        }
    }
}
