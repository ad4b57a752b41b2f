/*
 * Each setter stores its value and calls invalidate, so the next onDraw repaints the bar; a
 * completed count at or above the segment count fills every segment.
 */
package com.solnonex.xts.ui.progressBar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A bar of equal segments, the completed ones in the fill colour and the rest in the container
 * colour (the market overview's advances/declines bars).
 */
class SegmentedProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val paint = Paint()
    private var segmentCount = 0
    private var completedSegments = 0
    private var containerColor = Color.LTGRAY
    private var fillColor = Color.DKGRAY

    fun setSegmentCount(count: Int) {
        segmentCount = count
        invalidate()
    }

    fun setCompletedSegments(count: Int) {
        completedSegments = count
        invalidate()
    }

    fun setContainerColor(color: Int) {
        containerColor = color
        invalidate()
    }

    fun setFillColor(color: Int) {
        fillColor = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A count of zero or less draws nothing and keeps the width from being divided by zero.
        if (segmentCount <= 0) return
        val segment = width.toFloat() / segmentCount
        // Width 300 over 10 segments gives 30 px each, and a 1 px gap is taken off each segment's
        // right end; at 4 px or less the segments touch.
        val gap = if (segment > 4) 1f else 0f
        for (i in 0 until segmentCount) {
            paint.color = if (i < completedSegments) fillColor else containerColor
            canvas.drawRect(i * segment, 0f, (i + 1) * segment - gap, height.toFloat(), paint)
        }
    }
}
