/*
 * Runs the camera-naming step of enrollment. onCreateView builds the list rows from
 * getDefaultNames and adds a custom-name row at the end, then hands the list to
 * CameraNameListAdapter with this fragment as the listener. The adapter reports taps back through
 * onNameSelected. A preset writes an upper-cased name into the shared AppConfig singleton and
 * moves to the "CAMERA_SETUP" screen. The custom row clears the name and ends the flow. Subclasses
 * override only the presets or back navigation, so the custom row stays last whatever
 * getDefaultNames returns.
 */
package app.unicorn.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.devices.CameraNameListAdapter;
import app.events4.AppConfig;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.utils.UIUtils;
import com.caldeto.tc2.diy.view.DIYBaseActivity;
import com.caldeto.tc2.genericlist.TCRecyclerView;
import com.caldeto.tc2.video.edimax.enrollment.view.CameraEnrollmentActivity;
import com.caldeto.tc2.video.unicorn.view.UnicornBaseEnrollmentFragment;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import kotlin.text.StringsKt;

/**
 * This class is used to select a usual name of a camera.
 */
public class EdimaxCameraNameFragment extends UnicornBaseEnrollmentFragment implements CameraNameListAdapter.CameraNameListener {
    /**
     * Holds the AppConfig singleton. onNameSelected writes deviceName and loggingEnabled here.
     */
    public AppConfig cameraSetup;
    public CameraNameListAdapter adapter;
    public TCRecyclerView recyclerView;
    public TextView headerView;
    public TextView subtextView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edimax_camera_name_selection, container, false);
        // getInstance returns a shared object, so the values set in onNameSelected reach any other
        // code that reads the same instance.
        cameraSetup = AppConfig.getInstance();
        ((CameraEnrollmentActivity) Objects.requireNonNull(getActivity())).setToolbarTitle(getResources().getString(R.string.setup));

        recyclerView = view.findViewById(R.id.camera_name_list);
        subtextView = view.findViewById(R.id.camera_name_subtext);
        headerView = view.findViewById(R.id.camera_name_hdr);

        ((DIYBaseActivity) Objects.requireNonNull(getActivity())).applyButtonTheme(false);

        // The header and subtext lookups are null-checked, but recyclerView is used without a
        // check below, so the layout must contain camera_name_list.
        if (headerView != null) {
            headerView.setText(getResources().getString(R.string.msg_name_your_camera));
        }
        if (subtextView != null) {
            subtextView.setVisibility(View.GONE);
        }

        // Order matters: the presets come first and the custom-name row last. With the four base
        // presets the list has five rows, and the fifth is the custom entry.
        ArrayList<String> camNameList = new ArrayList<>(getDefaultNames());

        camNameList.add(getResources().getString(R.string.msg_use_custom_name));

        adapter = new CameraNameListAdapter(camNameList, this);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);

        recyclerView.setAdapter(adapter);
        return view;
    }

    public ArrayList<String> getDefaultNames() {
        ArrayList<String> camNameList = new ArrayList<>();
        camNameList.add(getResources().getString(R.string.front_door));
        camNameList.add(getResources().getString(R.string.back_door));
        camNameList.add(getResources().getString(R.string.garage));
        camNameList.add(getResources().getString(R.string.doorbell));
        return camNameList;
    }

    @Override
    public void onNameSelected(@NonNull String mSelectedName) {
        // The tapped text is compared, ignoring case, with the same string resource used for the
        // last row, so any other text counts as a preset.
        if (!StringsKt.equals(mSelectedName, getResources().getString(R.string.msg_use_custom_name), true)) {
            // Locale.ROOT keeps the upper-casing the same whatever the device locale; for example
            // "Back door" would be stored as "BACK DOOR".
            cameraSetup.deviceName = mSelectedName.toUpperCase(Locale.ROOT);
            showScreen("CAMERA_SETUP");
            cameraSetup.loggingEnabled = false;
        } else {
            // In the custom case the name is cleared and loggingEnabled is set to true, the
            // reverse of the preset branch. This happens before finishDiyFlow.
            cameraSetup.deviceName = "";
            cameraSetup.loggingEnabled = true;
            finishDiyFlow();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public int getTitleRes() {
        return 8;
    }

    @Override
    public void navigateBackToRoot() {
        Activity activity = getActivity();
        Intent intent;
        // Back only finishes the activity when the launching intent carries
        // intent_key_navigate_to_camera_setup set to true. A null activity, a null intent or a
        // false flag falls through to the base navigation.
        if (activity != null && (intent = activity.getIntent()) != null
                && intent.getBooleanExtra("intent_key_navigate_to_camera_setup", false)) {
            Activity current = getActivity();
            if (current != null) {
                current.finish();
            }
            return;
        }
        super.navigateBackToRoot();
    }

    @Override
    public void finishDiyFlow() {
        // Hides the soft keyboard before the base class ends the flow, for both direct calls and
        // the custom-name path.
        UIUtils.hideKeyboard(getActivity());
        super.finishDiyFlow();
    }
}
