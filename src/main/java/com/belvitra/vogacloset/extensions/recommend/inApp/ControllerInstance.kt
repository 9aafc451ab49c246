/*
 * Shows messages cached in the local in-app table as a single dialog, after a delay, on the main
 * thread. onCreate must run first: it sets the context, DbHelper, repository and delay, and each
 * evaluate method logs "Context is missing" and returns until then. showDialog posts a runnable
 * that builds the dialog only when shownDialog and shownMessage are clear; a request that arrives
 * while a dialog is open sets restoreShownDialog instead. Dismissing the dialog deletes its
 * message from the repository and, if a request was deferred, evaluates the newest cached message.
 * The shop-now button broadcasts a click to Recommend and opens MainActivity on the message URL.
 */
package com.belvitra.vogacloset.extensions.recommend.inApp

import android.app.Activity
import android.app.Dialog
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.belvitra.vogacloset.R
import com.belvitra.vogacloset.extensions.recommend.DbHelper
import com.belvitra.vogacloset.extensions.recommend.Recommend
import com.belvitra.vogacloset.view.activity.MainActivity

class ControllerInstance {
    /**
     * Stays 0 until onCreate sets the 500 ms default, so a setDelayMillisBeforePrompt call made
     * before onCreate is overwritten.
     */
    private var delayMillisBeforePrompt: Long = 0
    private var dbHelper: DbHelper? = null
    private var contextHandler: Context? = null

    private var messageRepository: MessageRepository? = null
    /**
     * Set when a show request finds a dialog already open; the dismiss listener clears it after
     * one call to evaluateInAppMessages.
     */
    private var restoreShownDialog = false
    /**
     * shownDialog and shownMessage together mark an open dialog, and the posted runnable builds a
     * new dialog only when both are clear.
     */
    private var shownDialog = false
    private var shownMessage: Message? = null

    /**
     * A null context is logged and leaves every field unset, so later evaluations do nothing.
     */
    fun onCreate(context: Context?) {
        if (context == null) {
            FirebaseCrashlytics.getInstance().recordException(Exception("Context is missing"))
            return
        }

        dbHelper = DbHelper.getInstance(context)
        contextHandler = context

        messageRepository = MessageRepository(dbHelper!!)
        // Each call resets the delay to the default, discarding any earlier custom value.
        this.delayMillisBeforePrompt = DEFAULT_DELAY_MILLIS_BEFORE_PROMPT
    }

    fun setDelayMillisBeforePrompt(delayMillisBeforePrompt: Long) {
        this.delayMillisBeforePrompt = delayMillisBeforePrompt
    }

    /**
     * Shows the cached row whose mid matches; when no row matches, nothing is shown.
     */
    fun evaluateInAppMessage(messageMid: String) {
        if (contextHandler == null) {
            FirebaseCrashlytics.getInstance().recordException(Exception("Context is missing"))
            return
        }
        messageRepository?.let {
            val message = it.getCachedInAppMessage(messageMid)
            message?.let { showDialog(it, contextHandler!!) }
        }
    }

    /**
     * The repository returns the row with the highest _id, which is the most recently inserted
     * one.
     */
    fun evaluateInAppMessages() {
        if (contextHandler == null) {
            FirebaseCrashlytics.getInstance().recordException(Exception("Context is missing"))
            return
        }
        messageRepository?.let {
            val message = it.getCachedInAppMessage()
            message?.let { showDialog(it, contextHandler!!) }
        }
    }

    fun cleanCachedInAppMessages() {
        messageRepository?.cleanCachedInAppMessages()
    }

