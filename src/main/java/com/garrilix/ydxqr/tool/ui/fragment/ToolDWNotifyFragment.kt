/*
 * Shows a list of water-drinking reminders stored through a DAO, and adds eight default times when
 * the table is empty. Tapping a row's time opens a time picker. The picked time is upserted and
 * the list reloads. Tapping a row's switch first checks calendar permission, asking through an
 * explanation dialog and the permission launcher if needed. It then flips the item's state, adds
 * or closes a calendar entry, refreshes that row and saves the item. The position and currentWater
 * fields carry the tapped row from the click listener through the permission callback to the
 * toggle.
 */
package com.garrilix.ydxqr.tool.ui.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.garrilix.common.dialog.PermissionDialog
import com.garrilix.common.utils.ToastUtil
import com.garrilix.common.utils.calendarutil.CalendarDwNotifyUtil
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.room.manager.DatabaseManager
import com.garrilix.ydxqr.R
import com.garrilix.ydxqr.databinding.ToolFragmentDwNotifyBinding
import com.garrilix.ydxqr.tool.ui.adapter.ToolDwNotifyAdapter
import com.garrilix.ydxqr.tool.ui.dialog.SelectDrugNotifyTimeDialog
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.ActionCallback
import unnamed.DwNotifyItem

class ToolDWNotifyFragment : BaseDbFragment<BaseViewModel, ToolFragmentDwNotifyBinding>() {

    private val dwNotifyAdapter by lazy {
        ToolDwNotifyAdapter()
    }

    /**
     * Index of the row last tapped. setNotifySwitch passes it to notifyItemChanged after changing
     * that row's item.
     */
    private var position: Int = 0//点击位置

    /**
     * Item of the row last tapped, taken straight from the adapter's list. setState and setTime
     * therefore change the same object the row displays.
     */
    private var currentWater: DwNotifyItem? = null

