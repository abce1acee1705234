/*
 * Builds and shows the list of camera and doorbell types that the user can enroll, and hands the
 * chosen one to the hosting CameraEnrollmentActivity. onCreateView decides which entries appear
 * from session feature flags and known device types, then seeds the adapter's counters from the
 * current camera list. A later API response with key 61 refreshes those counters. onCameraSelected
 * sets the provisioning code and enrollment type on shared singletons and the activity, then
 * always calls finishDiyFlow. The capacity dialog gets its button and back-key handling from the
 * two listener fields at the end.
 */
package com.caldeto.tc2.video.edimax.enrollment.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.h_2;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.error.ApiException;
import callbacks.SelectionCallback;
import app.camera3.CameraManager;
import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;
import com.caldeto.tc2.customviews.TCTextView;
import com.caldeto.tc2.genericlist.TCRecyclerView;
import com.caldeto.tc2.video.model.camera.Camera;
import com.caldeto.tc2.video.model.camera.CameraModel;
import com.caldeto.tc2.video.model.camera.DoorBell;
import com.caldeto.tc2.video.model.camera.EdiMaxCamera;
import com.caldeto.tc2.video.model.camera.ICamera;
import com.caldeto.tc2.video.model.device.Device;
import app.events4.AppConfig;
import app.devices.CameraListAdapter;
import app.diy.fragments.BaseDiyFragment;
import app.help.ExternalActivityLauncher;
import app.camera.util.CameraUtils;
import app.camera.model3.CameraListResponse;

import session.SessionManager;
import vendor.CameraHardwareType;
import vendor.CameraModelType;
import app.camera.type.CameraType;
import vendor.SkyBellModel;

import java.util.ArrayList;
import java.util.Objects;

