/*
 * Lets the user pick a whole number of days from 0 to 90 in a centered picker popup. On confirm it
 * stores the pick as an Int under DRUG_KEEP_DAY in SpUtils, then calls the callback. selectDay
 * holds the choice: it starts from the constructor value, the picker listener overwrites it, and
 * confirm reads it. Being public, it stays readable after the dialog closes.
 */
package com.garrilix.ydxqr.tool.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.hjq.shape.view.ShapeTextView
import com.garrilix.ydxqr.R
import com.lxj.xpopup.core.CenterPopupView
import me.simple.picker.widget.TextPickerView
import unnamed.Callback
import unnamed.SpUtils

@SuppressLint("ViewConstructor")
class SelectDrugKeepDayDialog(
    context: Context,
    var selectDay: String,
    private val confirmCallback: Callback<Unit>
) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_select_drug_keep_day
    }

    override fun onCreate() {
        super.onCreate()
        val dayTpv: TextPickerView = findViewById(R.id.dayTpv)
        findViewById<ShapeTextView>(R.id.tvCancel).setOnClickListener {
            onCancelClick(it)
        }
        findViewById<ShapeTextView>(R.id.tvConfirm).setOnClickListener {
            onConfirmClick(it)
        }
        val dItems = ArrayList<String>()
        // 0..90 is inclusive, which gives 91 entries.
        for (i in 0..90) {
            dItems.add(i.toString())
        }
        dayTpv.setData(dItems)
        dayTpv.selectedItem(selectDay)
        dayTpv.setOnSelectedListener {
            selectDay = dItems[it].trim()
        }
    }

    private fun onCancelClick(view: View?) {
        dismiss()
    }

    private fun onConfirmClick(view: View?) {
        // The value is written before the callback is invoked, so the callback already sees it in
        // SpUtils.
        SpUtils.put("DRUG_KEEP_DAY", selectDay.toInt())
        confirmCallback.invoke()
        dismiss()
    }

    override fun getPopupHeight(): Int {
        return 0
    }

    override fun getPopupWidth(): Int {
        return 0
    }
}
