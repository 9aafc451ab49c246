package com.belvitra.vogacloset.extensions.recommend

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.belvitra.vogacloset.utils.Debug

/**
 * Receives the "RecommendAction" broadcast that an in-app message's "Shop now" sends, carrying the
 * message's notifyId, "data" = "clicked" and its payload in "dataClick".
 */
class Recommend : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action != ACTION_RECOMMEND || intent.getStringExtra("data") != "clicked") return
        Debug.w(
            this::class.java.simpleName,
            "Log -> Recommend click. notifyId: ${intent.getIntExtra("notifyId", 0)}, payload: ${intent.getStringExtra("dataClick")}"
        )
    }

    companion object {
        const val ACTION_RECOMMEND = "RecommendAction"
    }
}
