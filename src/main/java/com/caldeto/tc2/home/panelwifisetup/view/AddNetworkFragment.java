/*
 * Collects the network name, an optional user name and a password for a panel's Wi‑Fi setup, and
 * passes them on through the fragment's extras. The security type index comes from the arguments
 * and decides which fields are shown and filled in. Every edit to the three fields re-runs
 * DiyBleUtil.isValidCredentials, and the result drives the next button's theme. Tapping the
 * security row saves the fields into extras under the keys SecurityTypeFragment reads, then opens
 * the WIFI_SECURITY screen. Messages posted to the handler are routed through handleMessage, and
 * any that arrive while the fragment is not visible are only recorded.
 */
package com.caldeto.tc2.home.panelwifisetup.view;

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

import app.error.ApiException;
import app.camera.util.CameraUtils;
import app.telvevik.TelveVikPresenter;
import app.diy.DiyBleUtil;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;
import com.caldeto.tc2.customviews.TCTextView;
import com.caldeto.tc2.diy.view.DIYBaseActivity;

/**
 * The class is its own TextWatcher and Handler.Callback, so one instance gets the edits from all
 * three fields and every message posted to handler.
 */
public class AddNetworkFragment extends BasePanelEnrollmentFragment implements View.OnClickListener
        , TextWatcher, Handler.Callback {
    public EditText userNameEdit, networkNameEdit, passwordEdit;

    public TCTextView securityTypeText;
    public ImageView passwordToggleImage;
    public LinearLayout passwordLayout;

    /**
     * Holds 0 while the password field masks its text and 1 while it shows the text;
     * togglePasswordVisibility flips it together with the icon and the transformation.
     */
    public int passwordHidden;
    /**
     * Labels indexed by securityTypeIndex; onCreateView reads edimaxSecList[securityTypeIndex], so
     * an index from the arguments outside the array's range throws ArrayIndexOutOfBoundsException.
     */
    public String[] edimaxSecList;

    public final String TAG = AddNetworkFragment.class.getSimpleName();
    /**
     * Stays 0 when there are no arguments or when SECURITY_TYPE is missing.
     */
    public int securityTypeIndex = 0;
    public String networkName, securityPassword, securityUser;
    public DiyBleUtil securityValidator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These are the same four keys that SecurityTypeFragment writes into its extras; string
        // keys that are missing leave the fields null.
        if (getArguments() != null) {
            securityTypeIndex = getArguments().getInt("SECURITY_TYPE", 0);
            networkName = getArguments().getString("NETWORK_NAME", null);
            securityUser = getArguments().getString("USERNAME", null);
            securityPassword = getArguments().getString("PASSWORD", null);
        }
        // Passing this as the callback sends every posted message to handleMessage below.
        handler = new Handler(this);
        edimaxSecList = getResources().getStringArray(R.array.edimax_security_list);
        // Retaining the instance keeps these fields when the activity is recreated, so the values
        // read from the arguments survive a configuration change.
        setRetainInstance(true);
        ((DIYBaseActivity)getActivity()).setBackgroundColor(R.color.white);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_edimax_add_network, container, false);
        ((PanelEnrollmentActivity)getActivity()).setToolbarTitle(getResources().getString(R.string.msg_add_new_network_small));
        securityValidator = new DiyBleUtil();

        LinearLayout securityTypeLayout = rootView.findViewById(R.id.ll_security_type);
        securityTypeLayout.setOnClickListener(this);

        networkNameEdit = rootView.findViewById(R.id.edit_txt_network_name);
        securityTypeText = rootView.findViewById(R.id.tv_security_type);
        userNameEdit = rootView.findViewById(R.id.edit_txt_user_name);
        passwordEdit = rootView.findViewById(R.id.edit_txt_password);
        passwordLayout = rootView.findViewById(R.id.ll_password);
        passwordToggleImage = rootView.findViewById(R.id.imgv_password);

        ((DIYBaseActivity) getActivity()).setNextButtonText(getString(R.string.connect));
        passwordToggleImage.setOnClickListener(this);

        // Seeding 1 and toggling once means the view always starts with the text masked and the
        // hide icon showing.
        passwordHidden = 1;
        togglePasswordVisibility();

        securityTypeText.setText(edimaxSecList[securityTypeIndex]);

        if (!TextUtils.isEmpty(networkName)) {
            networkNameEdit.setText(networkName);
        }
        // Picks the layout from the CameraUtils helpers. When isZero reports the index, both
        // credential fields are hidden. When isAtLeastFour reports it, the user name and the
        // password are shown and filled in. Otherwise only the password row is shown.
        if (CameraUtils.isZero(securityTypeIndex)) {
            userNameEdit.setVisibility(View.GONE);
            passwordLayout.setVisibility(View.GONE);
        } else if (CameraUtils.isZero(securityTypeIndex) || CameraUtils.isAtLeastFour(securityTypeIndex)) {
            userNameEdit.setVisibility(View.VISIBLE);
            passwordLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(securityUser)) {
                userNameEdit.setText(securityUser);
            }
            if (!TextUtils.isEmpty(securityPassword)) {
                passwordEdit.setText(securityPassword);
            }
        } else {
            userNameEdit.setVisibility(View.GONE);
            passwordLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(securityPassword)) {
                passwordEdit.setText(securityPassword);
            }
        }

        // The listeners are attached after the fields are filled in, so the setText calls above do
        // not fire onTextChanged; the starting state is checked explicitly a few lines below
        // instead.
        networkNameEdit.addTextChangedListener(this);
        userNameEdit.addTextChangedListener(this);
        passwordEdit.addTextChangedListener(this);

        presenter = new TelveVikPresenter(1);
        presenter.attachView(this);

        // Checks the values from the arguments, which may be null, rather than the field contents,
        // and sets the button theme before the user types anything.
        boolean isValid = securityValidator.isValidCredentials(securityPassword, securityTypeIndex, networkName, securityUser);
        ((DIYBaseActivity) getActivity()).applyButtonTheme(isValid);
        return rootView;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // When the fragment is hidden, the code and the data bundle go into pendingWhat and
        // pendingBundle and nothing else happens; true is returned either way, so the message
        // counts as handled.
        if (getIsVisible()) {
            dismissProgress();
            CameraUtils.logDebug(TAG, "handleMessage msg.what: " + msg.what);
            switch (msg.what) {
                case 0:
                    startCloudConnection();
                    break;
                case 1:
                    showConnectionError();
                    break;
                case 2:
                    // The dialog cannot be cancelled, so its button is the only way out, and it
                    // leads to PANEL_SETUP_WIFI through navigateBackToRoot.
                    ConfirmationDialogFragment confirmationDialogFragment1 = new ConfirmationDialogFragment();
                    confirmationDialogFragment1.setDialogArguments(getString(R.string.registration_failure),
                            getString(R.string.msg_we_failed_to_register),
                            null,
                            getString(R.string.ok),
                            new ConfirmationDialogFragment.IDialogResultListener() {
                                @Override
                                public void onDialogButtonClick(int which) {
                                    navigateBackToRoot();
                                }
                            });
                    confirmationDialogFragment1.setCancelable(false);
                    confirmationDialogFragment1.show(getActivity()
                            .getSupportFragmentManager(), TAG);
                    break;
                case 3:
                    // Pairing is dropped before finalizeRegistration runs.
                    disconnectBluetoothPairing();
                    finalizeRegistration();
                    break;
                case 4:
                    showSetupError();
                    break;
                default:
            }
        } else {
            pendingWhat = msg.what;
            pendingBundle = msg.getData();
        }
        return true;
    }

    @Override
    public void onCompleted(BaseResponseModel responseObject) {

    }

    @Override
    public void onDeviceRemoved(int requestCode) {

    }

    @Override
    public void onApiFailure(int requestCode, ApiException error) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on each change to any of the three fields, because the same watcher is attached to
        // all of them; a field that is still null counts as an empty string.
        boolean isValid = securityValidator.isValidCredentials(passwordEdit != null ? passwordEdit.getText() : "", securityTypeIndex, networkNameEdit != null ? networkNameEdit.getText().toString() : ""
                , userNameEdit != null ? userNameEdit.getText().toString() : "");
        ((DIYBaseActivity) getActivity()).applyButtonTheme(isValid);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.imgv_password) {
            togglePasswordVisibility();
        } else if (id == R.id.ll_security_type) {
            // Extras are filled before the screen change so that what was typed here is carried to
            // the security screen and comes back afterwards.
            initExtras();
            showScreen("WIFI_SECURITY");
        }
    }

    public final void togglePasswordVisibility() {
        if (passwordHidden == 0) {
            passwordToggleImage.setImageDrawable(getActivity().getDrawable(R.drawable.password_show));
            passwordEdit.setTransformationMethod(null);
            passwordHidden = 1;
        } else {
            passwordToggleImage.setImageDrawable(getActivity().getDrawable(R.drawable.password_hide));
            passwordEdit.setTransformationMethod(new PasswordTransformationMethod());
            passwordHidden = 0;
        }
        // Moves the cursor to the end of the text after the transformation is swapped.
        passwordEdit.setSelection(passwordEdit.length());
    }

    @Override
    public void initExtras() {
        super.initExtras();
        extras.putInt("SECURITY_TYPE", securityTypeIndex);
        if (!TextUtils.isEmpty(networkNameEdit.getText().toString())) {
            extras.putString("NETWORK_NAME", networkNameEdit.getText().toString());
        }
        // A typed user name is kept only when isAtLeastFour reports the index, and a password only
        // when isZero does not, which matches the fields onCreateView shows for that index; empty
        // text is never written.
        if (CameraUtils.isAtLeastFour(securityTypeIndex) && !TextUtils.isEmpty(userNameEdit.getText().toString())) {
            extras.putString("USERNAME", userNameEdit.getText().toString());
        }
        if (!CameraUtils.isZero(securityTypeIndex) && !TextUtils.isEmpty(passwordEdit.getText().toString())) {
            extras.putString("PASSWORD", passwordEdit.getText().toString());
        }
    }

    @Override
    public void finishDiyFlow() {
        // The progress message is shown before the switch to the success screen.
        showProgressWithoutTitle(getString(R.string.connecting_to_server));
        showScreen("PANEL_SETUP_WIFI_SUCCESS");
    }

    @Override
    public void navigateBackToRoot() {
        showScreen("PANEL_SETUP_WIFI");
    }

}
