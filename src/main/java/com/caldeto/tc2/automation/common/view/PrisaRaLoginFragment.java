/*
 * Login screen for partner-device accounts. On creation it reads the device type from the
 * PrisaRaEnrollmentState singleton, sets the title and logo, and wires one shared TextWatcher to
 * both fields. The TextWatcher strips certain characters and enables the login button once both
 * fields hold text. performLogin sends a type-specific request through SubscriptionManager with
 * AutomationRequestHandler. The answers return through onDeviceRemoved, onCompleted and
 * onApiFailure, keyed by API keys 93 and 98. On success the credentials and the returned locations
 * are stored, and the flow either finishes or moves to a no-location screen.
 */
package com.caldeto.tc2.automation.common.view;

import android.view.inputmethod.EditorInfo;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcel;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.automation.common.data.model.DeviceLocationInfo;
import com.caldeto.tc2.automation.common.data.model.PrisaRaEnrollmentDataState;
import com.caldeto.tc2.automation.common.data.model.PrisaRaEnrollmentState;
import com.caldeto.tc2.automation.prisara.lyric.data.model.response.LyricLocationsResponse;
import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;
import com.caldeto.tc2.customviews.TCPasswordEditText;
import com.caldeto.tc2.customviews.TCTextView;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.error.ApiException;
import partner.DeviceType;
import app.diy.fragments.BaseDiyFragment;
import app.camera.util.CameraUtils;
import app.lyric.request.LyricLoginRequest;
import subscription.SubscriptionManager;
import app.location5.DeviceLocationResponse;
import tccrequests.TccLocationRequest;
import app.automation3.AutomationRequestHandler;

public class PrisaRaLoginFragment extends BaseDiyFragment implements View.OnClickListener, TextView.OnEditorActionListener {
    public static final String TAG = PrisaRaLoginFragment.class.getSimpleName();

    public EditText usernameEditText;

    public TCPasswordEditText passwordEditText;
    public Button loginButton;

    public TCTextView logoTextView;

    public PrisaRaEnrollmentState enrollmentState;

    /**
     * Set in onTextChanged and read in afterTextChanged to decide whether login is enabled.
     */
    public boolean isUsernameEntered;

    public boolean isPasswordEntered;

