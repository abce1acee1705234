/*
 * Zooms and pans the layout's first child between 1x and 4x, driven by touches on the layout
 * itself. A touch listener (handleTouch) tracks a mode: 0 idle, 1 one-finger drag while zoomed, 2
 * second finger down. It updates the pan offsets on moves and passes every event to a scale
 * detector and a gesture detector. onScale changes the scale. Double tap toggles between 4x
 * centred on the tap and a reset. A single tap at exactly 1x calls the dismiss listener. The
 * shared fields scale, translateX/Y and touchMode carry state between these callbacks. After a
 * drag or pinch, the offsets are clamped and written to the child by applyTransform.
 */
package com.caldeto.tc2.core.view.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;

import app.dialog.DismissListener;

import java.util.Objects;

import app.camera.util.CameraUtils;

public class PinchZoomLayout extends FrameLayout implements ScaleGestureDetector.OnScaleGestureListener, GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {
    private static final String TAG = "PinchZoomLayout";
    public GestureDetector gestureDetector;
    /**
     * 0 idle, 1 dragging (only entered on a down while scale > 1), 2 a second pointer is down
     * (pinch).
     */
    public int touchMode;
    public float scale = 1.0f;
    /**
     * Holds the truncated last scale factor, so 0 after a shrinking step (factor below 1) and 1
     * for growth below 2x per step.
     */
    public int lastScaleDirection = 0;
    /**
     * Finger position at the down minus the child's translation at that moment. translate =
     * current - start then keeps the grabbed point under the finger.
     */
    public float startX = 0.0f;
    public float startY = 0.0f;
    public float translateX = 0.0f;
    public float translateY = 0.0f;
    public DismissListener listener;

