package com.caldeto.tc2.home.view;

import androidx.lifecycle.Observer;

/**
 * Watches the order-changed flag of a widget rearrangement: the confirm button of the home
 * screen is enabled once a widget has been moved, and disabled again while nothing has changed.
 */
public final class RearrangeObserver implements Observer<Boolean> {
    public final HomeFragment fragment;
    public final int kind;

    public RearrangeObserver(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Boolean orderChanged) {
        boolean changed = Boolean.TRUE.equals(orderChanged);
        if (fragment.rearrangeConfirm != null) {
            fragment.rearrangeConfirm.setEnabled(changed);
            fragment.rearrangeConfirm.setAlpha(changed ? 1.0f : 0.5f);
        }
    }
}
