package tabindicator;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.a_2;

import animation.AnimationUtils2;

/**
 * {@link a_2} that, when a new tab is selected, slides the indicator out
 * towards the selected tab.
 */
public class TabIndicatorSlideAnimation extends a_2 {

    // Interpolates the indicator between the bounds of the old and new tabs.
    @Override
    public void b(TabLayout tabLayout, View startTab, View endTab, float endFraction, Drawable indicator) {
        RectF startIndicator = a_2.a(tabLayout, startTab);
        RectF endIndicator = a_2.a(tabLayout, endTab);

        float rightFraction;
        float leftFraction;
        // The edge on the side of travel follows sin, which leads, and the trailing edge follows 1
        // - cos, which lags, so the indicator stretches and then shrinks. At fraction 0.5 these
        // give 0.707 and 0.293. Both give 0 at 0 and 1 at 1.
        if (startIndicator.left < endIndicator.left) {
            // Moving to the right
            // The indicator appears to dash to the right to the position of the new tab
            leftFraction = easeOutSine(endFraction);
            rightFraction = (float) Math.sin(endFraction * Math.PI / 2);
        } else {
            // Moving to the left
            // The indicator appears to dash to the left to the position of the new tab
            leftFraction = (float) Math.sin(endFraction * Math.PI / 2);
            rightFraction = easeOutSine(endFraction);
        }

        // Only the horizontal edges move. Top and bottom keep the current bounds, and the int
        // casts drop fractional pixels.
        indicator.setBounds(
                AnimationUtils2.lerp((int) startIndicator.left, (int) endIndicator.left, leftFraction),
                indicator.getBounds().top,
                AnimationUtils2.lerp((int) startIndicator.right, (int) endIndicator.right, rightFraction),
                indicator.getBounds().bottom);
    }

    /**
     * Returns 1 - cos(x·π/2): 0 at 0, about 0.293 at 0.5, and 1 at 1.
     */
    public static float easeOutSine(float input) {
        return (float) (1 - Math.cos(input * Math.PI / 2));
    }
}
