/*
 * Keeps a set of calendar reminders in sync with a switch. checkAndSetup first checks calendar
 * permissions on the main thread, then on an IO thread either writes fresh reminders through
 * scheduleReminders or clears them through scheduleStatusCheck. Each of those runs its own IO
 * chain and reports back on the main thread through callBack, an EventBus post or a toast.
 * RemindHelper supplies the millisecond times for inserted events and a check for whether any
 * reminder title is present.
 */
package com.garrilix.walk.utils.calendarutil

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.garrilix.common.bean.SignCalendarRemindEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import org.greenrobot.eventbus.EventBus
import unnamed.DateUtil

class SignRemindCalendarUtil {

    /**
     * Receives 0 when either calendar permission is missing and 1 once both reminder titles are
     * verified after insertion; the default does nothing, so it must be set before checkAndSetup
     * is called.
     */
    var callBack: (Int) -> Unit = {}

    @SuppressLint("CheckResult")
    private fun scheduleReminders(context: Context) {
        Observable.create<Boolean> {
            // Deleting both titles before inserting keeps repeated runs from stacking duplicate
            // events.
            CalendarReminderHelper.deleteEventsByTitle(context, "【运动小强人】\uD83E\uDDE7可以登录提现啦~最高5元，看你能提多少")
            CalendarReminderHelper.deleteEventsByTitle(context, "【运动小强人】⚠\uFE0F紧急提醒，您有金额未提现，将在24时失效！")

            val currentDate = DateUtil.format(System.currentTimeMillis(), "yyyyMMdd")
            // Each entry is the yyyyMMdd number plus 0 to 6, turned back into a string, so index 2
            // of a date ending in 10 ends in 12.
            val dateList = Array(7) {
                "${currentDate.toInt() + it}"
            }

            dateList.forEach { date ->
                val year = date.substring(0, 4).toInt()
                val month = date.substring(4, 6).toInt() - 1  // 月份从0开始，需要减1
                val day = date.substring(6, 8).toInt()
                // Morning event at 9:30 local time; the last argument is passed through to the
                // helper unchanged for both events.
                CalendarReminderHelper.insertEvent(
                    context,
                    "【运动小强人】\uD83E\uDDE7可以登录提现啦~最高5元，看你能提多少",
                    "您有金额未提现，将在24时失效！赶快点击链接进入App提现 https://walk.example/index.html",
                    RemindHelper.toTimeMillis(year, month, day, 9, 30),
                    0
                )
                // Evening event for the same day at 20:30, giving two events per entry in
                // dateList.
                CalendarReminderHelper.insertEvent(
                    context,
                    "【运动小强人】⚠\uFE0F紧急提醒，您有金额未提现，将在24时失效！",
                    "您有金额未提现，将在24时失效！赶快点击链接进入App提现 https://walk.example/index.html",
                    RemindHelper.toTimeMillis(year, month, day, 20, 30),
                    0
                )
            }
            // Emits true when both reminders are found by title and description after insertion.
            // True goes to callBack(1), false to the permission hint.
            it.onNext(
                CalendarReminderHelper.hasEvent(
                    context.applicationContext,
                    "【运动小强人】\uD83E\uDDE7可以登录提现啦~最高5元，看你能提多少",
                    "您有金额未提现，将在24时失效！赶快点击链接进入App提现 https://walk.example/index.html"
                )
                        && CalendarReminderHelper.hasEvent(
                    context.applicationContext,
                    "【运动小强人】⚠\uFE0F紧急提醒，您有金额未提现，将在24时失效！",
                    "您有金额未提现，将在24时失效！赶快点击链接进入App提现 https://walk.example/index.html"
                )
            )
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { hasPermission ->
                if (hasPermission) callBack(1) else showPermissionHint(context)
            }
    }

    /**
     * Shared by all three chains whenever a calendar step reports false.
     */
    private fun showPermissionHint(context: Context) {
        ToastUtil.show(context, "请前往设置打开日历权限，否则将无法设置签到提现提醒。")
    }

    @SuppressLint("CheckResult")
    private fun scheduleStatusCheck(context: Context?) {

        // A null context ends the call before any work starts, with no toast and no event.
        if (context == null) return
        Observable.create<Boolean> {
            CalendarReminderHelper.deleteEventsByTitle(context, "【运动小强人】\uD83E\uDDE7可以登录提现啦~最高5元，看你能提多少")
            CalendarReminderHelper.deleteEventsByTitle(context, "【运动小强人】⚠\uFE0F紧急提醒，您有金额未提现，将在24时失效！")
            // Existing reminders are deleted before this check runs, so none is left when it worked.
            it.onNext(
                (CalendarReminderHelper.hasCalendarPermission(context.applicationContext)
                        && !CalendarReminderHelper.hasEventWithTitle(
                    context.applicationContext,
                    "【运动小强人】\uD83E\uDDE7可以登录提现啦~最高5元，看你能提多少"
                ))
            )
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { hasPermission ->
                if (hasPermission) EventBus.getDefault().post(SignCalendarRemindEvent(false))
                else showPermissionHint(context)
            }
    }

    @SuppressLint("CheckResult")
    fun checkAndSetup(mContext: Activity, needOpen: Boolean) {
        // On a RuntimeException the call returns silently, so neither callBack nor the toast
        // fires.
        val writePerm = try {
            ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_CALENDAR)
        } catch (e: RuntimeException) {
            e.printStackTrace()
            return
        }
        val readPerm = try {
            ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_CALENDAR)
        } catch (e: RuntimeException) {
            e.printStackTrace()
            return
        }
        // Either missing permission yields callBack(0) and stops here, before any calendar work.
        if (writePerm != PackageManager.PERMISSION_GRANTED || readPerm != PackageManager.PERMISSION_GRANTED) {
            callBack(0)
            return
        }

        Observable.create<Boolean> {
            // Runtime permissions were already granted above, but the helper check is repeated on
            // the IO thread before anything is written.
            if (needOpen && CalendarReminderHelper.hasCalendarPermission(mContext)) {
                // This starts a separate chain; the true emitted next does not wait for it, and
                // its result arrives later through callBack(1) or the toast.
                scheduleReminders(mContext)
                it.onNext(true)
            } else if (!needOpen && CalendarReminderHelper.hasCalendarPermission(mContext)) {
                scheduleStatusCheck(mContext)
                it.onNext(true)
            } else {
                it.onNext(false)
            }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Only the false branch gives feedback here; the true branches report through
                // their own chains.
                if (!it) showPermissionHint(mContext)
            }
    }

