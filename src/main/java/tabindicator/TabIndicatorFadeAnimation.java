/*
 * Moves the indicator in one jump at the halfway point and hides the jump with alpha. Below
 * fraction 0.5 it takes the left and right of the RectF for the start tab, and from 0.5 on those
 * for the end tab. Its own top and bottom are kept.
 */
package tabindicator;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.a_2;

import animation.AnimationUtils2;

/**
 * {@link a_2} that, when a new tab is selected, cross fades the indicator out
 * towards the selected tab.
 */
public class TabIndicatorFadeAnimation extends a_2 {
    @Override
    public void b(TabLayout tabLayout, View startTab, View endTab, float endFraction, Drawable indicator) {
        RectF targetTab = a_2.a(tabLayout, endFraction < .5f ? startTab : endTab);

        // Each half passes its own range to lerpInRange: 1 to 0 over fractions 0 to 0.5, and 0 to
        // 1 over fractions 0.5 to 1.
        float alpha = endFraction < .5f ? AnimationUtils2.lerpInRange(1f, 0f, 0f, .5f, endFraction) : AnimationUtils2.lerpInRange(0f, 1f, .5f, 1f, endFraction);

        indicator.setBounds(
                (int) targetTab.left,
                indicator.getBounds().top,
                (int) targetTab.right,
                indicator.getBounds().bottom);
        // Alpha is scaled to 0 to 255 and truncated, so 0.5 becomes 127.
        indicator.setAlpha((int) (alpha * 255));
    }
}
