/*
 * Tests the water and medicine reminders end to end: the quick switches on the step tab and the
 * rows of the two reminder screens. Each test checks three places. The first is the calendar
 * events in the provider, read by title through events. The second is the Room rows, read through
 * db. The third is the SpUtils flags. The calendar permissions are granted first where events are
 * expected, and are left ungranted in the denial test. Screens.until polls the results, because
 * the writes finish on other threads.
 */
package com.garrilix.ydxqr.tool.ui.fragment

import android.Manifest
import android.app.Activity
import android.provider.CalendarContract.Events
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.mvvm.room.manager.AppDatabase
import com.garrilix.mvvm.room.manager.DatabaseManager
import com.garrilix.ydxqr.MainActivity
import com.garrilix.ydxqr.R
import com.garrilix.ydxqr.Screens
import com.garrilix.ydxqr.run.Devices
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.SpUtils

/** Water and medicine reminders: the step tab's quick switches and the two reminder screens. */
@RunWith(RobolectricTestRunner::class)
class RemindersTest {
    /**
     * The event titles are matched exactly in the provider query, so they must equal the titles
     * the app writes.
     */
    private val water = "运动小强人提醒您该喝水啦~"
    private val drug = "运动小强人提醒您该用药了~"
    /**
     * The two calendar permissions are granted, and requested, together.
     */
    private val calendar = arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)

    @Before
    fun setUp() = Screens.startDevices()

    @After
    fun tearDown() = Screens.stopDevices()

    /**
     * The query runs on the IO dispatcher and blocks until it returns, so a test can compare the
     * result in place.
     */
    private fun <T> db(query: AppDatabase.() -> T): T = runBlocking(Dispatchers.IO) { DatabaseManager.getDatabase().query() }

    /** The start of each event with [title] in the calendar provider, earliest first. */
    private fun events(title: String): List<Long> =
        Screens.app.contentResolver.query(Events.CONTENT_URI, arrayOf(Events.DTSTART), "${Events.TITLE}=?", arrayOf(title), Events.DTSTART)!!
            .use { c -> List(c.count) { c.moveToPosition(it); c.getLong(0) } }

    /**
     * This formats the time on a 24-hour clock in the device's default time zone.
     */
    private fun hhmm(millis: Long) = android.text.format.DateFormat.format("HH:mm", millis).toString()

    private fun rows(activity: Activity, count: Int): RecyclerView =
        activity.findViewById<RecyclerView>(R.id.recyclerView).also { list -> Screens.until { list.childCount == count } }

    /**
     * The index is among the laid-out children; it matches the adapter position here only because
     * every row is shown.
     */
    private fun row(list: RecyclerView, index: Int, id: Int): View = list.getChildAt(index).findViewById(id)

    private fun awaitToast(text: String) = Screens.until { ShadowToast.getTextOfLatestToast() == text }

    @Test
    fun quickSwitchesAddAndRemoveEveryRowsEvents() {
        shadowOf(Screens.app).grantPermissions(*calendar)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // This waits for the seeded rows: 8 water times and 3 drug times.
        Screens.until { db { waterDao().getAllWater().size == 8 && drugDao().getAll().size == 3 } }
        Thread.sleep(300) // the tab reads the seeded rows back 100 ms after seeding them
        // Tapping textView6 turns on the water reminders for every row at once.
        activity.findViewById<View>(R.id.textView6).performClick()
        // 240 events are 8 rows × 30 events per row, the same 30 a single row writes in the
        // row-switch test.
        Screens.until { events(water).size == 240 }
        // Sorted by start time, the first 8 events are the first day's eight times.
        assertEquals(listOf("06:30", "08:30", "11:00", "12:50", "15:00", "17:30", "19:30", "22:00"), events(water).take(8).map(::hhmm))
        Screens.until { db { waterDao().getAllWater().all { it.state == 1 } } }
        assertTrue(SpUtils.getBoolean("IS_SWITCH_WATER"))
        Screens.idle(2_500)
        activity.findViewById<View>(R.id.textView5).performClick()
        Screens.until { events(drug).size == 15 } // 3 times, DRUG_KEEP_DAY 5 by default
        Screens.until { db { drugDao().getAll().all { it.state == 1 } } }
        Screens.idle(2_500)
        // A second tap turns the water reminders off, deleting all 240 events and setting each
        // row's state back to 0.
        activity.findViewById<View>(R.id.textView6).performClick()
        Screens.until { events(water).isEmpty() }
        Screens.until { db { waterDao().getAllWater().all { it.state == 0 } } }
        Screens.idle(2_500)
        activity.findViewById<View>(R.id.textView5).performClick()
        Screens.until { events(drug).isEmpty() }
        // Both flags are cleared once both switches are off.
        assertTrue(!SpUtils.getBoolean("IS_SWITCH_WATER") && !SpUtils.getBoolean("IS_SWITCH_MEDICINE"))
    }

    @Test
    fun waterTimeChangeIsSavedAndAnExistingTimeIsRefused() {
        val screen = Screens.open(ToolDWNotifyFragment()).get()
        val list = rows(screen, 8)
        row(list, 0, R.id.timeTv).performClick()
        Screens.idle()
        Screens.tap(screen.window.decorView, "09") // the hour wheel, from its preset 08
        Screens.tap(screen.window.decorView, "确定")
        awaitToast("修改成功！")
        Screens.until { (row(list, 0, R.id.timeTv) as TextView).text == "09:00" }
        // The first row is now stored as 09:00.
        assertEquals("09:00", db { waterDao().getAllWater()[0].time })
        row(list, 1, R.id.timeTv).performClick()
        Screens.idle()
        Screens.tap(screen.window.decorView, "09")
        Screens.tap(screen.window.decorView, "确定")
        awaitToast("当前时间段提醒已存在！")
        // The second pick is refused as a time that already exists, and the stored row keeps its
        // 08:30.
        assertEquals("08:30", db { waterDao().getAllWater()[1].time })
    }

    @Test
    fun waterRowSwitchAddsAndRemovesItsEventsAndShowsItsState() {
        shadowOf(Screens.app).grantPermissions(*calendar)
        val screen = Screens.open(ToolDWNotifyFragment()).get()
        val list = rows(screen, 8)
        // Row 7 is the 22:00 row, so its switch writes 30 events, all at 22:00.
        row(list, 7, R.id.switchIv).performClick()
        awaitToast("喝水提醒设置成功！")
        assertEquals(List(30) { "22:00" }, events(water).map(::hhmm))
        Screens.idle()
        // After the looper runs, the switch view shows the row's state as selected.
        assertTrue(row(list, 7, R.id.switchIv).isSelected)
        Screens.until { db { waterDao().getAllWater()[7].state == 1 } }
        row(list, 7, R.id.switchIv).performClick()
        awaitToast("提醒删除成功！")
        // Turning the row off deletes every event it wrote.
        assertEquals(0, events(water).size)
        Screens.idle()
        assertTrue(!row(list, 7, R.id.switchIv).isSelected)
        Screens.until { db { waterDao().getAllWater()[7].state == 0 } }
    }

    @Test
    fun deniedCalendarPermissionToastsAndWritesNothing() {
        val screen = Screens.open(ToolDWNotifyFragment()).get()
        val list = rows(screen, 8)
        // Without the permission, tapping the switch shows a dialog offering "去开启" instead of
        // writing events.
        row(list, 0, R.id.switchIv).performClick()
        Screens.idle()
        Screens.tap(screen.window.decorView, "去开启")
        // The request holds both calendar permissions, in the same order as calendar.
        assertEquals(calendar.toList(), shadowOf(screen).lastRequestedPermission.requestedPermissions.toList())
        Devices.answerPermissions(Screens.app, screen, false)
        assertEquals("缺少读写日历权限，无法开启提醒哦~", ShadowToast.getTextOfLatestToast())
        // The permission is granted only after the denial has been answered, so the app saw the
        // denial; the provider is then read with permission.
        Thread.sleep(200)
        shadowOf(Screens.app).grantPermissions(*calendar)
        assertEquals(0, events(water).size)
        assertEquals(0, db { waterDao().getAllWater()[0].state })
        // The row's state stays 0 and its switch stays unselected.
        assertTrue(!row(list, 0, R.id.switchIv).isSelected)
    }

    @Test
    fun drugRowSwitchThenKeepDaysRewriteItsEvents() {
        shadowOf(Screens.app).grantPermissions(*calendar)
        val screen = Screens.open(ToolDrugNotifyFragment()).get()
        val list = rows(screen, 3)
        row(list, 2, R.id.switchIv).performClick()
        awaitToast("用药提醒设置成功！")
        // Row 2 is the 20:00 row; with the default keep of 5 days it gets 5 events.
        assertEquals(List(5) { "20:00" }, events(drug).map(::hhmm))
        Screens.until { db { drugDao().getAll()[2].state == 1 } }
        // On this screen, tapping ivBack opens the picker for the number of days to keep.
        screen.findViewById<View>(R.id.ivBack).performClick()
        Screens.idle()
        Screens.tap(screen.window.decorView, "7")
        Screens.tap(screen.window.decorView, "确定")
        assertEquals(7, SpUtils.getInt("DRUG_KEEP_DAY"))
        // Changing the days rewrites the row's events: it now has 7, one a day.
        Screens.until { events(drug).size == 7 }
        // The screen also labels the new keep as "7天".
        assertTrue(Screens.texts(screen.window.decorView).contains("7天"))
        row(list, 1, R.id.timeTv).performClick()
        Screens.idle()
        Screens.tap(screen.window.decorView, "确定") // the preset 08:00 is the first row's time
        awaitToast("当前时间段提醒已存在！")
        // The refused change leaves row 1 at 12:00.
        assertEquals("12:00", db { drugDao().getAll()[1].time })
        row(list, 1, R.id.timeTv).performClick()
        Screens.idle()
        Screens.tap(screen.window.decorView, "09")
        Screens.tap(screen.window.decorView, "确定")
        awaitToast("修改成功！")
        // From the preset 08:00, picking hour 09 gives 09:00.
        assertEquals("09:00", db { drugDao().getAll()[1].time })
    }
}
