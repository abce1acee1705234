/*
 * Runs the BLE and cloud stages of panel Wi-Fi enrollment, and keeps their results across pauses
 * and rotations. Each BLE read event is decrypted with AES using AppConfig's key and mapped to a
 * small status code. That code becomes a handler message sent through postWhat. flowState records
 * the current stage, so handleBackground can show the matching progress text again. API results
 * for keys 76 and 83 that arrive while the fragment is hidden are parked in pendingModel or
 * hasPendingError, and handleBackground replays them later. onResume registers the fragment as
 * EdimaxBleSetup.setupView, and the 90-second cloud timeout is stopped on pause and started again
 * on resume.
 */
package com.caldeto.tc2.home.panelwifisetup.view;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.l_2;

import app.analytics.AnalyticsTagger;
import ble.callback.BleScanListener;
import ble.setup.EdimaxBleSetup;
import app.camera.model3.IntPayloadResponse;
import app.telvevik.TelveVikPresenter;
import camera.request.CameraTokenRequest;
import app.camera.util.CameraUtils;
import app.codes.CodeMappings;
import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.ble.BleDevice;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.utils.JsonMessageCodec;
import com.caldeto.tc2.core.utils.RemoteLogger;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;
import app.events4.AppConfig;
import app.diy.fragments.BaseDiyFragment;
import app.diy.DiyBleUtil;
import app.error.ApiException;
import app.ble2.GattUuids;
import keyutil.KeyUtils;
import presenter.ScreenContract;
import app.camera.request2.CameraRequestHandler;
import subscription.Subscriber;
import subscription.SubscriptionManager;
import zones.ZoneProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * Of the BLE listener callbacks, only onBleReadEvent does any work; the discovery, connection,
 * error and service callbacks are empty.
 */
public class BasePanelEnrollmentFragment extends BaseDiyFragment implements BleScanListener, ZoneProvider {

    public static final int DEFAULT_INDEX = 0;
    public final String logTag9 = BasePanelEnrollmentFragment.class.getSimpleName();
    public TelveVikPresenter presenter;
    public Timer timer;
    public Handler handler;
    /**
     * -1 means nothing in progress. handleBackground maps 0-1, 3-4 and 5 to progress messages, and
     * 6 marks registration polling so finalizeRegistration and onResume can check it.
     */
    public int flowState = -1;

    /**
     * A parked handler message. When it is not -1, handleBackground posts it with pendingBundle
     * instead of restoring progress text, then sets it back to -1.
     */
    public int pendingWhat = -1;
    public Bundle pendingBundle;

    /**
     * The last terminal response for key 83 or 76 that arrived while the fragment was hidden.
     * handleBackground passes it back into onCompleted once flowState is -1.
     */
    public BaseResponseModel pendingModel = null;
    /**
     * The number of key-83 responses left before polling gives up. finalizeRegistration sets it to
     * 10 and each key-83 response takes one away, so ten responses with no final status end in the
     * timeout dialog.
     */
    public int apiCount;
    /**
     * Set together with pendingSubscriptionKey when a failure arrives while hidden.
     * handleBackground replays it through onApiFailure before any parked response.
     */
    public boolean hasPendingError = false;
    public int pendingSubscriptionKey;
    /**
     * Written by CloudTimeoutTask on the Timer thread and read in BLE callbacks, which is why it
     * is volatile. Once it is true, the read loops in onBleReadEvent stop issuing new reads.
     */
    public volatile boolean cloudTimedOut = false;
    /**
     * True when onPause stopped an active cloud timeout; it tells onResume to schedule a new one.
     */
    private boolean cloudTimerPaused = false;


    @Override
    public ScreenContract getPresenter() {
        return presenter;
    }

    @Override
    public void initExtras() {
        super.initExtras();
        // Adds is_from_backpress=true to the base extras. It is applied again after a completed
        // key-76 call and from the negative button of the API failure dialog.
        extras.putBoolean("is_from_backpress", true);
    }

    public void showConnectionError() {
        CameraUtils.logDebug(logTag9, "showConnectionError");
        showErrorDialog(getString(R.string.connection_error_camel),
                getString(R.string.msg_we_failed_to_connect), false);
        AnalyticsTagger.tagEvent(getContext(), "Connection Failure occurrence", "Video", "install connection failure");
    }

