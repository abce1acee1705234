package com.caldeto.tc2.customviews;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import com.adssecurity.adsaniware.R;

/**
 * <p>
 * This class is used to show the custom snack bar with/without action.
 */
public class CustomSnackBar extends RelativeLayout {

    public Context context;
    public View parentView;
    public TCTextView messageView;
    public TCTextView actionView;
    public String messageText = "";
    public String actionText = "";
    /**
     * Bound to the main looper so the delayed hide posted by showMessage runs on the UI thread,
     * where views may be changed.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public OnClickListener onActionClickListener;
    private final Runnable hideRunnable = this::hide;

    public CustomSnackBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.setGravity(Gravity.CENTER_VERTICAL);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View parentView = inflater.inflate(R.layout.layout_custom_snack_bar, this, true);
        // Keeps the inner custom_snack_parent view, not the inflated root. That inner view is the
        // one resized and hidden by the animations.
        this.parentView = parentView.findViewById(R.id.custom_snack_parent);
        messageView = parentView.findViewById(R.id.snack_bar_message_text_view);
        actionView = parentView.findViewById(R.id.sync_now_action_text);
    }

    /**
     * For a show animation. The message is blanked while it runs. When it ends, the stored message
     * and action text and the action click listener are applied, and the bar becomes visible.
     */
    public final Animator.AnimatorListener showListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {
            messageView.setText("");
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            messageView.setText(messageText);
            actionView.setText(actionText);
            actionView.setOnClickListener(onActionClickListener);
            parentView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            // no impl
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
            // no impl
        }
    };

    /**
     * The bar is set to GONE only after the animation ends, so its collapse stays visible until
     * the height reaches zero.
     */
    public final Animator.AnimatorListener hideListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {
            // no impl
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            parentView.setVisibility(View.GONE);
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            // no impl
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
            // no impl
        }
    };

    /**
     * This method animates the height of the view.
     *
     * @param context           context associated with this view.
     * @param view              view variable to be animated.
     * @param from              initial height.
     * @param to                final height.
     * @param animationListener listener for animation.
     */
    public final void animateHeight(final Context context, View view, int from, int to, Animator.AnimatorListener animationListener) {
        // Values run from `from` to `to` in pixels, and each frame writes the value into the
        // view's layout height. The duration comes from a resource integer.
        ValueAnimator slideAnimator = ValueAnimator.ofInt(from, to)
                .setDuration(context.getResources().getInteger(R.integer.custom_snack_bar_animation_duration));
        slideAnimator.addUpdateListener(animation -> {
            view.getLayoutParams().height = (Integer) animation.getAnimatedValue();
            view.requestLayout();
        });
        slideAnimator.addListener(animationListener);
        final AnimatorSet set = new AnimatorSet();
        set.play(slideAnimator);
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        set.start();
    }

    /**
     * This method hides the snack bar.
     */
    public void hide() {
        // Starts from the full custom_snack_height and not the current height, so a bar that is
        // already shorter jumps to full height before it collapses.
        animateHeight(context, parentView, context.getResources().getDimensionPixelSize(R.dimen.custom_snack_height), 0, hideListener);
    }

    /**
     * This method shows the message without the action layout.
     *
     * @param msg         message of the snack bar.
     * @param dismissTime duration to show the snack bar.
     */
    public void showMessage(String msg, int dismissTime) {
        messageView.setText(msg);
        actionView.setVisibility(GONE);
        if (parentView.getVisibility() == View.GONE) {
            parentView.getLayoutParams().height = context.getResources().getDimensionPixelSize(R.dimen.custom_snack_height);
            parentView.setVisibility(View.VISIBLE);
            parentView.requestLayout();
        }
        // The delay is in milliseconds. An earlier posted hide is removed, so only the latest
        // call's hide runs.
        handler.removeCallbacks(hideRunnable);
        handler.postDelayed(hideRunnable, dismissTime);

    }

    /**
     * This method is used to get the snack bar message text.
     */
    public String getDisplayedMessage() {
        return messageView.getText().toString();
    }
}
