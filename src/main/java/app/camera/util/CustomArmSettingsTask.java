/*
 * Fetches custom arm settings for one location and device through AppConfig.soapClient and reports
 * the outcome to a ResponseCallback. As a NetworkCall.Callback2, performRequest builds a
 * ZoneStatusResponse or throws, and onSuccess, onFailure and onApiFailure pass the result or error
 * on. The SessionRequest supplies the location and device ids. The separate BaseRequestModel
 * supplies the API key used when errors are reported.
 */
package app.camera.util;

import android.text.TextUtils;

import app.error.ApiException;
import app.error.NoInternetException;
import app.error.ResultNotReceivedException;
import app.network2.NetworkCall;
import app.session2.CommonCache;
import app.events4.AppConfig;
import callback.ResponseCallback;
import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.home.data.model.response.ZoneInfo;
import com.obrinia.wcf.CustomArmSettingsResult;
import com.obrinia.wcf.ZoneWithBypassInfo;
import app.analytics.AnalyticsTagger;
import data.response.ZoneStatusResponse;
import request.SessionRequest;

import java.util.ArrayList;

public class CustomArmSettingsTask implements NetworkCall.Callback2 {

    public final SessionRequest request;
    public final ResponseCallback callback;
    public final BaseRequestModel apiRequest;

    @Override
    public BaseResponseModel performRequest() throws Exception {
        // When NetworkCall.isConnectedOrDemo() is false, no request is made and
        // NoInternetException is thrown from the else branch.
        if(NetworkCall.isConnectedOrDemo()){
            // Client logging is switched on whenever the environment's string form lacks "prod".
            // String.valueOf turns a null environment into "null", which also enables it.
            if(!String.valueOf(AnalyticsTagger.environment).contains("prod")){
                AppConfig.soapClient.enableLogging = true;
            }
            // An empty or null location id is sent as -1. Otherwise the id is parsed as a long, so
            // a non-numeric id throws NumberFormatException before any call is made.
            CustomArmSettingsResult result = AppConfig.soapClient.GetCustomArmSettings(
                    CommonCache.getInstance().sessionId,
                    !TextUtils.isEmpty(request.getLocationId()) ? Long.parseLong(request.getLocationId()) : -1L,
                    request.getDeviceId()
            );
            if (result == null) {
                throw new ResultNotReceivedException();
            }
            if (result.ResultCode.intValue() != 0) {
                CameraUtils.logError("j", "parseDisArmSecuritySystem error::" + result.ResultData);
                // Codes 4101 and -4113 become ResultNotReceivedException with 5000L. Every other
                // nonzero code is a plain ApiException.
                if (result.ResultCode.intValue() != 4101 && result.ResultCode.intValue() != -4113) {
                    throw new ApiException(result.ResultCode, result.ResultData);
                }
                throw new ResultNotReceivedException(5000L, result.ResultCode.intValue(), result.ResultData);
            }
            ZoneStatusResponse response = new ZoneStatusResponse();
            ArrayList<ZoneInfo> zoneList = new ArrayList<>();
            // Each zone becomes a ZoneInfo marked bypassable (1) and selected, copying only its
            // bypass flag, id and status from the reply.
            for (ZoneWithBypassInfo bypassInfo : result.CustomArmDetails.ZonesList) {
                ZoneInfo zoneInfo = new ZoneInfo();
                zoneInfo.setByPass(bypassInfo.ByPass);
                zoneInfo.setZoneId(bypassInfo.ZoneID);
                zoneInfo.setZoneStatus(bypassInfo.ZoneStatus);
                zoneInfo.setCanBeBypassed(1);
                zoneInfo.selected = true;
                zoneList.add(zoneInfo);
            }
            // ArmMode is stored in zoneCount and ArmDelay in partitionCount, so readers of this
            // ZoneStatusResponse must look for those values in these fields.
            response.zoneCount = result.CustomArmDetails.ArmMode;
            response.partitionCount = result.CustomArmDetails.ArmDelay;
            response.zoneInfos = zoneList;
            return response;
        } else {
            throw new NoInternetException();
        }
    }

    public CustomArmSettingsTask(SessionRequest request, ResponseCallback callback,
                                 BaseRequestModel apiRequest){
        this.request = request;
        this.callback = callback;
        this.apiRequest = apiRequest;
    }

    @Override
    public void onSuccess(BaseResponseModel response) {
        CameraUtils.logInfo("b", "getCustomArmSettings onPostSuccess");
        callback.onResponse(response);
    }

    /**
     * Both failure paths report under apiRequest.getApiKey(), not under the SessionRequest's key.
     */
    @Override
    public void onFailure(Exception exception) {
        callback.onError(apiRequest.getApiKey(), exception);
        CameraUtils.logInfo("b", "getCustomArmSettings onPostFault");
    }

    @Override
    public void onApiFailure(ApiException exception) {
        CameraUtils.logError("b", "getCustomArmSettings onPostAPIFailure: " + exception);
        callback.onApiError(apiRequest.getApiKey(), exception);
    }
}
