// Stand-in for com.hjq.shape.layout.ShapeFrameLayout (the library is not served): a plain
// FrameLayout; its look comes from the layout's background.
package com.hjq.shape.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The library's shape attributes, such as solid colour, radius and stroke, are ignored here; only
 * the standard background applies.
 */
class ShapeFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