    /**
     * Both buttons only dismiss the dialog. writeToParcel only logs and writes no data.
     */
    public final ConfirmationDialogFragment.OkCancelListener errorDialogListener = new ConfirmationDialogFragment.OkCancelListener() {
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void onNegative(DialogInterface dialogInterface) {
            dialogInterface.dismiss();
        }

        @Override
        public void onPositive(DialogInterface dialogInterface) {
            dialogInterface.dismiss();
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            CameraUtils.logInfo(PrisaRaLoginFragment.TAG, "writeToParcel");
        }
    };
    public int partnerDeviceTypeId = -1;
    /**
     * A single watcher serves both fields, so every callback re-reads both fields instead of the
     * one that changed.
     */
    public final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            String text = editable.toString();
            int length = text.length();
            boolean enableLogin = false;
            if (length > 0) {
                int i = AppHelper.DEFAULT_VALUE;
                // Drop a lone whitespace character or a newly typed character that forms a disallowed sequence
                Matcher matcher = Pattern.compile("(')|(--)|(<)|(>)").matcher(text);
                boolean found = matcher.find();
                // The first match of a quote, a double dash, < or > loses its last character, and
                // a single whitespace character is removed outright. For example, "ab<" becomes
                // "ab" and "a--" becomes "a-". Editing the Editable here triggers afterTextChanged
                // again, which rechecks the shortened text.
                if ((text.length() == 1 && text.matches("\\s+")) || found) {
                    int end = found ? matcher.end() : length;
                    editable.delete(end - 1, end);
                }
            }
            PrisaRaLoginFragment prisaRaLoginFragment = PrisaRaLoginFragment.this;
            // onTextChanged set these flags from the text before the deletion above. The
            // re-entrant call made by the deletion recomputes them.
            if (prisaRaLoginFragment.isUsernameEntered && prisaRaLoginFragment.isPasswordEntered) {
                enableLogin = true;
            }
            prisaRaLoginFragment.loginButton.setEnabled(enableLogin);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            CameraUtils.logInfo(PrisaRaLoginFragment.TAG, "beforeTextChanged");
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            PrisaRaLoginFragment prisaRaLoginFragment = PrisaRaLoginFragment.this;
            // onTextChanged runs before afterTextChanged, so the flags are current when the login
            // button state is decided.
            prisaRaLoginFragment.isUsernameEntered = !TextUtils.isEmpty(prisaRaLoginFragment.usernameEditText.getText().toString());
            PrisaRaLoginFragment fragment = PrisaRaLoginFragment.this;
            fragment.isPasswordEntered = !TextUtils.isEmpty(fragment.passwordEditText.getText().toString());
        }
    };

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Keeps this fragment instance across configuration changes, so its fields and flags
        // survive rotation.
        setRetainInstance(true);
        View inflate = layoutInflater.inflate(R.layout.fragment_partner_devices_login, viewGroup, false);
        PrisaRaEnrollmentState instance = PrisaRaEnrollmentState.getInstance();
        this.enrollmentState = instance;
        // Read from the singleton that PrisaRaEnrollmentActivity fills in before building
        // its flow.
        int mPartnerDeviceTypeId = instance.getmPartnerDeviceTypeId();
        this.partnerDeviceTypeId = mPartnerDeviceTypeId;
        if (mPartnerDeviceTypeId == DeviceType.LYRIC) {
            ((PrisaRaEnrollmentActivity) getActivity()).setToolbarTitle(getResources().getString(R.string.resideo));
        } else if (mPartnerDeviceTypeId == DeviceType.TCC) {
            ((PrisaRaEnrollmentActivity) getActivity()).setToolbarTitle(getResources().getString(R.string.tcc));
        }
        this.logoTextView = (TCTextView) inflate.findViewById(R.id.partner_devices_logo_text_view);
        this.usernameEditText = (EditText) inflate.findViewById(R.id.partner_devices_edit_txt_username);
        this.passwordEditText = (TCPasswordEditText) inflate.findViewById(R.id.partner_devices_edit_txt_password);
        this.loginButton = (Button) inflate.findViewById(R.id.partner_devices_btn_login);
        // For every listed type, the logo is set and the shared enrollment data is cleared. An
        // unlisted type leaves both as they were.
        int i = this.partnerDeviceTypeId;
        if (i == DeviceType.LYRIC) {
            this.logoTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.ic_homes_logo_lyric);
            PrisaRaEnrollmentDataState.clearEnrollmentState();
        } else if (i == DeviceType.TCC) {
            this.logoTextView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_honeywellhome_tcc, 0, 0);
            PrisaRaEnrollmentDataState.clearEnrollmentState();
        } else if (i == DeviceType.CHAMBERLAIN) {
            this.logoTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.logo_chamberlain);
            PrisaRaEnrollmentDataState.clearEnrollmentState();
        } else if (i == DeviceType.AUGUST) {
            this.logoTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.logo_august);
            PrisaRaEnrollmentDataState.clearEnrollmentState();
        } else if (i == DeviceType.CARRIER) {
            this.logoTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.ic_carrier_logo);
            PrisaRaEnrollmentDataState.clearEnrollmentState();
        }
        this.passwordEditText.setOnEditorActionListener(this);
        this.loginButton.setOnClickListener(this);
        this.usernameEditText.addTextChangedListener(this.textWatcher);
        this.passwordEditText.addTextChangedListener(this.textWatcher);
        return inflate;
    }

    /**
     * Failures for any other API key are ignored after the progress dialog closes. Key 93 always
     * shows the generic invalid-credentials text and logs the error code. Key 98 shows the
     * exception's message and falls back to the generic text when that message is null.
     */
    @Override
    public void onApiFailure(int apiKey, ApiException apiException) {
        dismissProgress();
        String str = null;
        if (!(apiKey == 93 || apiKey == 98)) {
            return;
        }
        if (apiKey != 93) {
            str = apiException.message;
            if (str == null) {
                str = getString(R.string.msg_invalid_username_or_password);
            }
        } else {
            CameraUtils.logDebug(TAG, apiException.errorCode + " Result code :: message" + apiException.getMessage());
            str = getString(R.string.msg_invalid_username_or_password);
        }
        showLoginErrorDialog(str);
    }

    @Override
    public void onCompleted(BaseResponseModel baseResponseModel) {
        String str;
        dismissProgress();
        int apiKey = -1;
        if (baseResponseModel != null) {
            apiKey = baseResponseModel.getApiKey();
        }
        // Credentials are saved in the enrollment state only after a successful response for key
        // 93 or 98.
        if (apiKey == 93 || apiKey == 98) {
            this.enrollmentState.setUsername(this.usernameEditText.getText().toString());
            this.enrollmentState.setPassword(this.passwordEditText.getText().toString());
            int mPartnerDeviceTypeId = PrisaRaEnrollmentState.getInstance().getmPartnerDeviceTypeId();
            ArrayList<DeviceLocationInfo> locations = null;
            if (mPartnerDeviceTypeId == DeviceType.LYRIC) {
                // This cast assumes that a LYRIC login always answers with a
                // LyricLocationsResponse, and the TCC branch assumes a DeviceLocationResponse in
                // the same way.
                LyricLocationsResponse lyricLocationsResponse = (LyricLocationsResponse) baseResponseModel;
                if (lyricLocationsResponse != null) {
                    locations = lyricLocationsResponse.locations;
                }
            } else if (mPartnerDeviceTypeId == DeviceType.TCC) {
                DeviceLocationResponse deviceLocationResponse = (DeviceLocationResponse) baseResponseModel;
                if (deviceLocationResponse != null) {
                    locations = deviceLocationResponse.deviceLocations;
                }
            }
            initExtras();
            // A null or empty location list moves to the matching no-location step. Types other
            // than LYRIC and TCC stop here without navigating.
            if (locations == null || locations.size() <= 0) {
                if (mPartnerDeviceTypeId == DeviceType.LYRIC) {
                    str = "LYRIC_NO_LOCATION";
                } else if (mPartnerDeviceTypeId == DeviceType.TCC) {
                    str = "TCC_NO_LOCATION";
                } else {
                    return;
                }
                showScreen(str);
                return;
            }
            // The location list is handed to the shared enrollment data before the flow finishes,
            // so the next screens can read it.
            PrisaRaEnrollmentDataState.getInstance().setPartnerDeviceLocationInfoList(locations);
            finishDiyFlow();
        }
    }

    public final void showLoginErrorDialog(String str) {
        ConfirmationDialogFragment confirmationDialogFragment = new ConfirmationDialogFragment();
        confirmationDialogFragment.setDialogArguments(getString(R.string.login_error), str, getString(R.string.ok), null, this.errorDialogListener);
        // With cancelling turned off, the only way to close the dialog is the single OK button.
        // The negative label is null.
        confirmationDialogFragment.setCancelable(false);
        confirmationDialogFragment.show(getFragmentManager(), "lyric_login_error_dialog_id");
    }

    @Override
    public int getTitleRes() {
        return 8;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.partner_devices_btn_login) {
            performLogin();
        }
    }

    @Override
    public void onDeviceRemoved(int apiKey) {
        if (apiKey == 93 || apiKey == 98) {
            showProgressWithoutTitle(getString(R.string.connecting));
        }
    }

    /**
     * Only the password field's Done or Go action starts login, and only when both fields are
     * non-empty. In that case it returns true to consume the event. Every other case returns false
     * so that default handling continues.
     */
    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (textView.getId() != R.id.partner_devices_edit_txt_password) {
            return false;
        }
        String username = this.usernameEditText.getText().toString();
        String password = this.passwordEditText.getText().toString();
        if ((actionId != EditorInfo.IME_ACTION_DONE && actionId != EditorInfo.IME_ACTION_GO) || TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
            return false;
        }
        performLogin();
        return true;
    }

    public final void performLogin() {
        BaseRequestModel baseRequestModel;
        String username = this.usernameEditText.getText().toString();
        String password = this.passwordEditText.getText().toString();
        int i = this.partnerDeviceTypeId;
        // The request type is chosen from the type ID cached in onCreateView. LYRIC sends a
        // LyricLoginRequest, and TCC sends a TccLocationRequest that carries the same credentials.
        if (i == DeviceType.LYRIC) {
            baseRequestModel = new LyricLoginRequest(username, password);
        } else {
            baseRequestModel = i == DeviceType.TCC ? new TccLocationRequest(username, password) : null;
        }
        SubscriptionManager.INSTANCE.request(baseRequestModel, AutomationRequestHandler.getInstance(), this);
    }
}