    /**
     * Registered as a property initializer, so the launcher exists before the fragment starts, as
     * the Activity Result API requires. The permission-to-granted map it returns goes to
     * onPermissionResult.
     */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        onPermissionResult(it)
    }

    /**
     * 弹出权限说明弹窗
     */
    private fun showPermissionDialog(){
        val dialog = PermissionDialog(mActivity)
        dialog.setActionCallback(object : ActionCallback {
            override fun onConfirm() {
                try {
                    // Asks for both read and write, so a full grant returns a map with two
                    // entries.
                    permissionLauncher.launch(arrayOf(
                        Manifest.permission.READ_CALENDAR,
                        Manifest.permission.WRITE_CALENDAR
                    ))
                }catch (e:Exception){
                    ToastUtil.showToast("获取日历权限失败！")
                }
            }

            override fun onCancel() {
                ToastUtil.showToast("需要授权读写日历权限，才能设置提醒哦")
            }

        })
        dialog.setTitleText("是否确认开启权限？")
        dialog.setContentText("为了能给您设置提醒，请允许读写日历权限")
        dialog.show()
    }

    /**
     * 获取adapter
     */
    private fun getAdapter(): ToolDwNotifyAdapter {
        return dwNotifyAdapter
    }

    private fun onSwitchClick(){
        // Only WRITE_CALENDAR is checked. When it is already granted, the toggle runs at once with
        // no dialog.
        if(ContextCompat.checkSelfPermission(mActivity,Manifest.permission.WRITE_CALENDAR)==PackageManager.PERMISSION_DENIED){
            showPermissionDialog()
        }else{
            setNotifySwitch()
        }
    }

    /**
     * 开启/关闭提醒
     */
    private fun setNotifySwitch(){
        // Nothing to toggle until a row has been tapped.
        if(currentWater==null){
            return
        }
        // State 0 means off and 1 means on. Any other value matches neither branch, yet the row is
        // still refreshed and the item saved.
        if(currentWater?.getState()==0){//如果当前是关闭状态,则开启
            currentWater?.setState(1)
            CalendarDwNotifyUtil(mActivity,currentWater!!.getTime()).addCalenderIfMissing(true)
        }else if(currentWater?.getState()==1){//如果当前是开启状态,则关闭
            currentWater?.setState(0)
            try {
                // A failure to close the calendar entry is only printed. The item stays at state 0
                // and is saved anyway.
                CalendarDwNotifyUtil(mActivity,currentWater!!.getTime()).closeCalender(true)
            }catch (e : Exception){
                e.printStackTrace()
            }
        }
        getAdapter().notifyItemChanged(position)

        // The database write runs off the main thread, after the row has already been redrawn.
        GlobalScope.launch {
            currentWater?.let {
                DatabaseManager.getDatabase().waterDao().update(it)
            }
        }

    }

    private fun onPermissionResult(map : Map<String,Boolean>){
        // Keeps only granted entries. For example, if both are granted, 2 keys equal the map size
        // of 2 and the toggle runs. If one is denied, 1 is not 2, so a toast is shown instead.
        val resultMap = map.filter {
            it.value
        }
        val resultKeys = mutableListOf<String>()
        resultMap.entries.forEach{
            it.key?.let { key->
                resultKeys.add(key)
            }
        }
        if(resultKeys.size==map.size){  //全部权限都已授予
            setNotifySwitch()
        }else{
            ToastUtil.showToast("缺少读写日历权限，无法开启提醒哦~")
        }
    }

    override fun initData() {
        GlobalScope.launch {
            // Waits 100 ms before the first query.
            delay(100)
            try {
                var waterData = DatabaseManager.getDatabase().waterDao().getAllWater()
                // The first load of an empty table inserts eight reminders, all off. The table is
                // then read again, so the adapter gets the stored rows.
                if(waterData.isEmpty()){
                    DatabaseManager.getDatabase().waterDao().insertWater(DwNotifyItem("第一杯水", "06:30", 0))
                    DatabaseManager.getDatabase().waterDao().insertWater(DwNotifyItem("第二杯水", "08:30", 0))
                    DatabaseManager.getDatabase().waterDao().insertWater(DwNotifyItem("第三杯水", "11:00", 0))
                    DatabaseManager.getDatabase().waterDao().insertWater(DwNotifyItem("第四杯水", "12:50", 0))
                    DatabaseManager.getDatabase().waterDao().insertWater(DwNotifyItem("第五杯水", "15:00", 0))
                    DatabaseManager.getDatabase().waterDao().insertWater(DwNotifyItem("第六杯水", "17:30", 0))
                    DatabaseManager.getDatabase().waterDao().insertWater(DwNotifyItem("第七杯水", "19:30", 0))
                    DatabaseManager.getDatabase().waterDao().insertWater(DwNotifyItem("第八杯水", "22:00", 0))
                    delay(100)
                    waterData = DatabaseManager.getDatabase().waterDao().getAllWater()
                }
                // setList updates the RecyclerView, so it is switched to the main thread.
                withContext(Dispatchers.Main){
                    getAdapter().setList(waterData)
                }
            } catch (e: Exception) {
                // Any failure is only printed, and the list keeps its previous contents.
                e.printStackTrace()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setClick(this)

        getAdapter().let {
            it.addChildClickViewIds(R.id.timeTv,R.id.switchIv)
            // The listener's position parameter shadows the field, which is why the field is
            // assigned through this.
            it.setOnItemChildClickListener{ _, view, position ->
                this.position = position
                currentWater = it.data[position]
                // The time view leads to the picker and the switch leads to the
                // permission-and-toggle path. Taps on other views do nothing.
                if(view.id==R.id.timeTv){
                    clickAddNotify(false)
                }else if(view.id==R.id.switchIv){
                    onSwitchClick()
                }
            }
        }
        mDatabind.recyclerView.addItemDecoration(DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL))
        mDatabind.recyclerView.adapter =  getAdapter()
    }

    override fun layoutId(): Int {
        return R.layout.tool_fragment_dw_notify
    }

    fun clickBack() {
        mActivity.onBackPressed()
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }

    /**
     * 添加提醒
     */
    fun clickAddNotify(isAdd: Boolean) {
        // The dialog callback receives the chosen time as it.
        XPopup.Builder(mActivity).asCustom(SelectDrugNotifyTimeDialog(mActivity){
            GlobalScope.launch {
                if(currentWater!=null){
                    currentWater?.setTime(it)

                    // A false result from upsert is shown as "this time already exists". Any other
                    // result shows success and reloads the list.
                    if(DatabaseManager.getDatabase().waterDao().upsert(currentWater!!)==false){
                        withContext(Dispatchers.Main){
                            ToastUtil.showToast("当前时间段提醒已存在！")
                        }
                    }else{
                        withContext(Dispatchers.Main){
                            ToastUtil.showToast("修改成功！")
                        }

                        // initData starts its own coroutine, so the reload runs separately from
                        // this one.
                        initData()
                    }
                }

            }


        }).show()
    }
}
