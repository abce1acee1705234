/*
 * Turns a GetAllAppKeys reply into a LocalizedTextResponse for a ResponseCallback, and the
 * RetryCallback superclass applies the retry settings. A transport failure goes to the listener's
 * onError as a new Exception. An API error goes to the listener's onSuccess with the ApiException,
 * and both failures use the request's API key. On success each key's text is filed under its
 * numeric ID, and one additional-info string is carried along as the result's extra configuration.
 */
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
        listener.onError(request.getApiKey(), new Exception(errorMsg));
    }

    @Override
    public void onApiError(ApiException apiException) {
        CameraUtils.logInfo("g", "GetAllAppKeys api failure exception");
        listener.onSuccess(request.getApiKey(), apiException);
    }

    @Override
    public void onSuccess(@NonNull AllAppKeysResponse response) {
        CameraUtils.logInfo("g", "GetAllAppKeys success");
        LocalizedTextResponse result = new LocalizedTextResponse();
        SparseArray<String> texts = new SparseArray<>();
        // SparseArray.put replaces the value on a repeated ID, so if two keys share ID 7 the text
        // of the later one is kept. An empty key list gives an empty map.
        for (AppStaticKey key : response.getKeys()) {
            texts.put(key.getAppStaticKeyID(), key.getAppStaticKey());
            // The additional info of the last key with a non-empty one wins; if no key has one,
            // result.extraConfig is left unset.
            if (key.getAdditionalInfo() != null && !key.getAdditionalInfo().isEmpty()) {
                result.extraConfig = key.getAdditionalInfo();
            }
        }
        result.keys = texts;
        listener.onResponse(result);
    }
}
