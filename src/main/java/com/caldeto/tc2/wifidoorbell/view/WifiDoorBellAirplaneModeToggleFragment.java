/*
 * Runs one screen of a three-step doorbell Wi-Fi setup, with the step chosen by settingsState.
 * Step 100 asks the user to turn airplane mode on and requests an invite token. Step 101 waits for
 * the phone to join a network matching SKYBELL_PATTERN, then pings the device and sends it the
 * token. Step 102 waits for airplane mode to be off and for internet access before provisioning
 * and pairing. Each step passes the next its state and the token through extras built in
 * initExtras, while api keys in onCompleted, onApiFailure and handleError, plus delayed handler
 * messages, order the work and its retries.
 */
package com.caldeto.tc2.wifidoorbell.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcel;
import android.provider.Settings;
import android.text.Html;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.m;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.analytics.AnalyticsTagger;
import app.session2.CommonCache;
import app.camera.util.CameraUtils;
import app.codes.CodeMappings;
import session.SessionManager;
import app.automation.ui.DebugLog;
import app.device.ApiRequestRouter;
import app.diy.fragments.BaseDiyFragment;
import doorbell.AutomationLockListResponse;
import doorbell.DeviceInviteTokenResponse;
import doorbell.DoorbellInfoResponse;
import app.error.ApiException;
import app.network2.NetworkCall;
import pairing.PairingKey;
import pairing.PairingSecret;
import app.callback.PartitionSyncManager;
import doorbell.DoorBellManager;
import requests2.DeviceIdRequest;
import requests2.NameRequest;
import requests2.PairRequest;
import requests2.InitRequest;
import requests2.SessionRequest;
import requests2.SettingsRequest;
import app.request3.IntValueRequestModel;
import responses.CodeResponseModel;
import session.RequestDispatcher;
import subscription.SubscriptionManager;
import locks.LockOrdering;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.AutomationLockInfo;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.data.model.Location;
import com.caldeto.tc2.core.data.model.WiFiDoorBellData;
import com.caldeto.tc2.core.data.model.WiFiDoorBellEnrollment;
import com.caldeto.tc2.core.data.model.request.main.AssociatedPrisaRaMultiRequest;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.core.utils.JsonMessageCodec;
import com.caldeto.tc2.core.utils.PermissionUtils;
import com.caldeto.tc2.core.utils.RemoteLogger;
import com.caldeto.tc2.core.utils.UIUtils;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;
import com.caldeto.tc2.customviews.TCTextView;
import com.caldeto.tc2.diy.view.DIYBaseActivity;
import com.caldeto.tc2.network.partition.Partitions;
import com.caldeto.tc2.video.camera.VideoUtils;
import com.caldeto.tc2.wifidoorbell.data.broadcast.AirplaneWiFiChangeReceiver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Provides the airplane mode toggle fragment.
 */
public class WifiDoorBellAirplaneModeToggleFragment extends BaseDiyFragment implements AirplaneWiFiChangeReceiver.AirplaneModeListener {

    /**
     * Log tag; an instance field, so the static getProvisionStatus reads it through its fragment
     * argument.
     */
    public final String tag = WifiDoorBellAirplaneModeToggleFragment.class.getSimpleName();
    /**
     * Value internetRetryCount is set back to once the connectivity check succeeds.
     */
    public static final int NO_VALUE = 0;
    /**
     * With the 5 s delay below, CHECK_WIFI_CONNECTIVITY_STATUS runs at most three times. For
     * example, checks run at 25 s, 30 s and 35 s after the next button, and then the lost-device
     * dialog appears.
     */
    private static final int MAX_INTERNET_RETRY_COUNT = 2;
    private static final long INTERNET_RETRY_DELAY = 5000;
    /**
     * Shared singleton; used here to build the pairing key and secret, and in
     * subscribePushNotifications to start provisioning.
     */
    public final DoorBellManager provisioner = DoorBellManager.getInstance();
    /**
     * Backoff ladder for CALL_PING_REQUEST while Wi-Fi is down: 2 s, then 3 s, then 5 s. A failed
     * check while the delay is already 5 s ends the setup, so there are three checks spanning
     * about 10 s.
     */
    private static final long PING_INTERVAL1 = 2 * 1000L;
    private static final long PING_INTERVAL2 = 3 * 1000L;
    private static final long PING_INTERVAL3 = 5 * 1000L;
    /**
     * Retries of the token send after a failure, shared by handleError and onApiFailure. With a 5
     * s gap before each retry, that gives up to 10 attempts in total.
     */
    private static final int MAX_SENDTOKEN_RETRY_COUNT = 9;
    /**
     * Counts failed internet checks; set back to NO_VALUE on success.
     */
    public int internetRetryCount = 0;
    public String partnerId = null;
    public ArrayList<WiFiDoorBellData> doorBellDataList = null;
    public List<Partitions> partitions = null;
    /**
     * Token received in step 100 or read from arguments in step 101; it is sent to the device and
     * forwarded to the next step.
     */
    public String inviteToken;
    /**
     * One of the SETTING_STATE values, fixed in onCreate, and also the key of this fragment's
     * listener in the receiver. It stays 0 when the fragment has no arguments, which sends every
     * state branch below to its final else.
     */
    public int settingsState;
    public String enrollmentAccessToken;
    public ArrayList<AutomationLockInfo> lockInfoList;
    /**
     * Current ping retry delay; reset to PING_INTERVAL1 in onCreateView and advanced by the
     * CALL_PING_REQUEST case.
     */
    public long pingRetryDelay;
    /**
     * Wait after the next button in step 102 before the first internet check.
     */
    private static final long INTERNET_WAIT_TIME = 25 * 1000;
    private static final long WIFI_CONNECTION_TIME = 60 * 1000;
    /**
     * Values 111 to 116 and 444 are handler message codes; the group from 38 to 1012 are api keys
     * matched against responses and request codes.
     */
    private static final int CHECK_WIFI_CONNECTIVITY_STATUS = 114;
    private static final int CANCEL_NETWORK_CONNECTION = 112;
    private static final int RECONNECT = 444;
    private static final int GET_PROVISION_STATUS_API_CALL = 113;
    private static final int CALL_PING_REQUEST = 111;
    private static final int WIFI_CONNECTION_TIMEOUT = 115;
    private static final int SEND_TOKEN = 116;
    /**
     * Shares 116 with SEND_TOKEN without conflict, because SEND_TOKEN is a handler message code
     * and this one is matched only in onRequestPermissionsResult.
     */
    private static final int NOTIFICATION_PERMISSION_REQUEST_CODE = 116;
    /**
     * Results of PermissionUtils.getNotificationPermissionState that requestNotificationPermission
     * acts on; any other result does nothing.
     */
    private static final int PERMISSION_ALREADY_GRANTED = 0;
    private static final int PERMISSION_NOT_GRANTED = 2;
    private static final int PERMISSION_NEVER_ASK_AGAIN = 3;
    private static final int GET_ASSOCIATED_WIFI_DOORBELL_DETAILS = 38;
    private static final int UPDATE_DOOR_BELL_DETAIL = 39;
    private static final int SEND_INVITETOKEN_REQUEST = 44;
    private static final int PING_DEVICE_REQUEST = 45;
    private static final int GET_DEVICE_INVITETOKEN = 48;
    private static final int GET_DEVICE_PROVISIONINGSTATUS = 49;
    private static final int GET_ASSOCIATED_MULTI_DEVICE_REQUEST = 59;
    private static final int GET_AUTOMATION_LOCK = 60;
    /**
     * The switches below match this key with the literal 1012.
     */
    private static final int UPDATE_PUSH_SUBSCRIPTION = 1012;
    /**
     * Step codes: 100 turns airplane mode on, 101 joins the device's Wi-Fi, 102 turns airplane
     * mode off.
     */
    private static final int SETTING_STATE_1 = 100;
    private static final int SETTING_STATE_2 = 101;
    private static final int SETTING_STATE_3 = 102;
    /**
     * Bundle keys; the settings state and access token are read in onCreate and
     * getProvisionStatus, and written by initExtras for the next step.
     */
    private static final String KEY_SETTING_STATE = "settings_state";
    private static final String KEY_ACCESS_TOKEN = "access token";
    private static final String KEY_DOORBELL_PARTNER_ID = "doorbell_partner_id";
    private static final String KEY_PARTITION_LIST = "doorbell_partitions_list";
    private static final String KEY_LOCK_LIST = "doorbell_lock_list";
    private static final String KEY_DOORBELL_EXISTING_USER = "doorbell_existing_user";
    /**
     * Set true on the activity's intent when the last step has nothing more to show, just before
     * finishing with RESULT_OK.
     */
    private static final String PAIRING_SUCCESS_KEY = "enrollement_sucess";
    /**
     * Glob passed to the Wi-Fi helpers to recognise the device's access point.
     * SKYBELL_UNSUPPORTED_MODEL_PATTERN is a regular expression for models that trigger the
     * invalid model dialog.
     */
    private static final String SKYBELL_PATTERN = "Skybell*";
    private static final String SKYBELL_UNSUPPORTED_MODEL_PATTERN = "Skybell_[a-bA-B]{1}[1-2]{1}.*";
    /**
     * Receiver owned by the hosting activity; this fragment only adds and removes itself as a
     * listener.
     */
    public AirplaneWiFiChangeReceiver receiver;
    /**
     * Set in onAttach; used by connectivity checks that may run from delayed messages.
     */
    public Context fragmentContext;
    /**
     * Makes WIFI_CONNECTION_TIMEOUT toggle Wi-Fi only once; the second timeout shows the setup
     * error instead.
     */
    public boolean wifiRetryStarted;
    /**
     * Name of the first doorbell in the details response, shown in the success dialog.
     */
    public String partnerDeviceName;
    public int inviteTokenRetryCount = 0;

