/*
 * Turns touch releases on the map fragment's autocomplete field into actions for its compound
 * drawables. A release over the right drawable clears the text. A release over the left drawable
 * hides the keyboard and goes back.
 */
package com.caldeto.tc2.geofence.view;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import com.caldeto.tc2.core.utils.UIUtils;

public final class ClearTextTouchListener implements View.OnTouchListener {
    public final GeofenceMapFragment mapFragment;

    public ClearTextTouchListener(GeofenceMapFragment mapFragment) {
        this.mapFragment = mapFragment;
    }


    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Index 0 of getCompoundDrawables is the left drawable and index 2 the right one, and
        // either can be null.
        Drawable drawable = mapFragment.autoCompleteText.getCompoundDrawables()[0];
        Drawable drawableRight = mapFragment.autoCompleteText.getCompoundDrawables()[2];

        boolean z = false;
        // Only the release of a touch is handled.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            // The right hit zone starts at getRight minus the drawable width. For example, with a
            // right edge of 1000 and a width of 48, a release at raw X 952 or more clears the
            // text.
            if (drawableRight != null && motionEvent.getRawX() >= ((float) (mapFragment.autoCompleteText.getRight() - drawableRight.getBounds().width()))) {
                mapFragment.autoCompleteText.setText("");
                z = true;
            } else if (drawable == null) {
                return z;
            } else {
                float rawX = motionEvent.getRawX();
                // The left zone covers the total left padding plus the drawable width. Returning
                // true consumes the touch after the back navigation.
                if (rawX <= ((float) (mapFragment.autoCompleteText.getTotalPaddingLeft() + drawable.getBounds().width()))) {
                    UIUtils.hideKeyboard(mapFragment.getActivity());
                    mapFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                    return true;
                }
            }
        }
        // False lets the field handle every other touch in its usual way.
        return z;
    }
}
