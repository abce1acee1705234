/*
 * Lets the user enter the camera's name, prefilled from the shared AppConfig and saved back there
 * when finishDiyFlow runs. nameWatcher removes newly typed or pasted characters that make the text
 * fail AppHelper.isValidName. It enables the next button only when the text also passes
 * StateHelper.isLengthValid.
 */
package com.caldeto.tc2.video.edimax.enrollment.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.events4.AppConfig;
import app.diy.fragments.BaseDiyFragment;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.core.utils.UIUtils;
import com.caldeto.tc2.diy.view.DIYBaseActivity;

import onboarding.StateHelper;

/**
 * Confirms the camera name selection in the camera setup flow
 */
public class EdimaxCameraNameFragment extends BaseDiyFragment {

    public static final int DEFAULT_FLAG = 0x00;
    public EditText cameraNameEdit;
    /**
     * The AppConfig singleton, whose deviceName both prefills the field and receives the final
     * name.
     */
    public AppConfig cameraConfig;

    /**
     * Hides the keyboard on an editor action
     */
    public final TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Returning true consumes every editor action, so the default handling does not run
            // and the keyboard is simply hidden.
            UIUtils.hideKeyboardFromView(v, getContext());
            return true;
        }
    };

    /**
     * Monitors for changes to the text in the EditText field to enable or disable
     * the next button.
     */
    public final TextWatcher nameWatcher = new TextWatcher() {
        // Start and length of the last inserted text, recorded in onTextChanged so
        // afterTextChanged knows which characters to remove.
        private int changeStart;
        private int changeCount;

        @Override
        public void afterTextChanged(Editable s) {
            String str = s.toString();
            int length = str.length();
            // When the text fails isValidName, the characters just typed or pasted are dropped.
            if (!TextUtils.isEmpty(str) && !AppHelper.isValidName(str)) {
                // For example, pasting "#x" at position 3 of "Cam" gives a start of 3 and a count
                // of 2. If "Cam#x" fails isValidName, characters 3 to 5 are removed and "Cam"
                // remains. Math.min keeps the end inside the text. The delete itself calls this
                // watcher again on the shortened text.
                s.delete(changeStart, Math.min(changeStart + changeCount, length));
            }
            ((DIYBaseActivity) getActivity()).applyButtonTheme(
                    StateHelper.isLengthValid(s.toString()) && AppHelper.isValidName(s.toString())
            );
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            changeStart = start;
            changeCount = count;
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_camera_set_up_camera_name, container, false);
        ((CameraEnrollmentActivity) getActivity()).setToolbarTitle(getResources().getString(R.string.camera_name));
        cameraConfig = AppConfig.getInstance();
        ((DIYBaseActivity) getActivity()).applyButtonTheme(!TextUtils.isEmpty(cameraConfig.deviceName));
        cameraNameEdit = view.findViewById(R.id.camera_name_edit_text);
        cameraNameEdit.setText(!TextUtils.isEmpty(cameraConfig.deviceName) ? cameraConfig.deviceName : "");
        cameraNameEdit.addTextChangedListener(nameWatcher);
        cameraNameEdit.setOnEditorActionListener(editorActionListener);
        return view;
    }

    @Override
    public void finishDiyFlow() {
        UIUtils.hideKeyboard(getActivity());
        // The name is stored before calling the base finishDiyFlow, so AppConfig already holds it
        // when the base method runs.
        cameraConfig.deviceName = cameraNameEdit.getText() != null ? cameraNameEdit.getText().toString() : "";
        super.finishDiyFlow();
    }

    @Override
    public void navigateBackToRoot() {
        UIUtils.hideKeyboard(getActivity());
        super.navigateBackToRoot();
    }
}
