/*
 * Base class for fragments shown as tabs inside a parent fragment. It passes tab selection on to
 * its child fragments, keeps the isInForeground flag and the shared CommonCache offline flag in
 * step with that selection, and sets the activity's orientation from the parent's last pager
 * position. The fragment's own onTabReselected goes through onResumeFromBackground, which starts
 * the timing in resumeTimeMillis if it has not started yet. Its onTabDeselected reports the
 * duration and then calls onPause.
 */
package com.caldeto.tc2.core.view;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.List;

import app.session2.CommonCache;
import positions.DeviceType;
import app.paging.ScrollCallback;
import app.camera.util.CameraUtils;

public abstract class BaseTabFragment extends BaseFragment implements ScrollCallback {
    public static final String TAG = BaseTabFragment.class.getSimpleName();

    /**
     * Holds the last value passed to setUserVisibleHint and stays false until the framework first
     * calls it.
     */
    public boolean userVisible = false;
    /**
     * Wall-clock start of the current visible period. It is set on first resume, and on resume
     * from background only while it is still 0.
     */
    public long resumeTimeMillis;

    /**
     * Passes a tab state to every added child: 1 means reselected and 2 means deselected, and any
     * other value only logs each child. For example, state 2 with two added ScrollCallback
     * children calls onTabDeselected on both and leaves isInForeground false.
     */
    public void updateChildFragments(int state) {
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if (fragments != null && fragments.size() > 0) {
            for (Fragment fragment : fragments) {
                if (fragment != null && fragment.isAdded()) {
                    CameraUtils.logDebug(TAG, "updateChildFragments child: " + fragment + " state: " + state);

                    switch (state) {
                        case 1:
                            if (fragment instanceof ScrollCallback) {
                                ((ScrollCallback) fragment).onTabReselected();
                            }
                            // The flags are set inside the loop, so they change only when at least
                            // one child passes the isAdded() check.
                            isInForeground = true;
                            // Copies the foreground state into the app-wide CommonCache singleton,
                            // so code outside this fragment can read it.
                            CommonCache.getInstance().offline = true;
                            break;
                        case 2:
                            if (fragment instanceof ScrollCallback) {
                                ((ScrollCallback) fragment).onTabDeselected();
                            }
                            isInForeground = false;
                            CommonCache.getInstance().offline = false;
                            break;
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance across configuration changes such as rotation, so fields like
        // resumeTimeMillis keep their values.
        setRetainInstance(true);
    }

    @Override
    public void onFirstResume() {
        CameraUtils.logDebug(TAG, "onFirstResume tab");
        // Overwrites any earlier value, so each first resume starts a new timing period.
        resumeTimeMillis = System.currentTimeMillis();
    }

    @SuppressLint("SourceLockedOrientationActivity")
    public void updateActivityOrientation() {
        CameraUtils.logDebug(TAG, "set activity orientation called");
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof MainFragment) {
            int previousViewPagerPosition = ((MainFragment) parentFragment).previousViewPagerPosition;
            boolean toNotAllowRotation = previousViewPagerPosition == 0 ||
                    previousViewPagerPosition == DeviceType.HOME || previousViewPagerPosition == DeviceType.AUTOMATION ||
                    previousViewPagerPosition == DeviceType.VISION || previousViewPagerPosition == DeviceType.PORTRAIT_TAB ||
                    previousViewPagerPosition == DeviceType.BLACK_HOLE || previousViewPagerPosition == DeviceType.ACCOUNT ||
                    previousViewPagerPosition == DeviceType.DASHBOARD || (previousViewPagerPosition == 0
                    || previousViewPagerPosition == 0);
            if (toNotAllowRotation) {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            // Runs after the portrait check, so if COACH_MARKS equals a listed position the
            // unspecified request is the one that stays.
            if (((MainFragment) parentFragment).previousViewPagerPosition == DeviceType.COACH_MARKS) {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            }
        }
    }

    @Override
    public boolean isScrolling() {
        CameraUtils.logDebug(TAG, "onBackPressed: BaseFragment ");
        return false;
    }

    @Override
    public void onTabReselected() {
        CameraUtils.logDebug(TAG, "onTabReselected: BaseFragment ");
        onResumeFromBackground();
    }

    @Override
    public void onTabDeselected() {
        CameraUtils.logDebug(TAG, "onTabDeselected: BaseFragment ");
        // The duration is reported before onPause is called directly on this fragment.
        tagLocalyticsDuration();
        onPause();
    }

    /** Reports how long the tab was shown since resumeTimeMillis; tabs that track it override this. */
    public void tagLocalyticsDuration() {
    }

    @Override
    public void onResumeFromBackground() {
        super.onResumeFromBackground();
        // Keeps a start time already recorded by onFirstResume.
        if (resumeTimeMillis == 0) {
            resumeTimeMillis = System.currentTimeMillis();
        }
        isInForeground = true;
        CommonCache.getInstance().offline = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
    }
}
