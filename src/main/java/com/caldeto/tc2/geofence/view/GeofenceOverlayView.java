/*
 * Draws a geofence preview on top of a Google map. On each draw it converts the start and end
 * marker positions to screen points through the map's current projection. It then fills and
 * outlines a circle centred on the start point, with a radius equal to the on-screen distance to
 * the end point, and centres an icon bitmap on each point. With no end marker only the start icon
 * is drawn, and with no start marker or no map nothing beyond the base view is drawn.
 * startAnimation forces a redraw every 16 ms until the given duration has passed, so the circle
 * tracks the camera while it moves.
 */
package com.caldeto.tc2.geofence.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.os.Handler;
import android.view.View;

import com.adssecurity.adsaniware.R;
import androidx.core.content.ContextCompat;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.Marker;

public class GeofenceOverlayView extends View {
    public Paint fillPaint,strokePaint;
    public final Bitmap startBitmap , endBitmap;
    public Marker startMarker;
    public Marker endMarker;
    public GoogleMap map;

    public final Handler handler;

    /**
     * Milliseconds elapsed in the current animation, advanced by 16 on each tick and reset to 0
     * once it reaches animationDuration.
     */
    public int animationOffset = 0;

    public int animationDuration;
    /**
     * Each tick requests a redraw, then reschedules itself 16 ms later while the offset is still
     * below the duration. For example, a duration of 100 gives seven redraws: the offset reaches
     * 112 on the last tick and is reset to 0.
     */
    public final Runnable animationRunnable = new Runnable() {
        @Override
        public void run() {
            invalidate();
            animationOffset += 16;
            if(animationOffset < animationDuration) {
                handler.postDelayed(animationRunnable,16);
            }else{
                animationOffset=0;
            }
        }
    };
    public GeofenceOverlayView(Context context) {
        super(context);
        Paint dashedLinePaint = new Paint();
        dashedLinePaint.setAntiAlias(true);
        dashedLinePaint.setColor(Color.BLACK);
        dashedLinePaint.setStyle(Paint.Style.STROKE);
        dashedLinePaint.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));
        dashedLinePaint.setStrokeWidth(5f);

        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setColor(ContextCompat.getColor(context,R.color.medium_blue));
        strokePaint.setStrokeWidth(5f);
        strokePaint.setStyle(Paint.Style.STROKE);

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(ContextCompat.getColor(context,R.color.medium_blue_geofence_fill));
        fillPaint.setStyle(Paint.Style.FILL);

        startBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.icn_location_circle);
        endBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.expandcontract);

        // The no-argument Handler binds to the looper of the thread constructing the view, so the
        // animation ticks run on that thread.
        handler = new Handler();

    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (startMarker != null && map != null) {

            Projection projection = map.getProjection();

            // Pixel coordinates for the camera position at the moment of this draw, which is why
            // the projection is fetched anew each time.
            Point pointA = projection.toScreenLocation(startMarker.getPosition());

            if (endMarker != null) {
                Point pointB = projection.toScreenLocation(endMarker.getPosition());
                if (pointA.x != 0 || pointA.y != 0 || pointB.x != 0 || pointB.y != 0) {
                    Path path = new Path();
                    path.moveTo(pointA.x, pointA.y);
                    path.lineTo(pointB.x, pointB.y);
                }
                float dx = pointB.x - pointA.x;
                float dy = pointB.y - pointA.y;

                // Radius in screen pixels. With A at (100,100) and B at (130,140), dx is 30, dy is
                // 40 and the radius is 50.
                float distance = (float) Math.sqrt(Math.pow(dx, 2) + Math.pow(dy, 2));
                // The fill goes first so the outline stays on top. The start icon is drawn after
                // the circle so the fill does not paint over it.
                canvas.drawCircle(pointA.x, pointA.y, distance, fillPaint);
                canvas.drawCircle(pointA.x, pointA.y, distance, strokePaint);
                drawCentered(canvas, pointA, startBitmap);

                drawCentered(canvas, pointB, endBitmap);
            } else {
                drawCentered(canvas, pointA, startBitmap);
            }
        }
    }

    /**
     * The duration is in milliseconds and is compared with animationOffset. The first tick runs 16
     * ms after this call.
     */
    public void startAnimation(int duration) {
        this.animationDuration = duration;
        handler.postDelayed(animationRunnable,16);
    }

    /**
     * Subtracting half the bitmap's size puts its centre on the point; integer division rounds
     * down, so a 25 px wide icon starts at x - 12.
     */
    public final void drawCentered(Canvas canvas, Point point, Bitmap bitmap) {
        canvas.drawBitmap(bitmap, point.x - (bitmap.getWidth() / 2), point.y - (bitmap.getHeight() / 2), new Paint());
    }
    public void setMap(GoogleMap map) {
        this.map = map;
    }

    /** Half the marker bitmap size the map screen placed its markers with, in pixels. */
    public int markerHalfWidth;
    public int markerHalfHeight;
    /** Whether the overlay belongs to a geofence that is being set up for the first time. */
    public boolean isNewConfig;

    /**
     * Overlay drawn over the given map: the projection is read from the map on each draw, so the
     * circle follows the camera.
     */
    public GeofenceOverlayView(Context context, GoogleMap map, int markerHalfWidth, int markerHalfHeight, boolean isNewConfig) {
        // Chains to the base constructor first so the paints, bitmaps and handler exist before the
        // map and marker sizes are set.
        this(context);
        this.map = map;
        this.markerHalfWidth = markerHalfWidth;
        this.markerHalfHeight = markerHalfHeight;
        this.isNewConfig = isNewConfig;
    }
}
