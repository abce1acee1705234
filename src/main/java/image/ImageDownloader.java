/*
 * Fetches a bitmap for a DownloadImageRequest and reports the outcome to a ResponseCallback.
 * downloadImage prepares one empty DownloadImageResponse and a NetworkCall.Callback2. When a
 * connection or demo mode is reported, the callback's performRequest fills that response with the
 * request's device id and the bitmap. A failed fetch is reported straight from performRequest
 * through listener.onError, and a flag then keeps onSuccess from also forwarding the response. The
 * callback goes into a NetworkCall built with the request's retry count, and that call is passed
 * to l_2.h along with the request.
 */
package image;

import android.graphics.Bitmap;

import androidx.fragment.app.l_2;

import app.camera.util.CameraUtils;
import app.error.ApiException;
import app.error.NoInternetException;
import app.network2.NetworkCall;

import callback.ResponseCallback;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.data.model.request.Image.DownloadImageRequest;
import com.caldeto.tc2.core.data.model.response.Image.DownloadImageResponse;

import util.CharClass;

public class ImageDownloader {

    private static final String tag = "a";

    public static void downloadImage(BaseRequestModel requestModel, final ResponseCallback listener) {
        CameraUtils.logInfo(tag, "Enter downloadImageFromUrl");
        // The cast throws ClassCastException unless requestModel is a DownloadImageRequest.
        final DownloadImageRequest imageRequest = (DownloadImageRequest) requestModel;
        // One response object per call; performRequest fills it and returns it whether or not the
        // fetch worked.
        final DownloadImageResponse response = new DownloadImageResponse();
        NetworkCall.Callback2 callback = new NetworkCall.Callback2() {
            // Set by performRequest and read by onSuccess; volatile makes the write visible if the
            // two run on different threads.
            private volatile boolean downloadFailed;

            @Override
            public BaseResponseModel performRequest() throws NoInternetException {
                // The download runs only when isConnectedOrDemo() returns true; otherwise
                // NoInternetException is thrown.
                if (NetworkCall.isConnectedOrDemo()) {
                    Bitmap bmp = null;
                    try {
                        bmp = CharClass.downloadBitmap(imageRequest.getImageUrl());
                        response.setDeviceId(imageRequest.getDeviceId());
                        response.setImage(bmp);
                    } catch (Exception e) {
                        // On failure the listener gets onError only; the returned response, with
                        // neither device id nor image set, is not delivered.
                        downloadFailed = true;
                        CameraUtils.logErrorWithThrowable(tag, "downloadImageFromUrl", e);
                        l_2.i(e, new StringBuilder().append("downloadImageFromUrl "), tag);
                        listener.onError(requestModel.getApiKey(), e);
                    }
                    return response;
                } else {
                    throw new NoInternetException();
                }
            }

            @Override
            public void onSuccess(BaseResponseModel responseModel) {
                // The failure was already sent to listener.onError, so the listener is not also
                // handed a response.
                if (downloadFailed) {
                    return;
                }
                listener.onResponse(responseModel);
            }

            @Override
            public void onFailure(Exception exception) {
                listener.onError(requestModel.getApiKey(), exception);
            }

            @Override
            public void onApiFailure(ApiException exception) {
                // API-level failures reach the listener through onSuccess, with the api key and
                // the ApiException, not through onError.
                CameraUtils.logError(tag, "onPostAPIFailure: " + exception);
                listener.onSuccess(requestModel.getApiKey(), exception);
            }
        };
        l_2.h(requestModel,
                new NetworkCall(imageRequest.getmNumberOfRetries(), callback), tag, "Exit downloadImageFromUrl");
    }
}