    /**
     * Drives the timed steps. It is bound to the looper of the thread that builds the fragment, so
     * messages run there. Returning false lets Handler fall through to its own empty
     * handleMessage. onDestroy clears every pending message.
     */
    public final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case GET_PROVISION_STATUS_API_CALL:
                    CameraUtils.logDebug(tag, "GET_PROVISION_STATUS_API_CALL");
                    getProvisionStatus(WifiDoorBellAirplaneModeToggleFragment.this);
                    break;
                case CHECK_WIFI_CONNECTIVITY_STATUS:
                    CameraUtils.logDebug(tag, "CHECK_WIFI_CONNECTIVITY_STATUS");
                    // Without a context the chain stops: nothing is rescheduled and no dialog is
                    // shown.
                    if (getContext() == null || getContext().getApplicationContext() == null) {
                        return false;
                    }
                    // On success, any pending duplicate check is removed so only one provisioning
                    // call starts, and the retry count is cleared for a later round.
                    if (NetworkCall.isConnectedOrDemo()) {
                        CameraUtils.logDebug(tag, "Connected to internet now!");
                        handler.removeMessages(CHECK_WIFI_CONNECTIVITY_STATUS);
                        handler.sendEmptyMessage(GET_PROVISION_STATUS_API_CALL);
                        internetRetryCount = NO_VALUE;
                    } else if (internetRetryCount < MAX_INTERNET_RETRY_COUNT) {
                        internetRetryCount += 1;
                        handler.sendEmptyMessageDelayed(CHECK_WIFI_CONNECTIVITY_STATUS, INTERNET_RETRY_DELAY);
                    } else {
                        // Passing false picks the lost-device message, whose continue button
                        // retries provisioning directly.
                        dismissProgress();
                        showProvisioningErrorDialog(false);
                    }
                    break;
                case CANCEL_NETWORK_CONNECTION:
                    CameraUtils.logDebug(tag, "handleMessage: CANCEL_NETWORK_CONNECTION");
                    // Fails the setup only if Wi-Fi is still down when this message arrives;
                    // CALL_PING_REQUEST removes it before doing anything else.
                    if (!JsonMessageCodec.isWifiConnected(fragmentContext)) {
                        handleSetupFailure(true);
                    }
                    break;
                case CALL_PING_REQUEST:
                    CameraUtils.logDebug(tag, "handleMessage: CALL_PING_REQUEST");
                    handler.removeMessages(CANCEL_NETWORK_CONNECTION);
                    if (JsonMessageCodec.isWifiConnected(fragmentContext)) {
                        CameraUtils.logDebug(tag, "handleMessage: wifi connected");
                        CameraUtils.logDebug(tag, "SKYBELL handler connected to skytbell make ping request");
                        makePingRequest();
                    } else {
                        CameraUtils.logDebug(tag, "handleMessage: wifi not connected");
                        // Trace from PING_INTERVAL1: not connected at 2 s moves the delay to 3 s,
                        // and not connected again moves it to 5 s. The next failure lands here
                        // with the delay already at 5 s.
                        if (pingRetryDelay == PING_INTERVAL3) {
                            handleSetupFailure(true);
                            break;
                        } else {
                            // A value other than the three intervals is left unchanged and retried
                            // at that delay.
                            if (pingRetryDelay == PING_INTERVAL1) {
                                pingRetryDelay = PING_INTERVAL2;
                            } else if (pingRetryDelay == PING_INTERVAL2) {
                                pingRetryDelay = PING_INTERVAL3;
                            }
                            CameraUtils.logDebug(tag, "SKYBELL handler Not connected to skytbell retry");
                            handler.sendEmptyMessageDelayed(CALL_PING_REQUEST, pingRetryDelay);
                        }
                    }
                    break;
                case WIFI_CONNECTION_TIMEOUT:
                    CameraUtils.logDebug(tag, "SKYBELL WIFI_CONNECTION_TIMEOUT ");
                    // On the first timeout, this arms a second one 60 s later and cycles Wi-Fi so
                    // the phone can rejoin a network matching the pattern.
                    if (!wifiRetryStarted) {
                        wifiRetryStarted = true;
                        handler.sendEmptyMessageDelayed(WIFI_CONNECTION_TIMEOUT, WIFI_CONNECTION_TIME);
                        CameraUtils.logDebug(tag, "SKYBELL turnOnOffWiFi");
                        JsonMessageCodec.turnWiFiOffAndOn(getContext(), "Skybell*");
                    } else {
                        if (getContext() != null)
                            showSetupErrorDialog();
                    }
                    break;
                case SEND_TOKEN:
                    CameraUtils.logDebug(tag, "SEND_TOKEN");
                    sendInviteToken();
                    break;
                case RECONNECT:
                    CameraUtils.logDebug(tag, "RECONNECT");
                    // Asks the helper to rejoin a network matching the same glob as
                    // SKYBELL_PATTERN.
                    JsonMessageCodec.reconnectToWiFi(getContext(), "Skybell*");

