/*
 * Shows the detection-area settings of a camera being enrolled as a list and opens a detail screen
 * for one setting. onAttach stores the context that onCreateView needs before it will build the
 * ViewModel. onCreateView wires the views, reads the camera from the arguments and observes the
 * ViewModel's items through SettingsListUpdater, and onResume makes the next button visible and
 * calls loadSettings. onSettingChanged, the SettingChangeListener callback, pushes a
 * UnicornSettingsCommonFragment onto the back stack with this fragment as its callbacks. release
 * pops back here, and finishDiyFlow moves on to NIGHT_VISION.
 */
package app.unicorn.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.camera.model.CameraSettings;
import app.camera.setup.CameraSetupUtils;
import app.camera.util.CameraUtils;
import app.cameracontrol.CameraControl;
import app.camera3.CameraManager;
import app.events4.AppConfig;
import app.home.observer.ObserverDispatcher;
import app.devices2.SettingChangeListener;
import app.devices2.SettingsListAdapter;
import app.tasks.FragmentViewRunnable;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.genericlist.TCRecyclerView;
import com.caldeto.tc2.video.edimax.enrollment.view.CameraEnrollmentActivity;
import com.caldeto.tc2.video.model.camera.UnicornCamera;
import com.caldeto.tc2.video.unicorn.view.UnicornBaseEnrollmentFragment;
import com.caldeto.tc2.video.unicorn.view.UnicornSettingsCommonFragment;

import kotlin.jvm.internal.Intrinsics;
import unicorn.settings.DetectionAreasViewModel;
import unicorn.settings.DetectionAreasViewModelFactory;

import java.util.HashMap;

public final class DetectionAreasSummaryFragment extends UnicornBaseEnrollmentFragment implements SettingChangeListener, CameraControl {
    public static final int ZERO = 0;
    /**
     * Tag passed to every CameraUtils.logDebug call of this screen.
     */
    public final String logTag = DetectionAreasSummaryFragment.class.getSimpleName();

