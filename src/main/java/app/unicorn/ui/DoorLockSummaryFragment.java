/*
 * Shows the door-lock settings of a camera being enrolled and saves them. onAttach stores the
 * context, and onCreateView formats a prompt with the camera name and builds LockViewModel with
 * it. It then observes two LiveData: the items, bound to the list by SettingsListBinder, and the
 * save result, handled by SaveResultObserver. finishDiyFlow copies the camera name and last sync
 * time into the shared configuration and calls saveSettings, and the result observer then moves on
 * to MOTION_ZONE or shows an error. The skip button goes to MOTION_ZONE without saving.
 */
package app.unicorn.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.automation3.LambdaObserver;
import events3.CallbackObserver;
import app.camera.model.CameraSettings;
import app.camera.util.CameraUtils;
import app.camera3.CameraManager;
import app.events4.AppConfig;
import app.devices2.SettingChangeListener;
import app.devices2.SettingsListAdapter;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.genericlist.TCRecyclerView;
import com.caldeto.tc2.video.edimax.enrollment.view.CameraEnrollmentActivity;
import com.caldeto.tc2.video.unicorn.view.UnicornBaseEnrollmentFragment;

import kotlin.jvm.internal.Intrinsics;
import unicorn.settings.BaseSettingsViewModel;
import unicorn.settings.LockViewModel;
import unicorn.settings.LockViewModelFactory;

public final class DoorLockSummaryFragment extends UnicornBaseEnrollmentFragment implements SettingChangeListener {
    public static final int ZERO = 0;
    public final String logTag = DoorLockSummaryFragment.class.getSimpleName();

    public Button skipButton;
    public TCRecyclerView settingsList;
    public LockViewModel viewModel;
    /**
     * Set in onAttach. SettingsListBinder and SaveResultObserver skip all work while it is null.
     */
    public Context context;
    /**
     * Replaced by SettingsListBinder with a new adapter each time the items change.
     */
    public SettingsListAdapter settingsAdapter;
    /**
     * Prompt with the camera name filled in. It stays empty unless onCreateView reaches the
     * ViewModel branch.
     */
    public String selectLockMessage = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = androidx.activity.e_2.d(inflater, "inflater",
                R.layout.fragment_unicorn_summary, container, false, "view");
        this.skipButton = (Button) view.findViewById(R.id.settings_summary_button_skip);
        Button button = this.skipButton;
        if (button != null) {
            button.setVisibility(View.VISIBLE);
        }
        this.settingsList = (TCRecyclerView) view.findViewById(R.id.settings_summary_list);
        TCRecyclerView summaryList = this.settingsList;
        if (summaryList != null) {
            summaryList.setHasFixedSize(true);
        }
        RecyclerView recyclerView = this.settingsList;
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        }
        Button button2 = this.skipButton;
        if (button2 != null) {
            // Skipping leaves the lock settings unsaved and goes straight to MOTION_ZONE, the same
            // screen a successful save leads to.
            button2.setOnClickListener(v -> showScreen("MOTION_ZONE"));
        }
        FragmentActivity activity = getActivity();
        CameraEnrollmentActivity cameraEnrollmentActivity = activity instanceof CameraEnrollmentActivity ? (CameraEnrollmentActivity) activity : null;
        if (cameraEnrollmentActivity != null) {
            cameraEnrollmentActivity.setToolbarTitle(getString(R.string.door_lock));
        }
        Context context = this.context;
        androidx.lifecycle.LifecycleOwner owner = context instanceof androidx.lifecycle.LifecycleOwner ? (androidx.lifecycle.LifecycleOwner) context : null;
        // A FragmentActivity host passes this check; any other context leaves the screen without a
        // ViewModel, list or save result, and only logs a debug line.
        if (context == null || owner == null) {
            CameraUtils.logDebug(this.logTag, "registerViewModelObserver lifecycle owner or context or viewmodel is null");
        } else {
            String format = getString(R.string.msg_select_a_lock_unicorn);
            Intrinsics.checkNotNullExpressionValue(format, "getString(R.string.msg_select_a_lock_unicorn)");
            Object[] args = new Object[1];
            String cameraName = AppConfig.getInstance().cameraName;
            // A missing camera name is filled in as an empty string rather than the text null.
            args[0] = cameraName == null ? "" : cameraName;
            selectLockMessage = android.support.v4.media.a_2.h(args, 1, format, "format(format, *args)");
            // The factory is used only when the store has no LockViewModel yet. A later
            // onCreateView gets the existing instance, which keeps the prompt it was first built
            // with.
            this.viewModel = (LockViewModel) new androidx.lifecycle.ViewModelProvider(getViewModelStore(), new LockViewModelFactory(selectLockMessage)).get(LockViewModel.class);
            LockViewModel lockViewModel = this.viewModel;
            if (lockViewModel == null) {
                CameraUtils.logDebug(this.logTag, "ViewModel is null");
            } else {
                LiveData liveData = lockViewModel.items;
                if (liveData != null) {
                    // Both observers use the view lifecycle owner, so they stop with the view and
                    // are registered again for each new view.
                    liveData.observe(getViewLifecycleOwner(), new CallbackObserver(new SettingsListBinder(this), 3));
                }
                BaseSettingsViewModel baseSettingsViewModel = this.viewModel;
                if (baseSettingsViewModel != null) {
                    LiveData liveData2 = baseSettingsViewModel.result;
                    if (liveData2 != null) {
                        liveData2.observe(getViewLifecycleOwner(), new LambdaObserver(new SaveResultObserver(this), 2));
                    }
                }
            }
        }
        return view;
    }

    @Override
    public void navigateBackToRoot() {
        // The base navigation applies only when partition sync data exists; otherwise back leads
        // to the camera preview of a successful setup.
        if (AppHelper.hasPartitionSyncData()) {
            super.navigateBackToRoot();
        } else {
            showScreen("SETUP_SUCCESS_CAMERA_PREVIEW");
        }
    }

    @Override
    public void finishDiyFlow() {
        // Both configuration updates run before saveSettings. Each is skipped when no
        // configuration exists, and a null camera name leaves the stored name unchanged.
        CameraManager cameraManager = CameraManager.INSTANCE;
        CameraSettings cameraSettings = CameraManager.configuration;
        if (cameraSettings != null) {
            String cameraName = AppConfig.getInstance().cameraName;
            // As in onCreateView, a null camera name is tolerated; the existing name is kept.
            if (cameraName != null) {
                cameraSettings.setName(cameraName);
            }
        }
        CameraSettings cameraSettings2 = CameraManager.configuration;
        if (cameraSettings2 != null) {
            cameraSettings2.lastUpdateTime = AppConfig.getInstance().lastSyncTime;
        }
        LockViewModel lockViewModel = this.viewModel;
        if (lockViewModel != null) {
            // The outcome is not returned here; it reaches SaveResultObserver through the result
            // LiveData observed in onCreateView.
            lockViewModel.saveSettings();
        }
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Changes reported by the list are ignored on this screen.
     */
    @Override
    public void onSettingChanged(int listType, int selectedValue) {
    }
}
