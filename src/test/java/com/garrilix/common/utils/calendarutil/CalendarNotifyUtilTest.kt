/*
 * Runs the water and drug calendar reminder utils against a real calendar provider under
 * Robolectric. Each test pins the clock and asks a util to add or remove events for a given time.
 * It then waits for the util's confirmation toast and reads the event start times back by title. A
 * denied write permission must leave the calendar empty and show no toast.
 */
package com.garrilix.common.utils.calendarutil

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.provider.CalendarContract
import android.provider.CalendarContract.Events
import com.android.providers.calendar.CalendarProvider
import java.util.Calendar
import me.hgj.jetpackmvvm.base.Ktx
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The utils read the clock through System.currentTimeMillis, which Robolectric's clock serves once instrumented. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.garrilix.common.utils.calendarutil"])
class CalendarNotifyUtilTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        // Ktx.app is set first, so code that reads it, such as SpUtils, finds this application.
        Ktx.app = app
        // Registers the calendar provider under its authority, so Events queries and inserts reach
        // a provider.
        Robolectric.setupContentProvider(CalendarProvider::class.java, CalendarContract.AUTHORITY)
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Both calendar permissions are granted by default; the denial test revokes the write
        // permission.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
    }

    /**
     * Builds local-time millis with seconds and milliseconds zeroed; plusDays goes through
     * Calendar, so the day number rolls over month ends.
     */
    private fun at(year: Int, month: Int, day: Int, hour: Int, minute: Int, plusDays: Int = 0): Long =
        Calendar.getInstance().apply {
            set(year, month, day, hour, minute, 0)
            set(Calendar.MILLISECOND, 0)
            add(Calendar.DAY_OF_MONTH, plusDays)
        }.timeInMillis

    private fun starts(title: String): List<Long> =
        app.contentResolver.query(Events.CONTENT_URI, arrayOf(Events.DTSTART), "${Events.TITLE}=?", arrayOf(title), Events.DTSTART)!!
            .use { c -> List(c.count) { c.moveToPosition(it); c.getLong(0) } }

    /** The utils work in the background and toast on the main thread. */
    private fun awaitToast(text: String) {
        // Polls up to 1000 times, 10 ms apart, running main-looper tasks on each pass; the final
        // assert reports the last toast seen.
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (ShadowToast.getTextOfLatestToast() == text) return
            Thread.sleep(10)
        }
        assertEquals(text, ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun waterEventsFor30DaysAcrossMonthEndThenRemoved() {
        // The clock stands at ten o'clock, after the reminder time, yet the first expected event
        // still falls on the same day at 06:30.
        assertTrue(SystemClock.setCurrentTimeMillis(at(2031, Calendar.JANUARY, 20, 10, 0)))
        val util = CalendarDwNotifyUtil(activity, "06:30")
        util.addCalenderIfMissing(true)
        awaitToast("喝水提醒设置成功！")
        // There are thirty daily starts from that day, and they run past the month end into the
        // next month.
        assertEquals(List(30) { at(2031, Calendar.JANUARY, 20, 6, 30, it) }, starts("运动小强人提醒您该喝水啦~"))

        util.closeCalender(true)
        awaitToast("提醒删除成功！")
        assertEquals(0, starts("运动小强人提醒您该喝水啦~").size)
    }

    @Test
    fun drugEventsForKeepDaysPastTheDayNumber99() {
        assertTrue(SystemClock.setCurrentTimeMillis(at(2031, Calendar.JANUARY, 25, 10, 0)))
        CalendarDrugNotifyUtil(activity, "20:00").addCalendarEventsIfPermitted(80, true)
        awaitToast("用药提醒设置成功！")
        // The count passed in, 80, sets how many daily events are written, the first at 20:00 on
        // the same day.
        assertEquals(List(80) { at(2031, Calendar.JANUARY, 25, 20, 0, it) }, starts("运动小强人提醒您该用药了~"))
    }

    @Test
    fun deniedWritePermissionWritesNothing() {
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_CALENDAR)
        CalendarDwNotifyUtil(activity, "06:30").addCalenderIfMissing(true)
        CalendarDrugNotifyUtil(activity, "08:00").addCalendarEventsIfPermitted(5, true)
        // No toast arrives to wait for, so a short sleep lets any background work run before the
        // checks.
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, starts("运动小强人提醒您该喝水啦~").size + starts("运动小强人提醒您该用药了~").size)
        assertEquals(null, ShadowToast.getTextOfLatestToast())
    }
}
