/*
 * Lets the user enter a camera name, stored in the shared AppConfig singleton's deviceName.
 * onCreateView pre-fills the edit text from deviceName and themes the activity's button by whether
 * a name is already stored. It then attaches a text watcher and a keyboard action handler, each
 * given this fragment. finishDiyFlow copies the typed text back into deviceName before continuing
 * with the base flow. Both finishDiyFlow and navigateBackToRoot hide the keyboard first. The host
 * must be both a CameraEnrollmentActivity and a DIYBaseActivity, or a cast fails.
 */
package app.enrollment.screens;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.events4.AppConfig;
import app.ui.setup.EditorActionHandler;
import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.utils.UIUtils;
import com.caldeto.tc2.diy.view.DIYBaseActivity;
import com.caldeto.tc2.video.edimax.enrollment.view.CameraEnrollmentActivity;
import com.caldeto.tc2.video.unicorn.view.UnicornBaseEnrollmentFragment;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * This class used to get the Camera Name from the user
 */
public final class CameraNameFragment extends UnicornBaseEnrollmentFragment {

    public EditText cameraNameEdit;
    /**
     * Set from AppConfig.getInstance() in onCreateView. finishDiyFlow writes the name only when
     * this is non-null.
     */
    public AppConfig cameraInfo;
    public static final int DEFAULT_VALUE = 0;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.fragment_camera_set_up_camera_name, container, false);
        FragmentActivity activity = this.getActivity();
        // Throws a NullPointerException if the fragment is not attached to an activity. The cast
        // on the next line throws a ClassCastException for any other host type.
        Objects.requireNonNull(activity);
        ((CameraEnrollmentActivity) activity).setToolbarTitle(this.getResources().getString(R.string.camera_name));
        Intrinsics.checkNotNullExpressionValue(rootView, "rootView");
        cameraInfo = AppConfig.getInstance();
        activity = this.getActivity();
        Objects.requireNonNull(activity);
        DIYBaseActivity diyBaseActivity = (DIYBaseActivity) activity;
        AppConfig config = cameraInfo;
        Intrinsics.checkNotNull(config);
        // TextUtils.isEmpty treats both null and "" as empty. The argument is therefore true only
        // for a stored name of at least one character.
        diyBaseActivity.applyButtonTheme(!TextUtils.isEmpty(config.deviceName));


        cameraNameEdit = rootView.findViewById(R.id.camera_name_edit_text);
        if (cameraNameEdit != null) {
            AppConfig info = cameraInfo;
            String deviceName;
            if (info != null) {
                deviceName = info.deviceName;
            } else {
                deviceName = null;
            }
            // A null deviceName becomes "", so the field starts blank instead of receiving null.
            cameraNameEdit.setText(deviceName != null ? deviceName : "");
        }
        TextView textView;
        if (cameraNameEdit != null) {
            textView = cameraNameEdit;
            EnrollmentNameWatcher edniNameChangingWatcher = new EnrollmentNameWatcher(this);
            textView.addTextChangedListener(edniNameChangingWatcher);
        }

        if (cameraNameEdit != null) {
            textView = cameraNameEdit;
            EditorActionHandler edniKeyboardActionHandler = new EditorActionHandler(this, 1);
            textView.setOnEditorActionListener(edniKeyboardActionHandler);
        }

        return rootView;
    }

    @Override
    public void finishDiyFlow() {

        UIUtils.hideKeyboard(this.getActivity());
        AppConfig info = this.cameraInfo;
        if (info != null) {
            String name;
            // Each null check either breaks out with the typed text or falls through to the ""
            // fallback. For example, typed text "Porch" stores "Porch". A missing edit text or
            // Editable stores "".
            resolveName:
            {
                EditText editText = this.cameraNameEdit;
                if (editText != null) {
                    Editable editable = editText.getText();
                    if (editable != null) {
                        name = editable.toString();
                        if (name != null) {
                            break resolveName;
                        }
                    }
                }

                name = "";
            }

            // The name is stored before the base finishDiyFlow runs, so anything that method
            // triggers sees the new value.
            info.deviceName = name;
        }
        super.finishDiyFlow();
    }

    @Override
    public void navigateBackToRoot() {
        // The keyboard is hidden before the base navigation, so it does not stay open over the
        // previous screen.
        UIUtils.hideKeyboard(this.getActivity());
        super.navigateBackToRoot();
    }
}
