/*
 * Every public call first checks both calendar permissions, and without them quietly does nothing
 * or answers false. Adding an event finds a calendar through calendarId(), which creates a local
 * one the first time. It then inserts the event, and after it the alert reminder keyed by the new
 * event's id. Checking and deleting match events on title and description together.
 */
package com.garrilix.common.utils.calendarutil

import android.Manifest
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.provider.CalendarContract
import android.provider.CalendarContract.Calendars
import android.provider.CalendarContract.Events
import android.provider.CalendarContract.Reminders
import androidx.core.content.ContextCompat
import java.util.TimeZone

/**
 * Calendar reminders through the device's calendar provider (CalendarContract). An event is known
 * by its title and description. Without READ_CALENDAR and WRITE_CALENDAR nothing is read or
 * written.
 */
object CalendarHelper {

    /** True when the calendar may be read and written. */
    fun hasPermission(context: Context): Boolean = isPermitted(context)

    /**
     * True when an event with [title] and [description] is in the calendar (false when it cannot
     * be read).
     */
    fun hasEvent(context: Context, title: String, description: String): Boolean {
        // A denied permission and a missing event both give false.
        if (!isPermitted(context)) return false
        // Title and description are bound as arguments, so quotes in them can't change the
        // selection.
        context.contentResolver.query(
            Events.CONTENT_URI, arrayOf(Events._ID),
            "${Events.TITLE}=? AND ${Events.DESCRIPTION}=?", arrayOf(title, description), null
        )?.use { return it.count > 0 }
        // Reached when the query returns no cursor.
        return false
    }

    /**
     * Adds an event with [title] and [description] at [startMillis] with an alert [remindMinutes]
     * before it, to the first calendar, or to a local calendar made when there is none.
     */
    fun addEvent(context: Context, title: String, description: String, startMillis: Long, remindMinutes: Int) {
        if (!isPermitted(context)) return
        // If no calendar is found or created, no event is added.
        val calendarId = calendarId(context) ?: return
        val event = ContentValues().apply {
            put(Events.CALENDAR_ID, calendarId)
            put(Events.TITLE, title)
            put(Events.DESCRIPTION, description)
            put(Events.DTSTART, startMillis)
            // End equals start, so the event has no length.
            put(Events.DTEND, startMillis)
            // The provider requires a time zone for events that aren't all-day.
            put(Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
            put(Events.HAS_ALARM, 1)
        }
        // Without the new event's URI there is no id to attach the reminder to.
        val eventUri = context.contentResolver.insert(Events.CONTENT_URI, event) ?: return
        val reminder = ContentValues().apply {
            // The event id is the last path segment of the returned URI.
            put(Reminders.EVENT_ID, ContentUris.parseId(eventUri))
            // An event at 08:00 with remindMinutes 10 alerts at 07:50.
            put(Reminders.MINUTES, remindMinutes)
            put(Reminders.METHOD, Reminders.METHOD_ALERT)
        }
        context.contentResolver.insert(Reminders.CONTENT_URI, reminder)
    }

    /** Deletes every event with [title] and [description]. */
    fun deleteEvents(context: Context, title: String, description: String) {
        if (!isPermitted(context)) return
        // Deletes every match, duplicates included; the number deleted is not used.
        context.contentResolver.delete(
            Events.CONTENT_URI,
            "${Events.TITLE}=? AND ${Events.DESCRIPTION}=?", arrayOf(title, description)
        )
    }

    /**
     * Read access alone isn't enough: every public call needs both permissions granted.
     */
    private fun isPermitted(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED

    /** The first calendar's id; a local calendar account is added when the device has none. */
    @Synchronized
    private fun calendarId(context: Context): Long? {
        // @Synchronized on the object serializes lookups, so two adds racing on a device without
        // calendars can't both create one within this process.
        context.contentResolver.query(Calendars.CONTENT_URI, arrayOf(Calendars._ID), null, null, null)?.use {
            // Takes whichever calendar the provider lists first, whatever its account.
            if (it.moveToFirst()) return it.getLong(0)
        }
        // The package name serves as both account name and owner. The next lookup finds this
        // calendar, so it is created only once.
        val account = context.packageName
        val name = context.applicationInfo.loadLabel(context.packageManager).toString()
        val calendar = ContentValues().apply {
            put(Calendars.ACCOUNT_NAME, account)
            put(Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
            put(Calendars.NAME, name)
            put(Calendars.CALENDAR_DISPLAY_NAME, name)
            put(Calendars.CALENDAR_COLOR, Color.BLUE)
            put(Calendars.CALENDAR_ACCESS_LEVEL, Calendars.CAL_ACCESS_OWNER)
            put(Calendars.OWNER_ACCOUNT, account)
            put(Calendars.VISIBLE, 1)
            put(Calendars.SYNC_EVENTS, 1)
            put(Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().id)
        }
        // A calendar of its own account is added as that account's sync adapter.
        val uri = Calendars.CONTENT_URI.buildUpon()
            .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
            .appendQueryParameter(Calendars.ACCOUNT_NAME, account)
            .appendQueryParameter(Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
            .build()
        // A failed insert gives null, and addEvent then adds nothing.
        return context.contentResolver.insert(uri, calendar)?.let { ContentUris.parseId(it) }
    }
}
