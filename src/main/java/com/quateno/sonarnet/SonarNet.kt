package com.quateno.sonarnet

import com.quateno.sonarnet.internal.InternetReachability

/**
 * The library's entry point.
 */
object SonarNet {
    /**
     * Probes the internet and hands the status to [callback] on an IO thread.
     */
    fun ping(callback: (InternetStatus) -> Unit) = InternetReachability().ping(callback)
}
