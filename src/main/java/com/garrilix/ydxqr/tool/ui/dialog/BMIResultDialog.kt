/*
 * Shows a centered popup that displays two caller-supplied strings, a BMI value and its result, in
 * the tool_dialog_bmi_result layout, and closes when either the close icon or the close button is
 * tapped. The text is written once in onCreate, so the strings are fixed when the dialog is
 * constructed.
 */
package com.garrilix.ydxqr.tool.ui.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.hjq.shape.view.ShapeTextView
import com.garrilix.ydxqr.R
import com.lxj.xpopup.core.CenterPopupView

class BMIResultDialog(
    context: Context,
    private val bmiNum: String,
    private val bmiResult: String
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.tool_dialog_bmi_result
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvMedalDetailTitle).text=bmiNum
        findViewById<TextView>(R.id.tvMedalDetailStatus).text=bmiResult
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            onCloseIconClick(it)
        }
        findViewById<ShapeTextView>(R.id.tvClose).setOnClickListener {
            onCloseButtonClick(it)
        }
    }

    /**
     * Both close handlers only dismiss, and the clicked view is ignored.
     */
    private fun onCloseIconClick(view: View?) {
        dismiss()
    }

    private fun onCloseButtonClick(view: View?) {
        dismiss()
    }

    override fun getPopupHeight(): Int {
        return 0
    }

    override fun getPopupWidth(): Int {
        return 0
    }
}
