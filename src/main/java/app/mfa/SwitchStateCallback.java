/*
 * Applies an MFA settings result to a SetupMfaFragment. On success it stores the configured email
 * address in the fragment and sets the OTP switch from otpEnabled; any other result leaves both
 * unchanged. EmailListCallback later compares the stored emailAddress with each listed address to
 * mark the selected one.
 */
package app.mfa;

import androidx.appcompat.widget.SwitchCompat;

import com.caldeto.tc2.core.data.model.Result;

import kotlin.Unit;

import mfa.MfaSettingsResponse;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class SwitchStateCallback extends Lambda implements Function1 {
    public final SetupMfaFragment fragment;


    public SwitchStateCallback(SetupMfaFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        Result result = (Result) o;
        if (result instanceof Result.Success) {
            SetupMfaFragment fragment = this.fragment;
            fragment.emailAddress = ((MfaSettingsResponse) ((Result.Success) result).getData()).emailAddress;
            SwitchCompat switchEnableOtps = this.fragment.getSwitchEnableOtps();
            boolean checked = true;
            Integer otpEnabled = ((MfaSettingsResponse) ((Result.Success) result).getData()).otpEnabled;
            // Only an otpEnabled value of exactly 1 turns the switch on; null, 0 or 2 all turn it
            // off.
            if (otpEnabled == null || 1 != otpEnabled) {
                checked = false;
            }

            switchEnableOtps.setChecked(checked);
        }

        return Unit.INSTANCE;
    }
}
