/*
 * Checks that an adjust opt-out in the privacy message turns the Adjust SDK off, and that an
 * opt-in turns it back on.
 */
package com.belvitra.vogacloset.webview.tracking

import com.adjust.sdk.Adjust
import com.belvitra.vogacloset.settle
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TrackingPrivacyTest {
    @Test
    fun adjustPrivacyMessageDisablesTheAdjustSdk() {
        TrackingPrivacy.onCreate(RuntimeEnvironment.getApplication())

        TrackingPrivacy.changeTrackingPrivacy("""{"adjust":"1"}""")
        // the stored choice is applied to the SDKs off the main thread
        settle { !Adjust.isEnabled() }
        // Read after settle, so it shows the state the background work left.
        val disabled = Adjust.isEnabled()
        TrackingPrivacy.changeTrackingPrivacy("""{"adjust":"0"}""")
        settle { Adjust.isEnabled() }

        assertFalse(disabled)
        assertTrue(Adjust.isEnabled())
    }
}
