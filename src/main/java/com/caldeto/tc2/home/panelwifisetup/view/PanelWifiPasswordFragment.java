/*
 * Collects the Wi-Fi password for the network passed in the "NETWORK" argument. It lets the user
 * mask or unmask the password with a toggle image, and it enables the activity's next button only
 * while the field holds text. Enrollment results arrive as Handler messages on handleMessage,
 * which dismisses progress and dispatches on message.what. While the fragment is not visible,
 * handleMessage only stores the code in pendingWhat. Code 2 tags an analytics failure and shows a
 * dialog whose OK calls finishDiyFlow, which opens the "PANEL_SETUP_WIFI_SUCCESS" screen.
 */
package com.caldeto.tc2.home.panelwifisetup.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import app.analytics.AnalyticsTagger;
import camera.CameraPresenter;
import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;
import com.caldeto.tc2.customviews.TCTextView;
import com.caldeto.tc2.diy.view.DIYBaseActivity;
import com.caldeto.tc2.network.diy.model.wifi.Network;
import com.caldeto.tc2.video.edimax.enrollment.view.BaseEdimaxEnrollmentFragment;

/**
 * This Fragment takes user input for panel Wi-Fi password
 */
public class PanelWifiPasswordFragment extends BaseEdimaxEnrollmentFragment implements View.OnClickListener, Handler.Callback, TextWatcher {
    public static final int DEFAULT_CODE = 0;
    public final String TAG = PanelWifiPasswordFragment.class.getSimpleName();
    /**
     * 1 means the password is masked and 2 means it is shown; togglePasswordVisibility switches
     * between the two.
     */
    public int passwordVisibilityState;
    public TCTextView networkNameView;
    public EditText passwordField;
    public ImageView passwordToggle;

    /**
     * Stays null when the fragment has no arguments; the network name label is then left as the
     * layout sets it.
     */
    public Network selectedNetwork;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_edimax_wifi_password, container, false);
        if (null != getArguments()) {
            selectedNetwork = getArguments().getParcelable("NETWORK");
        }
        ((PanelEnrollmentActivity) getActivity()).setToolbarTitle(getResources().getString(R.string.setup_wifi));
        TCTextView headerName = rootView.findViewById(R.id.text_header);
        headerName.setText(getResources().getString(R.string.msg_tell_your_panel));
        networkNameView = rootView.findViewById(R.id.tv_network_name);
        passwordField = rootView.findViewById(R.id.et_password);
        passwordToggle = rootView.findViewById(R.id.imgv_password);
        passwordField.addTextChangedListener(this);
        // Runs once the text listener is attached, so an empty field starts with the next button
        // disabled.
        updateNextButtonState();
        // Start from the "shown" state so the toggle below masks the password
        passwordVisibilityState = 2;
        togglePasswordVisibility();
        passwordToggle.setOnClickListener(this);
        presenter = new CameraPresenter(3);
        presenter.attachView(this);
        // A null network or an empty SSID skips the label; only a non-empty SSID is formatted into
        // the message.
        if ((null != selectedNetwork) && (!TextUtils.isEmpty(selectedNetwork.ssid))) {
            networkNameView.setText(getString(R.string.msg_network_name, selectedNetwork.ssid));
        }
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The retained instance keeps selectedNetwork, the presenter and the handler across
        // activity recreation.
        setRetainInstance(true);
        // Handler(Callback) binds to the looper of the thread running onCreate, so results are
        // delivered to handleMessage on that thread.
        handler = new Handler(this);
    }

    @Override
    public void onClick(View v) {
        // Only the toggle image registers this listener; clicks from any other id fall through and
        // are ignored.
        switch (v.getId()) {
            case R.id.imgv_password:
                togglePasswordVisibility();
                break;
        }
    }


    /**
     * From state 1 it removes the transformation so the text is readable and shows the "show"
     * icon, then sets state 2. Any other state applies PasswordTransformationMethod and sets state
     * 1. For example, onCreateView sets 2, so its call takes the else branch and the field opens
     * masked.
     */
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
        // Puts the caret after the last character once the text is redrawn, so further typing
        // appends.
        passwordField.setSelection(passwordField.length());
    }

    @Override
    public boolean handleMessage(Message message) {
        // When not visible, progress stays up and the code is kept in pendingWhat for later.
        if (getIsVisible()) {
            dismissProgress();
            Log.d(TAG, "handleMessage msg.what: " + message.what);
            switch (message.what) {
                case 0:
                    showConnectionError();
                    break;
                case 1:
                    startCloudConnection();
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
                    AnalyticsTagger.tagRegistrationFailure(getContext(), "incorrect WiFi password");
                    ConfirmationDialogFragment dialogFragment = new ConfirmationDialogFragment();
                    dialogFragment.setDialogArguments(getString(R.string.registration_failure),
                            getString(R.string.msg_we_failed_to_register), null, getString(R.string.ok),
                            new ConfirmationDialogFragment.ConfirmationDialogFragmentListener() {
                                @Override
                                public void onPositiveBtnClick() {
                                    finishDiyFlow();
                                }

                                @Override
                                public void onDialogCancelled() {

                                }
                            });
                    // Not cancelable, so OK is the only way out, and it leads to finishDiyFlow.
                    dialogFragment.setCancelable(false);
                    dialogFragment.show(getActivity().getSupportFragmentManager(), TAG);
                    break;

            }
        } else {
            pendingWhat = message.what;
        }
        // Returns true for every code, including unlisted ones, so the message is treated as
        // handled.
        return true;
    }


    @Override
    public void finishDiyFlow() {
        // Does not call the base implementation; it only switches to the named screen.
        showScreen("PANEL_SETUP_WIFI_SUCCESS");
    }


    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Re-checked after every edit; the before and on callbacks have nothing to do.
        updateNextButtonState();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    public final void updateNextButtonState() {
        String ssidPassword = passwordField.getText().toString();
        // TextUtils.isEmpty is true only for null or length 0, so a single space still enables the
        // button.
        boolean isButtonEnabled = !TextUtils.isEmpty(ssidPassword);
        ((DIYBaseActivity) getActivity()).applyButtonTheme(isButtonEnabled);
    }
}
