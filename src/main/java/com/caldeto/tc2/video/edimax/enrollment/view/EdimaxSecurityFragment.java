package com.caldeto.tc2.video.edimax.enrollment.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.devices.RadioTextListAdapter;
import app.diy.fragments.BaseDiyFragment;
import app.events4.AppConfig;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.utils.ConnectivityUtils;
import com.caldeto.tc2.core.utils.UIUtils;
import com.caldeto.tc2.diy.view.DIYBaseActivity;
import com.caldeto.tc2.genericlist.TCRecyclerView;

import java.util.Objects;

/**
 * The Class EdimaxSecurityFragment.
 * <p>
 * The Edimax security fragment for device onboarding flow
 */
public class EdimaxSecurityFragment extends BaseDiyFragment implements RadioTextListAdapter.RadioTextListener {

    /**
     * The security type.
     */
    public int securityType;

    /**
     * The network name.
     */
    public String networkName;

    /**
     * The username.
     */
    public String username;

    /**
     * The password.
     */
    public String password;

    /**
     * The recycler view.
     */
    public TCRecyclerView securityList;

    /**
     * The list adapter.
     */
    public RadioTextListAdapter securityAdapter;

    /**
     * securityType stays 0 unless onCreate finds the "SECURITY_TYPE" argument, and getInt there
     * also falls back to 0.
     */
    public EdimaxSecurityFragment() {
        securityType = 0;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // get arguments
        if (getArguments() != null) {
            // Missing keys leave the type at 0 and the strings null. The isEmpty checks at packing
            // time then leave those null strings out of the bundle.
            securityType = getArguments().getInt("SECURITY_TYPE", 0);
            networkName = getArguments().getString("NETWORK_NAME", null);
            username = getArguments().getString("USERNAME", null);
            password = getArguments().getString("PASSWORD", null);
        }

        // this fragment will have selectable menu items
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {

        // Inflate the layout
        View view = inflater.inflate(R.layout.fragment_edimax_security, container, false);

        // hide keyboard on child views tap
        UIUtils.hideKeyboardFromView(view, getActivity());

        // update toolbar
        ((CameraEnrollmentActivity) Objects.requireNonNull(getActivity())).setToolbarTitle(getResources().getString(R.string.msg_add_new_network_small));

        // recycler view
        securityList = view.findViewById(R.id.security_list);

        // default security list
        String[] securityArray = getResources().getStringArray(R.array.edimax_security_list);
        // Only the provision code "CA", in any letter case, swaps in the alternate list. Every
        // other code keeps the default list.
        if (AppConfig.getInstance().getProvisionCode().equalsIgnoreCase("CA")) {
            // security list for C2
            securityArray = getResources().getStringArray(R.array.edimax_c2_security_list);
        }

        securityAdapter = new RadioTextListAdapter(securityArray, this, securityType);

        // Tells the RecyclerView that adapter content changes never alter its own size, so it can
        // skip a full relayout.
        securityList.setHasFixedSize(true);

        // using a linear layout manager for the recycler view
        LinearLayoutManager securityLayoutManager = new LinearLayoutManager(getActivity());
        securityList.setLayoutManager(securityLayoutManager);

        // specify the adapter for the recycler view
        securityList.setAdapter(securityAdapter);

        // update toolbar button text
        ((DIYBaseActivity) Objects.requireNonNull(getActivity())).setNextButtonText(getString(R.string.done_caps));

        return view;
    }

    @Override
    public void finishDiyFlow() {
        // Packs the same keys as initExtras below and then navigates, so both key sets must be
        // changed together.
        super.initExtras();

        // add security type and info
        extras.putInt("SECURITY_TYPE", securityType);

        // A null or empty network name is left out of the bundle rather than stored as an empty
        // string.
        if(!TextUtils.isEmpty(networkName))
            extras.putString("NETWORK_NAME", networkName);

        // username
        if ((securityType >= 4) && !TextUtils.isEmpty(username)) {
            extras.putString("USERNAME", username);
        }

        // password for only secure security
        if (!ConnectivityUtils.isZeroCode(securityType) && !TextUtils.isEmpty(password)) {
            extras.putString("PASSWORD", password);
        }

        // Show Add Wifi Network Screen
        showScreen("WIFI_ADD_NETWORK");
    }

    @Override
    public void initExtras() {
        super.initExtras();

        // add security type and info
        extras.putInt("SECURITY_TYPE", securityType);

        if(!TextUtils.isEmpty(networkName))
            extras.putString("NETWORK_NAME", networkName);

        // username
        if ((securityType >= 4) && !TextUtils.isEmpty(username)) {
            extras.putString("USERNAME", username);
        }

        // password for only secure security
        if (!ConnectivityUtils.isZeroCode(securityType) && !TextUtils.isEmpty(password)) {
            extras.putString("PASSWORD", password);
        }
    }
}
