/*
 * Single-method interface, usable as a lambda, that receives a ConnectivityResult.
 */
package com.quateno.sonarnet

fun interface ConnectivityCallback {
    fun onConnectionChanged(result: ConnectivityResult)
}
