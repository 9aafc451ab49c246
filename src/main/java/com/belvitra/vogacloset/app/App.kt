/*
 * Holds the process-wide state. One Navigator, built around a fresh Customer, is shared by every
 * flow coordinator and by the ViewModel factory, and each of these is created lazily on first
 * access. onCreate fills the companion's preferences and resources before anything reads a URL,
 * then starts the user-agent helper, the Facebook SDK and Adjust. The companion gives static
 * access to the preferences, the base and initial URLs and a persistent install id.
 */
package com.belvitra.vogacloset.app

import android.app.Application
import android.content.SharedPreferences
import android.content.res.Resources
import android.net.Uri
import androidx.preference.PreferenceManager
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.facebook.FacebookSdk
import com.belvitra.vogacloset.R
import com.belvitra.vogacloset.coordinator.CategoriesFlowCoordinator
import com.belvitra.vogacloset.coordinator.Navigator
import com.belvitra.vogacloset.coordinator.OnboardFlowCoordinator
import com.belvitra.vogacloset.coordinator.RootFlowCoordinator
import com.belvitra.vogacloset.coordinator.SettingsFlowCoordinator
import com.belvitra.vogacloset.domain.RetrofitService
import com.belvitra.vogacloset.domain.compareversion.AppVersionsRepository
import com.belvitra.vogacloset.domain.customer.Customer
import com.belvitra.vogacloset.helper.UserAgentHelper
import java.net.URL
import java.util.UUID

/**
 * The Application: holds the one Navigator and the coordinators for the whole process, so a
 * recreated activity finds them as they were.
 */
class App : Application() {
    val navigator by lazy { Navigator(Customer()) }
    val onboardFlowCoordinator by lazy { OnboardFlowCoordinator(navigator) }
    val categoriesFlowCoordinator by lazy { CategoriesFlowCoordinator(navigator) }
    val settingsFlowCoordinator by lazy { SettingsFlowCoordinator(navigator) }
    /**
     * Touching this also creates the onboarding coordinator, and the navigator if it isn't built
     * yet.
     */
    val rootFlowCoordinator by lazy {
        RootFlowCoordinator(navigator, onboardFlowCoordinator, AppVersionsRepository(RetrofitService.getInstance()))
    }
    val viewModelFactory by lazy { ViewModelFactory(this) }

    override fun onCreate() {
        super.onCreate()
        // These two must be set first: baseUrlString reads resource, and the lateinit fields throw
        // if they are read before onCreate runs.
        preferences = PreferenceManager.getDefaultSharedPreferences(this)
        resource = resources
        initialUrlString = baseUrlString
        UserAgentHelper.onCreate(this)
        FacebookSdk.sdkInitialize(this)
        Adjust.onCreate(AdjustConfig(this, getString(R.string.adjust_app_token), AdjustConfig.ENVIRONMENT_SANDBOX))
    }

    companion object {
        private const val PREFERENCE_ID = "App.Id"

        /**
         * The explicit JVM name keeps the generated getter from clashing with getPreferences()
         * below, which would otherwise have the same JVM signature.
         */
        @get:JvmName("preferences")
        lateinit var preferences: SharedPreferences
        lateinit var resource: Resources
        var reloadMenu = false
        var destinationMenuToRoot = false
        lateinit var initialUrlString: String

        val baseUrlString: String
            get() = resource.getString(R.string.base_url)

        fun getPreferences(): SharedPreferences = preferences

        fun saveToPreferences(key: String, model: String?) {
            preferences.edit().putString(key, model).apply()
        }

        /**
         * Made once and kept in preferences.
         */
        fun id(): String = preferences.getString(PREFERENCE_ID, null)
            ?: UUID.randomUUID().toString().also { saveToPreferences(PREFERENCE_ID, it) }

        /**
         * Throws MalformedURLException if the base_url string isn't a valid URL, whereas baseUri
         * only parses the string.
         */
        fun baseUrl(): URL = URL(baseUrlString)

        fun baseUri(): Uri = Uri.parse(baseUrlString)

        fun initialUrl(): URL = URL(initialUrlString)

        fun initialWebViewUrl(): URL = initialUrl()
    }
}
