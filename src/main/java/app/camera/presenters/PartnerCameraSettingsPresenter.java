/*
 * Drives a two-step round trip for partner camera settings through the SubscriptionManager, with
 * this presenter as the subscriber. The view arrives through onDataReady as a ToggleListener, and
 * the caller must set cameraId before the fetched settings come back. When the key 78 response
 * arrives, onCompleted stamps cameraId onto the settings as their partition id and issues the
 * update request. The key 79 outcome then goes to the view: true on success, and false from
 * handleError or onApiFailure. subscribe and unsubscribe do nothing.
 */
package app.camera.presenters;

import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.video.camera.data.model.response.PartnerCameraSetting;

import app.camera.model3.PartnerCameraSettingResponse;

import app.camera.request2.CameraRequestHandler;

import app.camera.util.CameraUtils;

import app.error.ApiException;

import app.events4.AppConfig;

import app.view.callbacks.ToggleListener;

import camera.request.CameraSettingRequest;

import presenter.ScreenContract;


import subscription.Subscriber;

import subscription.SubscriptionManager;
import kotlin.jvm.internal.Intrinsics;

/**
 * The presenter which, once the partner camera settings arrive, sets the camera id on them and
 * sends them back as an update.
 */
public final class PartnerCameraSettingsPresenter implements ScreenContract, Subscriber {
    public final String tag = PartnerCameraSettingsPresenter.class.getSimpleName();
    public final String partnerId = AppConfig.getInstance().customerId;
    /**
     * Null by default. If it is still null when the key 78 response arrives, checkNotNull throws a
     * NullPointerException and no update is sent.
     */
    public Integer cameraId;
    /**
     * Null until onDataReady runs; each callback checks it first, so a result that arrives earlier
     * is not passed to any view.
     */
    public ToggleListener view;

    @Override
    public void onDataReady(Object view) {
        this.view = (ToggleListener) view;
    }

    @Override
    public void unsubscribe() {
    }

    @Override
    public void subscribe() {
    }

    @Override
    public void onCompleted(BaseResponseModel response) {
        Intrinsics.checkNotNull(response);
        // Keys other than 78 and 79 match no case and are ignored.
        switch (response.getApiKey()) {
            case 78: // get partner camera settings
                CameraUtils.logDebug(tag, "onCompleted GET_PARTNER_CAMERA_SETTINGS");
                PartnerCameraSettingResponse getResponse = (PartnerCameraSettingResponse) response;
                PartnerCameraSetting settings = getResponse.partnerCameraSetting;
                Intrinsics.checkNotNullExpressionValue(settings, "settings");
                Integer cameraId = this.cameraId;
                Intrinsics.checkNotNull(cameraId);
                settings.setPartitionId(cameraId);
                CameraSettingRequest request = new CameraSettingRequest(partnerId, settings, null, 0);
                CameraRequestHandler handler = CameraRequestHandler.getInstance();
                SubscriptionManager.INSTANCE.request(request, handler, this);
                break;

            case 79: // update partner camera settings
                CameraUtils.logDebug(tag, "onCompleted UPDATE_PARTNER_CAMERA_SETTINGS");
                if (view != null) {
                    view.onToggle(true);
                }
                break;
        }
    }

    @Override
    public void onDeviceRemoved(int key) {
    }

    /**
     * Returns true for every key, but only a failed key 79 update reaches the view; a failed key
     * 78 fetch is only logged.
     */
    @Override
    public boolean handleError(int key, Exception e) {
        CameraUtils.logDebug(tag, "onError key = " + key + ", exception = " + e);
        if (key == 79) {
            if (view != null) {
                view.onToggle(false);
            }
        }
        return true;
    }

    @Override
    public void onApiFailure(int key, ApiException exception) {
        CameraUtils.logDebug(tag, "onCompletedWithError key = " + key + ", exception = " + exception);
        if (key == 79) {
            if (view != null) {
                view.onToggle(false);
            }
        }
    }

    @Override
    public app.paging.LoadingView getView() {
        return view;
    }

    /**
     * Nothing is shown from this presenter, so there is nothing to reload; the settings are read
     * when the partition is saved.
     */
    @Override
    public void refresh() {
    }
}
