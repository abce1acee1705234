/*
 * Shows sound detection as a switch, plus low, medium and high radio items for the audio
 * sensitivity. cameraSetting comes from the arguments. Each change alters it, passes it to the
 * host through applySetting and refresh, and then updateAdapter rebuilds the list from the stored
 * values.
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

import app.camera.util.CameraUtils;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.settings.SettingsItem;
import com.caldeto.tc2.core.utils.CameraSettingsUtils;
import com.caldeto.tc2.core.view.BaseFragment;
import com.caldeto.tc2.video.camera.data.model.response.PartnerCameraSetting;

import java.util.ArrayList;

public class EdimaxMotionSensitivityFragment extends BaseFragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    public static final String TAG = EdimaxMotionSensitivityFragment.class.getCanonicalName();

    public ArrayList<SettingsItem> settingsItems;
    public PartnerCameraSetting cameraSetting;
    public RecyclerView recyclerView;
    public SettingsAdapter adapter;
    public CameraStateCallbacks callback;
    public Context hostContext;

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
        // The list takes the label derived from the numeric audio sensitivity, along with the raw
        // audioDetection value. onCreate restores neither from saved state, so the arguments must
        // carry edimax_settings.
        settingsItems = CameraSettingsUtils.buildSoundSensitivityItems(
                CameraSettingsUtils.getSoundSensitivityLabel(cameraSetting.getAudioSensitivity()), cameraSetting.getAudioDetection());
        // hostContext is set in onAttach, which runs before onCreateView.
        adapter = new SettingsAdapter(hostContext, settingsItems, this,this);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        return view;
    }

    /**
     * Needs the adapter from onCreateView; it replaces the adapter's items and redraws every row.
     */
    public final void updateAdapter() {

        settingsItems = CameraSettingsUtils.buildSoundSensitivityItems(
                CameraSettingsUtils.getSoundSensitivityLabel(cameraSetting.getAudioSensitivity()), cameraSetting.getAudioDetection());

        adapter.items = settingsItems;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        callback = (CameraStateCallbacks) context;
        // This is the same host as callback, and the cast throws if that host does not implement
        // CameraStateCallbacks.
        hostContext = context;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (compoundButton.getId() == R.id.switch_selection) {
            // Flips audioDetection between 1 and 0 without using the switch's checked flag: 1
            // becomes 0, and 0 or any other value becomes 1.
            cameraSetting.setAudioDetection(cameraSetting.getAudioDetection() == 1 ? 0 : 1);
            callback.applySetting(cameraSetting);
            callback.refresh();
            updateAdapter();
        }
    }


    @Override
    public void onClick(View v) {
        CameraUtils.logDebug(TAG,"Motion click");
        if (v.getId() == R.id.radio_item || v.getId() == R.id.radio_selection) {
            // Tags are string resource ids compared as boxed Integers, mapping low to 33, medium
            // to 66 and high to 99. A tag that matches none of these keeps the old value, but the
            // setting is still applied and the host refreshed.
            if (v.getTag().equals(R.string.low)) {
                cameraSetting.setAudioSensitivity(33);
            } else if (v.getTag().equals(R.string.medium)) {
                cameraSetting.setAudioSensitivity(66);
            } else if (v.getTag().equals(R.string.high)) {
                cameraSetting.setAudioSensitivity(99);
            }
            callback.applySetting(cameraSetting);
            callback.refresh();
        }
        // This call sits outside the id check, so every click rebuilds the list.
        updateAdapter();
    }


}