    public PinchZoomLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.touchMode = 0;
        this.gestureDetector = new GestureDetector(context, this);
        ScaleGestureDetector scaleGestureDetector = new ScaleGestureDetector(context, this);
        // The scale detector is reachable only through this listener, so each constructor must
        // build its own. The listener sees touches delivered to the layout itself.
        setOnTouchListener((view, motionEvent) -> handleTouch(this, scaleGestureDetector, view, motionEvent));
    }

    /**
     * Writes the current scale and offsets to the child; it is called only after the offsets have
     * been clamped.
     */
    public final void applyTransform() {
        getContentView().setScaleX(this.scale);
        getContentView().setScaleY(this.scale);
        getContentView().setTranslationX(this.translateX);
        getContentView().setTranslationY(this.translateY);
    }

    /**
     * Only child 0 is transformed; the layout needs at least one child before any touch arrives.
     */
    public final View getContentView() {
        return getChildAt(0);
    }

    private float getMaxDx() {
        // (w - w/scale) / 2 * scale simplifies to w * (scale - 1) / 2. For width 400: at scale 2
        // this gives 200, at scale 4 it gives 600, and at scale 1 it gives 0, so no panning is
        // allowed when not zoomed.
        return (float) ((((double) getContentView().getWidth() - ((double) getContentView().getWidth() / this.scale)) / 2.0d) * this.scale);
    }

    private float getMaxDy() {
        return (float) ((((double) getContentView().getHeight() - ((double) getContentView().getHeight() / this.scale)) / 2.0d) * this.scale);
    }

    public static boolean handleTouch(PinchZoomLayout pinchZoomLayout, ScaleGestureDetector scaleGestureDetector, View view, MotionEvent motionEvent) {
        Objects.requireNonNull(pinchZoomLayout);
        // Masking with 255 gives the action without the pointer index, so 0 is DOWN, 1 UP, 2 MOVE,
        // 5 POINTER_DOWN and 6 POINTER_UP.
        int action = motionEvent.getAction() & 255;
        if (action == 0) {
            CameraUtils.logDebug(TAG, "DOWN");
            // A drag only starts when zoomed in; at 1x a down leaves the mode at 0, so moves are
            // ignored.
            if (pinchZoomLayout.scale > 1.0f) {
                pinchZoomLayout.touchMode = 1;
                pinchZoomLayout.startX = motionEvent.getX() - pinchZoomLayout.getContentView().getTranslationX();
                pinchZoomLayout.startY = motionEvent.getY() - pinchZoomLayout.getContentView().getTranslationY();
            }
        } else if (action == 1) {
            pinchZoomLayout.touchMode = 0;
        } else if (action != 2) {
            if (action == 5) {
                pinchZoomLayout.touchMode = 2;
            } else if (action == 6) {
                pinchZoomLayout.touchMode = 0;
            }
        } else if (pinchZoomLayout.touchMode == 1) {
            // The offset follows the finger while dragging. It may go out of range here and is
            // clamped further down.
            pinchZoomLayout.translateX = motionEvent.getX() - pinchZoomLayout.startX;
            pinchZoomLayout.translateY = motionEvent.getY() - pinchZoomLayout.startY;
        }
        // Both detectors see every event, whatever the mode, so pinches and taps are detected
        // alongside the drag handling.
        scaleGestureDetector.onTouchEvent(motionEvent);
        pinchZoomLayout.gestureDetector.onTouchEvent(motionEvent);
        int mode = pinchZoomLayout.touchMode;
        // Nothing is applied unless dragging or pinching. The event is still reported as consumed.
        if ((mode != 1 || pinchZoomLayout.scale < 1.0f) && mode != 2) {
            return true;
        }
        // Stops the parent from taking over the gesture mid-drag or mid-pinch.
        pinchZoomLayout.getParent().requestDisallowInterceptTouchEvent(true);
        float maxDx = pinchZoomLayout.getMaxDx();
        float maxDy = pinchZoomLayout.getMaxDy();
        // Clamps each offset to [-max, max]. With width 400 at scale 2, a drag to translateX 350
        // becomes 200.
        pinchZoomLayout.translateX = Math.min(Math.max(pinchZoomLayout.translateX, -maxDx), maxDx);
        pinchZoomLayout.translateY = Math.min(Math.max(pinchZoomLayout.translateY, -maxDy), maxDy);
        CameraUtils.logDebug(TAG, "Width: " + pinchZoomLayout.getContentView().getWidth() + ", scale " + pinchZoomLayout.scale + ", dx " + pinchZoomLayout.translateX + ", maxDx " + maxDx + ", dy " + pinchZoomLayout.translateY + ", maxDy " + maxDy);
        pinchZoomLayout.applyTransform();
        return true;
    }

    @Override // android.view.GestureDetector.OnDoubleTapListener
    public boolean onDoubleTap(MotionEvent motionEvent) {
        // Below 4x, a double tap jumps straight to 4x. At 4x, it resets to 1x.
        if (this.scale < 4.0f) {
            this.scale = 4.0f;
            getParent().requestDisallowInterceptTouchEvent(true);
            double width = getContentView().getWidth() / 2.0d;
            double height = getContentView().getHeight() / 2.0d;
            // Read after scale is set to 4, so the limits are the 4x ones.
            float maxDx = getMaxDx();
            float maxDy = getMaxDy();
            // Shifts the tapped point toward the centre, scaled by 4. With width 400 and a tap at
            // x 300: (200 - 300) * 4 = -400. That is within maxDx 600, so it is kept.
            this.translateX = (float) ((width - motionEvent.getX()) * this.scale);
            this.translateY = (float) ((height - motionEvent.getY()) * this.scale);
            this.translateX = Math.min(Math.max(this.translateX, -maxDx), maxDx);
            this.translateY = Math.min(Math.max(this.translateY, -maxDy), maxDy);
            applyTransform();
        } else {
            resetZoom();
        }
        return true;
    }

    @Override // android.view.GestureDetector.OnDoubleTapListener
    public boolean onDoubleTapEvent(MotionEvent motionEvent) {
        return true;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public boolean onDown(MotionEvent motionEvent) {
        return true;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public boolean onFling(MotionEvent downEvent, MotionEvent upEvent, float velocityX, float velocityY) {
        return false;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public void onLongPress(MotionEvent motionEvent) {
    }

    @Override // android.view.ScaleGestureDetector.OnScaleGestureListener
    public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        float scaleFactor = scaleGestureDetector.getScaleFactor();
        CameraUtils.logDebug(TAG, "onScale" + scaleFactor);
        int previousDirection = this.lastScaleDirection;
        int direction;
        // A change of direction against the last scale step is skipped once
        if (previousDirection != 0 && ((int) Math.signum(scaleFactor)) != ((int) Math.signum((float) this.lastScaleDirection))) {
            direction = 0;
        } else {
            // Multiplies by the detector's step factor and clamps to [1, 4]. For example, scale
            // 3.5 with factor 1.2 gives 4.2, which becomes 4.
            this.scale = Math.max(1.0f, Math.min(this.scale * scaleFactor, 4.0f));
            direction = (int) scaleFactor;
        }
        this.lastScaleDirection = direction;
        return true;
    }

    @Override // android.view.ScaleGestureDetector.OnScaleGestureListener
    public boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
        CameraUtils.logDebug(TAG, "onScaleBegin");
        return true;
    }

    @Override // android.view.ScaleGestureDetector.OnScaleGestureListener
    public void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
        CameraUtils.logDebug(TAG, "onScaleEnd");
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public boolean onScroll(MotionEvent downEvent, MotionEvent moveEvent, float distanceX, float distanceY) {
        return true;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public void onShowPress(MotionEvent motionEvent) {
    }

    @Override // android.view.GestureDetector.OnDoubleTapListener
    public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        DismissListener dismissListener = this.listener;
        // Taps only dismiss when a listener is set and the content is not zoomed. Otherwise false
        // is returned and nothing happens.
        if (dismissListener == null || this.scale != 1.0f) {
            return false;
        }
        dismissListener.onDismiss();
        return true;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        return false;
    }

    /**
     * Returns to 1x with zero offsets, written straight to the child. touchMode is left as it is.
     */
    public void resetZoom() {
        this.scale = 1.0f;
        getContentView().setScaleX(this.scale);
        getContentView().setScaleY(this.scale);
        this.translateX = 0.0f;
        this.translateY = 0.0f;
        getContentView().setTranslationX(0.0f);
        getContentView().setTranslationY(0.0f);
    }

    public void setListener(DismissListener dismissListener) {
        this.listener = dismissListener;
    }

    /**
     * Same set-up as the two-argument constructor, for inflation with a default style attribute.
     */
    public PinchZoomLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.touchMode = 0;
        this.gestureDetector = new GestureDetector(context, this);
        ScaleGestureDetector scaleGestureDetector = new ScaleGestureDetector(context, this);
        setOnTouchListener((view, motionEvent) -> handleTouch(this, scaleGestureDetector, view, motionEvent));
    }
}
