/*
 * Stores in-app messages in the "in_app_message" table through DbHelper and reads them back as
 * Message objects. saveInAppMessage updates the row that has the same mid and inserts a new row
 * only when no row changed. The read methods fetch by mid or take the newest row by _id; the
 * delete methods remove one mid or every row. All methods except saveInAppMessage are synchronized
 * on this repository and log exceptions to Crashlytics instead of throwing, and each cursor is
 * closed in finally.
 */
package com.belvitra.vogacloset.extensions.recommend.inApp

import android.content.ContentValues
import android.database.Cursor
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.belvitra.vogacloset.extensions.recommend.DbHelper
import org.json.JSONException

class MessageRepository(private val dbHelper: DbHelper) {

    fun saveInAppMessage(message: Message) {
        val values = ContentValues()

        values.put("notify_id", message.notifyId)
        values.put("mid", message.mid)
        values.put("title", message.title)
        values.put("body", message.body)
        values.put("open_url", message.url)
        values.put("image_url", message.image)
        values.put("payload_data", message.payload)

        // Saving a mid that already has a row overwrites that row's columns, and its _id stays the
        // same.
        val rows = dbHelper.update(
            "in_app_message",
            values, "mid = ?", arrayOf(message.mid)
        )

        if (rows == 0)
            dbHelper.insert("in_app_message", null, values)
    }

    /**
     * Shares this instance's lock with the other read and delete methods, but not with
     * saveInAppMessage.
     */
    @Synchronized
    fun getCachedInAppMessage(messageMid: String): Message? {
        val selectionArgs = arrayOf(messageMid)
        var message: Message? = null
        var cursor: Cursor? = null
        try {
            cursor = dbHelper.query(
                "in_app_message",
                null,
                "mid = ?",
                selectionArgs,
                null,
                null,
                null
            )
            // When several rows share a mid, only the first row returned is used.
            if (cursor != null && cursor.moveToFirst()) {
                // Arguments follow the Message constructor order: notify_id, mid, title, body,
                // open_url, image_url, then payload_data.
                message = Message(
                    cursor.getString(cursor.getColumnIndexOrThrow("notify_id")),
                    cursor.getString(cursor.getColumnIndexOrThrow("mid")),
                    cursor.getString(cursor.getColumnIndexOrThrow("title")),
                    cursor.getString(cursor.getColumnIndexOrThrow("body")),
                    cursor.getString(cursor.getColumnIndexOrThrow("open_url")),
                    cursor.getString(cursor.getColumnIndexOrThrow("image_url")),
                    cursor.getString(cursor.getColumnIndexOrThrow("payload_data"))
                )
            }
        } catch (e: JSONException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        } catch (e: Exception) {
            // Any failure, including a missing column from getColumnIndexOrThrow, is logged and
            // the method returns null.
            FirebaseCrashlytics.getInstance().recordException(e)
        } finally {
            // Runs on every path, including success and caught exceptions.
            if (cursor != null && !cursor.isClosed) cursor.close()
        }
        return message
    }

    @Synchronized
    fun getCachedInAppMessage(): Message? {
        var message: Message? = null
        var cursor: Cursor? = null
        try {
            // Rows are sorted by _id descending, so with _id values 3 and 7 the row with 7 is
            // returned.
            cursor = dbHelper.query(
                "in_app_message",
                null,
                null,
                null,
                null,
                null,
                "_id DESC"
            )
            if (cursor != null && cursor.moveToFirst()) {
                message = Message(
                    cursor.getString(cursor.getColumnIndexOrThrow("notify_id")),
                    cursor.getString(cursor.getColumnIndexOrThrow("mid")),
                    cursor.getString(cursor.getColumnIndexOrThrow("title")),
                    cursor.getString(cursor.getColumnIndexOrThrow("body")),
                    cursor.getString(cursor.getColumnIndexOrThrow("open_url")),
                    cursor.getString(cursor.getColumnIndexOrThrow("image_url")),
                    cursor.getString(cursor.getColumnIndexOrThrow("payload_data"))
                )
            }
        } catch (e: JSONException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        } finally {
            if (cursor != null && !cursor.isClosed) cursor.close()
        }
        return message
    }

    @Synchronized
    fun deleteInAppMessages(message: Message) {
        val selectionArgs = arrayOf(message.mid)
        try {
            // A failure is only logged, so the caller cannot tell whether the row was removed.
            dbHelper.delete("in_app_message", "mid = ?", selectionArgs)
        } catch (e: JSONException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    @Synchronized
    fun cleanCachedInAppMessages() {
        var cursor: Cursor? = null
        try {
            // Only the mid column is read, and each row is then deleted with its own delete call
            // by that mid.
            cursor = dbHelper.query(
                "in_app_message",
                arrayOf("mid"),
                null,
                null,
                null,
                null,
                null
            )
            // An empty table returns early, and the finally block still closes the cursor.
            if (cursor == null || cursor.count == 0) {
                return
            }
            if (cursor.moveToFirst()) {
                do {
                    val messageMid = cursor.getString(cursor.getColumnIndexOrThrow("mid"))
                    dbHelper.delete("in_app_message", "mid = ?", arrayOf(messageMid))
                } while (cursor.moveToNext())
            }
        } catch (e: JSONException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        } finally {
            if (cursor != null && !cursor.isClosed) cursor.close()
        }
    }
}