public class SelectCameraListFragment extends BaseDiyFragment implements
        CameraListAdapter.CameraListListener,
        View.OnClickListener,
        SelectionCallback
{

    public static final String TAG = SelectCameraListFragment.class.getSimpleName();
    public CameraListAdapter cameraListAdapter;
    public h_2 listHelper;

    /**
     * Shared AppConfig singleton, assigned in onCreateView; onCameraSelected writes locationId
     * through it, so it must not run before the view is created.
     */
    public AppConfig enrollmentState;

    public TCRecyclerView cameraRecyclerView;

    /**
     * Cameras already at the location, used only to feed the adapter and listHelper counters, not
     * as the selectable entries.
     */
    public ArrayList<ICamera> cameraList;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Arguments are optional; when "camera_detail" is absent the list stays null and
            // onCreateView falls back to CameraManager.
            ArrayList<ICamera> cameraList = bundle.getParcelableArrayList("camera_detail");
            if (cameraList != null) {
                this.cameraList = bundle.getParcelableArrayList("camera_detail");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        final View rootView = inflater.inflate(R.layout.fragment_set_up_camera_list, container, false);
        listHelper = new h_2(this);

        // Throws NullPointerException if the fragment is detached; the cast that follows also
        // needs the host to be a CameraEnrollmentActivity or it throws ClassCastException.
        Objects.requireNonNull(getActivity());
        ((CameraEnrollmentActivity) getActivity()).setToolbarTitle(getResources().getString(R.string.select_camera));

        Objects.requireNonNull(getActivity());
        ((CameraEnrollmentActivity) getActivity()).applyLightTheme();

        enrollmentState = AppConfig.getInstance();

        TCTextView text = (TCTextView) rootView.findViewById(R.id.how_many_cam_textview);
        text.setOnClickListener(this);
        cameraRecyclerView = (TCRecyclerView) rootView.findViewById(R.id.camera_list);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        cameraRecyclerView.setLayoutManager(layoutManager);
        if (cameraList == null) {
            // Unchecked cast of the observable's current value; it can still be null if the
            // observable holds no value yet.
            cameraList = (ArrayList<ICamera>) CameraManager.INSTANCE.getObservableCameraList().getValue();
        }

        CameraType xavi = CameraType.xavi;
        CameraType ediMax = CameraType.ediMax;
        CameraType skyBell = CameraType.skyBell;
        ArrayList<ICamera> selectableCameras = new ArrayList<>();
        // Unicorn entries need both the feature flag and a registered device type; doorbell
        // support follows the same two-part rule.
        boolean unicornSupported = SessionManager.isFeatureEnabled("UnicornSupported")
                && AppHelper.getDeviceType("home.dt.unicorn") != null;
        boolean doorBellSupported = SessionManager.isFeatureEnabled("DoorBellSupported")
                && AppHelper.getDeviceType("home.dt.skybell") != null;
        // The whole camera section is skipped when the video service is off or Edimax is disabled,
        // but the doorbell section below is built regardless.
        if (SessionManager.isFeatureEnabled("VideoServiceEnabled") && !SessionManager.isFeatureEnabled("EdimaxServiceDisabled")) {
            // section header for cameras
            if (unicornSupported || AppHelper.getDeviceType("home.dt.edimax") != null) {
                // Header rows carry only a name, a partner and a tag, with no model, so
                // onCameraSelected should not receive them; each header is added before its items
                // to keep sections grouped.
                Camera camera = createCamera(getString(R.string.camera));
                camera.partner = ediMax;
                camera.tag = "edimaxHeader";
                selectableCameras.add(new EdiMaxCamera(camera, null, false, false, 8));
            }
            if (unicornSupported) {
                Camera camera = createCamera(getString(R.string.vx3_hd_outdoor_camera));
                camera.partner = xavi;
                // The VX3 entry is told apart from the VX1 doorbell only by its hardware type;
                // onCameraSelected sends every xavi entry whose model lacks TBD to the pairing
                // step.
                camera.model = new CameraModel(null, null, null, CameraHardwareType.VX3);
                selectableCameras.add(new EdiMaxCamera(camera, null, false, false, 8));
            }
            // Adds four Edimax models in order C1, C2, CO, CO2; onCameraSelected maps each one
            // back to a provisioning code.
            if (AppHelper.getDeviceType("home.dt.edimax") != null) {
                Camera camera = createCamera(getString(R.string.ipcam_wic1));
                camera.partner = ediMax;
                camera.model = new CameraModel(null, null, CameraModelType.C1, null);
                selectableCameras.add(new EdiMaxCamera(camera, null, false, false, 8));
                Camera camera1 = createCamera(getString(R.string.ipcam_wic2));
                camera1.partner = ediMax;
                camera1.model = new CameraModel(null, null, CameraModelType.C2, null);
                selectableCameras.add(new EdiMaxCamera(camera1, null, false, false, 8));
                Camera camera2 = createCamera(getString(R.string.ipcam_woc1));
                camera2.partner = ediMax;
                camera2.model = new CameraModel(null, null, CameraModelType.CO, null);
                selectableCameras.add(new EdiMaxCamera(camera2, null, false, false, 8));
                Camera camera3 = createCamera(getString(R.string.ipcam_woc2));
                camera3.partner = ediMax;
                camera3.model = new CameraModel(null, null, CameraModelType.CO2, null);
                selectableCameras.add(new EdiMaxCamera(camera3, null, false, false, 8));
            }
        }
        // section header for doorbells
        if (unicornSupported || doorBellSupported) {
            Camera camera = createCamera(getString(R.string.video_doorbell));
            camera.partner = skyBell;
            camera.tag = "skybellHeader";
            // The doorbell header is built as a DoorBell, while the VX1 entry below uses an
            // EdiMaxCamera wrapper with a xavi partner.
            selectableCameras.add(new DoorBell(camera, null, "-1", null, null, 0, null));
        }
        if (unicornSupported) {
            Camera camera = createCamera(getString(R.string.vx1_hd_video_doorbell));
            camera.partner = xavi;
            camera.model = new CameraModel(null, null, null, CameraHardwareType.TBD);
            selectableCameras.add(new EdiMaxCamera(camera, null, false, false, 8));
        }
        if (doorBellSupported) {
            Camera camera = createCamera(getString(R.string.skybell_caps));
            camera.partner = skyBell;
            camera.model = new CameraModel(null, SkyBellModel.CLASSIC, null, null);
            selectableCameras.add(new DoorBell(camera, null, "-1", null, null, 0, null));
        }

        cameraListAdapter = new CameraListAdapter(getContext(), selectableCameras, this);
        cameraRecyclerView.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        cameraRecyclerView.setLayoutManager(manager);
        cameraRecyclerView.setAdapter(cameraListAdapter);
        // The counters are set after the adapter is attached, and both are recomputed in
        // onCompleted when a fresh list arrives.
        cameraListAdapter.skybellState = listHelper.countSkyBells(cameraList);
        cameraListAdapter.xaviState = listHelper.countXaviCameras(cameraList);
        listHelper.showEdimaxCount(cameraList);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The instanceof check keeps onResume from failing when the host is another activity or
        // the fragment is detached.
        if (getActivity() != null && getActivity() instanceof CameraEnrollmentActivity) {
            CameraEnrollmentActivity enrollActivity = (CameraEnrollmentActivity) getActivity();
            // deselect the current flow step
            if (enrollActivity.currentFlow != null && enrollActivity.currentFlow.children.size() > 1) {
                enrollActivity.currentFlow.onDeselected(enrollActivity.enrollmentType);
            }
            // hide the exit setup option in the menu
            enrollActivity.exitSetupVisible = false;
            enrollActivity.invalidateOptionsMenu();
        }
    }

    public void onClick(View v)
    {
        if (v.getId() == R.id.how_many_cam_textview) {
            // Three maximum counts are read and passed to the format string in the order xavi,
            // SkyBell, Edimax, so the placeholders in msg_your_location_can must follow that
            // order.
            int skybellCameraMax = AppHelper.getSkybellDeviceId();
            int xaviCameraMax = AppHelper.getUnicornDeviceId();
            int ediMaxCameraMax = AppHelper.getEdimaxDeviceId();

            String message = String.format(getString(R.string.msg_your_location_can), xaviCameraMax, skybellCameraMax, ediMaxCameraMax);

            final ConfirmationDialogFragment confirmationDialogFragment = new ConfirmationDialogFragment();
            confirmationDialogFragment.setDialogArguments(
                    getString(R.string.maximum_capacity),
                    message,
                    getString(R.string.ok),
                    getString(R.string.go_to_faq), okCancelListener);
            // The dialog cannot be cancelled, so keyListener is what lets the back key close it.
            confirmationDialogFragment.setCancelable(false);
            Objects.requireNonNull(getActivity());
            confirmationDialogFragment.show(getActivity()
                    .getSupportFragmentManager(), "MaxCapacityDialog");
            // show only commits the transaction, so it is run here; without this getDialog could
            // still return null and the key listener would not be attached.
            getActivity().getSupportFragmentManager().executePendingTransactions();
            Dialog dialog = confirmationDialogFragment.getDialog();
            if (dialog != null)
            {
                dialog.setOnKeyListener(keyListener);
            }
        }
    }

    @Override
    public void onCompleted(BaseResponseModel response)
    {
        CameraUtils.logDebug(TAG, "response.getApiKey():" + response.getApiKey() + " getIsVisible():" + getIsVisible());
        // Responses that arrive while the fragment is not visible are ignored, and their progress
        // indicator is not dismissed here.
        if (getIsVisible()) {
            dismissProgress();
            if ((response.getApiKey() == 61))
            {
                // Only API key 61 responses are cast to CameraListResponse; other keys leave the
                // list and counters unchanged.
                cameraList = ((CameraListResponse) response).cameras;

                // The adapter is null if a response comes before onCreateView has run, so only its
                // counters are skipped.
                if(cameraListAdapter != null) {
                    cameraListAdapter.xaviState = listHelper.countXaviCameras(cameraList);
                    cameraListAdapter.skybellState = listHelper.countSkyBells(cameraList);
                }
                listHelper.showEdimaxCount(cameraList);
            }
        }
    }

    @Override
    public int getTitleRes() {
        return 8;
    }

    @Override
    public void onCameraSelected(final ICamera camera)
    {
        // Resets the shared location id for every selection before any branch runs.
        enrollmentState.locationId = -1;
        h_2 helper = listHelper;
        if (camera.getCamera().partner == CameraType.ediMax) {
            String modelCode;
            // CO maps to "C0" and CO2 to "CA". A model with C1, or with neither C1 nor C2, maps to
            // "C1", so only a model that has C2 and not C1 gets "C2".
            if (camera.getCamera().model.hasModel(CameraModelType.CO)) {
                modelCode = "C0";
            } else if (camera.getCamera().model.hasModel(CameraModelType.CO2)) {
                modelCode = "CA";
            } else if (camera.getCamera().model.hasModel(CameraModelType.C1)
                    || !camera.getCamera().model.hasModel(CameraModelType.C2)) {
                modelCode = "C1";
            } else {
                modelCode = "C2";
            }
            AppConfig.getInstance().provisionCode = modelCode;
            // The host activity is reached through the fragment held by listHelper, and each
            // branch checks its type before casting.
            Fragment fragment = (SelectCameraListFragment) helper.fragment;
            if (fragment.getActivity() != null && fragment.getActivity() instanceof CameraEnrollmentActivity) {
                CameraEnrollmentActivity activity = (CameraEnrollmentActivity) fragment.getActivity();
                // Enrollment type 1 is used for Edimax and 2 for SkyBell; the same value is passed
                // to the current flow's onSelected.
                activity.enrollmentType = 1;
                activity.currentFlow.onSelected(1);
                activity.buttonTheme = R.style.TCButton_pillButton_blue;
                activity.applyLightTheme();
                activity.exitSetupVisible = false;
                activity.invalidateOptionsMenu();
            }
        } else if (camera.getCamera().partner == CameraType.skyBell) {
            Fragment fragment = (SelectCameraListFragment) helper.fragment;
            if (fragment.getActivity() != null && fragment.getActivity() instanceof CameraEnrollmentActivity) {
                CameraEnrollmentActivity activity = (CameraEnrollmentActivity) fragment.getActivity();
                activity.setToolbarTitle(activity.getString(R.string.skybell_setup));
                activity.enrollmentType = 2;
                activity.currentFlow.onSelected(2);
                activity.buttonTheme = R.style.TCButton_pillButton_black;
                activity.applyLightTheme();
                activity.exitSetupVisible = false;
                activity.invalidateOptionsMenu();
            }
        } else if (camera.getCamera().partner == CameraType.xavi) {
            // The TBD hardware type marks the VX1 doorbell entry, which goes to the connect-power
            // step instead of pairing.
            if (camera.getCamera().model.hasModel(CameraHardwareType.TBD)) {
                Fragment fragment = (SelectCameraListFragment) helper.fragment;
                if (fragment.getActivity() != null && fragment.getActivity() instanceof CameraEnrollmentActivity) {
                    ((CameraEnrollmentActivity) fragment.getActivity()).enterConnectPowerStep();
                }
            } else {
                Fragment fragment = (SelectCameraListFragment) helper.fragment;
                if (fragment.getActivity() != null && fragment.getActivity() instanceof CameraEnrollmentActivity) {
                    ((CameraEnrollmentActivity) fragment.getActivity()).enterPairingStep();
                }
            }
        }
        // Runs for every selection, including a partner that matches no branch above.
        finishDiyFlow();
    }

    // Builds a placeholder camera entry carrying only a display name
    public final Camera createCamera(String name)
    {
        // Uses -1 as the device id because these entries stand for types to enroll, not for
        // devices that already exist.
        Device device = new Device(-1, null, null, null, null, null, null, null, null);
        device.name = name;
        return new Camera(device, null, null, null, null, null, true);
    }

    @Override
    public void onDeviceRemoved(int deviceID)
    {
        // Only shows progress; the loading indicator is later dismissed by onCompleted, the error
        // callbacks or onResumeFromBackground.
        showLoadingProgress();
    }

    @Override
    public boolean handleError(int requestCode, Exception e)
    {
        if (getIsVisible()) {
            dismissProgress();
            // The error message is shown only for request code 61 when visible, but progress is
            // dismissed for any failure while visible.
            if (requestCode == 61) {
                CameraUtils.logDebug(TAG, "GET_LOCATION_ALL_CAMERALIST Failed");
                showErrorMessage(getString(R.string.msg_we_failed_to_load));
            }
        }
        // Returns true for every request code and visibility state.
        return true;
    }

    @Override
    public void onApiFailure(int requestCode, ApiException error)
    {
        if (getIsVisible()) {
            dismissProgress();
            // Handles the same case as handleError, for errors reported as ApiException.
            if (requestCode == 61) {
                CameraUtils.logDebug(TAG, "GET_LOCATION_ALL_CAMERALIST Failed");
                showErrorMessage(getString(R.string.msg_we_failed_to_load));
            }
        }
    }

    @Override
    public void onResumeFromBackground() {
        super.onResumeFromBackground();
        // Clears any progress left showing while the app was in the background.
        dismissProgress();
    }

    @Override
    public void navigateBackToRoot()
    {
        if(getActivity() != null) {
            Intent intent = getActivity().getIntent();
            // Returns RESULT_OK together with the activity's own launching intent, then closes the
            // whole enrollment activity.
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
    }

    /**
     * The listener is Parcelable, but writeToParcel writes nothing and describeContents returns 0,
     * so a parcelled copy carries no state.
     */
    public final ConfirmationDialogFragment.OkCancelListener okCancelListener
            = new ConfirmationDialogFragment.OkCancelListener() {
        @Override
        public void onPositive(final DialogInterface dialog)
        {
            // getContext is read when the button is pressed, so it is null if the fragment has
            // been detached by then.
            ExternalActivityLauncher.instance.launchExternalActivity(getContext(), "148");
        }

        @Override
        public void onNegative(final DialogInterface dialog)
        {
            dialog.dismiss();
        }

        @Override
        public int describeContents()
        {
            return 0;
        }

        @Override
        public void writeToParcel(final Parcel dest, final int flags)
        {
            // no-op
        }
    };

    public final DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener()
    {

        @Override
        public boolean onKey(final DialogInterface dialog, final int keyCode,
                             final KeyEvent event)
        {
            // Consumes the back key and dismisses the dialog; returning false for other keys lets
            // normal handling continue.
            if (keyCode == KeyEvent.KEYCODE_BACK)
            {
                dialog.dismiss();
                return true;
            }
            return false;
        }
    };

}
