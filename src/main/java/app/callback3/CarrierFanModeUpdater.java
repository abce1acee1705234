/*
 * Handles a fan mode pick for one zone of a multi-zone thermostat. It updates that zone's view,
 * queues an edited thermostat object in the fragment's pending map and asks the fragment to send
 * the request. The three constructor objects are cast again on each selection, so they must be a
 * ThermostatDetailFragment, an AutomationThermostat and an ArrayList of ListItem labels, in that
 * order.
 */
package app.callback3;

import com.caldeto.tc2.automation.prisara.carrier.view.CarrierDetailsZoneView;
import com.caldeto.tc2.automation.thermostat.view.ThermostatDetailFragment;
import com.caldeto.tc2.core.data.model.response.automation.AutomationThermostat;
import com.caldeto.tc2.core.data.model.response.automation.ModeInfo;
import passwordlist.ListItem;
import app.camera.util.CameraUtils;
import mode.ModeSelectionPresenter;
import picker.OnItemSelectedListener;

import java.util.ArrayList;

/**
 * The fields are the fragment, the zone's thermostat and the label list.
 */
public final class CarrierFanModeUpdater implements OnItemSelectedListener {

    public final Object first;

    public final Object second;

    public final Object third;

    public CarrierFanModeUpdater(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onItemSelected(int position) {
        ThermostatDetailFragment thermostatDetailFragment = (ThermostatDetailFragment) this.first;
        AutomationThermostat automationThermostat = (AutomationThermostat) this.second;
        ArrayList arrayList = (ArrayList) this.third;
        String tag = ThermostatDetailFragment.TAG;
        thermostatDetailFragment.dismissProgress();
        ModeInfo[] modeInfoArr = automationThermostat.mFanModeList;
        // Picking the mode the thermostat already has only dismisses progress; position must be a
        // valid index into mFanModeList.
        if (modeInfoArr[position].mModeID != automationThermostat.mThermostatFanMode) {
            int modeId = modeInfoArr[position].mModeID;
            CarrierDetailsZoneView carrierDetailsZoneView = thermostatDetailFragment.mZoneViews.get(automationThermostat.mThermostatID);
            if (carrierDetailsZoneView != null) {
                // The label index comes from indexOfMode on the mode ID, so the label list must
                // line up with mFanModeList.
                carrierDetailsZoneView.setFanModeValue(((ListItem) arrayList.get(((ModeSelectionPresenter) thermostatDetailFragment.mPresenter).indexOfMode(automationThermostat.mFanModeList, modeId))).label);
                carrierDetailsZoneView.setFanMode(modeId);
                thermostatDetailFragment.mZoneModeSet = Boolean.FALSE;
                thermostatDetailFragment.setZoneMode(-1);
                // The new fan mode is set on the object returned by copy() of the view's
                // thermostat, not on the passed-in one. That object is queued under its device ID
                // and replaces any earlier pending entry for the same device.
                AutomationThermostat copy = carrierDetailsZoneView.automationThermostat.copy();
                copy.mThermostatFanMode = modeId;
                thermostatDetailFragment.mPendingZoneStats.put(copy.mAutomationDeviceID, copy);
                thermostatDetailFragment.sendCarrierRequest();
                return;
            }
            // When there is no zone view for this thermostat ID, nothing is queued or sent and
            // only a debug line is logged.
            CameraUtils.logDebug(ThermostatDetailFragment.TAG, "CarrierDetailsZoneView null not able to update UI");
        }
    }
}
