/*
 * Shows an Edimax camera's settings as rows and routes row taps and switch changes. The host
 * activity must implement CameraStateCallbacks: it holds the current setting, and this fragment
 * reads it on every resume and writes it back after each change. A null setting triggers a config
 * request. Its answer is pushed to the host and then shown. Row taps become page codes for
 * EdimaxSettingsActivity. The delete dialog goes through CameraSettingsPresenter, which reports
 * back through onCompleted with key 81.
 */
package com.caldeto.tc2.video.edimax.settings.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.settings.SettingsItem;
import com.caldeto.tc2.core.utils.CameraSettingsUtils;
import com.caldeto.tc2.core.view.BaseFragment;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;
import com.caldeto.tc2.genericlist.TCRecyclerView;
import com.caldeto.tc2.video.camera.data.model.response.PartnerCameraSetting;

import java.util.ArrayList;

import app.camera.model3.DeviceIdResponse;
import app.camera.model3.PartnerCameraSettingResponse;
import app.camera.request2.CameraRequestHandler;
import app.camera.settings.CameraSettingsController;
import app.camera.settings.CameraStateCallbacks;
import app.camera.util.CameraUtils;
import app.camera2.CameraSettingsPresenter;
import app.error.ApiException;
import app.settings.adapter.SettingsAdapter;
import camera.request.CameraConfigRequest;
import presenter.ScreenContract;
import subscription.Subscriber;
import subscription.SubscriptionManager;

/**
 * The list of an Edimax camera's settings. It loads the camera's settings once (key 78), opens a
 * page of EdimaxSettingsActivity for a row, keeps the switch rows (microphone, LED, privacy on
 * disarm, display on panel) in the host's setting, and ends the screen once a save (key 79) is
 * answered.
 */
