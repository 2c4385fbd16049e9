/*
 * Shows a dialog that tracks how many of a required number of videos the user has watched, then
 * lets them submit a withdrawal once all are done. initData asks the view model for info, and each
 * beanData update rebuilds the progress rows and caches needNum and finishNum. The submit click
 * reads those two fields to pick a path: open a reward ad, or dismiss and request the withdrawal.
 * Timers in the view model drive the cancel button's visibility and the submit label. The
 * withdrawal result opens a success dialog and closes this one.
 */
package com.garrilix.walk.dialog

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.common.withdraw.tixian.BaseWithdrawDialogFragment
import com.common.withdraw.tixian.WithdrawInfo
import com.garrilix.ad.msdk.presenter.BottomAdPresenter
import com.garrilix.common.app.CommonApp
import com.garrilix.common.bean.BottomADParam
import com.garrilix.common.bean.WithdrawExtraProgressBean
import com.garrilix.common.bean.walk.RefreshHomeEvent
import com.garrilix.common.dialog.ADTransitionDialog
import com.garrilix.common.dialog.CommonDialog
import com.garrilix.common.event.AdScene
import com.garrilix.walk.R
import com.garrilix.walk.databinding.DialogWithdrawExtraBinding
import com.garrilix.walk.home.adapter.WithdrawExtraItemAdapter
import com.garrilix.walk.home.viewmodel.WithdrawExtraViewModel
import com.lxj.xpopup.XPopup
import me.hgj.jetpackmvvm.ext.view.gone
import org.greenrobot.eventbus.EventBus
import unnamed.AppConfigManager
import unnamed.Analytics

class WithdrawExtraDialogFragment : BaseWithdrawDialogFragment<WithdrawExtraViewModel, DialogWithdrawExtraBinding>() {

    companion object {

        /**
         * Shared by every caller: newInstance overwrites it each time, and showDialog shows this
         * stored fragment rather than its receiver.
         */
        private var instance: WithdrawExtraDialogFragment? = null
        private var TAG = "WithdrawFragment"

        @JvmStatic
        fun newInstance(): WithdrawExtraDialogFragment {
            instance = WithdrawExtraDialogFragment()
            return instance!!
        }
    }

    private var layoutManager: LinearLayoutManager? = null

    private var adapter: WithdrawExtraItemAdapter? = null

    private var progressBeans: MutableList<WithdrawExtraProgressBean> = mutableListOf()

    /**
     * Cached from beanData in updateProgressState; both stay 0 until the first bean arrives, so
     * the submit button takes the ad path before then.
     */
    private var finishNum = 0
    private var needNum = 0

    override fun isDismissed(): Boolean {
        return true
    }

