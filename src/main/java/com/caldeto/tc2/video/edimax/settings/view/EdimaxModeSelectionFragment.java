/*
 * Shows the night vision mode as a list of radio items and sends the chosen mode to the host
 * activity. onCreate reads the PartnerCameraSetting from the fragment arguments, and onCreateView
 * builds the list from its night mode. Each radio click changes that same object, passes it to the
 * host through CameraStateCallbacks, and rebuilds the list so the selection matches the stored
 * value.
 */
package com.caldeto.tc2.video.edimax.settings.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.settings.adapter.SettingsAdapter;

import app.camera.settings.CameraStateCallbacks;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.settings.SettingsItem;
import com.caldeto.tc2.core.utils.CameraSettingsUtils;
import com.caldeto.tc2.core.view.BaseFragment;
import com.caldeto.tc2.video.camera.data.model.response.PartnerCameraSetting;

import java.util.ArrayList;

public class EdimaxModeSelectionFragment extends BaseFragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    public ArrayList<SettingsItem> settingsItems;
    public PartnerCameraSetting cameraSetting;
    public RecyclerView recyclerView;
    public SettingsAdapter adapter;
    public CameraStateCallbacks callback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            cameraSetting = getArguments().getParcelable("edimax_settings");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.

                inflate(R.layout.fragment_edimax_device_info, container, false);

        recyclerView = view.findViewById(R.id.rv_edimax_device_info);
        // This reads cameraSetting, so the fragment needs the edimax_settings argument, because
        // onCreate never restores the setting from saved state.
        settingsItems = CameraSettingsUtils.buildNightVisionItems(cameraSetting.getNightMode());
        adapter = new SettingsAdapter(getContext(), settingsItems, this);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        return view;
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.radio_item || v.getId() == R.id.radio_selection) {
            // Tags hold string resource ids, and equals compares them as boxed Integers. The
            // mapping is auto to 2, off to 0 and on to 1. A tag that matches none of these leaves
            // the mode unchanged, but the setting is still applied and the list redrawn.
            if (v.getTag().equals(R.string.auto)) {
                cameraSetting.setNightMode(2);
            } else if (v.getTag().equals(R.string.off)) {
                cameraSetting.setNightMode(0);
            } else if (v.getTag().equals(R.string.on)) {
                cameraSetting.setNightMode(1);
            }
            callback.applySetting(cameraSetting);
            callback.hideControls();
            // The list is rebuilt from the stored mode rather than by toggling views, which keeps
            // the radio state in step with cameraSetting.
            settingsItems = CameraSettingsUtils.buildNightVisionItems(cameraSetting.getNightMode());
            adapter.items = settingsItems;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement CameraStateCallbacks, because any other context makes this cast
        // throw ClassCastException.
        callback = (CameraStateCallbacks) context;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

    }

}
