/*
 * Checks that RegisterDeviceRepository registers the device with the stub server only once. The
 * first call stores a signature in App.preferences, and a second call for the same device sends no
 * new registration.
 */
package com.belvitra.vogacloset.domain.core

import com.belvitra.vogacloset.StubServerRule
import com.belvitra.vogacloset.app.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RegisterDeviceRepositoryTest {
    @get:Rule
    val stub = StubServerRule()

    private fun signature() = App.preferences.getString(RegisterDeviceRepository.PREFERENCE_SIGNATURE, "")

    @Test
    fun registersOnceAndNotAgainForTheSameDevice() {
        val context = RuntimeEnvironment.getApplication()

        RegisterDeviceRepository(context).setGoogleAdId("ad-1").call()
        // Registration finishes asynchronously, so this polls up to 500 times at 10 ms (about 5
        // seconds) until the signature is stored; otherwise the second call could run before it
        // exists.
        repeat(500) { if (signature().isNullOrEmpty()) Thread.sleep(10) }
        RegisterDeviceRepository(context).setGoogleAdId("ad-1").call()

        assertEquals(1, stub.registeredDevices.size)
        val cookies = stub.registeredDevices[0]
        // Each registration recorded by the stub is its cookie string, which must carry the device
        // uuid, the ad id and the platform.
        assertTrue(cookies, cookies.contains("device_uuid=${App.id()}"))
        assertTrue(cookies, cookies.contains("device_adid=ad-1"))
        assertTrue(cookies, cookies.contains("platform=Android"))
        assertTrue(signature()!!.isNotEmpty())
    }
}
