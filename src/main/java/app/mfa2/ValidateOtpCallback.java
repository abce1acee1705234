/*
 * RetryCallback for the OTP check. A success clears the cached MFA settings and posts an
 * MfaStatusResponse holding the result code and the attempts. An API error or a request failure
 * posts an Error instead.
 */
package app.mfa2;

import app.camera.util.CameraUtils;
import app.error.ApiException;
import app.network2.RetryCallback;

import com.caldeto.tc2.core.data.model.Result;

import mfa.AttemptsData;
import mfa.MfaStatusResponse;
import kotlin.jvm.internal.Intrinsics;


public final class ValidateOtpCallback extends RetryCallback {
    public ValidateOtpCallback(int numberOfRetries, int[] codes) {
        super(numberOfRetries, codes);
    }

    @Override
    public void onApiError(ApiException apiFailedException) {
        Intrinsics.checkNotNullParameter(apiFailedException, "apiFailedException");
        MfaRepository mfaRepository = MfaRepository.INSTANCE;
        CameraUtils.logDebug("a", "Validate Otp API Failed");
        // The ApiException is passed on unchanged, so observers can read its details.
        MfaRepository.validateOtpLiveData.setValue(new Result.Error(apiFailedException));
    }

    @Override
    public void onRequestFailed(String expection) {
        MfaRepository mfaRepository = MfaRepository.INSTANCE;
        // Logs and reports the failure through validateOtpLiveData.
        CameraUtils.logDebug("a", "Validate otp failure");
        MfaRepository.validateOtpLiveData.setValue(new Result.Error(new Exception(expection)));
    }

    @Override
    public void onSuccess(Object obj) {
        AttemptsData data = (AttemptsData) obj;
        MfaRepository mfaRepository = MfaRepository.INSTANCE;
        CameraUtils.logDebug("a", "Validate Otp Success. Result code: "
                + String.valueOf(data != null ? Integer.valueOf(data.getResultCode()) : null));
        // A validated code changes the settings, so the next screen requests them anew.
        MfaRepository.mfaSettings = null;
        // A null body yields a status whose code and attempts are both null. It is still posted as
        // a Success, so observers have to read the code rather than rely on the Result type alone.
        MfaRepository.validateOtpLiveData.setValue(new Result.Success<>(new MfaStatusResponse(
                data != null ? Integer.valueOf(data.getResultCode()) : null,
                data != null ? data.getAttempts() : null)));
    }
}
