/*
 * Shows the settings screen, filling its country and language lists and its help entries from the
 * SettingsInstance that SettingsViewModel publishes. onCreateView gets the ViewModel and observes
 * its settings, so drawUI runs on each value that arrives. drawUI looks preferences up by key in
 * the screen that onCreatePreferences inflated from R.xml.preferences. When the user picks a list
 * entry, its value is mapped back to a LocalizationItem URL and passed to the ViewModel, and
 * tapping a help entry passes its HelpItem the same way. Screen views and preference changes are
 * logged to Firebase Analytics.
 */
package com.belvitra.vogacloset.view.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.belvitra.vogacloset.R
import com.belvitra.vogacloset.domain.feed.LocalizationItem
import com.belvitra.vogacloset.domain.feed.SettingsInstance
import com.belvitra.vogacloset.utils.Localization
import com.belvitra.vogacloset.utils.application
import java.util.ArrayList

class SettingsFragment : PreferenceFragmentCompat() {
    private lateinit var vm: SettingsViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        view?.setBackgroundColor(resources.getColor(R.color.white, null))
        // The application's factory builds the ViewModel with its constructor arguments, and
        // scoping it to this fragment keeps it across view recreation.
        vm = ViewModelProviders.of(this, application.viewModelFactory).get(SettingsViewModel::class.java)
        // The observer is tied to the fragment's view, so drawUI runs for every settings value it
        // sees. A recreated view gets the last value again from the retained ViewModel.
        vm.settings.observe(viewLifecycleOwner) { drawUI(it) }

        // This runs each time the view is created, so a recreated view logs another screen view.
        Firebase.analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, "Settings")
            param(FirebaseAnalytics.Param.SCREEN_CLASS, this@SettingsFragment::class.java.simpleName)
        }
        return view
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.preferences, rootKey)
    }

    /**
     * Sorts the localization groups into parallel lists, binds them to the two ListPreferences and
     * appends one category per help group.
     */
    private fun drawUI(settings: SettingsInstance) {
        val localizationForStores = ArrayList<LocalizationItem>()
        val localizationForLanguages = ArrayList<LocalizationItem>()
        val localizationForStoreEntryValues = ArrayList<String>()
        val localizationForCountriesEntryValues = ArrayList<String>()
        val localizationNamesForCountries = ArrayList<String>()
        val localizationNamesForLanguages = ArrayList<String>()

        // Group names are compared case-insensitively with the localized titles. A group matching
        // neither title is ignored, and a group with null values adds nothing.
        settings.localization.forEach {
            when {
                it.name.lowercase() == getString(R.string.language_title).lowercase() -> {
                    it.values?.forEach { item ->
                        localizationForLanguages.add(item)
                        localizationForStoreEntryValues.add(item.value)
                        localizationNamesForLanguages.add(item.name)
                    }
                }
                it.name.lowercase() == getString(R.string.country_title).lowercase() -> {
                    it.values?.forEach { item ->
                        localizationForStores.add(item)
                        localizationForCountriesEntryValues.add(item.value)
                        localizationNamesForCountries.add(item.name)
                    }
                }
            }
        }

// Country

        findPreference<ListPreference>(Localization.PREFERENCE_COUNTRY)?.let { preference ->
            preference.setDefaultValue(Localization.countryCode)
            // Entries and entryValues come from the same loop, so index i in both refers to the
            // same LocalizationItem, which ListPreference relies on to pair labels with values.
            preference.entries = localizationNamesForCountries.toTypedArray()
            preference.entryValues = localizationForCountriesEntryValues.toTypedArray()
            // A new listener replaces the old one on each redraw, so it always searches the latest
            // country items.
            preference.setOnPreferenceChangeListener { _, newValue ->
                Firebase.analytics.logEvent("change_preference") {
                    param("preference_group", "Country")
                    param("preference_value", newValue.toString())
                }
                preferenceChangeListener(newValue, localizationForStores)
            }
        }

        // This list is filled from the language group, and its listener also passes the code that
        // Localization.getLanguageCode returns for the chosen value.
        findPreference<ListPreference>(Localization.PREFERENCE_STORE)?.let { preference ->
            preference.setDefaultValue(Localization.countryCode)
            preference.entries = localizationNamesForLanguages.toTypedArray()
            preference.entryValues = localizationForStoreEntryValues.toTypedArray()
            preference.setOnPreferenceChangeListener { _, newValue ->
                Firebase.analytics.logEvent("change_preference") {
                    param("preference_group", "Language")
                    param("preference_value", newValue.toString())
                }
                preferenceChangeListener(newValue, localizationForLanguages, Localization.getLanguageCode(newValue.toString()))
            }
        }

// Help

        settings.helps.forEach {
            // Help groups with null values get no category.
            if (it.values != null) {
                val category = PreferenceCategory(this.requireContext())
                category.key = it.name
                category.title = it.name
                // The key check stops a second emission from adding a duplicate category and its
                // items. It also means a category already on screen keeps its first set of items.
                if(preferenceScreen.findPreference<PreferenceCategory>(category.key) == null) {
                    preferenceScreen.addPreference(category)
                    it.values.forEach { item ->
                        val preference = Preference(this.requireContext())
                        preference.key = item.name
                        preference.title = item.name
                        preference.setOnPreferenceClickListener {
                            vm.helpSelected(item)
                            // Returning false marks the click as not handled, so the Preference's
                            // default click handling still runs after the ViewModel is notified.
                            false
                        }
                        category.addPreference(preference)
                    }
                }
            }
        }
    }

    /**
     * Scans every item and keeps the URL of the last one whose value equals newValue. For example,
     * a newValue of "fr" picks the URL of the item with value "fr". If nothing matches, the
     * ViewModel is not called.
     */
    private fun preferenceChangeListener(newValue: Any, array: List<LocalizationItem>, store: String? = null): Boolean {
        var url: String? = null
        array.forEach {
            if(it.value == newValue) {
                url = it.url
            }
        }
        url?.let { vm.preferenceChanged(it, store) }
        // Returning true always lets the ListPreference store the new value, even when no URL was
        // found.
        return true
    }
}
