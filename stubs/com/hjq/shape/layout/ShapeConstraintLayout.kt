// Stand-in for com.hjq.shape.layout.ShapeConstraintLayout (the library is not served): a plain
// ConstraintLayout; its look comes from the layout's background.
package com.hjq.shape.layout

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The library's shape attributes, such as solid colour, radius and stroke, are ignored here; only
 * the standard background applies.
 */
class ShapeConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs)
