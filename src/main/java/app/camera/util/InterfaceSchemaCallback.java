/*
 * Handles the result of a retried interface schema request. It records the latest supported app
 * version in CommonCache, stores the hub URL in preferences when that value has changed, and then
 * signals completion to the ResponseCallback with a newly constructed AddressResponse. Errors and
 * request failures are reported under the request's API key.
 */
package app.camera.util;

import app.dealer.AddressResponse;
import app.error.ApiException;
import app.network2.RetryCallback;
import app.session2.CommonCache;
import callback.ResponseCallback;
import com.caldeto.tc2.core.data.model.InterfaceSchema;
import com.caldeto.tc2.core.data.model.InterfaceSchemaInfo;
import com.caldeto.tc2.core.utils.AppContextHolder;
import com.caldeto.tc2.core.utils.PreferencesUtils;
import com.caldeto.tc2.core.data.model.BaseRequestModel;

public class InterfaceSchemaCallback extends RetryCallback {

    public final ResponseCallback callback;
    public final BaseRequestModel request;

    @Override
    public void onSuccess(Object result) {
        // The result must be an InterfaceSchemaInfo; any other type makes this cast throw
        // ClassCastException.
        InterfaceSchemaInfo interfaceSchemaInfo = (InterfaceSchemaInfo) result;
        CameraUtils.logDebug("b", "inside onSuccess");
        InterfaceSchema interfaceSchema = interfaceSchemaInfo.getInterfaceSchema();
        CameraUtils.logDebug("j", "on parseSchemaInterface latestVersion ; " +
                interfaceSchema.getLatestSupportedAppVersion());
        CommonCache.getInstance().latestAvailableAppVersion = interfaceSchema.getLatestSupportedAppVersion();
        String signalRHubUrl = interfaceSchema.getSignalrHubUrl();
        AppContextHolder contextHolder = AppContextHolder.instance;
        String existingSignalRHubUrl = PreferencesUtils.getStringPreference("signal_r_hub_url", contextHolder.getContext());
        // The preference is written when none is stored or when the stored URL differs ignoring
        // case. A URL that differs only in letter case is left as stored. A null new URL with a
        // stored value fails equalsIgnoreCase, so null is written.
        if (existingSignalRHubUrl == null || !existingSignalRHubUrl.equalsIgnoreCase(signalRHubUrl)) {
            PreferencesUtils.putStringPreference("signal_r_hub_url", signalRHubUrl, contextHolder.getContext());
        }
        // The callback gets a fresh AddressResponse with nothing from the schema set on it here.
        AddressResponse addressResponse = new AddressResponse();
        callback.onResponse(addressResponse);
    }

    public InterfaceSchemaCallback(int numRetries, int[] retryErrors, ResponseCallback callback, BaseRequestModel request){
        super(numRetries, retryErrors);
        this.callback = callback;
        this.request = request;
    }

    @Override
    public void onApiError(ApiException e){
        CameraUtils.logDebug("b", "inside onApiException");
        callback.onApiError(request.getApiKey(), e);
    }

    @Override
    public void onRequestFailed(String message){
        CameraUtils.logDebug("b", "inside onFailure");
        androidx.activity.h_2.j(message, callback, request.getApiKey());
    }
}
