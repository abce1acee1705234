/*
 * Lets the user pick a Wi-Fi security type from a fixed string array. The choice is passed, with
 * the ssid and access token taken from the arguments, to the ADD_NEW_NETWORK screen. The selected
 * index lives in securityType, which the adapter receives at creation and onItemSelected updates
 * while refreshing the old and new rows. finishDiyFlow fills the extras and shows that screen
 * instead of calling the base finishDiyFlow.
 */
package com.caldeto.tc2.wifidoorbell.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.utils.UIUtils;
import com.caldeto.tc2.diy.view.DIYBaseActivity;
import com.caldeto.tc2.genericlist.TCRecyclerView;
import com.caldeto.tc2.video.camera.VideoUtils;

import adapters.StringListAdapter;
import app.diy.fragments.BaseDiyFragment;

public final class WifiDoorBellSecurityFragment extends BaseDiyFragment implements StringListAdapter.ItemSelectListener {
    public String accessToken;
    public StringListAdapter adapter;
    public TCRecyclerView securityList;
    /**
     * Index into skybell_securoty_list. It defaults to 1 when the arguments lack the key, but
     * stays 0 when there are no arguments at all.
     */
    public int securityType;
    public String ssid;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle bundle2 = getArguments();
        if (bundle2 != null) {
            this.securityType = bundle2.getInt("SECURITY_TYPE", 1);
            Bundle bundle3 = getArguments();
            this.ssid = bundle3.getString("ssid", null);
            Bundle bundle4 = getArguments();
            this.accessToken = bundle4.getString("access token");
        }
        // Retained so the chosen securityType survives configuration changes; a retained instance
        // does not run onCreate again.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = androidx.activity.e_2.d(layoutInflater, "inflater", R.layout.fragment_edimax_security, viewGroup, false, "inflater.inflate(R.layou…curity, container, false)");
        UIUtils.hideKeyboardFromView(view, getActivity());
        ((DIYBaseActivity) getActivity()).setTitle(getResources().getString(R.string.msg_add_new_network_small));
        this.securityList = (TCRecyclerView) view.findViewById(R.id.security_list);
        String[] stringArray = getResources().getStringArray(R.array.skybell_securoty_list);
        this.adapter = new StringListAdapter(stringArray, this, this.securityType);
        TCRecyclerView tCRecyclerView = this.securityList;
        tCRecyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        TCRecyclerView tCRecyclerView2 = this.securityList;
        tCRecyclerView2.setLayoutManager(linearLayoutManager);
        TCRecyclerView tCRecyclerView3 = this.securityList;
        tCRecyclerView3.setAdapter(this.adapter);
        ((DIYBaseActivity) getActivity()).setNextButtonText(getString(R.string.done_caps));
        return view;
    }

    @Override
    public void finishDiyFlow() {
        // Only the base initExtras runs here, and the same three keys as in initExtras are then
        // written by hand.
        super.initExtras();
        this.extras.putInt("SECURITY_TYPE", this.securityType);
        this.extras.putString("ssid", this.ssid);
        this.extras.putString("access token", this.accessToken);
        // Shows ADD_NEW_NETWORK directly instead of calling the base finishDiyFlow.
        showScreen("ADD_NEW_NETWORK");
    }

    @Override
    public void initExtras() {
        super.initExtras();
        this.extras.putInt("SECURITY_TYPE", this.securityType);
        this.extras.putString("ssid", this.ssid);
        this.extras.putString("access token", this.accessToken);
    }

    @Override
    public void navigateBackToRoot() {
        VideoUtils.showDiyExitDialog(getActivity(), getChildFragmentManager());
    }

    @Override
    public void onItemSelected(int i2) {
        // Refresh the previously selected row and the newly selected one
        RecyclerView.Adapter previousAdapter = this.adapter;
        previousAdapter.notifyItemChanged(this.securityType);
        this.securityType = i2;
        RecyclerView.Adapter currentAdapter = this.adapter;
        currentAdapter.notifyItemChanged(this.securityType);
    }
}
