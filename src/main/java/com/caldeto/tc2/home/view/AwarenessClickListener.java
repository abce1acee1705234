package com.caldeto.tc2.home.view;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.caldeto.tc2.core.view.MainFragment;

import app.paging.SelectionListener;

/**
 * Taps on the home screen's awareness card (kind 0): the Activity tab opens on the awareness
 * events that still wait to be acknowledged, where they can be acknowledged all at once.
 */
public final class AwarenessClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final int kind;

    public AwarenessClickListener(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Fragment parent = fragment.getParentFragment();
        while (parent != null && !(parent instanceof MainFragment)) {
            parent = parent.getParentFragment();
        }
        // The events tab reads this when it next asks for events: with no type chosen it asks for
        // the unacknowledged ones and offers "acknowledge all".
        if (parent != null) {
            ((MainFragment) parent).permissionPending = true;
        }
        Context context = fragment.getContext();
        if (context instanceof SelectionListener) {
            ((SelectionListener) context).onPageSelected(3);
        }
    }
}
