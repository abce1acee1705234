/*
 * Presenter behind SensorListFragment. It routes server results for api keys 109, 14 and 130 to
 * the fragment, turns API failures for 14 and 109 into error dialogs, and decides from a sensor's
 * function values which actions it allows. It also sends clear requests for the zone ids in
 * selectedIds. Each call on the view casts the SessionView to SensorListFragment, so any other
 * view type fails with ClassCastException. sendClearRequest picks ClearBypassRequest or
 * SetZoneModeRequest from the current location's device flags and submits the request through
 * SubscriptionManager, passing this presenter as the callback.
 */
package sensor;

import android.util.ArraySet;

import app.presenter3.AlarmDialogPresenter;
import app.view.base.SessionView;
import app.paging.LoadingView;
import app.home.HomeDataManager;
import app.camera.util.CameraUtils;
import app.error.ApiException;

import callbacks.ForecastCallback;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.data.model.Location;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.sensors.view.SensorListFragment;

import java.util.ArrayList;

import request.ClearBypassRequest;
import request.SetZoneModeRequest;

import data.response.ZoneStatusResponse;

import session.SessionManager;

import subscription.SubscriptionManager;

public class SensorListPresenter extends AlarmDialogPresenter implements ForecastCallback {

    private static final String tag = "b";

    public final SessionView view;
    //  store all selected Zone ids to pass to server
    public ArraySet<Integer> selectedIds;

    public SensorListPresenter(SessionView view) {
        this.view = view;
    }

    @Override
    public boolean handleError(final int apiKey, final Exception exception) {
        ((SensorListFragment) view).handleBaseError(apiKey, exception);
        return false;
    }

    // Handle Server Response
    @Override
    public void onCompleted(final BaseResponseModel responseModel) {
        // Keys other than 109, 14 and 130 are ignored.
        switch (responseModel.getApiKey()) {
            case 109:
                final ZoneStatusResponse response = (ZoneStatusResponse) responseModel;
                final SensorListFragment fragment = (SensorListFragment) view;
                // zoneInfoList is replaced before updateZones runs, while zoneCount is assigned
                // only after it returns.
                fragment.zoneInfoList = response.zoneInfos;
                fragment.updateZones();
                fragment.zoneCount = response.zoneCount;
                // The switch and view are touched only while the fragment reports itself visible;
                // the delay switch is checked exactly when partitionCount is 1.
                if (fragment.getIsVisible()) {
                    fragment.delaySwitch.setChecked(response.partitionCount == 1);
                    fragment.refreshView();
                }
                break;

            case 14:
            // Keys 14 and 130 both show the same clearing message.
            case 130:
                ((SensorListFragment) view).showSuccessDialog(((SensorListFragment) view).context.getString(R.string.msg_request_for_clearing));
                break;
        }
    }

    @Override
    public void onApiFailure(final int apiKey, final ApiException apiException) {
        // Only keys 14 and 109 show a dialog; failures for 130 or any other key are dropped here.
        switch (apiKey) {
            case 14:
            case 109:
                showErrorMessage(apiException.errorCode, apiException.message);
                break;
        }
    }

    public final void showErrorMessage(final int errorCode, final String messageToShow) {
        String message = messageToShow;
        // Codes -4114 and 109 replace the server text with a local message chosen by user type;
        // any other code shows messageToShow as it is.
        if (errorCode == -4114 || errorCode == 109) {
            if (AppHelper.isStandardUser()) {
                message = ((SensorListFragment) view).context.getString(R.string.msg_we_are_unable_to_perform_your);
            } else {
                message = ((SensorListFragment) view).context.getString(R.string.msg_we_are_unable_to_perform);
            }
        }
        ((SensorListFragment) view).showErrorDialog(message);
    }

    @Override
    public LoadingView getView() {
        return view;
    }

