/*
 * Applies a schedule (operating) mode picked from the thermostat's supported op-mode list. It
 * stores the mode on the fragment, updates the schedule spinner label, cancels a queued timer
 * message and sends the control request. Unlike the fan and system mode pickers, it logs no
 * analytics event beyond the automation type tag.
 */
package app.callback3;

import app.analytics.AnalyticsTagger;
import com.caldeto.tc2.automation.thermostat.view.ThermostatDetailFragment;
import com.caldeto.tc2.core.data.model.response.automation.ModeInfo;
import passwordlist.ListItem;
import mode.ModeSelectionPresenter;
import picker.OnItemSelectedListener;

import java.util.ArrayList;

/**
 * Picker callback of the thermostat schedule (operating) mode list.
 */
public final class OperatingModeSelector implements OnItemSelectedListener {

    public final int kind;

    public final Object target;

    public final Object argument;

    public OperatingModeSelector(Object target, Object argument, int kind) {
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
        ModeInfo[] modeInfoArr = thermostatDetailFragment.mStatDevice.mThermostatSupportedOpModeList;
        // A pick equal to mCurrentOpMode only dismisses progress; position must be a valid index
        // into mThermostatSupportedOpModeList.
        if (modeInfoArr[position].mModeID != thermostatDetailFragment.mCurrentOpMode) {
            int modeId = modeInfoArr[position].mModeID;
            thermostatDetailFragment.mCurrentOpMode = modeId;
            // The label is looked up by mode ID through indexOfMode, so the label list must line
            // up with the supported op-mode list.
            thermostatDetailFragment.setSpinnerText(thermostatDetailFragment.spinnerSchedule, ((ListItem) arrayList.get(((ModeSelectionPresenter) thermostatDetailFragment.mPresenter).indexOfMode(modeInfoArr, modeId))).label);
            AnalyticsTagger.tagLocalyticsAutomationType(thermostatDetailFragment.mContext, "Thermostat");
            thermostatDetailFragment.timerHandler.removeMessages(9999);
            thermostatDetailFragment.sendControlRequest();
        }
    }
}
