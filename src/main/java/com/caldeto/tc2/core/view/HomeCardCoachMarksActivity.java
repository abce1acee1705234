package com.caldeto.tc2.core.view;

import android.os.Bundle;

import androidx.viewpager2.widget.ViewPager2;

import com.adssecurity.adsaniware.R;

/**
 * Hosts the home-card coach-mark pages in a ViewPager2 backed by HomeCardRoundedCornersAdapter.
 */
public final class HomeCardCoachMarksActivity extends BaseActivity {

    public ViewPager2 viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_card_coach_marks);

        viewPager = findViewById(R.id.coachMarksViewPager);

        HomeCardRoundedCornersAdapter adapter = new HomeCardRoundedCornersAdapter(this);
        viewPager.setAdapter(adapter);
    }

    // Intentionally left empty for this screen.
    @Override
    public void applyPortraitLock() {
    }

    /**
     * Targets the current item minus one, so on the first page the requested index is -1.
     */
    public final void showPreviousPage() {
        viewPager.d(viewPager.getCurrentItem() - 1, true);
    }

    /**
     * Targets the current item plus one, whatever the page count.
     */
    public final void showNextPage() {
        viewPager.d(viewPager.getCurrentItem() + 1, true);
    }
}