    public boolean isChimeAllowed(final ArrayList<Integer> sensorFunctionValues, final int selectedSensorResValue) {
        // && binds tighter than ||, so a value of 0 allows chime even without function 64; e.g.
        // [1] with 0 gives true, and [64] with 5 gives false.
        return sensorFunctionValues.contains(64)
                && (selectedSensorResValue == 6 || selectedSensorResValue == 98) || selectedSensorResValue == 0;
    }

    public boolean isBypassAllowed(final ArrayList<Integer> sensorFunctionValues, final int selectedSensorResValue) {
        // Needs function 1 and a value of 5, 0, 99 or 98; e.g. [1] with 2 gives false.
        return sensorFunctionValues.contains(1)
                && (selectedSensorResValue == 5 || selectedSensorResValue == 0 || selectedSensorResValue == 99 || selectedSensorResValue == 98);
    }

    public boolean isAnyClearAllowed(final ArrayList<Integer> sensorFunctionValues, final int selectedSensorResValue) {
        // True if any of five function and value pairs matches. Functions 2 and 8 count only when
        // function 1 is absent, so [2] with value 2 gives true but [1, 2] with value 2 gives
        // false.
        return (sensorFunctionValues.contains(256) && (selectedSensorResValue == 4 || selectedSensorResValue == 0)) ||
                (sensorFunctionValues.contains(32) && (selectedSensorResValue == 8 || selectedSensorResValue == 0 || selectedSensorResValue == 99 || selectedSensorResValue == 98)) ||
                (sensorFunctionValues.contains(16) && (selectedSensorResValue == 7 || selectedSensorResValue == 0 || selectedSensorResValue == 99 || selectedSensorResValue == 98)) ||
                (sensorFunctionValues.contains(2) && !sensorFunctionValues.contains(1) && (selectedSensorResValue == 2 || selectedSensorResValue == 99 || selectedSensorResValue == 0 || selectedSensorResValue == 98)) ||
                (sensorFunctionValues.contains(8) && !sensorFunctionValues.contains(1) && (selectedSensorResValue == 3 || selectedSensorResValue == 99 || selectedSensorResValue == 0 || selectedSensorResValue == 98));
    }

    /**
     * selectedIds must be assigned first, because new ArrayList<>(null) throws
     * NullPointerException; with no current location nothing is sent.
     */
    public void sendClearRequest(final int selectedSensorResValue) {
        final BaseRequestModel requestObject;

        // The class-1 device's isCompetitorClearBypass flag selects ClearBypassRequest; otherwise
        // SetZoneModeRequest gets the same five arguments.
        if (SessionManager.getCurrentLocation() != null && SessionManager.getCurrentLocation().getDeviceFromDeviceClass(1).getDeviceFlags().isCompetitorClearBypass()) {
            final Location location = SessionManager.getCurrentLocation();
            if (location != null) {
                // The id set is copied into a new list, so later changes to selectedIds do not
                // reach this request.
                requestObject = new ClearBypassRequest(location.getLocationID(), location.getSecurityDeviceID(), -1, selectedSensorResValue, new ArrayList<>(selectedIds));
                CameraUtils.logDebug(tag, "locationId = " + ((ClearBypassRequest) requestObject).locationId);
                CameraUtils.logDebug(tag, "deviceId = " + ((ClearBypassRequest) requestObject).securityDeviceId);
                SubscriptionManager.INSTANCE.request(requestObject, HomeDataManager.getInstance(), this);
            }
        } else {
            final Location location = SessionManager.getCurrentLocation();
            if (location != null) {
                requestObject = new SetZoneModeRequest(location.getLocationID(), location.getSecurityDeviceID(), -1, selectedSensorResValue, new ArrayList<>(selectedIds));
                SubscriptionManager.INSTANCE.request(requestObject, HomeDataManager.getInstance(), this);
            }
        }
    }

    @Override
    public void onDeviceRemoved(int deviceId) {
        ((SensorListFragment) this.view).handleDeviceRemoved(deviceId);
    }
}
