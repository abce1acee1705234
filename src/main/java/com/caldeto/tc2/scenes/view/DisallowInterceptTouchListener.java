package com.caldeto.tc2.scenes.view;

import android.view.MotionEvent;
import android.view.View;

public class DisallowInterceptTouchListener implements View.OnTouchListener {
    public DisallowInterceptTouchListener(SmartScenesTabFragment smartScenesTabFragment) {
    }

    // On a move event the parent is kept from intercepting, so the touched view keeps the gesture.
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() != MotionEvent.ACTION_MOVE || view.getParent() == null) {
            return false;
        }
        view.getParent().requestDisallowInterceptTouchEvent(true);
        // Returning false in both paths lets the view still handle the event itself.
        return false;
    }
}
