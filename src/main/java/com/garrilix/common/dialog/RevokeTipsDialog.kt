/*
 * A centered popup whose texts come from its layout, with two buttons. Unlike PermissionDialog,
 * its callback is required at construction, so both buttons always reach it after dismissing the
 * popup.
 */
package com.garrilix.common.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.garrilix.ydxqr.R
import com.lxj.xpopup.core.CenterPopupView
import unnamed.ActionCallback

/** Tells how permissions are revoked; confirm and cancel close it and reach the callback. */
@SuppressLint("ViewConstructor")
class RevokeTipsDialog(
    context: Context,
    private val callback: ActionCallback
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_revoke_tips

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvCancel)!!.setOnClickListener {
            dismiss()
            callback.onCancel()
        }
        findViewById<TextView>(R.id.tvConfirm)!!.setOnClickListener {
            dismiss()
            callback.onConfirm()
        }
    }
}
