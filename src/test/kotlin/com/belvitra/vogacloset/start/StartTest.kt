/*
 * End-to-end start tests against the stub server. A normal launch pings for connectivity, fetches
 * the version file, shows the home web view at the initial URL and registers the device with the
 * advertising id. An unsupported minimum version shows the splash with a non-cancelable update
 * bottom sheet, removes dynamic shortcuts, and its update button opens the store page.
 * versionCheckWith swaps in a fresh StubServer whose data folder holds only a chosen versions
 * file, then records which UpdateModal listener callback runs.
 */
package com.belvitra.vogacloset.start

import android.app.Dialog
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.widget.Button
import com.belvitra.vogacloset.PageWebView
import com.belvitra.vogacloset.R
import com.belvitra.vogacloset.StubServerRule
import com.belvitra.vogacloset.TestApp
import com.belvitra.vogacloset.app.App
import com.belvitra.vogacloset.domain.RetrofitService
import com.belvitra.vogacloset.domain.compareversion.AppVersionsRepository
import com.belvitra.vogacloset.settle
import com.belvitra.vogacloset.view.dialog.updatemodal.Listener
import com.belvitra.vogacloset.view.dialog.updatemodal.UpdateModal
import com.belvitra.vogacloset.view.splash.ui.SplashFragment
import com.belvitra.vogacloset.view.webview.WebViewFragment
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.nio.file.Files
import java.nio.file.Path
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PageWebView::class])
class StartTest {
    @get:Rule
    val stub = StubServerRule()
    @get:Rule
    val app = TestApp()

    /**
     * ShadowDialog also keeps dismissed dialogs, so only those still showing are kept, compared by
     * class.
     */
    private fun shownDialogs() = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.javaClass }

    @Test
    fun launchPingsChecksTheVersionShowsHomeAndRegistersTheDevice() {
        val activity = app.launch()
        settle { app.navigator.homeAvailability }

        // The device registration request may come in between, so it is filtered out; the first
        // two remaining requests must be the connectivity ping and then the version file, in that
        // order.
        assertEquals(listOf("/generate_204", "/android-app-versions.json"), stub.requests.map { it.path }.filter { it != "/detectapp/index/registerdevice" }.take(2))
        // Exactly one dialog of the base Dialog class is showing, and no bottom sheet.
        assertEquals(listOf(Dialog::class.java), shownDialogs())
        assertEquals(R.id.destinationHome, app.destination)
        assertTrue(activity.getForegroundFragment() is WebViewFragment)
        assertEquals(App.initialWebViewUrl().toString(), app.pageUrl)
        settle { stub.registeredDevices.isNotEmpty() }
        // The ad id from AdvertisingIdClient in the test environment must match the id sent in the
        // registration cookies.
        val adId = AdvertisingIdClient.getAdvertisingIdInfo(activity).id
        assertTrue(stub.registeredDevices[0], stub.registeredDevices[0].contains("device_adid=$adId"))
    }

    @Test
    fun anUnsupportedVersionShowsTheSplashWithTheUpdateSheet() {
        stub.minimumVersion = "9.0.0"
        val application = RuntimeEnvironment.getApplication()
        val shortcuts = application.getSystemService(ShortcutManager::class.java)
        // A dynamic shortcut is added before launch so its removal can be seen below.
        shortcuts.addDynamicShortcuts(listOf(ShortcutInfo.Builder(application, "bag").setShortLabel("Bag").setIntent(Intent(Intent.ACTION_VIEW)).build()))
        val activity = app.launch()
        // Waits until the sheet's dialog is actually showing, not just until the fragment is
        // added.
        settle { (activity.supportFragmentManager.findFragmentByTag(UpdateModal.TAG) as? UpdateModal)?.dialog?.isShowing == true }

        val sheet = activity.supportFragmentManager.findFragmentByTag(UpdateModal.TAG) as UpdateModal
        assertTrue(activity.getForegroundFragment() is SplashFragment)
        // Not cancelable, so the sheet cannot be dismissed without updating.
        assertFalse(sheet.isCancelable)
        assertEquals(listOf(BottomSheetDialog::class.java), shownDialogs())
        assertTrue(shortcuts.dynamicShortcuts.isEmpty())
        sheet.requireView().findViewById<Button>(R.id.update).performClick()
        val market = shadowOf(application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, market.action)
        assertEquals("market://details?id=com.belvitra.vogacloset", market.dataString)
    }

    /** What the update check tells its listener when the stub's only data file is [versions] (none when null). */
    private fun versionCheckWith(versions: String?): List<String> {
        // Stops the rule's server so the new one can take port 443.
        stub.server.stop()
        val dir = Files.createTempDirectory("stub")
        // The new server directory gets the keystore next to the data folder.
        Files.copy(Path.of("stubs/server/stub-keystore.p12"), dir.resolve("stub-keystore.p12"))
        Files.createDirectory(dir.resolve("data"))
        // When versions is null no data file is written, and the request gets an error answer with
        // no body.
        versions?.let { Files.writeString(dir.resolve("data/android-app-versions.json"), it) }
        val server = StubServer(dir).start(443)
        try {
            val heard = mutableListOf<String>()
            // The UpdateModal is never attached to an activity; only its version check and
            // listener are used.
            UpdateModal().instance(AppVersionsRepository(RetrofitService.getInstance())).onListener(object : Listener {
                override fun onUnsupported(updateModal: UpdateModal) { heard += "unsupported" }
                override fun onSupported(updateModal: UpdateModal) { heard += "supported" }
                override fun onUndefined(updateModal: UpdateModal) { heard += "undefined" }
            }).checkAppVersion()
            // Waits for at least one request and one callback; callers compare the whole list, so
            // a second callback would fail their assertion.
            settle { server.requests.isNotEmpty() && heard.isNotEmpty() }
            return heard
        } finally {
            // The replacement server is stopped even when settle fails.
            server.stop()
        }
    }

    @Test
    fun anEmptyMinimumVersionIsUndefined() {
        // An empty minimum gives undefined, matching AppVersions with an empty string.
        assertEquals(listOf("undefined"), versionCheckWith("""{"minimum_supported_version": "", "unsupported_versions": []}"""))
    }

    @Test
    fun anErrorAnswerWithNoBodyIsUndefined() {
        assertEquals(listOf("undefined"), versionCheckWith(null))
    }
}
