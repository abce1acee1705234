/*
 * Two callbacks share the same target and argument slots. As a picker listener it applies a
 * thermostat system mode choice on a ThermostatDetailFragment, and takes one of two request paths
 * depending on whether the fragment has a carrier thermostat. As a task success listener it
 * finishes a geofence removal by dropping the geofence ID from the registration manager's removed
 * keys and from stored preferences.
 */
package app.callback3;


import app.analytics.AnalyticsTagger;
import com.caldeto.tc2.automation.thermostat.view.ThermostatDetailFragment;
import com.caldeto.tc2.core.data.model.response.automation.AutomationThermostat;
import com.caldeto.tc2.core.data.model.response.automation.ModeInfo;
import com.caldeto.tc2.core.utils.PreferencesUtils;
import thermostat.KeyUtils;
import app.geofence.GeofenceManager;
import geofence2.RegistrationManager;
import passwordlist.ListItem;
import app.camera.util.CameraUtils;
import mode.ModeSelectionPresenter;
import picker.OnItemSelectedListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.ArrayList;
import java.util.Objects;

/**
 * The thermostat mode picker callback and the geofence removal success callback; each method reads
 * target and argument as its own fixed types.
 */
public final class MultiActionHandler implements OnItemSelectedListener, OnSuccessListener {

    public final int kind;

    public final Object target;

    public final Object argument;

    public MultiActionHandler(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onItemSelected(int position) {
        ThermostatDetailFragment thermostatDetailFragment = (ThermostatDetailFragment) this.target;
        ArrayList arrayList = (ArrayList) this.argument;
        String tag = ThermostatDetailFragment.TAG;
        thermostatDetailFragment.dismissProgress();
        ModeInfo[] modeInfoArr = thermostatDetailFragment.mStatDevice.mThermostatModeList;
        // A pick equal to the current system mode only dismisses progress. The new mode is stored
        // before the request, so both request paths below read the new value.
        if (modeInfoArr[position].mModeID != thermostatDetailFragment.mThermostatMode) {
            int modeId = modeInfoArr[position].mModeID;
            thermostatDetailFragment.mThermostatMode = modeId;
            thermostatDetailFragment.setSpinnerText(thermostatDetailFragment.spinnerMode, ((ListItem) arrayList.get(((ModeSelectionPresenter) thermostatDetailFragment.mPresenter).indexOfMode(modeInfoArr, modeId))).label);
            AnalyticsTagger.tagLocalyticsAutomationType(thermostatDetailFragment.mContext, "Thermostat");
            thermostatDetailFragment.timerHandler.removeMessages(9999);
            // With no carrier thermostat, setpoints are refreshed from the device before the
            // control request. Modes 2 and 3 take the regular heat and cool setpoints, modes 4 and
            // 5 take the energy-save pair, and any other mode, such as 1, keeps the fragment's
            // current setpoints.
            if (thermostatDetailFragment.mCarrierThermostat == null) {
                int currentMode = thermostatDetailFragment.mThermostatMode;
                if (currentMode == 2 || currentMode == 3) {
                    AutomationThermostat comfortThermostat = thermostatDetailFragment.mStatDevice;
                    thermostatDetailFragment.mHeatSetPoint = comfortThermostat.mHeatSetPoint;
                    thermostatDetailFragment.mCoolSetPoint = comfortThermostat.mCoolSetPoint;
                } else if (currentMode == 4 || currentMode == 5) {
                    AutomationThermostat energySaveThermostat = thermostatDetailFragment.mStatDevice;
                    thermostatDetailFragment.mHeatSetPoint = energySaveThermostat.mEnergySaveHeatSetPoint;
                    thermostatDetailFragment.mCoolSetPoint = energySaveThermostat.mEnergySaveCoolSetPoint;
                }
                thermostatDetailFragment.sendControlRequest();
            } else {
                // With a carrier thermostat, the device is saved into mSavedThermostat through
                // copy() when it is present. The new mode is then set as the zone mode, and a
                // carrier request is sent instead of a control request.
                thermostatDetailFragment.mZoneModeSet = Boolean.FALSE;
                AutomationThermostat automationThermostat = thermostatDetailFragment.mStatDevice;
                if (automationThermostat != null) {
                    thermostatDetailFragment.mSavedThermostat = automationThermostat.copy();
                }
                thermostatDetailFragment.setZoneMode(thermostatDetailFragment.mThermostatMode);
                thermostatDetailFragment.sendCarrierRequest();
            }
            // Both paths end by rebuilding the schedule section and logging the event. As with the
            // spinner label, the logged label is read at the raw position, which assumes the label
            // list matches mThermostatModeList.
            thermostatDetailFragment.setupScheduleSection();
            AnalyticsTagger.trackEventWithAttributes(thermostatDetailFragment.mContext, "System Mode Change", androidx.activity.f.d("device type", KeyUtils.toDeviceTypeName(thermostatDetailFragment.mStatDevice.mDeviceType), "New mode", ((ListItem) arrayList.get(position)).label));
        }
    }

    @Override
    public void onSuccess(Object result) {
        GeofenceManager geofenceManager = (GeofenceManager) this.target;
        String geofenceId = (String) this.argument;
        Void unused = (Void) result;
        GeofenceManager instance = GeofenceManager.INSTANCE;
        Objects.requireNonNull(geofenceManager);
        // Runs only after the removal task succeeds. The ID is removed from the in-memory key set
        // first, then from preferences through the manager's context.
        CameraUtils.logInfo("a", "removeGeofenceById: Successs");
        RegistrationManager.instance.removedKeys.remove(geofenceId);
        PreferencesUtils.removeGeofence(geofenceManager.context, geofenceId);
    }
}