    public void showSetupError() {
        CameraUtils.logDebug(logTag9, "showSetupError");
        showErrorDialog(getString(R.string.setup_error),
                getString(R.string.msg_your_panel_failed), false);
        AnalyticsTagger.tagEvent(getContext(), "Setup Failure occurrence", "Video", "install connection failure");
    }

    public void startCloudConnection() {
        CameraUtils.logDebug(logTag9, "startCloudConnection");
        showProgressWithoutTitle(getString(R.string.setting_up_camera));
        RemoteLogger.logMessage("Edimax - Provisoning Invoked");
        timer = new Timer();
        // Cleared before scheduling, so a timeout left over from an earlier attempt cannot stop
        // the status read loop in onBleReadEvent.
        cloudTimedOut = false;
        // Gives up on the cloud connection after 90 seconds
        timer.schedule(new CloudTimeoutTask(this, 4), 90000L);
        // Case 16 of onBleReadEvent calls this read again until the cloud status is final or the
        // timeout fires.
        readCloudConnectStatus();
        // State 5 lets handleBackground show the setup progress again, and lets onPause and
        // onResume manage the timeout.
        flowState = 5;
    }

    @Override
    public void onResumeFromBackground() {
        super.onResumeFromBackground();
        // Returning from the background either shows the current stage's progress again or replays
        // results parked while the fragment was hidden; a rotation does the same.
        handleBackground();
    }

    @Override
    public Subscriber getZone() {
        return null;
    }

    @Override
    public void onBleError(int i) {
    }

    @Override
    public void onBleDeviceConnected(int i, int i1) {
    }

    @Override
    public void onOrientationChanged() {
        super.onOrientationChanged();
        handleBackground();
    }

    @Override
    public void onBleDeviceDiscovered(List<BleDevice> bleDevices) {

    }

