/*
 * Tests NetworkStatusHelperInstance as LiveData of NetworkStatus. An observer registered forever
 * at construction records each posted value, and then runs a step and drains the main looper so
 * that posted values arrive before the assertions.
 */
package com.belvitra.vogacloset.helper.network

import android.os.Looper
import com.belvitra.vogacloset.helper.network.NetworkStatus.Available
import com.belvitra.vogacloset.helper.network.NetworkStatus.NotConnecting
import com.belvitra.vogacloset.helper.network.NetworkStatus.OnAvailable
import com.belvitra.vogacloset.helper.network.NetworkStatus.Unavailable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

@RunWith(RobolectricTestRunner::class)
class NetworkStatusHelperInstanceTest {
    private val helper = NetworkStatusHelperInstance()
    /**
     * observeForever needs no lifecycle owner, so every delivered status is appended in order.
     */
    private val posted = mutableListOf<NetworkStatus>().also { list -> helper.observeForever { list += it } }

    private fun then(step: () -> Unit) {
        step()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aRepeatedStatusIsNotPostedAgain() {
        // Consecutive equal statuses are posted once: four updates give only OnAvailable then
        // NotConnecting.
        listOf(OnAvailable, OnAvailable, NotConnecting, NotConnecting).forEach { then { helper.updateStatus(it) } }
        assertEquals(listOf(OnAvailable, NotConnecting), posted)
    }

    @Test
    fun losingTheLastValidNetworkGivesUnavailable() {
        val networks = listOf(ShadowNetwork.newInstance(1), ShadowNetwork.newInstance(2))
        // The valid networks are kept in a map keyed by each network's toString.
        networks.forEach { helper.validNetworkConnections[it.toString()] = it }
        then { helper.announceStatus() }
        // Trace: with two networks the status is Available; removing one leaves one network, still
        // Available, which is not posted again; removing the last gives Unavailable.
        networks.forEach { then { helper.validNetworkConnections.remove(it.toString()); helper.announceStatus() } }
        assertEquals(listOf(Available, Unavailable), posted)
    }
}
