package app.account;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.caldeto.tc2.automation.common.data.model.DeviceOptions;
import com.caldeto.tc2.core.data.model.BaseRequestModel;

import app.camera.util.CameraUtils;
import app.config.AllAppKeysResponse;
import app.config.AppStaticKey;
import app.config.LocalizedTextResponse;
import app.error.ApiException;
import app.network2.RetryCallback;
import callback.ResponseCallback;

/**
 * Callback that handles the GetAllAppKeys response.
 */
public class AllAppKeysCallback extends RetryCallback<AllAppKeysResponse> {

    public final ResponseCallback listener;
    public final BaseRequestModel request;

    public AllAppKeysCallback(int numberOfRetries,
            int[] errorCodesToRetry,
            ResponseCallback listener,
            BaseRequestModel request) {
        super(numberOfRetries, errorCodesToRetry);
        this.listener = listener;
        this.request = request;
    }

    @Override
    public void onRequestFailed(String errorMsg) {
        DeviceOptions.logMessage("GetAllAppKeys failure error ", errorMsg, "g");
        androidx.activity.h_2.j(errorMsg, listener, request.getApiKey());
    }

    @Override
    public void onApiError(ApiException apiException) {
        CameraUtils.logInfo("g", "GetAllAppKeys api failure exception");
        // API errors go to listener.onSuccess with the exception, not to onError.
        listener.onSuccess(request.getApiKey(), apiException);
    }

    @Override
    public void onSuccess(@NonNull AllAppKeysResponse response) {
        CameraUtils.logInfo("g", "GetAllAppKeys success");
        LocalizedTextResponse result = new LocalizedTextResponse();
        SparseArray<String> texts = new SparseArray<>();
        for (AppStaticKey key : response.getKeys()) {
            texts.put(key.getId(), key.getValue());
            // The language of the last key with a non-empty language wins; if no key has one,
            // result.language is left unset.
            if (key.getLanguage() != null && !key.getLanguage().isEmpty()) {
                result.language = key.getLanguage();
            }
        }
        result.texts = texts;
        listener.onResponse(result);
    }
}
