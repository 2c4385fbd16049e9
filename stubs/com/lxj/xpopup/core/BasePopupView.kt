// Stand-in for com.lxj.xpopup's BasePopupView (the library is not served): a full-window overlay
// on the current activity's decor view holding the popup's layout (getImplLayoutId).
package com.lxj.xpopup.core

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback

abstract class BasePopupView(context: Context) : FrameLayout(context) {
    /** Options the builder gave in asCustom. */
    val options = HashMap<String, Boolean>()
    private var created = false

    /** While shown, the back button closes the popup. */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = dismiss()
    }

    init {
        // The overlay takes the taps that fall outside the popup's content.
        isClickable = true
    }

    protected open fun getImplLayoutId(): Int = 0

    /** Runs once, after the layout is inflated, on the first show. */
    protected open fun onCreate() {}

    /** Places the inflated layout in the overlay. */
    protected open fun addContent(content: View) {
        addView(content)
    }

    /** Adds the popup over the activity of its context; inflates and creates it the first time. */
    open fun show(): BasePopupView {
        if (parent != null) return this
        val activity = findActivity(context) ?: return this
        if (!created) {
            created = true
            addContent(LayoutInflater.from(context).inflate(getImplLayoutId(), this, false))
            onCreate()
        }
        (activity.window.decorView as ViewGroup).addView(
            this, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        )
        (activity as? ComponentActivity)?.onBackPressedDispatcher?.addCallback(backCallback)
        return this
    }

    /** Removes the popup from the window. */
    open fun dismiss() {
        // The popup leaves the window at once, without the library's closing animation.
        backCallback.remove()
        (parent as? ViewGroup)?.removeView(this)
    }

    private fun findActivity(context: Context?): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> findActivity(context.baseContext)
        else -> null
    }
}
