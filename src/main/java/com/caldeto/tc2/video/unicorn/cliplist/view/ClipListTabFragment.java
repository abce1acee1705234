/*
 * Hosts the clip list as a child fragment inside a tab and drives its player from tab events.
 * onCreateView reuses or creates the child UnicornVideoClipsFragment, keeps it in clipsFragment
 * and registers this tab as its ClipsTabListener. Until that runs, the tab callbacks find
 * clipsFragment null and do nothing with it. Reselecting resumes playback when clips are loaded,
 * or starts a fetch otherwise. Deselecting forces portrait, pauses and drops the orientation
 * listener. When playback starts on the current tab, ClipPlayerListener calls back into
 * onClipsTabShown, which turns orientation handling back on.
 */
package com.caldeto.tc2.video.unicorn.cliplist.view;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.caldeto.tc2.core.view.BaseTabFragment;

import kotlin.jvm.internal.Intrinsics;

import app.camera.util.CameraUtils;

public final class ClipListTabFragment extends BaseTabFragment implements UnicornVideoClipsFragment.ClipsTabListener {
    public final String logTag13 = ClipListTabFragment.class.getSimpleName();

    /**
     * Child clips fragment assigned in onCreateView; it is null before then, which is why every
     * tab callback checks it.
     */
    public UnicornVideoClipsFragment clipsFragment;
    /**
     * True from onTabReselected until onTabDeselected.
     */
    public boolean isTabSelected = false;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        CameraUtils.logDebug(logTag13, "onCreateView being called");
        View view = inflater.inflate(com.adssecurity.adsaniware.R.layout.fragment_unicorn_video_clips_base_tab, container, false);

        FragmentManager fragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
        UnicornVideoClipsFragment f = null;
        // The lookup uses the same tag that replace passes below, so a fragment the child manager
        // already holds is reused instead of a second instance being created.
        Fragment foundFragment = fragmentManager.findFragmentByTag("UnicornWatchLiveStreamFragment");
        if (foundFragment instanceof UnicornVideoClipsFragment) {
            f = (UnicornVideoClipsFragment) foundFragment;
        }
        f = f == null ? new UnicornVideoClipsFragment() : f;
        clipsFragment = f;
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(com.adssecurity.adsaniware.R.id.clips_fragment, f, "UnicornWatchLiveStreamFragment");
        transaction.commit();

        if (clipsFragment != null) {
            UnicornVideoClipsFragment fragment = clipsFragment;
            if (fragment != null) {
                // Registering this tab lets ClipPlayerListener reach onClipsTabShown when playback
                // begins.
                fragment.clipsTabListener = this;
            }
        }

        return view;
    }

    @Override
    public void onTabReselected() {
        isTabSelected = true;
        CameraUtils.logDebug(logTag13, "onTabReselected");
        // A loaded list only needs its player resumed; without loaded clips a fetch is started
        // instead.
        if (clipsFragment != null && clipsFragment.clipsLoaded) {
            CameraUtils.logDebug(clipsFragment.TAG, "play exoplayer playMedia: " + clipsFragment.exoPlayer);
            androidx.media3.common.ForwardingPlayer player = clipsFragment.exoPlayer;
            if (player != null) {
                player.play();
            }
        } else if (clipsFragment != null) {
            UnicornVideoClipsFragment.fetchClipsWithDefaults(clipsFragment, false, false, 3);
        }
    }

    @Override
    public void onTabDeselected() {
        isTabSelected = false;
        CameraUtils.logDebug(logTag13, "onTabDeselected");
        if (clipsFragment != null) {
            clipsFragment.forcePortrait();
        }
        if (clipsFragment != null) {
            clipsFragment.pausePlayer();
        }
        if (clipsFragment != null) {
            // Disabling the orientation listener stops its rotation events while the tab is
            // hidden, and the field is then cleared.
            OrientationEventListener listener = clipsFragment.orientationListener;
            if (listener != null) {
                listener.disable();
            }
            clipsFragment.orientationListener = null;
        }
    }

    @Override
    public boolean isScrolling() {
        // In landscape the event is used to return the player to portrait
        if (getActivity() != null && (getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE || getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE)) {
            // Landscape still returns true without a clips fragment, so the event is reported as
            // handled either way.
            if (clipsFragment == null) {
                return true;
            }
            clipsFragment.forcePortrait();
            return true;
        }
        // Outside landscape the base implementation runs, but this method reports false.
        super.isScrolling();
        return false;
    }

    @Override
    public void onClipsTabShown() {
        // Runs when playback starts on the current tab: the activity orientation is updated before
        // the clips fragment listens for rotation again.
        updateActivityOrientation();
        if (clipsFragment != null) {
            clipsFragment.enableOrientationListener();
        }
    }
}
