package com.belvitra.vogacloset.webview.tracking

import android.os.Looper
import com.adjust.sdk.Adjust
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TrackingPrivacyTest {
    /** The stored choice is applied to the SDKs off the main thread. */
    private fun waitFor(condition: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun adjustPrivacyMessageDisablesTheAdjustSdk() {
        TrackingPrivacy.onCreate(RuntimeEnvironment.getApplication())

        TrackingPrivacy.changeTrackingPrivacy("""{"adjust":"1"}""")
        waitFor { !Adjust.isEnabled() }
        val disabled = Adjust.isEnabled()
        TrackingPrivacy.changeTrackingPrivacy("""{"adjust":"0"}""")
        waitFor { Adjust.isEnabled() }

        assertFalse(disabled)
        assertTrue(Adjust.isEnabled())
    }
}
