/*
 * Runs onboarding UI actions through a shared Navigator: a retry button that pings for
 * connectivity and publishes the result, an app-rating prompt, and short toast messages. Each
 * method reads navigator.activity when it runs and skips its UI work if that is null.
 * retryNetworkConnection greys out the button before pinging and restores it on the UI thread
 * afterwards.
 */
package com.belvitra.vogacloset.coordinator

import android.widget.Button
import android.widget.Toast
import androidx.annotation.StringRes
import com.quateno.sonarnet.InternetStatus
import com.quateno.sonarnet.SonarNet
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.belvitra.vogacloset.R
import com.belvitra.vogacloset.app.AppRater

class OnboardFlowCoordinator(
    private val navigator: Navigator
) {
    fun retryNetworkConnection(button: Button, completionHandler: (Button, InternetStatus) -> Unit) {

        // Disabling first keeps repeated taps from starting overlapping pings while one is
        // pending.
        button.isClickable = false

        navigator.activity?.let {
            button.text = it.getString(R.string.please_wait)
            button.background.setTint(it.getColor(R.color.gray_300))
        }

        // postValue and runOnUiThread let this callback work even when it runs off the main
        // thread.
        SonarNet.ping {
            if (it == InternetStatus.INTERNET) {
                // Only an INTERNET status clears the stored state and is posted; other statuses
                // reach just the handler.
                navigator.networkAvailableState = null
                navigator.isNetworkAvailable.postValue(it)
            }

            // The handler runs before the button is re-enabled and may run on the ping's thread.
            completionHandler(button, it)

            navigator.activity?.runOnUiThread {
                button.isClickable = true

                navigator.activity?.let {
                    button.text = it.getString(R.string.try_again)
                    button.background.setTint(it.getColor(R.color.semi_black))
                }
            }
        }
    }

    fun showRatingPopUp(ignorePrompt: Boolean){
        var shouldPreventPopUpFromShowing = false

        // A null activity does not block the prompt; AppRater then receives null.
        navigator.activity?.let {
            if (it.isFinishing) {
                shouldPreventPopUpFromShowing = true
            }
        }

        if (shouldPreventPopUpFromShowing) {
            Firebase
                .crashlytics
                .recordException(Exception("Apprate will not be shown, current activity is finishing."))
        } else {
            val appRater = AppRater(navigator.activity, navigator.activity)

            appRater.daysBeforePrompt = 14
            appRater.launchesBeforePrompt = 5
            appRater.delayMillisBeforePrompt = 1000

            appRater.setPhrases(
                R.string.rate_title,
                R.string.rate_explanation,
                R.string.rate_now,
                R.string.rate_later,
                R.string.rate_never
            )

            appRater.show(ignorePrompt)
        }
    }

    fun showMessage(@StringRes stringRes: Int) {
        // The activity is read again inside the posted block because it may be gone by the time
        // the block runs.
        navigator.activity?.runOnUiThread {
            navigator.activity?.let {
                it.resources?.let { resources ->
                    Toast.makeText(navigator.activity, resources.getString(stringRes), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
