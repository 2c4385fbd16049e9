/*
 * Builds and shows an XPopup confirm dialog on the dialog_log_out_tips layout, with a content text
 * warning about the account deletion request. Only the confirm click reaches confirmCallback,
 * through dismissAndConfirm.
 */
package com.garrilix.ydxqr.tool.dialog

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentActivity
import com.garrilix.ydxqr.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class LogOutTipsDialog(
    context: FragmentActivity,
    private val confirmCallback: () -> Unit
) :
    CenterPopupView(context) {
    // Shows a confirm popup built on the custom layout instead of this view itself
    override fun show(): BasePopupView {
        // The cancel button stays visible here (false), but its listener is null, so cancelling
        // never calls confirmCallback.
        return XPopup.Builder(context)
            .asConfirm(
                "注销账号",
                "您正在操作账户注销申请，15天内您的账号将被注销成功。注销完成后，该设备无法再次注册使用App，账户内所有信息也将被一起清空，请您谨慎操作。",
                "", "", {
                    dismissAndConfirm()
                }, null, false, R.layout.dialog_log_out_tips
            )
            .show()
    }

    /**
     * Dismiss comes first and the callback after it, so the caller's work begins only once the
     * close has been requested.
     */
    private fun dismissAndConfirm() {
        dismiss()
        confirmCallback.invoke()
    }


}
