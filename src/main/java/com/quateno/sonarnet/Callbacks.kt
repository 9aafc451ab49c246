package com.quateno.sonarnet

/**
 * Callback run when connectivity status changes.
 */
typealias Callbacks = (ConnectivityResult) -> Unit
