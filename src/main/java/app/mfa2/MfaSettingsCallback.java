/*
 * RetryCallback for the MFA settings request. On success it turns the EmailSettingsData body into
 * an MfaSettingsResponse, stores it in MfaRepository.mfaSettings, and posts it to
 * mfaSettingsLiveData. On either kind of failure it posts an Error.
 */
package app.mfa2;

import app.camera.util.CameraUtils;
import app.error.ApiException;
import app.network2.RetryCallback;

import com.caldeto.tc2.core.data.model.Result;

import mfa.EmailSettingsData;
import mfa.MfaSettingsResponse;
import kotlin.jvm.internal.Intrinsics;


public final class MfaSettingsCallback extends RetryCallback {
    public MfaSettingsCallback(int numberOfRetries, int[] codes) {
        super(numberOfRetries, codes);
    }

    @Override
    public void onApiError(ApiException apiFailedException) {
        Intrinsics.checkNotNullParameter(apiFailedException, "apiFailedException");
        MfaRepository mfaRepository = MfaRepository.INSTANCE;
        CameraUtils.logDebug("a", "mfa settings API failed");
        // An API error hands observers the ApiException itself, whereas a request failure only
        // carries the failure text.
        MfaRepository.mfaSettingsLiveData.setValue(new Result.Error(apiFailedException));
    }

    @Override
    public void onRequestFailed(String expection) {
        MfaRepository mfaRepository = MfaRepository.INSTANCE;
        // The cache does not change. mfaSettingsLiveData receives an error.
        CameraUtils.logDebug("a", "mfa settings failure");
        MfaRepository.mfaSettingsLiveData.setValue(new Result.Error(new Exception(expection)));
    }

    @Override
    public void onSuccess(Object obj) {
        MfaSettingsResponse mfaSettingsResponse;
        EmailSettingsData response = (EmailSettingsData) obj;
        MfaRepository mfaRepository = MfaRepository.INSTANCE;
        CameraUtils.logDebug("a", "mfa settings success");
        // Arguments are passed by position as email id, address, validated flag, OTP-enabled flag
        // and OTP-supported flag. A null body still produces a response and a Success.
        mfaSettingsResponse = new MfaSettingsResponse(response != null ? response.getEmailId() : null,
                response != null ? response.getEmailAddress() : null,
                response != null ? response.getValidated() : null,
                response != null ? response.getOtpEnabled() : null,
                response != null ? response.getOtpSupported() : null);
        // The cache is written before the LiveData value, so an observer reacting to the Success
        // already finds the settings in mfaSettings.
        MfaRepository.mfaSettings = mfaSettingsResponse;
        MfaRepository.mfaSettingsLiveData.setValue(new Result.Success<>(mfaSettingsResponse));
    }
}
