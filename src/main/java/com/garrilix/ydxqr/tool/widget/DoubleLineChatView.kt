/*
 * Draws a two-series line chart whose width grows with the number of labels. setData copies the
 * arrays, and refresh asks for a new measure and a redraw. onMeasure widens the view to one column
 * per label. onDraw lays out the columns, scales both series to their shared maximum and hands
 * each series to drawSeries for its path and dots.
 */
package com.garrilix.ydxqr.tool.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

/**
 * A line chart of two series over the same labels: one column per label (at least as wide as
 * [columnWidth]), each series a line through its points with a dot on each, its value above the
 * dot of the first series and the label under each column. Both series share one scale, their
 * largest value reaching the top.
 */
class DoubleLineChatView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val density = resources.displayMetrics.density
    private val columnWidth = 48 * density
    private val firstPaint = linePaint("#226FF4")
    private val secondPaint = linePaint("#FFA726")
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#666666")
        textSize = 11 * density
        textAlign = Paint.Align.CENTER
    }
    private val axisPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#E0E0E0")
        strokeWidth = density
    }
    private var first = IntArray(0)
    private var second = IntArray(0)
    private var labels = arrayOf<String>()

    private fun linePaint(color: String) = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2 * density
        this.color = Color.parseColor(color)
    }

    /** The two series and the labels, one entry per column; call [refresh] to show them. */
    fun setData(first: IntArray, second: IntArray, labels: Array<String>) {
        // The arrays are copies, so later changes to the caller's arrays do not reach the chart
        // until setData is called again.
        this.first = first.copyOf()
        this.second = second.copyOf()
        this.labels = labels.copyOf()
    }

    /** Measures and draws the chart again with the data last set. */
    fun refresh() {
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The view is never narrower than one column width per label plus padding, even when the
        // parent offers less. For example, 7 labels at density 2 want 672 px plus padding.
        val wanted = (columnWidth * labels.size).toInt() + paddingLeft + paddingRight
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(resolveSize(wanted, widthMeasureSpec).coerceAtLeast(wanted), MeasureSpec.EXACTLY),
            heightMeasureSpec
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = labels.size
        if (count == 0) return
        // The columns split the actual width evenly, so a view wider than wanted gets wider
        // columns; x(i) is the centre of column i.
        val column = (width - paddingLeft - paddingRight).toFloat() / count
        val labelTop = height - paddingBottom - textPaint.textSize - 4 * density
        // chartTop leaves two text heights free above the plot for the value labels over the
        // highest points.
        val chartTop = paddingTop + textPaint.textSize * 2
        val chartBottom = labelTop - 8 * density
        // Taking at least 1 keeps y from dividing by zero when every value is 0 or both series are
        // empty.
        val max = maxOf(first.maxOrNull() ?: 0, second.maxOrNull() ?: 0).coerceAtLeast(1)
        fun x(i: Int) = paddingLeft + column * i + column / 2
        // A value equal to max lands on chartTop and 0 lands on chartBottom. For example, 4000 of
        // 8000 with the plot running from 60 to 300 maps to 180.
        fun y(value: Int) = chartBottom - (chartBottom - chartTop) * value / max

        canvas.drawLine(paddingLeft.toFloat(), chartBottom, (width - paddingRight).toFloat(), chartBottom, axisPaint)
        for (i in 0 until count) {
            canvas.drawText(labels[i], x(i), height - paddingBottom - 4 * density, textPaint)
        }
        // The second series is drawn first, so the first series' line and dots lie over it.
        drawSeries(canvas, second, secondPaint, count, ::x, ::y)
        drawSeries(canvas, first, firstPaint, count, ::x, ::y)
        for (i in 0 until minOf(count, first.size)) {
            canvas.drawText(first[i].toString(), x(i), y(first[i]) - 8 * density, textPaint)
        }
    }

    private fun drawSeries(
        canvas: Canvas, values: IntArray, paint: Paint, count: Int,
        x: (Int) -> Float, y: (Int) -> Float
    ) {
        // A series longer than the labels is cut to the label count, and a shorter series just
        // ends early.
        val points = minOf(count, values.size)
        if (points == 0) return
        val path = Path()
        for (i in 0 until points) {
            if (i == 0) path.moveTo(x(i), y(values[i])) else path.lineTo(x(i), y(values[i]))
        }
        canvas.drawPath(path, paint)
        // The one dot paint takes each series' colour before that series' dots are drawn.
        dotPaint.color = paint.color
        for (i in 0 until points) {
            canvas.drawCircle(x(i), y(values[i]), 3 * density, dotPaint)
        }
    }
}
