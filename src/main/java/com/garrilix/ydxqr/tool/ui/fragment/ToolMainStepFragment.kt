/*
 * Runs a step-tracking screen that shows today's steps, calories and progress toward a daily
 * target, two reminder switches for water and medicine that are backed by calendar events, and a
 * tips banner. initData restores the switch states, loads the reminder rows from the database and
 * adds defaults when there are none, asks for the banner, and starts the step-permission check.
 * Once the step service is bound, a coroutine polls it every 5 seconds and writes the count to
 * SpUtils, and updateStepData reads it back from there. A switch click sets notifyType, and after
 * the calendar permission is granted toggleNotifySwitch runs before setNotifySwitch, which reads
 * the flag the toggle just set.
 */
package com.garrilix.ydxqr.tool.ui.fragment

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.RemoteException
import android.widget.ImageView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.garrilix.common.app.AppConstants
import com.garrilix.common.utils.calendarutil.CalendarDrugNotifyUtil
import com.garrilix.common.utils.calendarutil.CalendarDwNotifyUtil
import com.garrilix.common.utils.FormatUtils
import com.garrilix.common.utils.ToastUtil
import com.garrilix.common.webview.WebViewActivity
import com.garrilix.common.dialog.PermissionDialog
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.room.manager.DatabaseManager
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.garrilix.ydxqr.R
import com.garrilix.ydxqr.databinding.ToolFragmentMainStepBinding
import com.garrilix.ydxqr.tool.dialog.MovingTargetDialog
import com.garrilix.ydxqr.tool.viewmodel.ToolMainStepViewModel
import com.lxj.xpopup.XPopup
import com.today.step.lib.IStepService
import com.today.step.lib.TodayStepHelper
import com.today.step.lib.TodayStepService

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import unnamed.ActionCallback
import unnamed.BannerItem
import unnamed.DrugNotifyItem
import unnamed.DwNotifyItem
import unnamed.ImageLoader
import unnamed.LayoutPaddingHelper
import unnamed.LogUtils
import unnamed.SpUtils
import unnamed.StatusBarUtils
import unnamed.StepConverter

class ToolMainStepFragment : BaseDbFragment<ToolMainStepViewModel, ToolFragmentMainStepBinding>() {

    /**
     * Latest count from the step service plus AppConstants.STEP_OFFSET. Only the polling loop
     * writes it, and refreshStepText reads it.
     */
    private var step: Int = 0
    /**
     * Only toggleNotifySwitch assigns this, so it reflects the water switch only after a toggle
     * and must be set before setNotifySwitch reads it.
     */
    private var isWaterNotifyOn: Boolean = false
    private var stepService: IStepService? = null
    /**
     * Kept so onDestroyView can unbind. It stays null when the service was never bound.
     */
    private var stepConnection: ServiceConnection? = null
    //0代表喝水提醒 1 代表吃药提醒
    private var notifyType: Int = 0
    /**
     * Set only by toggleNotifySwitch, like isWaterNotifyOn, and read by setNotifySwitch to choose
     * between adding and removing medicine events.
     */
    private var isMedicineNotifyOn: Boolean = false
    /**
     * Rebuilt from each non-empty banner result. initBanner's click and image callbacks look up
     * items here by position.
     */
    private var bannerList: ArrayList<BannerItem> = ArrayList()
    /**
     * Raw week list string from the service, stored under KEY_DAY_INFO_STEP_LIST on each poll.
     */
    private var weekStepList = ""
    override fun layoutId(): Int {
        return R.layout.tool_fragment_main_step
    }

