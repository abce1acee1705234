/*
 * Turns raw touches on an AppRatingDialogFragment's rating bar into whole-star ratings and
 * pressed-state feedback. A down event enables the fragment's submit button and shows the bar as
 * pressed. Up and move events set the rating from the touch x position and clear the pressed
 * state, while cancel only clears it. Every event returns true, so the bar's own touch handling
 * never runs.
 */
package app.rating2;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;
import kotlin.jvm.internal.Intrinsics;


public final class RatingTouchListener implements View.OnTouchListener {
    public final AppRatingDialogFragment fragment;

    public RatingTouchListener(AppRatingDialogFragment appRatingDialogFragment) {
        this.fragment = appRatingDialogFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        AppRatingDialogFragment appRatingDialogFragment = this.fragment;
        AppRatingDialogFragment companion = AppRatingDialogFragment.Companion;
        Intrinsics.checkNotNullParameter(appRatingDialogFragment, "this$0");
        int action = event.getAction();
        // Action codes follow MotionEvent: 0 down, 1 up, 2 move, 3 cancel. Any other action
        // returns without changing the pressed state.
        if (action != 0) {
            if (action != 1 && action != 2) {
                if (action != 3) {
                    return true;
                }
            } else {
                // Maps the touch position across the bar to a rating of 1 to 5
                double x = event.getX();
                RatingBar bar = appRatingDialogFragment.ratingBar;
                Intrinsics.checkNotNull(bar);
                // Example: on a 500-pixel bar, x = 250 gives 2.5, which truncates to 2, plus 1
                // makes 3 stars; x = 499 gives 4.99, which becomes 5.
                int rating = (int) (x / (float) bar.getWidth() * 5.0) + 1;
                RatingBar ratingBar = appRatingDialogFragment.ratingBar;
                Intrinsics.checkNotNull(ratingBar);
                ratingBar.setRating(rating);
            }
            view.setPressed(false);
        } else {
            TextView submitButton = appRatingDialogFragment.submitButton;
            Intrinsics.checkNotNull(submitButton);
            // Every down event enables submit again, so touching the bar is what makes submitting
            // possible here.
            submitButton.setEnabled(true);
            view.setPressed(true);
        }
        return true;
    }
}
