/*
 * Draws a teardrop-shaped pop-up thumb: a circle whose one sharp corner points down at the bottom
 * centre of the view, filled with a settable colour over a cached gray shadow. onSizeChanged
 * derives the radius and the shared thumbPath from the view size and drops the cached bitmap. The
 * next onDraw rebuilds that shadow bitmap once, then paints it under the fill. buildThumbPath
 * reads viewWidth, viewHeight and padding, so those must be set before it runs.
 */
package com.caldeto.tc2.customviews.MaterialSeekBar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public final class ThumbView extends View {

    public final Paint popUpPaint;
    public final Paint bitmapPaint;
    public final Matrix transformMatrix = new Matrix();
    public final RectF bounds = new RectF();
    public final Path thumbPath = new Path();
    /**
     * Null until the first draw after a size change; once built it holds only the shadow halo
     * around the thumb.
     */
    public Bitmap cacheBitmap;
    public float viewWidth;
    public float viewHeight;
    public float padding;
    public float radius;

    public ThumbView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThumbView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        popUpPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        popUpPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (cacheBitmap == null) {
            // Sized from the view at first draw; in edit mode it stays transparent, so only the
            // fill is shown.
            cacheBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);

            if (!isInEditMode()) {

                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setColor(popUpPaint.getColor());
                paint.setStyle(Paint.Style.FILL);
                Canvas c = new Canvas(cacheBitmap);

                // Draw the shadowed thumb, then clear its shape so only the shadow stays cached
                Path path = new Path();
                setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                buildThumbPath(path, radius);
                paint.setShadowLayer(5, 0, 0, Color.GRAY);
                c.drawPath(path, paint);
                // The shadow is turned off before the clear pass, so the second draw erases just
                // the thumb shape and leaves the blur around it.
                paint.setShadowLayer(0, 0, 0, Color.TRANSPARENT);
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                buildThumbPath(path, radius);
                c.drawPath(path, paint);

                setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }
        }
        canvas.drawBitmap(cacheBitmap, 0, 0, bitmapPaint);
        canvas.drawPath(thumbPath, popUpPaint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldW, int oldH) {
        viewWidth = w;
        viewHeight = h;
        padding = 5f;

        float maxW = w / 2f;
        float maxH = h / 2f;

        float z = (float) Math.sqrt(2) / 2;
        // For a 100x100 view: 0.7071 * 50 - 5 = 30.36.
        radius = z * Math.min(maxW, maxH) - padding;

        buildThumbPath(thumbPath, radius);

        if (cacheBitmap != null) {
            cacheBitmap.recycle();
        }
        // Forces the next onDraw to rebuild the shadow at the new size.
        cacheBitmap = null;

        invalidate();
    }

    public final void buildThumbPath(Path path, float circleRadius) {
        path.reset();
        transformMatrix.reset();

        float thetaDegree = 225f;

        // Only this corner is sharp; it becomes the tip of the teardrop.
        float topLeftR = 0;
        float topRightR = circleRadius;
        float bottomRight = circleRadius;
        float bottomLeft = circleRadius;

        bounds.set(0, 0, 2 * circleRadius, 2 * circleRadius);
        float radii[] = new float[]{topLeftR, topLeftR, topRightR, topRightR, bottomRight,
                bottomRight, bottomLeft, bottomLeft};
        path.addRoundRect(bounds, radii, Path.Direction.CCW);
        // Rotating 225 degrees about the tip moves the square's centre (r, r) to (0, -r*sqrt(2)),
        // so the tip points straight down. The translation then places it at the bottom centre,
        // above the padding.
        transformMatrix.postRotate(thetaDegree, 0f, 0f);
        transformMatrix.postTranslate(viewWidth / 2, viewHeight - padding);
        path.transform(transformMatrix);
    }

    public int getCircleCenter() {
        // Y of the circle's centre: with radius 30.36 in a 100-high view, 100 - 42.93 - 5 = 52.07.
        return (int) (viewHeight - radius * (float) Math.sqrt(2) - padding);
    }

    public float getCircleRadians() {
        return radius;
    }

    /**
     * Only the fill changes; the cached shadow bitmap is kept as it is.
     */
    public void setPopUpColor(int color) {
        popUpPaint.setColor(color);
        invalidate();
    }
}
