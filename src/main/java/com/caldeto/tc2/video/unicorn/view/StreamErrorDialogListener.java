/*
 * Handles the two buttons of a stream-error dialog shown by the live-stream fragment. Both buttons
 * dismiss the dialog first. Positive either runs the supplied retry action or, when none was
 * given, closes the hosting watch-live activity after it stores its result. Negative only
 * dismisses. The Parcelable members write nothing.
 */
package com.caldeto.tc2.video.unicorn.view;

import android.content.DialogInterface;
import android.os.Parcel;

import androidx.fragment.app.FragmentActivity;

import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class StreamErrorDialogListener implements ConfirmationDialogFragment.OkCancelListener {
    /**
     * Optional; when null, the positive button closes the screen instead of retrying.
     */
    public final Function0<Unit> retryAction;
    public final UnicornWatchLiveStreamFragment fragment;

    public StreamErrorDialogListener(Function0<Unit> function0, UnicornWatchLiveStreamFragment watchLiveStreamFragment) {
        this.retryAction = function0;
        this.fragment = watchLiveStreamFragment;
    }

    @Override
    public void onPositive(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        dialogInterface.dismiss();
        // The retry path returns right away, so a listener built with a retry action never closes
        // the activity from here.
        Function0<Unit> function0 = this.retryAction;
        if (function0 != null) {
            function0.invoke();
            return;
        }
        // Example: retryAction null and the host is some other activity type; the cast yields null
        // and the dialog just closes with the screen left open.
        FragmentActivity activity = this.fragment.getActivity();
        UnicornWatchLiveStreamActivity unicornWatchLiveStreamActivity = null;
        if (activity instanceof UnicornWatchLiveStreamActivity) {
            unicornWatchLiveStreamActivity = (UnicornWatchLiveStreamActivity) activity;
        }
        if (unicornWatchLiveStreamActivity != null) {
            // setDisarmResultAndClose only sets the result, so finish() must follow to actually
            // leave.
            unicornWatchLiveStreamActivity.setDisarmResultAndClose();
            unicornWatchLiveStreamActivity.finish();
        }
    }

    @Override
    public void onNegative(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        dialogInterface.dismiss();

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
    }
}
