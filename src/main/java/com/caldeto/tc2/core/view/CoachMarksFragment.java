/*
 * One page of the coach-marks walkthrough, built from the page index in its arguments. onCreate
 * reads currentPageIndex into pageIndex, and onCreateView picks one of four layouts and wires its
 * buttons. Page 0 uses the finish and next listeners, page 2 uses finish, close and next, page 1
 * uses exit, skip and a back action on the host activity, and every other index uses exit, skip
 * and close.
 */
package com.caldeto.tc2.core.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;

import com.adssecurity.adsaniware.R;

public final class CoachMarksFragment extends Fragment {

    /**
     * Stays null when the fragment has no arguments. onCreateView then falls through to the
     * final-page layout.
     */
    public Integer pageIndex;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // getInt returns 0 when the key is absent, so arguments without currentPageIndex show
            // the first page.
            pageIndex = arguments.getInt("currentPageIndex");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate;
        View onclicklistener;
        ImageButton p;
        // Indices are checked in the order 0, 1, 2. Any other index, such as 3 from
        // CoachMarksPagerAdapter, and a null index get the final-page layout.
        if (pageIndex != null && pageIndex == FIRST_PAGE) {
            inflate = inflater.inflate(R.layout.first_page_coach_marks_home_card, container, false);
            p = inflate.findViewById(R.id.exit_button);
            p.setOnClickListener(new CoachMarksFinishListener(this, 0));
            onclicklistener = inflate.findViewById(R.id.next_button);
            onclicklistener.setOnClickListener(new CoachMarkNextClickListener(this, 0));
        } else if (this.pageIndex != null && pageIndex == 1) {
            inflate = inflater.inflate(R.layout.fragment_coach_marks_page, container, false);
            p = inflate.findViewById(R.id.exit_button);
            p.setOnClickListener(new CoachMarksExitListener(this, 0));
            onclicklistener = inflate.findViewById(R.id.next_button);
            onclicklistener.setOnClickListener(new CoachMarkSkipClickListener(this, 0));
            onclicklistener = inflate.findViewById(R.id.back_button);
            // requireActivity throws if the fragment is not attached, and the cast requires the
            // host to be HomeCardCoachMarksActivity.
            onclicklistener.setOnClickListener(v -> ((HomeCardCoachMarksActivity) requireActivity()).showPreviousCoachMark());
        } else if (pageIndex != null && pageIndex == 2) {
            inflate = inflater.inflate(R.layout.third_page_coach_marks_home_card, container, false);
            p = inflate.findViewById(R.id.exit_button);
            p.setOnClickListener(new CoachMarksFinishListener(this, 1));
            onclicklistener = inflate.findViewById(R.id.next_button);
            onclicklistener.setOnClickListener(new CoachMarkCloseClickListener(this, 1));
            onclicklistener = inflate.findViewById(R.id.back_button);
            onclicklistener.setOnClickListener(new CoachMarkNextClickListener(this, 1));
        } else {
            inflate = inflater.inflate(R.layout.final_page_coach_marks_home_card, container, false);
            p = inflate.findViewById(R.id.exit_button);
            p.setOnClickListener(new CoachMarksExitListener(this, 1));
            onclicklistener = inflate.findViewById(R.id.back_button);
            onclicklistener.setOnClickListener(new CoachMarkSkipClickListener(this, 1));
            onclicklistener = inflate.findViewById(R.id.close_button);
            onclicklistener.setOnClickListener(new CoachMarkCloseClickListener(this, 0));
        }
        return inflate;
    }

    /**
     * Index of the first page, the value CoachMarksPagerAdapter passes for position 0.
     */
    public static final int FIRST_PAGE = 0;
}
