/*
 * Collects a Wi-Fi network's name, its security type and, where needed, a user name and password,
 * then asks the camera to join that network. onCreate restores earlier entries from the fragment
 * arguments and picks the security-type list. onCreateView shows or hides the user name and
 * password fields for the selected type, and every keystroke rechecks the input with
 * WifiSecurityValidator to enable or disable the next button. finishDiyFlow maps the selected
 * index to the camera's security code, builds a Network and passes it to connectToWifi, and result
 * codes are handled as Messages on the handler created in onCreate. initExtras writes the current
 * entries back under the keys onCreate reads, so they survive a trip to the security-type or Wi-Fi
 * setup screen.
 */
package com.caldeto.tc2.video.edimax.enrollment.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.utils.ConnectivityUtils;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;
import com.caldeto.tc2.customviews.TCTextView;
import com.caldeto.tc2.diy.view.DIYBaseActivity;
import com.caldeto.tc2.network.diy.model.wifi.Network;

import app.events4.AppConfig;
import app.error.ApiException;
import app.camera.util.CameraUtils;
import camera.CameraPresenter;
import wifi.WifiSecurityValidator;

import java.util.Objects;

/**
 * Add network
 */
public class EdimaxAddNetworkFragment extends BaseEdimaxEnrollmentFragment
        implements View.OnClickListener, TextWatcher, Handler.Callback {

    public final String TAG = EdimaxAddNetworkFragment.class.getSimpleName();
    //Wifi security types
    public String[] securityTypes;
    // Security Type currently selected
    public int securityType = 0;
    public EditText networkNameEdit;
    public EditText userNameEdit;
    public EditText passwordEdit;
    public LinearLayout passwordLayout;
    public ImageView passwordToggleIcon;
    public TCTextView securityTypeText;
    /**
     * This is 0 while the password is masked and 1 while it shows as plain text, and
     * togglePasswordVisibility flips it. onCreateView sets it to 1 and then toggles once, so the
     * screen opens with the password masked.
     */
    public int passwordHidden;
    /**
     * Created in onCreateView and used both there and in onTextChanged to decide whether the next
     * button is enabled.
     */
    public WifiSecurityValidator networkValidator;

    //Network values from Wifi list
    public String networkName;
    /**
     * Like networkName and password, this is read from the arguments in onCreate and is only used
     * to prefill the fields and compute the first button state. Later edits live in the EditTexts,
     * not here.
     */
    public String userName;
    public String password;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The arguments carry what initExtras saved when this screen was last left, under the same
        // keys. A missing key falls back to index 0 or a null string.
        if (getArguments() != null) {
            securityType = getArguments().getInt("SECURITY_TYPE", 0);
            networkName = getArguments().getString("NETWORK_NAME", null);
            userName = getArguments().getString("USERNAME", null);
            password = getArguments().getString("PASSWORD", null);
        }

        // Handler(Callback) binds to the looper of the thread that creates it, so messages posted
        // to this handler are processed by handleMessage on that thread.
        handler = new Handler(this);

        // The provision code "CA" selects a different security-type list. The same code also
        // changes which fields onCreateView shows and which camera code index 4 maps to in
        // finishDiyFlow.
        if (AppConfig.getInstance().getProvisionCode().equals("CA")) {
            securityTypes = getResources().getStringArray(R.array.edimax_c2_security_list);
        } else {
            securityTypes = getResources().getStringArray(R.array.edimax_security_list);
        }
        setHasOptionsMenu(true);
        ((DIYBaseActivity) Objects.requireNonNull(getActivity())).setBackgroundColor(R.color.white);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edimax_add_network, container, false);
        ((CameraEnrollmentActivity) getActivity())
                .setToolbarTitle(getResources().getString(R.string.msg_add_new_network_small));
        networkValidator = new WifiSecurityValidator(2);
        LinearLayout securityTypeLayout = view.findViewById(R.id.ll_security_type);
        securityTypeLayout.setOnClickListener(this);
        networkNameEdit = view.findViewById(R.id.edit_txt_network_name);
        securityTypeText = view.findViewById(R.id.tv_security_type);
        userNameEdit = view.findViewById(R.id.edit_txt_user_name);
        passwordEdit = view.findViewById(R.id.edit_txt_password);
        passwordLayout = view.findViewById(R.id.ll_password);
        passwordToggleIcon = view.findViewById(R.id.imgv_password);
        ((DIYBaseActivity) getActivity()).setNextButtonText(getString(com.adssecurity.adsaniware.R.string.connect));
        passwordToggleIcon.setOnClickListener(this);
        // Preset to 1 so the toggle below takes the masking branch. This must come after
        // passwordEdit and passwordToggleIcon are looked up above.
        passwordHidden = 1;
        togglePasswordVisibility();
        // The array lookup throws if the SECURITY_TYPE argument is outside the loaded list.
        securityTypeText.setText(securityTypes[securityType]);

        if (!TextUtils.isEmpty(networkName)) {
            networkNameEdit.setText(networkName);
        }

        // There are three layouts. No credentials are shown when isZeroCode accepts the type, user
        // name plus password are shown for index 4 and above outside "CA", and only the password
        // is shown otherwise. Only the visible fields are prefilled.
        if (ConnectivityUtils.isZeroCode(securityType)) {
            userNameEdit.setVisibility(View.GONE);
            passwordLayout.setVisibility(View.GONE);
        } else if (securityType >= 4 && !"CA".equalsIgnoreCase(AppConfig.getInstance().getProvisionCode())) {
            userNameEdit.setVisibility(View.VISIBLE);
            passwordLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(userName)) {
                userNameEdit.setText(userName);
            }
            if (!TextUtils.isEmpty(password)) {
                passwordEdit.setText(password);
            }
        } else {
            userNameEdit.setVisibility(View.GONE);
            passwordLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(password)) {
                passwordEdit.setText(password);
            }
        }

        // The listeners are attached after the prefill above, so those setText calls never reach
        // onTextChanged. The initial button state is computed explicitly from the argument values
        // below instead.
        networkNameEdit.addTextChangedListener(this);
        userNameEdit.addTextChangedListener(this);
        passwordEdit.addTextChangedListener(this);

        // The presenter gets a reference to this fragment as its view.
        presenter = new CameraPresenter(3);
        presenter.view = this;

        // Apply theme on screen
        final boolean isEnabled = networkValidator.isValidNetworkInput(
                password, securityType, networkName, userName
        );

        ((DIYBaseActivity) getActivity()).applyButtonTheme(isEnabled);
        return view;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // The fragment acts only while visible. Otherwise it just stores the message code and data
        // in pendingWhat and savedBundle. Every message is reported as handled by returning true.
        if (getIsVisible()) {
            dismissProgress();
            CameraUtils.logDebug(TAG, "handleMessage msg.what: " + msg.what);
            // Code 0 moves to the cloud connection, 1 shows the connection error, 3 disconnects
            // Bluetooth pairing and finalizes registration, and 4 vibrates and shows the setup
            // error. Any other code only dismisses the progress.
            switch (msg.what) {
                case 0: {
                    startCloudConnection();
                    break;
                }

                case 1: {
                    showConnectionError();
                    break;
                }

                case 2: {
                    // On registration failure the dialog cannot be cancelled and has only an OK
                    // button. OK saves the current entries with initExtras before returning to the
                    // Wi-Fi setup screen.
                    ConfirmationDialogFragment ddf = new ConfirmationDialogFragment();
                    ddf.setDialogArguments(
                            getString(com.adssecurity.adsaniware.R.string.registration_failure),
                            getString(com.adssecurity.adsaniware.R.string.msg_we_failed_to_register),
                            null,
                            getString(com.adssecurity.adsaniware.R.string.ok),
                            new ConfirmationDialogFragment.OkCancelListener() {
                                // The listener is Parcelable, so these parcel methods are
                                // required. They write nothing.
                                @Override
                                public int describeContents() {
                                    return 0;
                                }

                                @Override
                                public void writeToParcel(android.os.Parcel dest, int flags) {
                                }

                                @Override
                                public void onNegative(android.content.DialogInterface dialog) {
                                    //no button currently
                                }

                                @Override
                                public void onPositive(android.content.DialogInterface dialog) {
                                    initExtras();
                                    showScreen("WIFI_SETUP");
                                }
                            }
                    );
                    ddf.setCancelable(false);
                    ddf.show(getActivity().getSupportFragmentManager(), TAG);
                    break;
                }

                case 3: {
                    disconnectBluetoothPairing();
                    finalizeRegistration();
                    break;
                }

                case 4: {
                    vibrate(getContext().getString(R.string.camera_setup_has));
                    showSetupError();
                    break;
                }
            }
        } else {
            pendingWhat = msg.what;
            savedBundle = msg.getData();
        }
        return true;
    }

    @Override
    public void onApiFailure(int callId, ApiException exception) {
    }

    /**
     * Switches between plain and masked text according to passwordHidden and updates the icon to
     * match. It then puts the cursor back at the end of the text.
     */
    public final void togglePasswordVisibility() {
        if (passwordHidden == 0) {
            passwordToggleIcon.setImageDrawable(getActivity().getDrawable(R.drawable.password_show));
            passwordEdit.setTransformationMethod(null);
            passwordHidden = 1;
        } else {
            passwordToggleIcon.setImageDrawable(getActivity().getDrawable(R.drawable.password_hide));
            passwordEdit.setTransformationMethod(new PasswordTransformationMethod());
            passwordHidden = 0;
        }
        passwordEdit.setSelection(passwordEdit.length());
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Every edit in any of the three fields rechecks all of them. The null checks give empty
        // input while a view is not bound. The password is passed as the Editable itself, while
        // the other fields are converted to strings.
        final boolean isEnabled = networkValidator.isValidNetworkInput(
                passwordEdit != null ? passwordEdit.getText() : "",
                securityType,
                networkNameEdit != null ? networkNameEdit.getText().toString() : "",
                userNameEdit != null ? userNameEdit.getText().toString() : ""
        );

        ((DIYBaseActivity) getActivity()).applyButtonTheme(isEnabled);
    }

    @Override
    public void finishDiyFlow() {
        // The Network is built from the current field values, not from the argument copies, and
        // progress stays shown while connectToWifi runs.
        showProgressWithoutTitle(getString(com.adssecurity.adsaniware.R.string.connecting_to_server));
        Network network = new Network();
        network.ssid = networkNameEdit.getText().toString();
        // Map the selected security type to the camera's wifi security type
        int wifiSecurityType;
        // Index 1 gives 3, index 2 gives 7, indexes 3 and 5 give 8, and index 4 gives 11 under
        // "CA" and 8 elsewhere. Index 0 or any other index gives 1. For example, index 4 with
        // provision code "ca" also gives 11, because this check ignores case.
        switch (securityType) {
            case 1:
                wifiSecurityType = 3;
                break;
            case 2:
                wifiSecurityType = 7;
                break;
            case 3:
            case 5:
                wifiSecurityType = 8;
                break;
            case 4:
                wifiSecurityType = AppConfig.getInstance().getProvisionCode().equalsIgnoreCase("CA") ? 11 : 8;
                break;
            default:
                wifiSecurityType = 1;
                break;
        }
        network.securityType = wifiSecurityType;
        network.keyType = 2;
        // security_open
        if (!(ConnectivityUtils.isZeroCode(securityType))) {
            // The password is sent only for types whose password field is visible. For the
            // isZeroCode case it stays unset, even if the hidden field still holds text.
            network.password = passwordEdit.getText().toString();
        }
        connectToWifi(network);
    }

    @Override
    public void navigateBackToRoot() {
        showScreen("WIFI_SETUP");
    }

    @Override
    public void initExtras() {
        // Entries are saved under the keys onCreate reads, and empty ones are skipped so the
        // defaults apply on return. The password is not saved when isZeroCode accepts the type, so
        // a previously typed password is lost after choosing that type.
        super.initExtras();
        extras.putInt("SECURITY_TYPE", securityType);

        if (!TextUtils.isEmpty(networkNameEdit.getText().toString())) {
            extras.putString("NETWORK_NAME", networkNameEdit.getText().toString());
        }

        if (!TextUtils.isEmpty(userNameEdit.getText().toString())) {
            extras.putString("USERNAME", userNameEdit.getText().toString());
        }

        if (!ConnectivityUtils.isZeroCode(securityType)) {
            if (!TextUtils.isEmpty(passwordEdit.getText().toString())) {
                extras.putString("PASSWORD", passwordEdit.getText().toString());
            }
        }

    }

    @Override
    public void onDeviceRemoved(int callId) {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgv_password: {
                togglePasswordVisibility();
                break;
            }

            case R.id.ll_security_type: {
                // Current entries are saved before opening the security-type picker, so the name
                // and credentials are restored when this screen is rebuilt from its arguments.
                initExtras();
                showScreen("WIFI_SECURITY");
                break;
            }
        }
    }

    @Override
    public void onCompleted(BaseResponseModel response) {
        // Logs the response's API key, then leaves all handling to the base class.
        CameraUtils.logDebug(TAG, "onCompleted received response for " + response.getApiKey() + " call super.onCompleted");
        super.onCompleted(response);
    }
}
