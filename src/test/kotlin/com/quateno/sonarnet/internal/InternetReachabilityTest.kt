/*
 * Checks InternetReachability's rule for reading a probe: only a 204 with 0 as the first argument
 * counts as internet, while -1 with a 204 or any 200 counts as a captive portal. It also checks
 * that a probe whose connection is accepted but never answered ends as no internet.
 */
package com.quateno.sonarnet.internal

import com.quateno.sonarnet.InternetStatus
import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class InternetReachabilityTest {
    @Test
    fun onlyAnEmpty204IsInternet() {
        val reachability = InternetReachability()
        assertEquals(InternetStatus.INTERNET, reachability.testProbeResult(0, 204))
        assertEquals(InternetStatus.CAPTIVE_PORTAL, reachability.testProbeResult(-1, 204))
        assertEquals(InternetStatus.CAPTIVE_PORTAL, reachability.testProbeResult(0, 200))
        assertEquals(InternetStatus.CAPTIVE_PORTAL, reachability.testProbeResult(512, 200))
    }

    /** The hosts file of the test run points the check's host at 127.0.0.1, where this server takes the connection and never answers. */
    @Test
    fun aCheckThatIsNeverAnsweredIsNoInternet() {
        // A backlog of 1 on loopback port 443 accepts the connection but never replies, so the
        // check must give up by itself.
        ServerSocket(443, 1, InetAddress.getLoopbackAddress()).use {
            // ping runs off the test thread so that get can cap the wait at 10 seconds, failing
            // instead of hanging.
            val status = CompletableFuture.supplyAsync { runBlocking { InternetReachability().ping() } }
            assertEquals(InternetStatus.NO_INTERNET, status.get(10, TimeUnit.SECONDS))
        }
    }
}
