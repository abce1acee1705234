/*
 * Drives the Wi-Fi credential step of a doorbell setup flow. The user picks basic or advanced
 * mode, a security type and a password; advanced mode also asks for a static address, mask,
 * gateway and DNS. The host's submit button is enabled only while those inputs pass
 * updateSubmitState. Submitting goes through the overridden finishDiyFlow, which sends a
 * provisioning request that ProvisionHandler messages retry on failure. Results arrive in
 * onCompleted, handleError and onApiFailure, keyed by API number, and chain the next steps: device
 * lookup, pairing the first device, a success dialog, notification opt-in and an automation lock
 * fetch, before the base class's finishDiyFlow ends the flow. The fragment is retained across
 * configuration changes and listens to the host activity's Wi-Fi receiver.
 */
package com.caldeto.tc2.wifidoorbell.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcel;
import android.support.v4.media.b_2;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.LongSparseArray;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.m;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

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
import com.caldeto.tc2.core.utils.UIUtils;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;
import com.caldeto.tc2.customviews.TCTextView;
import com.caldeto.tc2.diy.view.DIYBaseActivity;
import com.caldeto.tc2.video.camera.VideoUtils;
import com.caldeto.tc2.wifidoorbell.data.broadcast.WifiConnectionReceiver;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.analytics.AnalyticsTagger;
import app.diy.fragments.BaseDiyFragment;
import app.session2.CommonCache;
import app.codes.CodeMappings;
import app.device.ApiRequestRouter;
import doorbell.AutomationLockListResponse;
import doorbell.DoorbellInfoResponse;
import app.error.ApiException;
import session.RequestDispatcher;
import pairing.PairingKey;
import pairing.PairingSecret;
import app.request3.IntValueRequestModel;
import requests2.DeviceIdRequest;
import requests2.PairRequest;
import requests2.ProvisionRequest;
import responses.CodeResponseModel;
import session.SessionManager;
import doorbell.DoorBellManager;
import subscription.SubscriptionManager;
import app.camera.util.CameraUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

/**
 * Wi-Fi credential screen of Skybell setup flow
 */
