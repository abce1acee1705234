package app.callback3;

import app.analytics.AnalyticsTagger;
import com.caldeto.tc2.automation.thermostat.view.ThermostatDetailFragment;
import com.caldeto.tc2.core.data.model.response.automation.ModeInfo;
import devices.KeyUtils;
import passwordlist.ListItem;
import listeners.ListenerList;
import mode.ModeSelectionPresenter;
import picker.OnItemSelectedListener;
import playback.ResultData;

import java.util.ArrayList;

/**
 * One object serves several callback interfaces. What target and argument hold depends on which
 * interface method the caller uses, and for invoke also on kind.
 */
public final class ListenerDispatcher implements ListenerList.Action, ListenerList.FlushAction, OnItemSelectedListener {

    /**
     * Selects the invoke branch. 0, 1, 2 and 4 have their own branches; any other value, including
     * 3, goes to the default branch.
     */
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
        // The progress indicator is dismissed even when the same mode is picked again. In that
        // case nothing else happens: no request and no analytics event.
        thermostatDetailFragment.dismissProgress();
        ModeInfo[] modeInfoArr = thermostatDetailFragment.mStatDevice.mFanModeList;
        if (modeInfoArr[position].mModeID != thermostatDetailFragment.mThermostatFanMode) {
            int modeId = modeInfoArr[position].mModeID;
            thermostatDetailFragment.mThermostatFanMode = modeId;
            // The spinner label is found through the presenter's index for the mode, but the
            // analytics label below uses position directly. The two agree only if the label list
            // is in the same order as mFanModeList.
            thermostatDetailFragment.setSpinnerText(thermostatDetailFragment.spinnerFan, ((ListItem) arrayList.get(((ModeSelectionPresenter) thermostatDetailFragment.mPresenter).indexOfMode(modeInfoArr, modeId))).label);
            AnalyticsTagger.tagLocalyticsAutomationType(thermostatDetailFragment.mContext, "Thermostat");
            // Cleared before sendControlRequest so that no message with this code that was queued
            // earlier runs after the new request.
            thermostatDetailFragment.timerHandler.removeMessages(9999);
            thermostatDetailFragment.sendControlRequest();
            AnalyticsTagger.trackEventWithAttributes(thermostatDetailFragment.mContext, "Fan Mode Change", androidx.activity.f.d("device type", KeyUtils.toDeviceTypeName(thermostatDetailFragment.mStatDevice.mDeviceType), "New mode", ((ListItem) arrayList.get(position)).label));
        }
    }

    @Override
    public void onFlush(Object listener, androidx.media3.common.FlagSet flags) {
        PlayerState playerState = (PlayerState) this.target;
        androidx.media3.common.Player player = (androidx.media3.common.Player) this.argument;
        ((EventListener) listener).onPlayerEvent(player, new EventListener.ListenerArgs(flags, playerState.listenerContexts));
    }

    @Override
    public void invoke(Object listener) {
        switch (this.kind) {
            case 0: {
                EventListener.ListenerContext listenerContext = (EventListener.ListenerContext) this.target;
                Exception exc = (Exception) this.argument;
                ((EventListener) listener).onError(listenerContext, exc);
                return;
            }
            case 1: {
                EventListener.ListenerContext listenerContext = (EventListener.ListenerContext) this.target;
                androidx.media3.common.w_2 value = (androidx.media3.common.w_2) this.argument;
                ((EventListener) listener).onSuccess(listenerContext, value);
                return;
            }
            case 2: {
                EventListener.ListenerContext listenerContext = (EventListener.ListenerContext) this.target;
                String token = (String) this.argument;
                ((EventListener) listener).onTokenReceived(listenerContext, token);
                return;
            }
            case 4: {
                EventListener.ListenerContext listenerContext = (EventListener.ListenerContext) this.target;
                androidx.media3.common.f mediaItem = (androidx.media3.common.f) this.argument;
                ((EventListener) listener).onMediaItem(listenerContext, mediaItem);
                return;
            }
            default: {
                EventListener.ListenerContext listenerContext = (EventListener.ListenerContext) this.target;
                ResultData resultData = (ResultData) this.argument;
                EventListener eventListener = (EventListener) listener;
                // Two callbacks run in order: onFirstEvent first, then onEventWithCode with code
                // 2.
                eventListener.onFirstEvent(listenerContext, resultData);
                eventListener.onEventWithCode(listenerContext, 2, resultData);
                return;
            }
        }
    }
}
