package com.caldeto.tc2.geofence.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import kotlin.math.max

import geofence.map.MapScaleCalculator
import geofence.map.ScaleBarPainter
import util.JsonResponseBodyConverter

/**
 * Map scale bar view drawing two distance labels with their tick marks.
 *
@property {@link #viewWidth viewWidth}
@property {@link #scaleModel scaleModel} do math
@property {@link #scaleRenderer scaleRenderer} do drawing
 */
class GeofenceScaleView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    /**
     * Preferred width, taken from ViewConfig.maxWidth and passed to chooseSize.
     */
    var viewWidth: Int = 0
    var scaleModel: MapScaleCalculator? = null
    var scaleRenderer: ScaleBarPainter? = null


    init {
        val resources = context.resources
        // The same display density goes to both the calculator and the painter so their sizes
        // agree.
        val dpiScale = resources.displayMetrics.density
        scaleModel = MapScaleCalculator(dpiScale)
        val cfg = ViewConfig(context, attrs)
        scaleRenderer = ScaleBarPainter(cfg.color, cfg.textSize, cfg.strokeWidth, dpiScale, cfg.drawShadow, cfg.drawCaption)
        viewWidth = cfg.maxWidth
    }

    /**
     * Rebuilds both scale labels, then redraws and re-measures the view.
     */
    fun refreshLabels() {
        // The first label becomes sizeRange.first and the second becomes sizeRange.second. Both
        // are null when scaleModel is null.
        val scaleA = scaleModel?.buildLabel(false)
        val scaleB = scaleModel?.buildLabel(true)
        scaleRenderer?.sizeRange = JsonResponseBodyConverter(scaleA, scaleB)
        invalidate()
        // The measured height depends on whether a second label exists, so a new measure pass is
        // needed as well as a redraw.
        requestLayout()
    }


    /**
     * render function draw the scale on view
     */
    override fun onDraw(canvas: Canvas?) {
        if (scaleRenderer == null) return
        // Nothing is drawn until a first label exists.
        val scaleA = scaleRenderer!!.sizeRange.first
                ?: return // there is no content to visualize
        // paint procedure
        if (scaleRenderer != null && scaleRenderer!!.flipped && scaleRenderer!!.colorIndex == 0) scaleRenderer!!.flipped = false
        if (scaleRenderer!!.flipped) {
            scaleRenderer!!.haloPaint.textAlign = Paint.Align.RIGHT
            scaleRenderer!!.textPaint.textAlign = Paint.Align.RIGHT
        } else {
            scaleRenderer!!.haloPaint.textAlign = Paint.Align.LEFT
            scaleRenderer!!.textPaint.textAlign = Paint.Align.LEFT
        }
        val startX = if (scaleRenderer!!.flipped)
            scaleRenderer!!.colorIndex.toFloat()
        else
            0f

        // 1. draw scale A caption
        if (scaleRenderer != null && scaleRenderer!!.useHalo) {
            // haloPaint is shared. It is set to offset here for the text and switched to
            // strokeSize later for the paths.
            scaleRenderer!!.haloPaint.strokeWidth = scaleRenderer!!.offset
            canvas?.drawText(scaleA.text, startX, scaleRenderer!!.textHeight, scaleRenderer!!.haloPaint)
        }
        canvas?.drawText(scaleA.text, startX, scaleRenderer!!.textHeight, scaleRenderer!!.textPaint)
        // Reuses one path across frames instead of allocating on each draw.
        scaleRenderer!!.tickPath.rewind()
        // 2. draw tick marks A: |________|
        scaleRenderer!!.tickPath.moveTo(if (scaleRenderer!!.flipped) scaleRenderer!!.colorIndex - scaleRenderer!!.gap else scaleRenderer!!.gap, scaleRenderer!!.labelHeight)
        scaleRenderer!!.tickPath.lineTo(if (scaleRenderer!!.flipped) scaleRenderer!!.colorIndex - scaleA.distance else scaleA.distance, scaleRenderer!!.labelHeight)
        scaleRenderer!!.tickPath.lineTo(if (scaleRenderer!!.flipped) scaleRenderer!!.colorIndex - scaleA.distance else scaleA.distance, scaleRenderer!!.textHeight + (if (scaleRenderer!!.useHalo) scaleRenderer!!.gap else 0f))
        // When B is longer, the baseline continues from A's tick to B. Otherwise only B's tick is
        // added. Whenever a first label exists, a second one must too, or !! throws.
        if (scaleRenderer!!.sizeRange.second!!.distance > scaleA.distance) {
            scaleRenderer!!.tickPath.moveTo(if (scaleRenderer!!.flipped) scaleRenderer!!.colorIndex - scaleA.distance else scaleA.distance, scaleRenderer!!.labelHeight)
            scaleRenderer!!.tickPath.lineTo(if (scaleRenderer!!.flipped) scaleRenderer!!.colorIndex - scaleRenderer!!.sizeRange.second!!.distance else scaleRenderer!!.sizeRange.second!!.distance, scaleRenderer!!.labelHeight)
        } else {
            scaleRenderer!!.tickPath.moveTo(if (scaleRenderer!!.flipped) scaleRenderer!!.colorIndex - scaleRenderer!!.sizeRange.second!!.distance else scaleRenderer!!.sizeRange.second!!.distance, scaleRenderer!!.labelHeight)
        }
        scaleRenderer!!.tickPath.lineTo(if (scaleRenderer!!.flipped) scaleRenderer!!.colorIndex - scaleRenderer!!.sizeRange.second!!.distance else scaleRenderer!!.sizeRange.second!!.distance, scaleRenderer!!.textHeight * 2)
        // 3. draw scale B
        val startY = scaleRenderer!!.textHeight / 2f + (scaleRenderer!!.labelHeight + scaleRenderer!!.textHeight)
        if (scaleRenderer!!.useHalo) canvas?.drawText(scaleRenderer!!.sizeRange.second!!.text, startX, startY, scaleRenderer!!.haloPaint)
        canvas?.drawText(scaleRenderer!!.sizeRange.second!!.text, startX, startY, scaleRenderer!!.textPaint)
        // 4. draw lines
        //   a.
        if (scaleRenderer!!.useHalo) {
            scaleRenderer!!.haloPaint.strokeWidth = scaleRenderer!!.strokeSize
            scaleRenderer!!.pathBuffer.rewind()
            scaleRenderer!!.pathBuffer.moveTo(startX, scaleRenderer!!.labelHeight)
            scaleRenderer!!.pathBuffer.lineTo(if (scaleRenderer!!.flipped) scaleRenderer!!.colorIndex - scaleRenderer!!.gap else scaleRenderer!!.gap, scaleRenderer!!.labelHeight)
            scaleRenderer!!.pathBuffer.moveTo(if (scaleRenderer!!.flipped) scaleRenderer!!.colorIndex - scaleA.distance else scaleA.distance, scaleRenderer!!.textHeight + scaleRenderer!!.gap)
            scaleRenderer!!.pathBuffer.lineTo(if (scaleRenderer!!.flipped) scaleRenderer!!.colorIndex - scaleA.distance else scaleA.distance, scaleRenderer!!.textHeight)
            scaleRenderer!!.pathBuffer.moveTo(if (scaleRenderer!!.flipped) scaleRenderer!!.colorIndex - scaleRenderer!!.sizeRange.second!!.distance else scaleRenderer!!.sizeRange.second!!.distance, scaleRenderer!!.textHeight * 2)
            scaleRenderer!!.pathBuffer.lineTo(if (scaleRenderer!!.flipped) scaleRenderer!!.colorIndex - scaleRenderer!!.sizeRange.second!!.distance else scaleRenderer!!.sizeRange.second!!.distance, scaleRenderer!!.textHeight * 2 + scaleRenderer!!.gap)
            if (scaleRenderer!!.useHalo) canvas?.drawPath(scaleRenderer!!.pathBuffer, scaleRenderer!!.haloPaint)
        }
        //   b.
        if (scaleRenderer!!.useHalo) canvas?.drawPath(scaleRenderer!!.tickPath, scaleRenderer!!.haloPaint)
        canvas?.drawPath(scaleRenderer!!.tickPath, scaleRenderer!!.strokePaint)
    }

    /**
     * Measures the view; viewWidth is the preferred width, and the model is refreshed when the width changes.
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = chooseSize(viewWidth, widthMeasureSpec)
        val heightSize: Int
        // height of control is derived from scaleRenderer, depending on whether a second distance exists
        heightSize = if (scaleRenderer!!.sizeRange.second != null)
            chooseSize(
                (scaleRenderer!!.offset / 2 + scaleRenderer!!.textHeight * 3).toInt(),
                heightMeasureSpec
            )
        else
            chooseSize(
                (scaleRenderer!!.labelHeight + scaleRenderer!!.strokePaint.strokeWidth).toInt(),
                heightMeasureSpec
            )
        // update model size - if modified, send refresh
        var hasChanges = false
        // refreshLabels requests layout, so it runs only when the width actually changes. This
        // height was computed from the labels before that refresh.
        if (scaleModel != null && scaleModel!!.stepIndex != widthSize) {
            scaleModel!!.stepIndex = widthSize
            hasChanges = true
        }
        if (hasChanges)
            refreshLabels()
        // use actual size only in case you aren't allowed to use whole width (wrap_content mode)
        var fitWidthSize = widthSize
        // Outside EXACTLY mode, the width shrinks to the longer bar plus the stroke. For example,
        // bars of 120.5 and 150 with stroke 3 give 153.
        if (View.MeasureSpec.getMode(widthMeasureSpec) != View.MeasureSpec.EXACTLY) {
            var minSize = 0.0f
            if (scaleRenderer!!.sizeRange.first != null)
                minSize = scaleRenderer!!.sizeRange.first!!.distance
            minSize = max(minSize, scaleRenderer!!.sizeRange.second?.distance ?: 0.0f)
            fitWidthSize = (minSize + scaleRenderer!!.strokePaint.strokeWidth).toInt()
        }
        // set width of control based on scaleRenderer
        scaleRenderer?.colorIndex = fitWidthSize
        setMeasuredDimension(fitWidthSize, heightSize)
    }


    /**
     * this function calculate the expected width depending on current params and required size
     *
     */
    fun chooseSize(expectedSize: Int, measureSpec: Int): Int {
        val mode = View.MeasureSpec.getMode(measureSpec)
        val availableSize = View.MeasureSpec.getSize(measureSpec)
        return when (mode) {
            View.MeasureSpec.EXACTLY -> availableSize
            View.MeasureSpec.AT_MOST -> if (expectedSize > availableSize) availableSize else expectedSize
            else -> expectedSize
        }
    }

}
