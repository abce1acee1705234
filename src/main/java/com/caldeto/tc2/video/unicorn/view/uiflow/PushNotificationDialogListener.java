/*
 * Callbacks for the push-notification prompt on the snapshot setup screen. OK shows a cancelable
 * progress dialog and sends a subscription request, while Cancel goes on by calling the fragment's
 * waitForCameraList().
 */
package com.caldeto.tc2.video.unicorn.view.uiflow;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Parcel;
import androidx.fragment.app.DialogFragment;


import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;

import app.enrollment.screens.SnapshotSetupFragment;
import app.request3.IntValueRequestModel;
import session.RequestDispatcher;
import subscription.SubscriptionManager;

public final class PushNotificationDialogListener implements ConfirmationDialogFragment.OkCancelListener {
    public final SnapshotSetupFragment fragment;

    @Override
    public final int describeContents() {
        return 0;
    }

    public PushNotificationDialogListener(SnapshotSetupFragment snapshotSetupFragment) {
        this.fragment = snapshotSetupFragment;
    }

    @Override
    public void onPositive(DialogInterface dialogInterface) {
        SnapshotSetupFragment snapshotSetupFragment = this.fragment;
        String str = null;
        // The message falls back to null when resources are missing, and showProgress() then gets
        // no message.
        Resources resources = snapshotSetupFragment.requireActivity().getResources();
        if (resources != null) {
            str = resources.getString(R.string.enabling_notifications);
        }
        snapshotSetupFragment.showProgress(null, str);
        // This is read after showProgress() so that the dialog it opened, if any, can be made
        // cancelable; a null field skips this step.
        DialogFragment progressDialog = this.fragment.progressDialog;
        if (progressDialog != null) {
            progressDialog.setCancelable(true);
        }
        IntValueRequestModel requestModel = new IntValueRequestModel(2);
        // The request uses the shared SubscriptionManager and RequestDispatcher instances and
        // passes the fragment as the last argument.
        SubscriptionManager.INSTANCE.request(requestModel, RequestDispatcher.getInstance(), this.fragment);
    }

    @Override
    public void onNegative(DialogInterface dialogInterface) {
        this.fragment.waitForCameraList();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
