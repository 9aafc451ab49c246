package com.belvitra.vogacloset.utils.navigation

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDirections

/**
 * Navigates only when the current destination (or its graph) knows the action, then runs
 * [onDone]; otherwise does nothing.
 */
fun NavController.safeNavigate(directions: NavDirections, args: Bundle? = null, onDone: (() -> Unit)? = null) {
    if (currentDestination?.getAction(directions.actionId) == null) return
    navigate(directions.actionId, args ?: directions.arguments)
    onDone?.invoke()
}