public class WifiCredentialFragment extends BaseDiyFragment
    implements WifiConnectionReceiver.WifiConnectionListener {

    /**
     * Log tag for every debug and error line here; it is also passed to the dialog and concat
     * helpers.
     */
    public static final String TAG41 = WifiCredentialFragment.class.getSimpleName();
    /**
     * Receiver owned by the host activity. This fragment only borrows it and sets itself as the
     * listener from onCreate or onStart until onDetach.
     */
    public WifiConnectionReceiver wifiReceiver;
    /**
     * False until the first connection timeout message. ProvisionHandler reads it to choose
     * between cycling Wi-Fi and giving up with the setup error dialog.
     */
    public boolean wifiConnectionTimedOut;
    public TextView ssidView;
    public EditText passwordField;
    /**
     * Enrollment access token, read from the cached enrollment in the provisioning status and
     * device lookup paths and later used to build the pairing secret.
     */
    public String accessToken;
    /**
     * Devices from the doorbell details response. Only the first entry is used, for its name, its
     * partner ID and its pairing key.
     */
    public ArrayList<WiFiDoorBellData> doorBellDataList;
    /**
     * Automation locks from the last lookup, sorted by partner device ID before the flow ends.
     */
    public ArrayList<AutomationLockInfo> automationLockList;
    /**
     * Shared manager that builds pairing keys and secrets and requests the automation locks for
     * this fragment.
     */
    public final DoorBellManager dataManager = DoorBellManager.getInstance();
    /**
     * Partner ID and name of the first device, kept so the update response can store the ID and
     * the success dialog can show the name.
     */
    public String partnerId;
    public String deviceName;
    /**
     * PUBLIC is basic mode and PRIVATE is advanced mode with static address fields. The value is
     * saved with the instance state and restored in onViewCreated.
     */
    public int selectedConfig = PUBLIC;
    /**
     * Position in the security type array and in the spinner. Several methods index the array with
     * it directly, so it must stay within the array's bounds.
     */
    public int securityIndex = DEFAULT_SECURITY;
    /**
     * Provisioning retries made so far. handleError and onApiFailure share it, so both count
     * toward the same limit of nine.
     */
    public int retryCount = 0;

    public Button basicButton;
    public Button advancedButton;
    public AppCompatSpinner securitySpinner;
    public LinearLayout advancedFieldsContainer;
    public TextInputEditText ipAddressField;
    public TextInputEditText subnetMaskField;
    public TextInputEditText gatewayField;
    public TextInputEditText dnsField;
    public TextInputLayout ipAddressLayout;
    public TextInputLayout passwordLayout;
    public TextInputLayout subnetMaskLayout;
    public TextInputLayout gatewayLayout;
    public TextInputLayout dnsLayout;
    public TCTextView leaveBlankText;
    /**
     * Created in onViewCreated, so it stays null until the view exists.
     */
    public ProvisionHandler handler;
    /**
     * Latest response that arrived while the fragment was hidden; onResume replays it.
     */
    public BaseResponseModel pendingResponse;

    /**
     * Switches between the two modes. Basic hides the address fields and clears the password.
     * Advanced shows the address fields and keeps the password. Both branches end by refreshing
     * the submit state.
     */
    public View.OnClickListener buttonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == basicButton.getId()) {
                basicButton.setSelected(true);
                advancedButton.setSelected(false);

                advancedFieldsContainer.setVisibility(View.GONE);
                selectedConfig = PUBLIC;
                passwordLayout.setVisibility(View.VISIBLE);
                // The password is cleared each time basic is chosen, and that includes the
                // replayed click at the end of onViewCreated.
                passwordField.setText("");
                updateLeaveBlankVisibility();
            } else {
                basicButton.setSelected(false);
                advancedButton.setSelected(true);

                advancedFieldsContainer.setVisibility(View.VISIBLE);
                selectedConfig = PRIVATE;
                // Uses the stored index rather than the spinner, so the password field matches a
                // restored security type before the spinner has reported any selection.
                String selectedItem = getResources().getStringArray(R.array.skybell_securoty_list)[securityIndex];
                if (selectedItem.equalsIgnoreCase("None")) {
                    passwordLayout.setVisibility(View.GONE);
                } else {
                    passwordLayout.setVisibility(View.VISIBLE);
                }
                // The leave-blank hint belongs to basic mode only; the basic branch recomputes it
                // from the security type.
                leaveBlankText.setVisibility(View.GONE);
            }
            updateSubmitState();
        }
    };
    /**
     * Both modes refresh the submit state once per edit. Basic mode does it in onTextChanged and
     * advanced mode in afterTextChanged, so each edit triggers exactly one of the two calls.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (selectedConfig == PUBLIC) updateSubmitState();
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (selectedConfig != PUBLIC) updateSubmitState();
        }
    };
    /**
     * For the address fields, shows the floating label only while the field is focused or filled.
     * It swaps the placeholder: a sample address while focused, the field name otherwise.
     */
    public View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            String hint = null;
            TextInputLayout textInputLayout = null;
            // Each field id maps to its own layout and field-name hint. onViewCreated sets this
            // listener only on these four fields.
            switch (v.getId()) {
                case R.id.dns_field:
                    textInputLayout = dnsLayout;
                    hint = getString(R.string.dns);
                    break;
                case R.id.gateway_field:
                    textInputLayout = gatewayLayout;
                    hint = getString(R.string.gateway);
                    break;
                case R.id.ip_address_field:
                    textInputLayout = ipAddressLayout;
                    hint = getString(R.string.ip_address);
                    break;
                case R.id.mask_field:
                    textInputLayout = subnetMaskLayout;
                    hint = getString(R.string.subnet_mask);
                    break;
                default:
                    break;
            }
            TextInputEditText editText = (TextInputEditText) v;
            String text = editText.getText().toString().trim();
            textInputLayout.setHintEnabled(hasFocus || !text.isEmpty());
            if (hasFocus) {
                editText.setHint("0.0.0.0");
            } else {
                editText.setHint(hint);
                // Show a validation error when the entered value is not an IP address
                if (!text.isEmpty() && !Patterns.IP_ADDRESS.matcher(text).matches()) {
                    editText.setError(getString(R.string.please_enter_valid) + " " + hint);
                }
            }
        }
    };

    /**
     * Mode values stored in selectedConfig and in the saved instance state.
     */
    private static final int PUBLIC = 1;
    private static final int PRIVATE = 2;
    /**
     * Used as a log message prefix when state is restored, not as a log tag.
     */
    private static final String TAG = "savedInstanceState not null, selectedConfig = ";
    /**
     * Security array index used when neither the arguments nor the saved state supply one.
     */
    private static final int DEFAULT_SECURITY = 1;
    /**
     * Request code used when asking for the notification permission and matched again in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE_PUSH_NOTIFICATION_PERMISSION = 116;
    /**
     * Log texts used by handleSetupError, onApiFailure and showSuccessDialog.
     */
    private static final String MSG_TAG = "handleErrorRelatedToSetup onError: ";
    private static final String MSG_SERIAL_NUMBER = " ResultData :";
    private static final String MSG_CODE = " getResultCode code :";
    private static final String MSG_SET_SUCCESS = "Enter showSuccessDialog";

    /**
     * Handles delayed provisioning retries and Wi-Fi reconnection messages
     */
    @SuppressLint("HandlerLeak")
    public class ProvisionHandler extends Handler {
        /**
         * Message 114 resends the provisioning request; the retry paths post it with a five second
         * delay. Messages 111 and 112 only log. Message 444 asks the codec to reconnect to a
         * network matching the SSID pattern.
         */
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 114:
                    CameraUtils.logDebug(TAG41, "PROVISION_REQUEST");
                    sendProvisionRequest();
                    break;
                case 111:
                    CameraUtils.logDebug(TAG41, "GET_PROVISION_STATUS_API_CALL");
                    break;
                case 112:
                    CameraUtils.logDebug(TAG41, "CHECK_WIFI_CONNECTIVITY_STATUS");
                    break;
                case 113:
                    CameraUtils.logDebug(TAG41, "SKYBELL WIFI_CONNECTION_TIMEOUT ");
                    // The first 113 sets the flag, posts another 113 one minute later and cycles
                    // Wi-Fi for the pattern. Any 113 after that shows the setup error dialog,
                    // provided a context is still present.
                    if (!wifiConnectionTimedOut) {
                        wifiConnectionTimedOut = true;
                        handler.sendEmptyMessageDelayed(113, 60 * 1000);
                        CameraUtils.logDebug(TAG41, "SKYBELL turnOnOffWiFi");
                        JsonMessageCodec.turnWiFiOffAndOn(getContext(), "Skybell*");
                    } else if (getContext() != null) {
                        showSetupErrorDialog();
                    }
                    break;
                case 444:
                    CameraUtils.logDebug(TAG41, "RECONNECT");
                    JsonMessageCodec.reconnectToWiFi(getContext(), "Skybell*");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The host must be a WiFiDoorBellNewSetupActivity, because both here and in onStart the
     * activity is cast to that type to reach its receiver.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps the form mode, the retry count, the token and a pending
        // response across configuration changes.
        setRetainInstance(true);
        if (getActivity() != null) {
            wifiReceiver = ((WiFiDoorBellNewSetupActivity) getActivity()).wifiConnectionReceiver;
            wifiReceiver.listener = this;
        }
    }

    /**
     * A retained fragment gets no onCreate when the device turns, and the new activity builds its
     * receiver only after this fragment is attached again, so the listener is set once more here.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (getActivity() != null) {
            wifiReceiver = ((WiFiDoorBellNewSetupActivity) getActivity()).wifiConnectionReceiver;
            wifiReceiver.listener = this;
        }
    }

    @Override
    public void onDestroy() {
        // The handler is made with the view, so a screen closed before its view has none.
        if (handler != null) handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Clears the listener so the receiver stops calling into a detached fragment; onStart sets it
     * again after reattaching.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (wifiReceiver != null) {
            wifiReceiver.listener = null;
            wifiReceiver = null;
        }
    }

    /**
     * initHere binds every view field before onViewCreated, which uses them without checks.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CameraUtils.logDebug(TAG41, "onCreateView()");
        View view = inflater.inflate(R.layout.fragment_wifi_credential, container, false);
        initHere(view);
        return view;
    }

    /**
     * The order matters here. Listeners and the adapter are set first, then the arguments, then
     * the saved state, which overrides them. The chosen mode's click is replayed last, so the
     * views match the final values.
     */
    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        basicButton.setSelected(true);
        advancedButton.setSelected(false);
        basicButton.setOnClickListener(buttonClickListener);
        advancedButton.setOnClickListener(buttonClickListener);

        ipAddressField.addTextChangedListener(textWatcher);
        dnsField.addTextChangedListener(textWatcher);
        subnetMaskField.addTextChangedListener(textWatcher);
        gatewayField.addTextChangedListener(textWatcher);
        // All five inputs share one watcher, so an edit in any of them refreshes the submit state.
        passwordField.addTextChangedListener(textWatcher);

        // The spinner lists the same array that securityIndex indexes elsewhere, so spinner
        // positions and array indexes line up.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(),
            R.array.skybell_securoty_list, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        securitySpinner.setAdapter(adapter);

        // Retry and timeout messages can only be posted after this runs; onDestroy removes any
        // that are left.
        handler = new ProvisionHandler();
        Bundle bundle = getArguments();
        if (bundle != null) {
            ssidView.setText(bundle.getString("ssid"));
            // The arguments give the initial SSID text and security type. The saved state below
            // overrides the type and the mode.
            securityIndex = bundle.getInt("SECURITY_TYPE", DEFAULT_SECURITY);
        }
        // Computed from the arguments' index before the saved state is applied. The replayed basic
        // click recomputes it, and the advanced click hides it.
        updateLeaveBlankVisibility();

        if (savedInstanceState != null) {
            selectedConfig = savedInstanceState.getInt("extra_config", PUBLIC);
            securityIndex = savedInstanceState.getInt("security_index", DEFAULT_SECURITY);
            m.k(b_2.f(TAG), selectedConfig, TAG41);
        }

        ipAddressField.setOnFocusChangeListener(focusChangeListener);
        dnsField.setOnFocusChangeListener(focusChangeListener);
        subnetMaskField.setOnFocusChangeListener(focusChangeListener);
        gatewayField.setOnFocusChangeListener(focusChangeListener);

        // The selection is set before the listener below is attached.
        securitySpinner.setSelection(securityIndex);

        securitySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                securityIndex = position;
                // A null view leaves the password visible. Choosing None hides and clears the
                // password, and the clear runs through the text watcher, which refreshes the
                // submit state.
                if (view != null && ((AppCompatTextView) view).getText().toString().equalsIgnoreCase("None")) {
                    passwordLayout.setVisibility(View.GONE);
                    passwordField.setText("");
                } else {
                    passwordLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        (selectedConfig == PUBLIC ? basicButton : advancedButton).callOnClick();
        // The replayed click before this already refreshes the submit state; this call repeats the
        // check once every listener is in place.
        updateSubmitState();
    }

    /**
     * Adds the argument's access token and settings state 102 to the base extras. Every path here
     * that ends the flow calls this just before super.finishDiyFlow.
     */
    @Override
    public void initExtras() {
        super.initExtras();
        Bundle args = getArguments();
        if (args != null) {
            // A missing key yields null, which is stored as it is.
            String accessToken = args.getString("access token");
            extras.putString("access token", accessToken);
        }
        extras.putInt("settings_state", 102);
    }

    /**
     * Ignores the grant results and re-reads the permission state through
     * requestNotificationPermission, so each outcome takes the branch that matches the new state.
     * Other request codes, and Android versions before 13, do nothing here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (REQUEST_CODE_PUSH_NOTIFICATION_PERMISSION == requestCode && getActivity() != null
            && AppHelper.isAndroid13OrNewer()) {
            requestNotificationPermission();
        }
    }

    /**
     * Replays a response parked while hidden. onCompleted clears pendingResponse once it runs
     * while visible, so the response is handled once.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (this.pendingResponse != null) {
            this.onCompleted(this.pendingResponse);
        }
    }

    /**
     * While visible, routes errors by API key. Errors that arrive while hidden are dropped. It
     * returns true in every case, so callers treat each error as handled here.
     */
    @Override
    public boolean handleError(int apiKey, Exception error) {
        CameraUtils.logDebug(TAG41, "onError: ");
        if (getIsVisible()) {
            switch (apiKey) {
                case 38: // GET_ASSOCIATED_WiFiDOORBELL_DETAILS
                case 39: // UPDATE_DOOR_BELL_DETAIL
                case 59: // GET_ASSOCIATED_MULTI_DEVICE_REQUEST
                    dismissProgress();
                    CameraUtils.logDebug(TAG41, "GET_ASSOCIATED_MULTI_DEVICE_REQUEST or GET_ASSOCIATED_WiFiDOORBELL_DETAILS or UPDATE_DOOR_BELL_DETAIL");
                    handleSetupError(apiKey, error);
                    break;
                case 46: // PROVISION_SKYBELL_REQUEST
                    // Retries every five seconds through message 114, up to nine times. With
                    // retryCount starting at 0, a submission is attempted at most ten times. For
                    // example, retryCount 8 becomes 9 and retries; the next failure, at 9, falls
                    // through to handleSetupError.
                    if (retryCount < 9) {
                        retryCount += 1;
                        m.k(b_2.f("Retrying attemp for PROVISION_SKYBELL_REQUEST = "), retryCount, TAG41);
                        handler.sendEmptyMessageDelayed(114, 5000L);
                        return true;
                    }
                    dismissProgress();
                    handleSetupError(apiKey, error);
                    break;
                case 49: // GETDEVICE_PROVISIONINGSTATUS
                    dismissProgress();
                    CameraUtils.logDebug(TAG41, "PROVISION_SKYBELL_REQUEST or GETDEVICE_PROVISIONINGSTATUS");
                    CameraUtils.logDebug(TAG41, "handleError onError: " + apiKey);
                    // The base class gets the first chance; the enrollment error dialog shows only
                    // if it declines.
                    if (!super.handleError(apiKey, error)) {
                        showErrorDialog(true);
                    }
                    break;
                case 60: // GET_AUTOMATION_LOCK
                    dismissProgress();
                    CameraUtils.logDebug(TAG41, "GET_AUTOMATION_LOCK");
                    CameraUtils.logDebug(TAG41, "GET_AUTOMATION_LOCK onError");
                    if (getActivity() != null) {
                        // A failed automation lock lookup ends the flow the same way a success
                        // does. It calls the base finishDiyFlow rather than this class's override,
                        // which would start provisioning again.
                        initExtras();
                        super.finishDiyFlow();
                    }
                    break;
                case 1012: // UPDATE_PUSH_SUBSCRIPTION
                    dismissProgress();
                    CameraUtils.logDebug(TAG41, "UPDATE_PUSH_SUBSCRIPTION");
                    // A failed subscription still moves on to the automation lock step.
                    registerPushNotifications();
                    super.handleError(apiKey, error);
                    break;
                default:
                    break;
            }
        }
        return true;
    }

    /**
     * While visible, advances the setup chain by API key. Each case either issues the next request
     * with this fragment as listener, or ends in a dialog or the base finishDiyFlow.
     */
    @Override
    public void onCompleted(BaseResponseModel response) {
        CameraUtils.logDebug(TAG41, "onCompleted with response API key == " + response.getApiKey());
        if (getIsVisible()) {
            switch (response.getApiKey()) {

                case 38: // GET_ASSOCIATED_WiFiDOORBELL_DETAILS
                    CameraUtils.logDebug(TAG41, "onCompleted: GET_ASSOCIATED_WiFiDOORBELL_DETAILS");
                    CameraUtils.logDebug(TAG41, "processWiFiDoorBellDetails");
                    // A null or empty list ends in the setup error dialog. Otherwise the first
                    // device supplies the name, the partner ID and the pairing key.
                    doorBellDataList = ((DoorbellInfoResponse) response).doorbellList.getDoorbellDeviceList();
                    if (doorBellDataList == null || doorBellDataList.size() == 0) {
                        showSetupErrorDialog();
                    } else {
                        deviceName = doorBellDataList.get(0).getPartnerDeviceName();
                        CameraUtils.logDebug(TAG41, "makeUpdateDoorDetailRequest: ");
                        partnerId = doorBellDataList.get(0).getPartnerDeviceID();
                        PairingKey pairingKey = dataManager.createPairingKey(doorBellDataList.get(0), false, true);
                        PairingSecret pairingSecret = dataManager.createPairingSecret(accessToken);
                        // The pairing request pairs a key built from the first device with a
                        // secret built from the access token taken earlier.
                        PairRequest request = new PairRequest(pairingKey, pairingSecret);
                        SubscriptionManager.INSTANCE.request(
                                request,
                                ApiRequestRouter.getInstance(),
                                this
                        );
                    }
                    break;

                case 49: // GETDEVICE_PROVISIONINGSTATUS
                    CameraUtils.logDebug(TAG41, "onCompleted: GETDEVICE_PROVISIONINGSTATUS");
                    CameraUtils.logDebug(TAG41, "processGetDeviceProvisioningStatus");
                    // Looks up the enrollment for the selected location. With a token, the devices
                    // are fetched directly. Without an enrollment or a token, the partner details
                    // for all locations are requested first, and their completion under key 59
                    // then fetches the devices.
                    WiFiDoorBellEnrollment enrollment = CommonCache.getInstance().findEnrollment(SessionManager.getSelectedLocationId(), -1);

                    if (enrollment != null) {
                        accessToken = enrollment.getAccessToken();
                        b_2.i(b_2.f("SKYBELL mAccessToken:"), accessToken != null ? "<redacted>" : null, TAG41);

                        if (accessToken != null) {
                            requestAssociatedDevices();
                        } else {
                            requestAllAssociatedPartnerDetails();
                        }
                    } else {
                        requestAllAssociatedPartnerDetails();
                    }

                    break;

                case 59: // GET_ASSOCIATED_MULTI_DEVICE_REQUEST
                    CameraUtils.logDebug(TAG41, "SKYBELL On Completed GET_ASSOCIATED_MULTI_DEVICE_REQUEST");
                    requestAssociatedDevices();
                    break;

                case 60: // GET_AUTOMATION_LOCK
                    CameraUtils.logDebug(TAG41, "onCompleted: GET_AUTOMATION_LOCK");
                    dismissProgress();
                    CameraUtils.logDebug(TAG41, "processGetAutomationLockResponse");

                    automationLockList = ((AutomationLockListResponse) response).automationLocks;
                    if (automationLockList != null && automationLockList.size() > 0) {
                        // Sorted in ascending order of partner device ID. A null or empty list is
                        // left as it is, and the flow still finishes.
                        Collections.sort(automationLockList, (l1, l2) -> l1.getPartnerdeviceID().compareTo(l2.getPartnerdeviceID()));
                    }
                    initExtras();
                    super.finishDiyFlow();
                    break;

                case 46: // PROVISION_SKYBELL_REQUEST
                    CameraUtils.logDebug(TAG41, "onCompleted: PROVISION_SKYBELL_REQUEST ");
                    dismissProgress();
                    initExtras();
                    super.finishDiyFlow();
                    break;

                case 39: // UPDATE_DOOR_BELL_DETAIL
                    CameraUtils.logDebug(TAG41, "onCompleted: UPDATE_DOOR_BELL_DETAIL");
                    WiFiDoorBellEnrollment wifiDoorBellEnrollment = CommonCache.getInstance().findEnrollment(SessionManager.getSelectedLocationId(), -1);
                    if (wifiDoorBellEnrollment != null) {
                        // Stores setup state 4 and the partner ID saved from the device list on
                        // the cached enrollment before the cache is flagged as not initialized.
                        wifiDoorBellEnrollment.setSetupStateID(4);
                        wifiDoorBellEnrollment.setPartnerID(partnerId);
                    }
                    dismissProgress();
                    CommonCache.getInstance().initialized = false;
                    showSuccessDialog(deviceName);
                    break;

                case 1012: // UPDATE_PUSH_SUBSCRIPTION
                    CameraUtils.logDebug(TAG41, "onCompleted: UPDATE_PUSH_SUBSCRIPTION");
                    dismissProgress();
                    CodeResponseModel codeResponseModel = (CodeResponseModel) response;
                    // Only a handled response stores status 2 and continues. An unhandled one just
                    // dismisses the progress, and the chain stops there.
                    if (codeResponseModel.handled) {
                        if (CommonCache.getInstance().userInfo != null) {
                            CommonCache.getInstance().userInfo.setPushNotificationStatus(2, getContext());
                            CameraUtils.logDebug(TAG41, "notification valude:" + CommonCache.getInstance().userInfo.getPushNotificationStatus());
                            registerPushNotifications();
                        }
                    }
                    break;

                default:
                    break;
            }
        }
        // A response that arrives while the fragment is not visible is kept and replayed from onResume
        // once it is. Only the latest one is kept, so a second hidden response replaces the first.
        // Errors are not replayed: handleError and onCompletedWithError drop them while not
        // visible.
        this.pendingResponse = (getIsVisible() ? null : response);
    }

    /**
     * Mirrors handleError for failures that carry an ApiException, with two differences. Keys 38,
     * 39 and 59 go straight to the setup error dialog without consulting the base class, and key
     * 49 always shows the enrollment error dialog. Nothing happens while hidden.
     */
    @Override
    public void onApiFailure(int responseCode, ApiException error) {
        CameraUtils.logDebug(TAG41, "onCompletedWithError: ");
        if (getIsVisible()) {
            switch (responseCode) {
                case 38: // GET_ASSOCIATED_WiFiDOORBELL_DETAILS
                case 39: // UPDATE_DOOR_BELL_DETAIL
                case 59: // GET_ASSOCIATED_MULTI_DEVICE_REQUEST
                    dismissProgress();
                    CameraUtils.logDebug(TAG41, "onCompletedWithError:GET_ASSOCIATED_WiFiDOORBELL_DETAILS");
                    CameraUtils.logError(TAG41, "onCompletedWithError:" + responseCode);
                    showSetupErrorDialog();
                    break;

                case 46: // PROVISION_SKYBELL_REQUEST
                    // Same retry rule and shared counter as in handleError.
                    if (retryCount < 9) {
                        retryCount += 1;
                        m.k(b_2.f("Retrying attemp for PROVISION_SKYBELL_REQUEST = "), retryCount, TAG41);
                        handler.sendEmptyMessageDelayed(114, 5000L);
                        return;
                    }
                    dismissProgress();
                    handleSetupError(responseCode, error);
                    break;
                case 49: // GETDEVICE_PROVISIONINGSTATUS
                    dismissProgress();
                    CameraUtils.logDebug(TAG41, "onCompletedWithError: PROVISION_SKYBELL_REQUEST/GETDEVICE_PROVISIONINGSTATUS");
                    CameraUtils.logError(TAG41, "onCompletedWithError:" + responseCode + MSG_SERIAL_NUMBER + error.message);
                    CameraUtils.logError(TAG41, "onCompletedWithError:" + responseCode + MSG_CODE + error.errorCode);
                    showErrorDialog(true);
                    break;

                case 1012: // UPDATE_PUSH_SUBSCRIPTION
                    dismissProgress();
                    CameraUtils.logDebug(TAG41, "onCompletedWithError:UPDATE_PUSH_SUBSCRIPTION");
                    // After the toast, the flow continues to the automation lock step, just as it
                    // does on success.
                    Toast.makeText(getContext(), getString(R.string.msg_couldnt_turn_on), Toast.LENGTH_LONG).show();
                    registerPushNotifications();
                    break;

                case 60: // GET_AUTOMATION_LOCK
                    dismissProgress();
                    CameraUtils.logDebug(TAG41, "GET_AUTOMATION_LOCK onCompletedWithError");
                    if (getActivity() != null) {
                        initExtras();
                        super.finishDiyFlow();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Saves the two values that onViewCreated reads back, so the mode and security type survive
     * recreation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt("extra_config", selectedConfig);
        outState.putInt("security_index", securityIndex);
        m.k(b_2.f("onSaveInstanceState selectedConfig  = "), selectedConfig, TAG41);
        super.onSaveInstanceState(outState);
    }

    /**
     * Going back to the root first asks the user through the exit dialog rather than leaving at
     * once.
     */
    @Override
    public void navigateBackToRoot() {
        VideoUtils.showDiyExitDialog(getActivity(), getChildFragmentManager());
    }

    /**
     * Turns the base flow's finish step into the submit action: it shows progress and sends
     * provisioning. Code that truly ends the flow calls super.finishDiyFlow to bypass this.
     */
    @Override
    public void finishDiyFlow() {
        showProgressWithoutTitle(getString(R.string.provisioning_skybell));
        sendProvisionRequest();
    }

    /**
     * While visible, shows a progress message for the push subscription and automation lock keys;
     * other keys show nothing. The matching completion and error cases dismiss it.
     */
    @Override
    public void onDeviceRemoved(int sender) {
        if (getIsVisible()) {
            switch (sender) {
                case 1012: // UPDATE_PUSH_SUBSCRIPTION
                    showProgressWithoutTitle(getString(R.string.msg_turning_on_notifications));
                    break;
                case 60: // GET_AUTOMATION_LOCK
                    showProgressWithoutTitle(getString(R.string.loading));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Looks up every view field from the inflated layout; later methods assume none of them is
     * null.
     */
    private void initHere(View view) {
        ssidView = view.findViewById(R.id.wifi_selected);
        passwordField = view.findViewById(R.id.password);
        basicButton = view.findViewById(R.id.btn_basic);
        advancedButton = view.findViewById(R.id.btn_adavnced);
        securitySpinner = view.findViewById(R.id.security_spinner);
        advancedFieldsContainer = view.findViewById(R.id.advanced_fields_container);
        ipAddressField = view.findViewById(R.id.ip_address_field);
        subnetMaskField = view.findViewById(R.id.mask_field);
        gatewayField = view.findViewById(R.id.gateway_field);
        dnsField = view.findViewById(R.id.dns_field);
        ipAddressLayout = view.findViewById(R.id.ipAddress_container);
        subnetMaskLayout = view.findViewById(R.id.mask_field_container);
        gatewayLayout = view.findViewById(R.id.gateway_field_container);
        dnsLayout = view.findViewById(R.id.dns_field_container);
        passwordLayout = view.findViewById(R.id.password_container);
        leaveBlankText = view.findViewById(R.id.leave_blank_text);
    }

    /**
     * Shows the leave-blank hint only when the selected security type equals None, ignoring case.
     */
    public final void updateLeaveBlankVisibility() {
        String selectedItem = getResources().getStringArray(R.array.skybell_securoty_list)[securityIndex];
        leaveBlankText.setVisibility(selectedItem.equalsIgnoreCase("None")
            ? View.VISIBLE : View.GONE);
    }

    /**
     * Builds the provisioning request from the ssid argument, the password, the four address
     * fields, the mode and the security choice. It sends the request with this fragment as the
     * listener for its result. Without arguments nothing is sent, and the enrollment error dialog
     * shows instead.
     */
    public final void sendProvisionRequest() {
        CameraUtils.logDebug(TAG41, "provisionSkybellRequest");
        Bundle bundle = getArguments();

        ProvisionRequest request = new ProvisionRequest();

        if (bundle != null) {
            CameraUtils.logDebug(TAG41, "when args is NOT NULL");
            request.serialNumber = bundle.getString("ssid");
            request.macAddress = passwordField.getText().toString();
            request.firmwareVersion = dnsField.getText().toString().trim();
            request.privateKey = gatewayField.getText().toString().trim();
            request.hardwareVersion = subnetMaskField.getText().toString().trim();
            request.accountId = ipAddressField.getText().toString().trim();
            // isSecure is true only in advanced mode.
            request.isSecure = selectedConfig == PRIVATE;
            // The spinner's text is sent in lowercase, so an entry None goes as none.
            request.certificate = securitySpinner.getSelectedItem().toString().toLowerCase();

            SubscriptionManager.INSTANCE.request(
                request,
                ApiRequestRouter.getInstance(),
                this
            );
        } else {
            CameraUtils.logDebug(TAG41, "when args IS NULL");
            showErrorDialog(true);
        }
    }

    /**
     * Records an analytics event, then asks for the automation locks with this fragment as
     * listener. The decline, skip and subscription result paths of the notification opt-in all end
     * here.
     */
    public final void registerPushNotifications() {
        AnalyticsTagger.trackEvent(getActivity(), "Skybell setup flow");
        dataManager.requestAutomationLock(this);
    }

    /**
     * Collects the location ID of each session location and requests partner details for all of
     * them in one call. With no locations map, nothing is sent; an empty map still sends a request
     * with an empty list.
     */
    public final void requestAllAssociatedPartnerDetails() {
        CameraUtils.logDebug(TAG41, "makeGetAllAssociatedPartnerDetails");
        ArrayList<Long> locationIdList = new ArrayList<>();
        LongSparseArray<Location> myLocations = SessionManager.getLocations();

        if (myLocations != null) {
            int myLocationsSize = myLocations.size();
            for (int i = 0; i < myLocationsSize; i++) {
                locationIdList.add(myLocations.valueAt(i).getLocationID());
            }

            CameraUtils.logDebug(TAG41, "making get all associated partner details call");
            SubscriptionManager.INSTANCE.request(
                    new AssociatedPrisaRaMultiRequest(locationIdList),
                    ApiRequestRouter.getInstance(),
                    this
            );
        }
    }

    /**
     * Re-reads the enrollment and overwrites accessToken, then asks for the devices tied to that
     * token. With no enrollment, no request is sent. The token may be null when this is reached
     * from key 59.
     */
    public final void requestAssociatedDevices() {
        CameraUtils.logDebug(TAG41, "makeGetAssociatedDevicesRequest");
        WiFiDoorBellEnrollment wiFiDoorBellEnrollment = CommonCache.getInstance().findEnrollment(SessionManager.getSelectedLocationId(), -1);
        if (wiFiDoorBellEnrollment != null) {
            accessToken = wiFiDoorBellEnrollment.getAccessToken();
            CameraUtils.logDebug(TAG41, "makeGetAssociatedDevicesRequest: " + (accessToken != null ? "<redacted>" : null));
            SubscriptionManager.INSTANCE.request(
                new DeviceIdRequest(accessToken),
                ApiRequestRouter.getInstance(),
                this
            );
        }
    }

    /**
     * Shows a non-cancelable dialog whose message depends on isProvisioningError. onPositive
     * finishes the host activity and onNegative does nothing. It returns early when the fragment
     * is detached.
     */
    public final void showErrorDialog(boolean isProvisioningError) {
        CameraUtils.logDebug(TAG41, "Enter showErrorDialog");
        if (getContext() == null || getActivity() == null) {
            return;
        }

        String message;

        if (isProvisioningError) {
            message = getString(R.string.msg_the_enrollment_of);
        } else {
            message = getString(R.string.msg_your_device_lost);
        }

        ConfirmationDialogFragment dialogFragment = new ConfirmationDialogFragment();
        dialogFragment.setDialogArguments(null,
            message, getString(R.string.try_again), getString(android.R.string.cancel),
            new ConfirmationDialogFragment.OkCancelListener() {
                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void onPositive(DialogInterface dialog) {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }

                @Override
                public void onNegative(DialogInterface dialog) {
                    //no action needed
                }

                @Override
                public void writeToParcel(Parcel parcel, int flags) {
                }
            });
        dialogFragment.setCancelable(false);
        dialogFragment.show(Objects.requireNonNull(getActivity()).getSupportFragmentManager(), "showErrorDialog");
    }

    /**
     * The message joins the localized prefix, the device name and the formatted added text that
     * carries the app name. The dialog cannot be cancelled, so the user has to press OK.
     */
    private void showSuccessDialog(String deviceName) {
        ConfirmationDialogFragment dialogFragment = CodeMappings.createConfirmationDialog(TAG41, MSG_SET_SUCCESS);
        dialogFragment.setDialogArguments(null,
            getString(R.string.your_skybell) + " " + deviceName + " " + String.format(getString(R.string.msg_has_been_added), getString(com.adssecurity.adsaniware.R.string.app_name)),
            null, getString(android.R.string.ok), new ConfirmationDialogFragment.OkCancelListener() {
                @Override
                public void onPositive(DialogInterface dialog) {
                    // Status 2 is the value a handled subscription response stores. When it is
                    // already set, or no user info is cached, the opt-in is skipped and the flow
                    // moves to the automation lock step. Otherwise Android 13 and newer go through
                    // the runtime permission first.
                    if (CommonCache.getInstance().userInfo != null
                            && CommonCache.getInstance().userInfo.getPushNotificationStatus() != 2) {
                        if (AppHelper.isAndroid13OrNewer()) {
                            requestNotificationPermission();
                        } else {
                            showPushNotificationDialog();
                        }
                    } else {
                        registerPushNotifications();
                    }
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void onNegative(DialogInterface dialog) {
                    //no op
                }

                @Override
                public void writeToParcel(Parcel parcel, int flags) {
                }
            }
        );
        dialogFragment.setCancelable(false);
        dialogFragment.show(Objects.requireNonNull(getActivity()).getSupportFragmentManager(), "showSuccessDialog");
    }

    /**
     * Branches on the state from PermissionUtils. State 2 asks for the permission with request
     * code 116, whose result returns to onRequestPermissionsResult. State 3 offers the app
     * settings. State 0 shows the opt-in dialog. Any other state does nothing.
     */
    public final void requestNotificationPermission() {
        String[] permissions = new String[]{Manifest.permission.POST_NOTIFICATIONS};
        int permissionStatus = PermissionUtils.getNotificationPermissionState(getActivity(), permissions);
        if (2 == permissionStatus) {
            PermissionUtils.requestPermissionsDirectly(this, permissions, REQUEST_CODE_PUSH_NOTIFICATION_PERMISSION);
        } else if (3 == permissionStatus) {
            if (getContext() != null) {
                UIUtils.showPermissionSettingsDialog(getActivity(), new ConfirmationDialogFragment.OkCancelListener() {
                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void onPositive(DialogInterface dialog) {
                        dialog.dismiss();
                        // Only the negative choice continues the chain; the positive one just
                        // opens the app settings.
                        UIUtils.openAppSettings(getContext());
                    }

                    @Override
                    public void onNegative(DialogInterface dialog) {
                        dialog.dismiss();
                        registerPushNotifications();
                    }

                    @Override
                    public void writeToParcel(Parcel parcel, int flags) {
                    }
                });
            }
        } else if (permissionStatus == 0) {
            showPushNotificationDialog();
        }
    }

    /**
     * Offers push notifications. onPositive sends an IntValueRequestModel of 2 through
     * RequestDispatcher rather than ApiRequestRouter, with this fragment as listener. onNegative
     * skips straight to registerPushNotifications.
     */
    public final void showPushNotificationDialog() {
        ConfirmationDialogFragment dialog = new ConfirmationDialogFragment();
        dialog.setDialogArguments(
            null,
            getString(R.string.msg_to_receive_skybell),
            getString(android.R.string.cancel),
            getString(R.string.turn_on),
            new ConfirmationDialogFragment.OkCancelListener() {

                @Override
                public void onPositive(DialogInterface dialog) {
                    SubscriptionManager.INSTANCE.request(
                        new IntValueRequestModel(2),
                        RequestDispatcher.getInstance(),
                        WifiCredentialFragment.this
                    );
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void onNegative(DialogInterface dialog) {
                    registerPushNotifications();
                }

                @Override
                public void writeToParcel(Parcel parcel, int flags) {
                }
            });
        dialog.show(Objects.requireNonNull(getActivity()).getSupportFragmentManager(), "skybell_pushnotification_dialog");
    }


    /**
     * Logs the key and lets the base class handle the error first, falling back to the setup error
     * dialog when the base class declines.
     */
    public final void handleSetupError(int responseCode, Exception error) {
        CodeMappings.validateConcat(MSG_TAG, responseCode, TAG41);
        if (!super.handleError(responseCode, error)) {
            showSetupErrorDialog();
        }
    }

    /**
     * The OK action finishes the host activity and so ends setup. The early return covers the case
     * where a timeout message or a late response arrives after the fragment is detached.
     */
    public final void showSetupErrorDialog() {
        CameraUtils.logDebug(TAG41, "Enter showSetupErrorDialog");
        if (getContext() == null || getActivity() == null) {
            return;
        }
        ConfirmationDialogFragment dialogFragment = new ConfirmationDialogFragment();
        dialogFragment.setDialogArguments(null,
            getString(R.string.msg_unable_to_configure), null, getString(android.R.string.ok),
            new ConfirmationDialogFragment.OkCancelListener() {
                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void onPositive(DialogInterface dialog) {
                    Objects.requireNonNull(getActivity()).finish();
                }

                @Override
                public void onNegative(DialogInterface dialog) {
                }

                @Override
                public void writeToParcel(Parcel parcel, int flags) {
                }
            });
        dialogFragment.setCancelable(false);
        dialogFragment.show(Objects.requireNonNull(getActivity()).getSupportFragmentManager(), "showSetupErrorDialog");
    }

    public final void updateSubmitState() {
        boolean isEnabled;
        String selectedItem = getResources().getStringArray(R.array.skybell_securoty_list)[securityIndex];
        isEnabled = selectedItem.equalsIgnoreCase("None")
            ? true : !TextUtils.isEmpty(passwordField.getText().toString());
        // Advanced mode also needs valid static IP settings
        isEnabled = isEnabled
            && (selectedConfig == PUBLIC
            || Patterns.IP_ADDRESS.matcher(ipAddressField.getText().toString().trim()).matches()
                && Patterns.IP_ADDRESS.matcher(subnetMaskField.getText().toString().trim()).matches()
                && Patterns.IP_ADDRESS.matcher(gatewayField.getText().toString().trim()).matches()
                && Patterns.IP_ADDRESS.matcher(dnsField.getText().toString().trim()).matches());

        ((DIYBaseActivity) Objects.requireNonNull(getActivity())).applyButtonTheme(isEnabled);
    }
}
