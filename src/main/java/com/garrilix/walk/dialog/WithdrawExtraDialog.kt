/*
 * Shows a centered popup listing one row per video the user must watch, marking each as done,
 * current or pending from counts supplied by WithdrawExtraViewModel. initView dims the window,
 * sets up the list, schedules a delayed data request, attaches the bottom ad and click handlers,
 * then observes the view model's bean so each emission rebuilds the rows through updateProgress.
 * The close and confirm buttons report back through callback, so callback and viewModel must be
 * assigned before initView runs or a button is tapped.
 */
package com.garrilix.walk.dialog

import android.annotation.SuppressLint
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.common.app.AppConstants
import com.garrilix.common.bean.BottomADParam
import com.garrilix.common.bean.EwjlBean
import com.garrilix.common.bean.WithdrawExtraProgressBean
import com.garrilix.common.utils.ScreenUtils
import com.garrilix.walk.R
import com.garrilix.walk.databinding.DialogWithdrawExtraBinding
import com.garrilix.walk.home.adapter.WithdrawExtraItemAdapter
import com.garrilix.walk.home.viewmodel.WithdrawExtraViewModel
import unnamed.TrackHelper
import unnamed.TripleArgFunction

@SuppressLint("ViewConstructor")
class WithdrawExtraDialog protected constructor() : BaseCenterPopup(null, null) {
    /**
     * Reused on every update: cleared and refilled in place, then handed to the adapter.
     */
    lateinit var mutableList: MutableList<WithdrawExtraProgressBean>
    lateinit var viewModel: WithdrawExtraViewModel
    var adapter: WithdrawExtraItemAdapter? = null
    var layoutManager: LinearLayoutManager? = null
    /**
     * Arguments are an action code then finishNum and needNum: 1 with the counts on confirm, 0, 0,
     * 0 on close.
     */
    private lateinit var callback: TripleArgFunction<Int, Int, Int, Unit>
    /**
     * Cached from the latest bean so scrollToProgress, run later via post, reads the same counts.
     */
    private var needNum = 0
    private var finishNum = 0

    private fun loadData() {
        viewModel.requestData("1")
    }

    /**
     * Does nothing until the view model has published a bean; a null count is sent as 0, and the
     * popup stays open.
     */
    private fun onConfirmClick(view: View?) {
        val value = viewModel.getBeanData().value
        if (value != null) {
            callback.invoke(
                1,
                value.finishNum ?: 0,
                value.needNum ?: 0
            )
        }
    }

    private fun scrollToProgress() {
        // Rows before index 5 stay at the top; from finishNum 5 on, the row two before the current
        // one is pinned to the top, e.g. finishNum 7 puts row 5 first.
        if (finishNum - 2 < 3) {
            layoutManager?.scrollToPositionWithOffset(0, 0)
        } else {
            layoutManager?.scrollToPositionWithOffset(finishNum - 2, 0)
        }
    }

    private fun updateProgress(binding: DialogWithdrawExtraBinding?, bean: EwjlBean) {
        needNum = bean.needNum ?: 0
        finishNum = bean.finishNum ?: 0
        if (binding != null) {
            // The plain button image appears only when every required video is done; otherwise the
            // ad variant is shown.
            binding.ivBtn?.setImageResource(
                if (finishNum == needNum) R.mipmap.icon_withdraw_extra_dialog_btn_second else
                    R.mipmap.icon_withdraw_extra_dialog_btn_second_ad
            )
        }
        mutableList.clear()
        // Row labels count from 1, so needNum 3 yields rows for videos 1, 2 and 3.
        for (i in 0 until needNum) {
            val withdrawProgressBean = WithdrawExtraProgressBean()
            withdrawProgressBean.text = "看第${i + 1}个视频"
            mutableList.add(withdrawProgressBean)
        }
        for (i in mutableList.indices) {
            val item = mutableList[i]
            // With needNum 3 and finishNum 1 the statuses become 2, 1, 0; when finishNum equals
            // needNum no row gets 1.
            when {
                i == finishNum -> {
                    item.status = 1
                }

                i < finishNum -> {
                    item.status = 2
                }

                else -> {
                    item.status = 0
                }
            }
        }
        adapter?.setList(mutableList)
        // Posting defers the scroll until the RecyclerView has handled the new list.
        findViewById<RecyclerView>(R.id.recycler).post {
            scrollToProgress()
        }
    }

    private fun onCloseClick(view: View?) {
        callback.invoke(0, 0, 0)
        dismiss()
    }

    private fun initRecycler() {
        layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.recycler).layoutManager = layoutManager
        adapter = WithdrawExtraItemAdapter()
        findViewById<RecyclerView>(R.id.recycler).adapter = adapter
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_withdraw_extra
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.getMaxWidth(AppConstants.PAGE_ID)
    }

    override fun trackExposure() {
        super.trackExposure()
        TrackHelper.getInstance().onEvent(AppConstants.PAGE_ID, "ksptx10yuan_view")
    }

    fun loadDataDelayed() {
        // Requests the first data set 100 ms after setup rather than inside initView itself.
        rootView.postDelayed({ loadData() }, 100)
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        super.initView()
        // Sets a 0.7 dim behind the popup window.
        val dialog = dialog
        if (dialog != null) {
            val attributes = dialog.window?.attributes!!
            attributes.dimAmount = 0.7f
            dialog.window?.attributes = attributes
            dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        initRecycler()
        loadDataDelayed()
        val binding = DataBindingUtil.bind<DialogWithdrawExtraBinding>(contentView)
        if (binding != null) {
            loadBottomAd(
                binding.adContainer,
                BottomADParam(
                    true,
                    "提现页-观看视频进度弹窗", ""
                )
            )
            binding.ivClose.setOnClickListener {
                onCloseClick(it)
            }
            binding.ivBtn.setOnClickListener {
                onConfirmClick(it)
            }
        }
        // The popup is the lifecycle owner; binding may be null, which updateProgress allows.
        viewModel.getBeanData().observe(this) {
            updateProgress(binding, it)
        }
    }

    override fun adjustContentHeight() {
        super.adjustContentHeight()
        var layoutParams = popupContentView.layoutParams
        // Content height plus 100 pixels.
        layoutParams.height = ScreenUtils.getContentHeight(AppConstants.PAGE_ID) + 100
        popupContentView.layoutParams = layoutParams
    }
}
