/*
 * Keeps whether the customer is signed in, set only from the sign-in-changed broadcast's boolean
 * extra. An intent without the extra counts as signed out.
 */
package com.belvitra.vogacloset.domain.customer

import android.content.Intent

/**
 * The shop's customer as the page reports it.
 */
class Customer {
    var isSignedIn = false
        private set

    fun onReceiveIntentSignInChanged(intent: Intent) {
        isSignedIn = intent.getBooleanExtra(INTENT_SIGNED_IN_VALUE, false)
    }

    companion object {
        const val INTENT_SIGNED_IN_VALUE = "io.gonative.android.zpxkli.debug.action.extra.Customer.SignedInValue"
    }
}
