/*
 * Draws a geofence help illustration centred on the view's pivot. It shows a stroked circle with a
 * cloud bitmap in the middle and an expand handle on the rim. Two grey lines run from the handle
 * and from the centre outward. The paints are built once, in the constructors, from the line
 * height dimension. The radius and every position are recomputed on each draw from dimension
 * resources and the view's width.
 */
package com.caldeto.tc2.geofence.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.camera.util.CameraUtils;

import com.adssecurity.adsaniware.R;

public class GeofenceHelpView extends View {
    /**
     * Both bitmaps are decoded when the view is built and held for its whole lifetime.
     */
    public final Bitmap cloudBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.cloud);
    public final Bitmap expandBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.expandcontract);
    public Paint linePaint;
    public Paint circlePaint;
    public int radius;
    /**
     * Stroke width in pixels for both paints. Each constructor sets it before calling the init
     * methods, because they read it.
     */
    public int lineHeight;

    public GeofenceHelpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        lineHeight = getContext().getResources().getDimensionPixelSize(R.dimen.geofence_help_screen_line_height);
        initLinePaint(context);
        initCirclePaint(context);
    }

    public GeofenceHelpView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        lineHeight = getContext().getResources().getDimensionPixelSize(R.dimen.geofence_help_screen_line_height);
        initLinePaint(context);
        initCirclePaint(context);
    }

    public final void initCirclePaint(Context context) {
        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setColor(ContextCompat.getColor(context, R.color.medium_blue));
        circlePaint.setStrokeWidth(lineHeight);
        // STROKE paints only the outline, so the inside of the circle stays unpainted.
        circlePaint.setStyle(Paint.Style.STROKE);
    }

    public final void initLinePaint(Context context) {
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setColor(ContextCompat.getColor(context, R.color.gray_coach_marker));
        // No style is set, so the default FILL applies. For drawLine the stroke width still sets
        // the line thickness.
        linePaint.setStrokeWidth(lineHeight);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        CameraUtils.logDebug("GeofenceHelpView", "draw");
        // The pivot is the view's centre unless it has been changed, so the circle is normally
        // centred in the view.
        final int centerX = (int) getPivotX();
        final int centerY = (int) getPivotY();
        final int mCircleViewPadding = getContext().getResources().getDimensionPixelSize(R.dimen.geofence_help_screen_circle_view_padding);
        final int viewHeight = getContext().getResources().getDimensionPixelSize(R.dimen.geofence_help_screen_circle_view_height);
        CameraUtils.logDebug("GeofenceHelpView", "mRadius: " + radius
                + " viewWidth: " + viewHeight
                + " mCircleViewPadding: " + mCircleViewPadding
                + " endBitmap.getWidth(): " + expandBitmap.getWidth());
        // The radius is half the circle view height minus the padding. For example, a height of
        // 200 px and a padding of 20 px give 80 px.
        radius = viewHeight / 2 - mCircleViewPadding;

        // On screen, Y grows downward, so 315 degrees points up and to the right. With cos about
        // 0.707 and sin about -0.707, a radius of 80 puts the handle near (+56, -56) from the
        // centre.
        final double endX = centerX + radius * Math.cos(Math.toRadians(315));
        final double endY = centerY + radius * Math.sin(Math.toRadians(315));

        Point centerMarker = new Point(centerX, centerY);
        canvas.drawCircle(centerMarker.x, centerMarker.y, radius, circlePaint);

        Point markerFoot = new Point((int) endX, (int) endY);
        // The first help line runs from the handle to two thirds of the view width. It rises by
        // the expand bitmap's width plus 100 px.
        drawLine(canvas, (int) endX, (int) endY, getWidth() * 2 / 3, (int) endY - expandBitmap.getWidth() - 100);

        // When the pivot is centred, centerX minus half the width is the left edge. The second
        // line therefore ends one padding in from the left side.
        final int centerBitmapHelpLineEndX = centerX - getWidth() / 2 + mCircleViewPadding;

        final int fontSize = getContext().getResources().getDimensionPixelSize(R.dimen.body_text_size);
        final int margin = getContext().getResources().getDimensionPixelSize(R.dimen.geofence_help_screen_protected_area_line_margin_start);
        CameraUtils.logDebug("GeofenceHelpView", "centerBitmapHelpLineEndX: " + centerBitmapHelpLineEndX
                + " fontSize: " + fontSize
                + " margin: " + margin
                + " markerY: " + endY);

        drawLine(canvas, centerX, centerY, centerBitmapHelpLineEndX, (int) (endY - viewHeight / 2.0 + fontSize + margin));

        // The bitmaps are drawn last so they sit on top of the lines and the circle.
        drawCenteredBitmap(canvas, markerFoot, expandBitmap);
        drawCenteredBitmap(canvas, new Point(centerX, centerY), cloudBitmap);
    }

    public final void drawLine(Canvas canvas, int startX, int startY, int endX, int endY) {
        // A line whose four coordinates are all zero is skipped.
        if (startX == 0 && startY == 0 && endX == 0 && endY == 0) {
            return;
        }
        canvas.drawLine(startX, startY, endX, endY, linePaint);
    }

    public final void drawCenteredBitmap(Canvas canvas, Point markerFoot, Bitmap b1) {
        // Offsets by half the bitmap's size so that the given point becomes its centre. Integer
        // division rounds down for odd sizes.
        canvas.drawBitmap(b1,
                markerFoot.x - b1.getWidth() / 2,
                markerFoot.y - b1.getHeight() / 2,
                new Paint());
    }
}
