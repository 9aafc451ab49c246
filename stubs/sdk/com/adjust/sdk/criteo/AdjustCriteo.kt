// Stand-in for Adjust's Criteo plugin (com.adjust.sdk:adjust-android-criteo is not served here): each
// inject…IntoEvent adds the Criteo partner parameters of its kind to the AdjustEvent.
package com.adjust.sdk.criteo

import com.adjust.sdk.AdjustEvent
import org.json.JSONArray
import org.json.JSONObject

object AdjustCriteo {
    const val PARAMETER_PRODUCTS = "criteo_p"
    const val PARAMETER_TRANSACTION_ID = "transaction_id"
    const val PARAMETER_NEW_CUSTOMER = "new_customer"

    fun injectViewProductIntoEvent(event: AdjustEvent, productId: String) {
        event.addPartnerParameter(PARAMETER_PRODUCTS, productId)
    }

    fun injectViewListingIntoEvent(event: AdjustEvent, productIds: List<String>) {
        event.addPartnerParameter(PARAMETER_PRODUCTS, JSONArray(productIds).toString())
    }

    fun injectCartIntoEvent(event: AdjustEvent, products: List<CriteoProduct>) {
        event.addPartnerParameter(PARAMETER_PRODUCTS, productsJson(products))
    }

    fun injectTransactionConfirmedIntoEvent(event: AdjustEvent, products: List<CriteoProduct>, transactionId: String, newCustomer: String) {
        event.addPartnerParameter(PARAMETER_PRODUCTS, productsJson(products))
        event.addPartnerParameter(PARAMETER_TRANSACTION_ID, transactionId)
        event.addPartnerParameter(PARAMETER_NEW_CUSTOMER, newCustomer)
    }

    /** [{"id":…,"price":…,"quantity":…}, …] in the products' order. */
    private fun productsJson(products: List<CriteoProduct>): String = JSONArray(products.map {
        JSONObject().put("id", it.productId).put("price", it.price.toDouble()).put("quantity", it.quantity)
    }).toString()
}
