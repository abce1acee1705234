/*
 * Static entry points for the multi-factor calls. Each method takes a Retrofit call from
 * MfaService.restManager, enqueues it with a RetryCallback built from the request's retry count,
 * and publishes the outcome as a Result in that call's own MutableLiveData. generateOtp,
 * validateOtp and fetchEmailList return without publishing anything when the rest manager or the
 * call is null. mfaSettings and mfaSettingsLiveData are written by MfaSettingsCallback and
 * ValidateOtpCallback. LiveData setValue must run on the main thread, so these callbacks depend on
 * being delivered there.
 */
package app.mfa2;

import androidx.lifecycle.MutableLiveData;

import app.camera.model.ResultResponse;
import app.camera.util.CameraUtils;
import app.error.ApiException;
import app.network2.RetryCallback;

import com.caldeto.tc2.core.data.model.Result;
import com.caldeto.tc2.mfa.data.model.response.EmailListData;
import com.caldeto.tc2.network.mfa.IMfaRestManager;

import mfa.EmailListData2;
import mfa.EmptyMfaData;
import mfa.MfaSettingsResponse;
import mfa.MfaStatusResponse;

import otp.request.GenerateOtpRequest;
import otp.request.SendOtpRequest;
import otp.request.ValidateOtpRequest;

import retrofit2.Call;
import kotlin.jvm.internal.Intrinsics;


public final class MfaRepository {
    /**
     * Assigned by MfaSettingsCallback on success, and may hold all-null fields when that response
     * body was null. Emptied by ValidateOtpCallback and at logout.
     */
    public static MfaSettingsResponse mfaSettings;

    public static final MfaRepository INSTANCE = null;

    /**
     * Gets each settings outcome from MfaSettingsCallback, either a Success with the built
     * response or an Error.
     */
    public static MutableLiveData<Result<MfaSettingsResponse>> mfaSettingsLiveData = new MutableLiveData<>();

    /**
     * Filled by fetchEmailList. A Success can carry a null email list when the response body was
     * null.
     */
    public static MutableLiveData<Result<EmailListData>> emailListLiveData = new MutableLiveData<>();

    /**
     * A generate success always posts ResultResponse(4), whatever result code the body holds.
     */
    public static MutableLiveData<Result<ResultResponse>> generateOtpLiveData = new MutableLiveData<>();

    /**
     * Filled by ValidateOtpCallback with either the status, made of result code and attempts, or
     * an Error.
     */
    public static MutableLiveData<Result<MfaStatusResponse>> validateOtpLiveData = new MutableLiveData<>();

    public static final void generateOtp(GenerateOtpRequest generateOptRequest) {
        MfaService.Companion companion = MfaService.Companion;
        // emailId is passed to the server as is, even when it is null.
        Integer num = generateOptRequest.emailId;
        IMfaRestManager iMfaRestManager = MfaService.restManager;
        Call<EmptyMfaData> generateOtp = iMfaRestManager == null ? null : iMfaRestManager.generateOtp(num);
        if (generateOtp == null) {
            return;
        }
        generateOtp.enqueue(new RetryCallback(generateOptRequest.getmNumberOfRetries(), new int[0]) {
            @Override
            public void onApiError(ApiException apiFailedException) {
                Intrinsics.checkNotNullParameter(apiFailedException, "apiFailedException");
                MfaRepository mfaRepository = MfaRepository.INSTANCE;
                CameraUtils.logDebug("a", "Generate Otp API Failed");
                MfaRepository.generateOtpLiveData.setValue(new Result.Error(apiFailedException));
            }

            @Override
            public void onRequestFailed(String expection) {
                MfaRepository mfaRepository = MfaRepository.INSTANCE;
                CameraUtils.logDebug("a", "Generate Otp failure");
                // The failure text is dropped here, unlike in the other calls, so observers get an
                // Exception with no message.
                MfaRepository.generateOtpLiveData.setValue(new Result.Error(new Exception()));
            }

            @Override
            public void onSuccess(Object obj) {
                EmptyMfaData result = (EmptyMfaData) obj;
                MfaRepository mfaRepository = MfaRepository.INSTANCE;
                CameraUtils.logDebug("a", "Generate Otp Success. Result code: "
                        + (result != null ? Integer.valueOf(result.getResultCode()) : null));
                MfaRepository.generateOtpLiveData.setValue(new Result.Success<>(new ResultResponse(4)));
            }
        });
    }

    /**
     * Sends the code the user entered; the outcome (result code and attempts) reaches
     * validateOtpLiveData through ValidateOtpCallback.
     */
    public static final void validateOtp(ValidateOtpRequest validateOtpRequest) {
        IMfaRestManager iMfaRestManager = MfaService.restManager;
        // Only the otp field and the retry count of the request are used.
        Call<mfa.AttemptsData> validateOtp = iMfaRestManager == null ? null : iMfaRestManager.validateOtp(validateOtpRequest.otp);
        if (validateOtp == null) {
            return;
        }
        validateOtp.enqueue(new ValidateOtpCallback(validateOtpRequest.getmNumberOfRetries(), new int[0]));
    }

    /**
     * The request only supplies the retry count, because getEmailList takes no arguments.
     */
    public static final void fetchEmailList(SendOtpRequest emailListRequest) {
        Call<EmailListData2> emailList;
        MfaService.Companion companion = MfaService.Companion;
        CameraUtils.logDebug("d", "enter mfa settings");
        IMfaRestManager iMfaRestManager = MfaService.restManager;
        if (iMfaRestManager == null) {
            emailList = null;
        } else {
            emailList = iMfaRestManager.getEmailList();
        }
        if (emailList == null) {
            return;
        }
        emailList.enqueue(new RetryCallback(emailListRequest.getmNumberOfRetries(), new int[0]) {
            @Override
            public void onApiError(ApiException apiFailedException) {
                Intrinsics.checkNotNullParameter(apiFailedException, "apiFailedException");
                MfaRepository mfaRepository = MfaRepository.INSTANCE;
                CameraUtils.logDebug("a", "get email list API Failed");
                MfaRepository.emailListLiveData.setValue(new Result.Error(apiFailedException));
            }

            @Override
            public void onSuccess(Object obj) {
                EmailListData2 response = (EmailListData2) obj;
                MfaRepository mfaRepository = MfaRepository.INSTANCE;
                CameraUtils.logDebug("a", "get email list success");
                EmailListData data = new EmailListData();
                // A null body still posts a Success, with emailList set to null.
                data.emailList = response != null ? response.getEmails() : null;
                MfaRepository.emailListLiveData.setValue(new Result.Success<>(data));
            }

            @Override
            public void onRequestFailed(String expection) {
                MfaRepository mfaRepository = MfaRepository.INSTANCE;
                // emailListLiveData gets an Error carrying the failure text.
                CameraUtils.logDebug("a", "get email list failure");
                MfaRepository.emailListLiveData.setValue(new Result.Error(new Exception(expection)));
            }
        });
    }
}
