/*
 * Draws a circular countdown gauge in the largest square that fits inside the padding. Callers set
 * progress, which is clamped and triggers a redraw. onDraw then paints the full track and, over
 * it, an arc whose sweep is proportional to progress.
 */
package com.garrilix.ydxqr.tool.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * The countdown's ring: a grey track with a blue arc over [progress] percent (0 to 100) of it,
 * starting at the top and running clockwise. It starts full, as a countdown does.
 */
class CountDownProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val strokeWidth = 10 * resources.displayMetrics.density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CountDownProgressView.strokeWidth
        color = Color.parseColor("#E6ECF7")
    }
    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CountDownProgressView.strokeWidth
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#226FF4")
    }
    private val oval = RectF()

    var progress: Int = 100
        set(value) {
            // Out-of-range values are clamped, so 150 becomes 100 and -5 becomes 0.
            field = value.coerceIn(0, 100)
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The square's side is the smaller content dimension, and the spare space on the other
        // axis is split evenly. For example, a 200 by 300 content area gives a 200 px square
        // placed 50 px down.
        val size = minOf(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom)
        if (size <= 0) return
        val half = strokeWidth / 2
        val left = paddingLeft + (width - paddingLeft - paddingRight - size) / 2f
        val top = paddingTop + (height - paddingTop - paddingBottom - size) / 2f
        // Insetting by half the stroke width keeps the stroke's outer edge inside the square.
        oval.set(left + half, top + half, left + size - half, top + size - half)
        canvas.drawArc(oval, 0f, 360f, false, trackPaint)
        if (progress > 0) {
            // Angle 0 is at three o'clock, so -90 starts the arc at the top; progress 25 sweeps 90
            // degrees.
            canvas.drawArc(oval, -90f, 360f * progress / 100, false, arcPaint)
        }
    }
}
