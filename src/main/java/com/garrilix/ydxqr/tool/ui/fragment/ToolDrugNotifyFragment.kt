/*
 * Shows the list of dose reminder rows stored in the Room database and lets the user edit a row's
 * time, switch its calendar reminder on or off, and change how many days reminders are kept. The
 * item click listener records the tapped row in clickedPosition and selectedDrug, and the later
 * dialog callbacks and toggle logic read those fields. Both the on/off switch and the day change
 * go through checkPermissionAndNotify. The changeDay flag decides whether that path ends in
 * setNotifySwitch or setNotifyChangeDay, either at once or after the permission launcher returns.
 * Database work runs in GlobalScope coroutines, and adapter updates are switched back to the main
 * thread.
 */
package com.garrilix.ydxqr.tool.ui.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.garrilix.common.dialog.PermissionDialog
import com.garrilix.common.utils.ToastUtil
import com.garrilix.common.utils.calendarutil.CalendarDrugNotifyUtil
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.room.manager.DatabaseManager
import com.garrilix.ydxqr.R
import com.garrilix.ydxqr.databinding.ToolFragmentDrugNotifyBinding
import com.garrilix.ydxqr.tool.ui.adapter.ToolDrugNotifyAdapter
import com.garrilix.ydxqr.tool.ui.dialog.SelectDrugKeepDayDialog
import com.garrilix.ydxqr.tool.ui.dialog.SelectDrugNotifyTimeDialog
import com.garrilix.ydxqr.tool.viewmodel.ToolDrugNotifyViewModel
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ActionCallback
import unnamed.DrugNotifyItem
import unnamed.SpUtils

class ToolDrugNotifyFragment : BaseDbFragment<ToolDrugNotifyViewModel, ToolFragmentDrugNotifyBinding>() {

    //标识第几项
    private var clickedPosition: Int = 0
    /**
     * One adapter instance is shared by initView, initData and the toggle, so every list update
     * goes to the same list the RecyclerView shows.
     */
    private val drugAdapter by lazy { ToolDrugNotifyAdapter() }

    //当前点击的药品项
    private var selectedDrug: DrugNotifyItem? = null

    //是否为修改提醒天数
    private var changeDay: Boolean = false
    override fun layoutId(): Int {
        return R.layout.tool_fragment_drug_notify
    }

