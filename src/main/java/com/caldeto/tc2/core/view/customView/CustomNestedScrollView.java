/*
 * A NestedScrollView whose scrolling can be switched off at runtime through setEnableScrolling.
 * While it is off, both touch hooks return false without calling the parent class. The view then
 * neither intercepts nor consumes touches, so it stays still and children or ancestors get the
 * events.
 */
package com.caldeto.tc2.core.view.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

public final class CustomNestedScrollView extends NestedScrollView {
    /**
     * Starts enabled, so the view behaves as a plain NestedScrollView until
     * setEnableScrolling(false) is called.
     */
    public boolean scrollingEnabled = true;

    public CustomNestedScrollView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public CustomNestedScrollView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    @Override // androidx.core.widget.NestedScrollView, android.view.ViewGroup
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Returning false means the gesture is never taken from the children, so they keep
        // receiving it.
        return this.scrollingEnabled ? super.onInterceptTouchEvent(motionEvent) : false;
    }

    @Override // androidx.core.widget.NestedScrollView, android.view.View
    public boolean onTouchEvent(MotionEvent motionEvent) {
        return this.scrollingEnabled ? super.onTouchEvent(motionEvent) : false;
    }

    public final void setEnableScrolling(boolean enabled) {
        this.scrollingEnabled = enabled;
    }
}
