package com.caldeto.tc2.core.view;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class CoachMarksPagerAdapter extends FragmentStateAdapter {

    public CoachMarksPagerAdapter(AppCompatActivity activity) {
        super(activity);
    }

    @Override
    public int d() {
        // Four pages, one for each layout CoachMarksFragment picks: index 0, 1, 2 and any other.
        return 4;
    }
}
