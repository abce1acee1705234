/*
 * Listener for the video error dialog. The positive button dismisses the dialog and then sends a
 * back press to the fragment's host activity, which closes the player. The negative button only
 * dismisses the dialog.
 */
package com.caldeto.tc2.core.videoplayer;

import android.content.DialogInterface;
import android.os.Parcel;

import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;

import app.camera.util.CameraUtils;

public final class VideoPlayerFragment$showVideoErrorDialog$1 implements ConfirmationDialogFragment.OkCancelListener {

    public final VideoPlayerFragment fragment;

    @Override
    public void onPositive(DialogInterface dialogInterface) {
        dialogInterface.dismiss();
        // The host is read when the button is pressed, not when the listener is built, so a host
        // set later is still used.
        VideoPlayerFragment.Host fragmentHost = fragment.host;
        if (fragmentHost != null) {
            ((VideoPlayerActivity) fragmentHost).getOnBackPressedDispatcher().onBackPressed();
        }
    }

    public VideoPlayerFragment$showVideoErrorDialog$1(VideoPlayerFragment clipsVideoFragment) {
        this.fragment = clipsVideoFragment;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void onNegative(DialogInterface dialogInterface) {
        dialogInterface.dismiss();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only a log line is written, so the fragment reference is not kept when the dialog is
        // parcelled.
        CameraUtils.logInfo(VideoPlayerFragment.TAG, "writeToParcel");
    }
}
