/*
 * A centered popup whose texts and callback are set through setters before it is shown. onCreate
 * copies the texts into the layout once and wires up both buttons.
 */
package com.garrilix.common.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.garrilix.ydxqr.R
import com.lxj.xpopup.core.CenterPopupView
import unnamed.ActionCallback

/**
 * Explains why a permission is asked for; confirm and cancel close it and reach the callback.
 */
@SuppressLint("ViewConstructor")
class PermissionDialog(context: Context) : CenterPopupView(context) {
    private var callback: ActionCallback? = null
    private var titleText: String = ""
    private var contentText: String = ""

    fun setActionCallback(callback: ActionCallback) {
        this.callback = callback
    }

    fun setTitleText(text: String) {
        titleText = text
    }

    fun setContentText(text: String) {
        contentText = text
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_permission

    override fun onCreate() {
        super.onCreate()
        // Texts set after onCreate has run never reach these views.
        findViewById<TextView>(R.id.tvTitle)!!.text = titleText
        findViewById<TextView>(R.id.tvContent)!!.text = contentText
        findViewById<TextView>(R.id.tvCancel)!!.setOnClickListener {
            // dismiss() runs before the callback, so the dialog closes even when no callback is
            // set; the callback then only learns which button was pressed.
            dismiss()
            callback?.onCancel()
        }
        findViewById<TextView>(R.id.tvConfirm)!!.setOnClickListener {
            dismiss()
            callback?.onConfirm()
        }
    }
}
