/*
 * Runs when the camera list has been fetched for the home cards. It refreshes device ids and
 * widgets, then posts a push-notification warning resource id, or null, to the view model's
 * widgetCount. A warning is chosen only when user info exists, push status is not 2 and a current
 * location exists. The choice depends on the location's geofence status and on whether any
 * supported camera is of type skyBell.
 */
package app.home.widgets;


import app.camera.type.CameraType;
import app.camera.util.CameraUtils;
import app.camera3.CameraManager;
import app.home.HomeCardDataManager;
import session.SessionManager;
import app.session2.CommonCache;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.Location;
import com.caldeto.tc2.home.data.model.response.HomeCardDevice;
import com.caldeto.tc2.video.model.camera.ICamera;


import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;



public final class CameraListFetchedCallback extends Lambda implements Function1 {

    public final HomeCardViewModel viewModel;

    @Override
    public Object invoke(Object cameras) {
        // The list itself is used only as a signal; the cameras checked below come from
        // CameraManager.
        if ((List) cameras != null) {
            HomeCardViewModel viewModel = this.viewModel;
            CameraUtils.logDebug("b", "All camera list fetched");
            List<HomeCardDevice> devices = (List) HomeCardDataManager.INSTANCE.getInstance().getValue();
            if (devices != null) {
                // Device ids are refreshed before updateWidgets so the widgets see the latest home
                // card devices.
                CameraManager.instance.updateDeviceIds(devices);
            }

            viewModel.updateWidgets();
            // Stays null when no rule below applies, and posting null clears an earlier warning.
            Integer message = null;
            MutableLiveData<Integer> messageData = viewModel.widgetCount;
            CameraType skyBell = CameraType.skyBell;
            if (CommonCache.getInstance().userInfo != null && CommonCache.getInstance().userInfo.getPushNotificationStatus() != 2) {
                Location location = SessionManager.getCurrentLocation();
                List<ICamera> supportedCameras = CameraManager.instance.getSupportedCameras();
                if (location != null) {
                    boolean geofenceOff = true;
                    Integer geofenceStatus = location.getLocationModuleFlags().getGeofenceStatusForLocation();
                    // Only a status of exactly 2 counts as on; null or any other value leaves
                    // geofenceOff true.
                    if (geofenceStatus != null && geofenceStatus == 2) {
                        geofenceOff = false;
                    }

                    // With geofence off, the skyBell warning appears only if a skyBell camera
                    // exists; otherwise message stays null.
                    if (geofenceOff) {
                        if (supportedCameras != null && !supportedCameras.isEmpty()) {
                            Iterator<ICamera> iterator = supportedCameras.iterator();

                            while (true) {
                                if (!iterator.hasNext()) {
                                    break;
                                }

                                if (iterator.next().getCameraType() == skyBell) {
                                    message = R.string.msg_push_notifications_are_turned_skybell;
                                    break;
                                }
                            }
                        }
                    } else {
                        boolean hasSkyBell = false;
                        if (supportedCameras != null && !supportedCameras.isEmpty()) {
                            Iterator<ICamera> iterator = supportedCameras.iterator();

                            while (true) {
                                if (!iterator.hasNext()) {
                                    break;
                                }

                                if (iterator.next().getCameraType() == skyBell) {
                                    hasSkyBell = true;
                                    break;
                                }
                            }
                        }

                        // With geofence status 2, a list with no skyBell camera gives
                        // msg_push_notifications_are, and one with a skyBell camera gives
                        // msg_push_notifications_are_turned.
                        if (!hasSkyBell) {
                            message = R.string.msg_push_notifications_are;
                        } else {
                            message = R.string.msg_push_notifications_are_turned;
                        }
                    }
                }
            }

            // postValue hands the value to the main thread, so this callback may run on any
            // thread.
            messageData.postValue(message);
        }

        return Unit.INSTANCE;
    }

    public CameraListFetchedCallback(HomeCardViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

}
