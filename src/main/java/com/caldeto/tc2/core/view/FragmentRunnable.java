/*
 * Deferred action on a fragment, chosen by type. Type 0 passes value to
 * MainFragment.handleNavigationRequest, and any other type refreshes the item at position value in
 * HomeFragment's widgets adapter.
 */
package com.caldeto.tc2.core.view;

import com.caldeto.tc2.home.view.HomeFragment;

public final class FragmentRunnable implements Runnable {
    public final int type;
    /**
     * Stored as Object and cast in run, so it must be a MainFragment for type 0 and a HomeFragment
     * otherwise, or run throws ClassCastException.
     */
    public final Object fragment;
    public final int value;

    public FragmentRunnable(BaseFragment fragment, int value, int type) {
        this.type = type;
        this.fragment = fragment;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.type) {
            default: {
                HomeFragment homeFragment = (HomeFragment) this.fragment;
                int position = this.value;
                // A range of length 1 updates only the item at that position.
                homeFragment.widgetsAdapter.notifyItemRangeChanged(position, 1);
                return;
            }
            case 0: {
                MainFragment mainFragment = (MainFragment) this.fragment;
                int index = this.value;
                mainFragment.handleNavigationRequest(index);
            }
        }
    }
}
