/*
 * Click listener for coach-mark buttons that finishes the activity holding the fragment. Type 0
 * and every other type do the same thing.
 */
package com.caldeto.tc2.core.view;

import android.app.Activity;
import android.view.View;

public final class CoachMarksFinishListener implements View.OnClickListener {
    public final int type;
    public final CoachMarksFragment fragment;

    public CoachMarksFinishListener(CoachMarksFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The default branch is written first, but a switch matches by value, so type 0 still
        // takes case 0. Both branches finish the activity.
        switch (this.type) {
            default: {
                CoachMarksFragment coachMarksFragment = fragment;
                Activity activity;
                activity = coachMarksFragment.getActivity();
                // When getActivity() returns null the click is ignored; otherwise the returned activity is
                // finished.
                if (activity == null) return;
                activity.finish();
                break;
            }
            case 0: {
                CoachMarksFragment coachMarksFragment = this.fragment;
                Activity activity;
                activity = coachMarksFragment.getActivity();
                if (activity == null) return;
                activity.finish();
            }
        }
    }
}