    override fun layoutId(): Int {
        return R.layout.dialog_withdraw_extra
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        viewModel.bindActivity(requireActivity())
        // Dims the content behind the dialog to 70% darkness.
        dialog?.let {
            val lp = it.window!!.attributes
            lp.dimAmount = 0.7f
            it.window?.attributes = lp
            it.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        setupRecyclerView()
        with(mDatabind) {
            // A value of 0 or below shows the cancel button at once; otherwise it stays hidden
            // until timeUpData reports true.
            if (AppConfigManager.config.ksptxtc_gban_djs <= 0) {
                cancelBtn.visibility = View.VISIBLE
            } else {
                viewModel.startUnlockTimer(AppConfigManager.config.ksptxtc_gban_djs)
            }
            val bottomADParam =
                BottomADParam(true, "提现页-观看视频进度弹窗", "")
            loadBottomAd(adContainer, bottomADParam)
            cancelBtn.setOnClickListener {
               closeDialog()
            }
            submitBtn.setOnClickListener {
                // Goes to the ad path unless at least one video is required and all are watched.
                // For example, needNum=3 and finishNum=2 opens an ad, needNum=3 and finishNum=3
                // withdraws, and needNum=0 still opens an ad.
                if (needNum <= 0 || finishNum < needNum) {
                    // The countdown is stopped first, because its -1 emission launches a reward ad
                    // by itself.
                    viewModel.countdownTimer?.cancel()
                    showAdTransitionDialog("coin")
                } else {
                    // The dialog is dismissed before the request; the result still arrives through
                    // withdrawResultData.
                    dialog?.dismiss()
                    startWithdraw()
                }
            }
        }
        Analytics.getInstance().onEvent(CommonApp.instance, "ksptx10yuan_view")
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.beanData.observe(this) {
            updateProgressState()
        }
        // Mirrors the server's remaining count into the global config.
        viewModel.remainNumData.observe(this) {
            AppConfigManager.config.sytxcs = it
        }
        viewModel.timeUpData.observe(this) {
            if (it) {
                mDatabind.cancelBtn.visibility = View.VISIBLE
            }
        }
        // Any value other than -1 is shown as seconds on the submit label, and -1 marks the end of
        // the countdown, which opens the reward ad without a tap.
        viewModel.countdownData.observe(this) {
            if (it != -1) {
                mDatabind.submitText.text = "去完成（" + it + "s）"
            } else {
                viewModel.showRewardAd(requireActivity(), AdScene.WITHDRAW_EXTRA)
            }
        }
        viewModel.withdrawResultData.observe(this) {
            val flag = viewModel.remainNumData.value
            // A remaining count of 1 means this withdrawal used the last one, so the config count
            // is reset to 0.
            if (flag != null && flag == 1) {
                AppConfigManager.config.sytxcs = 0
            }
            showWithdrawSuccessDialog(it)
            closeDialog()
        }

    }

    private fun updateProgressState() {
        with(mDatabind) {
            val bean = viewModel.beanData.value
            needNum = bean?.needNum ?: 0
            finishNum = bean?.finishNum ?: 0
            // The ad icon and auto-countdown appear only while videos are still unwatched and the
            // countdown length is configured above 0. Otherwise the label becomes the withdraw
            // text with no icon.
            if (finishNum < needNum && AppConfigManager.config.ksptxtc_qwcan_djs > 0) {
                submitText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.small_ad, 0, 0, 0)
                viewModel.startCountdown(AppConfigManager.config.ksptxtc_qwcan_djs)
            } else {
                submitText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                submitText.text = "去提现"
            }
            progressBeans.clear()
            // One row per required video, numbered from 1; needNum of 0 gives an empty range and
            // an empty list.
            for (i in 1 .. needNum) {
                val extraBean = WithdrawExtraProgressBean()
                extraBean.text = "看第" + i + "个视频"
                progressBeans.add(extraBean)
            }
            // Rows before finishNum are marked 2, the row at finishNum is marked 1, and later rows
            // are marked 0. For example, needNum=4 and finishNum=2 gives 2,2,1,0. When finishNum
            // equals needNum, no row gets 1.
            progressBeans.forEachIndexed { index, withdrawExtraProgressBean ->
                if (index == finishNum) {
                    withdrawExtraProgressBean.setStatus(1)
                } else if (index < finishNum) {
                    withdrawExtraProgressBean.setStatus(2)
                } else {
                    withdrawExtraProgressBean.setStatus(0)
                }
            }
            adapter?.setList(progressBeans)
            // Posting defers the scroll until the RecyclerView has handled the new list.
            requireView().findViewById<RecyclerView>(R.id.recycler).post {
                scrollToCurrent()
            }
        }
    }

    private fun scrollToCurrent() {
        // For finishNum below 5 the list stays at the top. From 5 on, the row at finishNum-1 (the
        // last finished one) is scrolled to the top, so finishNum=6 puts row index 5 first.
        if (finishNum - 2 < 3) {
            val lm = layoutManager
            lm?.scrollToPositionWithOffset(0, 0)
        } else {
            val lm = layoutManager
            lm?.scrollToPositionWithOffset(finishNum - 1, 0)
        }
    }

    override fun initData() {
        super.initData()
        viewModel.requestInfo("1")
    }

