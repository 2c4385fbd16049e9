/*
 * Shows the user tab: a profile header, a four-column grid of shortcut items, a horizontal row of
 * medals and a weekly step summary. initData asks ToolMainUserViewModel for the user, shortcut and
 * medal data, and createObserver pushes each LiveData result into the matching adapter or image
 * view. Step totals do not come from the view model; each onResume reads the step list stored in
 * SpUtils, sums it and writes the text values back into the view model for the layout to show.
 * ClickHandler is bound into the layout so that taps on the medal header and the moving-target
 * entry reach this fragment.
 */
package com.garrilix.ydxqr.tool.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garrilix.common.model.walk.ToolMainUserMoreModel
import com.garrilix.common.utils.FormatUtils
import com.garrilix.common.webview.WebViewActivity
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ext.setupRecyclerView
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.garrilix.ydxqr.R
import com.garrilix.ydxqr.databinding.ToolFragmentMainUserBinding
import com.garrilix.ydxqr.tool.dialog.MovingTargetDialog
import com.garrilix.ydxqr.tool.ui.adapter.ToolMedalUserAdapter
import com.garrilix.ydxqr.tool.ui.adapter.ToolUserMoreAdapter
import com.garrilix.ydxqr.tool.viewmodel.ToolMainUserViewModel
import com.lxj.xpopup.XPopup
import com.today.step.lib.TodayStepData
import unnamed.ActionCallback
import unnamed.ImageLoader
import unnamed.LayoutPaddingHelper
import unnamed.SpUtils
import unnamed.StatusBarUtils
import unnamed.StepConverter

class ToolMainUserFragment : BaseDbFragment<ToolMainUserViewModel, ToolFragmentMainUserBinding>() {

    private val userMoreAdapter: ToolUserMoreAdapter by lazy { ToolUserMoreAdapter() }
    private val medalUserAdapter: ToolMedalUserAdapter by lazy {
        ToolMedalUserAdapter(R.layout.tool_item_medal_user)
    }

    override fun layoutId() = R.layout.tool_fragment_main_user

    /**
     * Set as the binding's proxy in initView, so the layout calls these methods directly; each one
     * opens a screen through the hosting activity.
     */
    inner class ClickHandler {
        fun openMedalList() {
            BaseReplaceFragmentActivity.start(
                ToolMedalListFragment(),
                this@ToolMainUserFragment.activity
            )
        }

        fun onMovingTargetClick() {
            this@ToolMainUserFragment.onMovingTargetRequested()
        }
    }

    /**
     * The status bar and top padding are set only while an activity is attached. The padding
     * equals the status bar height, so the header is not drawn under the now transparent bar.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.proxy = ClickHandler()
        mDatabind.viewModel = mViewModel
        this.activity?.let {
            StatusBarUtils.setTransparentStatusBar(it)
            LayoutPaddingHelper.applyTopPadding(mDatabind.flTranslucent, StatusBarUtils.getStatusBarHeight(it))
        }
        initRecyclerViews()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initRecyclerViews() {
        mDatabind.rvWalkUser.setupRecyclerView(
            GridLayoutManager(context, 4),
            userMoreAdapter,
            false
        )
        // Each item is cast to About and dispatched on its text label. A label that matches no
        // branch does nothing. The online-service entry opens a web view with the item's own url
        // rather than a fragment.
        userMoreAdapter.setOnItemClickListener { _, _, position ->
            when ((userMoreAdapter.data[position] as ToolMainUserMoreModel.Result.About).text) {
                "设置" -> BaseReplaceFragmentActivity.start(ToolSettingFragment(), this@ToolMainUserFragment.activity)
                "关于我们" -> BaseReplaceFragmentActivity.start(ToolAboutUsFragment(), this@ToolMainUserFragment.activity)
                "体重指数" -> BaseReplaceFragmentActivity.start(ToolBMICalculatorFragment(), this@ToolMainUserFragment.activity)
                "喝水提醒" -> BaseReplaceFragmentActivity.start(ToolDWNotifyFragment(), this@ToolMainUserFragment.activity)
                "在线客服" -> {
                    WebViewActivity.start(
                        activity,
                        (userMoreAdapter.data[position] as ToolMainUserMoreModel.Result.About).url,
                        "在线客服",
                        false
                    )
                }
                "步数趋势" -> BaseReplaceFragmentActivity.start(ToolStepTrendFragment(), this@ToolMainUserFragment.activity)
                "用药提醒" -> BaseReplaceFragmentActivity.start(ToolDrugNotifyFragment(), this@ToolMainUserFragment.activity)
                "运动计时" -> BaseReplaceFragmentActivity.start(ToolSportsTypeFragment(), this@ToolMainUserFragment.activity)
            }
        }
        mDatabind.rvMedalUser.setupRecyclerView(
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false),
            medalUserAdapter,
            false
        )
    }

    /**
     * Fires the three requests; their results arrive later through the observers registered in
     * createObserver.
     */
    override fun initData() {
        mViewModel.requestToolUser()
        mViewModel.requestToolUserMore()
        mViewModel.requestMyMedal()
    }

