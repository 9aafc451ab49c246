/*
 * Tests the splash screen reached when the stub's minimum version is set to 9.0.0 before each
 * test, so launching stops on SplashFragment with the UpdateModal. The tests check that the feed's
 * splash image is downloaded to the app's external Pictures folder, that an empty splash list for
 * country KW deletes the stored file, and that with homeAvailability set the splash hosts a
 * WebViewFragment.
 */
package com.belvitra.vogacloset.start

import android.os.Environment
import com.belvitra.vogacloset.PageWebView
import com.belvitra.vogacloset.R
import com.belvitra.vogacloset.StubServerRule
import com.belvitra.vogacloset.TestApp
import com.belvitra.vogacloset.app.App
import com.belvitra.vogacloset.settle
import com.belvitra.vogacloset.utils.Localization
import com.belvitra.vogacloset.view.dialog.updatemodal.UpdateModal
import com.belvitra.vogacloset.view.splash.ui.SplashFragment
import com.belvitra.vogacloset.view.webview.WebViewFragment
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The splash screen of an unsupported version (the stub's minimum version is above 4.0.8). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PageWebView::class])
class SplashTest {
    @get:Rule
    val stub = StubServerRule()
    @get:Rule
    val app = TestApp()
    private val application = RuntimeEnvironment.getApplication()
    /**
     * Location where the splash image is stored; the tests read, create and delete it directly.
     */
    private val image = File(application.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "SplashImage/splash_fragment_image_view.jpg")

    @Before
    fun unsupported() {
        stub.minimumVersion = "9.0.0"
    }

    private fun launchToSplash(): SplashFragment {
        val activity = app.launch()
        // The UpdateModal appears only after the version check, so its tag marks that start-up has
        // reached the splash screen.
        settle { activity.supportFragmentManager.findFragmentByTag(UpdateModal.TAG) != null }
        return activity.getForegroundFragment() as SplashFragment
    }

    @Test
    fun downloadsTheFeedsSplashImage() {
        // The stub server's own media file is the expected content, so the download is compared
        // byte for byte.
        val expected = File("stubs/server/media/splash.png").readBytes()
        launchToSplash()
        settle { image.isFile && image.readBytes().contentEquals(expected) }
    }

    @Test
    fun anEmptySplashListDeletesTheStoredImage() {
        // The KW country selects a feed whose splash list is empty.
        App.saveToPreferences(Localization.PREFERENCE_COUNTRY, "KW")
        image.parentFile!!.mkdirs()
        // Any existing file will do; the check is only that it gets deleted.
        image.writeBytes(byteArrayOf(1, 2, 3))
        launchToSplash()
        settle { !image.exists() }
    }

    @Test
    fun withHomeAvailableTheSplashHostsTheWebView() {
        (application as App).navigator.homeAvailability = true
        val splash = launchToSplash()
        assertTrue(splash.childFragmentManager.findFragmentById(R.id.fragment_splash) is WebViewFragment)
    }
}
