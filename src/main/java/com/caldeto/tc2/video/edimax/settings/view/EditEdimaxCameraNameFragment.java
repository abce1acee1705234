/*
 * Lets the user rename a camera and saves the new name through a settings request. The fragment
 * acts as its own subscriber through getSettingsSource. onResume either requests the configuration
 * for serialNo, when no setting is held, or fills the text field. onCompleted handles both the
 * fetched setting and the save result, and failures go to onSaveFailure, which rolls the name
 * back. cameraName keeps the last confirmed name while changedCameraName holds the pending one,
 * and a TextWatcher removes invalid input and controls whether the save button is enabled.
 */
package com.caldeto.tc2.video.edimax.settings.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import app.camera.request2.CameraRequestHandler;

import app.error.ApiException;

import camera.request.CameraConfigRequest;
import camera.request.CameraSettingRequest;

import app.camera.model3.PartnerCameraSettingResponse;

import app.camera.settings.CameraStateCallbacks;
import app.camera.settings.SettingsSourceProvider;

import app.camera.util.CameraUtils;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.core.view.BaseFragment;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;
import com.caldeto.tc2.video.camera.data.model.response.PartnerCameraSetting;

import java.util.Objects;

import onboarding.StateHelper;

import subscription.Subscriber;
import subscription.SubscriptionManager;

public class EditEdimaxCameraNameFragment extends BaseFragment implements TextWatcher, SettingsSourceProvider {
    public static final String TAG = EditEdimaxCameraNameFragment.class.getSimpleName();
    public PartnerCameraSetting cameraSetting;
    public EditText cameraNameEditText;
    public Button saveButton;
    public CameraStateCallbacks callback;
    public Context hostContext;
    public String cameraName;
    public String changedCameraName;
    public SettingsSourceProvider presenter;
    public String serialNo;
    /**
     * Position and length of the latest insertion. onTextChanged records them, and
     * afterTextChanged uses them to delete invalid input.
     */
    private int changeStart;
    private int changeCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The arguments supply the serial first. When saved state is present, it overrides the
        // serial and also restores both names and the setting.
        if (getArguments() != null) {
            serialNo = getArguments().getString("edimax_device_serial_no");
        }

