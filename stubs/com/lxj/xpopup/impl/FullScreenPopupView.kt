// Stand-in for com.lxj.xpopup's FullScreenPopupView (the library is not served): the popup's
// layout fills the whole window.
package com.lxj.xpopup.impl

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.lxj.xpopup.core.BasePopupView

abstract class FullScreenPopupView(context: Context) : BasePopupView(context) {
    override fun addContent(content: View) {
        addView(content, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
    }
}
