/*
 * Draws a horizontal row of step icons with labels, joined by connector lines, and animates the
 * connector between two steps while the current step moves. onDraw splits the width into equal
 * columns through getStepRect and records each icon's bounds on its ProgressStepItem.
 * onSingleTapUp later hit-tests taps against those recorded bounds. A transition is driven by
 * animateStep reposting itself through the view's handler, raising progress until finishAnimation
 * moves currentStep by one and returns direction to idle. Touches reach onSingleTapUp only through
 * onTouch feeding the GestureDetector.
 */
package com.caldeto.tc2.customviews.proressstateview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.adssecurity.adsaniware.R;



import progress.steps.ProgressStepItem;

import util.RowTypeUtil;

import java.util.List;

public final class ProgressStepView extends View implements
        GestureDetector.OnGestureListener, View.OnTouchListener
{
    // configurable view properties
    public int stepRadius;
    public int textSize;
    public int textOffset;
    public int strokeWidth;

    // non configurable properties
    public int stepWidth;
    /**
     * Number of steps drawn; steps must hold at least this many items, because onDraw reads every
     * index below it.
     */
    public int stepCount;
    /**
     * Index of the latest reached step; icons and labels at or below it use the enabled look.
     */
    public int currentStep;
    public List<ProgressStepItem> steps;
    /**
     * Maps a step index to the value passed to the listener; an index with no entry yields 0 from
     * SparseIntArray.get.
     */
    public SparseIntArray stepCounter;
    public final int disabledColor;
    public final int enabledColor;
    public final Paint textPaint = new Paint();
    public final Paint inactivePaint = new Paint();
    public final Paint activePaint = new Paint();
    /**
     * Both runnables reference animateStep but are separate objects, and removeCallbacks matches
     * the exact object, so finishAnimation removes the one belonging to the current direction.
     */
    public Runnable forwardRunnable;
    public Runnable backwardRunnable;
    /**
     * Milliseconds between frames; with a step of 1/30 a transition takes about 30 frames, roughly
     * 300 ms.
     */
    public final long animationDuration;
    public final float animationStep;
    // 1 = animating forward, 2 = animating backward, 3 = idle
    public int direction;
    public GestureDetector gestureDetector;


    /**
     * Step listener for step tap
     */

    public OnStepTapListener listener;

    /**
     * Fraction from 0 to 1 of the animated connector that is already colored.
     */
    public float progress;


    public static final int INITIAL_POSITION = 0;

    /**
     * Interface for step tap handling
     */

    public interface OnStepTapListener {
        /*
          @param stepPosition is the step counter value of the step indicator view which was tapped.
        */
        void onStepTapped(int stepPosition);
    }

    public ProgressStepView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        this.animationDuration = 10;
        this.animationStep = (float) 1 / 30;

        disabledColor = ContextCompat.getColor(
                context, R.color.stepview_disabled_color);
        enabledColor = ContextCompat.getColor(
                context, R.color.stepview_enabled_color);
        stepCounter = new SparseIntArray();

        // Starts idle, so onDraw colors only the static connectors.
        direction = 3;

        TypedArray attributes = context.obtainStyledAttributes(
                attributeSet,
                R.styleable.ProgressStepView
        );

        // The raw indices 0–3 must follow the attribute order of R.styleable.ProgressStepView; an
        // attribute missing from the layout gives 0 pixels.
        this.stepRadius = attributes.getDimensionPixelSize(1, 0);
        this.textOffset = attributes.getDimensionPixelSize(2, 0);
        this.textSize = attributes.getDimensionPixelSize(3, 0);
        this.strokeWidth = attributes.getDimensionPixelSize(0, 0);

        attributes.recycle();

        textPaint.setTextSize(textSize);

        inactivePaint.setColor(disabledColor);
        inactivePaint.setStyle(Paint.Style.STROKE);
        inactivePaint.setStrokeWidth(strokeWidth);

        activePaint.setColor(enabledColor);
        activePaint.setStyle(Paint.Style.STROKE);
        activePaint.setStrokeWidth(strokeWidth);

        forwardRunnable = this::animateStep;
        backwardRunnable = this::animateStep;

        setOnTouchListener(this);
        gestureDetector = new GestureDetector(context, this);

        // currentStep is still 0 here, so this maps step index 0 to counter value 1.
        stepCounter.put(currentStep, 1);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Recomputed on every draw because getStepRect depends on it, e.g. width 600 with 3 steps
        // gives 200 px columns.
        stepWidth = getWidth() / stepCount;

        // draw step icons and paths
        for (int i = 0; i < stepCount; i++) {
            ProgressStepItem progressItem = steps.get(i);
            Rect stepRect = getStepRect(i);

            Context context = getContext();
            int iconId = i <= currentStep ? progressItem.enabledIconId : progressItem.disabledIconId;
            Drawable stepDrawable = ContextCompat.getDrawable(context, iconId);
            // A square of side 2 × stepRadius centered in the step's column.
            Rect bounds = new Rect((int) (stepRect.exactCenterX() - stepRadius), (int) (stepRect.exactCenterY() - stepRadius), (int) (stepRect.exactCenterX() + stepRadius), (int) (stepRect.exactCenterY() + stepRadius));

            if (stepDrawable != null) {
                stepDrawable.setBounds(bounds);
            }

            // Stored for onSingleTapUp, so taps can only hit a step after it has been drawn once.
            progressItem.drawableRect = bounds;

            if (stepDrawable != null) stepDrawable.draw(canvas);

            // Every step but the last gets a gray connector to its right; the colored ones are
            // painted over it below.
            if (i >= 0 && i <= stepCount - 2) {
                drawConnector(i, inactivePaint, stepRect, canvas);
            }

            // step description
            String description = progressItem.stepName;
            boolean isEnabled = i <= currentStep;

            if (canvas != null) {
                textPaint.setColor(isEnabled ? enabledColor : disabledColor);
                // The label starts 1.2 radii left of center and sits 1.5 radii plus textOffset
                // below it.
                canvas.drawText(
                        description,
                        (float) stepRect.centerX() - (float) (stepRadius * 1.2),
                        (float) (stepRect.exactCenterY() + (stepRadius * 1.5)) + textOffset,
                        textPaint);
            }
        }

        // color path which has passed (static case)
        int staticConnectorPathCount;

        // While moving backward, the segment left of currentStep is the one being animated, so it
        // is left out of the static count.
        if (direction == 2) {
            staticConnectorPathCount = currentStep - 1;
        } else {
            staticConnectorPathCount = currentStep;
        }

        for (int i = 0; i < staticConnectorPathCount; i++) {
            Rect stepRect = getStepRect(i);
            drawConnector(i, activePaint, stepRect, canvas);
        }

        // animate color path
        if (direction != 3) {
            int stepIndex;

            if (direction == 1) {
                stepIndex = currentStep;
            } else {
                // backward
                stepIndex = currentStep - 1;
            }

            float progressPercent = progress;
            Rect currentStepRect = getStepRect(stepIndex);
            Rect nextStepRect = getStepRect(stepIndex + 1);

            float fromX = currentStepRect.exactCenterX() + stepRadius;
            float stopX = (float) (nextStepRect.exactCenterX() - stepRadius);
            float stopMax = fromX - stopX;
            // E.g. column 200, radius 20, stepIndex 0: fromX 120, stopX 280, stopMax −160; at
            // progress 0.5 currentWidth is −80 and toX is 200, so the line grows rightward.
            float currentWidth = stopMax * progressPercent;
            float toX = fromX - currentWidth;

            if (canvas != null) {
                canvas.drawLine(
                        fromX,
                        currentStepRect.exactCenterY(),
                        toX,
                        currentStepRect.exactCenterY(),
                        activePaint
                );
            }
        }
    }

    public boolean onSingleTapUp(MotionEvent e) {
        Log.d("ProgressStepView", "onSingleTapUp");

        // Every step whose recorded rect contains the tap notifies the listener, so overlapping
        // rects would each report.
        if (steps != null && e != null) {
            int size = steps.size();

            for (int index = 0; index < size; index++) {
                Rect rect = steps.get(index).drawableRect;

                Boolean contains;
                if (rect != null) {
                    contains = rect.contains((int) e.getX(), (int) e.getY());
                } else {
                    contains = null;
                }

                if (Boolean.TRUE.equals(contains)) {
                    if (listener != null) {
                        // Passes the mapped counter value, not the index itself.
                        listener.onStepTapped(stepCounter.get(index));
                    }
                }
            }
        }

        // Consumes the tap whether or not any step was hit.
        return true;
    }

    public final void drawConnector(int index, Paint paint, Rect stepRect, Canvas canvas) {
        if (canvas != null) {
            // Runs from the right edge of this icon circle to the left edge of the next one, at
            // the vertical center.
            canvas.drawLine(
                    stepRect.exactCenterX() + stepRadius,
                    stepRect.exactCenterY(),
                    (float) (getStepRect(index + 1).exactCenterX() - stepRadius),
                    stepRect.exactCenterY(),
                    paint
            );
        }
    }

    public final Rect getStepRect(int index) {
        // A column stepWidth wide spanning the full view height; index stepCount yields a column
        // past the right edge.
        return new Rect(index * stepWidth, 0, (index + 1) * stepWidth, getHeight());
    }

    public final void finishAnimation() {
        int toPos;
        if (direction == 1) {
            if (forwardRunnable != null) {
                removeCallbacks(forwardRunnable);
            }

            // Forward completion advances one step, backward goes back one.
            toPos = currentStep + 1;
        } else {
            if (backwardRunnable != null) {
                removeCallbacks(backwardRunnable);
            }

            toPos = currentStep - 1;
        }

        currentStep = toPos;
        direction = 3;
        // Resetting progress makes the next transition start from an empty connector.
        progress = 0.0f;

        invalidate();
    }

    public final int getCurrentPosOnOrientationChange() {
        // Yields the step the view would land on if the running transition completed; the
        // direction is first mapped through RowTypeUtil.ordinal.
        int ordinal = RowTypeUtil.ordinal(direction);
        int position;
        if (ordinal == 0) {
            position = currentStep + 1; // forward direction
        } else if (ordinal == 1) {
            position = currentStep - 1; // backward direction
        } else {
            position = currentStep;
        }
        return position;
    }

    /**
     * One frame of the connector animation: progress grows by animationStep and the view redraws
     * every animationDuration ms until the connector is complete, then the step changes.
     */
    public final void animateStep() {
        // Each call adds 1/30; reaching 1.0 ends the transition instead of drawing another frame.
        progress += animationStep;
        if (progress >= 1.0f) {
            finishAnimation();
            return;
        }
        invalidate();
        Runnable next = direction == 1 ? forwardRunnable : backwardRunnable;
        // Without a handler, such as when the view is detached, no further frame is posted and
        // progress stays part-way.
        if (getHandler() != null && next != null) {
            getHandler().postDelayed(next, animationDuration);
        }
    }

    public final int getCurrentPosition() {
        return currentStep;
    }


    public final SparseIntArray getStepCounter() {
        return stepCounter;
    }

    /**
     * Returning true lets the GestureDetector keep tracking the gesture so that onSingleTapUp can
     * fire.
     */
    public boolean onDown(MotionEvent e) {
        Log.d("ProgressStepView", "onDown");
        return true;
    }

    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        Log.d("ProgressStepView", "onFling");
        return true;
    }

    public void onLongPress(MotionEvent e) {
        Log.d("ProgressStepView", "onLongPress");
    }

    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        Log.d("ProgressStepView", "onScroll");
        return true;
    }

    public void onShowPress(MotionEvent e) {
        Log.d("ProgressStepView", "onShowPress");
    }

    /**
     * Every touch is passed to the detector and consumed, so parent views never receive these
     * events.
     */
    public boolean onTouch(View v, MotionEvent event) {
        GestureDetector gestureDetector = this.gestureDetector;

        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(event);
        }

        return true;
    }

    public final void setListener(OnStepTapListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the whole map, including the default entry that the constructor added.
     */
    public final void setStepCounter(SparseIntArray sparseIntArray) {
        this.stepCounter = sparseIntArray;
    }
}
