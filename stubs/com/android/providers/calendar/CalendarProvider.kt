// Stand-in for the device's calendar provider (content://com.android.calendar), which Robolectric
// does not have: keeps calendars, events and reminders in an in-memory SQLite database and, as the
// device does, lets only callers holding READ_CALENDAR read and WRITE_CALENDAR write.
// The start and the tests register it:
//   Robolectric.setupContentProvider(CalendarProvider::class.java, CalendarContract.AUTHORITY)
package com.android.providers.calendar

import android.Manifest
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.provider.CalendarContract.Calendars
import android.provider.CalendarContract.Events
import android.provider.CalendarContract.Reminders
import android.provider.BaseColumns

class CalendarProvider : ContentProvider() {

    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        db = SQLiteDatabase.create(null)
        db.execSQL(
            "CREATE TABLE calendars (${BaseColumns._ID} INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "${Calendars.ACCOUNT_NAME} TEXT, ${Calendars.ACCOUNT_TYPE} TEXT, ${Calendars.NAME} TEXT, " +
                "${Calendars.CALENDAR_DISPLAY_NAME} TEXT, ${Calendars.CALENDAR_COLOR} INTEGER, " +
                "${Calendars.CALENDAR_ACCESS_LEVEL} INTEGER, ${Calendars.OWNER_ACCOUNT} TEXT, " +
                "${Calendars.VISIBLE} INTEGER, ${Calendars.SYNC_EVENTS} INTEGER, " +
                "${Calendars.CALENDAR_TIME_ZONE} TEXT)"
        )
        db.execSQL(
            "CREATE TABLE events (${BaseColumns._ID} INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "${Events.CALENDAR_ID} INTEGER, ${Events.TITLE} TEXT, ${Events.DESCRIPTION} TEXT, " +
                "${Events.DTSTART} INTEGER, ${Events.DTEND} INTEGER, ${Events.EVENT_TIMEZONE} TEXT, " +
                "${Events.HAS_ALARM} INTEGER)"
        )
        db.execSQL(
            "CREATE TABLE reminders (${BaseColumns._ID} INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "${Reminders.EVENT_ID} INTEGER, ${Reminders.MINUTES} INTEGER, ${Reminders.METHOD} INTEGER)"
        )
        return true
    }

    override fun query(
        uri: Uri, projection: Array<String>?, selection: String?,
        selectionArgs: Array<String>?, sortOrder: String?
    ): Cursor {
        enforce(Manifest.permission.READ_CALENDAR)
        val (where, args) = withId(uri, selection, selectionArgs)
        return db.query(table(uri), projection, where, args, null, null, sortOrder)
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        enforce(Manifest.permission.WRITE_CALENDAR)
        // The device provider rejects an event without dtstart or eventTimezone; this stub inserts
        // whatever values come and ignores query parameters such as caller_is_syncadapter.
        val id = db.insert(table(uri), null, values)
        return if (id < 0) null else ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), id)
    }

    override fun update(
        uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?
    ): Int {
        enforce(Manifest.permission.WRITE_CALENDAR)
        val (where, args) = withId(uri, selection, selectionArgs)
        return db.update(table(uri), values, where, args)
    }

    /** Deleting events deletes their reminders too. */
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        enforce(Manifest.permission.WRITE_CALENDAR)
        val (where, args) = withId(uri, selection, selectionArgs)
        // For a caller that is not a sync adapter, the device provider marks deleted events with
        // deleted=1 and keeps the rows; this stub removes them.
        val count = db.delete(table(uri), where, args)
        db.execSQL("DELETE FROM reminders WHERE ${Reminders.EVENT_ID} NOT IN (SELECT ${BaseColumns._ID} FROM events)")
        return count
    }

    /**
     * The device provider returns MIME types for these URIs; this stub always gives null.
     */
    override fun getType(uri: Uri): String? = null

    private fun enforce(permission: String) {
        if (context!!.checkCallingOrSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            throw SecurityException("Permission Denial: requires $permission")
        }
    }

    /** calendars, events or reminders: the first segment of the path. */
    private fun table(uri: Uri): String = when (val table = uri.pathSegments.firstOrNull()) {
        "calendars", "events", "reminders" -> table
        else -> throw IllegalArgumentException("Unknown URI $uri")
    }

    /** A row's URI (table/id) narrows the selection to that row. */
    private fun withId(
        uri: Uri, selection: String?, selectionArgs: Array<String>?
    ): Pair<String?, Array<String>?> {
        val id = uri.pathSegments.getOrNull(1) ?: return Pair(selection, selectionArgs)
        val where = if (selection.isNullOrEmpty()) "${BaseColumns._ID}=?" else "(${selection}) AND ${BaseColumns._ID}=?"
        return Pair(where, (selectionArgs ?: emptyArray()) + id)
    }
}