    companion object RemindHelper {

        /**
         * Returns true only when neither reminder title is found, which means no reminder is
         * currently set.
         */
        fun shouldRemind(mContext: Context): Boolean {
            return !CalendarReminderHelper.hasEventWithTitle(
                mContext.applicationContext,
                "【运动小强人】\uD83E\uDDE7可以登录提现啦~最高5元，看你能提多少"
            )
                    && !CalendarReminderHelper.hasEventWithTitle(
                mContext.applicationContext,
                "【运动小强人】⚠\uFE0F紧急提醒，您有金额未提现，将在24时失效！"
            )
        }

        /**
         * month is zero-based as in Calendar, so the "05" in a yyyyMMdd string arrives here as 4.
         */
        fun toTimeMillis(
            year: Int,
            month: Int,
            day: Int,
            hour: Int, minute: Int
        ): Long {
            // Starts from the current time in the default time zone and overwrites every field
            // down to the millisecond, so no leftover seconds remain in the result.
            val calendar = Calendar.getInstance().apply {
                set(Calendar.YEAR, year)
                set(Calendar.MONTH, month)
                set(Calendar.DAY_OF_MONTH, day)
                set(Calendar.HOUR_OF_DAY, hour)
                set(Calendar.MINUTE, minute)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
            return calendar.timeInMillis
        }
    }
}
