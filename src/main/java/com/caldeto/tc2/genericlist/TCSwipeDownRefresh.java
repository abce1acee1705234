/*
 * SwipeRefreshLayout that can act as its own refresh listener and hands each pull to an optional
 * RefreshListener. It only gets pull events once it has been registered through
 * setOnRefreshListener(this).
 */
package com.caldeto.tc2.genericlist;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class TCSwipeDownRefresh extends SwipeRefreshLayout implements SwipeRefreshLayout.OnRefreshListener {

    public RefreshListener refreshListener;

    public TCSwipeDownRefresh(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onRefresh() {
        // A null listener is skipped, so pulls with no listener set do nothing beyond the spinner.
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    public interface RefreshListener {
        void onRefresh();
    }
}
