/*
 * Extends the Material bottom sheet behavior so that the sheet can be dragged only by touches that
 * land inside one chosen view.
 */
package com.caldeto.tc2.video.unicorn;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;

public final class CustomBottomSheetBehaviour<V extends View> extends BottomSheetBehavior<V> {

  /**
   * While this is null, the draggable setting is left untouched and the sheet behaves like a plain
   * bottom sheet.
   */
  public View touchTarget;

  @Override
  public boolean onInterceptTouchEvent(CoordinatorLayout coordinatorLayout, V view, MotionEvent motionEvent) {
    Intrinsics.checkNotNullParameter(motionEvent, "event");
    View target = this.touchTarget;
    if (target != null) {
      // The sheet is draggable only while the touch falls inside the touch target view.
      setDraggable(coordinatorLayout.isPointInChildBounds(target, (int) motionEvent.getX(), (int) motionEvent.getY()));
    }
    // The draggable flag is updated before the superclass sees the event, so the decision applies
    // to this same gesture.
    return super.onInterceptTouchEvent(coordinatorLayout, view, motionEvent);
  }

  public CustomBottomSheetBehaviour(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(attributeSet, "attribSet");
  }

  public CustomBottomSheetBehaviour() {}
}
