/*
 * Forwards settings screen events, help selection and preference changes, to the navigator and
 * shows error messages as short toasts, doing nothing when there is no activity; it holds no state
 * of its own.
 */
package com.belvitra.vogacloset.coordinator

import android.widget.Toast
import com.belvitra.vogacloset.domain.feed.HelpItem

class SettingsFlowCoordinator(private val navigator: Navigator) {

    fun onHelpSelected(helpItem: HelpItem) {
        navigator.helpSelected(helpItem.url)
    }

    fun onPreferenceChanged(urlString: String, store: String?) {
        navigator.preferenceChanged(urlString, store)
    }

    fun showErrorMessage(stringRes: Int) {
        navigator.activity?.resources?.let {
            Toast.makeText(navigator.activity, it.getString(stringRes), Toast.LENGTH_SHORT).show()
        }
    }
}
