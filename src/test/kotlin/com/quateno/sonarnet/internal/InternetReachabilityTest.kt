package com.quateno.sonarnet.internal

import com.quateno.sonarnet.InternetStatus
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
}
