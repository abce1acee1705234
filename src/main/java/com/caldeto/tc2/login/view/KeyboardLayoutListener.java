/*
 * Runs on every global layout pass of the login screen. It measures the visible window frame and
 * switches the login layout between a keyboard-open arrangement and a resting one. The fragment,
 * Rect, threshold, LayoutParams and margins are all fixed at construction. Each pass overwrites
 * the same Rect and mutates the same LayoutParams object before reassigning it to the fields
 * layout, so the two branches must undo each other's rule and margin changes.
 */
package com.caldeto.tc2.login.view;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import java.util.Objects;

import session.SessionManager;

public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final LoginFragment loginFragment;
    public final View anchorView;
    /**
     * Reused on every pass. getWindowVisibleDisplayFrame overwrites it, so it only ever holds the
     * latest frame.
     */
    public final Rect visibleFrame;
    public final int keyboardHeightThreshold;
    public final RelativeLayout.LayoutParams layoutParams;
    public final int marginLeft;
    public final int marginTop;
    public final int marginRight;

    public KeyboardLayoutListener(LoginFragment loginFragment, View view, Rect rect, int keyboardHeightThreshold, RelativeLayout.LayoutParams layoutParams, int marginLeft, int marginTop, int marginRight) {
        this.loginFragment = loginFragment;
        this.anchorView = view;
        this.visibleFrame = rect;
        this.keyboardHeightThreshold = keyboardHeightThreshold;
        this.layoutParams = layoutParams;
        this.marginLeft = marginLeft;
        this.marginTop = marginTop;
        this.marginRight = marginRight;
    }

    @Override
    public final void onGlobalLayout() {
        LoginFragment loginFragment = this.loginFragment;
        View view = this.anchorView;
        Rect rect = this.visibleFrame;
        int threshold = this.keyboardHeightThreshold;
        RelativeLayout.LayoutParams layoutParams = this.layoutParams;
        int left = this.marginLeft;
        int top = this.marginTop;
        int right = this.marginRight;
        Objects.requireNonNull(loginFragment);
        view.getWindowVisibleDisplayFrame(rect);
        // The keyboard is taken as open when the hidden height exceeds the threshold
        if (view.getRootView().getHeight() - (rect.bottom - rect.top) > threshold) {
            loginFragment.mCardLogoLayout.setVisibility(View.VISIBLE);
            layoutParams.addRule(15, 0);
            // The top margin applies only in the open state. Example: with threshold 200, root
            // height 1920 and visible height 1100, the hidden 820 exceeds the threshold, so the
            // card logo replaces the main logo.
            layoutParams.setMargins(left, top, right, 0);
            loginFragment.mFieldsLayout.setLayoutParams(layoutParams);
            // 8 is View.GONE. The test drive view is hidden here whatever the feature flag says.
            loginFragment.setViewsVisibility(8, loginFragment.testDriveView, loginFragment.mLayoutVersionText, loginFragment.mMainLogoLayout);
            return;
        }
        // 15 with -1 sets CENTER_VERTICAL to true; the open state clears it again from the shared
        // params with 0.
        layoutParams.addRule(15, -1);
        // The top margin is reset to 0 here, undoing the value set by the open state.
        layoutParams.setMargins(left, 0, right, 0);
        loginFragment.mCardLogoLayout.setVisibility(View.GONE);
        loginFragment.mFieldsLayout.setLayoutParams(layoutParams);
        // The test drive view is left out of this call. It is shown below only when the feature is
        // enabled and the view exists.
        loginFragment.setViewsVisibility(0, loginFragment.mLayoutVersionText, loginFragment.mMainLogoLayout);
        if (SessionManager.isFeatureEnabled("test_drive")) {
            View testDriveView = loginFragment.testDriveView;
            if (testDriveView != null) {
                testDriveView.setVisibility(View.VISIBLE);
            }
        }
    }
}
