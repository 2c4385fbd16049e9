/*
 * Shows a centered popup with a text picker over the given strings and passes the chosen one to
 * the callback on confirm. The picker listener keeps selectedTime current, confirm reads it, and
 * cancel dismisses without calling back.
 */
package com.garrilix.ydxqr.tool.ui.dialog

import android.content.Context
import com.hjq.shape.view.ShapeTextView
import com.garrilix.ydxqr.R
import com.lxj.xpopup.core.CenterPopupView
import me.simple.picker.widget.TextPickerView

/**
 * contentList must not be empty, because the first selection indexes its middle; five entries
 * start at index 2, and four entries also start at index 2.
 */
class SelectMusicKeepTimeDialog(
    context: Context,
    private val contentList: Array<String>,
    private val confirmCallback: (String) -> Unit
) : CenterPopupView(context) {

    /**
     * The picker starts on the middle entry.
     */
    private var selectedTime: String = contentList[contentList.size / 2]

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_select_music_keep_time
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ShapeTextView>(R.id.tvCancel).setOnClickListener { onCancelClick() }
        findViewById<ShapeTextView>(R.id.tvConfirm).setOnClickListener { onConfirmClick() }
        findViewById<TextPickerView>(R.id.musicTimeTpv).setData(contentList.toList())
        findViewById<TextPickerView>(R.id.musicTimeTpv).selectedItem(selectedTime)
        findViewById<TextPickerView>(R.id.musicTimeTpv).setOnSelectedListener {
            // Picker positions index into contentList, and the value is trimmed here, while the
            // initial selection is used untrimmed.
            selectedTime = contentList[it].trim()
        }
    }


    /**
     * 取消
     */
    private fun onCancelClick() {
        dismiss()
    }

    /**
     * 确认
     */
    private fun onConfirmClick() {
        // The callback gets the selection before the popup is dismissed.
        confirmCallback.invoke(selectedTime)
        dismiss()
    }

    override fun getPopupWidth(): Int {
        return 0
    }

    override fun getPopupHeight(): Int {
        return 0
    }
}