    override fun createObserver() {
        super.createObserver()
        // The avatar is loaded from userImg's current value each time aboutList emits, not from
        // the emitted payload; a null userImg skips loading.
        mViewModel.aboutList.observe(viewLifecycleOwner) {
            mViewModel.userImg.value?.let { it1 ->
                ImageLoader.loadImage(
                    this@ToolMainUserFragment.activity,
                    it1,
                    mDatabind.ivToolUserHead
                )
            }
        }
        // A null userMore emission is ignored, so the grid keeps its previous items.
        mViewModel.userMore.observe(viewLifecycleOwner) {
            it?.let { it1 ->
                userMoreAdapter.setList(it1.aboutList)
            }
        }
        mViewModel.medalResult.observe(viewLifecycleOwner) {
            medalUserAdapter.setList(it.list)
        }
    }

    /**
     * Shows MovingTargetDialog as an XPopup custom popup built on the hosting activity.
     */
    private fun onMovingTargetRequested() {
        XPopup.Builder(context)
            .asCustom(
                MovingTargetDialog(mActivity, object : ActionCallback {
                    override fun onConfirm() {
                    }

                    override fun onCancel() {
                    }
                })
            )
            .show()
    }

    /**
     * Recomputed on every resume, so the summary picks up step data stored while the fragment was
     * off screen.
     */
    override fun onResume() {
        super.onResume()
        refreshStepStats()
    }

    /**
     * Reads a JSON list of TodayStepData saved under KEY_DAY_INFO_STEP_LIST. A missing or empty
     * value gives an empty list, so all three figures come out as zero.
     */
    private fun refreshStepStats() {
        val stepDataList = SpUtils.getString(
            "KEY_DAY_INFO_STEP_LIST",
            ""
        )
        val todayStepList: List<TodayStepData> = if (!TextUtils.isEmpty(stepDataList)) {
            Gson().fromJson(stepDataList, object : TypeToken<List<TodayStepData?>?>() {}.type)
        } else {
            mutableListOf()
        }
        // Only the first seven stored days count toward the total
        var totalSteps = 0
        // For example, stored steps of 1200.7 and 3000 give 1200 + 3000 = 4200; an eighth and
        // later entries are skipped.
        todayStepList.forEachIndexed { index, todayStepData ->
            if (index + 1 <= 7) {
                // Each day's steps are truncated to Int before summing.
                totalSteps += todayStepData.step.toInt()
            }
        }
        mViewModel.weekStepsText.value = totalSteps.toString()
        // Calories and kilometres are both derived from the same truncated total. Calories are cut
        // to a whole number and kilometres go through FormatUtils.formatNumTwoAuto.
        mViewModel.weekCaloriesText.value = StepConverter.stepsToCalories(totalSteps).toInt().toString()
        mViewModel.weekKilometersText.value = FormatUtils.formatNumTwoAuto(StepConverter.stepsToKilometers(totalSteps))
    }
}
