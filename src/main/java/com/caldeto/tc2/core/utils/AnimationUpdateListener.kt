package com.caldeto.tc2.core.utils

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import com.caldeto.tc2.customviews.SwipeButton

/**
 * Adds animation effects when moving the slider in swipe button
 *   in to left or right with the specified value again and again with
 *   changing according to slider position
 *
 * @param [valueAnimator] which is to be performed [updated value]
 * @param [swipeButton] instance where animation is being performed
 */

class AnimationUpdateListener(
    private val valueAnimator: ValueAnimator,
    private val swipeButton: SwipeButton
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // The position comes from the animator given at construction; the animator passed to this
        // callback is not read.
        val value = this.valueAnimator.animatedValue as Float
        swipeButton.slider?.x = value

        // The background follows the slider only past one twentieth of dragStartX. For example,
        // with dragStartX 400 that means x of 20 or more; below that the background is removed.
        if (value >= swipeButton.dragStartX / 20) {
            // The width reaches the slider's right edge, so x 120 and slider width 80 give 200.
            // This throws if slider is null.
            swipeButton.background?.layoutParams?.width =
                (swipeButton.slider?.x?.toInt()!! + swipeButton.slider?.width!!)
            swipeButton.background?.requestLayout()
        } else {
            swipeButton.removeView(swipeButton.background)
        }
        // At exactly 0 the background was just removed by the else branch when dragStartX is
        // positive, so it is added back here.
        if (value == 0F) {
            swipeButton.addBackgroundView()
        }
    }
}

/**
 * Sets the animated value as the height of [view] and adds [listener] to the animator
 */
class ViewHeightUpdateListener(
    private val view: View,
    private val listener: Animator.AnimatorListener
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // The animator must produce Int values, or this cast throws.
        view.layoutParams.height = valueAnimator.animatedValue as Int
        view.requestLayout()
        if (valueAnimator.listeners?.contains(listener) != true) {
            valueAnimator.addListener(listener)
        }
    }
}
