// Stand-in for Google Play services' advertising ID (a service of the device, not served here): an ID made
// once for the install and kept in a preferences file of its own; ad tracking is never limited.
package com.google.android.gms.ads.identifier

import android.content.Context
import java.util.UUID

class AdvertisingIdClient private constructor() {
    class Info(val id: String, val isLimitAdTrackingEnabled: Boolean)

    companion object {
        private const val PREFERENCES = "advertising_id"

        @JvmStatic
        fun getAdvertisingIdInfo(context: Context): Info {
            val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            val id = preferences.getString(PREFERENCES, null)
                ?: UUID.randomUUID().toString().also { preferences.edit().putString(PREFERENCES, it).commit() }
            return Info(id, false)
        }
    }
}
