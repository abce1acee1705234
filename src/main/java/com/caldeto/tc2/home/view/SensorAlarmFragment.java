/*
 * Shows one of four alarm layouts (fire, CO, panic or sensor), picked from the arm state of the
 * selected location's first partition, and runs a two-step disarm through a
 * PartitionStatusPresenter. A disarm click sets the presenter's alarmState to 101 and sends the
 * command, either at once or after KeyPadActivity returns a code. sendDisarm also posts a
 * 60-second timeout on a background HandlerThread. When a response with API key 14 arrives,
 * onCompleted moves 101 to 102 and refresh sends the second command. At 102 the next such response
 * swaps in SecurityCardFragment. Errors, timeouts and API failures cancel the timeout and show a
 * single tracked error dialog.
 */
package com.caldeto.tc2.home.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import app.callback.PartitionSyncManager;
import app.callbacks.ResultListener;
import app.events4.AppConfig;
import app.error.ApiException;
import app.help.ExternalActivityLauncher;
import app.paging.ItemStateListener;
import home.PartitionStatusPresenter;
import app.presenter3.BasePresenter;
import app.security.util.SecurityStateUtils;
import session.SessionManager;
import subscription.Subscriber;
import app.camera.util.CameraUtils;
import app.zones.ZoneListView;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.data.model.Location;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.core.utils.UIUtils;
import com.caldeto.tc2.core.view.BaseActivity;
import com.caldeto.tc2.core.view.BaseTabFragment;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;
import com.caldeto.tc2.customviews.TCTextView;
import com.caldeto.tc2.home.data.model.response.ZoneInfo;
import com.caldeto.tc2.home.securitycard.view.SecurityCardFragment;
import com.caldeto.tc2.keypad.view.KeyPadActivity;

import java.util.ArrayList;

/**
 * Fragment containing alarm layouts.
 *
 */

