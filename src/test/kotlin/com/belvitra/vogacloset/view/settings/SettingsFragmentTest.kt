/*
 * Drives the settings screen inside the launched app against the stub server. The screen is opened
 * from the Account tab's toolbar action, and the country and language choices and the rows loaded
 * from the feed are checked. Picking a country or a language is shown to land back on home with
 * the matching URL, and a failed feed is shown to raise the settings error. Each test calls
 * openSettings first, which waits until the fragment is the destination and, when the feed is up,
 * until its list has more than two rows.
 */
package com.belvitra.vogacloset.view.settings

import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.preference.ListPreference
import com.belvitra.vogacloset.R
import com.belvitra.vogacloset.StubServerRule
import com.belvitra.vogacloset.TestApp
import com.belvitra.vogacloset.app.App
import com.belvitra.vogacloset.idle
import com.belvitra.vogacloset.rowTexts
import com.belvitra.vogacloset.settle
import com.belvitra.vogacloset.tap
import com.belvitra.vogacloset.utils.Localization
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1280dp")
class SettingsFragmentTest {
    @get:Rule
    val stub = StubServerRule()
    @get:Rule
    val app = TestApp()
    private val activity get() = app.activity
    private val settings get() = activity.getForegroundFragment() as SettingsFragment

    /** Taps the Account tab and its settings control, and waits for the feed's entries. */
    private fun openSettings(feedUp: Boolean = true) {
        app.launchHome().reactReady()
        // Stopping the server only after home is ready lets the launch succeed while the settings
        // feed request fails.
        if (!feedUp) stub.server.stop()
        app.bottomNavigation.selectedItemId = R.id.destinationAccount
        idle()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.action_settings).visibility)
        activity.findViewById<View>(R.id.action_settings).performClick()
        // With the feed down only the destination is awaited, since the list rows may never
        // arrive.
        settle { app.destination == R.id.destinationSettings && (!feedUp || settings.listView.childCount > 2) }
    }

    /** Picks [value] in the list keyed [key] as the list's dialog does on a click. */
    private fun pick(key: String, value: String) {
        val preference = settings.findPreference<ListPreference>(key)!!
        // callChangeListener gives false when the fragment's listener rejects the value, and then
        // the value is not stored, as with the list dialog.
        if (preference.callChangeListener(value)) preference.value = value
    }

    @Test
    fun settingsControlOpensTheFeedsCountriesLanguagesAndHelp() {
        openSettings()
        // Pairs each entry label with its value as label=value, e.g. "Saudi Arabia=SA".
        fun choices(key: String) = settings.findPreference<ListPreference>(key)!!.run { entries.zip(entryValues) { n, v -> "$n=$v" } }
        assertEquals(listOf("Saudi Arabia=SA", "United Arab Emirates=AE"), choices(Localization.PREFERENCE_COUNTRY))
        assertEquals(listOf("English=default", "العربية=ar"), choices(Localization.PREFERENCE_STORE))
        assertEquals(
            listOf("Country", "Language", "Customer Service", "Shipping", "Returns & Exchanges", "Contact Us",
                "About", "About VogaCloset", "Privacy Policy", "Terms & Conditions"),
            settings.listView.rowTexts()
        )
    }

    @Test
    fun anotherCountryReloadsHomeWithItsUrlAndIsKept() {
        openSettings()
        pick(Localization.PREFERENCE_COUNTRY, "AE")
        settle { app.destination == R.id.destinationHome }
        // The path joins country and language, here AE with the default English store giving
        // ae-en.
        assertEquals("https://shop-backend.example/ae-en/", app.loadedUrl)
        assertEquals("AE", Localization.countryCode)
    }

    @Test
    fun anotherLanguageIsKeptAndTheRecreatedActivityOpensItsUrl() {
        openSettings()
        // Captured before the pick, because the store change recreates the activity and replaces
        // its web view.
        val before = activity
        val webViewBefore = app.navigator.webView
        pick(Localization.PREFERENCE_STORE, "ar")
        // app.activity follows the recreated activity
        settle { activity !== before && app.navigator.webView != null }
        assertNotSame(before, activity)
        assertEquals("ar", App.preferences.getString(Localization.PREFERENCE_STORE, null))
        // The country stays SA, so the Arabic store gives the sa-ar path.
        assertEquals("https://shop-backend.example/sa-ar/", App.initialWebViewUrl().toString())
        assertEquals(R.id.destinationHome, app.destination)
        // its new web view opens App.initialWebViewUrl(); nothing but Manager's bridge probe is loaded over it
        assertNotSame(webViewBefore, app.navigator.webView)
        assertTrue(app.loadedUrl!!.startsWith("javascript:"))
    }

    @Test
    fun helpItemOpensInTheSettingsWebViewWithTheBackArrow() {
        openSettings()
        settings.listView.tap("Returns & Exchanges")
        settle { app.destination == R.id.destinationSettingsWebView }
        assertEquals("https://shop-backend.example/sa-en/help/returns", app.loadedUrl)
        // The DISPLAY_HOME_AS_UP bit set in the action bar's options means the back arrow is
        // shown.
        assertTrue(activity.supportActionBar!!.displayOptions and ActionBar.DISPLAY_HOME_AS_UP != 0)
    }

    @Test
    fun failedFeedShowsTheSettingsError() {
        openSettings(feedUp = false)
        // The error comes as a toast once the feed request fails, so settle waits for any toast
        // text first.
        settle { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(activity.getString(R.string.error_view_model_settings), ShadowToast.getTextOfLatestToast())
    }
}
