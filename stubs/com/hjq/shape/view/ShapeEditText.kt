// Stand-in for com.hjq.shape.view.ShapeEditText (the library is not served): a plain edit text;
// its look comes from the layout's background.
package com.hjq.shape.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * The library's shape attributes, such as solid colour, radius and stroke, are ignored here; only
 * the standard background applies.
 */
class ShapeEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs)
