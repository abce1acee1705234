/*
 * Edits one motion detection area of a PartnerCameraSetting: a switch turns the area on or off,
 * and radio items pick its sensitivity. motionAreaIndex selects the area from getMotionAreas(),
 * and onCreate restores both the setting and the index from saved state before falling back to the
 * arguments. Every change alters the shared cameraSetting and sends it to the host through
 * applySetting, then updateAdapter rebuilds the list from the area's current sensitivity. onAttach
 * must run first, because hostContext feeds both the adapter and the item builder.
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

import app.camera.util.CameraUtils;

import app.settings.adapter.SettingsAdapter;

import app.camera.settings.CameraStateCallbacks;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.settings.SettingsItem;
import com.caldeto.tc2.core.utils.CameraSettingsUtils;
import com.caldeto.tc2.core.view.BaseFragment;
import com.caldeto.tc2.video.camera.data.model.response.MotionArea;
import com.caldeto.tc2.video.camera.data.model.response.PartnerCameraSetting;

import java.util.ArrayList;

public class EdimaxMotionAreaFragment extends BaseFragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    public static final String TAG = EdimaxMotionAreaFragment.class.getSimpleName();

    public ArrayList<SettingsItem> settingsItems;
    public PartnerCameraSetting cameraSetting;
    public RecyclerView recyclerView;
    public SettingsAdapter adapter;
    public CameraStateCallbacks callback;
    public Context hostContext;
    /**
     * Index into getMotionAreas(). It selects both the area edited here and the way the item list
     * is built.
     */
    public int motionAreaIndex;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes priority over the arguments so that edits survive recreation;
        // onSaveInstanceState writes the same two keys.
        if (savedInstanceState != null) {
            cameraSetting = savedInstanceState.getParcelable("edimax_settings");
            motionAreaIndex = savedInstanceState.getInt("edimax_motion_detection_area_tag");
        } else if (getArguments() != null) {
            cameraSetting = getArguments().getParcelable("edimax_settings");
            motionAreaIndex = getArguments().getInt("edimax_motion_detection_area_tag");
        }
        // This line dereferences cameraSetting and the indexed area, so one of the two bundles
        // must have supplied them.
        CameraUtils.logDebug(TAG, "Sensitivity:"+cameraSetting.getMotionAreas().get(motionAreaIndex).getSensitivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.

                inflate(R.layout.fragment_edimax_device_info, container, false);
        recyclerView = view.findViewById(R.id.rv_edimax_device_info);
        // Area 0 passes -1 as the third argument. Other areas pass 1 when the sensitivity is
        // positive and 0 otherwise, so a sensitivity of 66 gives 1 and a sensitivity of 0 gives 0.
        // updateAdapter repeats the same choice.
        if (motionAreaIndex == 0) {
            settingsItems = CameraSettingsUtils.buildMotionSensitivityItems(hostContext,
                    cameraSetting.getMotionAreas().get(motionAreaIndex).getSensitivity(), -1);
        } else {
            settingsItems = CameraSettingsUtils.buildMotionSensitivityItems(hostContext,
                    cameraSetting.getMotionAreas().get(motionAreaIndex).getSensitivity(),
                    CameraUtils.isPositive(cameraSetting.getMotionAreas().get(motionAreaIndex).getSensitivity()) ? 1 : 0);
        }
        // this is passed twice, because the fragment implements both View.OnClickListener and
        // CompoundButton.OnCheckedChangeListener.
        adapter = new SettingsAdapter(hostContext, settingsItems, this,this);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        return view;
    }

    /**
     * Replaces the adapter's items and redraws every row, so it needs the adapter that
     * onCreateView created.
     */
    public final void updateAdapter() {
        if (motionAreaIndex == 0) {
            settingsItems = CameraSettingsUtils.buildMotionSensitivityItems(hostContext,
                    cameraSetting.getMotionAreas().get(motionAreaIndex).getSensitivity(), -1);
        } else {
            settingsItems = CameraSettingsUtils.buildMotionSensitivityItems(hostContext,
                    cameraSetting.getMotionAreas().get(motionAreaIndex).getSensitivity(),
                    CameraUtils.isPositive(cameraSetting.getMotionAreas().get(motionAreaIndex).getSensitivity()) ? 1 : 0);
        }
        adapter.items = settingsItems;
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (compoundButton.getId() == R.id.switch_selection) {
            // The switch ignores its checked flag and acts on the sign of the current sensitivity.
            // A positive value is zeroed along with the rectangle; any other value becomes 33 with
            // a quarter-frame rectangle.
            if (CameraUtils.isPositive(cameraSetting.getMotionAreas().get(motionAreaIndex).getSensitivity())) {
                cameraSetting.getMotionAreas().get(motionAreaIndex).setSensitivity(0);
                cameraSetting.getMotionAreas().get(motionAreaIndex).setHeight(0);
                cameraSetting.getMotionAreas().get(motionAreaIndex).setWidth(0);
                cameraSetting.getMotionAreas().get(motionAreaIndex).setStartX(0);
                cameraSetting.getMotionAreas().get(motionAreaIndex).setStartY(0);
            } else {
                cameraSetting.getMotionAreas().get(motionAreaIndex).setSensitivity(33);
                int[] resolution = CameraUtils.parseResolution(cameraSetting);
                int cameraWidth = resolution[0];
                int cameraHeight = resolution[1];
                // Worked example: a resolution parsed as 1280 by 720 gives top 360 and right 640,
                // so area 3 starts at (640, 360) and spans 640 by 360.
                int top = cameraHeight / 2;
                int right = cameraWidth / 2;

                MotionArea motionArea = cameraSetting.getMotionAreas().get(motionAreaIndex);

                // Each area covers a quarter of the frame: 1 top right, 2 bottom left, 3 bottom right.
                switch (motionAreaIndex) {
                    case 1:
                        motionArea.setStartX(right);
                        motionArea.setStartY(0);
                        break;
                    case 2:
                        motionArea.setStartX(0);
                        motionArea.setStartY(top);
                        break;
                    case 3:
                        motionArea.setStartX(right);
                        motionArea.setStartY(top);
                        break;
                    // Area 0, and any index not listed, keeps its existing start point and only
                    // receives the half-frame width and height.
                    default:
                        break;
                }
                motionArea.setHeight(top);
                motionArea.setWidth(right);

            }
            callback.applySetting(cameraSetting);
            updateAdapter();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        callback = (CameraStateCallbacks) context;
        // Stored for the adapter and the item builder, which run in onCreateView after the
        // fragment is attached.
        hostContext = context;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("edimax_settings", cameraSetting);
        outState.putInt("edimax_motion_detection_area_tag", motionAreaIndex);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.radio_item || v.getId() == R.id.radio_selection) {
            // Radio tags are string resource ids compared as boxed Integers: low maps to 33,
            // medium to 66 and high to 99. A tag that matches none of these still logs and applies
            // the unchanged setting.
            if (v.getTag().equals(R.string.low)) {
                cameraSetting.getMotionAreas().get(motionAreaIndex).setSensitivity(33);
            } else if (v.getTag().equals(R.string.medium)) {
                cameraSetting.getMotionAreas().get(motionAreaIndex).setSensitivity(66);
            } else if (v.getTag().equals(R.string.high)) {
                cameraSetting.getMotionAreas().get(motionAreaIndex).setSensitivity(99);
            }
                CameraUtils.logDebug(TAG,"Motion click"+cameraSetting.getMotionAreas().get(motionAreaIndex).getSensitivity());
                callback.applySetting(cameraSetting);
        }
        // This call sits outside the id check, so any click redraws the list, even when nothing
        // changed.
        updateAdapter();
    }
}
