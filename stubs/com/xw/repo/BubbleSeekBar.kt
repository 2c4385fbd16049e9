// Stand-in for com.xw.repo.BubbleSeekBar (the library is not served): a plain SeekBar (range from
// android:min / android:max) that reports each progress change to its listener, also when set
// from code.
package com.xw.repo

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar

class BubbleSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SeekBar(context, attrs) {

    fun setOnProgressChangedListener(listener: OnProgressChangedListenerAdapter) {
        setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                listener.onProgressChanged(this@BubbleSeekBar, progress, progress.toFloat(), fromUser)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    /**
     * The library's adapter also has getProgressOnActionUp and getProgressOnFinally, which this
     * stub never calls. Here progressFloat is only the int progress.
     */
    open class OnProgressChangedListenerAdapter {
        open fun onProgressChanged(bubbleSeekBar: BubbleSeekBar, progress: Int, progressFloat: Float, fromUser: Boolean) {}
    }
}