public class SensorAlarmFragment extends BaseTabFragment
        implements ZoneListView, View.OnClickListener {
    public static final String TAG = SensorAlarmFragment.class.getSimpleName();

    public final static String ALARM_FRAGMENT_TAG = SensorAlarmFragment.class.getCanonicalName();

    /**
     * Set in onAttach; the go-to-keypad and go-to-sensors clicks read it.
     */
    public Context context;
    /**
     * Declared as ResultListener but created in onCreate as a PartitionStatusPresenter; other
     * methods cast it to that class or to BasePresenter.
     */
    public ResultListener presenter;

    /**
     * Holds the last dialog built by showSecurityErrorDialog, so dismissErrorDialog can close it
     * before a new one replaces it.
     */
    public ConfirmationDialogFragment errorDialog;
    /**
     * Reassigned on each showZones call to the text view inside whichever layout is being shown.
     */
    public TCTextView sensorDetailTextView;
    public TCTextView goToKeypadView;

    public View sensorAlarmLayout;
    public View panicAlarmLayout;
    public View coAlarmLayout;
    public View fireAlarmLayout;

    public ArrayList<ZoneInfo> sensorList;
    /**
     * Set by the disarm click; refresh reads it to choose between sending the second disarm and
     * returning to the security card.
     */
    public boolean disarmPending;
    /**
     * Keypad code parsed in onActivityResult; 0, the default, makes refresh send -1 instead of a
     * code.
     */
    public int userCode;
    /**
     * sendDisarm and cancelTimeout clear it; onResumeFromBackground treats true as a timeout that
     * fired and reports that the alarm could not be cleared.
     */
    public boolean timeoutPending;
    /**
     * A SensorAlarmHandler on its own HandlerThread looper, replaced on each disarm; its looper is
     * quit on replacement and in onDestroy.
     */
    public Handler timeoutHandler;
    /**
     * Alarm type code: 1 is fire, 2 is CO, 4 is panic, and anything else shows the sensor layout.
     * Only 0 enables the click wiring in onViewCreated.
     */
    public int alarmState;
    /**
     * First value of the partition arm map; the panic layout's title and icon are also chosen from
     * it.
     */
    public int armState;
    /**
     * Set when hideEmptyState runs while the fragment is not visible, so onResumeFromBackground
     * can retry the swap to the security card.
     */
    public boolean resumeSecurityCard;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter's view is set before subscribe; showZones later gets its Context through
        // statusPresenter.view.
        presenter = new PartitionStatusPresenter();
        ((PartitionStatusPresenter) presenter).view = this;
        ((BasePresenter) presenter).subscribe();
        // getArguments() must be non-null here or this line throws.
        sensorList = getArguments().getParcelableArrayList("key_sensor_list");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // alarmState is recomputed from the first partition each time the view is created; without
        // a location or arm map it keeps its old value, 0 at first or whatever showCount last set.
        Location location=SessionManager.getSelectedLocation();
        if(location!=null&&location.getPartitionArmMap()!=null){
            armState=location.getPartitionArmMap().valueAt(0);
            CameraUtils.logDebug(TAG,"arming state from arm map "+ armState);
            alarmState = SecurityStateUtils.alarmTypeCode(armState);
        }
        CameraUtils.logDebug(TAG, "prev state value "+alarmState);
        View rootView = null;
        rootView = inflater.inflate(com.adssecurity.adsaniware.R.layout.fragment_alarm, container, false);

        fireAlarmLayout = rootView.findViewById(com.adssecurity.adsaniware.R.id.fire_alarm_layout);
        coAlarmLayout = rootView.findViewById(com.adssecurity.adsaniware.R.id.co_alarm_layout);
        sensorAlarmLayout = rootView.findViewById(com.adssecurity.adsaniware.R.id.sensor_alarm_layout);
        panicAlarmLayout = rootView.findViewById(com.adssecurity.adsaniware.R.id.panic_alarm_layout);
        goToKeypadView = rootView.findViewById(com.adssecurity.adsaniware.R.id.go_to_keypad);
        View refreshSecurityStatus = rootView.findViewById(com.adssecurity.adsaniware.R.id.refresh_security_status_layout);
        View coLeanMore = rootView.findViewById(com.adssecurity.adsaniware.R.id.co_learn_more);
        View fireLearnMore = rootView.findViewById(com.adssecurity.adsaniware.R.id.fire_learn_more);
        coLeanMore.setOnClickListener(this);
        fireLearnMore.setOnClickListener(this);
        refreshSecurityStatus.setOnClickListener(this);

        // The refresh row always gets the click listener but is shown only for sessions holding
        // this permission.
        boolean displayRefreshLayout=SessionManager.hasPermission("can_refresh_security_status");
        refreshSecurityStatus.setVisibility(displayRefreshLayout ?  View.VISIBLE: View.GONE);

        // Layouts and sensor text are set only when getActivity() is an ItemStateListener. Otherwise all
        // four layouts keep their inflated visibility.
        if (getActivity() != null && getActivity() instanceof ItemStateListener) {


            // In each branch, the first view passed to showAlarmLayout is shown and the other
            // three are hidden; the same layout then receives the sensor text.
            if (alarmState ==2) {
                CameraUtils.logDebug(TAG, "displaying CO alarm");
                showAlarmLayout(coAlarmLayout, fireAlarmLayout, sensorAlarmLayout, panicAlarmLayout);
                showZones(sensorList, coAlarmLayout);

            } else if (alarmState == 1) {
                CameraUtils.logDebug(TAG, "displaying fire alarm");
                showAlarmLayout(fireAlarmLayout, coAlarmLayout, sensorAlarmLayout, panicAlarmLayout);
                showZones(sensorList, fireAlarmLayout);

            }  else if (alarmState == 4) {
                CameraUtils.logDebug(TAG, "displaying panic alarm");
                // The panic layout's title and top drawable come from armState rather than fixed
                // resources.
                TCTextView alarmIcon = (TCTextView) panicAlarmLayout.findViewById(com.adssecurity.adsaniware.R.id.panic_alarm_icon);
                alarmIcon.setText(AppConfig.getAlarmTitleRes(armState));
                alarmIcon.setCompoundDrawablesWithIntrinsicBounds(0, AppConfig.getAlarmIconRes(armState, false), 0, 0);
                showAlarmLayout(panicAlarmLayout, sensorAlarmLayout, fireAlarmLayout, coAlarmLayout);
                showZones(sensorList, panicAlarmLayout);

            }else {
                CameraUtils.logDebug(TAG, "displaying sensor alarm");
                showAlarmLayout(sensorAlarmLayout, fireAlarmLayout, coAlarmLayout, panicAlarmLayout);
                showZones(sensorList, sensorAlarmLayout);

            }
        }

        return rootView;
    }

    @Override
    public void onApiFailure(int reqtag, ApiException subex) {
        // Nothing is shown or cancelled unless the fragment is visible.
        CameraUtils.logInfo(TAG, " Subscription key is " + reqtag);
        if (getIsVisible()) {
            String error = "";
            int errorCode = subex.errorCode;
            // For -4114 the message depends on whether the user is a standard user.
            if (errorCode == -4114) {
                dismissProgress();
                cancelTimeout();
                error = AppHelper.isStandardUser() ? getString(com.adssecurity.adsaniware.R.string.msg_we_are_unable_to_perform_your):
                        getString(com.adssecurity.adsaniware.R.string.msg_we_are_unable_to_perform);
                showSecurityErrorDialog(null,error);

            } else if (errorCode == 4500 || errorCode == 4501) {
                // 4500 and 4501 return without dismissing progress or cancelling the timeout, so a
                // pending disarm keeps waiting.
                return;
            } else {
                CameraUtils.logDebug(TAG, "onCompletedWithError.. " + reqtag);
                dismissProgress();
                cancelTimeout();
                error = subex.message;
                // Progress and timeout are already cleared at this point; a null message only
                // skips the dialog.
                if (error == null) return;
                showSecurityErrorDialog(null,
                        error);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requires getActivity() to implement ItemStateListener. The keypad item is unchecked for fire and
        // CO alarms and checked for every other alarm.
        if (this.alarmState == 1 || this.alarmState == 2) {
            ((ItemStateListener) getActivity()).onItemChecked(com.adssecurity.adsaniware.R.id.keypad, false);
        } else {
            ((ItemStateListener) getActivity()).onItemChecked(com.adssecurity.adsaniware.R.id.keypad, true);
        }

        // The keypad link is visible only when partition access is allowed and the panel type is
        // not 12; for example, access allowed with type 12 gives GONE. The null checks cover calls
        // before the view exists.
        if (AppHelper.isPartitionAccessAllowed()) {
            boolean isOAKPanel = AppHelper.getPanelType2() == 12;
            if(!isOAKPanel && goToKeypadView!=null) {
                goToKeypadView.setVisibility(View.VISIBLE);
            }else if (goToKeypadView!=null)
                goToKeypadView.setVisibility(View.GONE);

        }else if (goToKeypadView!=null)
            goToKeypadView.setVisibility(View.GONE);

    }

    /**
     * The ZoneListView getters map onto the layouts: list is fire, header is sensor, footer is CO
     * and empty is panic.
     */
    @Override
    public View getListView() {
        return fireAlarmLayout;
    }

    @Override
    public View getHeaderView() {
        return sensorAlarmLayout;
    }

    @Override
    public View getFooterView() {
        return coAlarmLayout;
    }

    @Override
    public View getEmptyView() {
        return panicAlarmLayout;
    }

    /**
     * The count overwrites alarmState, which onResume, onViewCreated and getSelectedIndex then read as the alarm
     * type.
     */
    @Override
    public void showCount(int count) {
        alarmState = count;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((BasePresenter) presenter).unsubscribe();
        // quitSafely ends the timeout thread and drops its still-delayed message, so a pending
        // timeout never fires after destruction.
        if (timeoutHandler != null) {
            timeoutHandler.getLooper().quitSafely();
        }
    }

    @Override
    public void onResumeFromBackground()
    {
        super.onResumeFromBackground();
        // The flag is cleared only while visible, so an invisible fragment repeats the "unable to
        // clear" step on a later resume.
        if(timeoutPending){
            CameraUtils.logDebug(TAG, "Alarm Timeout Done :: ");
            clearItems();
            if (getIsVisible()) {
                timeoutPending = false;
            }
        }
        // Completes a swap to the security card that hideEmptyState deferred while invisible.
        if(resumeSecurityCard){
            hideEmptyState();
        }
        CameraUtils.logDebug(TAG, "Data onResumeFromBackground");
    }

    @Override
    public void onDeviceRemoved(int deviceId)
    {
    }

    @Override
    public boolean isScrolling() {
        return false;
    }

    @Override
    public void refresh() {
        // Second step of the disarm, reached from onCompleted once the presenter moves 101 to 102.
        // It cancels the first timeout and posts no new one.
        CameraUtils.logDebug(TAG,"sendSecondDisarm");
        if(getIsVisible()) {
            if (disarmPending) {
                dismissProgress();
                cancelTimeout();
                // The code is resent only when a keypad code is required and one was entered;
                // otherwise -1 is sent, as in the first step without a keypad.
                if (SessionManager.isKeypadCodeRequired() && userCode!=0) {
                    CameraUtils.logDebug(TAG, "mUserCode"+userCode);
                    PartitionStatusPresenter statusPresenter = (PartitionStatusPresenter) presenter;
                    statusPresenter.sendArmCommand(-1, userCode);
                } else {
                    CameraUtils.logDebug(TAG, "mUserCode -1 :"+userCode);
                    PartitionStatusPresenter statusPresenter = (PartitionStatusPresenter) presenter;
                    statusPresenter.sendArmCommand(-1, -1);

                }

                showProgressWithoutTitle(getString(com.adssecurity.adsaniware.R.string.clearing_sensor));
            } else {
                // With no disarm pending there is nothing to resend, so the fragment goes straight
                // back to the security card.
                hideEmptyState();
            }
        }
    }

    @Override
    public void showAlarmLayout(View showview, View hideview, View hideview1, View hideview2) {
        // The three hidden views are set GONE first; a null showview is skipped.
        setViewsVisibility(View.GONE, hideview, hideview1, hideview2);
        if (showview != null) {
            showview.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The disarm, learn-more, sensors and keypad listeners are attached only for alarm type 0,
        // as computed by onCreateView, which runs before this.
        if (alarmState == 0) {
            if (getView() != null) {
                getView().findViewById(com.adssecurity.adsaniware.R.id.alarm_disarm).setOnClickListener(this);
                getView().findViewById(com.adssecurity.adsaniware.R.id.alarm_learn_more).setOnClickListener(this);
                getView().findViewById(com.adssecurity.adsaniware.R.id.go_to_sensors).setOnClickListener(this);
                getView().findViewById(com.adssecurity.adsaniware.R.id.go_to_keypad).setOnClickListener(this);

            }
        }
    }

    public final void dismissErrorDialog() {
        // getDialog() is null before the fragment's dialog is created, so all three checks are
        // needed before dismiss.
        if (errorDialog != null && errorDialog.getDialog() != null &&
                errorDialog.getDialog().isShowing()) {
            errorDialog.getDialog().dismiss();
        }
    }

    @Override
    public Subscriber getSubscriber() {
        return this;
    }

    @Override
    public int getSelectedIndex() {
        // Returns the alarm type, which showCount can overwrite.
        return alarmState;
    }

    @Override
    public void clearItems() {
        // Outcome of a disarm timeout: progress is closed and the "unable to clear alarm" dialog
        // is shown, only while visible.
        if (getIsVisible()) {
            dismissProgress();
            showSecurityErrorDialog(null,
                    getString(com.adssecurity.adsaniware.R.string.msg_unable_to_clear_alarm));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start runs the background-resume checks, so a fired timeout or deferred card swap
        // is handled even without a background return.
        onResumeFromBackground();
    }

    @Override
    public void pause() {
        onPause();
    }

    public final void sendDisarm(int securityMenuOption, int userCode) {
        // Acts only for the alarm_disarm id. A keypad result without the view-id extra gives 0 and
        // sends nothing.
        if (securityMenuOption == com.adssecurity.adsaniware.R.id.alarm_disarm) {
            CameraUtils.logDebug(TAG, "sending disarm");
            PartitionStatusPresenter statusPresenter = (PartitionStatusPresenter) presenter;
            statusPresenter.sendArmCommand(-1, userCode);
            timeoutPending = false;
            // The previous timeout thread is stopped before a new one starts.
            if (timeoutHandler != null) {
                timeoutHandler.getLooper().quitSafely();
            }
            HandlerThread handlerThread = new HandlerThread("TIME_OUT");
            handlerThread.start();
            timeoutHandler = new SensorAlarmHandler(this, handlerThread.getLooper()); // Handler. Will receive callback in the background thread.
            // Message 100 fires after 60000 ms, 60 seconds; cancelTimeout removes the same message
            // id.
            timeoutHandler.sendEmptyMessageDelayed(100, 60000L);

        }

    }

    public final void cancelTimeout() {
        // Only the queued message is removed; the handler thread keeps running until it is
        // replaced or onDestroy quits it.
        timeoutPending = false;
        if (null != timeoutHandler) {
            timeoutHandler.removeMessages(100);
        }
    }

    public final void showSecurityErrorDialog(String s,String message) {
        CameraUtils.logDebug(TAG,"Enter showSecurityErrorDialog foreground: "+((BaseActivity) getActivity()).inForeground);
		// When the host BaseActivity is in the background, the error is dropped instead of shown.
		if (getActivity() != null && getActivity() instanceof BaseActivity &&
                !((BaseActivity) getActivity()).inForeground) {
            return;
        }
        // Closing the previous dialog first keeps errorDialog pointing at the only one on screen.
        dismissErrorDialog();
        errorDialog = new ConfirmationDialogFragment();
        errorDialog.setDialogArguments(null, message, null,
                getString(android.R.string.ok), new ConfirmationDialogFragment.OkCancelListener() {
            @Override
            public int describeContents() {
                return 0;
            }
            @Override
            public void onPositive(DialogInterface dialog) {
                dialog.dismiss();
            }
            @Override
            public void onNegative(DialogInterface dialog) {
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                String tag = SensorAlarmFragment.TAG;
                CameraUtils.logInfo(TAG, "writeToParcel");
            }

        });
        // Uses the activity's support fragment manager, so getActivity() must be non-null here.
        errorDialog.show(getActivity().getSupportFragmentManager(), "securityErrorDialog");
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case com.adssecurity.adsaniware.R.id.alarm_disarm:
            case com.adssecurity.adsaniware.R.id.clear_alarm_text_view:
                disarmPending = true;
                PartitionStatusPresenter statusPresenter=(PartitionStatusPresenter)presenter;
                // 101 marks the first disarm as sent; onCompleted advances it to 102 and triggers
                // the second.
                statusPresenter.alarmState=101;

                if((SessionManager.isKeypadCodeRequired())) {
                    Intent intent = new Intent(getActivity(), KeyPadActivity.class);
                    intent.putExtra( "com.tc.universal.INTENT_EXTRA_SECURITY_COMMAND",
                            com.adssecurity.adsaniware.R.id.alarm_disarm);
                    // Request code 3 is matched in onActivityResult, which sends the disarm with the entered
                    // code.
                    startActivityForResult(intent, 3);
                }else{
                    CameraUtils.logDebug(TAG, "sending first disarm");

                    // -1 stands in for the user code when the session needs no keypad code.
                    sendDisarm(com.adssecurity.adsaniware.R.id.alarm_disarm, -1);

                    showProgressWithoutTitle(getString(com.adssecurity.adsaniware.R.string.clearing_alarm));
                }
                break;

            case com.adssecurity.adsaniware.R.id.alarm_learn_more:
                // launch learn more for sensor
                CameraUtils.logDebug(TAG,"Sensor alarm click");
                ExternalActivityLauncher.INSTANCE.launchExternalActivity(getActivity(), "51");
                break;

            case com.adssecurity.adsaniware.R.id.co_learn_more:
            case com.adssecurity.adsaniware.R.id.fire_learn_more:
                // launch learn more for CO / fire
                CameraUtils.logDebug(TAG,"CO / fire alarm click");
                ExternalActivityLauncher.INSTANCE.launchExternalActivity(getActivity(), "45");
                break;
            case com.adssecurity.adsaniware.R.id.go_to_keypad:

                // Relies on the context stored by onAttach.
                UIUtils.openKeypad(context);
                break;
            case com.adssecurity.adsaniware.R.id.refresh_security_status_layout:
                showPanelSecurityStatusRefreshDialog();
                break;
            case com.adssecurity.adsaniware.R.id.go_to_sensors:
            case com.adssecurity.adsaniware.R.id.view_sensors_text_view:
                UIUtils.openSensorList(context, false, "-1", 0);
                break;

        }
    }

    /**
     * Sets the sensor detail string.
     */
    @Override
    public void showZones(ArrayList<ZoneInfo> sensorListData, View bottomView) {
        CameraUtils.logDebug(TAG, "setSensorDetailText");
        // Populating sensor list details
        PartitionStatusPresenter statusPresenter = (PartitionStatusPresenter)presenter;

        // The Context comes through presenter.view, which onCreate set to this fragment.
        String[] commonZoneInfo = AppConfig.getZoneInfo(statusPresenter.view.getContext(), sensorListData);

        String openSensors = "";
        // The text is built from entries 1 and 3 only, though a non-null entry 2 alone also
        // triggers the call.
        if (commonZoneInfo != null && (commonZoneInfo[1] != null || commonZoneInfo[2] != null
                || commonZoneInfo[3] != null)) {
            openSensors = AppConfig.getOpenSensorsText(commonZoneInfo[1], commonZoneInfo[3],statusPresenter
                    .view.getContext());
        }

        // Looked up inside the chosen layout, so each layout carries its own sensors_info_text; if
        // it is missing, no text is set.
        sensorDetailTextView = (TCTextView) bottomView.findViewById(com.adssecurity.adsaniware.R.id.sensors_info_text);


        if (sensorDetailTextView != null) {
            // With all three entries null, openSensors stays "" and the text view is hidden.
            if (openSensors.isEmpty()) {
                CameraUtils.logDebug(TAG, "setSensorDetailText is empty");
                sensorDetailTextView.setVisibility(View.GONE);
            } else {
                CameraUtils.logDebug(TAG, "setSensorDetailText not Empty:" + openSensors);
                sensorDetailTextView.setVisibility(View.VISIBLE);
                sensorDetailTextView.setText(openSensors);

            }
        }
    }

    @Override
    public boolean handleError(int httpResponseCode, Exception caughtException) {

        // Returns true even when not visible and nothing was handled.
        if (getIsVisible()) {
            super.handleError(httpResponseCode, caughtException);
            cancelTimeout();
            // Progress is dismissed only for code 14, the same number onCompleted treats as the
            // disarm response.
            if (14 == httpResponseCode) {
                dismissProgress();
            }
        }
        return true;
    }

    @Override
    public void onCompleted(BaseResponseModel response) {

        if (getIsVisible()) {
            CameraUtils.logDebug(TAG,"onCompleted response.getApiKey(): "+response.getApiKey());
            // For key 14, the first response sees 101, sets 102 and calls refresh to send the
            // second disarm. The next response sees 102 and returns to the security card.
            if (response.getApiKey() == 14) {
                CameraUtils.logDebug(TAG,"onCompleted DO_DISARM_PANEL");
                PartitionStatusPresenter statusPresenter = (PartitionStatusPresenter) presenter;
                if(statusPresenter.alarmState ==101) {
                    statusPresenter.alarmState = 102;
                    refresh();
                    CameraUtils.logDebug(TAG,"sendSecondDisarm mCurrentAlarmState: "+ ((PartitionStatusPresenter) presenter).alarmState);
                }else{
                    hideEmptyState();
                    ((BasePresenter) presenter).unsubscribe();
                }
            } else {
                // Other API keys go to the base class.
                super.onCompleted(response);
            }
        }
    }

    @Override
    public void hideEmptyState() {
        PartitionStatusPresenter statusPresenter=(PartitionStatusPresenter)presenter;
        // Set to 102 even when not visible, so a later key-14 response also leads back to the
        // card.
        statusPresenter.alarmState=102;
        if(getIsVisible()){
            dismissProgress();
            dismissErrorDialog();
            // An existing "SecurityCard" fragment is reused if found; otherwise a new one is
            // created.
            SecurityCardFragment securityCardFragment = (SecurityCardFragment) getParentFragmentManager().findFragmentByTag("SecurityCard");
            if (securityCardFragment == null) {
                securityCardFragment = new SecurityCardFragment();
            }
            FragmentManager fragmentManager = getParentFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(com.adssecurity.adsaniware.R.id.security_card, securityCardFragment, null);
            // commitAllowingStateLoss lets the swap go through after the activity has saved its
            // state, where commit would throw.
            transaction.commitAllowingStateLoss();
            // The card stayed under this one and last read the alarm, which leaves it at unknown
            // (902) until the panel's state changes again; it reads the panel's state afresh.
            if (PartitionSyncManager.getInstance() != null) {
                PartitionSyncManager.getInstance().fetchPartitionFullStatus(true);
            }
        }else{
            CameraUtils.logDebug(TAG,"Sensor Alarm Frag not visible so not doing a transaction");
            // The swap waits for onResumeFromBackground.
            resumeSecurityCard=true;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        CameraUtils.logDebug(TAG, "OnActivityResult Req code::: " + requestCode + "Result Code::: " + resultCode);

        // Only request code 3, the keypad launch from onClick, with RESULT_OK is handled.
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            String securityArmcode = data.getStringExtra("com.tc.universal.INTENT_KEYPAD_SECURITY_CODE");
            int securityMenuOption = data.getIntExtra("com.tc.universal.INTENT_KEYPAD_VIEW_ID",0);
            // A missing or non-numeric code throws NumberFormatException. Leading zeros are lost,
            // so "0123" becomes 123, and "0000" becomes 0, which refresh treats as no code.
            userCode=Integer.parseInt(securityArmcode);
            sendDisarm(securityMenuOption,Integer.parseInt(securityArmcode));
            showProgressWithoutTitle(getString(com.adssecurity.adsaniware.R.string.clearing_alarm));

        }
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored for the keypad and sensor-list clicks.
        this.context = context;
    }
}
