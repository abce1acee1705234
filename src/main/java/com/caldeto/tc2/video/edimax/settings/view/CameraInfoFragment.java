/*
 * Shows a camera's device information as a settings list and keeps its signal strength current by
 * polling camera status. onAttach takes the host as CameraStateCallbacks and context. onCreate
 * reads the current setting from the host, then reads mac id, signal strength and serial from
 * arguments or saved state. onResume builds or refreshes the list and registers a status poll
 * every five seconds. Each status response updates the strength for the matching serial, rebuilds
 * the rows and forwards every status to the host; while no setting is known, a loading dialog
 * waits for the host to call prepareForRefresh and refreshCameraInfo.
 */
package com.caldeto.tc2.video.edimax.settings.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.settings.SettingsItem;
import com.caldeto.tc2.core.utils.CameraSettingsUtils;
import com.caldeto.tc2.genericlist.TCRecyclerView;
import com.caldeto.tc2.video.camera.data.model.response.CameraStatusInfo;
import com.caldeto.tc2.video.camera.data.model.response.PartnerCameraSetting;
import com.caldeto.tc2.wifidoorbell.settings.view.BaseSettingsFragment;

import app.settings.adapter.SettingsAdapter;
import app.camera.request2.CameraRequestHandler;
import app.error.ApiException;
import app.camera.model3.CameraStatusListResponse;
import camera.request.CameraListRequest;
import app.camera.settings.CameraStateCallbacks;
import app.camera.util.CameraUtils;

import java.util.ArrayList;
import java.util.Objects;

public class CameraInfoFragment extends BaseSettingsFragment implements View.OnClickListener {
    public final String TAG = CameraInfoFragment.class.getSimpleName();

    public PartnerCameraSetting cameraSetting;
    public CameraStateCallbacks listener;
    public SettingsAdapter adapter;
    public String macId;
    public String serialNo;
    public TCRecyclerView recyclerView;
    /**
     * Zero when neither arguments nor saved state supply it, which onResume treats as a weak
     * signal.
     */
    public int signalStrength;
    public Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // listener is set in onAttach, which runs before onCreate; a setting found in saved state
        // below replaces this one.
        cameraSetting = listener.getCurrentSetting();
        Bundle arguments = getArguments();
        if (arguments != null) {
            macId = arguments.getString("edimax_mac_id");
            signalStrength = arguments.getInt("edimax_camera_signal_strength");
            serialNo = arguments.getString("edimax_device_serial_no");
        }

        // Saved state is read after arguments, so a recreated fragment's values win over the
        // original arguments.
        if (savedInstanceState != null) {
            macId = savedInstanceState.getString("edimax_mac_id");
            signalStrength = savedInstanceState.getInt("edimax_camera_signal_strength");
            cameraSetting = savedInstanceState.getParcelable("edimax_settings");
            serialNo = savedInstanceState.getString("edimax_device_serial_no");
        }

        // Without a setting, the list falls back to blank device info and the loading dialog stays
        // until prepareForRefresh hides it.
        if (cameraSetting == null) {
            Context hostContext = getContext();
            Objects.requireNonNull(hostContext);
            showProgressWithoutTitle(hostContext.getString(R.string.loading));
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_edimax_camera_info, container, false);
        recyclerView = (TCRecyclerView) view.findViewById(R.id.rv_edimax_camera_info);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        CameraUtils.logDebug(TAG, "onResume");
        // Example: a strength of 39 or below shows the warning on every resume, while 40 does not.
        if (signalStrength <= 39) {
            Toast.makeText(context, getString(R.string.msg_use_of_a), Toast.LENGTH_LONG).show();
        }
        // onStart, which runs before onResume, clears a CameraListRequest poll first, and this
        // call registers a new one with a 5000 ms period.
        addPollingRequest(new CameraListRequest(), CameraRequestHandler.getInstance(), 5000L);

