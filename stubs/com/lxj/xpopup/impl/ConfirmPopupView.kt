// Stand-in for com.lxj.xpopup's confirm popup that XPopup.Builder.asConfirm returns (the library
// is not served). Its layout marks its views with the tags "title", "content", "cancel" and
// "confirm"; a view it lacks is left out.
package com.lxj.xpopup.impl

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener

class ConfirmPopupView(context: Context, private val bindLayoutId: Int) : CenterPopupView(context) {
    private var texts = arrayOfNulls<CharSequence>(4)
    private var confirmListener: OnConfirmListener? = null
    private var cancelListener: OnCancelListener? = null
    var isHideCancel = false

    fun setTexts(title: CharSequence?, content: CharSequence?, cancel: CharSequence?, confirm: CharSequence?) {
        texts = arrayOf(title, content, cancel, confirm)
    }

    fun setListeners(confirmListener: OnConfirmListener?, cancelListener: OnCancelListener?) {
        this.confirmListener = confirmListener
        this.cancelListener = cancelListener
    }

    override fun getImplLayoutId(): Int = bindLayoutId

    override fun onCreate() {
        super.onCreate()
        TAGS.forEachIndexed { i, tag ->
            val text = texts[i]
            if (!text.isNullOrEmpty()) findViewWithTag<TextView>(tag)?.text = text
        }
        val cancel = findViewWithTag<View>("cancel")
        if (isHideCancel) cancel?.visibility = View.GONE
        // The library calls the listener first and then dismisses; here the popup closes before
        // cancelListener or confirmListener runs.
        cancel?.setOnClickListener {
            dismiss()
            cancelListener?.onCancel()
        }
        findViewWithTag<View>("confirm")?.setOnClickListener {
            dismiss()
            confirmListener?.onConfirm()
        }
    }

    private companion object {
        val TAGS = arrayOf("title", "content", "cancel", "confirm")
    }
}
