/*
 * Tests AppRater's rating prompt under Robolectric. Each test controls the launch count and
 * first-launch time in the default shared preferences, either through real launches from the
 * TestApp rule or by writing them with counted. It then calls show(false) for the threshold check
 * or show(true) to force the prompt, advances the main looper, and counts shown dialogs that
 * contain a text_title view. Button clicks then check that Rate now starts a store view intent,
 * Never blocks later prompts and Later starts the count again.
 */
package com.belvitra.vogacloset.app

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceManager
import com.belvitra.vogacloset.R
import com.belvitra.vogacloset.TestApp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppRaterTest {
    @get:Rule
    val activities = TestApp()
    private val app = RuntimeEnvironment.getApplication()
    private val preferences = PreferenceManager.getDefaultSharedPreferences(app)

    /**
     * Advancing the looper clock by one second covers the 1000 ms delayMillisBeforePrompt set in
     * rater, so a pending delayed dialog has appeared before anything is counted.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * ShadowDialog keeps every dialog shown during the test, including dismissed ones, so this
     * count is cumulative; the text_title filter leaves out other dialogs that launches may open.
     */
    private fun rateDialogs(): List<Dialog> =
        ShadowDialog.getShownDialogs().filter { it.findViewById<View>(R.id.text_title) != null }

    /** Sets the stored count as if [launches] launches happened, the first [daysAgo] days ago. */
    private fun counted(launches: Int, daysAgo: Long) = preferences.edit()
        .putInt(AppRater.PREF_LAUNCHES, launches)
        .putLong(AppRater.PREF_FIRST_LAUNCH, System.currentTimeMillis() - Duration.ofDays(daysAgo).toMillis())
        .commit()

    /** An AppRater set up as OnboardFlowCoordinator.showRatingPopUp sets it up. */
    private fun rater(activity: Activity) = AppRater(activity, activity).apply {
        // The third test shows that both limits must be reached together: 14 days since the first
        // launch and 5 launches.
        daysBeforePrompt = 14
        launchesBeforePrompt = 5
        delayMillisBeforePrompt = 1000
        setPhrases(R.string.rate_title, R.string.rate_explanation, R.string.rate_now, R.string.rate_later, R.string.rate_never)
    }

    @Test
    fun fifthLaunchFourteenDaysAfterTheFirstShowsTheRateDialogAndRateNowOpensTheStore() {
        // Four launches on the same day meet neither limit, so no prompt may appear yet.
        repeat(4) { activities.launch() }
        idle()
        assertEquals(0, rateDialogs().size)

        // the first launch moves back 14 days; the four launches stay counted
        val firstLaunch = preferences.getLong(AppRater.PREF_FIRST_LAUNCH, 0)
        // Moving only the first-launch time back keeps the stored count, so the fifth launch below
        // meets 5 launches and 14 days at once.
        preferences.edit().putLong(AppRater.PREF_FIRST_LAUNCH, firstLaunch - Duration.ofDays(14).toMillis()).commit()
        activities.launch()
        idle()
        val dialog = rateDialogs().single() as AlertDialog
        mapOf(
            R.id.text_title to R.string.rate_title,
            R.id.text_explanation to R.string.rate_explanation,
            R.id.rate_now to R.string.rate_now,
            R.id.rate_later to R.string.rate_later
        ).forEach { (view, phrase) ->
            assertEquals(app.getString(phrase), dialog.findViewById<TextView>(view)!!.text.toString())
        }
        // Never is the AlertDialog's negative button rather than a view in the custom layout, so
        // it is read through getButton.
        assertEquals(app.getString(R.string.rate_never), dialog.getButton(AlertDialog.BUTTON_NEGATIVE).text.toString())

        dialog.findViewById<View>(R.id.rate_now)!!.performClick()
        // nextStartedActivity removes and returns the intent that the Rate now click started.
        val store = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals(Uri.parse("market://details?id=${app.packageName}"), store.data)
    }

    @Test
    fun showTrueShowsItAtOnce() {
        rater(activities.launch()).show(true)
        idle()
        assertEquals(1, rateDialogs().size)
    }

    @Test
    fun neverKeepsItFromShowingAgain() {
        val rater = rater(activities.launch())
        rater.show(true)
        idle()
        (rateDialogs().single() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idle()

        // Ten launches over 30 days pass both limits, so only the earlier Never choice can keep a
        // new dialog away; the count stays 1 because it still includes the dismissed first dialog.
        counted(10, 30)
        rater.show(false)
        idle()
        assertEquals(1, rateDialogs().size)
    }

    @Test
    fun showsOnlyWhenBothFourteenDaysAndFiveLaunchesAreReachedAndLaterStartsTheCountAgain() {
        // Trace of the cases: 3 launches in 30 days fails on launches, 10 in 13 days fails on
        // days, and 4 earlier launches plus this call in 14 days reaches 5 and 14, which shows the
        // first dialog.
        val rater = rater(activities.launch())
        // (launches before this one, days since the first launch) to dialogs shown so far
        listOf(Pair(3, 30L) to 0, Pair(10, 13L) to 0, Pair(4, 14L) to 1).forEach { (count, shown) ->
            counted(count.first, count.second)
            rater.show(false)
            idle()
            assertEquals("after ${count.first} launches in ${count.second} days", shown, rateDialogs().size)
        }

        // After Later, show(false) with the same stored values adds no dialog, so the count must
        // have been restarted below the limits.
        rateDialogs().single().findViewById<View>(R.id.rate_later)!!.performClick()
        rater.show(false)
        idle()
        assertEquals(1, rateDialogs().size)
    }
}
