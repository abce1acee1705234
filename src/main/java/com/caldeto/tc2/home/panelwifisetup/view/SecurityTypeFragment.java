/*
 * Shows the security type list with the current type selected and returns to the add-network
 * screen with the values it was given. The network name, user name, password and type are read
 * from the arguments in onCreate and written back under the same keys that AddNetworkFragment
 * reads, so the typed form survives the round trip. Both finishDiyFlow and initExtras write those
 * keys with the same rules.
 */
package com.caldeto.tc2.home.panelwifisetup.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.camera.util.CameraUtils;
import app.diy.fragments.BaseDiyFragment;
import wifi.adapter.WifiNameListAdapter;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.utils.UIUtils;
import com.caldeto.tc2.diy.view.DIYBaseActivity;
import com.caldeto.tc2.genericlist.TCRecyclerView;

import java.util.Objects;

public class SecurityTypeFragment extends BaseDiyFragment implements WifiNameListAdapter.WifiSelectListener {
    public WifiNameListAdapter securityAdapter;
    public TCRecyclerView securityList;

    public String networkName, securityUser, securityPassword;
    /**
     * Defaults to 0 without arguments; the adapter uses it as the starting selection.
     */
    public int securityType = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            securityType = getArguments().getInt("SECURITY_TYPE", 0);
            networkName = getArguments().getString("NETWORK_NAME", null);
            securityUser = getArguments().getString("USERNAME", null);
            securityPassword = getArguments().getString("PASSWORD", null);
        }
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_edimax_security, container, false);
        // Hides the keyboard, which may still be open from the form on the previous screen.
        UIUtils.hideKeyboardFromView(rootView, getActivity());
        Objects.requireNonNull(getActivity());
        ((PanelEnrollmentActivity) getActivity()).setToolbarTitle(getResources().getString(R.string.msg_add_new_network_small));
        securityList = rootView.findViewById(R.id.security_list);
        // The adapter gets the same label array that AddNetworkFragment indexes, this fragment as
        // its listener, and the current type.
        securityAdapter = new WifiNameListAdapter(getResources().getStringArray(R.array.edimax_security_list), this, securityType);
        securityList.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        securityList.setLayoutManager(linearLayoutManager);
        securityList.setAdapter(securityAdapter);

        Objects.requireNonNull(getActivity());
        ((DIYBaseActivity) getActivity()).setNextButtonText(getString(R.string.done_caps));
        return rootView;
    }

    @Override
    public void finishDiyFlow() {
        // Fills the base extras itself and adds the four keys, then shows WIFI_ADD_NETWORK, whose
        // onCreate reads them back.
        super.initExtras();
        extras.putInt("SECURITY_TYPE", securityType);
        if (!TextUtils.isEmpty(networkName)) {
            extras.putString("NETWORK_NAME", networkName);
        }
        // The user name goes back only when isAtLeastFour reports the type, and the password only
        // when isZero does not, so values that do not fit the type are left out; empty values are
        // never written.
        if (CameraUtils.isAtLeastFour(securityType) && !TextUtils.isEmpty(securityUser)) {
            extras.putString("USERNAME", securityUser);
        }
        if (!CameraUtils.isZero(securityType) && !TextUtils.isEmpty(securityPassword)) {
            extras.putString("PASSWORD", securityPassword);
        }
        showScreen("WIFI_ADD_NETWORK");
    }

    @Override
    public void initExtras() {
        super.initExtras();
        extras.putInt("SECURITY_TYPE", securityType);
        if (!TextUtils.isEmpty(networkName)) {
            extras.putString("NETWORK_NAME", networkName);
        }
        // Uses the same rules as finishDiyFlow, so every route off this screen carries the same
        // extras.
        if (CameraUtils.isAtLeastFour(securityType) && !TextUtils.isEmpty(securityUser)) {
            extras.putString("USERNAME", securityUser);
        }
        if (!CameraUtils.isZero(securityType) && !TextUtils.isEmpty(securityPassword)) {
            extras.putString("PASSWORD", securityPassword);
        }
    }
}
