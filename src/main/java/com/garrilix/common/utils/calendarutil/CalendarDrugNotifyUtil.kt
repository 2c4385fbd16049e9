/*
 * Schedules a daily medication reminder as calendar events and removes it again through
 * CalendarHelper, keying every delete, add and lookup call on the fixed reminderText together with
 * notifyTime. Adding first deletes events for that pair, then adds one event per day for keepDay
 * days starting today. Both add and remove run on GlobalScope and switch to the main thread only
 * to show a toast.
 */
package com.garrilix.common.utils.calendarutil

import android.app.Activity
import com.garrilix.common.utils.ToastUtil
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.DateUtil

class CalendarDrugNotifyUtil(val activity: Activity, val notifyTime: String) {

    private val reminderText = "运动小强人提醒您该用药了~"

    fun addCalendarEvents(keepDay:Int,showTips:Boolean) {
        GlobalScope.launch {
            CalendarHelper.deleteEvents(activity, reminderText, notifyTime)
            val startYearMonthDay = DateUtil.formatDate(System.currentTimeMillis(), "yyyyMMdd")
            // Day values past the end of the month are normalized by the lenient Calendar
            val list = Array(keepDay) {
                // it is the day offset from today; e.g. on the 30th of a 31-day month, it = 2
                // gives day 32, which becomes the 1st of the next month. A keepDay of 0 adds
                // nothing, though old events were already deleted.
                DateUtil.formatDate(buildTimeMillis(startYearMonthDay.substring(0, 4).toInt(),
                    startYearMonthDay.substring(4, 6).toInt() - 1,
                    startYearMonthDay.substring(6, 8).toInt() + it, 0, 0), "yyyyMMdd")
            }
            list.forEach {
                // notifyTime is read as hour at characters 0..1 and minute at 3..4, so "08:30"
                // gives 8 and 30; the month is shifted back by one because Calendar months start
                // at 0.
                val timeMillis = buildTimeMillis(
                    it.substring(0, 4).toInt(),
                    it.substring(4, 6).toInt().minus(1),
                    it.substring(6, 8).toInt(),
                    notifyTime.substring(0, 2).toInt(),
                    notifyTime.substring(3, 5).toInt()
                )
                CalendarHelper.addEvent(activity, reminderText, notifyTime, timeMillis, 0)
            }
            if (CalendarHelper.hasEvent(activity.applicationContext, reminderText, notifyTime)) {
                if (showTips){
                    withContext(Dispatchers.Main) {
                        ToastUtil.showToast("用药提醒设置成功！")
                    }
                }
            }
        }
    }

    /**
     * Without calendar permission this does nothing and shows no tip.
     */
    fun addCalendarEventsIfPermitted(keepDay:Int,showTips:Boolean){
        if (CalendarHelper.hasPermission(activity)){
            addCalendarEvents(keepDay,showTips)
        }
    }

    fun removeCalendarEvents(showTips:Boolean) {
        GlobalScope.launch {
            CalendarHelper.deleteEvents(activity, reminderText, notifyTime)
            if (CalendarHelper.hasPermission(activity.applicationContext)) {
                if (!CalendarHelper.hasEvent(activity.applicationContext, reminderText, notifyTime) && showTips) {
                    withContext(Dispatchers.Main) {
                        ToastUtil.showToast("提醒删除成功！")
                    }
                }
            }
        }
    }

    /**
     * Uses the device's default time zone; seconds and milliseconds are zeroed so each event
     * starts exactly on the minute.
     */
    fun buildTimeMillis(year: Int, month: Int, day: Int, hour: Int, minute: Int): Long {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, day)
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, minute)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }
}
