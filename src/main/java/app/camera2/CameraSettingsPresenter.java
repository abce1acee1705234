/*
 * Turns partner camera edit, add, update and remove events into requests that SubscriptionManager
 * sends to CameraRequestHandler. onDataReady must run first. It stores the
 * CameraSettingsController that getView returns, and the edit, add and update handlers pass that
 * controller's settings source with their requests. Called before it, those handlers throw
 * NullPointerException. Removal uses this presenter as the source instead.
 */
package app.camera2;

import request.UserInfoRequest;

import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.video.camera.data.model.response.PartnerCameraSetting;

import app.camera.partner.PartnerCameraCallbacks;
import app.camera.request2.CameraRequestHandler;
import app.camera.settings.CameraSettingsController;
import app.paging.LoadingView;
import app.presenter3.AlarmDialogPresenter;
import app.session2.CommonCache;

import camera.request.CameraConfigRequest;
import camera.request.CameraLocationRequest;
import camera.request.CameraSettingRequest;

import subscription.SubscriptionManager;

public class CameraSettingsPresenter extends AlarmDialogPresenter implements PartnerCameraCallbacks {
    public CameraSettingsController presenter;

    @Override
    public void onDataReady(Object presenter) {
        // The cast throws ClassCastException for any other object, and each later call goes
        // through the stored controller.
        this.presenter = (CameraSettingsController) presenter;
    }

    @Override
    public LoadingView getView() {
        return presenter;
    }

    @Override
    public void onPartnerCameraEdited(PartnerCameraSetting cameraSetting, String cameraSerial) {
        // A null setting sends a CameraConfigRequest for cameraSerial through requestMultiple with
        // false as the last argument. A non-null setting only dismisses the controller and sends
        // nothing.
        if (cameraSetting == null) {
            SubscriptionManager.INSTANCE.requestMultiple(new CameraConfigRequest(cameraSerial), CameraRequestHandler.getInstance(), presenter.getSettingsSource(), false);
        } else {
            presenter.dismiss();
        }
    }

    @Override
    public void onPartnerCameraAdded(PartnerCameraSetting cameraSetting, String cameraSerial) {
        SubscriptionManager.INSTANCE.request(new CameraSettingRequest(cameraSerial, cameraSetting, null, 0), CameraRequestHandler.getInstance(),presenter.getSettingsSource());
    }

    @Override
    public void onPartnerCameraUpdated(String newEditedName,final Long serialNumber) {
        SubscriptionManager.INSTANCE.request(new CameraLocationRequest(newEditedName,serialNumber), CameraRequestHandler.getInstance(),presenter.getSettingsSource());
    }

    @Override
    public void onPartnerCameraRemoved(final Long serialNumber) {
        // The null check comes before the unboxing, so a null serial does nothing. Otherwise, only
        // a serial equal to CommonCache's lastSyncTime value resets the selection and sends a
        // rebuilt home card list.
        if (serialNumber!=null && serialNumber.longValue()==CommonCache.getInstance().lastSyncTime.longValue()) {
            AppHelper.setDeviceSelection(0L, 0);
            UserInfoRequest request = new UserInfoRequest();
            request.userInfo = AppHelper.buildHomeCardList();
            SubscriptionManager.INSTANCE.request(request, CameraRequestHandler.getInstance(),this);
        }
    }
}
