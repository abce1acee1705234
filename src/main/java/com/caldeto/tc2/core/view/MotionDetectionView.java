/*
 * Draws the drawable's bitmap stretched over a 16:9 area and, on top of it, up to maxFrames
 * rectangular motion zones that the user can move or resize by touch. onMeasure computes the view
 * size once into viewWidth and viewHeight and reports it to the listener. onLayout then copies
 * that size into bounds, which serves both as the bitmap's destination and as the limit for every
 * drag. onDraw creates a default square for each index that has no zone and stores it in zones, so
 * the array fills up as the view draws. A touch-down picks the active zone and a drag mode from
 * where the finger lands; move events then shift or resize that zone, keep it at least
 * minFrameSize wide and high, and keep it inside bounds.
 */
package com.caldeto.tc2.core.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.utils.UIUtils;

import app.paging.ZoomListener;
import motion.MotionZone;
import app.camera.util.CameraUtils;
import androidx.core.content.ContextCompat;

/**
 * The MotionDetectionView class allows the user to adjust the area of a 'live' view that needs to
 * illicit a motion event when triggered.The selected 'region of interest' spans 1 or more possible
 * areas.
 */

public class MotionDetectionView extends AppCompatImageView implements View.OnTouchListener {
    /**
     * Zones keyed by index 0 to maxFrames - 1; onDraw and setSensitivityZones write entries under
     * those keys, and getUpdatedZones hands out this same array.
     */
    public final SparseArray<MotionZone> zones;
    public Paint strokePaint;
    public Paint cornerPaint;
    /**
     * Position of the previous touch event; each move applies only the distance from this point
     * and then updates it.
     */
    public float lastTouchX;
    public float lastTouchY;
    public Paint bitmapPaint;
    /**
     * Drawing area (0, 0, viewWidth, viewHeight), set in onLayout; it stays empty until a layout
     * pass runs with a drawable set.
     */
    public RectF bounds;
    public RectF cornerRectTopLeft;
    public RectF cornerRectTopRight;
    public RectF cornerRectBottomRight;
    public RectF cornerRectBottomLeft;
    /**
     * Smallest width and height a resize may leave, and also the side length of the default zones.
     */
    public float minFrameSize;
    /**
     * Together with touchSlop, this gives the radius around each corner of the active zone that
     * counts as a resize handle.
     */
    public int thumbAreaSize;
    public int touchSlop;
    /**
     * Radius of the quarter-circle markers drawn at the corners of the active zone.
     */
    public int cornerRadius;
    public Paint fillPaint;
    public boolean touched;
    public ZoomListener listener;
    public int maxFrames = 0;
    /**
     * 0 means no drag, 1 means move the whole zone, and 2 to 5 mean resize from the top-left,
     * top-right, bottom-left or bottom-right corner; it is set on ACTION_DOWN and read on
     * ACTION_MOVE.
     */
    public int dragMode = 0;
    /**
     * Both stay 0 until the first onMeasure fills them; once either is nonzero, onMeasure keeps
     * both values as they are.
     */
    public int viewWidth = 0;
    public int viewHeight = 0;
    /**
     * Zone chosen on the last ACTION_DOWN; activeZoneKey holds its key in zones.
     */
    public MotionZone activeZone;
    public int activeZoneKey = 0;

