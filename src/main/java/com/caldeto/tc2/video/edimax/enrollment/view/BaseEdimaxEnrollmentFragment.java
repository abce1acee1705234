/*
 * Runs a camera's Bluetooth enrollment as a chain of steps: read the device's Wi-Fi list, send
 * chosen credentials, poll Wi-Fi state, poll cloud-connection state, then poll a server request
 * until activation succeeds or gives up. BLE results arrive in bleEventListener, which decrypts
 * each payload, advances enrollmentStep, issues the next read and posts outcome codes to handler.
 * Server results arrive in onCompleted, onApiFailure and handleError. A Timer armed by
 * connectToWifi or startCloudConnection bounds the Wi-Fi and cloud phases, and cancelTimer disarms
 * it. Results that arrive while the screen is hidden are stored in the pending fields and replayed
 * by handlePendingAction.
 */
package com.caldeto.tc2.video.edimax.enrollment.view;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.analytics.AnalyticsTagger;
import app.ble3.DIYManagerFactory;
import app.camera.model3.IntPayloadResponse;
import app.camera.request2.CameraRequestHandler;
import app.camera.util.CameraUtils;
import app.codes.CodeMappings;
import app.diy.DiyBleUtil;
import app.diy.fragments.BaseDiyFragment;
import app.error.ApiException;
import app.events4.AppConfig;
import app.view.callbacks.ResultProvider;
import ble.callback.CommandListener;
import ble.scan.BleScanState;
import keyutil.KeyUtils;
import camera.CameraPresenter;
import camera.request.CameraTokenRequest;
import presenter.ScreenContract;
import subscription.Subscriber;
import subscription.SubscriptionManager;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.utils.RemoteLogger;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;
import com.caldeto.tc2.network.diy.model.wifi.Network;

import java.util.ArrayList;
import java.util.Timer;

public class BaseEdimaxEnrollmentFragment extends BaseDiyFragment implements ResultProvider {
    /**
     * A handler message code waiting to be re-sent by handlePendingAction together with
     * savedBundle; -1 means nothing is waiting.
     */
    public int pendingWhat;
    public Bundle savedBundle;
    /**
     * Set, together with pendingErrorKey, when a server error arrives while the screen is hidden;
     * handlePendingAction later passes the key to onApiFailure.
     */
    public boolean pendingError;
    /**
     * A server result that arrived while the screen was hidden; handlePendingAction feeds it back
     * into onCompleted and then clears it.
     */
    public BaseResponseModel pendingModel;
    public int pendingErrorKey;
    public CameraPresenter presenter;
    /**
     * Current enrollment phase as set in this class: -1 idle, 0 and 1 reading the Wi-Fi list, 2
     * list shown or password rejected, 3 sending credentials, 4 polling Wi-Fi state, 5 polling
     * cloud state, 6 polling activation. handlePendingAction and onResume choose their progress
     * text and timers from it.
     */
    public int enrollmentStep;
    public Timer timer;
    /**
     * True while a timeout is meant to be running. onPause cancels the Timer but leaves this flag
     * set, so onResume knows to start a new one. Only cancelTimer clears it.
     */
    private boolean timeoutArmed;
    /**
     * Checked before each repeated Wi-Fi-state or cloud-state read; while false, those polling
     * loops keep going. connectToWifi and startCloudConnection reset it to false.
     */
    public boolean cancelled;
    /**
     * Tells the set-status reply in bleEventListener whether credentials were just sent (read
     * Wi-Fi state next) or not (read the Wi-Fi list next).
     */
    public boolean connectingWifi;
    public final String TAG17 = BaseEdimaxEnrollmentFragment.class.getSimpleName();
    public Handler handler;
    /**
     * Activation polls still allowed. finalizeRegistration sets it to 10, and onCompleted
     * subtracts one for each reply.
     */
    public int apiCount;
    /**
     * Number of activation replies with a negative value; three of them end polling with a
     * registration error.
     */
    public int failureCount;