    /**
     * Tells the home screen to refresh and clears the view model whenever this fragment detaches,
     * whatever the reason.
     */
    override fun onDetach() {
        super.onDetach()
        Log.e("devtag", "额外奖励弹窗销毁了...")
        EventBus.getDefault().post(RefreshHomeEvent(true, RefreshHomeEvent.POSITION_HOME_MAIN))
        viewModel.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun showDialog(fragmentManager: FragmentManager?) {
        // A null manager shows nothing.
        if (fragmentManager == null) return
        instance?.show(fragmentManager, TAG)
    }

    /**
     * 加载底部广告
     */
    fun loadBottomAd(onShow: FrameLayout?, param: BottomADParam) {
        // VIP users get the ad container hidden and no ad request.
        if (CommonApp.instance.isVip()) {
            onShow?.gone()
            return
        }
        val mdAdHelper = BottomAdPresenter.getInstance(activity)
        mdAdHelper.setConfig(param.isDialog, param.module_type, param.did)
        mdAdHelper.showAd(activity, onShow)
    }

    private fun startWithdraw() {
        val bean = viewModel.beanData.value
        // Builds the request from the current bean: missing strings become "", missing money
        // becomes 0F, and binding flags default to false.
        val txInfo = WithdrawInfo()
        txInfo.withdrawId = bean?.withdrawId ?: ""
        txInfo.captchaId = bean?.captchaId ?: ""
        txInfo.isVerifyCaptcha = bean?.isVerifyCaptcha!!
        txInfo.isVerifyPhone = bean?.isVerifyPhone!!
        txInfo.money = bean?.money ?: 0F
        txInfo.type = bean?.type ?: ""
        txInfo.verifyMode = bean?.verifyMode ?: ""
        txInfo.isBindWx = bean?.bind_wx ?: false
        txInfo.isBindZfb = bean?.bind_zfb ?: false
        // Channel is fixed at 2, which showWithdrawSuccessDialog maps to the tx_icon_zfb_blue
        // image and its matching text.
        txInfo.channel = 2
        // The view model keeps the in-progress flag and the request info before the call is made.
        viewModel.isWithdrawing = true
        viewModel.txInfo = txInfo
        viewModel.requestWithdraw(requireActivity(), txInfo, 1)
    }

    /**
     * 提现成功弹窗
     */
    private fun showWithdrawSuccessDialog(txInfo: WithdrawInfo) {
        val dialog = CommonDialog(activity, true)
        dialog.setCanceledOnTouchOutside(true)
        val view: View = View.inflate(activity, R.layout.dialog_withdraw_cash, null)
        val titleTv = view.findViewById<TextView>(R.id.titleTv)
        val moneyTv = view.findViewById<TextView>(R.id.moneyTv)
        val closeBtn = view.findViewById<ImageView>(R.id.close_btn)
        val submitBtnTv = view.findViewById<TextView>(R.id.submitBtnTv)
        val targetTv = view.findViewById<TextView>(R.id.targetTv)
        val tipsTv = view.findViewById<TextView>(R.id.tipsTv)
        val topIv = view.findViewById<ImageView>(R.id.topIv)
        val desTv = view.findViewById<TextView>(R.id.desTv)

        // Any channel other than 2 gets the dialog_icon_wechat_top image and text.
        if (txInfo.channel == 2) {
            topIv.setImageResource(R.mipmap.tx_icon_zfb_blue)
            desTv.text = "提现记录可到“支付宝余额”中查看"
        } else {
            topIv.setImageResource(R.mipmap.dialog_icon_wechat_top)
            desTv.text = "提现记录可到“微信零钱-零钱记录”中查看"
        }
        titleTv.text = getString(R.string.app_name) + "提现已到账"
        moneyTv.text = "+${txInfo.money}"
        // A non-empty target is shown as the next task; otherwise the dialog says every task is
        // finished.
        if (!TextUtils.isEmpty(txInfo.target)) {
            tipsTv.text = "收到一个新的提现任务"
            targetTv.text = txInfo.target
        } else {
            tipsTv.text = "提现任务"
            targetTv.text = "已全部完成"
        }
        // Both the close icon and the submit button only dismiss the dialog.
        closeBtn.setOnClickListener {
            dialog.dismiss()
        }

        submitBtnTv.setOnClickListener {
            dialog.dismiss()
        }

        dialog.setDialogContent(view)
        // Calls show only if the newly built dialog is not already showing.
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    private fun showAdTransitionDialog(type: String?) {
        val builder = XPopup.Builder(activity)
        builder
            .asCustom(
                ADTransitionDialog(
                    requireActivity(),
                    activity?.getString(R.string.sending_award_for_you)
                ) {
                    // Only the "coin" type opens the reward ad once the transition dialog calls
                    // back; any other type does nothing.
                    if ("coin" == type) {
                        viewModel.showRewardAd(requireActivity(), AdScene.WITHDRAW_EXTRA)
                    }
                }
            )
            .show()
    }

    /**
     * The layout manager is kept in a field so that scrollToCurrent can position rows. requireView
     * means the fragment's view must already exist when this runs from initView.
     */
    private fun setupRecyclerView() {
        layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recycler).layoutManager = layoutManager
        adapter = WithdrawExtraItemAdapter()
        requireView().findViewById<RecyclerView>(R.id.recycler).adapter = adapter
    }
}
