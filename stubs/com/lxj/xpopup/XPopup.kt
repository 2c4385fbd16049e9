// Stand-in for com.lxj.xpopup's XPopup (the library is not served): the Builder that hands its
// options to a popup (asCustom) or makes a confirm popup on a given layout (asConfirm).
package com.lxj.xpopup

import android.content.Context
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.ConfirmPopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener

class XPopup {
    class Builder(private val context: Context?) {
        private val options = HashMap<String, Boolean>()

        // A boolean option set on the builder before the popup is made; the callers show no more
        // of what it switches, so it is kept with the popup and nothing acts on it.
        fun ଌ(value: Boolean): Builder {
            options["ଌ"] = value
            return this
        }

        // A boolean option set on the builder before the popup is made; as ଌ.
        fun ᣗ(value: Boolean): Builder {
            options["ᣗ"] = value
            return this
        }

        // A boolean option set on the builder before the popup is made; as ଌ.
        fun ᨋ(value: Boolean): Builder {
            options["ᨋ"] = value
            return this
        }

        /** Gives the builder's options to [popup]; call before the popup is shown. */
        fun asCustom(popup: BasePopupView): BasePopupView {
            popup.options.putAll(options)
            return popup
        }

        /**
         * A confirm popup on [bindLayoutId]; a non-empty text replaces the layout's own, and the
         * buttons close the popup before calling their listener.
         */
        fun asConfirm(
            title: CharSequence?,
            content: CharSequence?,
            cancelBtnText: CharSequence?,
            confirmBtnText: CharSequence?,
            confirmListener: OnConfirmListener?,
            cancelListener: OnCancelListener?,
            isHideCancel: Boolean,
            bindLayoutId: Int
        ): ConfirmPopupView {
            val popup = ConfirmPopupView(context!!, bindLayoutId)
            popup.setTexts(title, content, cancelBtnText, confirmBtnText)
            popup.setListeners(confirmListener, cancelListener)
            popup.isHideCancel = isHideCancel
            asCustom(popup)
            return popup
        }
    }
}
