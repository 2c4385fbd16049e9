/*
 * Builds and shows an XPopup confirm dialog with a logout-success title on the
 * dialog_log_out_success layout. Its confirm click goes to dismissAndConfirm, which is the only
 * place confirmCallback runs.
 */
package com.garrilix.ydxqr.tool.dialog

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentActivity
import com.garrilix.ydxqr.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class LogOutSuccessDialog(
    context: FragmentActivity,
    private val confirmCallback: () -> Unit
) :
    CenterPopupView(context) {
    // Shows a confirm popup built on the custom layout instead of this view itself
    override fun show(): BasePopupView {
        // true hides the cancel button
        return XPopup.Builder(context)
            .apply {
                ᣗ(false)
                ᨋ(false)
            }
            .asConfirm(
                "注销成功",
                "",
                "", "", {
                    dismissAndConfirm()
                }, null, true, R.layout.dialog_log_out_success
            )
            .show()
    }

    /**
     * Dismisses this view first and then runs the caller's callback, so anything the callback
     * starts happens after the close was requested; the callback runs once per confirm click.
     */
    private fun dismissAndConfirm() {
        dismiss()
        confirmCallback.invoke()
    }


}
