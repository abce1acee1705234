/*
 * Relays the result of a camera-list request made for a CameraRequestHandler to
 * SubscriptionManager.INSTANCE. Failure results and exceptions are logged with their int key and
 * republished unchanged. A successful response is cast to CameraListResponse and stored on the
 * owner. It is then published once its camera list is known to be non-null.
 */
package app.camera.request2;

import android.support.v4.media.b_2;

import androidx.activity.e_2;
import androidx.fragment.app.l_2;

import app.camera.model3.CameraListResponse;
import app.camera.util.CameraUtils;
import app.error.ApiException;
import callback.ResponseCallback;
import subscription.SubscriptionManager;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

import java.util.ArrayList;

public class ApiResultHandler implements ResponseCallback {
    public final CameraRequestHandler owner;

    public ApiResultHandler(CameraRequestHandler owner) {
        this.owner = owner;
    }

    /**
     * Despite its name, this callback carries an ApiException; the key and the exception's
     * errorCode go to the error log before the failure is republished.
     */
    @Override
    public void onSuccess(int i, ApiException e) {
        CameraRequestHandler unused = CameraRequestHandler.instance;
        StringBuilder g10 = e_2.g("onApiFailure... mApiKey :: ", i, " ResultCode");
        g10.append(e.errorCode);
        CameraUtils.logError("a", g10.toString());
        SubscriptionManager.INSTANCE.publishApiFailure(i, e);
    }

    @Override
    public void onResponse(BaseResponseModel baseResponseModel) {
        CameraRequestHandler unused = CameraRequestHandler.instance;
        StringBuilder f10 = b_2.f("onDataReceived... mApiKey :: ");
        f10.append(baseResponseModel.getApiKey());
        CameraUtils.logInfo("a", f10.toString());
        // A response of any other type throws ClassCastException here. The field is written before
        // the owner's monitor is taken, and the read, fix-up and publish happen under it.
        this.owner.cameraListResponse = (CameraListResponse) baseResponseModel;
        synchronized (this.owner) {
            // A null response casts without error but publishes nothing.
            if (this.owner.cameraListResponse != null) {
                // An empty list replaces null, so subscribers receive a response whose cameras
                // list can be iterated.
                if (this.owner.cameraListResponse.cameras == null) {
                    this.owner.cameraListResponse.cameras = new ArrayList<>();
                }
                SubscriptionManager.INSTANCE.publishResponse(this.owner.cameraListResponse);
                CameraUtils.logDebug("a", "publishCompleteCameraList mAIOCameraResponse not null, mAllCameraListResponse not null");
            }
        }
    }

    /**
     * Logs the exception with its key, then republishes it unchanged.
     */
    @Override
    public void onError(int i, Exception exc) {
        CameraRequestHandler unused = CameraRequestHandler.instance;
        l_2.i(exc, e_2.g("onExceptionReceived... mApiKey :: ", i, " Exception"), "a");
        SubscriptionManager.INSTANCE.publishException(i, exc);
    }
}
