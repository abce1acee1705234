/*
 * Drives the security card. Button taps and voice commands become arm, disarm and clear-sensor
 * requests sent through PartitionSyncManager or SubscriptionManager. Panel, location and sync
 * callbacks become updates of the SecurityState held in stateStore. subscribe and unsubscribe add
 * and remove the listeners, and onDataReady must run before callbacks that touch the view, context
 * or syncRunnable. Panel status events go through the shared syncRunnable posted to the handler,
 * and getStatusData maps a state into SecurityStatusData.
 */
package app.securitycard;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.LongSparseArray;

import androidx.activity.DispatchRunnable;
import androidx.fragment.app.l_2;

import java.util.ArrayList;
import java.util.Objects;

import session.SessionManager;
import app.callback.PartitionSyncManager;
import app.camera.util.CameraUtils;
import app.codes.CodeMappings;
import app.session2.CommonCache;
import app.home.HomeDataManager;
import app.paging.LoadingView;
import app.partition.model.PanelFullStatus;
import app.presenter3.AlarmDialogPresenter;
import request.ClearBypassRequest;
import request.SetBypassRequest;
import request.SetZoneModeRequest;
import app.security.util.SecurityStateUtils;
import app.voice.VoiceCommandRouter;
import callbacks2.RegistrationListener;
import callbacks2.ResultListener;
import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.Location;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.core.utils.CameraSettingsUtils;
import com.caldeto.tc2.core.utils.UIUtils;
import com.caldeto.tc2.home.securitycard.view.SecurityCardView;
import location.status.LocationStatusManager;
import panel.status.DeviceKey;
import panel.status.PanelFlags;
import securitystatus.SecurityStatusData;
import state.SecurityState;
import subscription.SubscriptionManager;
import viewmodel.ResultViewModel;

