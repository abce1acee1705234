/*
 * A swipe-to-confirm control built entirely in code: a gray track, a shimmering label, a white
 * background strip and a white square slider carrying an arrow. onTouch drives it in three phases.
 * A down event is accepted only at or left of the slider's right edge. Moves drag the slider and
 * stretch the strip behind it. The release either completes the swipe or animates the slider back
 * to the start. A completed swipe stops further dragging, clears the arrow and adds a sending
 * label on top, and the listener hears when the gesture starts, ends and completes.
 */
package com.caldeto.tc2.customviews;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.utils.AnimationUpdateListener;
import com.caldeto.tc2.customviews.shimmerview.RunnableSetupCallback;
import com.caldeto.tc2.customviews.shimmerview.ShimmerEffectTextView;
import com.caldeto.tc2.customviews.shimmerview.ShimmerViewHelper;


public final class SwipeButton extends RelativeLayout implements View.OnTouchListener {

    /**
     * Cleared once a swipe completes; while false, move and release events are ignored, though a
     * down event is still evaluated.
     */
    public boolean enabled = true;

    public final String TAG = SwipeButton.class.getSimpleName();

    public RelativeLayout slider;
    public View background;
    public ImageView arrowIcon;
    public SwipeButtonListener listener;
    /**
     * Label padding on every side, in pixels, since setPadding takes pixels.
     */
    public final int textPadding = 35;

    /**
     * onSwipeStateChanged(true) follows an accepted down event, and onSwipeStateChanged(false)
     * follows every release or cancel while enabled; onSwipeCompleted comes last, after the
     * disabled label is added.
     */
    public interface SwipeButtonListener {
        void onSwipeCompleted();
        void onSwipeStateChanged(boolean state);
    }

