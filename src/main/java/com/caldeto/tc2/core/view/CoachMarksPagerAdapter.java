/*
 * Supplies the coach-mark pages to a ViewPager2. It creates a new CoachMarksFragment for each
 * position and stores the position under currentPageIndex.
 */
package com.caldeto.tc2.core.view;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class CoachMarksPagerAdapter extends FragmentStateAdapter {

    public CoachMarksPagerAdapter(AppCompatActivity activity) {
        super(activity);
    }

    @Override
    public int getItemCount() {
        // The page count is fixed. Positions 0 to 3 map to the layouts in CoachMarksFragment, and
        // 3 takes its final-page branch.
        return 4;
    }

    @Override
    public Fragment createFragment(int position) {
        CoachMarksFragment fragment = new CoachMarksFragment();
        Bundle arguments = new Bundle();
        // This key must match the one CoachMarksFragment.onCreate reads.
        arguments.putInt("currentPageIndex", position);
        fragment.setArguments(arguments);
        return fragment;
    }
}
