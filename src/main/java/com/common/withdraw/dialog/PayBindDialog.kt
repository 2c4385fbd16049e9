/*
 * Shows a centered popup as wide as the screen, telling the user that the chosen payment type is
 * not bound yet and offering to bind it. The icon and texts are chosen once in onCreate from
 * payType. Each button hands control back to the caller and then closes the dialog.
 */
package com.common.withdraw.dialog

import android.annotation.SuppressLint
import android.app.Activity
import androidx.databinding.DataBindingUtil
import com.common.withdraw.R
import com.common.withdraw.databinding.DialogWithdrawBindPayBinding
import com.garrilix.common.app.AppConstants
import com.garrilix.common.utils.ScreenUtils
import com.lxj.xpopup.core.CenterPopupView
import unnamed.Callback
import unnamed.OneArgCallback

@SuppressLint("ViewConstructor")
class PayBindDialog(
    activity: Activity,
    private val payType: Int,
    private val callback: OneArgCallback<Int, Unit>,
    private val confirmCallback: Callback<Unit>? = null
) : CenterPopupView(activity) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_withdraw_bind_pay
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth(AppConstants.appContext)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        // When bind yields null, nothing below runs: no text is set and no button is wired.
        val binding = DataBindingUtil.bind<DialogWithdrawBindPayBinding>(ᑄ)

        if (binding != null) {
            // Only payType 2 picks the 支付宝 icon and name; any other value, such as 1 or 0, falls
            // to the 微信 ones.
            binding.ivPayIcon.setImageResource(
                if (payType == 2) R.mipmap.withdraw_zfb
                else R.mipmap.withdraw_wx
            )
            binding.tvTitle.text =
                (if (payType == 2) "支付宝" else "微信") + "打款失败"
            binding.tvContent.text =
                "你的账号当前还未绑定${if (payType != 2) "微信" else "支付宝"} \n绑定成功后方可提现～"

            // Cancel runs the optional confirmCallback, not callback, and then dismisses; with no
            // confirmCallback it only dismisses.
            binding.btnCancel.setOnClickListener {
                confirmCallback?.invoke()
                dismiss()
            }
            binding.btnBind.setOnClickListener {
                // Passes back the same payType the dialog was built with, before dismiss runs.
                callback.invoke(payType)
                dismiss()
            }


        }
    }
}
