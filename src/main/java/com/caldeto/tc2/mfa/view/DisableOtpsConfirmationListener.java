package com.caldeto.tc2.mfa.view;

import android.content.DialogInterface;
import android.os.Parcel;

import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;

import app.mfa.SetupMfaFragment;
import app.mfa2.MfaRepository;
import app.session2.CommonCache;
import otp.request.GenerateOtpRequest;

public final class DisableOtpsConfirmationListener implements ConfirmationDialogFragment.OkCancelListener {
    public final SetupMfaFragment fragment;

    public DisableOtpsConfirmationListener(SetupMfaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void onNegative(DialogInterface dialog) {
        // Turn the switch back on without triggering its listener
        fragment.getSwitchEnableOtps().setOnCheckedChangeListener(null);
        fragment.getSwitchEnableOtps().setChecked(true);
        // The listener is reattached so that later user toggles are still handled.
        fragment.getSwitchEnableOtps().setOnCheckedChangeListener(fragment.checkedChangeListener);

        if (dialog != null)
            dialog.dismiss();

    }

    @Override
    public void onPositive(DialogInterface dialog) {
        // 8 is View.GONE: confirming hides the email list container and leaves the switch off.
        SetupMfaFragment.applyVisibility(fragment, 8, fragment.getEmailListContainer());
        // A code request without an email turns one-time passwords off. The settings held so far
        // are dropped, so the next visit reads them anew and starts with the switch off.
        MfaRepository.mfaSettings = null;
        MfaRepository.mfaSettingsLiveData.setValue(null);
        CommonCache.getInstance().otpEnabled = false;
        MfaRepository.generateOtp(new GenerateOtpRequest(null));
        if (dialog != null)
            dialog.dismiss();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nothing to write
    }
}
