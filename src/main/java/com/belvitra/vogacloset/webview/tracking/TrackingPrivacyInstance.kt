/*
 * Stores a JSON object of tracker names in default shared preferences and uses it to answer
 * whether a tracker is disabled. It also uses that object to turn the Adjust SDK and Facebook
 * automatic event logging on or off. onCreate must run first, because it stores the context that
 * every later read and write needs. It also moves any value left under the same key in the
 * "PREFERENCE" file into default preferences. changeTrackingPrivacy saves a new message, and
 * onResume rereads the stored value and applies it.
 */
package com.belvitra.vogacloset.webview.tracking

import android.content.Context
import androidx.preference.PreferenceManager
import com.adjust.sdk.Adjust
import com.facebook.FacebookSdk
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class TrackingPrivacyInstance {
    companion object {
        /**
         * The same key is used in both the legacy "PREFERENCE" file and the default preferences.
         */
        const val PREFERENCE_TRACKING_PRIVACY = "WebView.Tracking.TrackingPrivacy"
    }
    private var contextHandler: Context? = null

    fun onCreate(context: Context?) {
        if (context == null) {
            Firebase.crashlytics.recordException(Exception("Context is missing"))
            return
        }
        if (this.contextHandler != null) {
            Firebase.crashlytics.recordException(Exception("TrackingPrivacy already initialized"))
            return
        }
        this.contextHandler = context
        val prefs = context.getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE)
        // The default of "" means an absent legacy value skips the move.
        val disabledTrackingStringList = prefs.getString(PREFERENCE_TRACKING_PRIVACY, "").toString()
        if(disabledTrackingStringList.isNotEmpty()){
            // move the value into the default shared preferences
            val disabledTrackingList = JSONObject(disabledTrackingStringList)
            // This works here only because contextHandler was set just above. The legacy key is
            // removed only after the value has been saved.
            saveTrackingPrivacy(disabledTrackingList)
            // remove the old preference
            prefs.edit().remove(PREFERENCE_TRACKING_PRIVACY).apply()
        }
    }

    /**
     * Does nothing before onCreate. The read runs on the IO dispatcher, and the flags are then
     * applied in the calling coroutine's context, which for onResume is also IO.
     */
    internal suspend fun fetchTrackingPreferences() {
        if(contextHandler == null) return
        val disabledTrackingString = GlobalScope.async(Dispatchers.IO) {
            PreferenceManager.getDefaultSharedPreferences(contextHandler!!).getString(PREFERENCE_TRACKING_PRIVACY, "").toString()
        }.await()
        processTrackingPreferences(disabledTrackingString)
    }

    /**
     *  Enables or disables the Adjust and Facebook SDKs according to the stored preferences.
     */
    private fun processTrackingPreferences(disabledTrackingString: String) {
        try {
            val isAdjustDisabled = getTrackingStatus(disabledTrackingString, "adjust")
            // The SDK is enabled when the stored flag is not "1", including when the flag is
            // absent.
            Adjust.setEnabled(!isAdjustDisabled)

            val isFacebookDisabled = getTrackingStatus(disabledTrackingString, "facebook")
            FacebookSdk.setAutoLogAppEventsEnabled(!isFacebookDisabled)
        } catch (exception: Exception) {
            Firebase.crashlytics.recordException(exception)
        }
    }

    /**
     * A tracker counts as disabled only when its key holds "1". For example,
     * {"adjust":"1","facebook":"0"} disables Adjust and keeps Facebook on. Empty input, a missing
     * key or unparsable JSON all give false, and a parse failure is also logged.
     */
    private fun getTrackingStatus(disabledTrackingStringList: String, trackingName: String): Boolean {
        if (disabledTrackingStringList.isEmpty()) return false
        try {
            val jsonObject = JSONObject(disabledTrackingStringList)
            if(jsonObject.has(trackingName)) return jsonObject.getString(trackingName) == "1"
        } catch (exception: Exception) {
            Firebase.crashlytics.recordException(exception)
        }
        return false
    }

    fun onResume() {
        // Starts on Main and switches straight to IO, so the preference read and the SDK calls
        // stay off the main thread. The method returns before they finish.
        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.IO) { fetchTrackingPreferences() }
        }
    }

    /**
     * webMessage must be a JSON object. A parse error is recorded and nothing is saved or applied.
     * Saving comes before onResume, and apply updates the in-memory preferences at once, so the
     * reread sees the new value.
     */
    fun changeTrackingPrivacy(webMessage: String) {
        try {
            val disabledTrackingList = JSONObject(webMessage)
            saveTrackingPrivacy(disabledTrackingList)
            onResume()
        } catch (exception: Exception) {
            Firebase.crashlytics.recordException(exception)
        }
    }

    // utility
    fun isTrackingDisabled(trackingName: String): Boolean {
        // Before onCreate, every tracker reports as enabled.
        if(contextHandler != null) return isTrackingDisabledWithContext(trackingName, contextHandler!!)
        return false
    }
    private fun isTrackingDisabledWithContext(trackingName: String, context: Context): Boolean {
        // Uses the same rule as getTrackingStatus but reads preferences synchronously on the
        // calling thread.
        val disabledTrackingStringList = PreferenceManager.getDefaultSharedPreferences(context).getString(PREFERENCE_TRACKING_PRIVACY, "").toString()
        if(disabledTrackingStringList.isNotEmpty()) {
            try {
                val jsonObject = JSONObject(disabledTrackingStringList)
                if(jsonObject.has(trackingName)) return jsonObject.getString(trackingName) == "1"
            } catch (exception: Exception) {
                Firebase.crashlytics.recordException(exception)
            }
        }
        return false
    }
    // shared preference
    private fun saveTrackingPrivacy(disabledTrackingList: JSONObject) {
        // Silently skips the save before onCreate.
        if(contextHandler == null) return
        val disabledTrackingListStr = disabledTrackingList.toString()
        PreferenceManager.getDefaultSharedPreferences(contextHandler!!).edit().apply {
            putString(PREFERENCE_TRACKING_PRIVACY, disabledTrackingListStr)
            // apply writes to disk asynchronously, but readers in this process see the new string
            // immediately.
            apply()
        }
    }
}
