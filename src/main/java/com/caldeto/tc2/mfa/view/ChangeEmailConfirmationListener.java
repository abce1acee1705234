/*
 * Confirms moving one-time-password delivery to the email at the stored position. On confirm it
 * makes that entry the only selected one, refreshes the list, closes the dialog, asks
 * MfaRepository for a code for that entry's id and shows the fragment's progress bar. Cancel only
 * closes the dialog, and nothing is written to a parcel.
 */
package com.caldeto.tc2.mfa.view;

import android.content.DialogInterface;
import android.os.Parcel;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;
import com.caldeto.tc2.mfa.data.model.response.EmailData;

import app.mfa2.MfaRepository;

import app.mfa.SetupMfaFragment;

import otp.request.GenerateOtpRequest;

public final class ChangeEmailConfirmationListener implements ConfirmationDialogFragment.OkCancelListener {
    public final SetupMfaFragment fragment;

    public final int position;

    public ChangeEmailConfirmationListener(SetupMfaFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void onNegative(DialogInterface dialog) {
        if (dialog != null)
            dialog.dismiss();
    }

    @Override
    public void onPositive(DialogInterface dialog) {
        // Clearing every flag first leaves exactly one selected entry, and position must lie
        // within emailList or get throws.
        for (EmailData email : fragment.emailList) {
            email.selected = false;
        }
        fragment.emailList.get(position).selected = true;

        // Refresh the email list
        RecyclerView.Adapter adapter = fragment.emailAdapter;
        if (adapter != null)
            adapter.notifyDataSetChanged();
        if (dialog != null)
            dialog.dismiss();
        MfaRepository.generateOtp(
                new GenerateOtpRequest(fragment.emailList.get(position).getEmailId()));

        fragment.getProgressBar().setVisibility(View.VISIBLE);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nothing to write
    }
}
