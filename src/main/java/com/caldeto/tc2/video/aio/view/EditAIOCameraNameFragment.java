/*
 * Lets the user edit an AIO camera's display name and save it with a key 90 settings request. The
 * device id and settings come from the arguments and AioCallback, or from saved instance state
 * after recreation, and onSaveInstanceState writes the same keys back. bindSettings fills the text
 * field and creates the ListPresenter, and afterTextChanged trims characters that fail validation
 * and enables or disables the save button. The save click writes the name into the settings and
 * sends them. Success hands the settings to the callback, and failure restores the original name
 * and shows a dialog handled by SaveNameErrorListener.
 */
package com.caldeto.tc2.video.aio.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.b_2;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import app.presenter.ListPresenter;

import app.camera.request2.CameraRequestHandler;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.core.view.BaseFragment;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;
import com.caldeto.tc2.video.camera.data.model.response.AIOSettingsData;

import contract.ListContract;

import app.error.ApiException;

import java.util.Objects;

import onboarding.StateHelper;

import presenter.ScreenContract;

import camera.request.AioSettingsRequest;

import subscription.Subscriber;
import subscription.SubscriptionManager;

import ui.AioCallback;
import views.ListView;

import app.camera.util.CameraUtils;

// API key 90 = UPDATE_VIDEO_PIR_CONFIGURATION
public class EditAIOCameraNameFragment extends BaseFragment implements TextWatcher, ListView {

    public static final String TAG = EditAIOCameraNameFragment.class.getSimpleName();

    public AioCallback callback;

    public ListContract presenter;

    public EditText cameraNameEditText;

    public Context context;

    /**
     * Name before editing; a failed save writes it back into settingsData and the text field.
     */
    public String originalName;

    public String changedName;

    public AIOSettingsData settingsData;

    public Button saveButton;

    public String deviceId;

    @Override
    public void onCreate(Bundle savedBundle) {
        super.onCreate(savedBundle);
        Bundle bundle = getArguments();
        if (bundle != null) {
            deviceId = bundle.getString("aio_device_id");
            originalName = getArguments().getString("aio_camera_name");
        }
        // Saved state takes priority over the arguments; settingsData is taken from the callback
        // only on a fresh creation.
        if (savedBundle != null) {
            originalName = savedBundle.getString("aio_camera_name");
            settingsData = savedBundle.getParcelable("aio_settings");
            changedName = savedBundle.getString("aio_camera_name_changed_tag");
            deviceId = savedBundle.getString("aio_device_id");
        } else {
            settingsData = callback.getSettingsData();
        }

        b_2.i(b_2.f("OnCreate deviceId :: "), deviceId, TAG);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_camera_name, container, false);
        cameraNameEditText = view.findViewById(R.id.camera_name_edit_text);
        saveButton = view.findViewById(R.id.save_camera_name);

        Activity activity = getActivity();
        Objects.requireNonNull(activity);
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        cameraNameEditText.addTextChangedListener(this);
        saveButton.setOnClickListener(saveClickListener);