    /**
     * The toggle runs only when every requested calendar permission comes back granted. For
     * example, READ granted and WRITE denied gives 1 of 2, so the toast shows and the switch stays
     * as it was. It is registered as a property initializer because the activity result API needs
     * registration before the fragment starts.
     */
    val calendarPermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            val granted = permissions.filter { it.value }
            val permissionList = ArrayList<String>()
            for (permission in granted.keys) {
                permissionList.add(permission)
            }
            if (permissionList.size == permissions.size) {
                toggleNotifySwitch()
                setNotifySwitch()
            } else {
                ToastUtil.showToast("缺少读写日历权限，无法开启提醒哦~")
            }
        }

    /**
     * Only one permission is requested here, so it must come back granted before the step service
     * is bound.
     */
    val activityPermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            val granted = permissions.filter { it.value }
            val permissionList = ArrayList<String>()
            for (permission in granted.keys) {
                permissionList.add(permission)
            }
            if (permissionList.size == permissions.size) {
                bindStepService()
            } else {
                ToastUtil.showToast("为了能正常读取步数信息,需要授权使用哦")
            }
        }


    override fun createObserver() {
        super.createObserver()
        // Received items replace bannerList's. The click and image callbacks index into it by
        // position.
        mViewModel.bannerResult.observe(viewLifecycleOwner) { it ->
            if (it.lList.isNotEmpty()) {
                // An empty result skips this block, so the previous items and banner stay in
                // place.
                bannerList.clear()
                for (i in it.lList.indices) {
                    val bannerItem = BannerItem()
                    bannerItem.imgUrl = it.lList[i].imgUrl
                    bannerItem.htmlUrl = it.lList[i].htmlUrl
                    bannerList.add(bannerItem)
                }
                initBanner()
            }
        }
    }

    /**
     * Restores the switches first, then starts the background loads, the banner request and the
     * permission check that may bind the step service.
     */
    override fun initData() {
        // textView6 holds the water switch and textView5 the medicine switch, as
        // toggleNotifySwitch shows. A missing key reads as unselected here.
        mDatabind.textView6.isSelected = SpUtils.getBoolean("IS_SWITCH_WATER")
        mDatabind.textView5.isSelected = SpUtils.getBoolean("IS_SWITCH_MEDICINE")
        loadWaterData()
        loadMedicineData()
        mViewModel.requestMainBanner()
        checkActivityPermission()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.clickProxy = ClickProxy()
        mDatabind.viewModel = mViewModel
        activity?.let {
            StatusBarUtils.setTransparentStatusBar(it)
            LayoutPaddingHelper.applyTopPadding(mDatabind.frameLayout, StatusBarUtils.getStatusBarHeight(it))
        }
    }

    /**
     * Reads the count from SpUtils instead of the step field, so it shows the last stored value
     * even before the service connects. For example, 4500 steps with a target of 6000 gives 450000
     * / 6000 = 75, while 7000 steps gives 116, which is capped to 100.
     */
    private fun updateStepData() {
        val stepNum = SpUtils.getInt("KEY_DAY_STEP")
        mViewModel.stepsText.value = stepNum.toString()
        mViewModel.caloriesText.value = StepConverter.stepsToCalories(stepNum).toInt().toString()
        // When no target has been stored, 6000 steps and 223 kcal are used.
        val target = SpUtils.getInt("KEY_DAY_TARGET_STEP", 6000)
        mViewModel.stepTargetText.value = "目标：${target}步"
        //设置默认显示的卡路里目标
        val targetCal = SpUtils.getInt("KEY_DAY_TARGET_CALORIE", 223)
        mViewModel.calorieTargetText.value = "目标：${targetCal}千卡"
        // Integer division runs before the conversion to Float, so the percentage is truncated.
        var progress: Float = (stepNum * 100 / target).toFloat()
        // Steps past the target are capped at 100.
        if (progress >= 100) {
            progress = 100f
        }
        mDatabind.progressBar.progress = progress
        mViewModel.progressText.value = progress.toInt().toString()
    }

    /**
     * Refreshes the numbers each time the screen returns, so changes made on other screens show
     * up.
     */
    override fun onResume() {
        super.onResume()
        updateStepData()
    }

    /**
     * Set as mDatabind.clickProxy in initView. Each method either opens another fragment through
     * BaseReplaceFragmentActivity or starts a reminder toggle.
     */
    inner class ClickProxy {
        fun onMedicineClick() {
            // notifyType is set before the permission check because the permission result
            // callback, which can come later, uses it to choose which switch to flip.
            notifyType = 1
            checkCalendarPermission()
        }

        fun onBmiClick() {
            BaseReplaceFragmentActivity.start(ToolBMICalculatorFragment(), activity)
        }

        fun onSportsClick() {
            BaseReplaceFragmentActivity.start(ToolSportsTypeFragment(), activity)
        }

        fun onWaterNotifyClick() {
            BaseReplaceFragmentActivity.start(ToolDWNotifyFragment(), activity)
        }

        fun onMedicineNotifyClick() {
            BaseReplaceFragmentActivity.start(ToolDrugNotifyFragment(), activity)
        }

        fun onWaterClick() {
            notifyType = 0
            checkCalendarPermission()
        }

        fun onTargetClick() {
            showTargetDialog()
        }

        fun onStepTrendClick() {
            BaseReplaceFragmentActivity.start(ToolStepTrendFragment(), activity)
        }

    }

    /**
     * If the dialog was already offered (the flag is false) and the permission is still denied,
     * only a toast shows and the service is not bound.
     */
    private fun checkActivityPermission() {
      if (!SpUtils.getBoolean("KEY_CAN_REQUEST_SPORT_PERMISSION", true) &&
            ContextCompat.checkSelfPermission(mActivity, Manifest.permission.ACTIVITY_RECOGNITION) == PackageManager.PERMISSION_DENIED) {
            ToastUtil.showToast("为了能正常读取步数信息,需要授权使用哦")
            return
        }
        // Below Android Q this goes straight to bindStepService whatever checkSelfPermission
        // returns. On Q and above, a granted permission also binds directly.
        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.ACTIVITY_RECOGNITION) == PackageManager.PERMISSION_DENIED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            showActivityPermissionDialog()
            // The flag is cleared right after the dialog is shown. Every later call without the
            // permission takes the early return above, so the dialog is offered at most once.
            SpUtils.putBoolean("KEY_CAN_REQUEST_SPORT_PERMISSION", false)
        } else {
            bindStepService()
        }
    }

    /**
     * Only WRITE_CALENDAR is checked, but the dialog path requests both READ and WRITE, and
     * calendarPermissionLauncher needs both granted.
     */
    private fun checkCalendarPermission() {
        if (ContextCompat.checkSelfPermission(
                mActivity,
                Manifest.permission.WRITE_CALENDAR
            ) == PackageManager.PERMISSION_DENIED
        ) {
            showCalendarPermissionDialog()
        } else {
            toggleNotifySwitch()
            setNotifySwitch()
        }
    }

    private fun bindStepService() {
        // The SDK is initialized before the service starts.
        TodayStepHelper.init(AppConstants.STEP_SDK_KEY)
        val serviceIntent = Intent(mActivity, TodayStepService::class.java)
        // A failure from startService is ignored and binding is still attempted. BIND_AUTO_CREATE
        // creates the service for the binding if needed.
        try {
            mActivity.startService(serviceIntent)
        } catch (e: Exception) {
        }
        mActivity.bindService(
            serviceIntent,
            object : ServiceConnection {
                override fun onServiceConnected(name: ComponentName, service: IBinder) {
                    // stepService stays set after a disconnect, because onServiceDisconnected does
                    // nothing.
                    stepService = IStepService.Stub.asInterface(service)
                    // The polling loop starts only while the "手机计步" flag is true, and it defaults
                    // to true when unset.
                    if (SpUtils.getBoolean("手机计步",true)){
                        // The polling coroutine lives in the view's lifecycleScope, so it ends
                        // with the view, which unbinds the service in onDestroyView.
                        viewLifecycleOwner.lifecycleScope.launch {
                            // 每5秒更新一次步数
                            repeat(Int.MAX_VALUE) {
                                try {
                                    stepService?.let {
                                        // A RemoteException thrown by these calls is caught below,
                                        // and the loop goes on to the next wait.
                                        step = it.todayStep + AppConstants.STEP_OFFSET
                                        weekStepList = it.stepListByStartDateAndDays
                                        // The value is stored before updateStepData runs because
                                        // that method reads it back from SpUtils.
                                        SpUtils.putInt("KEY_DAY_STEP", step)
                                        SpUtils.putString("KEY_DAY_INFO_STEP_LIST", weekStepList)
                                        updateStepData()
                                        // Sends the count and its kilometre text to the view
                                        // model.
                                        refreshStepText()
                                        LogUtils.d("weekStepList", "$step,$weekStepList")
                                    }
                                } catch (e: RemoteException) {
                                    e.printStackTrace()
                                }
                                delay(5_000)
                                // The "手机计步" flag is checked again only after each 5 second wait.
                                // Cancelling stops this loop alone.
                                if (!SpUtils.getBoolean("手机计步",true)){
                                    cancel()
                                }
                            }
                        }
                    }
                }

                override fun onServiceDisconnected(name: ComponentName) {
                }
            }.also { stepConnection = it },
            Context.BIND_AUTO_CREATE
        )
    }


    /**
     * The callback keeps no reference to the dialog. Confirming re-reads the step and calorie
     * targets from SpUtils through updateStepData.
     */
    private fun showTargetDialog() {
        val dialog = MovingTargetDialog(mActivity, object : ActionCallback {
            override fun onConfirm() {
                updateStepData()
            }

            override fun onCancel() {
            }
        })
        XPopup.Builder(context).asCustom(dialog).show()
    }

    /**
     * Runs in GlobalScope, so it is not cancelled with the fragment. When the table is empty it
     * inserts eight default water times with state 0, then reads them back so the list holds the
     * stored rows. Until it finishes, waterReminders is empty and setNotifySwitch returns early
     * for water.
     */
    private fun loadWaterData() {
        GlobalScope.launch {
            try {
                waterReminders =
                    DatabaseManager.getDatabase().waterDao().getAllWater()
                if (waterReminders.isEmpty()) {
                    DatabaseManager.getDatabase().waterDao()
                        .insertWater(DwNotifyItem("第一杯水", "06:30", 0))
                    DatabaseManager.getDatabase().waterDao()
                        .insertWater(DwNotifyItem("第二杯水", "08:30", 0))
                    DatabaseManager.getDatabase().waterDao()
                        .insertWater(DwNotifyItem("第三杯水", "11:00", 0))
                    DatabaseManager.getDatabase().waterDao()
                        .insertWater(DwNotifyItem("第四杯水", "12:50", 0))
                    DatabaseManager.getDatabase().waterDao()
                        .insertWater(DwNotifyItem("第五杯水", "15:00", 0))
                    DatabaseManager.getDatabase().waterDao()
                        .insertWater(DwNotifyItem("第六杯水", "17:30", 0))
                    DatabaseManager.getDatabase().waterDao()
                        .insertWater(DwNotifyItem("第七杯水", "19:30", 0))
                    DatabaseManager.getDatabase().waterDao()
                        .insertWater(DwNotifyItem("第八杯水", "22:00", 0))

                    delay(100)

                    waterReminders =
                        DatabaseManager.getDatabase().waterDao().getAllWater()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Both lists start empty and are replaced by loadWaterData and loadMedicineData.
     * setNotifySwitch changes the state of their items in place.
     */
    private var waterReminders: List<DwNotifyItem> = mutableListOf()
    private var medicineReminders: List<DrugNotifyItem> = mutableListOf()

    /**
     * Same pattern as loadWaterData, with three default medicine times.
     */
    private fun loadMedicineData() {
        GlobalScope.launch {
            try {
                medicineReminders =
                    DatabaseManager.getDatabase().drugDao().getAll()
                if (medicineReminders.isEmpty()) {
                    DatabaseManager.getDatabase().drugDao()
                        .insert(DrugNotifyItem("第一次", "08:00", 0))
                    DatabaseManager.getDatabase().drugDao()
                        .insert(DrugNotifyItem("第二次", "12:00", 0))
                    DatabaseManager.getDatabase().drugDao()
                        .insert(DrugNotifyItem("第三次", "20:00", 0))

                    delay(100)

                    medicineReminders =
                        DatabaseManager.getDatabase().drugDao().getAll()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Flips the selection of the switch chosen by notifyType, stores it under that switch's key,
     * and copies it into the matching flag. setNotifySwitch depends on this running first.
     */
    private fun toggleNotifySwitch() {
        if (notifyType == 0) {
            mDatabind.textView6.isSelected = !mDatabind.textView6.isSelected
            SpUtils.putBoolean(
                "IS_SWITCH_WATER",
                mDatabind.textView6.isSelected
            )
            isWaterNotifyOn = mDatabind.textView6.isSelected

        } else {
            mDatabind.textView5.isSelected = !mDatabind.textView5.isSelected
            SpUtils.putBoolean(
                "IS_SWITCH_MEDICINE",
                mDatabind.textView5.isSelected
            )
            isMedicineNotifyOn = mDatabind.textView5.isSelected
        }
    }

    /**
     * For every reminder of the chosen type, this adds or removes its calendar entry, sets state
     * to 1 or 0 and saves the row in its own coroutine. The on path calls setSwitchClickable and
     * returns, and the off path reaches the final call, so each non-empty run calls it once. An
     * empty list returns without doing it.
     */
    private fun setNotifySwitch() {
        if (notifyType == 0) {
            if (waterReminders.isEmpty()) return
            if (isWaterNotifyOn) {
                for (i in waterReminders.indices) {
                    CalendarDwNotifyUtil(mActivity, waterReminders[i].time).addCalenderIfMissing(
                        false
                    )
                    // The state changes on the shared list item before the update coroutine runs.
                    // Each coroutine captures its own i and saves that item.
                    waterReminders[i].state = 1
                    GlobalScope.launch {
                        DatabaseManager.getDatabase().waterDao().update(waterReminders[i])
                    }
                }
                setSwitchClickable()
                return
            } else {
                for (i in waterReminders.indices) {
                    CalendarDwNotifyUtil(mActivity, waterReminders[i].time).closeCalender(false)
                    waterReminders[i].state = 0
                    GlobalScope.launch {
                        DatabaseManager.getDatabase().waterDao().update(waterReminders[i])
                    }
                }
            }
        } else {
            if (medicineReminders.isEmpty()) return
            if (isMedicineNotifyOn) {
                // Number of days passed to the calendar helper, 5 when unset.
                val keepDays = SpUtils.getInt("DRUG_KEEP_DAY", 5)
                for (i in medicineReminders.indices) {
                    CalendarDrugNotifyUtil(
                        mActivity,
                        medicineReminders[i].time
                    ).addCalendarEventsIfPermitted(keepDays, false)
                    medicineReminders[i].state = 1
                    GlobalScope.launch {
                        DatabaseManager.getDatabase().drugDao().update(medicineReminders[i])
                    }
                }
                setSwitchClickable()
                return
            } else {
                for (i in medicineReminders.indices) {
                    CalendarDrugNotifyUtil(
                        mActivity,
                        medicineReminders[i].time
                    ).removeCalendarEvents(false)
                    medicineReminders[i].state = 0
                    GlobalScope.launch {
                        DatabaseManager.getDatabase().drugDao().update(medicineReminders[i])
                    }
                }
            }
        }
        setSwitchClickable()
    }

    /**
     * Autoplay is turned on only for more than one item. With a single banner it stays still.
     */
    private fun initBanner() {
        mDatabind.bannerView.setOnItemClickListener { banner, model, view, position ->
            WebViewActivity.start(
                activity, bannerList[position].htmlUrl,
                "健康贴士",
                true
            )
        }
        mDatabind.bannerView.loadImage { banner, model, view, position ->
            activity?.let {
                ImageLoader.loadRounded(
                    it,
                    bannerList[position].imgUrl,
                    view as ImageView,
                    12
                )
            }
        }
        if (bannerList.size > 1) mDatabind.bannerView.setAutoPlayAble(true) else mDatabind.bannerView.setAutoPlayAble(
            false
        )
        mDatabind.bannerView.setBannerData(bannerList)
    }

    /**
     * The request launches only on Android Q or later. Earlier versions close the dialog without
     * asking.
     */
    private fun showActivityPermissionDialog() {
        val dialog = PermissionDialog(mActivity)
        dialog.setActionCallback(object : ActionCallback {
            override fun onCancel() {
                ToastUtil.showToast("为了能正常读取步数信息,需要授权使用哦")
            }

            override fun onConfirm() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    activityPermissionLauncher.launch(arrayOf(Manifest.permission.ACTIVITY_RECOGNITION))
                }
            }

        })
        dialog.setTitleText("是否确认开启权限？")
        dialog.setContentText("为了能正常读取步数信息，请先打开手机的健身运动权限")
        dialog.show()
    }

    /**
     * Confirming requests READ and WRITE calendar together. The toggle itself happens in
     * calendarPermissionLauncher's callback.
     */
    private fun showCalendarPermissionDialog() {
        val dialog = PermissionDialog(mActivity)
        dialog.setActionCallback(object : ActionCallback {
            override fun onCancel() {
                ToastUtil.showToast("需要授权读写日历权限，才能设置提醒哦")
            }

            override fun onConfirm() {
                calendarPermissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.READ_CALENDAR,
                        Manifest.permission.WRITE_CALENDAR
                    )
                )
            }
        })
        dialog.setTitleText("是否确认开启权限？")
        dialog.setContentText("为了能给您设置提醒，请允许读写日历权限")
        dialog.show()
    }

    /**
     * Runs on the main dispatcher in GlobalScope, so the 2.5 second hide-and-show of
     * mViewModel.visible finishes even if the fragment leaves.
     */
    private fun setSwitchClickable() {
        GlobalScope.launch(Dispatchers.Main) {
            ToastUtil.showLong("设置中，请稍后")
            mViewModel.visible.value = false
            delay(2500)
            ToastUtil.showLong("设置成功")
            mViewModel.visible.value = true
        }
    }

    /**
     * Converts the current step field to kilometres, formats it, and passes both texts to
     * requestRecordNumber.
     */
    private fun refreshStepText() {
        val stepText = step.toString()
        val stepsToKilometers = StepConverter.stepsToKilometers(step)
        val stepsToKilometersText = FormatUtils.formatNumTwoAuto(stepsToKilometers)
        mViewModel.requestRecordNumber(stepText,stepsToKilometersText)
    }

    /**
     * The connection is cleared after unbinding, so a later call does not unbind again, and the
     * polling coroutine ends with the view's lifecycle scope.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        stepConnection?.let { mActivity.unbindService(it) }
        stepConnection = null
    }
}
