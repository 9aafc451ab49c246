/*
 * Attaches Criteo product data, read from JSON payloads, to Adjust events through AdjustCriteo.
 * Each view method first asks TrackingPrivacy about "criteo" and returns without touching the
 * event when that check reports it disabled. Otherwise the method reads a field from the JSON
 * object, parses it, and injects the result into the given event. onCreate stores a context once.
 * A null context or a repeated call is recorded to Crashlytics and ignored.
 */
package com.belvitra.vogacloset.webview.tracking

import android.content.Context
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.criteo.AdjustCriteo
import com.adjust.sdk.criteo.CriteoProduct
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import org.json.JSONArray
import org.json.JSONObject

class CriteoInstance{
    private var contextHandler: Context? = null

    /**
     * The first non-null context wins. A later call keeps the original and only records an
     * exception.
     */
    fun onCreate(context: Context?) {
        if (context == null) {
            Firebase.crashlytics.recordException(Exception("Context is missing"))
            return
        }

        if (contextHandler != null) {
            Firebase.crashlytics.recordException(Exception("CriteoInstance already initialized"))
            return
        }

        contextHandler = context
    }

    /**
     * productId is null only when jsonObject is null. Otherwise the product_id string is passed on
     * as it is, even when the key is absent.
     */
    fun viewItem(event: AdjustEvent, jsonObject: JSONObject?) {
        if (TrackingPrivacy.isTrackingDisabled("criteo")) return
        val productId = jsonObject?.optString("product_id")
        productId?.let {
            AdjustCriteo.injectViewProductIntoEvent(event, it)
        }
    }
    fun viewList(event: AdjustEvent, jsonObject: JSONObject?) {
        if (TrackingPrivacy.isTrackingDisabled("criteo")) return
        // optString yields the ids as text whether they are stored as a string or as a nested
        // array, and JSONArray parses that text again.
        val jsonArray = jsonObject?.optString("product_ids")
        val array = jsonArray?.let { JSONArray(it) }?.let {
            val list = ArrayList<String>()
            for(i in 0 until it.length()) {
                list.add(it.getString(i))
            }
            // Every element is read, then only the first three are kept. For example, ids [a, b,
            // c, d] become [a, b, c].
            list.take(3)
        }
        array?.let {
            AdjustCriteo.injectViewListingIntoEvent(event, it)
        }
    }
    fun viewBasket(event: AdjustEvent, jsonObject: JSONObject?) {
        if (TrackingPrivacy.isTrackingDisabled("criteo")) return
        val jsonArray = jsonObject?.optString("products")
        // Products arrive as a JSON array of objects. If the key is absent, optString gives an
        // empty string and the JSONArray parse fails before anything is injected.
        val array = jsonArray?.let { JSONArray(it) }?.let {
            val list = ArrayList<CriteoProduct>()
            for (i in 0 until it.length()) {
                val jsonObjectProduct = it.getJSONObject(i)
                // Each product needs id, price and quantity. A missing key or an unparsable price
                // throws out of the method, so no partial cart is injected.
                val productId = jsonObjectProduct.getString("id")
                // The price is read as text and converted, so "19.90" becomes 19.9f.
                val productPrice = jsonObjectProduct.getString("price").toFloat()
                val productQty = jsonObjectProduct.getInt("quantity")
                // The constructor takes price, quantity and id in that order, not in the order
                // they are read.
                val criteoProduct = CriteoProduct(productPrice, productQty, productId)
                list.add(criteoProduct)
            }

            list
        }
        array?.let {
            AdjustCriteo.injectCartIntoEvent(event, it)
        }
    }

    @Deprecated("Deprecated. Server-side sending")
    fun trackTransaction(event: AdjustEvent, transactionId: String?, jsonObject: JSONObject?) {
        if (TrackingPrivacy.isTrackingDisabled("criteo")) return
        if (transactionId.isNullOrEmpty() || jsonObject == null) return
        val jsonArray = jsonObject.optString("products")
        val array = jsonArray?.let { JSONArray(it) }?.let {
            val list = ArrayList<CriteoProduct>()
            for (i in 0 until it.length()) {
                val jsonObjectProduct = it.getJSONObject(i)
                val productId = jsonObjectProduct.getString("id")
                val productPrice = jsonObjectProduct.getString("price").toFloat()
                val productQty = jsonObjectProduct.getInt("quantity")
                val criteoProduct = CriteoProduct(productPrice, productQty, productId)
                list.add(criteoProduct)
            }
            list
        }
        array?.let {
            AdjustCriteo.injectTransactionConfirmedIntoEvent(event, it, transactionId, "0")
        }
    }

}