        // Without settings there is nothing to bind, so only progress is shown and the presenter
        // is not created here.
        if (settingsData == null) {
            CameraUtils.logDebug(TAG, "showing Progress...");
            showProgressWithoutTitle(context.getString(R.string.loading_aio_settings));
        } else {
            bindSettings();
        }
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof AioCallback) {
            callback = (AioCallback) context;
        } else {
            throw new IllegalStateException("Activity must implement fragment's callbacks.");
        }
        this.context = context;
    }

    /**
     * Creates the presenter and, when settings are present, loads the display name into both
     * originalName and changedName.
     */
    public final void bindSettings() {
        ListPresenter listPresenter = new ListPresenter();
        presenter = listPresenter;
        listPresenter.view = this;
        if (settingsData != null) {
            originalName = settingsData.getDisplayName();
            changedName = settingsData.getDisplayName();

            // The listener is detached while setting the text so this programmatic change does not
            // run the trimming in afterTextChanged.
            cameraNameEditText.removeTextChangedListener(this);
            cameraNameEditText.setText(changedName);
            // Save is enabled only when the name passes both the length check and the name check.
            saveButton.setEnabled(StateHelper.isLengthValid(changedName) && AppHelper.isValidName(changedName));
            cameraNameEditText.addTextChangedListener(this);

        }
    }

    /**
     * Acts only for key 90; any other key leaves the screen as it is.
     */
    public final void showSaveError(final int apiName) {
        if (90 == apiName) {
            dismissProgress();
            settingsData.setDeviceName(originalName);
            cameraNameEditText.setText(originalName);
            final String title = context.getString(R.string.aio_setting_failure);
            final String message = context.getString(R.string.msg_unable_to_save_camera_settings);
            final String okString = context.getString(R.string.okay_caps);
            // The negative label is empty; the listener's positive callback is what dismisses the
            // dialog.
            final String negativeString = "";

            final ConfirmationDialogFragment dialog = new ConfirmationDialogFragment();

            dialog.setDialogArguments(
                    title,
                    message,
                    okString,
                    negativeString,
                    new SaveNameErrorListener(this, dialog));

            dialog.show(getFragmentManager(), "aio_error_tag");

        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Keys match those read in onCreate, so the edited name, original name and settings
        // survive recreation.
        outState.putParcelable("aio_settings", settingsData);
        outState.putString("aio_camera_name", originalName);
        outState.putString("aio_camera_name_changed_tag", changedName);
        outState.putString("aio_device_id", deviceId);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCompleted(final BaseResponseModel response) {
        CameraUtils.logDebug(TAG, b_2.f("response.getApiKey():").append(response.getApiKey())
                .append(" getIsVisible():").append(getIsVisible()).toString());
        // Only a visible fragment reacts, and only to the key 90 save response.
        if (getIsVisible() && response.getApiKey() == 90) {
            dismissProgress();
            callback.updateSettings(settingsData);
            callback.onNameSaved();
        }
    }

    @Override
    public boolean handleError(final int apiKey, final Exception ex) {
        // Errors the base class does not handle become the save error dialog; true is returned in
        // both cases.
        if (!super.handleError(apiKey, ex)) {
            showSaveError(apiKey);
        }
        return true;
    }

    @Override
    public void onApiFailure(int request, ApiException exception) {
        showSaveError(request);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        //not needed
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //not needed
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        int id = text.length();
        // An invalid text loses the character just before the cursor, where the bad character was
        // typed. The delete calls this method again, so trimming repeats until the text is valid
        // or empty.
        if (!TextUtils.isEmpty(text) && !AppHelper.isValidName(text)) {
            int pos = cameraNameEditText.getSelectionEnd();
            // A selection end of 0 or past the text length falls back to the text end, so the last
            // character goes; e.g. an invalid 4-character text with the cursor at 0 deletes range
            // 3 to 4.
            if (pos <= 0 || pos > id) {
                pos = id;
            }
            s.delete(pos - 1, pos);
        }

        // Checked on the text after any trimming.
        saveButton.setEnabled(StateHelper.isLengthValid(s.toString()) && AppHelper.isValidName(s.toString()));
    }

    @Override
    public Subscriber getSubscriber() {
        return this;
    }

    @Override
    public ScreenContract getPresenter(){
        return presenter;
    }

    public final View.OnClickListener saveClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            // The field's text goes into settingsData before the request is sent, so a failed save
            // relies on showSaveError to put originalName back.
            changedName = cameraNameEditText.getText().toString();
            settingsData.setDeviceName(changedName);
            AIOSettingsData data = settingsData;
            // deviceId must hold a number; parseLong throws on null or other text.
            long id = Long.parseLong(deviceId);
            ListPresenter listPresenter = (ListPresenter) presenter;
            if (data != null) {
                // The subscriber is this fragment, so the result returns to onCompleted or
                // handleError here.
                SubscriptionManager.INSTANCE.request(new AioSettingsRequest(id, data),
                        CameraRequestHandler.getInstance(), listPresenter.view.getSubscriber());
            }
        }
    };

    @Override
    public void onDeviceRemoved(int apiName) {
        // Runs as the key 90 request starts and shows the saving progress that onCompleted or
        // showSaveError later dismisses.
        if (apiName == 90) {
            CameraUtils.logDebug(TAG, "Starting GET_PARTNER_CAMERA_SETTINGS");
            showProgressWithoutTitle(context.getString(R.string.msg_saving_camera_settings));
        }
    }
}