    public Button skipButton;
    public TCRecyclerView settingsList;
    public SettingsListAdapter settingsAdapter;
    /**
     * Belongs to the host activity's layout, not to this fragment's view, so it is null whenever
     * no activity was present in onCreateView.
     */
    public Button nextButton;
    public DetectionAreasViewModel viewModel;
    public UnicornCamera camera;
    /**
     * Set in onAttach. onCreateView builds the ViewModel only when this is non-null and also a
     * LifecycleOwner.
     */
    public Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = androidx.activity.e_2.d(inflater, "inflater",
                R.layout.fragment_unicorn_summary, container, false, "view");
        this.skipButton = (Button) view.findViewById(R.id.settings_summary_button_skip);
        Button button = this.skipButton;
        if (button != null) {
            // The skip button is shown and relabelled as the adjust-areas
            // action.
            button.setVisibility(View.VISIBLE);
        }
        Button button2 = this.skipButton;
        if (button2 != null) {
            button2.setText(getString(R.string.adjust_areas));
        }
        Activity activity = getActivity();
        if (activity != null) {
            // Looked up in the activity because the button is not part of the inflated summary
            // layout.
            this.nextButton = (Button) activity.findViewById(R.id.horizontal_button_next);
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
        CameraSetupUtils.Companion companion = CameraSetupUtils.Companion;
        this.camera = companion.bundleToCamera(getArguments());
        Button button3 = this.skipButton;
        if (button3 != null) {
            button3.setOnClickListener(new androidx.media3.ui.j_2(this, 20));
        }
        FragmentActivity hostActivity = getActivity();
        // The toolbar title is changed only when the host is a CameraEnrollmentActivity; other
        // hosts keep their title.
        CameraEnrollmentActivity cameraEnrollmentActivity = hostActivity instanceof CameraEnrollmentActivity ? (CameraEnrollmentActivity) hostActivity : null;
        if (cameraEnrollmentActivity != null) {
            cameraEnrollmentActivity.setToolbarTitle(getString(R.string.detection_areas));
        }
        // Reads the same arguments a second time. Because onCreateView runs after onCreate, this
        // also overwrites any camera that onCreate restored from saved state, so the arguments
        // take precedence.
        this.camera = companion.bundleToCamera(getArguments());
        CameraManager cameraManager = CameraManager.INSTANCE;
        // The shared camera configuration takes the MAC address from AppConfig, with null stored
        // as an empty string. When no configuration exists, nothing is written.
        CameraSettings cameraSettings = CameraManager.configuration;
        if (cameraSettings != null) {
            String macAddress = AppConfig.getInstance().macAddress;
            cameraSettings.macAddress = macAddress == null ? "" : macAddress;
        }
        Context context = this.context;
        // A FragmentActivity host is a LifecycleOwner, so in that case this branch proceeds. For
        // any other context the screen gets no ViewModel, so no list and no reload happen, and
        // only a debug line is logged.
        androidx.lifecycle.LifecycleOwner owner = context instanceof androidx.lifecycle.LifecycleOwner ? (androidx.lifecycle.LifecycleOwner) context : null;
        if (context == null || owner == null) {
            CameraUtils.logDebug(this.logTag, "registerViewModelObserver lifecycle owner or context or viewmodel is null");
        } else {
            // Scoped to this fragment's own ViewModelStore, so the instance outlives a re-created
            // view of this fragment but is not shared through the activity's store.
            this.viewModel = (DetectionAreasViewModel) new androidx.lifecycle.ViewModelProvider(getViewModelStore(), new DetectionAreasViewModelFactory()).get(DetectionAreasViewModel.class);
            DetectionAreasViewModel viewModel = this.viewModel;
            if (viewModel == null) {
                CameraUtils.logDebug(this.logTag, "ViewModel is null");
            } else {
                // The snapshot row is as wide as the screen; onResume builds the list with it.
                viewModel.deviceWidth = getResources().getDisplayMetrics().widthPixels;
                LiveData liveData = viewModel.items;
                if (liveData != null) {
                    // Observed with the view lifecycle owner, so updates stop when the view is
                    // destroyed and each new view registers its own observer.
                    liveData.observe(getViewLifecycleOwner(), new ObserverDispatcher(new SettingsListUpdater(this), 7));
                }
            }
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Posted so the runnable executes on the main thread after the current pass, when the view
        // is attached.
        view.post(new FragmentViewRunnable(this, view, 3));
    }

    @Override
    public void navigateBack() {
        CameraUtils.logDebug(this.logTag, "navigate back being called");
        FragmentActivity activity = getActivity();
        if (activity != null) {
            FragmentManager manager = activity.getSupportFragmentManager();
            if (manager != null) {
                manager.popBackStack();
            }
        }
    }

    /**
     * Does nothing on this screen, like onParamsUpdated and setMode below.
     */
    @Override
    public void bindCamera(int listType, UnicornCamera camera) {
    }

    @Override
    public void onParamsUpdated(HashMap<String, Object> params) {
    }

    @Override
    public void finishDiyFlow() {
        // Continues the enrollment at NIGHT_VISION; nothing is saved here.
        showScreen("NIGHT_VISION");
    }

    @Override
    public void setMode(int listType, Integer displayResId) {
    }

    /** A setting's detail screen is done: back to this summary. */
    @Override
    public void release() {
        navigateBack();
    }

    @Override
    public void navigateBackToRoot() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            if (activity.getSupportFragmentManager().getBackStackEntryCount() > 0) {
                activity.getSupportFragmentManager().popBackStack();
            } else {
                showScreen("MOTION_ZONE");
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Kept for onCreateView, which the fragment lifecycle calls after onAttach.
        this.context = context;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Only a re-created fragment has a bundle here; a first start keeps camera null until
        // onCreateView reads the arguments.
        if (bundle != null) {
            this.camera = CameraSetupUtils.Companion.bundleToCamera(bundle);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Button button = this.nextButton;
        if (button != null) {
            // Shown again on every resume, including the return from a detail screen that hid it
            // in onSettingChanged.
            button.setVisibility(View.VISIBLE);
        }
        DetectionAreasViewModel detectionAreasViewModel = this.viewModel;
        if (detectionAreasViewModel != null) {
            // Reloaded on each resume, not only the first, so the list is rebuilt after returning
            // from a detail screen.
            detectionAreasViewModel.loadSettings();
        }
    }

    @Override
    public void onSettingChanged(int listType, int selectedValue) {
        Button button = this.nextButton;
        if (button != null) {
            // The next button stays hidden while the detail screen for one setting
            // is open.
            button.setVisibility(View.GONE);
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Written into the host activity's intent, so it stays set for later screens of the
            // same activity.
            activity.getIntent().putExtra("key_is_from_settings", false);
            UnicornSettingsCommonFragment.Companion companion = UnicornSettingsCommonFragment.Companion;
            UnicornSettingsCommonFragment newInstance = UnicornSettingsCommonFragment.newInstance(this.camera, listType, selectedValue);
            // Registering this fragment means the detail screen's callbacks land on this
            // fragment's overrides, such as release.
            newInstance.callbacks = this;
            FragmentManager manager = activity.getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
            transaction.replace(R.id.frame_layout_content, newInstance, UnicornSettingsCommonFragment.TAG);
            // The entry is named after the list type; navigateBack and navigateBackToRoot pop it.
            transaction.addToBackStack(String.valueOf(listType));
            // Allows the commit even after the activity saved its state, at the cost of the
            // transaction being lost if that state is later restored.
            transaction.commitAllowingStateLoss();
        }
    }
}
