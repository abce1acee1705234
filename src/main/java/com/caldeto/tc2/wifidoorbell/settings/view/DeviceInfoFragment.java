/*
 * Shows read-only diagnostic details for one doorbell as a RecyclerView list. onCreate takes the
 * doorbell and lock list from the arguments, or from saved state when there are no arguments.
 * onResume either shows a list that was already built or sends a TimeRequest for the doorbell's
 * device id through SubscriptionManager, with this fragment receiving the callbacks. onCompleted
 * turns a key-71 DiagnosticsResponse into rows grouped under section titles, keeps them in
 * settingsItems, and shows them through setupList, while onRequestFailed shows the error message
 * for tag 71. Progress and results are only handled while getIsVisible is true.
 */
package com.caldeto.tc2.wifidoorbell.settings.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.settings.adapter.SettingsAdapter;
import app.device.ApiRequestRouter;
import doorbell.DiagnosticsResponse;
import doorbell.WiFiDoorBellDiagnosticInfo;
import app.error.ApiException;
import requests2.TimeRequest;
import subscription.SubscriptionManager;
import app.camera.util.CameraUtils;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.settings.SettingsItem;
import com.caldeto.tc2.genericlist.TCRecyclerView;
import com.caldeto.tc2.video.model.camera.DoorBell;

import java.util.ArrayList;

public class DeviceInfoFragment extends BaseSettingsFragment implements View.OnClickListener {

    public static final String TAG = DeviceInfoFragment.class.getCanonicalName();
    public static final String SIMPLE_TAG = DeviceInfoFragment.class.getSimpleName();

    /**
     * Its device id is sent with the diagnostics request, so it must be set by onCreate whenever
     * settingsItems is still null at onResume.
     */
    public DoorBell doorBell;
    /**
     * Stays null until a key-71 response arrives while the fragment is visible or a list is
     * restored; onResume uses that null to decide whether to request.
     */
    public ArrayList<SettingsItem> settingsItems;

