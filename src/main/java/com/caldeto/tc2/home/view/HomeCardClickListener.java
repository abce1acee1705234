/*
 * Click listener for home cards that keeps the HomeFragment it acts on and an action code fixed at
 * construction. Action 0 climbs two fragment levels and, if it reaches a MainFragment, sets its
 * navigatedFromHome flag and calls navigateTo(20). Every other action dismisses the fragment's
 * dialog and shows the sending-alarm toast.
 */
package com.caldeto.tc2.home.view;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.utils.UIUtils;
import com.caldeto.tc2.core.view.MainFragment;
import com.caldeto.tc2.core.view.RootFragment;

public final class HomeCardClickListener implements View.OnClickListener {
    public final HomeFragment homeFragment;
    public final int action;

    public HomeCardClickListener(HomeFragment homeFragment, int action) {
        this.action = action;
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0: {
                Fragment fragment = this.homeFragment;
                // The cast throws ClassCastException unless homeFragment's parent fragment is a
                // RootFragment. Navigation happens only when the next parent is a MainFragment.
                Fragment parent = ((RootFragment) fragment.getParentFragment()).getParentFragment();
                // When the grandparent is null or another fragment type, the click does nothing.
                if (parent != null && parent instanceof MainFragment) {
                    MainFragment mainFragment = (MainFragment) parent;
                    mainFragment.navigatedFromHome = true;
                    mainFragment.navigateTo(20);
                }
                return;
            }
            default: {
                HomeFragment fragment = this.homeFragment;
                // The dialog field is used without a check, so this branch needs the fragment's
                // dialog to exist; a null dialog throws NullPointerException.
                fragment.dialog.dismiss();
                UIUtils.showToast(fragment.context, fragment.getString(R.string.sending_alarm), 0);
                return;
            }
        }
    }
}
