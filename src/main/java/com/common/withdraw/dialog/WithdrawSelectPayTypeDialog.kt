/*
 * Lets the user pick one of two payment types in a centered popup and reports the choice through
 * callback. The two row click listeners keep payType, the rows' selected flags and the check marks
 * in step. Confirm then reads payType and reports 2 or 1; close reports 0 instead of a type.
 */
package com.common.withdraw.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import com.common.withdraw.R
import com.common.withdraw.databinding.DialogWithdrawSelectPayTypeBinding
import com.lxj.xpopup.core.CenterPopupView
import unnamed.OneArgCallback

@SuppressLint("ViewConstructor")
class WithdrawSelectPayTypeDialog(
    activity: Activity,
    amount: Double,
    private val callback: OneArgCallback<Int, Unit>
) : CenterPopupView(activity) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_withdraw_select_pay_type
    }

    /**
     * Starts at 2 to agree with the row selected in onCreate.
     */
    var payType = 2

    override fun onDestroy() {
        super.onDestroy()
        Log.e("devuser", "onDestroy---")
    }

    override fun onDismiss() {
        super.onDismiss()
        Log.e("devuser", "onDismiss---")
    }

    override fun onCreate() {
        super.onCreate()

        val binding = DataBindingUtil.bind<DialogWithdrawSelectPayTypeBinding>(ᑄ)

        if (binding != null) {
            // Close reports 0.
            binding.btnClose.setOnClickListener {
                // The dialog is dismissed first and the result sent after, the same order confirm
                // uses.
                dismiss()
                callback.invoke(0)
            }

            // Net effect of these four lines: the 支付宝 row is selected, the 微信 row is not, and the
            // 支付宝 check is shown, matching payType 2; the 微信 check keeps whatever visibility the
            // layout gave it.
            binding.layoutWx.isSelected = true
            binding.layoutZfb.isSelected = true
            binding.layoutWx.isSelected = false
            binding.ivZfbChecked.visibility = View.VISIBLE


            binding.layoutWx.setOnClickListener {
                // Each row sets payType and flips both rows and both check marks, so exactly one
                // row is marked after any tap; tapping the already chosen row changes nothing.
                payType = 1
                binding.layoutWx.isSelected = true
                binding.layoutZfb.isSelected = false

                binding.ivWxChecked.visibility = View.VISIBLE
                binding.ivZfbChecked.visibility = View.GONE
            }

            binding.layoutZfb.setOnClickListener {
                payType = 2
                binding.layoutZfb.isSelected = true
                binding.layoutWx.isSelected = false

                binding.ivZfbChecked.visibility = View.VISIBLE
                binding.ivWxChecked.visibility = View.GONE
            }

            binding.btnConfirm.setOnClickListener {
                // 2:支付宝 1:微信
                if (payType == 2) {
                    dismiss()
                    callback.invoke(2)
                } else {
                    dismiss()
                    callback.invoke(1)
                }
            }
        }
    }

    fun setChecked(check: Boolean) {
    }
}
