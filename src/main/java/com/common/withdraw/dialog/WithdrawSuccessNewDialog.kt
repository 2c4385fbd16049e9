/*
 * Shows a centered, screen-wide popup announcing a completed withdrawal, with a darker backdrop
 * and a content view stretched past screen height. Its amount, payType, texts and callback are
 * private fields, read once in onCreate to fill the layout. The two buttons close the dialog and
 * report 1 for confirm or 0 for cancel.
 */
package com.common.withdraw.dialog

import android.annotation.SuppressLint
import android.text.Html
import android.util.Log
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.common.withdraw.R
import com.common.withdraw.databinding.DialogWithdrawSuccessNewBinding
import com.garrilix.common.app.AppConstants
import com.garrilix.common.utils.ScreenUtils
import com.lxj.xpopup.core.CenterPopupView
import unnamed.OneArgCallback

@SuppressLint("ViewConstructor")
class WithdrawSuccessNewDialog protected
constructor() : CenterPopupView(null) {
    private var amount = 0f
    private var payType = 0
    private var tipText: String? = null
    private var detailText: String? = null
    private var callback: OneArgCallback<Int, Unit>? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_withdraw_success_new
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth(AppConstants.appContext)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()

        // Raises the dim behind the dialog window to 0.7 and turns on FLAG_DIM_BEHIND; this is
        // skipped when dialog is null.
        dialog?.let {
            val windowParams = it.window?.attributes!!
            windowParams.dimAmount = 0.7f
            it.window?.attributes = windowParams
            it.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }

        val binding = DataBindingUtil.bind<DialogWithdrawSuccessNewBinding>(ᑄ)

        if (binding != null) {
            Log.e("devuser", "moneyTv:${binding.moneyTv}")
            // The Float becomes text by concatenation, so 12.5f shows as +12.5 and the default 0f
            // as +0.0.
            binding.moneyTv.text = "+" + amount

            binding.tvPayType.setCompoundDrawablesRelativeWithIntrinsicBounds(
                if (payType == 2) R.mipmap.icon_success_zfb else R.mipmap.icon_success_wx,
                0,
                0,
                0
            )


            // Parsed as HTML so that <br> breaks the line.
            val content = "收到一个新的提现任务<br>$detailText"
            val source = Html.fromHtml(content)
            binding.tvContent.text = source

            binding.tvTip.text = tipText

            binding.btnCancel.setOnClickListener {
                dismiss()
                // callback is nullable, so when none is set both buttons only dismiss.
                callback?.invoke(0)
            }

            binding.btnConfirm.setOnClickListener {

                dismiss()
                callback?.invoke(1)

            }

        }
    }

    override fun ᑄ() {
        super.ᑄ()
        val layoutParams = popupContentView.layoutParams
        // Height is screen height plus 100 px, for example 2340 on a 2240-px screen; it is set
        // after super, so it replaces whatever super left.
        layoutParams.height = ScreenUtils.getScreenHeight(AppConstants.appContext) + 100
        popupContentView.layoutParams = layoutParams

    }

}
