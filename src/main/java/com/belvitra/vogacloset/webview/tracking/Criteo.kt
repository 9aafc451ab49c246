/*
 * Keeps one lazily created CriteoInstance and forwards every call to it, so callers use these
 * functions without holding a reference. onCreate hands the context to that same shared instance.
 */
package com.belvitra.vogacloset.webview.tracking

import android.content.Context
import com.adjust.sdk.AdjustEvent
import org.json.JSONObject

object Criteo {
    private var defaultInstance: CriteoInstance? = null
    /**
     * Synchronized so that concurrent first calls create only one instance. Every later call
     * returns that same object.
     */
    @Synchronized fun getDefaultInstance(): CriteoInstance {
        if (defaultInstance == null) {
            defaultInstance = CriteoInstance()
        }
        return defaultInstance!!
    }

    fun onCreate(context: Context) = getDefaultInstance().onCreate(context)

    fun viewItem(event: AdjustEvent, jsonObject: JSONObject) = getDefaultInstance().viewItem(event, jsonObject)
    fun viewList(event: AdjustEvent, jsonObject: JSONObject) = getDefaultInstance().viewList(event, jsonObject)
    fun viewBasket(event: AdjustEvent, jsonObject: JSONObject) = getDefaultInstance().viewBasket(event, jsonObject)
    @Deprecated("Deprecated. Server-side sending")
    fun trackTransaction(event: AdjustEvent, transactionId: String, jsonObject: JSONObject) = getDefaultInstance().trackTransaction(event, transactionId, jsonObject)
}
