/*
 * Provides a single shared SQLite helper for the Recommend.db file, whose only table,
 * in_app_message, is created on first open. Callers get the instance from getInstance and then run
 * queries, inserts, updates and deletes through it. Every operation first takes the companion LOCK
 * and opens the writable database through a getter that retries with a growing delay. Each write
 * runs in its own transaction. SQLite and illegal-state failures are sent to Crashlytics, and only
 * insertOrThrow passes them on to the caller.
 */
package com.belvitra.vogacloset.extensions.recommend

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteCantOpenDatabaseException
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteDatabaseLockedException
import android.database.sqlite.SQLiteException
import android.database.sqlite.SQLiteOpenHelper
import android.os.SystemClock

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Builds on SQLiteOpenHelper. The helper opens the database lazily, the first time the writable
 * database is requested.
 */
class DbHelper(context: Context, name: String, factory: SQLiteDatabase.CursorFactory?, version: Int)
    : SQLiteOpenHelper(context, name, factory, version) {

    /**
     * SQLiteOpenHelper calls this once, when the database file does not yet exist, so the table
     * schema is set only here.
     */
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(SQL_CREATE_IN_APP_MESSAGE_ENTRIES)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Not implemented
    }

    fun query(table: String, columns: Array<String>?, selection: String?,
              selectionArgs: Array<String>?, groupBy: String?, having: String?,
              orderBy: String?): Cursor? {
        // Holding LOCK keeps the database open and the query serialized with writes, but the
        // returned Cursor is read by the caller after the lock is released.
        synchronized(LOCK) {
            return sqLiteDatabaseWithRetries.query(table, columns, selection,
                    selectionArgs, groupBy, having, orderBy)
        }
    }

    fun query(table: String, columns: Array<String>?, selection: String?,
              selectionArgs: Array<String>?, groupBy: String?, having: String?,
              orderBy: String?, limit: String?): Cursor? {
        synchronized(LOCK) {
            return sqLiteDatabaseWithRetries.query(table, columns, selection,
                    selectionArgs, groupBy, having, orderBy, limit)
        }
    }

    /**
     * Failures are recorded but not rethrown, so the caller cannot tell whether the row was
     * written.
     */
    fun insert(table: String, nullColumnHack: String?, values: ContentValues) {
        synchronized(LOCK) {
            val db = sqLiteDatabaseWithRetries
            try {
                db.beginTransaction()
                db.insert(table, nullColumnHack, values)
                // If insert throws before this line, the transaction is never marked successful,
                // so ending it rolls the insert back.
                db.setTransactionSuccessful()
            } catch (e: SQLiteException) {
                FirebaseCrashlytics.getInstance().recordException(e)
            } catch (e: java.lang.IllegalStateException) {
                FirebaseCrashlytics.getInstance().recordException(e)
            } finally {
                // Runs on success and on failure alike, so a transaction is never left open on
                // this connection.
                endTransactionSafely(db)
            }
        }
    }

    /**
     * SQLiteException and IllegalStateException are recorded here and then passed on to the caller,
     * like any other exception.
     */
    @Throws(SQLException::class)
    fun insertOrThrow(table: String, nullColumnHack: String, values: ContentValues) {
        synchronized(LOCK) {
            val db = sqLiteDatabaseWithRetries
            try {
                db.beginTransaction()
                db.insertOrThrow(table, nullColumnHack, values)
                db.setTransactionSuccessful()
            } catch (e: SQLiteException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                throw e
            } catch (e: java.lang.IllegalStateException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                throw e
            } finally {
                endTransactionSafely(db)
            }
        }
    }

    fun update(table: String, values: ContentValues, whereClause: String,
               whereArgs: Array<String>): Int {
        if (values.toString().isEmpty()) {
            return 0
        }

        synchronized(LOCK) {
            val db = sqLiteDatabaseWithRetries
            // Stays 0 when the update throws, so a failed update and an update matching no rows
            // return the same value.
            var count = 0
            try {
                db.beginTransaction()
                count = db.update(table, values, whereClause, whereArgs)
                db.setTransactionSuccessful()
            } catch (e: SQLiteException) {
                FirebaseCrashlytics.getInstance().recordException(e)
            } catch (e: java.lang.IllegalStateException) {
                FirebaseCrashlytics.getInstance().recordException(e)
            } finally {
                endTransactionSafely(db)
            }
            // Gives the number of rows changed by the committed transaction, or 0 if any recorded
            // exception occurred.
            return count
        }
    }

    /**
     * Like insert, a failure here is only recorded, and the delete is rolled back.
     */
    fun delete(table: String, whereClause: String, whereArgs: Array<String>) {
        synchronized(LOCK) {
            val db = sqLiteDatabaseWithRetries
            try {
                db.beginTransaction()
                db.delete(table, whereClause, whereArgs)
                db.setTransactionSuccessful()
            } catch (e: SQLiteException) {
                FirebaseCrashlytics.getInstance().recordException(e)
            } catch (e: java.lang.IllegalStateException) {
                FirebaseCrashlytics.getInstance().recordException(e)
            } finally {
                endTransactionSafely(db)
            }
        }
    }

    /**
     * Opens the writable database under [LOCK]; open failures are rethrown to the caller.
     */
    private val sqLiteDatabase: SQLiteDatabase
        get() {
            synchronized(LOCK) {
                try {
                    // Force creation of the underlying SQLiteDatabase.
                    return this.writableDatabase
                } catch (e: SQLiteCantOpenDatabaseException) {
                    throw e
                } catch (e: SQLiteDatabaseLockedException) {
                    throw e
                }
            }
        }

    // Retries opening the database with a growing delay, giving up after DB_OPEN_RETRY_MAX attempts.
    private val sqLiteDatabaseWithRetries: SQLiteDatabase
        get() {
            synchronized(LOCK) {
                // Counts attempts from 1. Each failure before the fifth sleeps count × 400 ms:
                // 400, 800, 1200 and 1600 ms, 4000 ms in all, and a fifth failure rethrows. The
                // sleeps happen while LOCK is held, so every other caller waits too.
                var count = 1
                while (true) {
                    try {
                        return sqLiteDatabase
                    } catch (e: SQLiteCantOpenDatabaseException) {
                        if (count >= DB_OPEN_RETRY_MAX) {
                            throw e
                        }
                        SystemClock.sleep((count * DB_OPEN_RETRY_BACKOFF).toLong())
                        count++
                    } catch (e: SQLiteDatabaseLockedException) {
                        if (count >= DB_OPEN_RETRY_MAX) {
                            throw e
                        }
                        SystemClock.sleep((count * DB_OPEN_RETRY_BACKOFF).toLong())
                        count++
                    }
                }
            }
        }

    /**
     * If beginTransaction itself failed, no transaction is open and endTransaction may throw.
     * Catching that here keeps it from replacing the exception already handled in the caller.
     */
    private fun endTransactionSafely(db: SQLiteDatabase) {
        try {
            db.endTransaction()
        } catch (e: java.lang.IllegalStateException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        } catch (e: SQLiteException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    companion object {
        private val TEXT_TYPE = " TEXT"
        private val COMMA_SEP = ","
        private val INTEGER_PRIMARY_KEY_TYPE = " INTEGER PRIMARY KEY"
        /**
         * Defines the only schema. The version is fixed at 1 and onUpgrade does nothing, so
         * changing these columns does not alter an existing database file.
         */
        private val SQL_CREATE_IN_APP_MESSAGE_ENTRIES =
                "CREATE TABLE in_app_message (" +
                        "_id INTEGER PRIMARY KEY," +
                        "notify_id TEXT," +
                        "mid TEXT," +
                        "title TEXT," +
                        "body TEXT," +
                        "open_url TEXT," +
                        "image_url TEXT," +
                        "payload_data TEXT" +
                        ");"

        private val DATABASE_NAME = "Recommend.db"

        private val DATABASE_VERSION = 1

        /**
         * Shared by getInstance, both database getters and every operation, so all of these are
         * serialized on one monitor.
         */
        private val LOCK = Any()

        /**
         * Volatile, so a thread doing the unlocked null check in getInstance sees an instance only
         * once it is fully constructed.
         */
        @Volatile
        private var sInstance: DbHelper? = null

        private val DB_OPEN_RETRY_MAX = 5
        private val DB_OPEN_RETRY_BACKOFF = 400

        private val dbName: String
            get() = DATABASE_NAME

        private val dbVersion: Int
            get() = DATABASE_VERSION

        /**
         * Uses double-checked locking, so only the first call, or calls racing with it, take LOCK.
         * Later calls return the existing instance without locking.
         */
        @JvmStatic
        fun getInstance(context: Context): DbHelper {
            if (sInstance == null) {
                synchronized(LOCK) {
                    if (sInstance == null) {
                        // Keeps only the application context, so the long-lived singleton does not
                        // hold on to whichever Context was passed in.
                        sInstance = DbHelper(context.applicationContext, dbName, null, dbVersion)
                    }
                }
            }
            return sInstance!!
        }
    }

}
