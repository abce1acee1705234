/*
 * Applies a fan mode picked in a thermostat's picker. It records the new mode on the fragment,
 * updates the spinner label, cancels a queued timer message, sends the control request and logs an
 * analytics event.
 */
package app.callback3;

import app.analytics.AnalyticsTagger;
import com.caldeto.tc2.automation.thermostat.view.ThermostatDetailFragment;
import com.caldeto.tc2.core.data.model.response.automation.ModeInfo;
import thermostat.KeyUtils;
import passwordlist.ListItem;
import mode.ModeSelectionPresenter;
import picker.OnItemSelectedListener;

import java.util.ArrayList;

/**
 * Picker callback of the thermostat fan mode list: target is the fragment, argument the labels.
 */
public final class ListenerDispatcher implements OnItemSelectedListener {

    public final int kind;

    public final Object target;

    public final Object argument;

    public ListenerDispatcher(Object target, Object argument, int kind) {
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
        ModeInfo[] modeInfoArr = thermostatDetailFragment.mStatDevice.mFanModeList;
        // A pick equal to the fragment's current fan mode only dismisses progress; nothing is
        // stored or sent.
        if (modeInfoArr[position].mModeID != thermostatDetailFragment.mThermostatFanMode) {
            int modeId = modeInfoArr[position].mModeID;
            thermostatDetailFragment.mThermostatFanMode = modeId;
            // The spinner label is found by mode ID through indexOfMode, while the analytics label
            // below is taken at the raw position. Both assume the label list lines up with
            // mFanModeList.
            thermostatDetailFragment.setSpinnerText(thermostatDetailFragment.spinnerFan, ((ListItem) arrayList.get(((ModeSelectionPresenter) thermostatDetailFragment.mPresenter).indexOfMode(modeInfoArr, modeId))).label);
            AnalyticsTagger.tagLocalyticsAutomationType(thermostatDetailFragment.mContext, "Thermostat");
            // Removing messages with what 9999 before sending keeps any pending one from being
            // delivered after this request.
            thermostatDetailFragment.timerHandler.removeMessages(9999);
            thermostatDetailFragment.sendControlRequest();
            AnalyticsTagger.trackEventWithAttributes(thermostatDetailFragment.mContext, "Fan Mode Change", androidx.activity.f.d("device type", KeyUtils.toDeviceTypeName(thermostatDetailFragment.mStatDevice.mDeviceType), "New mode", ((ListItem) arrayList.get(position)).label));
        }
    }
}