    @Override
    public void showErrorDialog(final String title, final String message, final boolean cancel) {
        ConfirmationDialogFragment errorDialogFragment = new ConfirmationDialogFragment();
        // Reset first, so handleBackground does not show progress text behind this dialog and can
        // still replay parked results.
        flowState = -1;
        errorDialogFragment.setDialogArguments(title, message,
                getString(R.string.ok), cancel ? getString(R.string.cancel) : null,
                new ConfirmationDialogFragment.OkCancelListener() {
                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel parcel, int i) {

                    }

                    @Override
                    public void onPositive(DialogInterface dialogInterface) {
                        dialogInterface.dismiss();
                        // With cancel false, the negative label is null and OK removes the partner
                        // camera. With cancel true, OK only closes the dialog and the negative
                        // button does the removal.
                        if (!cancel)
                            presenter.removePartnerCamera();
                    }

                    @Override
                    public void onNegative(DialogInterface dialogInterface) {
                        dialogInterface.dismiss();
                        presenter.removePartnerCamera();
                    }
                });
        // Not cancelable, so the dialog can only be closed through its buttons.
        errorDialogFragment.setCancelable(false);
        errorDialogFragment.show(getActivity().getSupportFragmentManager(), logTag9);
    }

    @Override
    public void onApiFailure(int subscriptionKey, ApiException e) {
        CameraUtils.logDebug(logTag9, "onCompletedWithError subscriptionKey: " + subscriptionKey + " getIsVisible: " + getIsVisible());
        // Dialogs are shown only while the fragment is visible. Otherwise the failure is parked,
        // and handleBackground later calls back here with a null exception.
        if (getIsVisible()) {
            dismissProgress();
            switch (subscriptionKey) {
                case 76:
                    CameraUtils.logDebug(logTag9, "onCompletedWithError REMOVE_PARTNER_CAMERA showAPIFailureDialog");
                    showAPIFailureDialog();
                    break;
                case 83:
                    CameraUtils.logDebug(logTag9, "onCompletedWithError GET_PARTNER_CAMERA_ACTIVATION_STATUS showRegistrationError");
                    // Stops the activation-status polling and leaves state 6, so onResume will not
                    // add the polling request again.
                    clearPollingRequests();
                    flowState = -1;

                    showRegistrationError();
                    break;
            }
        } else {
            // Polling is stopped even while hidden, so onResume does not add it again. A parked
            // failure is replayed only when flowState is -1.
            if (subscriptionKey == 83) {
                clearPollingRequests();
                flowState = -1;
            }
            hasPendingError = true;
            pendingSubscriptionKey = subscriptionKey;
        }
    }

    @Override
    public void onCompleted(BaseResponseModel response) {
        CameraUtils.logDebug(logTag9, "onCompleted: " + response.getApiKey());
        switch (response.getApiKey()) {
            case 83:
                apiCount--;
                IntPayloadResponse cameraResponse = (IntPayloadResponse) response;
                // Value 3 means active, any negative value means activation failed, and anything
                // else is still pending. For example, ten pending values take apiCount from 10 to
                // 0 and lead to the registration timeout dialog.
                final boolean isCameraActive = cameraResponse.value == 3;
                final boolean isFailedToActivation = cameraResponse.value < 0;

                if (isCameraActive) {
                    clearPollingRequests();
                    flowState = -1;
                    // When hidden, a terminal response falls through to pendingModel. Polling and
                    // flowState are already reset, so handleBackground reaches the replay.
                    if (getIsVisible()) {
                        dismissProgress();
                        showScreen("PANEL_SETUP_WIFI_SUCCESS");
                        return;
                    } else {
                        CameraUtils.logDebug(logTag9, "cameraResponse.isCameraActive() true getIsVisible false");
                    }
                } else if (isFailedToActivation) {
                    clearPollingRequests();
                    flowState = -1;
                    if (getIsVisible()) {
                        dismissProgress();
                        CameraUtils.logDebug(logTag9, "cameraResponse.isCameraFailedToActivation() true showRegistrationError");

                        showRegistrationError();
                        return;
                    } else
                        CameraUtils.logDebug(logTag9, "cameraResponse.isCameraFailedToActivation()true  getIsVisible false");

                } else if (apiCount == 0) {
                    clearPollingRequests();
                    flowState = -1;
                    if (getIsVisible()) {
                        dismissProgress();
                        CameraUtils.logDebug(logTag9, "mApiCount == 0 calling showRegistrationTimeoutError");
                        CameraUtils.logDebug(logTag9, "showRegistrationTimeoutError");
                        showErrorDialog(getString(R.string.registration_error),
                                getString(R.string.msg_the_registration_of), false);
                        AnalyticsTagger.tagRegistrationFailure(getContext(), "install registration failure");
                        return;
                    } else
                        CameraUtils.logDebug(logTag9, "mApiCount == 0 false getIsVisible");
                } else {
                    // Still pending with responses left: nothing is stored, and the next response
                    // is awaited.
                    return;
                }
                break;
            case 76:
                // Key 76, logged as REMOVE_PARTNER_CAMERA, has finished: the BLE setup session is
                // stopped and the extras are set again. When hidden, the response is kept for
                // replay instead.
                if (getIsVisible()) {
                    dismissProgress();
                    disconnectBluetoothPairing();
                    initExtras();
                    return;
                }
                break;
            default:
                // Other keys are ignored and never parked.
                return;
        }

        // Only hidden terminal responses for keys 83 and 76 reach this line.
        pendingModel = response;
    }

    @Override
    public boolean handleError(int subscriptionKey, Exception e) {
        CameraUtils.logDebug(logTag9, "onError subscriptionKey: " + subscriptionKey);
        if (getIsVisible()) {
            dismissProgress();
            switch (subscriptionKey) {
                case 76:
                    CameraUtils.logDebug(logTag9, "onError REMOVE_PARTNER_CAMERA: showAPIFailureDialog");
                    // The base class's handleError is tried first; this fragment's dialog appears
                    // only when the base class did not handle the error.
                    if (!super.handleError(subscriptionKey, e))
                        showAPIFailureDialog();
                    break;
                case 83:
                    CameraUtils.logDebug(logTag9, "onError GET_PARTNER_CAMERA_ACTIVATION_STATUS: showRegistrationError");
                    clearPollingRequests();
                    flowState = -1;

                    final boolean handled = super.handleError(subscriptionKey, e);
                    if (!handled) {
                        showRegistrationError();
                    }
                    break;
            }
        } else {
            // Unlike in onApiFailure, this hidden path leaves polling and flowState unchanged. The
            // parked error is later replayed through onApiFailure, not through handleError.
            hasPendingError = true;
            pendingSubscriptionKey = subscriptionKey;
        }
        // Always returns true, so every error counts as handled once it reaches here.
        return true;
    }

    public final void showAPIFailureDialog() {

        ConfirmationDialogFragment errorDialogFragment = CodeMappings.createConfirmationDialog(logTag9, "showAPIFailureDialog");
        errorDialogFragment.setDialogArguments(getString(R.string.reset_camera_error),
                getString(R.string.msg_we_failed_to_reset),
                getString(R.string.ok), null,
                new ConfirmationDialogFragment.OkCancelListener() {
                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel parcel, int i) {

                    }

                    @Override
                    public void onPositive(DialogInterface dialogInterface) {
                        // OK moves to the connectivity instructions without dismissing the dialog
                        // or setting the extras again; the negative handler does both first.
                        showScreen("PANEL_CONNECTIVITY_INSTRUCTION");
                    }

                    @Override
                    public void onNegative(DialogInterface dialogInterface) {
                        dialogInterface.dismiss();
                        initExtras();
                        showScreen("PANEL_CONNECTIVITY_INSTRUCTION");

                    }
                });
        errorDialogFragment.setCancelable(false);
        errorDialogFragment.show(getActivity().getSupportFragmentManager(), logTag9);
    }

    public final void showRegistrationError() {
        CameraUtils.logDebug(logTag9, "showRegistrationError");
        showErrorDialog(getString(R.string.registration_error),
                getString(R.string.msg_we_failed_to_register_your), false);
        AnalyticsTagger.tagRegistrationFailure(getContext(), "install registration failure");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the 90-second timeout so it cannot post a message after this point; onResume
        // starts it again.
        cloudTimerPaused = flowState == 5 && timer != null;
        cancelTimer();
        dismissProgress();
    }

    public final void handleBackground() {

        CameraUtils.logDebug(logTag9, "onBackgroundHandle");
        // A parked handler message takes priority; when one exists, it is the only thing replayed
        // on this call.
        if (pendingWhat != -1) {
            postWhat(pendingWhat, pendingBundle);
            pendingWhat = -1;
        } else {
            // States 2 and 6 have no case, so nothing is shown for them here; onResume deals with
            // state 6.
            switch (flowState) {
                case -1:
                    // In the idle state the order is: a parked failure first, then a parked
                    // response. Only when neither exists is the cancelling text shown, and only
                    // while key 76 is still subscribed.
                    if (hasPendingError) {
                        onApiFailure(pendingSubscriptionKey, null);
                        hasPendingError = false;
                        break;
                    }

                    if (pendingModel != null) {
                        onCompleted(pendingModel);
                        pendingModel = null;
                        break;
                    }

                    if (SubscriptionManager.INSTANCE.isSubscribed(76, this)) {
                        showProgressWithoutTitle(getString(R.string.cancelling_registration));
                    }
                    break;
                case 0:
                case 1:
                    showProgressWithoutTitle(getString(R.string.fetching_wifi_list));
                    break;
                case 3:
                case 4:
                    showProgressWithoutTitle(getString(R.string.connecting_to_server));
                    break;
                case 5:
                    showProgressWithoutTitle(getString(R.string.setting_up_camera));
                    break;
            }
        }

    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        // The base onCreateView runs for its side effects, but this method returns null, so the
        // fragment supplies no layout of its own.
        super.onCreateView(inflater, container, savedInstanceState);
        return null;
    }

    /**
     * Sends message i to handler, attaching bundle as the message data when one is given. handler
     * must be non-null. This is called from BLE callbacks and from CloudTimeoutTask on the Timer
     * thread.
     */
    public final void postWhat(int i, Bundle bundle) {
        if (bundle == null) {
            this.handler.sendEmptyMessage(i);
            return;
        }
        Message message = new Message();
        message.what = i;
        message.setData(bundle);
        this.handler.sendMessage(message);
    }

    private void cancelTimer() {
        // Reads the field once into a local variable. Setting the field to null makes repeated
        // calls do nothing, and tells onPause that no timer is active.
        Timer timer2 = this.timer;
        if (timer2 != null) {
            timer2.cancel();
            timer2.purge();
            this.timer = null;
        }
    }

    public final void readCloudConnectStatus() {
        CameraUtils.logDebug(logTag9, "readCloudConnectStatus");
        // Case 16 of onBleReadEvent calls this again to keep polling the cloud status.
        EdimaxBleSetup.instance.requestRead(GattUuids.deviceInfo);
    }

    @Override
    public void onBleServiceDiscovered() {
    }

    @Override
    public void onBleReadEvent(int i, byte[] bArr) {
        String sb;
        // Stays -1 when the cloud status code is not one of the listed codes.
        int i2 = -1;
        switch (i) {
            // Network list: the payload is decrypted, parsed and posted as message 5, with the
            // list stored under wifi_list. A failure is only logged, so no message is posted and
            // flowState keeps its value.
            case 14:
                CameraUtils.logDebug(logTag9, ": onBleAvailableNetworkList");
                try {
                    ArrayList parseNetworks = DiyBleUtil.parseNetworks(
                            DiyBleUtil.decryptAes(AppConfig.getInstance().publicKeyBytes, bArr));
                    Bundle bundle = new Bundle();

                    bundle.putParcelableArrayList("wifi_list", parseNetworks);
                    postWhat( 5, bundle);
                    this.flowState = 2;

                } catch (Exception e) {
                    l_2.i(e, android.support.v4.media.b_2.f("onBleReadEvent: Decrypt Network List : "), logTag9);
                }
                break;
            case 15:
                CameraUtils.logDebug(logTag9, "onBleReadEvent: DeviceWiFiStatusReadEvent");
                try {
                    sb = KeyUtils.toHex(DiyBleUtil.decryptAes(AppConfig.getInstance().publicKeyBytes, bArr));
                    CameraUtils.logDebug(logTag9, "onBleReadEvent: wifi state: " + sb);
                    // Map the device's wifi status code to an internal state
                    switch (sb) {
                        case "00":
                            // The mapping swaps the first two codes: "00" becomes 1 and "01"
                            // becomes 0.
                            i = 1;
                            break;
                        case "01":
                            i = 0;
                            break;
                        case "02":
                            i = 2;
                            break;
                        default:
                            i = -1;
                            break;
                    }
                    // i 0 (from "01") stops the timer and posts 0. i 1 (from "00") reads
                    // deviceName next and enters state 4, unless the step has timed out. i 2 (from
                    // "02") stops the timer, posts 2 and enters state 2. Any other code posts and
                    // reads nothing.
                    if (i != 0) {
                        if (i != 1) {
                            if (i == 2) {
                                cancelTimer();
                                postWhat(2, null);
                                this.flowState = 2;
                                break;
                            }
                        } else if (!this.cloudTimedOut) {
                            CameraUtils.logDebug(logTag9, "readWIFIState");
                            EdimaxBleSetup.instance.requestRead(GattUuids.deviceName);
                            this.flowState = 4;
                            break;
                        } else {
                            return;
                        }

                    } else {
                        cancelTimer();
                        postWhat(0, null);
                        return;
                    }
                } catch (Exception e2) {
                    // A failure to decrypt or convert the payload stops the timer and posts
                    // message 1.
                    cancelTimer();
                    postWhat(1, null);
                    CameraUtils.logDebug(logTag9, "onBleReadEvent: " + e2.getMessage());
                }
                break;
            case 16:
                CameraUtils.logDebug(logTag9, "onBleReadEvent: DeviceCloudStatusReadEvent");
                try {
                    sb = KeyUtils.toHex(DiyBleUtil.decryptAes(AppConfig.getInstance().publicKeyBytes, bArr));
                    CameraUtils.logDebug(logTag9, "onBleReadEvent: DeviceCloudStatusReadEvent cloud state: " + sb);
                    // Map the device's cloud status code to an internal state
                    switch (sb) {
                        case "00":
                            i2 = 0;
                            break;
                        case "01":
                            i2 = 1;
                            break;
                        case "03":
                            i2 = 3;
                            break;
                        case "04":
                            i2 = 4;
                            break;
                        case "05":
                            i2 = 2;
                            break;
                        case "06":
                            i2 = 5;
                            break;
                        default:
                            break;
                    }
                    // "01" and "05" (i2 1 or 2) post message 3 after 10 seconds. "03", "04" and
                    // "06" post message 4, the same message the timeout sends. For example, "06"
                    // maps to 5 and takes the failure path. "00" and unknown codes read the status
                    // again until cloudTimedOut is set.
                    if (i2 != 0) {
                        if (i2 == 1 || i2 == 2) {
                            cancelTimer();
                            // The timer is cancelled first so the timeout cannot also post message
                            // 4; message 3 reaches the handler 10000 ms later.
                            this.handler.sendEmptyMessageDelayed(3, 10000);
                            return;
                        } else if (i2 == 3 || i2 == 4 || i2 == 5) {
                            RemoteLogger.logMessage("Edimax - Provisioning Failed");
                            cancelTimer();
                            postWhat(4, null);
                            return;
                        } else {
                            CameraUtils.logDebug(logTag9, "Inside default:");
                            if (this.cloudTimedOut) {
                                return;
                            }
                        }
                    } else if (this.cloudTimedOut) {
                        return;
                    }
                    readCloudConnectStatus();
                    return;
                } catch (Exception e3) {
                    // Any exception is reported as a provisioning failure with message 4.
                    cancelTimer();
                    CameraUtils.logError(logTag9, "onBleReadEvent: " + e3.getMessage());
                    postWhat(4, null);
                    break;
                }

        }

    }


    public void disconnectBluetoothPairing() {
        CameraUtils.logDebug(logTag9, "disconnectBluetoothPairing");
        EdimaxBleSetup.instance.stopSetup();
    }

    public void finalizeRegistration() {
        // Prevents a second polling request while state 6 is active; apiCount is set back to 10
        // only here.
        if (flowState != 6) {
            flowState = 6;
            apiCount = 10;
            showProgressWithoutTitle(getString(R.string.msg_finalizing_registration_this));
            JsonMessageCodec.getInstance();
            // The request carries AppConfig.tempUuid. Key-83 responses in onCompleted count
            // apiCount down.
            addPollingRequest(
                    new CameraTokenRequest(AppConfig.getInstance().tempUuid),
                    CameraRequestHandler.getInstance(),
                    5000L);

        }
    }

    @Override
    public void onDeviceRemoved(int subscriptionKey) {
        // Shows the same cancelling text that handleBackground restores while key 76 is still
        // subscribed.
        if (subscriptionKey == 76) {
            showProgressWithoutTitle(getString(R.string.cancelling_registration));
        }
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches this fragment from EdimaxBleSetup; onResume attaches it again.
        EdimaxBleSetup.instance.setupView = null;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Registers this fragment as EdimaxBleSetup.setupView on every resume.
        EdimaxBleSetup.instance.setupView = BasePanelEnrollmentFragment.this;
        // Restarts the timeout with a full 90 seconds, not the time that was left. For example, a
        // pause at 60 seconds lets the cloud step run up to 150 seconds in total. This is skipped
        // if the step has ended or has already timed out.
        if (cloudTimerPaused) {
            cloudTimerPaused = false;
            if (flowState == 5 && !cloudTimedOut) {
                timer = new Timer();
                timer.schedule(new CloudTimeoutTask(this, 4), 90000L);
            }
        }
        // While in state 6, the polling request is added again on every resume, and apiCount is
        // not reset.
        if(flowState == 6){
            showProgressWithoutTitle(getString(R.string.msg_finalizing_registration_this));
            AppConfig appConfig = AppConfig.getInstance();
            addPollingRequest(
                    new CameraTokenRequest(appConfig.tempUuid),
                    CameraRequestHandler.getInstance(),
                    5000L);

        }
    }


}
