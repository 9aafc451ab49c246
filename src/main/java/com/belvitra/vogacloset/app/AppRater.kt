/*
 * Decides when to show a store-rating dialog, using three values in the default preferences: a
 * launch count, the time of the first counted launch and a never flag. Each show call counts one
 * launch and, once the prompt is due, posts the dialog to the main thread. The dialog's buttons
 * then either set the never flag or restart the count.
 */
package com.belvitra.vogacloset.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceManager
import com.belvitra.vogacloset.databinding.DialogRateBinding

/**
 * Asks for a rating in the store once the app has been used for [daysBeforePrompt] days and
 * [launchesBeforePrompt] launches; each [show] counts one launch in the default preferences.
 */
class AppRater(private val context: Context?, private val activity: Activity?) {
    var daysBeforePrompt = 0
    var launchesBeforePrompt = 0
    var delayMillisBeforePrompt = 0L

    private var title = 0
    private var explanation = 0
    private var rateNow = 0
    private var later = 0
    private var never = 0

    /**
     * showDialog passes these ids straight to setText and setNegativeButton, so they are expected
     * to be set before a dialog is shown.
     */
    fun setPhrases(
        @StringRes title: Int,
        @StringRes explanation: Int,
        @StringRes rateNow: Int,
        @StringRes later: Int,
        @StringRes never: Int
    ) {
        this.title = title
        this.explanation = explanation
        this.rateNow = rateNow
        this.later = later
        this.never = never
    }

    /**
     * Counts this launch and, when the days and launches are reached (or [ignorePrompt] is set),
     * shows the dialog after [delayMillisBeforePrompt]; "never" keeps the count from showing it.
     */
    fun show(ignorePrompt: Boolean) {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context ?: return)
        val now = System.currentTimeMillis()
        val launches = preferences.getInt(PREF_LAUNCHES, 0) + 1
        // On the first call no first-launch time is stored yet, so now becomes that time and is
        // saved together with the count.
        val firstLaunch = preferences.getLong(PREF_FIRST_LAUNCH, now)
        preferences.edit().putInt(PREF_LAUNCHES, launches).putLong(PREF_FIRST_LAUNCH, firstLaunch).apply()

        // Example: with 5 launches and 3 days required, the prompt is due on the fifth call made
        // at least 259,200,000 ms after the first. With both left at 0, it is due on every call
        // until never is set. The Int days are multiplied by a Long, so the product can't
        // overflow.
        val due = !preferences.getBoolean(PREF_NEVER, false) && launches >= launchesBeforePrompt &&
            now - firstLaunch >= daysBeforePrompt * DAY_MILLIS
        // ignorePrompt skips the never flag as well as the thresholds.
        if (ignorePrompt || due) {
            Handler(Looper.getMainLooper()).postDelayed({ showDialog(context) }, delayMillisBeforePrompt)
        }
    }

    private fun showDialog(context: Context) {
        // By the time the delay ends, the activity may be gone or finishing; in that case nothing
        // is shown.
        val activity = activity?.takeUnless { it.isFinishing } ?: return
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        val binding = DialogRateBinding.inflate(activity.layoutInflater)
        binding.textTitle.setText(title)
        binding.textExplanation.setText(explanation)
        binding.rateNow.setText(rateNow)
        binding.rateLater.setText(later)
        val dialog = AlertDialog.Builder(activity)
            .setView(binding.root)
            .setNegativeButton(never) { _, _ -> preferences.edit().putBoolean(PREF_NEVER, true).apply() }
            .show()
        binding.rateNow.setOnClickListener {
            preferences.edit().putBoolean(PREF_NEVER, true).apply()
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}")))
            dialog.dismiss()
        }
        binding.rateLater.setOnClickListener {
            // Later starts the counting over from this moment.
            preferences.edit().putInt(PREF_LAUNCHES, 0).putLong(PREF_FIRST_LAUNCH, System.currentTimeMillis()).apply()
            dialog.dismiss()
        }
    }

    companion object {
        const val PREF_LAUNCHES = "AppRater.Launches"
        const val PREF_FIRST_LAUNCH = "AppRater.FirstLaunch"
        const val PREF_NEVER = "AppRater.Never"
        private const val DAY_MILLIS = 24 * 60 * 60 * 1000L
    }
}
