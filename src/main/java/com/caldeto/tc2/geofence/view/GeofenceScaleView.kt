/*
 * Draws a two-line map scale bar: a first caption with a tick below it, and a second caption
 * underneath with a longer tick, joined by a horizontal bar at textOffset. MapScaleCalculator
 * supplies the two labels, and ScaleBarPainter holds the labels, paints, paths and sizes that this
 * view reads and mutates. onMeasure stores the measured width in the calculator's maxLength and
 * then calls refreshLabels, which asks the calculator for both labels and requests a redraw and
 * relayout. The resulting maxWidth is where onDraw anchors. In metric mode the drawing is mirrored
 * to grow leftward from maxWidth; otherwise it grows rightward from 0.
 */
package com.caldeto.tc2.geofence.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import kotlin.math.max

import geofence.map.MapScaleCalculator
import geofence.map.ScaleBarPainter

/**
 * Map scale bar view drawing two distance labels with their tick marks.
 *
@property {@link #viewWidth viewWidth}
@property {@link #scaleModel scaleModel} do math
@property {@link #scaleRenderer scaleRenderer} do drawing
 */
class GeofenceScaleView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    /**
     * Preferred width taken from ViewConfig and passed to chooseSize in onMeasure; it is not the
     * final width.
     */
    var viewWidth: Int = 0
    /**
     * Its maxLength is kept equal to the last measured width, and it supplies both labels.
     */
    var scaleModel: MapScaleCalculator? = null
    /**
     * Shared drawing state set in init; onMeasure dereferences it without a null check.
     */
    var scaleRenderer: ScaleBarPainter? = null


    init {
        val resources = context.resources
        // The calculator and the painter receive the same display density.
        val dpiScale = resources.displayMetrics.density
        scaleModel = MapScaleCalculator(dpiScale)
        val cfg = ViewConfig(context, attrs)
        scaleRenderer = ScaleBarPainter(cfg.lineColor, cfg.textSize, cfg.lineWidth, dpiScale, cfg.drawShadow, cfg.drawCaption)
        viewWidth = cfg.length
    }

    /**
     * Rebuilds both scale labels, then redraws and re-measures the view.
     */
    fun refreshLabels() {
        // Both labels come from the same model, called with the flag false and then true. The
        // second may be null, which onMeasure treats as a single-line bar.
        val scaleA = scaleModel?.calculate(false)
        val scaleB = scaleModel?.calculate(true)
        scaleRenderer?.labels = Pair(scaleA, scaleB)
        // invalidate redraws with the new text, and requestLayout remeasures because label lengths
        // set the wrap width. When called from onMeasure this schedules one more pass, which
        // changes nothing because maxLength already matches.
        invalidate()
        requestLayout()
    }


    /**
     * render function draw the scale on view
     */
    override fun onDraw(canvas: Canvas?) {
        if (scaleRenderer == null) return
        // Nothing is drawn until the first label exists; after that the second label is read with
        // `!!` and must also be set.
        val scaleA = scaleRenderer!!.labels.first
                ?: return // there is no content to visualize
        // paint procedure
        if (scaleRenderer != null && scaleRenderer!!.metric && scaleRenderer!!.maxWidth == 0) scaleRenderer!!.metric = false
        if (scaleRenderer!!.metric) {
            scaleRenderer!!.outlinePaint.textAlign = Paint.Align.RIGHT
            scaleRenderer!!.textPaint.textAlign = Paint.Align.RIGHT
        } else {
            scaleRenderer!!.outlinePaint.textAlign = Paint.Align.LEFT
            scaleRenderer!!.textPaint.textAlign = Paint.Align.LEFT
        }
        // Example: with maxWidth 200, metric text ends at x 200 and a label of length 120 puts its
        // tick at x 80. Non-metric text starts at 0 and the same tick sits at 120.
        val startX = if (scaleRenderer!!.metric)
            scaleRenderer!!.maxWidth.toFloat()
        else
            0f

        // 1. draw scale A caption
        if (scaleRenderer != null && scaleRenderer!!.drawOutline) {
            // The text outline is stroked with outlineWidth, and the fill is drawn on top of it.
            scaleRenderer!!.outlinePaint.strokeWidth = scaleRenderer!!.outlineWidth
            canvas?.drawText(scaleA.text, startX, scaleRenderer!!.textHeight, scaleRenderer!!.outlinePaint)
        }
        canvas?.drawText(scaleA.text, startX, scaleRenderer!!.textHeight, scaleRenderer!!.textPaint)
        // The path is reused across draws, so it must be rewound before new segments are added.
        scaleRenderer!!.linePath.rewind()
        // 2. draw tick marks A: |________|
        scaleRenderer!!.linePath.moveTo(if (scaleRenderer!!.metric) scaleRenderer!!.maxWidth - scaleRenderer!!.halfStrokeWidth else scaleRenderer!!.halfStrokeWidth, scaleRenderer!!.textOffset)
        scaleRenderer!!.linePath.lineTo(if (scaleRenderer!!.metric) scaleRenderer!!.maxWidth - scaleA.length else scaleA.length, scaleRenderer!!.textOffset)
        // The first tick drops from the bar to textHeight, plus half a stroke when outlined.
        scaleRenderer!!.linePath.lineTo(if (scaleRenderer!!.metric) scaleRenderer!!.maxWidth - scaleA.length else scaleA.length, scaleRenderer!!.textHeight + (if (scaleRenderer!!.drawOutline) scaleRenderer!!.halfStrokeWidth else 0f))
        // When the second label is longer, the bar continues from the first tick to it. Otherwise
        // the pen only jumps back, since the bar already spans that point.
        if (scaleRenderer!!.labels.second!!.length > scaleA.length) {
            scaleRenderer!!.linePath.moveTo(if (scaleRenderer!!.metric) scaleRenderer!!.maxWidth - scaleA.length else scaleA.length, scaleRenderer!!.textOffset)
            scaleRenderer!!.linePath.lineTo(if (scaleRenderer!!.metric) scaleRenderer!!.maxWidth - scaleRenderer!!.labels.second!!.length else scaleRenderer!!.labels.second!!.length, scaleRenderer!!.textOffset)
        } else {
            scaleRenderer!!.linePath.moveTo(if (scaleRenderer!!.metric) scaleRenderer!!.maxWidth - scaleRenderer!!.labels.second!!.length else scaleRenderer!!.labels.second!!.length, scaleRenderer!!.textOffset)
        }
        // The second tick runs from the bar down to twice textHeight, below the first tick.
        scaleRenderer!!.linePath.lineTo(if (scaleRenderer!!.metric) scaleRenderer!!.maxWidth - scaleRenderer!!.labels.second!!.length else scaleRenderer!!.labels.second!!.length, scaleRenderer!!.textHeight * 2)
        // 3. draw scale B
        val startY = scaleRenderer!!.textHeight / 2f + (scaleRenderer!!.textOffset + scaleRenderer!!.textHeight)
        if (scaleRenderer!!.drawOutline) canvas?.drawText(scaleRenderer!!.labels.second!!.text, startX, startY, scaleRenderer!!.outlinePaint)
        canvas?.drawText(scaleRenderer!!.labels.second!!.text, startX, startY, scaleRenderer!!.textPaint)
        // 4. draw lines
        //   a.
        if (scaleRenderer!!.drawOutline) {
            // The same outlinePaint drew the text with outlineWidth, so its stroke is switched to
            // lineWidth before the paths are drawn.
            scaleRenderer!!.outlinePaint.strokeWidth = scaleRenderer!!.lineWidth
            scaleRenderer!!.outlinePath.rewind()
            // Extra outline pieces cover the half stroke between the anchor edge and the bar
            // start, and the ends of both ticks.
            scaleRenderer!!.outlinePath.moveTo(startX, scaleRenderer!!.textOffset)
            scaleRenderer!!.outlinePath.lineTo(if (scaleRenderer!!.metric) scaleRenderer!!.maxWidth - scaleRenderer!!.halfStrokeWidth else scaleRenderer!!.halfStrokeWidth, scaleRenderer!!.textOffset)
            scaleRenderer!!.outlinePath.moveTo(if (scaleRenderer!!.metric) scaleRenderer!!.maxWidth - scaleA.length else scaleA.length, scaleRenderer!!.textHeight + scaleRenderer!!.halfStrokeWidth)
            scaleRenderer!!.outlinePath.lineTo(if (scaleRenderer!!.metric) scaleRenderer!!.maxWidth - scaleA.length else scaleA.length, scaleRenderer!!.textHeight)
            scaleRenderer!!.outlinePath.moveTo(if (scaleRenderer!!.metric) scaleRenderer!!.maxWidth - scaleRenderer!!.labels.second!!.length else scaleRenderer!!.labels.second!!.length, scaleRenderer!!.textHeight * 2)
            scaleRenderer!!.outlinePath.lineTo(if (scaleRenderer!!.metric) scaleRenderer!!.maxWidth - scaleRenderer!!.labels.second!!.length else scaleRenderer!!.labels.second!!.length, scaleRenderer!!.textHeight * 2 + scaleRenderer!!.halfStrokeWidth)
            if (scaleRenderer!!.drawOutline) canvas?.drawPath(scaleRenderer!!.outlinePath, scaleRenderer!!.outlinePaint)
        }
        //   b.
        if (scaleRenderer!!.drawOutline) canvas?.drawPath(scaleRenderer!!.linePath, scaleRenderer!!.outlinePaint)
        // linePaint is drawn last, on top of any outline stroke of the same path.
        canvas?.drawPath(scaleRenderer!!.linePath, scaleRenderer!!.linePaint)
    }

    /**
     * Measures the view; viewWidth is the preferred width, and the model is refreshed when the width changes.
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width is viewWidth limited by the parent's spec.
        val widthSize = chooseSize(viewWidth, widthMeasureSpec)
        val heightSize: Int
        // height of control is derived from scaleRenderer, depending on whether a second distance exists
        heightSize = if (scaleRenderer!!.labels.second != null)
            chooseSize(
                (scaleRenderer!!.outlineWidth / 2 + scaleRenderer!!.textHeight * 3).toInt(),
                heightMeasureSpec
            )
        else
            chooseSize(
                (scaleRenderer!!.textOffset + scaleRenderer!!.linePaint.strokeWidth).toInt(),
                heightMeasureSpec
            )
        // update model size - if modified, send refresh
        var hasChanges = false
        // Only a changed width refreshes the labels, which keeps the requestLayout inside
        // refreshLabels from looping.
        if (scaleModel != null && scaleModel!!.maxLength != widthSize) {
            scaleModel!!.maxLength = widthSize
            hasChanges = true
        }
        if (hasChanges)
            refreshLabels()
        // use actual size only in case you aren't allowed to use whole width (wrap_content mode)
        var fitWidthSize = widthSize
        // Without an exact width the view shrinks to the longest label plus one stroke: labels of
        // 120 and 150 with stroke 2 give 152.
        if (View.MeasureSpec.getMode(widthMeasureSpec) != View.MeasureSpec.EXACTLY) {
            var minSize = 0.0f
            if (scaleRenderer!!.labels.first != null)
                minSize = scaleRenderer!!.labels.first!!.length
            minSize = max(minSize, scaleRenderer!!.labels.second?.length ?: 0.0f)
            fitWidthSize = (minSize + scaleRenderer!!.linePaint.strokeWidth).toInt()
        }
        // set width of control based on scaleRenderer
        scaleRenderer?.maxWidth = fitWidthSize
        // The same fitted width goes into maxWidth, which onDraw uses as the right edge in metric
        // mode.
        setMeasuredDimension(fitWidthSize, heightSize)
    }


    /**
     * this function calculate the expected width depending on current params and required size
     *
     */
    fun chooseSize(expectedSize: Int, measureSpec: Int): Int {
        // EXACTLY takes the parent's size, and AT_MOST caps the expected size (300 wanted with 250
        // allowed gives 250). Any other mode returns the expected size unchanged.
        val mode = View.MeasureSpec.getMode(measureSpec)
        val availableSize = View.MeasureSpec.getSize(measureSpec)
        return when (mode) {
            View.MeasureSpec.EXACTLY -> availableSize
            View.MeasureSpec.AT_MOST -> if (expectedSize > availableSize) availableSize else expectedSize
            else -> expectedSize
        }
    }

}