    /**
     * The string, or "" once the fragment is no longer attached: BLE and server results can
     * arrive after the screen has closed.
     */
    public String getStringRestricted(int resId) {
        return isAdded() ? getString(resId) : "";
    }

    public BaseEdimaxEnrollmentFragment() {
        // -1 in enrollmentStep and pendingWhat means idle or nothing pending, so a new fragment
        // restores no progress text and replays nothing.
        enrollmentStep = -1;
        pendingWhat = -1;
        pendingModel = null;
        pendingError = false;
        connectingWifi = false;
        cancelled = false;
    }

    /**
     * The single listener passed to every BLE command, so each reply comes back here and is
     * dispatched on state.errorCode. Codes 2, 14, 15 and 16 are handled; any other code, and
     * onCommandError, does nothing.
     */
    public final CommandListener bleEventListener = new CommandListener() {
        @Override
        public void onCommandError(int i) {

        }

        @Override
        public void onCommandResult(BleScanState state) {
            int errorCode = state.errorCode;
            switch (errorCode) {

                // Acknowledges a command. The follow-up read depends on connectingWifi: after
                // connectToWifi it starts Wi-Fi-state polling (step 4); otherwise it reads the
                // network list (step 1).
                case 2:
                    CameraUtils.logDebug(TAG17, "Edimax DIY -OnCompleted AppCmdSetStatusSuccess:");
                    if (connectingWifi) {
                        DIYManagerFactory.Companion.getInstance()
                                .getManager(9)
                                .readWifiState(bleEventListener);
                        enrollmentStep = 4;
                    } else {

                        DIYManagerFactory.Companion.getInstance()
                                .getManager(9)
                                .readWifiList(bleEventListener);
                        enrollmentStep = 1;
                    }
                    break;

                case 15:
                    CameraUtils.logDebug(TAG17, "Edimax DIY -OnCompleted DeviceWiFiStatusReadEvent:");
                    try {
                        // The payload is decrypted with the AES key bytes from AppConfig and
                        // compared as a hex string. A decrypt or parse failure lands in the catch
                        // below, which stops the timer and posts code 1.
                        String cloudStatus = KeyUtils.toHex(DiyBleUtil.decryptAes(AppConfig.getInstance().publicKeyBytes, state.payload));
                        CameraUtils.logDebug(TAG17, "onBleReadEvent: wifi state: " + cloudStatus);
                        switch (cloudStatus) {
                            case "01":
                                CameraUtils.logDebug(TAG17, "Edimax DIY -OnCompleted WIFI_STATE_CONNECTED:");
                                cancelTimer(BaseEdimaxEnrollmentFragment.this);
                                sendMessageTo(BaseEdimaxEnrollmentFragment.this, 0, null);

                                break;
                            // Not connected yet, so the state is read again. This keeps polling
                            // until another status arrives or cancelled becomes true. A status
                            // other than these three issues no further read and leaves any armed
                            // timer running.
                            case "00":
                                CameraUtils.logDebug(TAG17, "Edimax DIY -OnCompleted WIFI_STATE_DISCONNECTED:");
                                if (!cancelled) {
                                    DIYManagerFactory.Companion.getInstance()
                                            .getManager(9)
                                            .readWifiState(bleEventListener);
                                    enrollmentStep = 4;
                                }
                                break;
                            case "02":
                                // A rejected password stops the timeout, posts code 2 and resets
                                // connectingWifi. Returning to step 2 means the next set-status
                                // reply reads the Wi-Fi list again.
                                CameraUtils.logDebug(TAG17, "Edimax DIY -OnCompleted WIFI_STATE_PASSWORD_WRONG:");
                                cancelTimer(BaseEdimaxEnrollmentFragment.this);
                                sendMessageTo(BaseEdimaxEnrollmentFragment.this, 2, null);
                                enrollmentStep = 2;
                                connectingWifi = false;
                                break;
                        }
                    } catch (Exception e) {
                        cancelTimer(BaseEdimaxEnrollmentFragment.this);
                        connectingWifi = false;
                        sendMessageTo(BaseEdimaxEnrollmentFragment.this, 1, null);
                        CameraUtils.logDebug(TAG17, "onBleReadEvent: " + e.getMessage());
                    }
                    break;

                case 14:
                    CameraUtils.logDebug(TAG17, "Edimax DIY -OnCompleted WifiListReadEvent:");
                    try {
                        // The decrypted bytes are parsed into networks and handed to the handler
                        // under the "wifi_list" key with code 5.
                        ArrayList<Network> wifilist = DiyBleUtil.parseNetworks(DiyBleUtil.decryptAes(AppConfig.getInstance().publicKeyBytes, state.payload));
                        CameraUtils.logDebug(TAG17, "in WifiListReadEvent wifilist:" + wifilist.size());
                        Bundle data = new Bundle();
                        data.putParcelableArrayList("wifi_list", wifilist);
                        sendMessageTo(BaseEdimaxEnrollmentFragment.this, 5, data);
                        enrollmentStep = 2;

                    } catch (Exception e) {
                        androidx.fragment.app.l_2.i(e, new StringBuilder("onBleReadEvent: Decrypt Network List : "), TAG17);
                        sendMessageTo(BaseEdimaxEnrollmentFragment.this, 1, null);
                    }
                    break;

                case 16:
                    CameraUtils.logDebug(TAG17, "Edimax DIY -OnCompleted DeviceCloudStatusReadEvent:");
                    try {
                        String cloudState = KeyUtils.toHex(DiyBleUtil.decryptAes(AppConfig.getInstance().publicKeyBytes, state.payload));
                        CameraUtils.logDebug(TAG17, "onBleReadEvent: DeviceCloudStatusReadEvent cloud state: " + cloudState);
                        // Maps the device's cloud state code to the internal state handled below
                        int state1;
                        switch (cloudState) {
                            case "00":
                                state1 = 0;
                                break;
                            case "01":
                                state1 = 1;
                                break;
                            case "03":
                                state1 = 4;
                                break;
                            case "04":
                                state1 = 3;
                                break;
                            case "05":
                                state1 = 2;
                                break;
                            case "06":
                                state1 = 5;
                                break;
                            default:
                                state1 = -1;

                        }

                        switch (state1) {
                            case 0:

                                CameraUtils.logDebug(TAG17, "Edimax DIY CLOUD_CONNECT_STATE_DISCONNECTED");
                                if (!cancelled) {
                                    readCloudConnectStatus();
                                }
                                break;
                            case 1:
                            // Success: the timeout is stopped and code 3 is posted only after 10
                            // 000 ms, giving the device time to settle. connectingWifi is left
                            // unchanged here.
                            case 2:
                                CameraUtils.logDebug(TAG17, "Edimax DIY CLOUD_CONNECT_STATE_PROVISIONING_SERVER_CONNECTED || CLOUD_CONNECT_STATE_CHECKING_SUCCEEDED");
                                cancelTimer(BaseEdimaxEnrollmentFragment.this);
                                handler.sendEmptyMessageDelayed(3, 10000L);
                                break;
                            case 4:
                            case 5:
                                // Both server-side failures post code 6. Internet failure (case 3)
                                // posts code 4 instead, and so does a decrypt error in the catch
                                // below.
                                CameraUtils.logDebug(TAG17, "Edimax DIY CLOUD_CONNECT_STATE_PROVISIONING_SERVER_FAILED || CLOUD_CONNECT_STATE_CHECKING_FAILED");
                                cancelTimer(BaseEdimaxEnrollmentFragment.this);
                                connectingWifi = false;
                                sendMessageTo(BaseEdimaxEnrollmentFragment.this, 6, null);
                                break;
                            case 3:
                                CameraUtils.logDebug(TAG17, "Edimax DIY CLOUD_CONNECT_STATE_INTERNET_FAILED");
                                RemoteLogger.logMessage("Edimax - Provisioning Failed");
                                cancelTimer(BaseEdimaxEnrollmentFragment.this);
                                connectingWifi = false;
                                sendMessageTo(BaseEdimaxEnrollmentFragment.this, 4, null);
                                break;
                            default:
                                // Covers unknown hex values, which are polled again the same way
                                // as "00".
                                CameraUtils.logDebug(TAG17, "Inside default:");
                                if (!cancelled) {
                                    readCloudConnectStatus();
                                }
                                break;
                        }
                    } catch (Exception e) {
                        cancelTimer(BaseEdimaxEnrollmentFragment.this);
                        connectingWifi = false;
                        androidx.fragment.app.l_2.i(e, new StringBuilder("onBleReadEvent: "), TAG17);
                        sendMessageTo(BaseEdimaxEnrollmentFragment.this, 4, null);

                    }
                    break;
            }
        }
    };

