/*
 * Declares a reachability check in two forms, a suspending call and a callback.
 */
package com.quateno.sonarnet.internal.interfaces

import com.quateno.sonarnet.InternetStatus

interface InternetReachabilityInterface {
    suspend fun ping():InternetStatus
    fun ping(callback:(InternetStatus)->Unit)
}
