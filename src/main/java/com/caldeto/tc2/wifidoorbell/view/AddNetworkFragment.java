/*
 * Shows a screen for typing a network name by hand. The name field is prefilled from the "ssid"
 * argument, and the user name and password views are hidden. The activity's next button is enabled
 * only while the typed name passes a WifiSecurityValidator. onCreate reads the security type
 * index, ssid and access token from the arguments. initExtras writes them back into extras
 * together with the typed name and a hidden-network flag, and onClick and finishDiyFlow call it
 * before switching screens. The host activity must be a DIYBaseActivity, because several methods
 * cast getActivity() to it.
 */
package com.caldeto.tc2.wifidoorbell.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.customviews.TCTextView;
import com.caldeto.tc2.diy.view.DIYBaseActivity;
import com.caldeto.tc2.video.camera.VideoUtils;

import app.diy.fragments.BaseDiyFragment;

import java.util.Objects;


import wifi.WifiSecurityValidator;
import kotlin.jvm.internal.Reflection;

public final class AddNetworkFragment extends BaseDiyFragment implements TextWatcher, View.OnClickListener {

    public EditText networkNameEditText;

    public TCTextView securityTypeText;

    public String[] securityTypes;

    /**
     * This is an index into securityTypes. It stays 1 unless the "SECURITY_TYPE" argument
     * overrides it.
     */
    public int securityType = 1;

    public LinearLayout passwordLayout;

    public String ssid;

    public String accessToken;

    public WifiSecurityValidator networkNameValidator;

    public AddNetworkFragment() {
        Reflection.getOrCreateKotlinClass(AddNetworkFragment.class).getSimpleName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Passing the current field as the default keeps 1 when the key is absent.
            securityType = getArguments().getInt("SECURITY_TYPE", securityType);
            ssid = getArguments().getString("ssid", null);
            accessToken = getArguments().getString("access token");
        }
        securityTypes = getResources().getStringArray(R.array.skybell_securoty_list);
        // Retaining the instance keeps these fields across configuration changes instead of
        // re-reading arguments into a new fragment.
        setRetainInstance(true);

        ((DIYBaseActivity) Objects.requireNonNull(getActivity())).setBackgroundColor(R.color.white);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edimax_add_network, container, false);
        Objects.requireNonNull(getActivity()).setTitle(getResources().getString(R.string.msg_add_new_network_small));
        networkNameValidator = new WifiSecurityValidator(3);

        view.findViewById(R.id.ll_security_type).setOnClickListener(this);
        networkNameEditText = view.findViewById(R.id.edit_txt_network_name);
        securityTypeText = view.findViewById(R.id.tv_security_type);

        EditText userNameEditText = view.findViewById(R.id.edit_txt_user_name);
        if (userNameEditText != null) {
            userNameEditText.setVisibility(View.GONE);
        }
        passwordLayout = view.findViewById(R.id.ll_password);
        if (passwordLayout != null) {
            passwordLayout.setVisibility(View.GONE);
        }
        ((DIYBaseActivity) Objects.requireNonNull(getActivity())).setNextButtonText(getString(R.string.connect));
        // The initial button state depends only on whether an ssid argument exists, even an empty
        // one. Later edits re-evaluate it through onTextChanged.
        boolean enableNext = null != ssid;

        ((DIYBaseActivity) Objects.requireNonNull(getActivity())).applyButtonTheme(enableNext);
        if (securityTypeText != null) {
            // securityType must be a valid index into the loaded array. With the default of 1, the
            // array needs at least two entries.
            securityTypeText.setText(securityTypes != null ? securityTypes[securityType] : null);
        }
        if (!TextUtils.isEmpty(ssid) && networkNameEditText != null) {
            networkNameEditText.setText(ssid);
        }
        if (networkNameEditText != null) {
            // The listener is attached after the prefill, so setText(ssid) does not trigger
            // validation or change the button state.
            networkNameEditText.addTextChangedListener(this);
        }

        return view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (networkNameValidator != null) {
            String networkName = "";
            if (networkNameEditText != null && networkNameEditText.getText() != null) {
                networkName = networkNameEditText.getText().toString();
            }
            // Validation re-checks the whole field text on every change, not only the changed
            // range in s.
            boolean enableNext = networkNameValidator.isValid(networkName);
            ((DIYBaseActivity) Objects.requireNonNull(getActivity())).applyButtonTheme(enableNext);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void initExtras() {
        super.initExtras();
        extras.putInt("SECURITY_TYPE", securityType);
        // The "ssid" key is written only for a non-empty field, so a cleared field adds no name.
        if (!TextUtils.isEmpty(Objects.requireNonNull(networkNameEditText).getText().toString())) {
                extras.putString("ssid", networkNameEditText.getText().toString());
        }
        extras.putString("access token", accessToken);
        // This flag is set unconditionally on every call, whatever security type is chosen.
        extras.putBoolean("hiddenNetwork", true);

    }

    @Override
    public void onClick(View v) {
        if (null != v && v.getId() == R.id.ll_security_type) {
            // Extras are filled before showScreen so the security screen receives the current
            // type, name and token.
            initExtras();
            showScreen("WIFI_SECURITY");
        }
    }

    @Override
    public void navigateBackToRoot() {
        VideoUtils.showDiyExitDialog(getActivity(), getChildFragmentManager());
    }

    @Override
    public void finishDiyFlow() {
        initExtras();
        showScreen("CONFIGURATION_COMPLETE");
    }
}
