/*
 * Tests the in-app message dialog that an activity shows on launch. A message saved through
 * MessageRepository into the shared DbHelper instance is read when the activity starts and shown
 * after a delay as a dialog with a shop_now view. Cancelling the dialog deletes the stored
 * message. Shop now sends a broadcast to Recommend with the payload and opens MainActivity at the
 * message URL. Other tests cover hidden empty texts, an activity finished before the delay ends,
 * and a repeated evaluation.
 */
package com.belvitra.vogacloset.extensions.recommend.inApp

import android.app.Dialog
import android.content.ComponentName
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.belvitra.vogacloset.R
import com.belvitra.vogacloset.TestApp
import com.belvitra.vogacloset.extensions.recommend.DbHelper
import com.belvitra.vogacloset.extensions.recommend.Recommend
import com.belvitra.vogacloset.view.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ControllerInstanceTest {
    @get:Rule
    val activities = TestApp()
    private val app = RuntimeEnvironment.getApplication()
    private val repository = MessageRepository(DbHelper.getInstance(app))
    /**
     * Positional fields: id, mid, title, body, target URL, image URL and a JSON payload, which
     * must come back unchanged as the click extra.
     */
    private val message = Message(
        "7", "m1", "Spring sale", "Up to half off", "https://shop-backend.example/sale/",
        "https://shop-backend.example/media/sale.png", "{\"campaign\":\"spring\"}"
    )

    // DbHelper is a process-wide singleton, so rows of an earlier test would still be there
    @Before
    fun clean() = repository.cleanCachedInAppMessages()

    /**
     * Runs main-looper tasks due within the next 500 ms; the tests rely on the controller's
     * display delay ending inside that window.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    /**
     * Only dialogs with a shop_now view count, because ShadowDialog keeps every dialog shown in
     * the test.
     */
    private fun messageDialogs(): List<Dialog> =
        ShadowDialog.getShownDialogs().filter { it.findViewById<View>(R.id.shop_now) != null }

    @Test
    fun savedMessageShowsAsDialogAndClosingItDeletesIt() {
        repository.saveInAppMessage(message)
        activities.launch()
        idle()
        val dialog = messageDialogs().single()
        assertEquals("Spring sale", dialog.findViewById<TextView>(R.id.iaTextTitle)!!.text.toString())
        assertEquals("Up to half off", dialog.findViewById<TextView>(R.id.iaTextBody)!!.text.toString())
        // The image view is visible because this message has an image URL.
        assertEquals(View.VISIBLE, dialog.findViewById<ImageView>(R.id.iaImageView)!!.visibility)

        // After the dialog is cancelled, the stored message is removed, so the repository has
        // nothing cached left.
        dialog.cancel()
        idle()
        assertNull(repository.getCachedInAppMessage())
    }

    @Test
    fun emptyTitleAndBodyAreHidden() {
        // Empty title and body hide their views entirely (GONE) rather than showing blank text.
        repository.saveInAppMessage(message.copy(title = "", body = ""))
        activities.launch()
        idle()
        val dialog = messageDialogs().single()
        assertEquals(View.GONE, dialog.findViewById<TextView>(R.id.iaTextTitle)!!.visibility)
        assertEquals(View.GONE, dialog.findViewById<TextView>(R.id.iaTextBody)!!.visibility)
    }

    @Test
    fun shopNowSendsTheRecommendActionAndOpensTheMessageUrlInTheApp() {
        repository.saveInAppMessage(message)
        activities.launch()
        idle()
        messageDialogs().single().findViewById<View>(R.id.shop_now)!!.performClick()

        // single requires exactly one RecommendAction broadcast, aimed explicitly at the Recommend
        // receiver, with the message payload under dataClick.
        val broadcast = shadowOf(app).broadcastIntents.single { it.action == "RecommendAction" }
        assertEquals(ComponentName(app, Recommend::class.java), broadcast.component)
        assertEquals(message.payload, broadcast.getStringExtra("dataClick"))
        // The same click starts MainActivity and passes the message URL under EXTRA_TARGET_URL.
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(ComponentName(app, MainActivity::class.java), opened.component)
        assertEquals(message.url, opened.getStringExtra(MainActivity.EXTRA_TARGET_URL))
    }

    @Test
    fun anActivityFinishedDuringTheDelayShowsNoDialog() {
        repository.saveInAppMessage(message)
        // Finishing right after launch, before the delay ends, must stop the pending dialog from
        // showing.
        activities.launch().finish()
        idle()
        assertEquals(0, messageDialogs().size)
    }

    @Test
    fun twoRequestsWithinTheDelayGiveOneDialog() {
        repository.saveInAppMessage(message)
        // Launching already starts one evaluation; a second one inside the same delay must still
        // produce only one dialog.
        activities.launch().inAppMessageController.evaluateInAppMessages()
        idle()
        assertEquals(1, messageDialogs().size)
    }
}