    @SuppressLint("UseSparseArrays")
    public MotionDetectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        zones = new SparseArray<>();
        initPaints();
    }

    /**
     * Constructor
     *
     * @param context  Context provided
     * @param attrs    AttributeSet provided
     * @param defStyle Style provided
     */
    public MotionDetectionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        zones = new SparseArray<>();
        initPaints();
    }

    /**
     * Only a BitmapDrawable yields a bitmap; any other drawable, or none, gives null, and onDraw
     * then draws no image.
     */
    private Bitmap getBitmap() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return null;
        }

        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        } else {
            return null;
        }
    }

    public final void initPaints() {
        float densityScale = UIUtils.getScreenDensity(getContext());
        cornerRadius = CameraUtils.dpToPx(getContext().getResources().getDimension(R.dimen.adjust_area_size), getContext());
        // The int cast applies to densityScale alone, so at density 2.75 the dp-converted thumb
        // size is multiplied by 2.
        thumbAreaSize = (int) densityScale * CameraUtils.
                dpToPx(getContext().getResources().getDimension(R.dimen.thumb_area_size), getContext());
        minFrameSize = (float) (densityScale * 50.0);
        // Same truncation as above: at density 2.75, touchSlop becomes 2 * 15 = 30.
        touchSlop = (int) densityScale * 15;
        float strokeSize = CameraUtils.dpToPx(getContext().getResources().getDimension(R.dimen.frame_stroke_size), getContext());
        bounds = new RectF();

        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeSize);
        strokePaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        cornerPaint = new Paint();
        cornerPaint.setStyle(Paint.Style.FILL);

        bitmapPaint = new Paint();
        bitmapPaint.setFilterBitmap(true);

        cornerRectTopLeft = new RectF();
        cornerRectTopRight = new RectF();
        cornerRectBottomRight = new RectF();
        cornerRectBottomLeft = new RectF();

        // The view listens to its own touches, so every touch event reaches onTouch.
        this.setOnTouchListener(this);
    }

    /**
     * Trims only the edges that fall outside bounds and leaves the others in place, so a corner
     * dragged past the edge stops there and the zone shrinks. For example, with bounds.left 0 and
     * frame.left -12, dXleft is -12 and left becomes 0 while right stays put.
     */
    public final void clampZoneToBounds() {
        RectF frame = activeZone.bounds;
        double dXleft = frame.left - bounds.left;
        double dXright = frame.right - bounds.right;
        double dYtop = frame.top - bounds.top;
        double dYbottom = frame.bottom - bounds.bottom;

        if (dXleft < 0) {
            // left move right
            frame.left -= dXleft;
        }

        if (dXright > 0) {
            // right move left
            frame.right -= dXright;
        }

        if (dYtop < 0) {
            // top move bottom
            frame.top -= dYtop;
        }

        if (dYbottom > 0) {
            // bottom move top
            frame.bottom -= dYbottom;
        }
        zones.get(activeZoneKey).bounds = frame;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Clears the canvas to transparent first, so zones from the previous frame do not show
        // through.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        Bitmap bitmap = getBitmap();
        if (bitmap != null) {
            // A null source rect scales the whole bitmap into bounds.
            canvas.drawBitmap(bitmap, null, bounds, bitmapPaint);
        }

        // Walks every index below maxFrames; with maxFrames 0, only the bitmap is drawn.
        for (int i = 0; i < maxFrames; i++) {

            MotionZone zone = null;
            // Finds the zone stored under key i by scanning all keys; zone stays null when no
            // entry has that key.
            for (int j = 0; j < zones.size(); j++) {
                int key = zones.keyAt(j);
                MotionZone temp = zones.get(key);
                if (key == i) {
                    // get the object by the key.
                    zone = temp;
                    break;
                }
            }

            if (zone == null) {
                RectF rect = new RectF();

                // The cast happens before the multiply. With minFrameSize 100 and two zones
                // already stored, the new default square spans (200, 200) to (300, 300), so each
                // added square steps down the diagonal.
                int offset = (int) minFrameSize * zones.size();

                rect.left = (float) Math.floor(offset);
                rect.top = (float) Math.floor(offset);
                rect.right = (float) Math.ceil(offset + (double) minFrameSize);
                rect.bottom = (float) Math.ceil(offset + (double) minFrameSize);

                zone = new MotionZone();
                zone.bounds = rect;

                // When zones is empty, the first default square becomes active, so there is
                // something to drag from the start.
                if (zones.size() == 0)
                    zone.active = true;
            }

            if (zone.bounds != null) {
                // strokeColorIndex and fillColorIndex are color resource ids, resolved here
                // through the context.
                int strokeColor = ContextCompat.getColor(getContext(), zone.strokeColorIndex);
                int fillColor = ContextCompat.getColor(getContext(), zone.fillColorIndex);
                zone.index = i;
                // Storing the zone under i keeps the default squares after the first draw, so
                // later touches can find them.
                zones.put(i, zone);

                if (zone.visible) {
                    fillPaint.setColor(fillColor);
                    strokePaint.setColor(strokeColor);

                    // The active zone also gets a filled quarter circle at each corner. drawArc
                    // measures angles clockwise from three o'clock, so the sweeps 0, 90, 180 and
                    // 270 each put their quarter on the inner side of their corner.
                    if (zone.active) {
                        canvas.drawRect(zone.bounds, fillPaint);
                        canvas.drawRect(zone.bounds, strokePaint);
                        double left = zone.bounds.left;
                        double right = zone.bounds.right;
                        double top = zone.bounds.top;
                        double bottom = zone.bounds.bottom;
                        double size = (double) this.cornerRadius;

                        cornerPaint.setColor(strokeColor);

                        cornerRectTopLeft.set((float) (left - size), (float) (top - size), (float) (left + size),
                                (float) (top + size));
                        canvas.drawArc(cornerRectTopLeft, 0, 90, true, cornerPaint);

                        cornerRectTopRight.set((float) (right - size), (float) (top - size), (float) (right + size),
                                (float) (top + size));
                        canvas.drawArc(cornerRectTopRight, 90, 90, true, cornerPaint);

                        cornerRectBottomRight.set((float) (right - size), (float) (bottom - size), (float) (right + size),
                                (float) (bottom + size));
                        canvas.drawArc(cornerRectBottomRight, 180, 90, true, cornerPaint);

                        cornerRectBottomLeft.set((float) (left - size), (float) (bottom - size), (float) (left + size),
                                (float) (bottom + size));
                        canvas.drawArc(cornerRectBottomLeft, 270, 90, true, cornerPaint);
                    } else {
                        canvas.drawRect(zone.bounds, fillPaint);
                        canvas.drawRect(zone.bounds, strokePaint);
                    }
                }
            }
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The layout arguments are ignored; bounds takes the size computed in onMeasure, and only
        // when a drawable is set.
        if (this.getDrawable() != null) {

            int w = viewWidth;
            int h = viewHeight;
            bounds.set(0, 0, w, h);
            invalidate();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // touched is set on every event, including ones this method then declines.
        touched = true;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                invalidate();
                // The active zone is looked up again on each press from the zone whose active flag
                // is set.
                activeZone = getActiveZone();
                if (activeZone != null && activeZone.bounds != null) {
                    lastTouchX = event.getX();
                    lastTouchY = event.getY();
                    float x = event.getX();
                    float y = event.getY();

                    // if a handler to scale
                    if (square(thumbAreaSize + touchSlop) >= ((double) x - activeZone.bounds.left) * ((double) x - activeZone.bounds.left) + ((double) y - activeZone.bounds.top) * ((double) y - activeZone.bounds.top)) {
                        dragMode = 2; // top-left
                    }
                    // if a handler to scale
                    else if (square(thumbAreaSize + touchSlop) >= ((double) x - activeZone.bounds.right) * ((double) x - activeZone.bounds.right) + ((double) y - activeZone.bounds.top) * ((double) y - activeZone.bounds.top)) {
                        dragMode = 3; // top-right
                    }
                    // if a handler to scale
                    else if (square(thumbAreaSize + touchSlop) >= ((double) x - activeZone.bounds.left) * ((double) x - activeZone.bounds.left) + ((double) y - activeZone.bounds.bottom) * ((double) y - activeZone.bounds.bottom)) {
                        dragMode = 4; // bottom-left
                    }
                    // if a handler to scale
                    else if (square(thumbAreaSize + touchSlop) >= (float) ((double) (x - activeZone.bounds.right) * (x - activeZone.bounds.right) + (double) (y - activeZone.bounds.bottom) * (y - activeZone.bounds.bottom))) {
                        dragMode = 5; // bottom-right
                    }
                    // if a handler to scroll
                    else if (activeZone.bounds.left <= x
                            && activeZone.bounds.right >= x
                            && activeZone.bounds.top <= y
                            && activeZone.bounds.bottom >= y) {
                        dragMode = 1;
                    }
                    else {
                        dragMode = 0;
                    }
                }
                break;
            }

            case MotionEvent.ACTION_CANCEL:
                // Lets the parent intercept touches again after a drag has blocked it.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;

            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_MOVE: {

                float dx = 0;
                float dy = 0;

                // Without an active zone, the move is not consumed.
                if (activeZone == null) {
                    return false;
                }

                dx = event.getX() - lastTouchX;
                dy = event.getY() - lastTouchY;

                switch (dragMode) {

                    // Moves all four edges by the delta, then shifts the whole zone back by any
                    // overshoot so its size stays the same. For example, with bounds.right 640 and
                    // the zone's right at 650, dXright is 10 and both left and right move 10 to
                    // the left.
                    case 1: {
                        activeZone.bounds.left += dx;
                        activeZone.bounds.right += dx;
                        activeZone.bounds.top += dy;
                        activeZone.bounds.bottom += dy;
                        double dXleft = activeZone.bounds.left - bounds.left;

                        if (dXleft < 0) {
                            // left move right
                            activeZone.bounds.left -= (float) dXleft;
                            activeZone.bounds.right -= (float) dXleft;
                        }

                        double dXright = activeZone.bounds.right - bounds.right;
                        if (dXright > 0) {
                            // right move left
                            activeZone.bounds.left -= (float) dXright;
                            activeZone.bounds.right -= (float) dXright;
                        }

                        double dYtop = activeZone.bounds.top - bounds.top;
                        if (dYtop < 0) {
                            // top move bottom
                            activeZone.bounds.top -= (float) dYtop;
                            activeZone.bounds.bottom -= (float) dYtop;
                        }

                        double dYbottom = activeZone.bounds.bottom - bounds.bottom;
                        if (dYbottom > 0) {
                            // bottom move top
                            activeZone.bounds.top -= (float) dYbottom;
                            activeZone.bounds.bottom -= (float) dYbottom;
                        }
                        zones.get(activeZoneKey).bounds = activeZone.bounds;
                        break;
                    }
                    // Resizes from the top-left corner. If the width falls below the minimum, left
                    // is pushed back out: width 80 with a minimum of 100 moves left by 20, giving
                    // width 100. The same applies to top, and the edges are clamped to bounds
                    // afterwards.
                    case 2: {
                        activeZone.bounds.left += dx;
                        activeZone.bounds.top += dy;

                        if (isWidthBelowMin()) {
                            activeZone.bounds.left -= (double) minFrameSize - getFrameW();
                        }
                        if (isHeightBelowMin()) {
                            activeZone.bounds.top -= (double) minFrameSize - getFrameH();
                        }

                        clampZoneToBounds();
                        break;
                    }
                    // The right edge grows to the right, so the minimum-size correction adds to
                    // right instead of subtracting from left.
                    case 3: {
                        activeZone.bounds.right += dx;
                        activeZone.bounds.top += dy;
                        if (isWidthBelowMin()) {
                            activeZone.bounds.right += (float) ((double) minFrameSize - getFrameW());
                        }
                        if (isHeightBelowMin()) {
                            activeZone.bounds.top -= (float) ((double) minFrameSize - getFrameH());
                        }

                        clampZoneToBounds();
                        break;
                    }
                    // The bottom-left handle corrects left outward and bottom downward.
                    case 4: {
                        activeZone.bounds.left += dx;
                        activeZone.bounds.bottom += dy;
                        if (isWidthBelowMin()) {
                            activeZone.bounds.left -= (float) ((double) minFrameSize - getFrameW());
                        }
                        if (isHeightBelowMin()) {
                            activeZone.bounds.bottom += (float) ((double) minFrameSize - getFrameH());
                        }

                        clampZoneToBounds();
                        break;
                    }
                    // The bottom-right handle corrects both of its edges outward by adding.
                    case 5: {
                        activeZone.bounds.right += dx;
                        activeZone.bounds.bottom += dy;
                        if (isWidthBelowMin()) {
                            activeZone.bounds.right += (float) ((double) minFrameSize - getFrameW());
                        }
                        if (isHeightBelowMin()) {
                            activeZone.bounds.bottom += (float) ((double) minFrameSize - getFrameH());
                        }

                        clampZoneToBounds();
                        break;
                    }
                }

                invalidate();
                lastTouchX = event.getX();
                lastTouchY = event.getY();
                // Once a drag mode is set, the parent is asked not to intercept, so a scrolling
                // container does not take over the gesture.
                if (dragMode != 0)
                    this.getParent().requestDisallowInterceptTouchEvent(true);
                break;
            }
            // Other actions, such as extra pointers, are not consumed.
            default:
                return false;
        }
        invalidate();
        // Returning true for ACTION_DOWN is what makes the following move and up events arrive
        // here, even when the press hit no zone.
        return true;
    }

    /**
     * Updated zones sparsearray
     *
     * @return SparseArray<MotionZone>
     */
    public SparseArray<MotionZone> getUpdatedZones() {
        // Returns the live array, so the caller sees and shares every later edit the view makes.
        return zones;
    }

    /**
     * Returns the first zone, in key order, whose active flag is set, and records its key; it
     * returns null when no zone is active.
     */
    private MotionZone getActiveZone() {
        for (int i = 0; i < zones.size(); i++) {
            int key = zones.keyAt(i);
            MotionZone zone = zones.get(key);
            if (zone.active) {
                activeZoneKey = key;
                return zone;
            }
        }
        return null;
    }

    /**
     * Sets the active zone
     *
     * @param activeZone key of the zone to activate
     */
    public void setActiveZone(int activeZone) {
        if (zones == null || zones.size() == 0)
            return;

        for (int i = 0; i < zones.size(); i++) {
            int key = zones.keyAt(i);
            MotionZone zone = zones.get(key);
            zone.active = false;
        }

        // The key must be present in zones, because get returns null for an absent key.
        zones.get(activeZone).active = true;
        invalidate();
    }

    private float getFrameW() {
        return (float) ((double) activeZone.bounds.right - activeZone.bounds.left);
    }

    private float getFrameH() {
        return (float) ((double) activeZone.bounds.bottom - activeZone.bounds.top);
    }

    /**
     * The comparison is strict, so a side exactly equal to minFrameSize is allowed.
     */
    public final boolean isHeightBelowMin() {
        float f = getFrameH();
        return f < minFrameSize;
    }

    public final boolean isWidthBelowMin() {
        float f = getFrameW();
        return f < minFrameSize;
    }

    /**
     * Squares the handle radius so the corner tests can compare squared distances without taking a
     * root.
     */
    public final float square(float size) {
        double d = size;
        return (float) (d * d);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //width and height we are going to set on the view scaling the image.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        // The size is computed only on the first pass. A width of 1080 with no padding gives 1080
        // x 608 (607.5 rounded). If the available height is only 500, the width becomes 500 * 16 /
        // 9 = 888 in integer division and the height becomes 500.
        if (viewHeight == 0 && viewWidth == 0) {
            viewWidth = width - this.getPaddingLeft() - this.getPaddingRight();   // DEFAULT
            viewHeight = Math.round((float) (viewWidth * 9.0 / 16.0));     // DEFAULT

            //Make sure the height fits in the available height
            if (viewHeight > height) {
                viewWidth = (int) (height - getPaddingLeft() - getPaddingRight()) * 16 / 9;    // DEFAULT
                viewHeight = height;
            }

            // The listener hears only this first computed size; later passes do not call it.
            if (listener != null)
                listener.onZoomChanged(viewWidth, viewHeight);
        }
        // Every pass reports the stored size, whatever the measure specs ask for.
        setMeasuredDimension(viewWidth, viewHeight);
    }

    /**
     * Set the listener that is notified of the measured view size.
     */
    public void setListener(ZoomListener listener) {
        this.listener = listener;
    }

    /**
     * Set the max frames to be on the screen.
     *
     * @param num max frames
     */
    public void setMaxFrames(int num) {
        // The redraw makes onDraw create default squares for any new indices below the new
        // maximum.
        maxFrames = num;
        invalidate();
    }

    /**
     * Sets the Sensitivity to Widget and the Zones
     */
    public void setSensitivityZones(SparseArray<MotionZone> zones) {
        // Copies entries by position into keys 0 to n - 1, ignoring the caller's keys: input keys
        // 2 and 5 land under 0 and 1. Entries at higher keys stay, and the zone objects themselves
        // are shared, not copied.
        if ((zones == null) || (zones.size() == 0))
            return;

        for (int i = 0; i < zones.size(); i++) {
            this.zones.put(i, zones.valueAt(i));
        }

        if (this.getContext() == null)
            return;
        this.invalidate();
    }

    /**
     * Set view height
     */
    public void setViewHeight(int viewHeight) {
        // Does not request a new layout. The value is reported by the next onMeasure, and a
        // nonzero height set while the width is still 0 also stops onMeasure from computing a
        // size.
        this.viewHeight = viewHeight;
    }
}
