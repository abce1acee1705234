/*
 * Handles the buttons of a download confirmation dialog for one event record. OK marks the record
 * for download and passes it to the events fragment's storage permission check; Cancel only closes
 * the dialog.
 */
package com.caldeto.tc2.events.adapter;

import android.content.DialogInterface;
import android.os.Parcel;

import app.camera.util.CameraUtils;

import com.caldeto.tc2.core.data.model.response.events.EventRecord;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;

class DownloadConfirmListener implements ConfirmationDialogFragment.OkCancelListener {
    public final EventsTabFragment fragment;
    public final EventRecord record;

    /**
     * Both references are kept for the dialog's lifetime, and the record is changed in place when
     * OK is pressed.
     */
    public DownloadConfirmListener(EventsTabFragment fragment2, EventRecord eventRecord) {
        this.fragment = fragment2;
        this.record = eventRecord;
    }

    /**
     * Both flags are set before checkStoragePermission, so the check sees a download request with
     * the play flag cleared.
     */
    @Override
    public void onPositive(DialogInterface dialog) {
        dialog.dismiss();
        this.fragment.grantPermissionForPlay = false;
        this.record.setEventDownload(true);
        this.fragment.checkStoragePermission(this.record);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nothing is written to the parcel; the call is only logged under the events fragment's
        // tag.
        CameraUtils.logInfo(EventsTabFragment.TAG, "writeToParcel");
    }

    /**
     * Cancel leaves the record unchanged.
     */
    @Override
    public void onNegative(DialogInterface dialog) {
        dialog.dismiss();
    }
}
