/*
 * Works out the user's country and language from saved preferences, falling back first to
 * NotConfiguration and then to built-in defaults. It also updates those preferences from incoming
 * intents. Each intent handler reads the previous value, saves the new one, and reports to
 * Crashlytics and Analytics only when an earlier non-empty value differed. The device country is
 * taken from the SIM, then the network, then the locale, and the default is returned when all
 * three are empty.
 */
package com.belvitra.vogacloset.utils

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.crashlytics.ktx.setCustomKeys
import com.google.firebase.ktx.Firebase
import com.belvitra.vogacloset.app.App
import com.belvitra.vogacloset.domain.core.NotConfiguration

object Localization {
    private var defaultStore = "default"
    private var defaultCountryCode = "SA"
    private const val LANGUAGE_EN = "en"
    const val PREFERENCE_STORE = "Localization.Model.Store"
    const val PREFERENCE_COUNTRY = "Localization.Model.Country"

    const val INTENT_STORE_VALUE =
        "io.gonative.android.zpxkli.debug.action.extra.Localization.StoreValue"
    const val INTENT_COUNTRY_VALUE =
        "io.gonative.android.zpxkli.debug.action.extra.Localization.CountryValue"

    /**
     * Read from preferences on every access, so a saved country applies at once. An empty saved
     * value counts as unset: with nothing saved and no NotConfiguration country, the result is
     * "SA".
     */
    val countryCode: String
        get() {
            val result = App.preferences.getString(PREFERENCE_COUNTRY, "").toString()
            return if (result == "")
                NotConfiguration.currentCountry ?: defaultCountryCode
            else
                result
        }

    val languageCode: String
        get() {
            val result = App.preferences.getString(PREFERENCE_STORE, "").toString()
            return getLanguageCode(result)
        }

    /**
     * An empty store falls back to NotConfiguration.currentStore, then to the default. The default
     * store name maps to English, and any other store name is returned as the language code
     * itself, e.g. "default" gives "en".
     */
    fun getLanguageCode(store: String): String {
        val result = store.ifEmpty { NotConfiguration.currentStore ?: defaultStore }
        return if (result == defaultStore) LANGUAGE_EN else result
    }

    fun onReceiveIntentLocalizationUpdateStore(intent: Intent) {
        val currentStore = intent.getStringExtra(INTENT_STORE_VALUE)
        // The previous value is read before saving, so the change can still be detected after the
        // new value is stored.
        val prevStore = App.preferences.getString(PREFERENCE_STORE, null)
        if (currentStore == null)
            return

        App.saveToPreferences(PREFERENCE_STORE, currentStore)

        // A first value (no earlier store) or an unchanged value is saved but not reported.
        if (prevStore.isNullOrEmpty() || prevStore == currentStore)
            return

        Firebase.crashlytics.setCustomKeys {
            key("prevStore", prevStore.toString())
            key("currentStore", currentStore)
        }
        Firebase.analytics.logEvent("localization_update_store", Bundle().apply {
            putString("prev_store", prevStore)
            putString("current_store", currentStore)
        })
    }

    /**
     * Follows the same read, save, compare and report steps as the store handler, using the
     * country preference.
     */
    fun onReceiveIntentLocalizationUpdateCountry(intent: Intent) {
        val currentCountry = intent.getStringExtra(INTENT_COUNTRY_VALUE)
        val prevCountry = App.preferences.getString(PREFERENCE_COUNTRY, null)
        if (currentCountry == null)
            return
        App.saveToPreferences(PREFERENCE_COUNTRY, currentCountry)
        if (prevCountry.isNullOrEmpty() || prevCountry == currentCountry)
            return

        Firebase.crashlytics.setCustomKeys {
            key("prevCountry", prevCountry.toString())
            key("currentCountry", currentCountry)
        }
        Firebase.analytics.logEvent("localization_update_country", Bundle().apply {
            putString("prev_country", prevCountry)
            putString("current_country", currentCountry)
        })
    }

    val deviceLanguageCode: String
        get() {
            // The locale list exists from API 24 onward; older versions use the single deprecated
            // locale. Only the language part is returned, e.g. a system locale of en-US gives
            // "en".
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                // Get default locale
                Resources.getSystem().configuration.locales[0].language
            else
                @Suppress("DEPRECATION")
                Resources.getSystem().configuration.locale.language
        }

    /**
     * A null from any source is turned into an empty string, so the next source is tried.
     */
    fun getDeviceCountryCode(context: Context): String {
        var result = detectSIMCountry(context).orEmpty()
        if (result.isEmpty())
            result = detectNetworkCountry(context).orEmpty()
        if (result.isEmpty())
            result = detectLocaleCountry(context).orEmpty()
        if (result.isEmpty())
            return defaultCountryCode
        return result
    }

    /**
     * Any exception, such as a failed cast of the telephony service, is printed and turned into
     * null, so the caller moves on to the next source.
     */
    private fun detectSIMCountry(context: Context): String? {
        return try {
            (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).simCountryIso
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun detectNetworkCountry(context: Context): String? {
        return try {
            (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkCountryIso
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun detectLocaleCountry(context: Context): String? {
        return try {
            context.resources.configuration.locale.country
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
