/*
 * Dialog listener for leaving BaseFlutterActivity. The cancel button only dismisses the dialog.
 * The confirm button dismisses it, sets result 778 with a request intent built from the launching
 * intent's "requestCode" extra, and finishes the activity. The Parcelable methods write nothing.
 */
package com.caldeto.tc2.video.unicorn.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Parcel;

import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;
import kotlin.jvm.internal.Intrinsics;


/**
 * Listener of the exit confirmation dialog.
 */
public final class ExitConfirmationListener implements ConfirmationDialogFragment.OkCancelListener {

    /**
     * Dismissed by both buttons before any other action.
     */
    public final ConfirmationDialogFragment fragment;
    public final BaseFlutterActivity activity;

    public ExitConfirmationListener(ConfirmationDialogFragment fragment,
            BaseFlutterActivity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public void onNegative(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        this.fragment.dismiss();
    }

    @Override
    public void onPositive(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        this.fragment.dismiss();
        BaseFlutterActivity baseFlutterActivity = this.activity;
        Intent intent = baseFlutterActivity.getIntent();
        // A missing extra gives -1 and a null intent passes null. For example, a launch with
        // requestCode 5 calls createRequestIntent(5).
        baseFlutterActivity.setResult(778, AppHelper.createRequestIntent(intent != null ? Integer.valueOf(intent.getIntExtra("requestCode", -1)) : null));
        this.activity.finish();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        // Only the parameter is checked; no fields are written to the parcel.
        Intrinsics.checkNotNullParameter(dest, "dest");
    }

}
