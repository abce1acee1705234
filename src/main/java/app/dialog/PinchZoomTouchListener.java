/*
 * Routes every touch on a view to PinchZoomLayout.handleTouch along with the stored layout and
 * scale detector.
 */
package app.dialog;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.caldeto.tc2.core.view.customView.PinchZoomLayout;

public final class PinchZoomTouchListener implements View.OnTouchListener {
    public final PinchZoomLayout pinchZoomLayout;

    public final ScaleGestureDetector scaleGestureDetector;

    public PinchZoomTouchListener(PinchZoomLayout pinchZoomLayout, ScaleGestureDetector scaleGestureDetector) {
        this.pinchZoomLayout = pinchZoomLayout;
        this.scaleGestureDetector = scaleGestureDetector;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        PinchZoomLayout.handleTouch(this.pinchZoomLayout, this.scaleGestureDetector, view, event);
        // Returning true consumes every event, so the view's own click and long-press handling
        // does not receive it.
        return true;
    }
}
