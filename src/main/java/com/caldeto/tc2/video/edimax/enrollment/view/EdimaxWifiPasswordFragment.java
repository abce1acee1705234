/*
 * Collects the Wi-Fi password for the network passed in the "NETWORK" argument, then starts
 * connecting through connectToWifi. Next is enabled only while the field has text. An icon toggles
 * between plain and masked text. onCreate creates a Handler with this fragment as its callback,
 * and onCreateView creates a CameraPresenter with this fragment as its view. handleMessage turns
 * each message code into the next setup step or an error. A message that arrives while the
 * fragment is not visible has its code stored in pendingWhat instead.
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

import app.analytics.AnalyticsTagger;
import camera.CameraPresenter;
import app.events4.AppConfig;
import app.camera.request2.CameraRequestHandler;
import app.camera.util.CameraUtils;
import camera.request.CameraTokenRequest;
import subscription.SubscriptionManager;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;
import com.caldeto.tc2.customviews.TCTextView;
import com.caldeto.tc2.diy.view.DIYBaseActivity;
import com.caldeto.tc2.network.diy.model.wifi.Network;

import java.util.Objects;

public class EdimaxWifiPasswordFragment extends BaseEdimaxEnrollmentFragment implements View.OnClickListener, Handler.Callback, TextWatcher {

    public final String tag = EdimaxWifiPasswordFragment.class.getSimpleName();
    public TCTextView networkNameView;
    public EditText passwordField;
    public ImageView passwordToggle;
    public Network network;
    /**
     * 1 means the text is currently masked and 2 means it is shown in plain text.
     */
    public int passwordVisibilityState;
    /** Set when the activation check is asked for directly (message 6): 1, with failure action 2. */
    public int isPartnerActivation;
    public int failureAction;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edimax_wifi_password, container, false);
        Bundle args = getArguments();
        if (args != null) {
            // network stays null without arguments, but finishDiyFlow writes network.password, so
            // the argument is required.
            network = args.getParcelable("NETWORK");
        }
        Objects.requireNonNull(getActivity());
        ((CameraEnrollmentActivity) getActivity()).setToolbarTitle(getResources().getString(R.string.camera_setup));
        networkNameView = view.findViewById(R.id.tv_network_name);
        passwordField = view.findViewById(R.id.et_password);
        passwordToggle = view.findViewById(R.id.imgv_password);
        passwordField.addTextChangedListener(this);

        // The field is empty at this point, so Next starts disabled.
        updateNextButtonState();
        // Starting from 2 sends the first toggle into the masking branch, so the password starts
        // hidden and the state ends at 1.
        passwordVisibilityState = 2;
        togglePasswordVisibility();
        passwordToggle.setOnClickListener(this);
        presenter = new CameraPresenter(3);
        presenter.view = this;

        if (network != null && !TextUtils.isEmpty(network.ssid)) {
            networkNameView.setText(getString(R.string.msg_network_name, network.ssid));
        }
        return view;
    }

    public final void updateNextButtonState() {
        // Only length counts: "" disables Next, while a single space enables it.
        boolean enabled = !TextUtils.isEmpty(passwordField.getText().toString());
        Objects.requireNonNull(getActivity());
        ((DIYBaseActivity)getActivity()).applyButtonTheme(enabled);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // When not visible, only the code is kept and the progress stays up. Each new code
        // overwrites pendingWhat, so only the last one is kept. Both paths return true.
        if (getIsVisible()) {
            dismissProgress();
            String tag = this.tag;
            CameraUtils.logDebug(tag, "handleMessage msg.what: " + msg.what);
            // 0 starts the cloud connection and 1 shows a connection error. 3 disconnects
            // Bluetooth pairing, then finalizes. 4 vibrates with a message and shows a setup
            // error. 2 reports a wrong password and 6 checks activation. Any other code only
            // dismisses the progress.
            switch (msg.what) {
                case 0:
                    startCloudConnection();
                    break;
                case 1:
                    showConnectionError();
                    break;
                case 3:
                    disconnectBluetoothPairing();
                    finalizeRegistration();
                    break;
                case 4:
                    vibrate(getContext().getString(R.string.camera_setup_has));
                    showSetupError();
                    break;
                case 2:
                    AnalyticsTagger.tagNoOfTimesTheRegistrationFailed(getContext(), "incorrect WiFi password");
                    ConfirmationDialogFragment confirmationDialogFragment = new ConfirmationDialogFragment();
                    // The dialog cannot be cancelled. OK calls finishDiyFlow, which reads the
                    // field again and retries the connection with whatever password is there now.
                    confirmationDialogFragment.setDialogArguments(getString(R.string.registration_failure),
                            getString(R.string.msg_we_failed_to_register),
                            null, getString(R.string.ok), new ConfirmationDialogFragment.OkCancelListener() {
                                @Override
                                public int describeContents() {
                                    return 0;
                                }

                                @Override
                                public void writeToParcel(android.os.Parcel dest, int flags) {
                                }

                                @Override
                                public void onPositive(android.content.DialogInterface dialog) {
                                    finishDiyFlow();
                                }

                                @Override
                                public void onNegative(android.content.DialogInterface dialog) {

                                }
                            });
                    confirmationDialogFragment.setCancelable(false);
                    Objects.requireNonNull(getActivity());
                    confirmationDialogFragment.show(getActivity().getSupportFragmentManager(), tag);
                    break;

                case 6:
                    CameraUtils.logDebug(logTag, "checkPartnerCameraActivationStatusAPI");
                    isPartnerActivation = 1;
                    failureAction = 2;
                    // The progress from before was dismissed on entry, so a new one is shown for
                    // the activation request.
                    showProgressWithoutTitle(getString(R.string.msg_finalizing_registration_this));
                    /*Check camera status via API */
                    SubscriptionManager.INSTANCE.request(new CameraTokenRequest(AppConfig.getInstance().macAddress),
                                           CameraRequestHandler.getInstance(), this);

                    break;
            }
        } else {
            pendingWhat = msg.what;
        }
        return true;
    }

    @Override
    public void finishDiyFlow() {
        // The password is read when finishDiyFlow runs and written into the network before
        // connecting.
        network.password = passwordField.getText().toString();
        showProgressWithoutTitle(getString(R.string.connecting_to_server));
        connectToWifi(network);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Created with no Looper argument, so it binds to the thread running onCreate, which is
        // the main thread.
        handler = new Handler(this);
    }

    public final void togglePasswordVisibility() {
        if (passwordVisibilityState == 1) {
            passwordToggle.setImageDrawable(getActivity().getDrawable(R.drawable.password_show));
            passwordToggle.setContentDescription(getString(R.string.show_password));
            passwordField.setTransformationMethod(null);
            passwordVisibilityState = 2;
        } else {
            passwordToggle.setImageDrawable(getActivity().getDrawable(R.drawable.password_hide));
            passwordToggle.setContentDescription(getString(R.string.hide_password));
            passwordField.setTransformationMethod(new PasswordTransformationMethod());
            passwordVisibilityState = 1;
        }
        // Keeps the cursor at the end of the text after the transformation changes.
        passwordField.setSelection(passwordField.length());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Checked again after every edit, so clearing the field disables Next.
        updateNextButtonState();
    }

    @Override
    public void onClick(View view) {
        // Only the password icon registers this fragment as click listener here. Other ids are
        // ignored.
        switch (view.getId()) {
            case R.id.imgv_password:
                togglePasswordVisibility();
                break;

            default:
                break;
        }
    }
}
