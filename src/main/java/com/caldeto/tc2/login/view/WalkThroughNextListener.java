/*
 * Advances the walkthrough when a page's button is tapped. The page at index pageCount - 1
 * finishes the walkthrough, and any other page moves the pager to getItem(1) with smooth
 * scrolling.
 */
package com.caldeto.tc2.login.view;

import android.view.View;

public final class WalkThroughNextListener implements View.OnClickListener {
    public final NewUserWalkThroughFragment fragment;
    public final int position;

    public WalkThroughNextListener(NewUserWalkThroughFragment newUserWalkThroughFragment, int position) {
        this.fragment = newUserWalkThroughFragment;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        NewUserWalkThroughFragment newUserWalkThroughFragment = this.fragment;
        int position = this.position;
        // position is the page this listener was built for. Example: with pageCount 4, only
        // position 3 finishes, and positions 0 to 2 scroll.
        if (position == newUserWalkThroughFragment.pageCount - 1) {
            newUserWalkThroughFragment.finishWalkThrough();
        } else {
            newUserWalkThroughFragment.viewPager.setCurrentItem(newUserWalkThroughFragment.getItem(1), true);
        }
    }
}
