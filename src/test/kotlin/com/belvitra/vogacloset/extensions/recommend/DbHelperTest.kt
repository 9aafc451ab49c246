/*
 * Exercises DbHelper's insert, update, query, delete and insertOrThrow calls on the in_app_message
 * table of a file database, and MessageRepository.saveInAppMessage, which updates the row with the
 * same mid or inserts one if none matches. Each test builds its own helper, which is closed after
 * the test.
 */
package com.belvitra.vogacloset.extensions.recommend

import android.content.ContentValues
import android.database.sqlite.SQLiteConstraintException
import com.belvitra.vogacloset.extensions.recommend.inApp.Message
import com.belvitra.vogacloset.extensions.recommend.inApp.MessageRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DbHelperTest {
    /**
     * Database name DbHelperTest.db, no cursor factory, schema version 1.
     */
    private val dbHelper = DbHelper(RuntimeEnvironment.getApplication(), "DbHelperTest.db", null, 1)

    @After
    fun close() = dbHelper.close()

    private fun row(mid: String, title: String) = ContentValues().apply {
        put("mid", mid)
        put("title", title)
    }

    /**
     * Rows come back in _id order, which is insertion order. generateSequence stops at the first
     * null, so it reads until moveToNext fails, and a null title would also end the list early;
     * use closes the cursor.
     */
    private fun titles(): List<String> =
        dbHelper.query("in_app_message", arrayOf("title"), null, null, null, null, "_id")!!.use { cursor ->
            generateSequence { if (cursor.moveToNext()) cursor.getString(0) else null }.toList()
        }

    @Test
    fun insertUpdateQueryAndDeleteOnSqlite() {
        dbHelper.insert("in_app_message", null, row("a", "first"))
        dbHelper.insert("in_app_message", null, row("b", "second"))
        // update returns the number of changed rows, here only the row whose mid is a.
        assertEquals(1, dbHelper.update("in_app_message", row("a", "changed"), "mid = ?", arrayOf("a")))
        assertEquals(listOf("changed", "second"), titles())

        dbHelper.delete("in_app_message", "mid = ?", arrayOf("b"))
        assertEquals(listOf("changed"), titles())
    }

    /**
     * Reusing _id 1 makes the second insert break a constraint, and the test expects that
     * exception to reach the caller.
     */
    @Test(expected = SQLiteConstraintException::class)
    fun insertOrThrowPassesAFailedInsertOn() {
        val row = row("a", "first").apply { put("_id", 1) }
        dbHelper.insertOrThrow("in_app_message", "title", row)
        dbHelper.insertOrThrow("in_app_message", "title", row)
    }

    @Test
    fun savingAMessageUpdatesTheRowOfItsMidAndInsertsWhenNoRowMatched() {
        val repository = MessageRepository(dbHelper)
        val message = Message("1", "m1", "old", "body", null, null, null)
        repository.saveInAppMessage(message)
        // The same mid m1 updates the existing row's title to new, then mid m2 matches no row and
        // inserts a second row with title old, giving new, old in _id order.
        repository.saveInAppMessage(message.copy(title = "new"))
        repository.saveInAppMessage(message.copy(mid = "m2"))
        assertEquals(listOf("new", "old"), titles())
    }
}
