/*
 * Shows the home-card coach-mark pages in a ViewPager2 and lets callers step one page back or
 * forward with a smooth scroll.
 */
package com.caldeto.tc2.core.view;

import android.os.Bundle;

import androidx.viewpager2.widget.ViewPager2;

import com.adssecurity.adsaniware.R;

/**
 * Hosts the home-card coach-mark pages in a ViewPager2 backed by CoachMarksPagerAdapter.
 */
public final class HomeCardCoachMarksActivity extends BaseActivity {

    public ViewPager2 viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_card_coach_marks);

        // viewPager is only assigned here, so showPreviousCoachMark and showNextCoachMark must not
        // be called before onCreate has run.
        viewPager = findViewById(R.id.coachMarksViewPager);

        CoachMarksPagerAdapter adapter = new CoachMarksPagerAdapter(this);
        viewPager.setAdapter(adapter);
    }

    // Intentionally left empty for this screen.
    @Override
    public void applyPortraitLock() {
    }

    /**
     * On the first page this asks for index -1; ViewPager2 keeps the requested index within the
     * adapter's range, so the call then stays on the first page.
     */
    public final void showPreviousCoachMark() {
        viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
    }

    public final void showNextCoachMark() {
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
    }
}