public class SecurityCardPresenter extends AlarmDialogPresenter
    implements SecurityCardContract, RegistrationListener, ResultListener
{
    public final String TAG;
    /** The same name, as the status update reads it. */
    public final String tag = SecurityCardPresenter.class.getSimpleName();
    /**
     * Built with the no-argument Handler constructor, so it posts to the looper of the thread that
     * creates the presenter.
     */
    public final Handler handler;
    /**
     * Null until onDataReady; handleVoiceCommand, onCount and showCommunicationStatus use it
     * without a null check.
     */
    public SecurityCardView securityCardView;
    /** The same view, under the name the status observer reads. */
    public SecurityCardView view;
    /**
     * Holds the current SecurityState. Methods read it with getValue and publish changes with
     * postValue, while acknowledgeError only changes the stored object in place.
     */
    public final ResultViewModel<SecurityState> stateStore;
    public Context context;
    /**
     * The code of the last command, or -1 when none is kept. onDone re-sends the clear command
     * with it, and clearPendingCommand resets it.
     */
    public int securityCode;
    /**
     * System.currentTimeMillis() of the last arm, disarm or clear request, stamped only when a
     * location is selected.
     */
    public long lastCommandTime;
    public boolean cancelRequested;
    /**
     * Set once onDone has re-sent the clear command. Nothing in this class resets it, so that
     * retry happens at most once per presenter.
     */
    public boolean clearSensorsSent;
    /**
     * Created in onDataReady; onResult and onResponse throw NullPointerException if they run
     * before it exists.
     */
    public SyncRunnable syncRunnable;

    public SecurityCardPresenter(final ResultViewModel<SecurityState> stateStore)
    {
        TAG = SecurityCardPresenter.class.getSimpleName();
        handler = new Handler();
        securityCode = -1;
        clearSensorsSent = false;
        this.stateStore = stateStore;
    }

    /**
     * Clears the error on the current state and tells PartitionSyncManager that all errors are
     * acknowledged. A missing state throws NullPointerException at the first assignment, and no
     * new value is posted.
     */
    public void acknowledgeError()
    {
        CameraUtils.logDebug(TAG, "onErrorAcknowledged");
        final SecurityState state = (SecurityState)stateStore.resultLiveData.getValue();
        state.errorCode = 0;
        state.errorMessage = "";
        if (PartitionSyncManager.getInstance() != null)
        {
            PartitionSyncManager.getInstance().onAllErrorsAcknowledged();
        }
        else
        {
            CameraUtils.logDebug(TAG, "PartitionSyncManager instance is null");
        }
    }

    /**
     * Registers this presenter with PartitionSyncManager and the location listeners. The panel
     * status listener is added only when panel status is enabled. unsubscribe removes all three.
     */
    @Override
    public void subscribe()
    {
        if (PartitionSyncManager.getInstance() != null)
        {
            PartitionSyncManager.getInstance().addListener(this);
        }
        else
        {
            CameraUtils.logDebug(TAG, "PartitionSyncManager instance is null");
        }
        LocationStatusManager.getInstance().locationListeners.add(this);
        if (SessionManager.isPanelStatusEnabled())
        {
            LocationStatusManager.getInstance().panelStatusListeners.add(this);
        }
    }

    /**
     * Sends the request for the tapped button viewId with securityCode as the code (-1 when none).
     * The arm buttons map to sendArmRequest modes 0 away, 1 stay and 4 night stay. The state's
     * partitionId is passed as the zoneCount argument, and an unknown viewId sends nothing.
     */
    public void handleCommand(final int viewId, final int securityCode)
    {
        l_2.j("execute command securityCode :", securityCode, " id :", viewId, TAG);
        // The code is stored before the null check, so onDone can reuse it even when nothing is
        // sent now.
        this.securityCode = securityCode;
        final SecurityState state = (SecurityState)stateStore.resultLiveData.getValue();
        if (state == null) {
            return;
        }
        if (R.id.arm_away_button == viewId) {
            CameraUtils.logDebug(TAG, "CANCEL_COMMAND arm_away_button clicked");
            cancelRequested = true;
            this.sendArmRequest(0, securityCode, state.partitionId);
        }
        else if (R.id.arm_stay_button == viewId) {
            CameraUtils.logDebug(TAG, "CANCEL_COMMAND arm_stay_button clicked");
            cancelRequested = true;
            this.sendArmRequest(1, securityCode, state.partitionId);
        }
        else if (R.id.arm_night_stay_button == viewId) {
            CameraUtils.logDebug(TAG, "CANCEL_COMMAND arm_night_stay_button clicked");
            cancelRequested = true;
            this.sendArmRequest(4, securityCode, state.partitionId);
        }
        else if (R.id.disarm_button == viewId) {
            CameraUtils.logDebug(TAG, "CANCEL_COMMAND disarm_button clicked");
            cancelRequested = true;
            this.sendDisarmRequest(securityCode, false, state.partitionId);
        }
        else if (R.id.clear_all_sensors_link == viewId) {
            CameraUtils.logDebug(TAG, "Clear all sensors clicked");
            cancelRequested = true;
            final int zoneCount = state.partitionId;
            // When the selected location's device of class 1 has isCompetitorClearBypass, a
            // ClearBypassRequest goes out through SubscriptionManager. Otherwise a disarm request
            // with clearBypass true is sent. The device returned for class 1 is used without a
            // null check.
            if (SessionManager.getSelectedLocation() != null && SessionManager.getSelectedLocation().getDeviceFromDeviceClass(1).getDeviceFlags().isCompetitorClearBypass()) {
                CameraUtils.logDebug(TAG, "makeClearRequest");
                final Location location = SessionManager.getSelectedLocation();
                if (location != null) {
                    // new ArrayList<>(zoneCount) is an empty list whose initial capacity is the
                    // partition id, for example capacity 2 for partition 2. A negative id throws
                    // IllegalArgumentException.
                    final ClearBypassRequest clearBypassRequest = new ClearBypassRequest(location.getLocationID(), location.getSecurityDeviceID(), -1, securityCode, new ArrayList<>(zoneCount));
                    if (PartitionSyncManager.getInstance() != null) {
                        final PartitionSyncManager instance = PartitionSyncManager.getInstance();
                        Objects.requireNonNull(instance);
                        SubscriptionManager.INSTANCE.request(clearBypassRequest, HomeDataManager.getInstance2(), instance);
                    }
                    else {
                        CameraUtils.logDebug(TAG, "PartitionSyncManager instance is null");
                    }
                    // Stamped even when PartitionSyncManager is missing and nothing was sent.
                    this.lastCommandTime = System.currentTimeMillis();
                }
            }
            else {
                this.sendDisarmRequest(securityCode, true, zoneCount);
            }
        }
        else if (R.id.sensor_issue_button == viewId) {
            if (state == null) {
                return;
            }
            // The category comes from both the arming state and the zones, whereas sensors_text
            // below uses the arming state alone.
            this.showCommunicationStatus(SecurityStateUtils.resolveArmingCategory(state.securityState, state.zones));
        }
        else if (R.id.sensors_text == viewId && state != null) {
            this.showCommunicationStatus(SecurityStateUtils.categoryForState(state.securityState));
        }
    }

    /**
     * Answers a voice command by speaking and then opening a screen or running handleCommand. With
     * one or more faulted zones and a command other than 5, it opens the sensor list, or speaks a
     * hint and maybe opens the keypad. Otherwise it asks for a code when one is required, or
     * speaks the arming message for 6 or 7 and runs the command with code -1. Example: 2 faulted
     * zones and command 6 open the sensor list; 0 faulted zones, no code required and command 7
     * send the command.
     */
    public void handleVoiceCommand(final int viewId, final int command, final boolean interrupt) {
        CameraUtils.logDebug(TAG, "in speechVoiceCallBack recived");
        final SecurityState state = (SecurityState)this.stateStore.resultLiveData.getValue();
        if (state == null) {
            return;
        }
        final int sensorCount = state.faultedZoneCount;
        CodeMappings.validateConcat("handleSecurityCommand sensorCount :", sensorCount, TAG);
        CodeMappings.validateConcat("handleSecurityCommand  :", command, TAG);
        if (sensorCount >= 1 && command != 5) {
            CameraUtils.logDebug(TAG, "for voice sensorCount >= 1 call sensor list");
            if (SessionManager.isSensorListEnabled()) {
                UIUtils.openSensorList(this.securityCardView.getFragmentActivity(), false, "-1", 0);
                VoiceCommandRouter.getInstance().speak(this.context.getString(R.string.msg_communicating_with_your), interrupt);
            }
            else {
                VoiceCommandRouter.getInstance().speak(this.context.getResources().getString(R.string.msg_you_can_check), interrupt);
                // The keypad opens only when partition access is allowed; otherwise the hint is
                // all that happens.
                if (AppHelper.isPartitionAccessAllowed()) {
                    UIUtils.openKeypad(this.securityCardView.getFragmentActivity());
                }
            }
        }
        else {
            CameraUtils.logDebug(TAG, "for voice sensorCount for voice = 0");
            if (SessionManager.isSecurityCodeRequired()) {
                // The prompt's format takes the required code length, e.g. 4, as its argument.
                final String format = String.format(this.context.getString(R.string.msg_please_enter_your), Integer.valueOf(SessionManager.getSecurityCodeLength()));
                VoiceCommandRouter.getInstance().speak(format, interrupt);
                // No request is sent on this path; the view is asked for a code for viewId
                // instead.
                this.securityCardView.requestSecurityCode(viewId, 1);
            }
            else {
                if (command == 6) {
                    VoiceCommandRouter.getInstance().speak(this.context.getResources().getString(R.string.msg_system_is_arming_stay), interrupt);
                }
                else if (command == 7) {
                    VoiceCommandRouter.getInstance().speak(this.context.getString(R.string.msg_system_is_arming_away), interrupt);
                }
                CameraUtils.logDebug(TAG, "executeCommand");
                this.handleCommand(viewId, -1);
            }
        }
    }

    /**
     * Applies panel flags to the stored state: toRender becomes the inverse of enabled, and hash
     * takes the network type. Returns true after posting, or false without changes when no state
     * is stored.
     */
    @Override
    public boolean onResultReceived(final PanelFlags panelFlags)
    {
        final SecurityState state = stateStore.resultLiveData.getValue();
        if (state != null)
        {
            state.toRender = !panelFlags.enabled;
            state.hash = panelFlags.networkType;
            stateStore.resultLiveData.postValue(state);
            return true;
        }
        return false;
    }

    /**
     * With no stored state the call does nothing.
     */
    public final void setSyncing(final boolean syncing)
    {
        final SecurityState state = stateStore.resultLiveData.getValue();
        if (state != null)
        {
            state.syncing = syncing;
            stateStore.resultLiveData.postValue(state);
        }
    }

    @Override
    public void onCount(final int n)
    {
        // context is set only by onDataReady, so the refresh is skipped until the view is bound.
        if (context != null)
        {
            securityCardView.refreshSecurityCard();
        }
    }

    /**
     * Binds the card view passed as o, throwing ClassCastException if it is not a
     * SecurityCardView, and creates syncRunnable.
     */
    @Override
    public void onDataReady(final Object o)
    {
        securityCardView = (SecurityCardView)o;
        view = securityCardView;
        context = this.securityCardView.getViewContext();
        syncRunnable = new SyncRunnable();
        if (SessionManager.isPanelStatusEnabled())
        {
            // Requested under the same condition subscribe uses for the panel status listener.
            LocationStatusManager.getInstance().requestPanelConnectionStatus(false);
        }
    }

    @Override
    public void onDone()
    {
        CameraUtils.logDebug(TAG, "onClearSensorCompleted");
        // Re-sends the clear command at most once, only while clear retry is enabled, with the
        // code kept from the last handleCommand.
        if (SessionManager.isClearRetryEnabled() && !clearSensorsSent) {
            this.handleCommand(R.id.clear_all_sensors_link, securityCode);
            clearSensorsSent = true;
        }
    }

    @Override
    public void onItemAdded(final DeviceKey deviceKey)
    {
        final String tag = TAG;
        final StringBuilder sb = new StringBuilder();
        sb.append("Syncing state is:");
        sb.append(deviceKey.hash);
        CameraUtils.logInfo(tag, sb.toString());
        // Only hash 1 means syncing; any other value, such as 0 or 2, clears the flag.
        if (deviceKey.hash == 1)
        {
            this.setSyncing(true);
        }
        else
        {
            this.setSyncing(false);
        }
    }

    @Override
    public void onItemsUpdated(LongSparseArray<DeviceKey> longSparseArray) {

    }

    @Override
    public void unsubscribe()
    {
        if (PartitionSyncManager.getInstance() != null)
        {
            PartitionSyncManager.getInstance().removeListener(this);
        }
        LocationStatusManager.getInstance().locationListeners.remove(this);
        // Removed even when subscribe skipped adding it because panel status was disabled.
        LocationStatusManager.getInstance().panelStatusListeners.remove(this);
    }

    @Override
    public void onResult(final PanelFullStatus panelFullStatus)
    {
        // sent is true only when the selected location's status hash is 1.
        panelFullStatus.sent = (LocationStatusManager.getInstance().getSelectedLocationStatus().hash == 1);
        // Unlike onResponse, this ignores the stored state and loads a fresh SecurityState into
        // the runnable.
        syncRunnable.state = (new SecurityState());
        syncRunnable.event = panelFullStatus;
        // onResult and onResponse share one runnable, so an event arriving before the handler runs
        // it replaces the earlier state and event.
        handler.post(syncRunnable);
    }

    @Override
    public void onResponse(final PanelFullStatus panelFullStatus)
    {
        SecurityState state;
        // Starts from the stored state so its fields carry over, or from a new one when nothing is
        // stored.
        if ((state = stateStore.resultLiveData.getValue()) == null) {
            state = new SecurityState();
        }
        syncRunnable.state = state;
        syncRunnable.event = panelFullStatus;
        handler.post(syncRunnable);
    }

    @Override
    public LoadingView getView()
    {
        return this.securityCardView;
    }

    public final int getSensorIconRes(final SecurityState securityState)
    {
        // One faulted zone is enough for the faulted icon; zero gives the normal one.
        if (CameraSettingsUtils.countFaultedZones(securityState.zones) > 0)
        {
            return R.drawable.sensors_faulted_selector;
        }
        return R.drawable.ic_normal_sensors_selector;
    }

    /**
     * Builds a SetBypassRequest and passes it to notifyUserChange with false. With no location
     * nothing is built or stamped. With no PartitionSyncManager the request is not passed on, but
     * lastCommandTime still moves.
     */
    public final void sendArmRequest(final int mode, final int code, final int zoneCount)
    {
        final Location location = SessionManager.getSelectedLocation();
        if (location != null)
        {
            final SetBypassRequest setBypassRequest = new SetBypassRequest(location.getLocationID(), location.getSecurityDeviceID(), mode, code, zoneCount);
            if (PartitionSyncManager.getInstance() != null) {
                PartitionSyncManager.getInstance().notifyUserChange(setBypassRequest, false);
            }
            else {
                CameraUtils.logDebug(TAG, "PartitionSyncManager instance is null");
            }
            lastCommandTime = System.currentTimeMillis();
        }
    }

    /**
     * Same flow as sendArmRequest with a SetZoneModeRequest. clearBypass is passed through: true
     * from the clear-sensors path, false from the disarm button.
     */
    public final void sendDisarmRequest(final int code, final boolean clearBypass, final int zoneCount)
    {
        CameraUtils.logDebug(TAG, "makeDisArmRequest");
        final Location location = SessionManager.getSelectedLocation();
        if (location != null)
        {
            final SetZoneModeRequest setZoneModeRequest = new SetZoneModeRequest(location.getLocationID(), location.getSecurityDeviceID(), code, zoneCount);
            if (PartitionSyncManager.getInstance() != null) {
                PartitionSyncManager.getInstance().notifyUserChange(setZoneModeRequest, clearBypass);
            }
            else {
                CameraUtils.logDebug(TAG, "PartitionSyncManager instance is null");
            }
            lastCommandTime = System.currentTimeMillis();
        }
    }

    /**
     * Opens the sensor list screen for category when that list is enabled; otherwise the card
     * shows its own list, which takes no category.
     */
    public final void showCommunicationStatus(final int category)
    {
        if (SessionManager.isSensorListEnabled())
        {
            UIUtils.openSensorList(securityCardView.getFragmentActivity(), false, "-1", category);
        }
        else
        {
            securityCardView.showSensorList();
        }
    }

    /**
     * run does no work itself. It posts a DispatchRunnable built from this runnable and 17 to the
     * same handler, so that work happens one handler turn later, with state and event as they
     * stand then.
     */
    public class SyncRunnable implements Runnable {

        public final SecurityCardPresenter presenter = SecurityCardPresenter.this;

        public SecurityState state;

        public PanelFullStatus event;

        @Override
        public void run()
        {
            handler.post(new DispatchRunnable(this, 17));
        }
    }

    /**
     * Forgets the command waiting for an answer, as when the panel asks for it to be entered on
     * the keypad instead; the code entered for it is dropped too.
     */
    public void clearPendingCommand()
    {
        CameraUtils.logDebug(TAG, "clearPendingCommand");
        cancelRequested = false;
        securityCode = -1;
    }

    /**
     * The card's status as its status observer (ObserverDispatcher kind 3) reads it, made from a
     * published state.
     */
    public SecurityStatusData getStatusData(final SecurityState state)
    {
        final SecurityStatusData data = new SecurityStatusData();
        data.panelStates = state.panelStates;
        data.armState = state.securityState;
        data.statusCode = state.securityState;
        data.stateName = state.stateText;
        data.isStateChanged = state.stateChanged;
        // "alarm" marks the alarm states, whose text comes from the panel's arming state.
        data.title = !TextUtils.isEmpty(state.stateText) && !"alarm".equals(state.stateText) ? state.stateText
                : UIUtils.getSecurityStateText(context, CommonCache.getInstance().armingState);
        // A state text of "alarm" or an empty one makes both titles the text for CommonCache's
        // arming state; other text such as "Armed" is kept.
        data.alarmTitle = data.title;
        // A null or empty statusText falls back to subStatusText, and alarmDetails repeats the
        // result.
        data.subtitle = !TextUtils.isEmpty(state.statusText) ? state.statusText : state.subStatusText;
        data.alarmDetails = data.subtitle;
        data.hasProgrammingError = state.specialStateReceived;
        // The panel's last connection status said it is not connected.
        data.hasCommunicationFailure = state.panelFlagEnabled;
        data.errorCode = state.errorCode;
        data.errorMessage = state.errorMessage;
        return data;
    }

    /**
     * Enables or disables the button viewId of the card; command is the voice command of the
     * same action (6 arm stay, 7 arm away), logged with it.
     */
    public void setButtonState(final int viewId, final int command, final boolean enabled)
    {
        CameraUtils.logDebug(TAG, "setButtonState command " + command + " enabled " + enabled);
        // view is null until onDataReady, so earlier calls only log.
        if (view != null)
        {
            view.setButtonEnabled(viewId, enabled);
        }
    }

}