    @Override
    public void onDeviceRemoved(int what) {
        // Only code 76, the removal request named REMOVE_PARTNER_CAMERA in the error logs, shows
        // the "cancelling registration" progress.
        if (what == 76) {
            showProgressWithoutTitle(getStringRestricted(R.string.cancelling_registration));
        }

    }

    public void connectToWifi(Network server) {
        CameraUtils.logDebug(TAG17, "Edimax DIY - connectToWifi");
        // connectingWifi is set before the command so that its set-status reply starts Wi-Fi-state
        // polling. cancelled is cleared so the "00" loop is not stopped at once. The 120 000 ms
        // timer and timeoutArmed are set up before the command, so a device that never answers
        // still times out.
        connectingWifi = true;
        timer = new Timer();
        cancelled = false;
        timer.schedule(new EnrollmentTimerTask(this, 1), 120000L);
        timeoutArmed = true;
        DIYManagerFactory.Companion.getInstance()
                .getManager(9)
                .connectToWifi(server, bleEventListener);
        enrollmentStep = 3;
    }

    /**
     * Drops the Bluetooth link held by the same manager (id 9) that every other BLE call here
     * uses.
     */
    public void disconnectBluetoothPairing() {
        CameraUtils.logDebug(TAG17, "Edimax DIY - disconnectBluetoothPairing");
        DIYManagerFactory.Companion.getInstance()
                .getManager(9)
                .disconnect();

    }