                    break;
            }
            return false;
        }
    });

    /**
     * Hides the token in logs while keeping null distinguishable from a present value; an empty
     * string also masks to four stars.
     */
    private static String maskToken(String token) {
        return token == null ? null : "****";
    }

    /**
     * Step 101 ping, the only place the flagged request variant is used. onCompleted answers a
     * PING_DEVICE_REQUEST completion by sending the token.
     */
    private void makePingRequest() {
        CameraUtils.logDebug(tag, "SKYBELL makePingRequest: ");
        InitRequest pingDeviceRequest = new InitRequest();
        SubscriptionManager.INSTANCE.requestWithFlag(pingDeviceRequest, ApiRequestRouter.getInstance(), this, true);
    }

    /**
     * Sends the current inviteToken as the session id; the SEND_TOKEN message re-runs it when a
     * send fails and retries remain.
     */
    public final void sendInviteToken() {
        CameraUtils.logDebug(tag, "sendInviteTokenToSkyBellRequest");
        SessionRequest sessionRequest = new SessionRequest();
        sessionRequest.sessionId = inviteToken;
        SubscriptionManager.INSTANCE.request(sessionRequest, ApiRequestRouter.getInstance(), this);
    }

    /**
     * Static so the handler and the error dialog can call it with the fragment. It reads the token
     * from arguments rather than from inviteToken, because onCreate fills that field only in step
     * 101. In step 102 the token arrives through KEY_ACCESS_TOKEN, written by the previous step's
     * initExtras.
     */
    public static void getProvisionStatus(WifiDoorBellAirplaneModeToggleFragment fragment) {
        CameraUtils.logDebug(fragment.tag, "getProvisionStatusRequest: ");
        RemoteLogger.logMessage("Skybell - Provisoning Invoked");
        Bundle args = fragment.getArguments();
        if (args != null) {
            String data = args.getString(KEY_ACCESS_TOKEN);
            androidx.activity.g_2.h("invite token", maskToken(data), fragment.tag);

            // A missing argument bundle or token falls through to the setup error dialog below,
            // whose OK button finishes the activity.
            if (data != null) {
                CameraUtils.logDebug(fragment.tag, "inviteToken != null");
                NameRequest nameRequest = new NameRequest(data);
                SubscriptionManager.INSTANCE.request(nameRequest, ApiRequestRouter.getInstance(), fragment);
                return;
            } else {
                CameraUtils.logDebug(fragment.tag, "inviteToken == null");
            }
        } else {
            CameraUtils.logDebug(fragment.tag, "args is null");
            RemoteLogger.logMessage("Skybell - Provisioning Failed");
        }
        fragment.showSetupErrorDialog();
    }

    @Override
    public boolean handleError(int resultCode, Exception exception) {
        CameraUtils.logDebug(tag, "onError: ");
        if (isVisibleAndActive()) {
            switch (resultCode) {
                // A failed lock lookup does not stop setup: extras are built without a fresh lock
                // list and the flow moves on.
                case GET_AUTOMATION_LOCK:
                    dismissProgress();
                    CameraUtils.logDebug(tag, "GET_AUTOMATION_LOCK");
                    CameraUtils.logDebug(tag, "GET_AUTOMATION_LOCK onError");
                    if (getActivity() != null) {
                        initExtras();
                        super.finishDiyFlow();
                    }
                    break;
                case GET_DEVICE_PROVISIONINGSTATUS:
                    CameraUtils.logDebug(tag, "onError: GETDEVICE_PROVISIONINGSTATUS");
                    dismissProgress();
                    showProvisioningErrorDialog(true);
                    break;
                case GET_DEVICE_INVITETOKEN:
                    dismissProgress();
                    handleSetupFailure(true);
                    break;
                case SEND_INVITETOKEN_REQUEST:
                    CameraUtils.logDebug(tag, "onError: SEND_INVITETOKEN_REQUEST");
                    // Same retry rule and counter as in onApiFailure: retries 1 to 9 each wait 5
                    // s, and after that the setup error dialog appears.
                    if (inviteTokenRetryCount < MAX_SENDTOKEN_RETRY_COUNT) {
                        inviteTokenRetryCount++;
                        m.k(android.support.v4.media.b_2.f("Retrying attemp for SEND_INVITETOKEN_REQUEST = "), inviteTokenRetryCount, tag);
                        handler.sendEmptyMessageDelayed(SEND_TOKEN, 5000);
                    } else {
                        dismissProgress();
                        showSetupErrorDialog();
                    }
                    break;
                case UPDATE_DOOR_BELL_DETAIL:
                case GET_ASSOCIATED_WIFI_DOORBELL_DETAILS:
                case GET_ASSOCIATED_MULTI_DEVICE_REQUEST:
                    dismissProgress();
                    CameraUtils.logDebug(tag, "GET_ASSOCIATED_MULTI_DEVICE_REQUEST or GET_ASSOCIATED_WiFiDOORBELL_DETAILS or UPDATE_DOOR_BELL_DETAIL");
                    CodeMappings.logWithCode("handleErrorRelatedToSetup onError: ", resultCode, tag);
                    // The base class gets the first chance; the setup error dialog is shown only
                    // when it returns false.
                    if (!super.handleError(resultCode, exception))
                        showSetupErrorDialog();
                    break;
                // UPDATE_PUSH_SUBSCRIPTION: a failure to turn on notifications still continues to
                // subscribePushNotifications.
                case 1012:
                    dismissProgress();
                    CameraUtils.logDebug(tag, "UPDATE_PUSH_SUBSCRIPTION");
                    subscribePushNotifications();
                    super.handleError(resultCode, exception);
                    break;
            }
        }
        return true;
    }

    @Override
    public void initExtras() {
        super.initExtras();
        if (settingsState == SETTING_STATE_1) {
            extras.putInt(KEY_SETTING_STATE, SETTING_STATE_2);
            extras.putString(KEY_ACCESS_TOKEN, inviteToken);
        } else if (settingsState == SETTING_STATE_3) {
            String partnerIdKey = KEY_DOORBELL_PARTNER_ID;
            // Refreshes partitions from the sync manager when it exists; otherwise the field's
            // earlier value is used.
            if (PartitionSyncManager.getInstance() != null) {
                partitions = PartitionSyncManager.getInstance().getAvailablePartitions();
            } else {
                CameraUtils.logDebug(tag, "shouldShowPartitions PartitionSyncManager instance is null");
            }
            // With more than one partition, both partitions and locks are passed on. With one or
            // no partitions but some locks, only the locks are passed. Otherwise nothing is left
            // to configure, so success is marked on the activity's intent and the activity
            // finishes with RESULT_OK.
            if (partitions != null && partitions.size() > 1) {
                CameraUtils.logDebug(tag, android.support.v4.media.b_2.f("partition list = ").append(partitions.size()).toString());
                extras.putParcelableArrayList(KEY_PARTITION_LIST, (ArrayList) partitions);
                extras.putParcelableArrayList(KEY_LOCK_LIST, lockInfoList);
                extras.putBoolean(KEY_DOORBELL_EXISTING_USER, false);
                extras.putString(partnerIdKey, partnerId);
            } else if (lockInfoList != null && lockInfoList.size() > 0) {
                CameraUtils.logDebug(tag, android.support.v4.media.b_2.f("lock list = ").append(lockInfoList).toString());
                extras.putParcelableArrayList(KEY_LOCK_LIST, lockInfoList);
                extras.putBoolean(KEY_DOORBELL_EXISTING_USER, false);
                extras.putString(partnerIdKey, partnerId);
            } else {
                getActivity().getIntent().putExtra(PAIRING_SUCCESS_KEY, true);
                getActivity().setResult(Activity.RESULT_OK, getActivity().getIntent());
                Objects.requireNonNull(getActivity()).finish();
            }
        } else {
            extras.putString(KEY_ACCESS_TOKEN, inviteToken);
            android.support.v4.media.b_2.i(android.support.v4.media.b_2.f("createBundleToTransfer GET_DEVICE_INVITETOKEN == "),
                    maskToken(inviteToken), tag);
            extras.putInt(KEY_SETTING_STATE, SETTING_STATE_3);
        }
    }

    @Override
    public void finishDiyFlow() {
        if (settingsState == SETTING_STATE_2) {
            CameraUtils.logDebug(tag, "SKYBELL onNextButtonClicked makePingRequest");
            // Requires a matching network whose model does not match
            // SKYBELL_UNSUPPORTED_MODEL_PATTERN; otherwise the invalid model dialog is shown and
            // nothing is sent.
            if (JsonMessageCodec.isConnectedToSkyBell(fragmentContext, "Skybell*")
                    && !JsonMessageCodec.isConnectedToInvalidModel(fragmentContext, SKYBELL_UNSUPPORTED_MODEL_PATTERN)) {
                CameraUtils.logDebug(tag, "SKYBELL onNextButtonClicked isConnectedToSkyBell callHandler");
                if (isVisibleAndActive()) {
                    showProgressWithoutTitle(getString(R.string.loading));
                    CameraUtils.logDebug(tag, "SKYBELL show loading");
                }
                // Delayed by pingRetryDelay, which is PING_INTERVAL1 right after onCreateView, so
                // the first check runs 2 s later.
                handler.sendEmptyMessageDelayed(CALL_PING_REQUEST, pingRetryDelay);
            } else if (getActivity() != null)
                VideoUtils.showInvalidModelDialog(getActivity(), getChildFragmentManager());
        } else if (settingsState == SETTING_STATE_3) {
            CameraUtils.logDebug(tag, "Next button clicked for provisioning");
            showProgressWithoutTitle(getString(R.string.provisioning_skybell));
            handler.sendEmptyMessageDelayed(CHECK_WIFI_CONNECTIVITY_STATUS, INTERNET_WAIT_TIME);
        } else {
            initExtras();
            super.finishDiyFlow();
        }
    }

    @Override
    public void onCompleted(BaseResponseModel model) {
        CameraUtils.logDebug(tag, android.support.v4.media.b_2.f("onCompleted with response value == ").append(model.getApiKey()).toString());
        if (isVisibleAndActive()) {
            switch (model.getApiKey()) {
                case GET_DEVICE_PROVISIONINGSTATUS:
                    CameraUtils.logDebug(tag, "onCompleted: GETDEVICE_PROVISIONINGSTATUS");
                    processGetDeviceProvisioningStatus();
                    break;
                case PING_DEVICE_REQUEST:
                    CameraUtils.logDebug(tag, "onCompleted PING_DEVICE_REQUEST");
                    sendInviteToken();
                    break;
                case GET_DEVICE_INVITETOKEN:
                    dismissProgress();
                    DeviceInviteTokenResponse deviceInviteTokenResponse = (DeviceInviteTokenResponse) model;
                    // The token comes from getValue; a null value fails the step with the
                    // enrollment error dialog.
                    inviteToken = deviceInviteTokenResponse.token.getValue();
                    android.support.v4.media.b_2.i(android.support.v4.media.b_2.f(" onCompleted GET_DEVICE_INVITETOKEN == "),
                            maskToken(inviteToken), tag);
                    if (inviteToken == null) {
                        RemoteLogger.logMessage("Skybell - Token Access failed");
                        handleSetupFailure(true);
                    } else {
                        RemoteLogger.logMessage("Skybell - Token Access successful");
                    }
                    break;
                case SEND_INVITETOKEN_REQUEST:
                    dismissProgress();
                    CameraUtils.logDebug(tag, " onCompleted SEND_INVITETOKEN_REQUEST");
                    // In step 101 this writes step 102 and the token into extras, then advances;
                    // in step 102 extras are built but the screen stays.
                    initExtras();
                    if (settingsState != SETTING_STATE_3) {
                        super.finishDiyFlow();
                    }
                    break;
                case GET_ASSOCIATED_WIFI_DOORBELL_DETAILS:
                    CameraUtils.logDebug(tag, "onCompleted: GET_ASSOCIATED_WiFiDOORBELL_DETAILS");
                    processWiFiDoorBellDetails((DoorbellInfoResponse) model);
                    break;
                case UPDATE_DOOR_BELL_DETAIL:
                    CameraUtils.logDebug(tag, "onCompleted: UPDATE_DOOR_BELL_DETAIL");
                    // Marks the cached enrollment for the selected location as setup state 4 with
                    // the paired partner id; skipped when no enrollment is cached.
                    WiFiDoorBellEnrollment wiFiDoorBellEnrollment = CommonCache.getInstance().findEnrollment(SessionManager.getSelectedLocationId(), -1L);
                    if (wiFiDoorBellEnrollment != null) {
                        wiFiDoorBellEnrollment.setSetupStateID(4);
                        wiFiDoorBellEnrollment.setPartnerID(partnerId);
                    }
                    dismissProgress();
                    // Clears the flag that onCreate set when this fragment was created.
                    CommonCache.getInstance().initialized = false;
                    String deviceNmae = partnerDeviceName;
                    ConfirmationDialogFragment dialogFragment = CodeMappings.createConfirmationDialog(tag, "Enter showSuccessDialog");
                    dialogFragment.initDialog(null, getString(R.string.your_skybell) + " " + deviceNmae + " " +
                            String.format(getString(R.string.msg_has_been_added), getString(com.adssecurity.adsaniware.R.string.app_name)), null, getString(android.R.string.ok), new ConfirmationDialogFragment.OkCancelListener() {
                        @Override
                        public void onPositive(DialogInterface dialog) {
                            // Prompts only when a user record exists and its push status is not 2,
                            // the value written after a handled 1012 response. On Android 13 and
                            // newer the runtime permission is requested first.
                            if (CommonCache.getInstance().userInfo != null && CommonCache.getInstance().userInfo.getPushNotificationStatus() != 2) {
                                if (AppHelper.isAndroid13OrNewer()) {
                                    requestNotificationPermission();
                                } else
                                    showPushNotificationDialog();
                            } else {
                                subscribePushNotifications();
                            }
                        }

                        @Override
                        public void onNegative(DialogInterface dialog) {

                        }

                        @Override
                        public int describeContents() {
                            return 0;
                        }

                        @Override
                        public void writeToParcel(Parcel dest, int flags) {

                        }
                    });
                    // Not cancelable, so the user has to press OK to reach the notification steps.
                    dialogFragment.setCancelable(false);
                    dialogFragment.show(Objects.requireNonNull(getActivity()).getSupportFragmentManager(), "showSuccessDialog");
                    break;
                case 1012:
                    CameraUtils.logDebug(tag, "onCompleted: UPDATE_PUSH_SUBSCRIPTION");
                    dismissProgress();
                    CodeResponseModel codeResponseModel = (CodeResponseModel) model;
                    // An unhandled response, or a missing user record, stops here with the
                    // progress dismissed.
                    if (codeResponseModel.handled && CommonCache.getInstance().userInfo != null) {
                        CommonCache.getInstance().userInfo.setPushNotificationStatus(2, getContext());
                        CameraUtils.logDebug(tag, android.support.v4.media.b_2.f("notification valude:").append(CommonCache.getInstance().userInfo.getPushNotificationStatus()).toString());
                        subscribePushNotifications();
                    }
                    break;
                case GET_AUTOMATION_LOCK:
                    CameraUtils.logDebug(tag, "onCompleted: GET_AUTOMATION_LOCK");
                    dismissProgress();
                    // Locks are stored, sorted and copied into extras by
                    // processGetAutomationLockResponse, then the flow advances.
                    processGetAutomationLockResponse(((AutomationLockListResponse) model).automationLocks);
                    super.finishDiyFlow();
                    break;
                case GET_ASSOCIATED_MULTI_DEVICE_REQUEST:
                    CameraUtils.logDebug(tag, "SKYBELL On Completed GET_ASSOCIATED_MULTI_DEVICE_REQUEST");
                    // The multi-location lookup is followed by the per-enrollment device lookup.
                    fetchAssociatedDevices();
                    break;
            }
        }
    }

    /**
     * Last call of the notification branch, reached whether the user enabled notifications,
     * declined, or the request failed. It records an analytics event and starts provisioning on
     * the shared manager.
     */
    public final void subscribePushNotifications() {
        AnalyticsTagger.trackEvent(getActivity(), "Skybell setup flow");
        provisioner.startProvisioning(this);
    }

    /**
     * true selects the enrollment failure message and false the lost-device message. Continue
     * reconnects Wi-Fi if needed and re-runs getProvisionStatus at once, skipping the
     * INTERNET_WAIT_TIME delay; Cancel finishes the activity.
     */
    public final void showProvisioningErrorDialog(boolean status) {
        CameraUtils.logDebug(tag, "Enter showErrorDialog");
        String errorMessage = null;
        if (status) {
            errorMessage = getString(R.string.msg_the_enrollment_of);
        } else
            errorMessage = getString(R.string.msg_your_device_lost);

        String finalErrorMessage = errorMessage;
        ConfirmationDialogFragment dialogFragment = new ConfirmationDialogFragment();
        dialogFragment.initDialog(null, finalErrorMessage, getString(android.R.string.cancel), getString(R.string.continue_small), new ConfirmationDialogFragment.OkCancelListener() {
            @Override
            public void onPositive(DialogInterface dialog) {
                Context context = Objects.requireNonNull(getContext());
                // Reconnects only when Wi-Fi is down, so an existing connection is left alone.
                if (!JsonMessageCodec.isWifiConnected(context)) {
                    JsonMessageCodec.reconnectToWiFi(getContext(), "Skybell*");
                }
                showProgressWithoutTitle(getString(R.string.provisioning_skybell));
                getProvisionStatus(WifiDoorBellAirplaneModeToggleFragment.this);
            }

            @Override
            public void onNegative(DialogInterface dialog) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {

            }
        });
        dialogFragment.setCancelable(false);
        dialogFragment.show(Objects.requireNonNull(getActivity()).getSupportFragmentManager(), "showErrorDialog");
    }

    @Override
    public void onApiFailure(int requestCode, ApiException exception) {
        CameraUtils.logDebug(tag, "onCompletedWithError: " + requestCode);
        if (isVisibleAndActive()) {
            boolean errorWithProgressDialog = false;
            switch (requestCode) {
                case GET_ASSOCIATED_MULTI_DEVICE_REQUEST:
                case UPDATE_DOOR_BELL_DETAIL:
                case GET_ASSOCIATED_WIFI_DOORBELL_DETAILS:
                    CameraUtils.logDebug(tag, "onCompletedWithError:GET_ASSOCIATED_WiFiDOORBELL_DETAILS");
                    CameraUtils.logError(tag, "onCompletedWithError:" + requestCode);
                    errorWithProgressDialog = true;
                    break;
                case GET_DEVICE_PROVISIONINGSTATUS:
                    CameraUtils.logDebug(tag, "onCompletedWithError: GETDEVICE_PROVISIONINGSTATUS");
                    CameraUtils.logError(tag, androidx.activity.e_2.g("onCompletedWithError:", requestCode, " ResultData :").append(exception.message).toString());
                    CameraUtils.logError(tag, androidx.activity.e_2.g("onCompletedWithError:", requestCode, " getResultCode code :").append(exception.errorCode).toString());
                    dismissProgress();
                    showProvisioningErrorDialog(true);
                    break;
                case GET_AUTOMATION_LOCK:
                    CameraUtils.logDebug(tag, "GET_AUTOMATION_LOCK onCompletedWithError");
                    dismissProgress();
                    if (getActivity() != null) {
                        initExtras();
                        super.finishDiyFlow();
                    }
                    break;
                case GET_DEVICE_INVITETOKEN:
                    dismissProgress();
                    handleSetupFailure(true);
                    break;
                case SEND_INVITETOKEN_REQUEST:
                    CameraUtils.logDebug(tag, "onCompletedWithError: SEND_INVITETOKEN_REQUEST");
                    CameraUtils.logError(tag, androidx.activity.e_2.g("onCompletedWithError:", requestCode, " ResultData :").append(exception.message).toString());
                    CameraUtils.logError(tag, androidx.activity.e_2.g("onCompletedWithError:", requestCode, " getResultCode code :").append(exception.errorCode).toString());
                    // Shares inviteTokenRetryCount with handleError, so failures from either path
                    // count toward the same limit of 9.
                    if (inviteTokenRetryCount < MAX_SENDTOKEN_RETRY_COUNT) {
                        inviteTokenRetryCount++;
                        m.k(android.support.v4.media.b_2.f("Retrying attemp for SEND_INVITETOKEN_REQUEST = "), inviteTokenRetryCount, tag);
                        handler.sendEmptyMessageDelayed(SEND_TOKEN, 5000);
                    } else {
                        errorWithProgressDialog = true;
                    }
                    break;
                case 1012:
                    CameraUtils.logDebug(tag, "onCompletedWithError:UPDATE_PUSH_SUBSCRIPTION");
                    // A notification failure is reported in a toast, then setup continues as if
                    // the user had declined.
                    Toast.makeText(getContext(), getString(R.string.msg_couldnt_turn_on), Toast.LENGTH_LONG).show();
                    dismissProgress();
                    subscribePushNotifications();
                    break;
            }
            if (errorWithProgressDialog) {
                dismissProgress();
                showSetupErrorDialog();
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (settingsState == SETTING_STATE_1) {
            CameraUtils.logDebug(tag, "getDeviceInviteRequest");
            // Progress is shown only when isAdded() holds. The request is sent either way.
            if (isAdded()) {
                showProgressWithoutTitle(getString(R.string.loading));
            }
            SettingsRequest settingsRequest = new SettingsRequest();
            SubscriptionManager.INSTANCE.request(settingsRequest, ApiRequestRouter.getInstance(), this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wifi_door_bell_airoplane_mode, container, false);
        // Reset on each view creation, so a recreated view starts the ping backoff from 2 s again.
        pingRetryDelay = PING_INTERVAL1;
        if (settingsState == SETTING_STATE_1) {
            // Stores the current SSID in the shared cache before airplane mode is turned on.
            CommonCache.getInstance().additionalInput = JsonMessageCodec.getCurrentSsid(fragmentContext);
        }
        TCTextView turnAirplaneModeTextView = view.findViewById(R.id.turn_on_off_airoplan_mode);
        TCTextView goToSettingsTextView = view.findViewById(R.id.go_to_settings);
        TextView goToSettings = view.findViewById(R.id.go_to_settings_button);
        TCTextView returnToTextView = view.findViewById(R.id.return_to_tc_app);
        ImageView airoplaneModeImageView = view.findViewById(R.id.airoplane_mode);
        switch (settingsState) {
            case SETTING_STATE_1:
                turnAirplaneModeTextView.setValidText(getString(R.string.msg_turn_on_airplane));
                goToSettingsTextView.setValidText(Html.fromHtml(getString(R.string.msg_go_to_setings_on_airplane)));
                airoplaneModeImageView.setImageResource(R.drawable.ic_aeroplane_on);
                break;
            case SETTING_STATE_2:
                turnAirplaneModeTextView.setValidText(getString(R.string.msg_turn_on_wifi));
                goToSettingsTextView.setValidText(Html.fromHtml(getString(R.string.msg_go_to_setings)));
                returnToTextView.setValidText(getString(R.string.msg_after_turning_on_wifi));
                airoplaneModeImageView.setImageResource(R.drawable.ic_wifi);
                break;
            case SETTING_STATE_3:
                turnAirplaneModeTextView.setValidText(getString(R.string.msg_turn_off_airplane));
                goToSettingsTextView.setValidText(Html.fromHtml(getString(R.string.msg_go_to_setings_off)));
                airoplaneModeImageView.setImageResource(R.drawable.ic_aeroplane_off);
                break;
        }
        // The settings button listener receives this fragment; its behaviour lives in
        // WifiDoorBellAirplaneModeClickListener.
        goToSettings.setOnClickListener(new WifiDoorBellAirplaneModeClickListener(this));
        return view;
    }

    @Override
    public void onDestroy() {
        // Cleared before the base teardown so no delayed check, ping or token retry calls back
        // into a destroyed fragment.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        if (receiver != null) {
            // Remove using the same key onCreate registered with. settingsState must not change in
            // between.
            receiver.listeners.remove(settingsState);
            receiver = null;
        }
    }

    /**
     * When the cached enrollment for the selected location has a non-empty access token, this goes
     * straight to the device lookup. With no enrollment, or a null or empty token, it first asks
     * for partner details across all locations.
     */
    private void processGetDeviceProvisioningStatus() {
        CameraUtils.logDebug(tag, "processGetDeviceProvisioningStatus");
        WiFiDoorBellEnrollment wifiDoorBellEnrollment = CommonCache.getInstance().
                findEnrollment(SessionManager.getSelectedLocationId(), -1L);
        if (wifiDoorBellEnrollment != null) {
            enrollmentAccessToken = wifiDoorBellEnrollment.getAccessToken();
            android.support.v4.media.b_2.i(android.support.v4.media.b_2.f("SKYBELL mAccessToken:"),
                    maskToken(enrollmentAccessToken), tag);
            if (enrollmentAccessToken != null && !enrollmentAccessToken.isEmpty()) {
                AnalyticsTagger.trackEvent(getActivity(), "Skybell associate flow");
                fetchAssociatedDevices();
                return;
            }
        }
        fetchAllAssociatedPartnerDetails();
    }


    /**
     * Needs a cached enrollment; without one no request is sent. It also refreshes
     * enrollmentAccessToken, which makeUpdateDoorDetailRequest later uses for the pairing secret.
     */
    public final void fetchAssociatedDevices() {
        CameraUtils.logDebug(tag, "makeGetAssociatedDevicesRequest");
        WiFiDoorBellEnrollment wifiDoorBellEnrollment = CommonCache.getInstance().
                findEnrollment(SessionManager.getSelectedLocationId(), -1L);
        if (wifiDoorBellEnrollment != null) {
            enrollmentAccessToken = wifiDoorBellEnrollment.getAccessToken();
            CameraUtils.logDebug(tag, android.support.v4.media.b_2.f("makeGetAssociatedDevicesRequest: ").append(maskToken(enrollmentAccessToken)).toString());
            DeviceIdRequest deviceIdRequest = new DeviceIdRequest(enrollmentAccessToken);
            SubscriptionManager.INSTANCE.request(deviceIdRequest, ApiRequestRouter.getInstance(), this);
        }
    }

    /**
     * Collects every location id from the session map into one request; a null map sends nothing.
     */
    public final void fetchAllAssociatedPartnerDetails() {
        CameraUtils.logDebug(tag, "makeGetAllAssociatedPartnerDetails");
        ArrayList<Long> partnerLocationList = new ArrayList<>();
        LongSparseArray<Location> locationsMap = SessionManager.getLocationsMap();
        if (locationsMap != null) {
            for (int i = 0; i < locationsMap.size(); i++) {
                Location location = locationsMap.valueAt(i);
                partnerLocationList.add(location.getLocationID());
            }
            CameraUtils.logDebug(tag, "making get all associated partner details call");
            AssociatedPrisaRaMultiRequest prisaRaMultiRequest = new AssociatedPrisaRaMultiRequest(partnerLocationList);
            SubscriptionManager.INSTANCE.request(prisaRaMultiRequest, ApiRequestRouter.getInstance(), this);
        }
    }

    /**
     * Only the first doorbell in the list is used, for its name and for pairing; an empty or null
     * list shows the setup error dialog.
     */
    private void processWiFiDoorBellDetails(DoorbellInfoResponse model) {
        CameraUtils.logDebug(tag, "processWiFiDoorBellDetails");
        doorBellDataList = model.doorbellList.getValue();
        if (doorBellDataList != null && doorBellDataList.size() != 0) {
            partnerDeviceName = doorBellDataList.get(0).getPartnerDeviceName();
            makeUpdateDoorDetailRequest();
        } else {
            showSetupErrorDialog();
        }
    }


    /**
     * Precondition: doorBellDataList holds at least one entry, which processWiFiDoorBellDetails
     * checks first. partnerId is set here so the success case can store it on the enrollment.
     */
    private void makeUpdateDoorDetailRequest() {
        CameraUtils.logDebug(tag, "makeUpdateDoorDetailRequest: ");
        partnerId = doorBellDataList.get(0).getPartnerDeviceID();
        PairingKey pairingKey = provisioner.buildPairingKey(doorBellDataList.get(0), false, true);
        PairingSecret pairingSecret = provisioner.buildPairingSecret(enrollmentAccessToken);
        PairRequest request = new PairRequest(pairingKey, pairingSecret);
        SubscriptionManager.INSTANCE.request(request, ApiRequestRouter.getInstance(), this);
    }


    /**
     * The cast requires the response list to be an ArrayList or null. Sorting with
     * LockOrdering.BY_NAME happens in place before initExtras copies the list into extras.
     */
    private void processGetAutomationLockResponse(List<AutomationLockInfo> locks) {
        CameraUtils.logDebug(tag, "processGetAutomationLockResponse");
        lockInfoList = (ArrayList<AutomationLockInfo>) locks;
        if (lockInfoList != null && lockInfoList.size() > 0) {
            CameraUtils.logDebug(tag, android.support.v4.media.b_2.f("lock info list :").append(lockInfoList).toString());
            Collections.sort(lockInfoList, LockOrdering.BY_NAME);
        }
        initExtras();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.fragmentContext = context;
    }

    @Override
    public void navigateBackToRoot() {
        VideoUtils.showDiyExitDialog(getActivity(), getChildFragmentManager());
    }

    /**
     * Three outcomes by permission state. Not granted asks the system directly; never-ask-again
     * offers app settings or continuing without notifications; already granted goes to the push
     * dialog.
     */
    public final void requestNotificationPermission() {
        String[] permission = {Manifest.permission.POST_NOTIFICATIONS};
        int permissionState = PermissionUtils.getNotificationPermissionState(getActivity(), permission);

        if (PERMISSION_NOT_GRANTED == permissionState) {
            PermissionUtils.requestPermissionsDirectly(this, permission, NOTIFICATION_PERMISSION_REQUEST_CODE);
        } else if (PERMISSION_NEVER_ASK_AGAIN == permissionState) {
            UIUtils.showPostNotificationDialog(getActivity(), new ConfirmationDialogFragment.OkCancelListener() {
                @Override
                public void onPositive(DialogInterface dialog) {
                    dialog.dismiss();
                    UIUtils.openAppSettings(fragmentContext);
                }

                @Override
                public void onNegative(DialogInterface dialog) {
                    dialog.dismiss();
                    subscribePushNotifications();
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {

                }
            });
        } else if (PERMISSION_ALREADY_GRANTED == permissionState) {
            showPushNotificationDialog();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (NOTIFICATION_PERMISSION_REQUEST_CODE == requestCode) {
            if (getActivity() != null) {
                if (AppHelper.isAndroid13OrNewer()) {
                    requestNotificationPermission();
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
        CommonCache.initialized = true;
        if (getArguments() != null) {
            partnerId = getArguments().getString(KEY_DOORBELL_PARTNER_ID);
            settingsState = getArguments().getInt(KEY_SETTING_STATE, SETTING_STATE_1);
            // Only step 101 copies the token from arguments into the field; step 102 reads it from
            // arguments in getProvisionStatus.
            if (settingsState == SETTING_STATE_2) {
                inviteToken = getArguments().getString(KEY_ACCESS_TOKEN);
            }
        }
        if (getActivity() != null) {
            receiver = ((WiFiDoorBellNewSetupActivity) getActivity()).airplaneWiFiChangeReceiver;
            // Registers under settingsState so each step's fragment has its own entry; onDestroy
            // removes the same key.
            receiver.listeners.put(settingsState, WifiDoorBellAirplaneModeToggleFragment.this);
            receiver.listenerKey = settingsState;
        }
    }

    /**
     * Turn on sends the push status request; cancel skips it and continues to
     * subscribePushNotifications.
     */
    public final void showPushNotificationDialog() {
        ConfirmationDialogFragment dialogFragment = new ConfirmationDialogFragment();
        dialogFragment.initDialog(null, getString(R.string.msg_to_receive_skybell), getString(android.R.string.cancel),
                getString(R.string.turn_on), new ConfirmationDialogFragment.OkCancelListener() {
                    @Override
                    public void onPositive(DialogInterface dialog) {
                        WifiDoorBellAirplaneModeToggleFragment.this.makeIntPostRequest();
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void onNegative(DialogInterface dialog) {
                        subscribePushNotifications();
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                    }
                });
        dialogFragment.show(Objects.requireNonNull(getActivity()).getSupportFragmentManager(), "skybell_pushnotification_dialog");
    }

    /**
     * Sends the value 2, the push status this fragment writes to the user record on a handled 1012
     * response; it goes through RequestDispatcher rather than ApiRequestRouter.
     */
    private void makeIntPostRequest() {
        IntValueRequestModel intValueRequest = new IntValueRequestModel(2);
        SubscriptionManager.INSTANCE.request(intValueRequest, RequestDispatcher.getInstance(), this);
    }

    /**
     * Does nothing unless the fragment is visible and active; the flag chooses whether the
     * enrollment error dialog follows the dismissal.
     */
    public final void handleSetupFailure(boolean showError) {
        if (isVisibleAndActive()) {
            dismissProgress();
            if (showError) {
                showProvisioningErrorDialog(true);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        updateAirplaneModeState();
    }

    @Override
    public void onStateChanged() {
        updateAirplaneModeState();
    }

    /**
     * Enables or disables the host's next button. In step 100 it is enabled when the global
     * airplane_mode_on setting is non-zero, and in step 101 when on a network matching
     * SKYBELL_PATTERN. In any other state it is enabled when airplane mode is off, and a missing
     * setting reads as 0.
     */
    public final void updateAirplaneModeState() {
        boolean buttonStatus;
        DIYBaseActivity activity;
        if (settingsState == SETTING_STATE_2) { // Wi-Fi step: enabled once connected to a SkyBell
            // A Wi-Fi connection to another network brings a toast asking the user to pick the
            // device network, and the button stays disabled below.
            if (JsonMessageCodec.isWifiConnected(fragmentContext) &&
                    !JsonMessageCodec.isConnectedToSkyBell(fragmentContext, "Skybell*")) {
                // not connected to any skybell
                CameraUtils.logDebug(tag, "not connected to any skybell");
                Toast.makeText(fragmentContext, R.string.msg_please_select_network, Toast.LENGTH_LONG).show();
            }

            // An unsupported model disables the button and shows the invalid model dialog,
            // returning before the normal enable check.
            if (JsonMessageCodec.isConnectedToSkyBell(fragmentContext, SKYBELL_PATTERN) &&
                    JsonMessageCodec.isConnectedToInvalidModel(getActivity(), SKYBELL_UNSUPPORTED_MODEL_PATTERN)
                    && getActivity() != null) {
                // invalid skybell connected
                CameraUtils.logDebug(tag, "Invalid skybell connected");
                ((DIYBaseActivity) Objects.requireNonNull(getActivity())).applyButtonTheme(false);
                VideoUtils.showInvalidModelDialog(getActivity(), getChildFragmentManager());
                return;
            }
            activity = (DIYBaseActivity) Objects.requireNonNull(getActivity());
            buttonStatus = JsonMessageCodec.isConnectedToSkyBell(fragmentContext, SKYBELL_PATTERN);
        } else if (settingsState == SETTING_STATE_1) { // Airplane mode on step
            activity = (DIYBaseActivity) Objects.requireNonNull(getActivity());
            buttonStatus = Settings.Global.getInt(fragmentContext.getContentResolver(), "airplane_mode_on", 0) != 0;
        } else { // Airplane mode off step
            activity = (DIYBaseActivity) Objects.requireNonNull(getActivity());
            buttonStatus = Settings.Global.getInt(fragmentContext.getContentResolver(), "airplane_mode_on", 0) == 0;
        }
        activity.applyButtonTheme(buttonStatus);
    }

    /**
     * OK, the only button, finishes the activity; the dialog is not cancelable, so the screen
     * cannot be kept once it appears.
     */
    public final void showSetupErrorDialog() {
        ConfirmationDialogFragment dialogFragment = CodeMappings.createConfirmationDialog(tag, "Enter showSetupErrorDialog");
        dialogFragment.initDialog(null, getString(R.string.msg_unable_to_configure), null, getString(android.R.string.ok), new ConfirmationDialogFragment.OkCancelListener() {
            @Override
            public void onPositive(DialogInterface dialog) {
                Objects.requireNonNull(getActivity()).finish();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void onNegative(DialogInterface dialog) {

            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {

            }
        });
        dialogFragment.setCancelable(false);
        dialogFragment.show(Objects.requireNonNull(getActivity()).getSupportFragmentManager(), "showSetupErrorDialog");
    }

    @Override
    public void onDeviceRemoved(int type) {
        if (isVisibleAndActive()) {
            int message;
            if (type == GET_AUTOMATION_LOCK) {
                message = R.string.loading;
            } else if (type == UPDATE_PUSH_SUBSCRIPTION) {
                message = R.string.msg_turning_on_notifications;
            } else {
                return;
            }
            showProgressWithoutTitle(getString(message));
        }
    }
}