    /**
     * Show dialog.
     *
     * @param message the message
     */
    private fun showDialog(
        message: Message,
        context: Context
    ) {
        // Checked before posting, so a finishing or destroyed Activity gets no delayed runnable,
        // and the shown state is cleared.
        if (!isValidContextForGlide(context)) {
            FirebaseCrashlytics.getInstance()
                .recordException(Exception("Context is not valid for Message -> ${message.toJSONObject()}"))
            shownDialog = false
            shownMessage = null
            return
        }
        // Posting to the main looper builds the dialog on the UI thread whatever thread called
        // this, after delayMillisBeforePrompt, for example 500 ms.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            // The Activity may have finished during the delay; a dead window cannot show the dialog.
            if (!isValidContextForGlide(context)) return@postDelayed
            // State is read when the runnable runs, not when it is posted: of two requests posted
            // within the same 500 ms, the first shows and the second only sets restoreShownDialog.
            if (!shownDialog && shownMessage == null) {
                val dialog = Dialog(context)
                dialog.setOnShowListener { messageOnShowListener(message) }
                dialog.setOnCancelListener { messageOnCancelListener() }
                dialog.setOnDismissListener { messageOnDismissListener(message) }
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.dialog_recommend_in_app)
                dialog.setCancelable(true)
                val lp = WindowManager.LayoutParams()
                // Copies the current window attributes so only width and height change.
                lp.copyFrom(dialog.window!!.attributes)
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                dialog.window!!.attributes = lp
                val title = dialog.findViewById<TextView>(R.id.iaTextTitle)
                title.text = message.title
                // A null title leaves the view visible with no text; only an empty string hides
                // it.
                if (message.title != null && message.title!!.isEmpty()) {
                    title.visibility = View.GONE
                }
                val body = dialog.findViewById<TextView>(R.id.iaTextBody)
                body.text = message.body
                if (message.body != null && message.body!!.isEmpty()) {
                    body.visibility = View.GONE
                }
                val imageView = dialog.findViewById<ImageView>(R.id.iaImageView)
                // Visibility is switched only for a non-empty image URL; otherwise the view keeps
                // its layout default.
                if (message.image != null && message.image!!.isNotEmpty()) {
                    imageView.visibility = View.VISIBLE
                    Glide.with(context)
                        .load(message.image)
                        .transition(
                            DrawableTransitionOptions.withCrossFade()
                        )
                        .into(imageView)
                }


                val shopNow = dialog.findViewById<Button>(R.id.shop_now)
                shopNow.setOnClickListener {


                    // The click is broadcast to Recommend with the payload before buttonShopNow
                    // closes the dialog.
                    val intent = Intent(context, Recommend::class.java)
                    intent.putExtra("notifyId", message.notifyId?.toInt())
                    intent.putExtra("data", "clicked")
                    intent.putExtra("dataClick", message.payload)
                    intent.action = Recommend.ACTION_RECOMMEND
                    context.sendBroadcast(intent)

                    buttonShopNow(message, dialog)
                }

                dialog.show()
                // Set here as well as in the show listener, so the state is marked as soon as
                // show() returns.
                shownDialog = true
                shownMessage = message
            } else {
                // Only the flag is kept, not this message; after dismissal evaluateInAppMessages
                // shows the newest cached row, which may be a different message.
                restoreShownDialog = true
            }
        }, delayMillisBeforePrompt)
    }

    private fun closeDialog(dialog: DialogInterface?) {
        if (dialog != null) {
            dialog.dismiss()
        }
    }

    private fun buttonShopNow(message: Message, dialog: DialogInterface?) {
        // Without a non-empty URL or a context, the button only closes the dialog.
        if (message.url != null && message.url!!.isNotEmpty() && contextHandler != null) {
            val mainBrowser = Intent(contextHandler, MainActivity::class.java)
            // NEW_TASK lets startActivity work from a non-Activity context, and CLEAR_TOP with
            // SINGLE_TOP reuses an existing MainActivity instance on top.
            mainBrowser.flags =
                Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            mainBrowser.putExtra(
                MainActivity.EXTRA_TARGET_URL,
                message.url
            )
            contextHandler!!.startActivity(mainBrowser)
        }
        // Dismissing fires the dismiss listener, which deletes the message from the cache.
        closeDialog(dialog)
    }

    private fun messageOnShowListener(message: Message) {
        try {
            contextHandler?.let {
                val notificationManager =
                    it.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // The notifyId text is parsed as an Int, so "42" cancels notification 42; a null
                // id becomes "null" and the NumberFormatException is logged below.
                notificationManager.cancel(message.notifyId.toString().toInt())
            }
        } catch (ex: NumberFormatException) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
        shownDialog = true
        shownMessage = message
    }

    /**
     * Message on cancel listener.
     */
    private fun messageOnCancelListener() {
        // A Dialog's cancel also dismisses it, so the dismiss listener runs after this and deletes
        // the message.
        shownDialog = false
        shownMessage = null
    }

    /**
     * Message on dismiss listener.
     *
     * @param message the message
     */
    private fun messageOnDismissListener(message: Message) {
        // The row is deleted by mid, so this message is not offered again.
        messageRepository?.deleteInAppMessages(message)
        shownDialog = false
        shownMessage = null
        if (restoreShownDialog) {
            evaluateInAppMessages()
            restoreShownDialog = false
        }
    }


    /**
     * Only an Activity can fail the check, when it is destroyed or finishing; any other non-null
     * context passes.
     */
    private fun isValidContextForGlide(context: Context?): Boolean {
        if (context == null) {
            return false
        }
        if (context is Activity) {
            return !(context.isDestroyed || context.isFinishing)
        }
        return true
    }

    companion object {
        private const val DEFAULT_DELAY_MILLIS_BEFORE_PROMPT = 500L
    }
}
