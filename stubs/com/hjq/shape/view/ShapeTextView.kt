// Stand-in for com.hjq.shape.view.ShapeTextView (the library is not served): a plain text view;
// its look comes from the layout's background.
package com.hjq.shape.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The library's shape attributes, such as solid colour, radius and stroke, are ignored here; only
 * the standard background applies.
 */
class ShapeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs)
