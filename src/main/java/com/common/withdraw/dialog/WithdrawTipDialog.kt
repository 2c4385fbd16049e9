/*
 * Shows a centered, screen-wide popup with a dimmed backdrop, explaining why a withdrawal cannot
 * go ahead. tipType picks between two messages. Both buttons close the dialog and report 0, so the
 * caller learns only that it was closed.
 */
package com.common.withdraw.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.common.withdraw.R
import com.common.withdraw.databinding.DialogWithdrawTipBinding
import com.garrilix.common.app.AppConstants
import com.garrilix.common.utils.ScreenUtils
import com.lxj.xpopup.core.CenterPopupView
import unnamed.OneArgCallback

@SuppressLint("ViewConstructor")
class WithdrawTipDialog(
    activity: Activity,
    private val tipType: Int,
    private val callback: OneArgCallback<Int, Unit>
) : CenterPopupView(activity) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_withdraw_tip
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth(AppConstants.appContext)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()

        dialog?.let {
            val windowParams = it.window?.attributes!!
            windowParams.dimAmount = 0.7f
            it.window?.attributes = windowParams
            it.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }

        val binding = DataBindingUtil.bind<DialogWithdrawTipBinding>(ᑄ)


        if (binding != null) {

            // tipType 0 gives the balance message; any other value, such as 1, gives the
            // daily-count message.
            binding.tvTitle.text = if (tipType == 0) "账户红包余额不足" else "可提现次数不足"

            // The \n splits the count message onto two lines; the balance message stays on one.
            binding.tvContent.text = if (tipType == 0) "赚更多红包再来提现吧~" else "今日“极速提现”提现次数已\n用完，明日再来提现吧~"

            binding.btnClose.setOnClickListener {
                dismiss()
                callback.invoke(0)
            }

            // Confirm reports the same 0 as close, after dismissing.
            binding.btnConfirm.setOnClickListener {
                dismiss()
                callback.invoke(0)
            }
        }
    }

    /**
     * Stretches the popup content to screen height plus 100 px after the super call, so a 1920-px
     * screen gives 2020.
     */
    override fun ᑄ() {
        super.ᑄ()
        val layoutParams = popupContentView.layoutParams
        layoutParams.height = ScreenUtils.getScreenHeight(AppConstants.appContext) + 100
        popupContentView.layoutParams = layoutParams
    }
}
