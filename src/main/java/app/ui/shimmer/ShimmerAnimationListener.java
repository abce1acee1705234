/*
 * Ends a shimmer effect when its animator finishes. On end it turns shimmering off on the view,
 * which must implement Shimmerable, asks for a redraw on the next frame, and clears the helper's
 * animator reference. A cancelled animator also reaches onAnimationEnd, so cancelling tidies up
 * the same way.
 */
package app.ui.shimmer;

import android.animation.Animator;
import android.view.View;

import com.caldeto.tc2.customviews.shimmerview.ShimmerViewHelper;
import com.caldeto.tc2.customviews.shimmerview.Shimmerable;
import kotlin.jvm.internal.Intrinsics;


public final class ShimmerAnimationListener implements Animator.AnimatorListener {
    public final ShimmerViewHelper shimmerView;
    public final View view;

    public ShimmerAnimationListener(View view, ShimmerViewHelper shimmerView) {
        this.view = view;
        this.shimmerView = shimmerView;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");

        ((Shimmerable) view).setShimmering(false);

        view.postInvalidateOnAnimation();
        // Clearing the helper's animator field leaves it holding no reference to the finished
        // animator.
        shimmerView.animator = null;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }
}
