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
     * Starts at 2 to agree with the row selected in ᐋ; the row clicks only ever assign 1 or 2.
     */
    var payType = 2

    override fun onDestroy() {
        super.onDestroy()
        Log.e("devuser", "onDestroy---")
    }

    override fun ૠ() {
        super.ૠ()
        Log.e("devuser", "onDismiss---")
    }

    override fun ᐋ() {
        super.ᐋ()

        val binding = DataBindingUtil.bind<DialogWithdrawSelectPayTypeBinding>(ᑄ)

        if (binding != null) {
            // Close reports 0, which confirm never sends, so callers can tell cancel from a
            // choice.
            binding.btnClose.setOnClickListener {
                ᖇ()
                callback.invoke(0)
            }

            // Net start state: layoutZfb selected with its check visible and layoutWx unselected,
            // matching payType = 2.
            binding.layoutWx.isSelected = true
            binding.layoutZfb.isSelected = true
            binding.layoutWx.isSelected = false
            binding.ivZfbChecked.visibility = View.VISIBLE


            // Each row click keeps the rows exclusive: one selected with its check shown, the
            // other unselected with its check gone.
            binding.layoutWx.setOnClickListener {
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

            // Both branches send payType itself, so only 1 or 2 reach callback from here.
            binding.btnConfirm.setOnClickListener {
                // 2:支付宝 1:微信
                if (payType == 2) {
                    ᖇ()
                    callback.invoke(2)
                } else {
                    ᖇ()
                    callback.invoke(1)
                }
            }
        }
    }

    fun setChecked(check: Boolean) {
    }
}