    public TCRecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only the built list comes from saved state alone. doorBell and doorBellLockList are read
        // again from getArguments() when it is non-null, overriding the restored values.
        if (savedInstanceState != null) {
            settingsItems = savedInstanceState.getParcelableArrayList("skybell_info_list");
            doorBell = savedInstanceState.getParcelable("skybell_object");
            doorBellLockList = savedInstanceState.getParcelableArrayList("doorbell_lock_list");
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            doorBell = bundle.getParcelable("skybell_object");
            doorBellLockList = bundle.getParcelableArrayList("doorbell_lock_list");
        }
    }

    @Override
    public void onRequestFailed(int requestTag, ApiException apiException) {
        // Failures that arrive while the fragment is not visible are dropped without hiding
        // progress.
        if(getIsVisible()) {
            hideProgress();
            // Only tag 71 shows an error, and only if the exception carries a message; progress is
            // hidden for every tag.
            if (requestTag == 71) {
                String str = apiException.message;
                if (str != null)
                    showError(str);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A list built earlier or restored from saved state is shown again without a new request,
        // for example after the screen is paused and resumed.
        if (settingsItems != null) {
            setupList(settingsItems);
        } else {
            CameraUtils.logDebug(SIMPLE_TAG, "Get WiFiDoorBellDiagnosticInfo status Request");
            // Reads doorBell's device id, so doorBell must be non-null here.
            final TimeRequest baseRequest = new TimeRequest(doorBell.getDeviceId());
            SubscriptionManager.INSTANCE.request(baseRequest, ApiRequestRouter.getInstance(), this);
        }
    }

    @Override
    public void onCompleted(BaseResponseModel response) {
        CameraUtils.logDebug(SIMPLE_TAG, "onCompleted response.getApiKey(): " + response.getApiKey() + " isVisible: " + getIsVisible());
        // A response that arrives while the fragment is not visible is dropped, settingsItems
        // stays null, and the next onResume sends the request again.
        if (getIsVisible()) {
            if (response.getApiKey() == 71) {
                // The cast depends on key-71 responses being DiagnosticsResponse objects.
                WiFiDoorBellDiagnosticInfo wiFiDoorBellDiagnosticInfo = ((DiagnosticsResponse) response).diagnostics;

                ArrayList<SettingsItem> arrList = new ArrayList<>();
                // Each detail row passes 0, a label resource, the value text and false; rows that
                // pass 1 with a single resource are used as the "configurations" and "network"
                // group titles.
                arrList.add(new SettingsItem(0,
                        R.string.last_check_in, wiFiDoorBellDiagnosticInfo.getLastCheckIn(), false));
                arrList.add(new SettingsItem(0,
                        R.string.firmware_version, wiFiDoorBellDiagnosticInfo.getFirmwareVersion(), false));
                arrList.add(new SettingsItem(0,
                        R.string.serial_number, wiFiDoorBellDiagnosticInfo.getDeviceSerialNumber(), false));
                arrList.add(new SettingsItem(0,
                        R.string.model, wiFiDoorBellDiagnosticInfo.getModel(), false));
                arrList.add(new SettingsItem(1, R.string.configurations));
                arrList.add(new SettingsItem(0,
                        R.string.name, wiFiDoorBellDiagnosticInfo.getWifiName(), false));
                arrList.add(new SettingsItem(0,
                        R.string.ip_address, wiFiDoorBellDiagnosticInfo.getIpAddress(), false));
                // Bit rate goes through String.valueOf before it is shown, as the signal level
                // does below; the other values are passed as returned.
                arrList.add(new SettingsItem(0,
                        R.string.bit_rate, String.valueOf(wiFiDoorBellDiagnosticInfo.getBitRate()), false));
                arrList.add(new SettingsItem(1, R.string.network));
                // TextUtils.isEmpty is true for both null and "", so a missing wifi link still
                // gets a row with empty text.
                if (!TextUtils.isEmpty(wiFiDoorBellDiagnosticInfo.getWifiLink())) {
                    arrList.add(new SettingsItem(0,
                            R.string.wifi_link, String.valueOf(wiFiDoorBellDiagnosticInfo.getWifiLink()), false));
                } else {
                    arrList.add(new SettingsItem(0,
                            R.string.wifi_link, "", false));
                }
                arrList.add(new SettingsItem(0,
                        R.string.link_quality, wiFiDoorBellDiagnosticInfo.getLinkQuality(), false));
                arrList.add(new SettingsItem(0,
                        R.string.noise, wiFiDoorBellDiagnosticInfo.getNoise(), false));
                arrList.add(new SettingsItem(0,
                        R.string.signal_level, String.valueOf(wiFiDoorBellDiagnosticInfo.getWifiSignalLevel()), false));
                // Kept in the field so onSaveInstanceState saves it and onResume reuses it without a new request.
                settingsItems = arrList;
                // Appended after the assignment, so the trailing row built from R.string.empty is
                // also part of the saved and reused list.
                settingsItems.add(new SettingsItem(1,
                        R.string.empty, R.string.empty, false));
                setupList(settingsItems);
            }
            // Progress is hidden for every response key while the fragment is visible, not only
            // for key 71.
            hideProgress();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_device_info, container, false);
        recyclerView = view.findViewById(R.id.rv_skybell_device_info);
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // A null list is saved as null, so after recreation onResume sends a fresh request.
        outState.putParcelableArrayList("skybell_info_list", settingsItems);
        outState.putParcelable("skybell_object", doorBell);
        outState.putParcelableArrayList("doorbell_lock_list", doorBellLockList);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onShowLoading(int code) {
        // The loading message is shown only while the fragment is visible, matching how results
        // and errors are handled.
        if(getIsVisible())
            showProgress(getString(R.string.loading_device_info));
    }

    public final void setupList(ArrayList<SettingsItem> settingsItems) {
        // A new adapter is made on each call with this fragment as the click listener; onClick
        // here does nothing.
        SettingsAdapter adapter = new SettingsAdapter(getContext(), settingsItems, this);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }
}
