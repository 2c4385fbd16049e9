/*
 * Schedules a reminder in the device calendar for 30 consecutive days at notifyTime, and removes
 * it again. addCalender deletes any existing events for tipText and notifyTime, then adds one
 * event per day, taking each start time from toMillis. closeCalender only deletes. Both run in
 * GlobalScope coroutines and switch to the main dispatcher only to show a toast, which needs
 * showTips plus a passing follow-up hasEvent check.
 */
package com.garrilix.common.utils.calendarutil

import android.app.Activity
import com.garrilix.common.utils.ToastUtil
import unnamed.DateUtil
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 日历的添加和关闭
 */

class CalendarDwNotifyUtil(val activity: Activity, val notifyTime: String) {

    /**
     * Passed with notifyTime to every CalendarHelper call, tying the deletes, adds and checks
     * together.
     */
    private val tipText = "运动小强人提醒您该喝水啦~"

    /*
    * 添加日历
    * */
    fun addCalender(showTips: Boolean = true) {
        GlobalScope.launch {
            // Deleting first makes repeated calls replace the 30 events rather than duplicate
            // them.
            CalendarHelper.deleteEvents(activity, tipText, notifyTime)
            val today = DateUtil.formatDate(System.currentTimeMillis(), "yyyyMMdd")
            // Builds 30 consecutive days starting today by adding 0..29 to the yyyyMMdd number.
            val days = Array<String?>(30) {
                (today.toInt() + it).toString()
            }
            days.forEach { time ->
                val mills = time?.let {
                    val year = it.substring(0, 4).toInt()
                    // Calendar months are zero-based, so "03" becomes 2.
                    val month = it.substring(4, 6).toInt() - 1
                    val day = it.substring(6, 8).toInt()
                    // Hour comes from characters 0-1 and minute from 3-4, skipping character 2; a
                    // shorter notifyTime throws inside the coroutine.
                    val hour = notifyTime.substring(0, 2).toInt()
                    val minute = notifyTime.substring(3, 5).toInt()
                    // the lenient Calendar rolls an overflowing day into the next month
                    toMillis(year, month, day, hour, minute)
                }
                mills?.let {
                    CalendarHelper.addEvent(activity, tipText, notifyTime, it, 0)
                }
            }
            if (CalendarHelper.hasEvent(activity.applicationContext, tipText, notifyTime) && showTips) {
                withContext(Dispatchers.Main) {
                    ToastUtil.showToast("喝水提醒设置成功！")
                }
            }
        }
    }

    fun addCalenderIfMissing(showTips: Boolean = true){
        if (CalendarHelper.hasPermission(activity)){
            addCalender(showTips)
        }
    }


    /*
    * 关闭提醒
    * */
    fun closeCalender(showTips: Boolean = true) {
        GlobalScope.launch {
            CalendarHelper.deleteEvents(activity, tipText, notifyTime)
            // The removal toast also needs calendar permission and no matching event left.
            if (CalendarHelper.hasPermission(activity.applicationContext) && !CalendarHelper.hasEvent(activity.applicationContext, tipText, notifyTime) && showTips) {
                withContext(Dispatchers.Main) {
                    ToastUtil.showToast("提醒删除成功！")
                }
            }
        }
    }

    /**
     * Seconds and milliseconds are zeroed so each event starts exactly on the minute, in the
     * default time zone.
     */
    fun toMillis(year: Int, month: Int, day: Int, hour: Int, minute: Int): Long {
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