        if (savedInstanceState != null) {
            cameraName = savedInstanceState.getString("edimax_camera_name_tag");
            cameraSetting = savedInstanceState.getParcelable("edimax_settings");
            changedCameraName = savedInstanceState.getString("edimax_camera_name_changed_tag");
            serialNo = savedInstanceState.getString("edimax_device_serial_no");
        } else {
            // This uses callback, which onAttach sets before onCreate runs. If the host's current
            // setting is null, onResume requests the configuration instead.
            cameraSetting = callback.getCurrentSetting();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                   Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_camera_name, container, false);
        cameraNameEditText = view.findViewById(R.id.camera_name_edit_text);
        saveButton = view.findViewById(R.id.save_camera_name);
        Activity activity = getActivity();
        // Resize mode shrinks the window when the keyboard opens, which keeps the field and the
        // save button visible.
        Objects.requireNonNull(activity).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        cameraNameEditText.addTextChangedListener(this);
        saveButton.setOnClickListener(saveClickListener);
        // Set here, so the request in onResume and the request from the save click both go through
        // presenter once the view exists.
        presenter = this;
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraSetting == null) {
            SubscriptionManager.INSTANCE.executeRequest(new CameraConfigRequest(serialNo),
                    CameraRequestHandler.getInstance(), presenter.getSettingsSource(), false);
        } else {
            populateCameraName();
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String input = editable.toString();
        int endOfString = input.length();
        // When the text fails isValidName, the characters just typed or pasted are dropped.
        if (!TextUtils.isEmpty(input) && !AppHelper.isValidName(input)) {
            // Worked example: pasting "xy" at the end of "Cam" records start 3 and count 2. If
            // isValidName rejects "Camxy", delete(3, 5) restores "Cam". Math.min keeps the end
            // inside the text, and the delete runs this watcher again with a count of 0.
            editable.delete(changeStart, Math.min(changeStart + changeCount, endOfString));
        }
        // Save is enabled only when both checks pass on the text left after any deletion. An empty
        // field skips the deletion but still goes through both checks.
        saveButton.setEnabled(StateHelper.isLengthValid(editable.toString()) &&
                AppHelper.isValidName(editable.toString()));
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
        // do nothing.
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        changeStart = start;
        changeCount = count;
    }

    @Override
    public Subscriber getSettingsSource() {
        // Returns this, so request results arrive in this fragment's own callbacks.
        return this;
    }

    @Override
    public void onDeviceRemoved(int completedTaskId) {
        // Shows a progress message chosen by task id: 78 shows the loading text and 79 the saving
        // text. Other ids show nothing.
        switch (completedTaskId) {
            case 78:
                CameraUtils.logDebug(TAG, "Starting GET_PARTNER_CAMERA_SETTINGS");
                showProgressWithoutTitle(hostContext.getString(R.string.loading));
                break;
            case 79:
                CameraUtils.logDebug(TAG, "Starting GET_PARTNER_CAMERA_SETTINGS");
                showProgressWithoutTitle(hostContext.getString(R.string.msg_saving_camera_settings));
                break;
            default:
                break;
        }
    }

    @Override
    public void onCompleted(BaseResponseModel response) {
        CameraUtils.logDebug(TAG,"response.getApiKey():"+response.getApiKey()+" getIsVisible():"+getIsVisible());
        // Results that arrive while the fragment is not visible are dropped.
        if (getIsVisible()) {

            switch (response.getApiKey()) {
                case 78:
                    PartnerCameraSettingResponse partnerSettingResponse = (PartnerCameraSettingResponse) response;
                    // A response is used only if its name matches serialNo, ignoring case.
                    if (serialNo.equalsIgnoreCase(partnerSettingResponse.name)) {
                        dismissProgress();
                        cameraSetting = ((PartnerCameraSettingResponse) response).partnerCameraSetting;
                        // The fetched setting is handed to the host both to apply and to save, and
                        // the name is then shown in the field.
                        callback.applySetting(cameraSetting);
                        callback.saveSetting(cameraSetting);
                        cameraSetting = cameraSetting;
                        dismissProgress();
                        populateCameraName();
                        CameraUtils.logDebug(TAG, "inside get partner camera settings");
                    }
                    break;
                case 79:
                    dismissProgress();
                    // The pending name becomes the confirmed one, so a later failure rolls back to
                    // this name.
                    cameraName = changedCameraName;

                    callback.applySetting(cameraSetting);
                    callback.reconnect();
                    break;
                default:
                    break;
            }
        }

    }

    @Override
    public void onApiFailure(int completedTaskId, ApiException apiException) {

        if (getIsVisible()) {
            dismissProgress();
            onSaveFailure(completedTaskId, apiException);
        }

    }

    @Override
    public boolean handleError(int completedTaskId, Exception e) {
        if (getIsVisible()) {
            dismissProgress();
            onSaveFailure(completedTaskId, e);
        }

        // Always reports the error as handled, after onSaveFailure has run if the fragment is
        // visible.
        return true;

    }

    public final View.OnClickListener saveClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // cameraName still holds the last loaded or saved name, so a failed save can roll back to it.
            changedCameraName = cameraNameEditText.getText().toString();
            // The setting is changed before the request is sent, so onSaveFailure has to undo the
            // change using cameraName.
            cameraSetting.setCameraName(changedCameraName);
            SubscriptionManager.INSTANCE.enqueueRequest(new CameraSettingRequest(serialNo, cameraSetting, null, 0),
                    CameraRequestHandler.getInstance(), presenter.getSettingsSource());
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!(context instanceof CameraStateCallbacks)) {
            // Fails early with a clear message instead of the ClassCastException the cast would
            // throw.
            throw new IllegalStateException("Activity must implement fragment's callbacks.");
        }

        callback = (CameraStateCallbacks) context;
        hostContext = context;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing removes any progress dialog so that it does not stay on screen after the
        // fragment is hidden.
        dismissProgress();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("edimax_settings", cameraSetting);
        outState.putString("edimax_camera_name_tag", cameraName);
        outState.putString("edimax_camera_name_changed_tag", changedCameraName);
        outState.putString("edimax_device_serial_no", serialNo);
        super.onSaveInstanceState(outState);

    }

    public final void onSaveFailure(int completedTaskId, Exception e) {

        // Acts only for task 79; failures with other ids change nothing here.
        if (completedTaskId == 79) {
            dismissProgress();
            cameraSetting.setCameraName(cameraName);
            // setText triggers the TextWatcher again, which re-checks the save button for the
            // restored name.
            cameraNameEditText.setText(cameraName);
            // BaseFragment.handleError gets the first chance to handle the error, and the dialog
            // appears only when it returns false.
            boolean b = super.handleError(completedTaskId, e);
            if (!b) {
                String title = hostContext.getString(R.string.edimax_setting_failure);
                String message = hostContext.getString(R.string.msg_unable_to_save_camera_settings);
                final ConfirmationDialogFragment dialogFragment = new ConfirmationDialogFragment();

                dialogFragment.setDialogArguments(title, message, hostContext.getString(R.string.okay_caps),
                        "", new com.caldeto.tc2.core.view.dialog.view.ConfirmationDialogInterface() {
                            @Override
                            public void onPositiveButtonClick() {
                                dialogFragment.dismiss();
                            }

                            @Override
                            public void onRadioItemSelected(int selectedRadioItem) {

                            }
                        });

                dialogFragment.show(getFragmentManager(), "ediMax_error_tag");
            }
        }

    }


    public final void populateCameraName() {
        if (cameraSetting != null) {
            // Both names take the loaded value, so nothing is pending and a failed save would
            // restore this name.
            cameraName = cameraSetting.getCameraName();
            changedCameraName = cameraSetting.getCameraName();
            cameraNameEditText.setText(changedCameraName);
        }
    }

    /** Before the host pushes a new setting, a progress dialog left by an earlier load is removed. */
    public final void prepareForRefresh() {
        dismissProgress();
    }

    /** Shows the name of the setting the host has just set. */
    public final void refreshCameraName() {
        populateCameraName();
    }
}
