/*
 * Lets the user choose a time of day from two pickers, hours 00–23 and minutes 00–59, in a
 * centered popup. selectedHour and selectedMinute hold the choice: each picker's listener
 * overwrites its own field, and confirm joins them for the callback. Cancel and confirm both
 * dismiss, but only confirm calls back.
 */
package com.garrilix.ydxqr.tool.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.hjq.shape.view.ShapeTextView
import com.garrilix.ydxqr.R
import com.lxj.xpopup.core.CenterPopupView
import me.simple.picker.widget.TextPickerView
import unnamed.OneArgCallback

@SuppressLint("ViewConstructor")
class SelectDrugNotifyTimeDialog(
    context: Context,
    private val confirmCallback: OneArgCallback<String, Unit>
) : CenterPopupView(context) {
    /**
     * These defaults preselect the pickers and are also the result if the user confirms without
     * scrolling.
     */
    private var selectedHour = "08"
    private var selectedMinute = "00"
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_select_drug_notify_time
    }

    override fun onCreate() {
        super.onCreate()
        val hourTpv: TextPickerView = findViewById(R.id.hTimeTpv)
        val minuteTpv: TextPickerView = findViewById(R.id.sTimeTpv)
        findViewById<ShapeTextView>(R.id.tvCancel).setOnClickListener {
            onCancelClick(it)
        }
        findViewById<ShapeTextView>(R.id.tvConfirm).setOnClickListener {
            onConfirmClick(it)
        }
        val hItems = ArrayList<String>()
        for (i in 0..23) {
            // Single digits get a leading zero so every entry has two characters, for example 7
            // becomes "07", matching the defaults.
            if (i < 10) {
                hItems.add("0$i")
            } else {
                hItems.add("$i")
            }
        }
        val sItems = ArrayList<String>()
        for (i in 0..59) {
            if (i < 10) {
                sItems.add("0$i")
            } else {
                sItems.add("$i")
            }
        }
        hourTpv.setData(hItems)
        minuteTpv.setData(sItems)
        hourTpv.selectedItem(selectedHour)
        minuteTpv.selectedItem(selectedMinute)
        hourTpv.setOnSelectedListener {
            selectedHour = hItems[it].trim()
        }
        minuteTpv.setOnSelectedListener {
            selectedMinute = sItems[it].trim()
        }
    }

    private fun onCancelClick(view: View?) {
        dismiss()
    }

    private fun onConfirmClick(view: View?) {
        // "HH:mm"
        confirmCallback.invoke("$selectedHour:$selectedMinute")
        dismiss()
    }

    override fun getPopupHeight(): Int {
        return 0
    }

    override fun getPopupWidth(): Int {
        return 0
    }
}
