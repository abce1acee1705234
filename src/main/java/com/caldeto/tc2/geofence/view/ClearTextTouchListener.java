package com.caldeto.tc2.geofence.view;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import com.caldeto.tc2.core.utils.UIUtils;

/**
 * Makes the compound drawables of the search field tappable: right clears, left collapses.
 */
public final class ClearTextTouchListener implements View.OnTouchListener {
    public final GeofenceMapFragment mapFragment;

    public ClearTextTouchListener(GeofenceMapFragment mapFragment) {
        this.mapFragment = mapFragment;
    }


    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        GeofenceMapFragment eventType = this.mapFragment;
        Drawable drawable = eventType.autoCompleteText.getCompoundDrawables()[0];
        Drawable drawableRight = eventType.autoCompleteText.getCompoundDrawables()[2];

        boolean z = false;
        // Action 1 is ACTION_UP, so only the release of a touch is handled.
        if (motionEvent.getAction() == 1) {
            // Index 2 is the right drawable and index 0 the left. A release over the right one
            // clears the text and consumes the touch.
            if (drawableRight != null && motionEvent.getRawX() >= ((float) (eventType.autoCompleteText.getRight() - drawableRight.getBounds().width()))) {
                eventType.autoCompleteText.setText("");
                z = true;
            } else if (drawable == null) {
                return z;
            } else {
                float rawX = motionEvent.getRawX();
                // A release over the left drawable hides the keyboard and consumes the touch.
                // Anywhere else returns false so normal editing continues.
                if (rawX <= ((float) (eventType.autoCompleteText.getTotalPaddingLeft() + drawable.getBounds().width()))) {
                    UIUtils.hideKeyboard(eventType.getActivity());
                    eventType.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                    return true;
                }
            }
        }
        return z;
    }
}
