/*
 * Fetches an image for one device through a NetworkCall that retries as many times as the request
 * specifies. performRequest first checks connectivity, then calls soapClient, reached through the
 * AppConfig superclass, with the cached session ID and the device ID. When bytes come back it
 * decodes them into a Bitmap on a BitmapResponse. The NetworkCall then reports through one of
 * three hooks, each forwarding to the ResponseCallback under the request's API key.
 */
package api.callbacks;

import android.graphics.BitmapFactory;

import androidx.fragment.app.l_2;

import app.camera.util.CameraUtils;
import app.error.ApiException;
import app.error.NoInternetException;
import app.network2.NetworkCall;
import app.session2.CommonCache;

import app.events4.AppConfig;

import callback.ResponseCallback;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.BaseResponseModel;

import data.response.BitmapResponse;

import request.DeviceIdRequest;

public class ImageFetcher extends AppConfig {

    public static final int DEFAULT_CODE = 0;

    public static void getImage(
            BaseRequestModel requestModel,
            final ResponseCallback callback) {

        CameraUtils.logInfo("a", "Enter getImage");
        // The request must be a DeviceIdRequest, otherwise this cast throws before any network
        // call is set up.
        final DeviceIdRequest deviceIdRequest = (DeviceIdRequest)requestModel;

        NetworkCall networkCall = new NetworkCall(deviceIdRequest.getmNumberOfRetries(), new NetworkCall.Callback2() {
            @Override
            public BaseResponseModel performRequest() throws Exception {

                // The call proceeds only when isConnectedOrDemo() returns true; otherwise it
                // fails with NoInternetException and no image is requested.
                if (!NetworkCall.isConnectedOrDemo()) {
                    throw new NoInternetException();
                }
                BitmapResponse response = new BitmapResponse();
                CameraUtils.logDebug("a", "getImage:doNetworkAction");
                byte[] bitmap = soapClient.GetImage
                        (CommonCache.getInstance().sessionId,
                                deviceIdRequest.deviceId);
                // When no bytes are returned, the BitmapResponse is still returned, with timestamp
                // and bitmap left unset.
                if (bitmap != null) {
                    response.timestamp = deviceIdRequest.deviceId;
                    // BitmapFactory.decodeByteArray returns null for bytes it cannot decode, so
                    // bitmap may be null even when data arrived.
                    response.bitmap = BitmapFactory.decodeByteArray(bitmap, 0, bitmap.length);
                }
                return response;
            }

            @Override
            public void onApiFailure(ApiException apiException) {
                CameraUtils.logError("a", "getImage: onPostAPIFailure: "+apiException);
                // API errors reach the caller through onSuccess with the exception, and other
                // failures go to onError below.
                callback.onSuccess(requestModel.getApiKey(),apiException);
            }

            @Override
            public void onFailure(Exception ex) {
                CameraUtils.logErrorWithThrowable("a", "getImage: onPostFault ",ex);
                callback.onError(requestModel.getApiKey(), ex);
            }

            @Override
            public void onSuccess(BaseResponseModel result) {
                CameraUtils.logDebug("a", "getImage: onPostSuccess ");
                callback.onResponse(result);
            }
        });
        l_2.h(requestModel,networkCall,"a","Exit getImage");
    }
}