    /**
     * Reads all rows. If the table is empty it first inserts three default rows, all with state 0,
     * and reads again. Any exception is printed and swallowed, which leaves the list as it was.
     * The time dialog also calls this to refresh the list after an update.
     */
    override fun initData() {
        GlobalScope.launch {
            delay(100)
            try {
                var data = DatabaseManager.getDatabase().drugDao().getAll()

                //初始化数据
                if (data.isEmpty()) {
                    DatabaseManager.getDatabase().drugDao().insert(DrugNotifyItem("第一次", "08:00", 0))
                    DatabaseManager.getDatabase().drugDao().insert(DrugNotifyItem("第二次", "12:00", 0))
                    DatabaseManager.getDatabase().drugDao().insert(DrugNotifyItem("第三次", "20:00", 0))
                    delay(100)
                    data = DatabaseManager.getDatabase().drugDao().getAll()
                }

                // Adapter changes must happen on the main thread, while the query runs on a
                // background dispatcher.
                withContext(Dispatchers.Main) {
                    drugAdapter.setList(data)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setClick(this)
        mDatabind.setVm(mViewModel)

        drugAdapter.apply {
            // Only taps on the time text and the switch icon reach the child click listener below.
            addChildClickViewIds(R.id.timeTv, R.id.switchIv)
            setOnItemChildClickListener { _, view, position ->
                clickedPosition = position //标识第几项
                // The row is stored before any dialog opens, because the dialog and permission
                // callbacks run later and only see these fields.
                selectedDrug = data[position] //当前点击的药品项
                when (view.id) {
                    R.id.timeTv -> {
                        showAddNotifyDialog(false)
                    }

                    R.id.switchIv -> {
                        //切换前，进行日历读写权限检查
                        changeDay = false
                        // changeDay is cleared so the shared permission path toggles this one row
                        // instead of rewriting every row.
                        checkPermissionAndNotify()

                    }
                }
            }
        }
        mDatabind.recyclerView.addItemDecoration(DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL))
        mDatabind.recyclerView.adapter = drugAdapter
        // Shows the stored keep-day count, default 5, with the 天 suffix; a stored 7 shows as "7天".
        mViewModel.reminderDays.value =
            SpUtils.getInt("DRUG_KEEP_DAY", 5)
                .toString() + "天"
    }

    //返回上一页
    fun goBack() {
        mActivity.onBackPressed()
    }

    //修改提醒天数提示框
    fun showKeepDayDialog() {
        val builder = XPopup.Builder(mActivity)
        // The dialog starts with the stored count as text. Its callback reads DRUG_KEEP_DAY again
        // for the label, sets changeDay, and then starts the permission path that rewrites the
        // events of all rows.
        val dialog = SelectDrugKeepDayDialog(mActivity,
            SpUtils.getInt("DRUG_KEEP_DAY", 5).toString()
        ) {
            mViewModel.reminderDays.value =
                SpUtils.getInt("DRUG_KEEP_DAY", 5)
                    .toString() + "天"
            // 修改完天数 -> 重新写入所有药品的日历事项
            changeDay = true
            checkPermissionAndNotify()
        }
        builder.asCustom(dialog)
        dialog.show()
    }

    // 切换药品小药盒时间提醒
    private fun setNotifySwitch() {
        val item = selectedDrug ?: return
        // State 0 becomes 1 and calendar events are added for the stored number of days. State 1
        // becomes 0 and the events for this time are removed. Any other state changes nothing, but
        // the row is still redrawn and saved.
        if (item.state == 0) {
            item.state = 1
            // 日历提醒
            CalendarDrugNotifyUtil(mActivity, item.time).addCalendarEventsIfPermitted(
                SpUtils.getInt("DRUG_KEEP_DAY", 5),
                true
            )
        } else if (item.state == 1) {
            item.state = 0
            // 日历提醒
            CalendarDrugNotifyUtil(mActivity, item.time).removeCalendarEvents(true)
        }
        // The item is changed in place, and it is the same object held in the adapter's data, so a
        // redraw of this position is enough.
        drugAdapter.notifyItemChanged(clickedPosition)

        //更新数据库
        GlobalScope.launch {
            if (selectedDrug != null) {
                // The database write runs asynchronously after the calendar change and the redraw.
                DatabaseManager.getDatabase().drugDao().update(selectedDrug!!)
            }
        }
    }


    // 修改药品小药盒提醒时间
    fun showAddNotifyDialog(addNew: Boolean) {
        val builder = XPopup.Builder(mActivity)
        // The new time is put on selectedDrug first, and then exists() is checked with that item.
        // If it matches, only a toast is shown. Otherwise the row is updated, a success toast is
        // shown and the list is reloaded through initData.
        val dialog = SelectDrugNotifyTimeDialog(mActivity) { time ->
            GlobalScope.launch {
                if (selectedDrug != null) {
                    selectedDrug?.time = time
                    DatabaseManager.getDatabase().drugDao().let {
                        val exists = it.exists(selectedDrug!!)
                        if (exists) {
                            withContext(Dispatchers.Main) {
                                ToastUtil.showToast("当前时间段提醒已存在！")
                            }
                        } else {
                            it.update(selectedDrug!!)
                            withContext(Dispatchers.Main) {
                                ToastUtil.showToast("修改成功！")
                            }
                            initData()
                        }
                    }
                }
            }
        }
        builder.asCustom(dialog)
        dialog.show()
    }

    private fun checkPermissionAndNotify() {
        // The code continues only when neither calendar permission is reported as denied.
        // Otherwise it explains why it needs access before asking for it.
        if (ContextCompat.checkSelfPermission(
                mActivity, Manifest.permission.READ_CALENDAR
            ) != PackageManager.PERMISSION_DENIED &&
            ContextCompat.checkSelfPermission(
                mActivity, Manifest.permission.WRITE_CALENDAR
            ) != PackageManager.PERMISSION_DENIED
        ) {
            if (changeDay) {
                //修改天数 - 重新写入所有药品的日历事项
                setNotifyChangeDay()
            } else {
                // 日历提醒
                setNotifySwitch()
            }
        } else {
            showPermissionDialog()
        }
    }

    /**
     * This is registered as a field initializer, so the launcher exists before the fragment is
     * created, as registerForActivityResult requires.
     */
    val permissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
    ) {
        //判断两个权限都被同意
        val granted = it.filter { entry ->
            entry.value
        }.mapNotNull { entry ->
            entry.key
        }
        // Every requested permission must be granted. For example, read granted and write denied
        // gives 1 granted out of 2, and only the toast is shown.
        if (granted.size == it.size) {
            if (changeDay) {
               //修改天数 - 重新写入所有药品的日历事项
                setNotifyChangeDay()
            } else {
               // 日历提醒
                setNotifySwitch()
            }
        } else {
            ToastUtil.showToast("缺少读写日历权限，无法开启提醒哦~")
        }
    }

    //日历权限弹窗
    private fun showPermissionDialog() {
        // Confirm requests both calendar permissions through the launcher. Cancel only shows a
        // toast and leaves the row unchanged.
        PermissionDialog(mActivity).apply {
            setActionCallback(object : ActionCallback {
                override fun onConfirm() {
                    //请求读写日历权限的launcher
                    permissionLauncher.launch(
                        arrayOf(
                            Manifest.permission.READ_CALENDAR,
                            Manifest.permission.WRITE_CALENDAR
                        )
                    )
                }

                override fun onCancel() {
                    ToastUtil.showToast(
                        "需要授权读写日历权限，才能设置提醒哦"
                    )
                }

            })
            setTitleText("是否确认开启权限？")
            setContentText("为了能给您设置提醒，请允许读写日历权限")
        }.show()
    }

    //修改天数提醒 - 重新写入所有药品的日历事项
    private fun setNotifyChangeDay() {
        // Reads the current day count and every row from the database. Rows with state 1 get their
        // events written again, with a 500 ms pause after each one. Every other row has its events
        // removed.
        GlobalScope.launch {
            //遍历当前所有列表的药品
            val newDay = SpUtils.getInt("DRUG_KEEP_DAY", 5)
            val items = DatabaseManager.getDatabase().drugDao().getAll()
            items.forEach {
                // If the day count is 0 or less, every row falls into the removal branch, even
                // rows whose switch is on.
                if (it.state == 1 && newDay > 0) {
                    // 重新写入日历
                    CalendarDrugNotifyUtil(mActivity, it.time).addCalendarEventsIfPermitted(
                        newDay,
                        false
                    )
                    delay(500)
                } else {
                    // 移除日历提醒
                    CalendarDrugNotifyUtil(mActivity, it.time).removeCalendarEvents(false)
                }
            }
        }
    }
}
