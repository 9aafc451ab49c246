/*
 * Receives app broadcasts and routes each by its action string to a handler that calls into the
 * MainActivity given at construction, its navigator, or Localization. A null intent returns after
 * logging, and an unmatched action does nothing.
 */
package com.belvitra.vogacloset

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.belvitra.vogacloset.utils.Debug
import com.belvitra.vogacloset.utils.Localization
import com.belvitra.vogacloset.utils.getNavigator
import com.belvitra.vogacloset.view.activity.MainActivity

class MessageReceiver(private val mActivity: MainActivity) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        val className = this::class.java.simpleName
        Debug.w(className, "Log -> Message Receiver. Action: ${intent?.action}")
        // Each branch uses case-sensitive equals, so an action differing only in letter case is
        // ignored; branches are tested in order and the first match wins.
        when {
            intent == null -> return
            intent.action.equals(ACTION_REACT_READY,false) -> onReactReady()
            intent.action.equals(ACTION_COMPARE_VERSION_READY,false) -> onCompareVersionReady()
            intent.action.equals(ACTION_SIGN_IN_CHANGED,false) -> onSignInChanged(intent)
            intent.action.equals(ACTION_LOCALIZATION_UPDATE_STORE,false) -> onLocalizationUpdateStore(intent)
            intent.action.equals(ACTION_LOCALIZATION_UPDATE_COUNTRY,false) -> onLocalizationUpdateCountry(intent)
        }
    }

    private fun onReactReady() {
        mActivity.handleOnReactReady()
    }

    private fun onCompareVersionReady() {
        mActivity.updateTabConfiguration("ON_COMPARE_VERSION_READY")
    }

    private fun onSignInChanged(intent: Intent) {
        mActivity.getNavigator().customer.onReceiveIntentSignInChanged(intent)
    }

    private fun onLocalizationUpdateStore(intent: Intent) {
        Localization.onReceiveIntentLocalizationUpdateStore(intent)
    }

    private fun onLocalizationUpdateCountry(intent: Intent) {
        // Both values are read before the Localization update runs, so the comparison uses the
        // country code as it stood when the broadcast arrived.
        val newValue = intent.getStringExtra(Localization.INTENT_COUNTRY_VALUE)
        val oldValue = Localization.countryCode
        Localization.onReceiveIntentLocalizationUpdateCountry(intent)
        // Reload the feed only when the country actually changed
        if (newValue != oldValue) {
            mActivity.getNavigator().feedRepository.preloadFeed()
            mActivity.getNavigator().localizationChanged = true
        }
    }

    /**
     * The action strings the dispatch in onReceive compares against.
     */
    companion object {
        const val ACTION_REACT_READY = "io.gonative.android.zpxkli.debug.action.ReactReady"
        const val ACTION_COMPARE_VERSION_READY = "io.gonative.android.zpxkli.debug.action.CompareVersionReady"
        const val ACTION_SIGN_IN_CHANGED = "io.gonative.android.zpxkli.debug.action.SignInChanged"
        const val ACTION_LOCALIZATION_UPDATE_STORE = "io.gonative.android.zpxkli.debug.action.LocalizationUpdateStore"
        const val ACTION_LOCALIZATION_UPDATE_COUNTRY = "io.gonative.android.zpxkli.debug.action.LocalizationUpdateCounty"
    }
}