        // The adapter is created once; later resumes only rebuild its rows, so the RecyclerView
        // keeps the same adapter.
        if (adapter == null) {
            ArrayList<SettingsItem> items = null;
            if (cameraSetting != null) {
                items = CameraSettingsUtils.buildDeviceInfoItems(cameraSetting, macId, signalStrength, context);
            } else{
                items = CameraSettingsUtils.buildBlankDeviceInfo(macId, signalStrength, context);
            }
            setupAdapter(items);
        } else {
            updateAdapter();
        }
    }

    /**
     * The adapter must already exist; its items are replaced wholesale, with blank info when no
     * setting is known.
     */
    public final void updateAdapter() {
        if (cameraSetting != null) {
            adapter.items = CameraSettingsUtils.buildDeviceInfoItems(cameraSetting, macId, signalStrength, context);
        } else {
            adapter.items = CameraSettingsUtils.buildBlankDeviceInfo(macId, signalStrength, context);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host must implement CameraStateCallbacks; otherwise attaching fails at once.
        if (context instanceof CameraStateCallbacks) {
            listener = (CameraStateCallbacks) context;
            this.context = context;
        } else {
            throw new IllegalStateException("Activity must implement fragment's callbacks.");
        }
    }

    @Override
    public void onAPIStarted(int apiKey) {
    }

    @Override
    public void onAPICompleted(BaseResponseModel result) {
        // 72: GET_PARTNER_CAMERA_STATUS
        if (getIsVisible() && result.getApiKey() == 72) {
            CameraUtils.logDebug(TAG, "OnCompleted");
            // Responses with key 72 are taken to be CameraStatusListResponse.
            CameraStatusListResponse response = (CameraStatusListResponse) result;
            for (CameraStatusInfo cs : response.lyricCameraStatusInfos) {
                // The serial match ignores case; a camera whose online status is not 1 gets
                // strength 0, which also brings up the weak-signal toast on the next resume.
                if (cs.getSerialNumber().equalsIgnoreCase(serialNo)) {
                    signalStrength = (cs.getOnlineStatus() == 1) ? cs.getSignalStrength() : 0;
                    CameraUtils.logDebug(TAG, "SignalStrength: " + signalStrength);
                    updateAdapter();
                }
            }
            // Every status goes to the host after the scan, even when no serial matched.
            listener.onStatusUpdated(response.lyricCameraStatusInfos);
        }
    }

    @Override
    public void onAPIFailed(int apiKey, ApiException exception) {
        // Failures of other APIs, or failures while hidden, are dropped without a log.
        if (getIsVisible() && apiKey == 72) {
            CameraUtils.logError(TAG, "APIFailedException GET_PARTNER_CAMERA_STATUS: " + exception);
        }
    }

    @Override
    public void onClick(View v) { // NO OP
    }

    @Override
    public void onStart() {
        super.onStart();
        CameraUtils.logDebug(TAG, "orientation: " + getResources().getConfiguration().orientation);
        clearSinglePollingRequest(new CameraListRequest());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("edimax_mac_id", macId);
        outState.putInt("edimax_camera_signal_strength", signalStrength);
        // These four keys match the ones read back in onCreate, so a recreated fragment starts
        // from the last polled strength and setting.
        outState.putParcelable("edimax_settings", cameraSetting);
        outState.putString("edimax_device_serial_no", serialNo);
        super.onSaveInstanceState(outState);
    }

    public final void setupAdapter(ArrayList<SettingsItem> settingsItems) {
        adapter = new SettingsAdapter(context, settingsItems, this);
        recyclerView.setAdapter(adapter);
        // Rows come from CameraSettingsUtils; this fragment is passed as the click listener, but
        // its onClick does nothing.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    /** Before the host pushes a new setting, a progress dialog left by an earlier load is removed. */
    public final void prepareForRefresh() {
        hideProgress();
    }

    /** Rebuilds the rows from the setting the host has just set, once the list exists. */
    public final void refreshCameraInfo() {
        if (adapter != null) {
            updateAdapter();
        }
    }
}
