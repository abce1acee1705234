/*
 * Handles the two buttons of a permission confirmation dialog for WatchLiveFragment. The positive
 * button dismisses the dialog and opens the app's settings screen. The negative button dismisses
 * it and finishes the activity, unless the dialog's message is the storage-permission text.
 */
package com.caldeto.tc2.wifidoorbell.watchlive.view;

import android.content.DialogInterface;
import android.os.Parcel;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.utils.UIUtils;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;

import java.util.Objects;

class PermissionSettingsListener implements ConfirmationDialogFragment.OkCancelListener
{

	public final WatchLiveFragment fragment;
	public final int messageResId;

	public PermissionSettingsListener(WatchLiveFragment fragment, int work) {
		this.fragment = fragment;
		messageResId = work;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void onPositive(DialogInterface paramDialogInterface) {
		paramDialogInterface.dismiss();
		UIUtils.openAppSettings(this.fragment.context);
	}

	@Override
	public void onNegative(DialogInterface paramDialogInterface) {
		paramDialogInterface.dismiss();
		// Resolved strings are compared case-insensitively, not resource ids, so any message whose
		// text matches the storage message also keeps the activity open.
		if (!this.fragment.getString(messageResId).equalsIgnoreCase(this.fragment.getString(R.string.storage_permission))) {
			Objects.requireNonNull(this.fragment.getActivity()).finish();
		}
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
	}
}
