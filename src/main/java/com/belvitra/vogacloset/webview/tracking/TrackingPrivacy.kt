package com.belvitra.vogacloset.webview.tracking

import android.content.Context

/**
 * One shared TrackingPrivacyInstance is created on first use, in the style of Criteo. Every call
 * below goes through it, so the context stored by onCreate is seen by all of them.
 */
object TrackingPrivacy {
    private var defaultInstance: TrackingPrivacyInstance? = null

    @Synchronized fun getDefaultInstance(): TrackingPrivacyInstance {
        if (defaultInstance == null) {
            defaultInstance = TrackingPrivacyInstance()
        }
        return defaultInstance!!
    }

    fun onCreate(context: Context) = getDefaultInstance().onCreate(context)
    fun onResume() = getDefaultInstance().onResume()
    fun changeTrackingPrivacy(webMessage: String) = getDefaultInstance().changeTrackingPrivacy(webMessage)
    fun isTrackingDisabled(trackingName: String) = getDefaultInstance().isTrackingDisabled(trackingName)
}
