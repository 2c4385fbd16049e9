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
        // The layout reuses medal-detail view ids: the title view gets bmiNum and the status view
        // gets bmiResult, both shown exactly as passed in.
        findViewById<TextView>(R.id.tvMedalDetailTitle).text=bmiNum
        findViewById<TextView>(R.id.tvMedalDetailStatus).text=bmiResult
        // The close icon and the close button behave the same and only dismiss.
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            onCloseIconClick(it)
        }
        findViewById<ShapeTextView>(R.id.tvClose).setOnClickListener {
            onCloseButtonClick(it)
        }
    }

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
