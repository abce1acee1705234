package app.callback3;

import app.analytics.AnalyticsTagger;
import com.caldeto.tc2.automation.thermostat.view.ThermostatDetailFragment;
import com.caldeto.tc2.core.data.model.response.automation.ModeInfo;
import passwordlist.ListItem;
import listeners.ListenerList;
import mode.ModeSelectionPresenter;
import picker.OnItemSelectedListener;
import playback.ResultData;
import progress.ProgressInfo;

import java.util.ArrayList;

/**
 * One object serves two callback interfaces. Field types depend on the method used, and invoke
 * also depends on kind.
 */
public final class OperatingModeSelector implements ListenerList.Action, OnItemSelectedListener {

    /**
     * Only 0 and 1 have their own invoke branches; every other value goes to the default branch.
     */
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
        // Picking the current operating mode only dismisses progress; nothing is sent.
        if (modeInfoArr[position].mModeID != thermostatDetailFragment.mCurrentOpMode) {
            int modeId = modeInfoArr[position].mModeID;
            thermostatDetailFragment.mCurrentOpMode = modeId;
            thermostatDetailFragment.setSpinnerText(thermostatDetailFragment.spinnerSchedule, ((ListItem) arrayList.get(((ModeSelectionPresenter) thermostatDetailFragment.mPresenter).indexOfMode(modeInfoArr, modeId))).label);
            AnalyticsTagger.tagLocalyticsAutomationType(thermostatDetailFragment.mContext, "Thermostat");
            // The queued message with this code is cleared before the request goes out, so an
            // earlier one cannot run after it.
            thermostatDetailFragment.timerHandler.removeMessages(9999);
            thermostatDetailFragment.sendControlRequest();
        }
    }

    @Override
    public void invoke(Object listener) {
        switch (this.kind) {
            case 0: {
                EventListener.ListenerContext listenerContext = (EventListener.ListenerContext) this.target;
                ResultData resultData = (ResultData) this.argument;
                EventListener eventListener = (EventListener) listener;
                // Runs onSecondEvent before onSecondEventWithCode, which gets code 2.
                eventListener.onSecondEvent(listenerContext, resultData);
                eventListener.onSecondEventWithCode(listenerContext, 2, resultData);
                return;
            }
            case 1: {
                EventListener.ListenerContext listenerContext = (EventListener.ListenerContext) this.target;
                ProgressInfo progressInfo = (ProgressInfo) this.argument;
                ((EventListener) listener).onProgress(listenerContext, progressInfo);
                return;
            }
            default: {
                EventListener.ListenerContext listenerContext = (EventListener.ListenerContext) this.target;
                androidx.media3.common.l_2 result = (androidx.media3.common.l_2) this.argument;
                ((EventListener) listener).onCompleted(listenerContext, result);
                return;
            }
        }
    }
}
