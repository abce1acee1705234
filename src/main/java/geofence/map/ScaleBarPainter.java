/*
 * Builds the paints and paths for drawing a scale bar with its labels, optionally edged by a white
 * outline, and measures the text height used to place the labels.
 */
package geofence.map;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

import kotlin.Pair;

public final class ScaleBarPainter {

    public int maxWidth;

    public final Paint textPaint;

    public final Paint linePaint;

    public final Path linePath;

    public final Paint outlinePaint;

    public boolean metric;

    public float textHeight;

    public float textOffset;

    public final Path outlinePath;

    public float lineWidth = 2.0f;

    public float halfStrokeWidth = 2.0f / 2.0f / 2.0f;

    public float outlineWidth = 3.0f;

    public boolean drawOutline = true;

    /**
     * The pair starts as two nulls, so readers must handle the case where no labels have been
     * assigned yet.
     */
    public Pair<DistanceLabel, DistanceLabel> labels = new Pair<>(null, null);

    public ScaleBarPainter(int color, float textSize, float strokeWidth, float outlineStrokeWidth, boolean drawOutline, boolean metric) {
        this.textPaint = new Paint();
        Paint paint = new Paint();
        this.linePaint = paint;
        this.linePath = new Path();
        Paint outline = new Paint();
        this.outlinePaint = outline;
        this.outlinePath = new Path();
        this.textPaint.setAntiAlias(true);
        this.textPaint.setColor(color);
        this.textPaint.setStyle(Paint.Style.FILL);
        this.textPaint.setTextSize(textSize);
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        // The outline paint starts as a copy of the line paint, so it strokes. It then becomes
        // opaque white and takes the wider outline stroke and the text paint's size and typeface.
        outline.set(paint);
        outline.setARGB(255, 255, 255, 255);
        // Line and outline widths are double the stroke widths passed in; these assignments
        // replace the field initialisers above.
        this.lineWidth = strokeWidth * 2.0f;
        this.halfStrokeWidth = strokeWidth / 2.0f;
        this.outlineWidth = outlineStrokeWidth * 2.0f;
        this.drawOutline = drawOutline;
        this.metric = metric;
        outline.setTextSize(this.textPaint.getTextSize());
        outline.setTypeface(this.textPaint.getTypeface());
        outline.setStrokeWidth(this.outlineWidth);
        Rect rect = new Rect();
        // Text height is measured with the outline paint when an outline is drawn
        Paint measurePaint = this.drawOutline ? outline : this.textPaint;
        measurePaint.getTextBounds("1234567890kmift", 0, 15, rect);
        float height = rect.height();
        this.textHeight = height;
        // The label offset is one and a half text heights, for example 30 for a 20-pixel height.
        this.textOffset = (height / 2.0f) + height;
    }
}
