// Stand-in for com.lxj.xpopup's CenterPopupView (the library is not served): the popup's layout
// centred over a dimmed window.
package com.lxj.xpopup.core

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

abstract class CenterPopupView(context: Context) : BasePopupView(context) {
    init {
        setBackgroundColor(Color.parseColor("#80000000"))
    }

    /** The content's width in px; 0 keeps the layout's own. */
    protected open fun getPopupWidth(): Int = 0

    /** The content's height in px; 0 keeps the layout's own. */
    protected open fun getPopupHeight(): Int = 0

    override fun addContent(content: View) {
        val params = content.layoutParams as FrameLayout.LayoutParams
        params.gravity = Gravity.CENTER
        if (getPopupWidth() > 0) params.width = getPopupWidth()
        if (getPopupHeight() > 0) params.height = getPopupHeight()
        addView(content, params)
    }
}