public class EdimaxSummaryFragment extends BaseFragment implements CameraSettingsController,
        View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    public static final String TAG = EdimaxSummaryFragment.class.getSimpleName();

    public String serialNo;
    public boolean cameraStatus;
    public int listPosition;
    public Long deviceId;
    /** Cleared when a save starts; set again when it is answered. */
    public boolean settingsSaved = true;
    public final CameraSettingsPresenter settingsPresenter = new CameraSettingsPresenter();
    public PartnerCameraSetting cameraSettings;
    public CameraStateCallbacks listener;
    public TCRecyclerView recyclerView;
    public SettingsAdapter adapter;
    public ArrayList<SettingsItem> settingsItems;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement CameraStateCallbacks fails here with a
        // ClassCastException.
        listener = (CameraStateCallbacks) context;
        settingsPresenter.onDataReady(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.aio_camera_info_fragment_layout, container, false);
        recyclerView = view.findViewById(R.id.aio_camera_info_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reading the host's setting on each resume means changes made on another settings page
        // appear when the user returns to this list.
        cameraSettings = listener.getCurrentSetting();
        if (cameraSettings == null) {
            showProgressWithoutTitle(getString(R.string.loading));
            // The answer comes back to onCompleted with key 78. Until then, the loading progress
            // stays up.
            SubscriptionManager.INSTANCE.request(new CameraConfigRequest(serialNo), CameraRequestHandler.getInstance(), this);
        } else {
            updateSettings(cameraSettings);
        }
    }

    /** Shows the rows for the given settings. */
    public final void updateSettings(PartnerCameraSetting setting) {
        cameraSettings = setting;
        // requireContext means this may only be called while the fragment is attached. The first
        // call creates the adapter, and later calls only swap its items.
        settingsItems = CameraSettingsUtils.buildCameraSettings(requireContext(), cameraStatus, setting);
        if (adapter == null) {
            adapter = new SettingsAdapter(requireContext(), settingsItems, this, this);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.items = settingsItems;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCompleted(BaseResponseModel response) {
        super.onCompleted(response);
        // A response that arrives while the fragment is not visible is dropped, so the host's
        // setting is not updated from it.
        if (!getIsVisible()) {
            return;
        }
        if (response.getApiKey() == 78) {
            dismissProgress();
            // A null setting in the response leaves both the host and the rows unchanged, but the
            // progress is still dismissed.
            PartnerCameraSetting setting = ((PartnerCameraSettingResponse) response).partnerCameraSetting;
            if (setting != null) {
                listener.applySetting(setting);
                listener.saveSetting(setting);
                updateSettings(setting);
            }
        } else if (response.getApiKey() == 79) {
            dismissProgress();
            settingsSaved = true;
            listener.stopPlayback();
        } else if (response.getApiKey() == 81) {
            settingsPresenter.onPartnerCameraRemoved(((DeviceIdResponse) response).deviceId);
            // After the presenter handles the removed device id, the host is told the stored list
            // position.
            listener.setQuality(listPosition);
        }
    }

    @Override
    public boolean handleError(int apiKey, Exception exception) {
        // The progress is dismissed before the base handling, so the loading or saving spinner
        // does not stay over an error.
        dismissProgress();
        return super.handleError(apiKey, exception);
    }

    @Override
    public void onApiFailure(int apiKey, ApiException exception) {
        dismissProgress();
        super.onApiFailure(apiKey, exception);
    }

    @Override
    public void onClick(View view) {
        // The Delete camera button asks first; Yes removes the camera (key 81).
        if (view.getId() == R.id.tv_action_title) {
            ConfirmationDialogFragment confirmationDialog = new ConfirmationDialogFragment();
            confirmationDialog.setDialogArguments(null, getString(R.string.msg_are_you_sure_you), getString(R.string.no), getString(R.string.yes),
                    (ConfirmationDialogFragment.DialogOptionListenerAdapter) which -> settingsPresenter.onPartnerCameraUpdated(serialNo, deviceId));
            confirmationDialog.show(requireActivity().getSupportFragmentManager(), "edimax_delete_dialog");
            return;
        }
        // A tapped row is found by its layout position. A view outside the list, or a position
        // beyond the items, is ignored.
        int position = recyclerView.getChildLayoutPosition(view);
        if (settingsItems == null || position < 0 || position >= settingsItems.size()) {
            return;
        }
        int selection;
        // Example: a row with category night_vision maps to 10006, and showSetting(10006) is
        // called on the host. Rows with no page, such as the switch rows, only log. The host must
        // be an EdimaxSettingsActivity.
        switch (settingsItems.get(position).category) {
            case R.string.name:
                selection = 9999;
                break;
            case R.string.information:
                selection = 10000;
                break;
            case R.string.motion_detection:
                selection = 10003;
                break;
            case R.string.sound_detection:
                selection = 10004;
                break;
            case R.string.video_quality:
                selection = 10005;
                break;
            case R.string.night_vision:
                selection = 10006;
                break;
            case R.string.display_on_panel:
                selection = 10012;
                break;
            default:
                CameraUtils.logDebug(TAG, "no page for row " + position);
                return;
        }
        ((EdimaxSettingsActivity) requireActivity()).showSetting(selection);
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Each switch carries the string id of its row as an Integer tag; other tags and a missing
        // setting are ignored.
        if (cameraSettings == null || !(button.getTag() instanceof Integer)) {
            return;
        }
        int value = isChecked ? 1 : 0;
        switch ((Integer) button.getTag()) {
            case R.string.microphone:
                cameraSettings.setMicStatus(value);
                break;
            case R.string.led:
                cameraSettings.setLedStatus(value);
                break;
            case R.string.privacy_on_disarm:
                cameraSettings.setSecurityPanelStatus(value);
                break;
            case R.string.display_on_panel:
                // Off takes the camera off every partition; on puts it on the first one.
                cameraSettings.setPartitionId(isChecked ? 1 : -1);
                break;
            default:
                return;
        }
        // Only the host's copy is changed here. Nothing is sent to the server from this method.
        listener.applySetting(cameraSettings);
    }

    @Override
    public Subscriber getSettingsSource() {
        // The presenter uses this fragment as the subscriber for its requests.
        return this;
    }

    @Override
    public void dismiss() {
        dismissProgress();
    }

    @Override
    public ScreenContract getPresenter() {
        return settingsPresenter;
    }
}
