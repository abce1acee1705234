/*
 * Lets the user pick one of up to four motion areas on a camera snapshot and shows their zones on
 * a MotionDetectionView. onCreate reads the setting and snapshot bytes from the host activity's
 * intent, and onCreateView binds the four radio buttons and hands the decoded bitmap to the view.
 * onViewCreated then reveals as many buttons as the setting has areas. Zoom callbacks rescale the
 * zones from camera resolution to view size, and the checked radio button decides which zone is
 * active.
 */
package com.caldeto.tc2.video.edimax.settings.view;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.automation.common.data.model.DeviceOptions;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.core.view.BaseFragment;
import com.caldeto.tc2.core.view.MotionDetectionView;
import com.caldeto.tc2.video.camera.data.model.response.MotionArea;
import com.caldeto.tc2.video.camera.data.model.response.PartnerCameraSetting;

import app.paging.ZoomListener;
import app.camera.partner.ZoneSettingsHolder;
import app.camera.settings.CameraSettingListener;
import app.camera.util.CameraUtils;

import java.util.ArrayList;
import java.util.Objects;

public class AdjustMotionAreaFragment extends BaseFragment implements CameraSettingListener, CompoundButton.OnCheckedChangeListener, ZoomListener {
    public final String TAG = AdjustMotionAreaFragment.class.getSimpleName();

    public Bitmap snapshot;
    public PartnerCameraSetting cameraSetting;

    public RadioButton area1Button, area2Button, area3Button, area4Button;
    public MotionDetectionView motionView;

    /**
     * Holds the four buttons in area order, so list index i matches the zone index i passed to
     * setActiveZone.
     */
    public ArrayList<RadioButton> areaButtons = new ArrayList<>();

    /**
     * Ratios of view size to camera resolution from the last zoom callback; they are zero until
     * onZoomChanged first runs.
     */
    public float frameScaleX, frameScaleY;

    public ZoneSettingsHolder presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_adj_motion_det, container, false);

        area1Button = rootView.findViewById(R.id.detection_area_1);
        area1Button.setOnCheckedChangeListener(this);
        area2Button = rootView.findViewById(R.id.detection_area_2);
        area2Button.setOnCheckedChangeListener(this);
        area3Button = rootView.findViewById(R.id.detection_area_3);
        area3Button.setOnCheckedChangeListener(this);
        area4Button = rootView.findViewById(R.id.detection_area_4);
        area4Button.setOnCheckedChangeListener(this);
        areaButtons.add(area1Button);
        areaButtons.add(area2Button);
        areaButtons.add(area3Button);
        areaButtons.add(area4Button);

        motionView = rootView.findViewById(R.id.motion_detection_area);
        motionView.setListener(this);
        // The snapshot was decoded in onCreate, which runs before this method, so the bitmap is
        // ready here.
        motionView.setImageBitmap(snapshot);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // areaCount must not exceed four or the size of getMotionAreas(), since both lists are
        // indexed up to it.
        int areaCount = CameraUtils.getMotionAreaCount(cameraSetting);
        // When this changes the button's state, onCheckedChanged fires and makes zone 0 active
        // before the user picks another.
        area1Button.setChecked(true);

        ArrayList<MotionArea> areas = cameraSetting.getMotionAreas();
        for (int i = 0; i < areaCount; i++) {
            RadioButton areaButton = areaButtons.get(i);
            if (areaButton != null) {
                areaButton.setVisibility(View.VISIBLE);
            }
            // A revealed button is disabled when CameraUtils.isPositive rejects that area's
            // sensitivity.
            areaButtons.get(i).setEnabled(CameraUtils.isPositive(areas.get(i).getSensitivity()));
        }
        // Limits the view to the same number of frames as there are revealed buttons.
        motionView.setMaxFrames(areaCount);
    }

    @Override
    public void onZoomChanged(float dX, float dY) {

        int[] resolutions = CameraUtils.parseResolution(cameraSetting);
        // Example: a view 1080 wide over a resolution whose first value is 1920 gives frameScaleX
        // 0.5625; dY is divided by the second value the same way.
        frameScaleX = (float) ((double) dX / resolutions[0]);
        frameScaleY = (float) ((double) dY / resolutions[1]);

        SparseArray sensitivityZones = CameraUtils.buildMotionAreas(this.cameraSetting, frameScaleX, frameScaleY);
        motionView.setSensitivityZones(sensitivityZones);
        // After rebuilding the zones, the zone of the checked button is made active again.
        int activeZone = 0;
        // If no button is checked, the active zone stays 0.
        for (int i = 0; i < areaButtons.size(); i++) {
            if (areaButtons.get(i).isChecked()) {
                activeZone = i;
            }
        }
        motionView.setActiveZone(activeZone);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String deviceId = requireActivity().getIntent().getStringExtra("edimax_device_serial_no");
        // Android 13 and newer use the typed getParcelableExtra overload; older versions use the
        // untyped one.
        cameraSetting = AppHelper.isAndroid13OrNewer() ? getActivity().getIntent().getParcelableExtra("edimax_settings", PartnerCameraSetting.class) : getActivity().getIntent().getParcelableExtra("edimax_settings");

        byte[] snapshotBytes = getActivity().getIntent().getByteArrayExtra("edimax_snapshot_bitmap");
        // The intent must carry the snapshot bytes, since their length is read directly.
        snapshot = BitmapFactory.decodeByteArray(snapshotBytes, 0, snapshotBytes.length);

        DeviceOptions.logMessage("Dev id ", deviceId, TAG);
    }

    @Override
    public void onCameraSettingReceived(PartnerCameraSetting results) {
        // The replacement is used the next time onZoomChanged rebuilds the zones.
        this.cameraSetting = results;
    }

    public void close() {
        Activity activity = getActivity();
        // Throws if the fragment is no longer attached, instead of finishing nothing.
        Objects.requireNonNull(activity);
        activity.finish();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking the previous radio button also calls here; ignoring that event keeps one
        // setActiveZone per selection, and unknown ids change nothing.
        if (isChecked) {
            switch (buttonView.getId()) {
                case R.id.detection_area_1:
                    motionView.setActiveZone(0);
                    break;

                case R.id.detection_area_2:
                    motionView.setActiveZone(1);
                    break;

                case R.id.detection_area_3:
                    motionView.setActiveZone(2);
                    break;

                case R.id.detection_area_4:
                    motionView.setActiveZone(3);
                    break;

            }
        }

    }


}