    /**
     * Issues one cloud-status read. Its reply returns to the code-16 case of bleEventListener,
     * which may call this again, forming the polling loop.
     */
    private void readCloudConnectStatus() {
        CameraUtils.logDebug(TAG17, "Edimax DIY - readCloudConnectStatus");

        DIYManagerFactory.Companion.getInstance()
                .getManager(9)
                .readCloudConnectStatus(bleEventListener);

    }

    /**
     * Static access to the private sendHandlerMessage, used by the listener and the timer task.
     */
    public static void sendMessageTo(BaseEdimaxEnrollmentFragment fragment, int what, Bundle data) {
        fragment.sendHandlerMessage(what, data);
    }

    @Override
    public void onCompleted(BaseResponseModel result) {
        CameraUtils.logDebug(TAG17, "onCompleted: " + result.getApiKey());
        switch (result.getApiKey()) {

            // Removal succeeded. When visible, the BLE link is dropped, extras are reset with the
            // back-press flag, and the camera setup screen opens. When hidden, the result is
            // stored and replayed on return.
            case 76:
                if (getIsVisible()) {
                    dismissProgress();
                    DIYManagerFactory.Companion.getInstance()
                            .getManager(9)
                            .disconnect();
                    initExtras();
                    showScreen("CAMERA_SETUP");
                } else {
                    pendingModel = result;
                }
                break;

            case 83:
                // Each reply uses up one poll. Branches are tried in order: value 3 means success,
                // then three negative values mean failure, then an exhausted budget means timeout.
                // Example: with 10 polls, replies of 0, -1, 0, -1, -1 end on the fifth reply with
                // failureCount at 3. Ten non-negative replies instead end on the tenth with
                // apiCount at 0.
                apiCount -= 1;
                androidx.activity.m.k(new StringBuilder("mApiCount value== "), apiCount, TAG17);
                IntPayloadResponse cameraResponse = (IntPayloadResponse) result;
                if (cameraResponse.value < 0) {
                    ++failureCount;
                }
                androidx.activity.m.k(new StringBuilder("GET_PARTNER_CAMERA_ACTIVATION_STATUS activation status value== "),
                        cameraResponse.value, TAG17);
                if (cameraResponse.value == 3) {

                    clearPollingRequests();
                    vibrate(getContext().getString(R.string.msg_camera_registration_was));
                    enrollmentStep = -1;

                    if (getIsVisible()) {
                        dismissProgress();
                        CameraUtils.logDebug(TAG17, "Edimax DIY cameraResponse.isCameraActive() true getIsVisible true");
                        showScreen("VIEW_ENROLLED_CAMERA");
                    } else {
                        CameraUtils.logDebug(TAG17, "Edimax DIY cameraResponse.isCameraActive() true getIsVisible false");
                        pendingModel = result;
                    }

                } else if (failureCount >= 3) {

                    clearPollingRequests();
                    RemoteLogger.logMessage("Edimax - Provisioning Failed");
                    vibrate(getContext().getString(R.string.msg_camera_registration_has));
                    enrollmentStep = -1;

                    if (getIsVisible()) {
                        dismissProgress();
                        CameraUtils.logDebug(TAG17, "Edimax DIY cameraResponse.isCameraFailedToActivation() true showRegistrationError");
                        showRegistrationError();
                    } else {
                        CameraUtils.logDebug(TAG17, "Edimax DIY cameraResponse.isCameraFailedToActivation()true  getIsVisible false");
                        pendingModel = result;
                    }

                } else if (apiCount <= 0) {
                    clearPollingRequests();
                    RemoteLogger.logMessage("Edimax - Provisioning Failed");
                    if (getIsVisible()) {
                        dismissProgress();
                        CameraUtils.logDebug(TAG17, "Edimax DIY mApiCount == 0 calling showRegistrationTimeoutError");
                        if( enrollmentStep == 6) {
                            // The timeout dialog only appears while step 6 is current.
                            // enrollmentStep is reset to -1 before the dialog so that Retry's call
                            // to finalizeRegistration passes its step-6 guard and starts a fresh
                            // round of 10 polls. Cancel removes the camera through the presenter.
                            ConfirmationDialogFragment dialog = CodeMappings.createConfirmationDialog(TAG17, "showRegistrationTimeoutWithRetryDialog");
                            enrollmentStep = -1;
                            dialog.setDialogArguments(getStringRestricted(R.string.registration_timeout),
                                    getStringRestricted(R.string.msg_the_registration_of_your),
                                    getStringRestricted(R.string.cancel),
                                    getStringRestricted(R.string.retry),
                                    new ConfirmationDialogFragment.OkCancelListener() {

                                        @Override
                                        public int describeContents() {
                                            return 0;
                                        }

                                        @Override
                                        public void onPositive(DialogInterface dialog) {
                                            CameraUtils.logDebug(TAG17, "on retry button clicked");
                                            dialog.dismiss();
                                            finalizeRegistration();
                                        }

                                        @Override
                                        public void onNegative(DialogInterface dialog) {
                                            CameraUtils.logDebug(TAG17, "on cancel button clicked");
                                            dialog.dismiss();
                                            presenter.removeCamera();
                                        }

                                        @Override
                                        public void writeToParcel(Parcel dest, int flags) {

                                        }
                                    });
                            dialog.setCancelable(false);
                            dialog.show(getActivity().getSupportFragmentManager(), TAG17);
                        } else {
                            vibrate(getContext().getString(R.string.camera_setup_has));
                            showSetupError();
                        }
                    } else {
                        CameraUtils.logDebug(TAG17, "Edimax DIY mApiCount == 0 false getIsVisible");
                        pendingModel = result;
                    }
                    // Applied on every timeout path, visible or not, so onResume will not restart
                    // activation polling.
                    enrollmentStep = -1;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Like showRegistrationError and showConnectionError, this uses showErrorDialog with
     * allowRetry false, so the only button removes the camera. It also sends an analytics event.
     */
    public void showSetupError() {
        CameraUtils.logDebug(TAG17, "showSetupError");
        showErrorDialog(getStringRestricted(R.string.setup_error),
                getStringRestricted(R.string.msg_your_camera_failed),
                false);
        AnalyticsTagger.tagLocalyticsEvent(getContext(),
                "Setup Failure occurrence",
                "Video",
                "install connection failure");
    }

    private void showRegistrationError() {
        CameraUtils.logDebug(TAG17, "showRegistrationError");
        showErrorDialog(getStringRestricted(R.string.registration_error),
                getStringRestricted(R.string.msg_we_failed_to_register_your),
                false);
        AnalyticsTagger.tagNoOfTimesTheRegistrationFailed(getContext(), "install registration failure");

    }

    private void showApiFailureDialog() {
        // A single "ok" label is passed in the third slot. In the timeout dialog, the third-slot
        // label (cancel) logs from onNegative, so here onNegative does the work: it dismisses and
        // returns to camera setup. onPositive stays empty.
        ConfirmationDialogFragment dialog = CodeMappings.createConfirmationDialog(TAG17, "showAPIFailureDialog");
        dialog.setDialogArguments(getStringRestricted(R.string.reset_camera_error),
                getStringRestricted(R.string.msg_we_failed_to_reset),
                getStringRestricted(R.string.ok),
                null,
                new ConfirmationDialogFragment.OkCancelListener() {
                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void onPositive(DialogInterface dialog) {

                    }

                    @Override
                    public void onNegative(DialogInterface dialog) {
                        dialog.dismiss();
                        initExtras();
                        showScreen("CAMERA_SETUP");
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {

                    }
                });
        dialog.setCancelable(false);
        dialog.show(getActivity().getSupportFragmentManager(), TAG17);
    }

    public void finalizeRegistration() {
        // The step-6 guard stops a second call from adding a duplicate polling request. The budget
        // is 10 polls at 5000 ms, about 50 seconds, before the timeout branch in onCompleted.
        if (enrollmentStep != 6) {
            showProgressWithoutTitle(getStringRestricted(R.string.msg_finalizing_registration_this));
            enrollmentStep = 6;

            apiCount = 10;
            failureCount = 0;
            AppConfig appConfig = AppConfig.getInstance();
            addPollingRequest(new CameraTokenRequest(appConfig.customerId), CameraRequestHandler.getInstance(), 5000L);
        }
    }

    @Override
    public ScreenContract getPresenter() {
        return presenter;
    }

    @Override
    public void initExtras() {
        super.initExtras();
        // Marks the extras as coming from a back press. Both the removal-success path and the
        // API-failure dialog pass through here before showing CAMERA_SETUP.
        extras.putBoolean("is_from_backpress", true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs the base setup but returns null, so this fragment adds no layout of its own.
        super.onCreateView(inflater, container, savedInstanceState);
        return null;
    }

    @Override
    public Subscriber getResult() {
        // Returns this fragment as the Subscriber that receives the polled server results.
        return this;
    }

    public void fetchWiFiList() {
        CameraUtils.logDebug(TAG17, "Edimax DIY -fetching_wifi_list");
        showProgressWithoutTitle(getStringRestricted(R.string.fetching_wifi_list));
        try {
            // The step is set before the BLE call so that a resume during the read restores the
            // "fetching Wi-Fi list" text. If the call throws, the error is only logged and the
            // progress stays shown.
            enrollmentStep = 0;
            DIYManagerFactory.Companion.getInstance()
                    .getManager(9)
                    .readWifiList(bleEventListener);

        }catch (Exception e){
            CameraUtils.logDebug(TAG17,"Exception: fetchWiFiList "+e.getMessage());
        }
    }

    @Override
    public boolean handleError(int errorCode, Exception ex) {
        CameraUtils.logDebug(TAG17, "onError subscriptionKey: " + errorCode);
        // Visible errors for codes 83 and 76 go first to the base class and get this class's own
        // dialog only if the base does not handle them. Hidden errors are stored and later
        // replayed through onApiFailure. Every path returns true.
        if (getIsVisible()) {
            dismissProgress();
            switch (errorCode) {

                case 83:
                    CameraUtils.logDebug(TAG17, "Edimax DIY onError GET_PARTNER_CAMERA_ACTIVATION_STATUS: showRegistrationError");
                    clearPollingRequests();
                    enrollmentStep = -1;
                    if (!super.handleError(errorCode, ex)) {
                        showRegistrationError();
                    }
                    break;

                case 76:
                    CameraUtils.logDebug(TAG17, "Edimax DIY onError REMOVE_PARTNER_CAMERA: showAPIFailureDialog");
                    if (!super.handleError(errorCode, ex)) {
                        showApiFailureDialog();
                    }
                    break;
            }
        } else {
            pendingError = true;
            pendingErrorKey = errorCode;
        }
        return true;
    }

    @Override
    public void showErrorDialog(final String header, String message, final boolean allowRetry) {
        ConfirmationDialogFragment dialog = new ConfirmationDialogFragment();
        // Resetting the step stops handlePendingAction and onResume from putting progress back
        // over the dialog.
        enrollmentStep = -1;
        dialog.setDialogArguments(header,
                message,
                getStringRestricted(R.string.ok),
                allowRetry ? getStringRestricted(R.string.cancel) : null,
                new ConfirmationDialogFragment.OkCancelListener() {

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void onPositive(DialogInterface d) {
                        d.dismiss();
                        // The "ok" label in the third slot pairs with onNegative, which always
                        // removes the camera. The "cancel" label, only present with allowRetry,
                        // pairs with onPositive, which then just dismisses.
                        if (!allowRetry) {
                            presenter.removeCamera();
                        }
                    }

                    @Override
                    public void onNegative(DialogInterface d) {
                        d.dismiss();
                        presenter.removeCamera();
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {

                    }
                });

        dialog.setCancelable(false);
        dialog.show(getActivity().getSupportFragmentManager(), TAG17);
    }

    @Override
    public void onOrientationChanged() {
        super.onOrientationChanged();
        handlePendingAction();
    }

    @Override
    public void onResumeFromBackground() {
        super.onResumeFromBackground();
        handlePendingAction();
    }

    /**
     * Handles only the first matching item, in this order: a stored handler message, progress text
     * for the current step, a stored error, a stored result, and finally a still-running removal
     * request. Steps 2 and 6 show nothing here; onResume handles step 6 itself.
     */
    private void handlePendingAction() {
        CameraUtils.logDebug(TAG17, "onBackgroundHandle");
        if (pendingWhat != -1) {
            sendHandlerMessage(pendingWhat, savedBundle);
            pendingWhat = -1;
        } else if (enrollmentStep != -1) {
            switch (enrollmentStep) {
                case 0:
                case 1:
                    showProgressWithoutTitle(getStringRestricted(R.string.fetching_wifi_list));
                    break;
                case 3:
                case 4:
                    showProgressWithoutTitle(getStringRestricted(R.string.connecting_to_server));
                    break;
                case 5:
                    showProgressWithoutTitle(getStringRestricted(R.string.setting_up_camera));
                    break;
            }

        } else if (pendingError) {
            // onApiFailure is given a null exception here; the stored path keeps only the error
            // key.
            onApiFailure(pendingErrorKey, null);
            pendingError = false;
        } else if (pendingModel != null) {
            onCompleted(pendingModel);
            pendingModel = null;
        } else {
            // With nothing pending, this shows the cancelling progress again if a removal request
            // (76) is still subscribed to this fragment.
            if (SubscriptionManager.INSTANCE.isSubscribed(76, this)) {
                showProgressWithoutTitle(getStringRestricted(R.string.cancelling_registration));
            }

        }
    }

    public void showConnectionError() {
        CameraUtils.logDebug(TAG17, "showConnectionError");
        showErrorDialog(getStringRestricted(R.string.connection_error_camel),
                getStringRestricted(R.string.msg_we_failed_to_connect),
                false);
        AnalyticsTagger.tagLocalyticsEvent(getContext(), "Connection Failure occurrence", "Video", "install connection failure");

    }

    /**
     * Cloud polling starts with a longer timeout than the Wi-Fi phase (180 000 ms against 120 000
     * ms) and timer task code 4 instead of 1. As in connectToWifi, cancelled is cleared and the
     * timer is armed before the first read.
     */
    public void startCloudConnection() {
        CameraUtils.logDebug(TAG17, "startCloudConnection");
        showProgressWithoutTitle(getStringRestricted(R.string.setting_up_camera));
        RemoteLogger.logMessage("Edimax - Provisoning Invoked");
        timer = new Timer();
        cancelled = false;
        timer.schedule(new EnrollmentTimerTask(this, 4), 180000L);
        timeoutArmed = true;
        readCloudConnectStatus();
        enrollmentStep = 5;
    }

    /**
     * A null bundle sends an empty message with only the code. Otherwise the bundle is attached to
     * a new Message, as with the Wi-Fi list.
     */
    private void sendHandlerMessage(int what, Bundle data) {
        if (data == null) {
            handler.sendEmptyMessage(what);
        } else {
            Message msg = new Message();
            msg.what = what;
            msg.setData(data);
            handler.sendMessage(msg);
        }

    }

    @Override
    public void onApiFailure(int errorKey, ApiException ex) {
        CameraUtils.logDebug(TAG17, "onCompletedWithError subscriptionKey: "
                + errorKey + " getIsVisible: " + getIsVisible());
        // Visible errors show their dialog straight away. Code 83 also stops polling and resets
        // the step. Hidden errors overwrite any earlier stored key.
        if (getIsVisible()) {
            dismissProgress();
            switch (errorKey) {

                case 83:
                    CameraUtils.logDebug(TAG17, "Edimax DIY onCompletedWithError GET_PARTNER_CAMERA_ACTIVATION_STATUS showRegistrationError");
                    clearPollingRequests();
                    enrollmentStep = -1;
                    vibrate(getContext().getString(R.string.msg_camera_registration_has));
                    showRegistrationError();
                    break;
                case 76:
                    CameraUtils.logDebug(TAG17, "onCompletedWithError REMOVE_PARTNER_CAMERA showAPIFailureDialog");
                    showApiFailureDialog();
                    break;
            }
        } else {
            pendingError = true;
            pendingErrorKey = errorKey;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The Timer is cancelled but timeoutArmed is left set, so onResume creates a new one.
        if (timer != null) {
            timer.cancel();
            timer.purge();
        }
        dismissProgress();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The timeout restarts at full length, because time passed before the pause is not
        // counted. Example: a pause 100 s into the 120 s Wi-Fi window gives another 120 s after
        // resume. Step 5 chooses the cloud task (4) and 180 000 ms; any other step chooses task 1
        // and 120 000 ms.
        if (timeoutArmed && !cancelled) {
            timer = new Timer();
            timer.schedule(new EnrollmentTimerTask(this, enrollmentStep == 5 ? 4 : 1), enrollmentStep == 5 ? 180000L : 120000L);
        }
        // Activation polling is added again on resume, but apiCount and failureCount keep their
        // values, so the remaining budget carries over.
        if (enrollmentStep == 6) {
            showProgressWithoutTitle(getStringRestricted(R.string.msg_finalizing_registration_this));
            AppConfig appConfig = AppConfig.getInstance();
            addPollingRequest(new CameraTokenRequest(appConfig.customerId), CameraRequestHandler.getInstance(), 5000L);
        }

    }

    /**
     * Clears timeoutArmed as well as cancelling the Timer, so a later onResume will not start a
     * new timeout.
     */
    public static void cancelTimer(BaseEdimaxEnrollmentFragment fragment) {
        fragment.timeoutArmed = false;
        Timer timer = fragment.timer;
        if (timer != null) {
            timer.cancel();
            timer.purge();
        }
    }

    /**
     * Static access to the private readCloudConnectStatus, for callers outside the listener.
     */
    public static void readCloudConnectStatusFor(BaseEdimaxEnrollmentFragment fragment) {
        fragment.readCloudConnectStatus();
    }
}