    public SwipeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
        setOnTouchListener(this);
    }

    public static final int DEFAULT_VALUE = 0;
    public SwipeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
        setOnTouchListener(this);
    }
    /**
     * Reference point for dragging. It is replaced by the slider's current X whenever its integer
     * part is 0, so with the slider resting at 0 the first move records 0 and a later move records
     * wherever the slider has got to.
     */
    public float dragStartX;

    public final void setListner(SwipeButtonListener swipeButtonListener) {
        listener = swipeButtonListener;
    }

    /**
     * Creates the strip on first use and sizes it as a square matching the slider; move events
     * later widen it.
     */
    public final void addBackgroundView(){
        if(background == null) {
            background = new View(getContext());
        }
        if(background != null){
            background.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.swipe_bg_shape_white));
        }
        LayoutParams layoutParams = new LayoutParams((int) getResources().getDimension(R.dimen.swipe_button_width_height), (int) getResources().getDimension(R.dimen.swipe_button_width_height));
        layoutParams.addRule(CENTER_VERTICAL, RelativeLayout.TRUE);
        if(background != null && background.getVisibility() == VISIBLE) {
            removeView(background);
        }
        // Index 1 puts the strip right after the gray track added first in initViews, so it draws
        // above the track but below the label wrapper and the slider.
        this.addView(background, 1, layoutParams);
    }

    /**
     * Builds the child stack in drawing order. The gray track is centred at swipe_button_height,
     * then comes the label, then the strip, which is inserted beneath the label. The slider is
     * added last so it draws over the rest, and it holds the arrow centred inside it.
     */
    public final void initViews(Context context) {
        RelativeLayout root = new RelativeLayout(context);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.swipe_button_height));
        layoutParams.addRule(CENTER_IN_PARENT, RelativeLayout.TRUE);

        root.setBackground(ContextCompat.getDrawable(context, R.drawable.swipe_bg_shape_gray));
        this.addView(root, layoutParams);
        addLabel(false);

        addBackgroundView();
        slider = new RelativeLayout(context);
        LayoutParams sliderLayoutParams = new LayoutParams((int) getResources().getDimension(R.dimen.swipe_button_width_height), (int) getResources().getDimension(R.dimen.swipe_button_width_height));
        sliderLayoutParams.addRule(CENTER_VERTICAL, RelativeLayout.TRUE);
        if(slider != null){
            slider.setBackground(ContextCompat.getDrawable(context, R.drawable.swipe_bg_shape_white));
        }

        this.addView(slider, sliderLayoutParams);
        arrowIcon = new ImageView(context);
        LayoutParams arrowIconParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        arrowIconParams.addRule(CENTER_IN_PARENT, RelativeLayout.TRUE);
        if(arrowIcon != null){
            arrowIcon.setImageResource(R.drawable.ic_swipe_button_arrow_right);
        }

        if (slider != null) {
            slider.addView(arrowIcon, arrowIconParams);
        }
    }

    /**
     * With isDisabled false the label sits in a full-size wrapper whose left margin equals the
     * slider width, so it centres in the space right of the resting slider. With true it is added
     * straight to this view as its last child, drawing over the slider. Both variants get the
     * shimmer, started at once if the label is already set up, otherwise through a setup callback.
     */
    public final void addLabel(boolean isDisabled) {
        ShimmerEffectTextView label = new ShimmerEffectTextView(getContext());
        LayoutParams labelParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.rapid_alarm_text_size));
        labelParams.addRule(CENTER_IN_PARENT, RelativeLayout.TRUE);
        label.setPadding(textPadding, textPadding, textPadding, textPadding);
        if (isDisabled) {
            label.setText(getContext().getString(R.string.sending_alarm));
            label.setTextColor(ContextCompat.getColor(getContext(), R.color.verify_cancel_button_disabled));
            this.addView(label, labelParams);
        } else {
            RelativeLayout view = new RelativeLayout(getContext());
            LayoutParams params =  new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            params.setMargins((int) getResources().getDimension(R.dimen.swipe_button_width_height), 0, 0, 0);
            this.addView(view, params);
            label.setText(getContext().getString(R.string.slide_to_dispatch));
            label.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            view.addView(label, labelParams);
        }
        ShimmerViewHelper shimmerViewHelper = new ShimmerViewHelper();
        ObjectAnimator objectAnimator = shimmerViewHelper.animator;
        if(!(objectAnimator != null && objectAnimator.isRunning())){
            Runnable startShimmerRunnable = () -> shimmerViewHelper.start(label);
            if(!label.isSetUp()) {
                label.setAnimationSetupCallback(new RunnableSetupCallback(startShimmerRunnable));
            } else {
                startShimmerRunnable.run();
            }
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // A null event gives a null action, which matches no branch below and goes straight to
        // onTouchEvent.
        Integer action = event != null ? event.getAction() : null;
        if (action == null || action != MotionEvent.ACTION_DOWN) {
            if (action == null || action != MotionEvent.ACTION_MOVE) {
                if (action != null && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
                    if (enabled) {
                        slider.getWidth();
                        float val1 = slider.getX();
                        // Completion needs a lift, since a cancel always resets, with the slider's
                        // right edge at or past the control's right edge; e.g. a slider 100 wide
                        // in a 600-pixel control completes from X 500.
                        if (action == MotionEvent.ACTION_UP && (val1 + slider.getWidth()) >= getWidth()) {
                            // Complete action
                            if(listener != null)
                                listener.onSwipeStateChanged(false);
                            enabled = false;
                            if(arrowIcon != null){
                                arrowIcon.setImageDrawable(null);
                            }

                            addLabel(true);
                            if(listener != null)
                                listener.onSwipeCompleted();
                        } else {
                            // Reset action
                            if(listener != null)
                                listener.onSwipeStateChanged(false);
                            // Any other release animates the slider's X from where it is back to 0
                            // over 200 ms at constant speed; each frame is handed to
                            // AnimationUpdateListener together with this button.
                            ValueAnimator mAnimator = ValueAnimator.ofFloat(new float[]{slider.getX(), 0.0F});
                            mAnimator.setInterpolator(new LinearInterpolator());
                            mAnimator.addUpdateListener(new AnimationUpdateListener(mAnimator, SwipeButton.this));
                            mAnimator.setDuration(200L);
                            AnimatorSet animatorSet = new AnimatorSet();
                            animatorSet.play(mAnimator);
                            animatorSet.start();
                        }
                    }
                }

            } else {
                if (enabled) {
                    if ((int)dragStartX == 0) {
                        dragStartX = slider.getX();
                    }

                    // The slider follows the finger, centred under it, only while the finger is
                    // more than half a slider right of dragStartX and the slider's right edge
                    // stays inside the control; e.g. width 100, control 600, dragStartX 0: a
                    // finger at 300 puts the slider at 250.
                    if (event != null && event.getX() > dragStartX + slider.getWidth() / 2 && event.getX() + slider.getWidth() / 2 < getWidth()) {// Drag the button
                        slider.setX(event.getX() - (float) (slider.getWidth() / 2));
                    }

                    // Past the right limit the slider snaps flush to the right edge, X = 600 - 100
                    // = 500 in the same example, provided its centre is not yet past the edge.
                    if (event != null && event.getX() + slider.getWidth() / 2 > getWidth() && slider.getX() + slider.getWidth() / 2 < getWidth()) {// Drag at the end right
                        slider.setX(getWidth() - slider.getWidth());
                    }

                    // A finger within half a slider of the left edge snaps the slider back to 0.
                    if (event != null && event.getX() < slider.getWidth() / 2 && slider.getX() > 0) {// Drag at the end left
                        slider.setX(0);
                    }

                    ViewGroup.LayoutParams backgroundParams = background != null ? background.getLayoutParams() : null;
                    if (backgroundParams != null) {
                        // The strip's width is the finger position plus half a slider, so it
                        // reaches the slider's right edge while the slider is centred under the
                        // finger; a finger at 300 gives width 350.
                        backgroundParams.width = (int) event.getX() + slider.getWidth()/2;
                    }
                    if(background != null){
                        background.requestLayout();
                    }
                }
            }

            // Non-down events return the layout's own onTouchEvent result, which is computed once
            // for the log and again for the return value.
            boolean result = onTouchEvent(event);
            Log.d(TAG,"returned value "+result);
            return onTouchEvent(event);
        } else {
            // A null down event counts as position 0, which is in range whenever the slider's X is
            // not negative.
            float touchPosition = event != null ? event.getX() : 0;
            float labelX = slider.getX();
            int labelWidth = slider.getWidth();
            boolean isTouchPositionInRange = touchPosition <= labelX + labelWidth;

            Log.d(TAG,"TOUCH_DOWN value "+isTouchPositionInRange);
            if (isTouchPositionInRange) {
                if (listener != null)
                    listener.onSwipeStateChanged(isTouchPositionInRange);
            }
            // True consumes the down event here; false lets it fall through to onTouchEvent with
            // no listener call.
            return isTouchPositionInRange;
        }
    }
}
