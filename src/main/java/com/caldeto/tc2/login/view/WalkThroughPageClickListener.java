/*
 * Performs the same advance-or-finish step as WalkThroughNextListener, preceded by writing a seen
 * flag: action 0 sets google_home and any other value sets alexa_new, both to true. The flag is
 * stored before the pager moves or the walkthrough finishes, so it is kept even when the last page
 * ends the walkthrough.
 */
package com.caldeto.tc2.login.view;

import android.view.View;

import whatsnew.KeyUtils;

public final class WalkThroughPageClickListener implements View.OnClickListener {
    public final int action;
    public final NewUserWalkThroughFragment fragment;
    public final int position;

    public WalkThroughPageClickListener(NewUserWalkThroughFragment newUserWalkThroughFragment, int position, int action) {
        this.action = action;
        this.fragment = newUserWalkThroughFragment;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                NewUserWalkThroughFragment newUserWalkThroughFragment = this.fragment;
                int position = this.position;
                // Written first, so every tap records it, whichever branch follows.
                KeyUtils.putBoolean(newUserWalkThroughFragment.context, "google_home", true);
                // position is fixed at construction, not read from the pager's current item.
                // Example: with pageCount 3, only the listener built for position 2 finishes.
                if (position == newUserWalkThroughFragment.pageCount - 1) {
                    newUserWalkThroughFragment.finishWalkThrough();
                    return;
                } else {
                    newUserWalkThroughFragment.viewPager.setCurrentItem(newUserWalkThroughFragment.getItem(1), true);
                    return;
                }
            default:
                NewUserWalkThroughFragment newUserWalkThroughFragment2 = this.fragment;
                int position2 = this.position;
                // Same step as case 0 with the alexa_new key, the key WalkThroughClickListener
                // also sets.
                KeyUtils.putBoolean(newUserWalkThroughFragment2.context, "alexa_new", true);
                if (position2 == newUserWalkThroughFragment2.pageCount - 1) {
                    newUserWalkThroughFragment2.finishWalkThrough();
                    return;
                } else {
                    newUserWalkThroughFragment2.viewPager.setCurrentItem(newUserWalkThroughFragment2.getItem(1), true);
                    return;
                }
        }
    }
}
