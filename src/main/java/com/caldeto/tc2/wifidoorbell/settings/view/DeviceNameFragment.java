/*
 * Edits the doorbell's display name. The field is filled with the current partner device name,
 * typing is capped at whichever is larger, the configured limit or that name's length, and Save is
 * enabled only while the text passes both StateHelper.isLengthValid and AppHelper.isValidName.
 * onTextChanged records where each edit landed so that afterTextChanged can remove just those
 * characters when the result is invalid. Save sends event 1020 with the text to settingsListener,
 * and a successful save disables Save and sends event 1021.
 */
package com.caldeto.tc2.wifidoorbell.settings.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import onboarding.StateHelper;
import app.camera.util.CameraUtils;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.utils.AppHelper;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Objects;

public class DeviceNameFragment extends BaseSettingsFragment implements TextWatcher {

    public static final String TAG = DeviceNameFragment.class.getCanonicalName();
    public EditText nameEditText;
    public Button saveButton;
    /**
     * Start and inserted length of the latest edit, written by onTextChanged and read by the
     * afterTextChanged that follows it.
     */
    private int changeStart;
    private int changeCount;

    /**
     * Event 1020 carries the typed name.
     */
    public final View.OnClickListener saveClickListener = v -> {
        CameraUtils.logDebug("DeviceNameFragment", "saveClickListener : mSkyBellName" + doorBellSettings.getPartnerDeviceName());
        settingsListener.onSettingsValueEvent(1020, nameEditText.getText().toString());
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_device_name, container, false);

        nameEditText = view.findViewById(R.id.device_name_text);
        final TextInputLayout editLayout = view.findViewById(R.id.text_input_layout);
        editLayout.setHint(getString(R.string.skybell) + " " + getString(R.string.name));

        nameEditText.setText(doorBellSettings.getPartnerDeviceName());
        // getPartnerDeviceName must be non-null here, since its length is read directly.
        int nameLength = doorBellSettings.getPartnerDeviceName().length();
        InputFilter[] arrayOfInputFilter = new InputFilter[1];
        int safeCameraCharLength = getResources().getInteger(R.integer.camera_name_max_chars);
        // Keeps a longer existing name editable: with a configured limit of 20 and a 25-character
        // name, the filter allows 25.
        int arrayOfInputFilterInput = (safeCameraCharLength >= nameLength)
                ? safeCameraCharLength : nameLength;
        arrayOfInputFilter[0] = new InputFilter.LengthFilter(arrayOfInputFilterInput);

        nameEditText.setFilters(arrayOfInputFilter);
        // Added after setText, so filling in the current name does not run the validation in
        // afterTextChanged.
        nameEditText.addTextChangedListener(this);
        saveButton = view.findViewById(R.id.skybell_save);

        saveButton.setOnClickListener(saveClickListener);

        // Save starts enabled only if the current name is already valid.
        saveButton.setEnabled(StateHelper.isLengthValid(doorBellSettings.getPartnerDeviceName()) && AppHelper.isValidName(doorBellSettings.getPartnerDeviceName()));

        // Resize the window when the keyboard is shown
        Objects.requireNonNull(getActivity()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        return view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // No actions needed
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only start and count are kept; for a paste of "xy" at index 2, start is 2 and count is
        // 2.
        changeStart = start;
        changeCount = count;
    }

    /**
     * An invalid name loses the characters just typed or pasted. For example, "ab#" becomes "ab".
     */
    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        int length = text.length();
        if ((!TextUtils.isEmpty(text)) && (!AppHelper.isValidName(text))) {
            // The end of the range is clamped to the text length; changing the Editable here makes
            // the watcher run again with a count of 0, and that pass only re-checks the text.
            s.delete(changeStart, Math.min(changeStart + changeCount, length));
        }
        // Checked after any deletion, so Save reflects the text as it now stands.
        saveButton.setEnabled((StateHelper.isLengthValid(s.toString()) && AppHelper.isValidName(s.toString())));
    }

    @Override
    public void onCompletedSuccessfully() {
        // Save stays disabled after a successful save until the next edit makes the text valid
        // again.
        saveButton.setEnabled(false);
        CameraUtils.logDebug("DeviceNameFragment", "onCompletedSuccessfully");
        settingsListener.onSettingsEvent(1021);
    }
}
