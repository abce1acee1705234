/*
 * Lists the Bluetooth cameras passed in the fragment arguments, connects to the chosen one and
 * moves the flow on once its services are discovered. finishDiyFlow calls connectToCamera, which
 * shows progress, marks connectState as connecting and gives bleCallback to a device manager. That
 * callback turns connection states and errors into message codes 112 and 113 on handler, and
 * handleCameraMessage then either advances the flow or shows a retry dialog. connectState lets
 * onResume restore the spinner that onPause removed while an attempt is still pending. A help link
 * shows a picture of the camera's back, chosen by provision code.
 */
package com.caldeto.tc2.video.edimax.enrollment.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics.AnalyticsTagger;
import ble.callback.CommandListener;
import ble.scan.BleScanState;
import app.events4.AppConfig;
import app.devices.WifiListAdapter;
import app.diy.fragments.BaseDiyFragment;
import app.ble3.DIYManagerFactory;
import app.camera.util.CameraUtils;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.ble.BleDevice;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;
import com.caldeto.tc2.core.view.dialog.ImageConfirmationDialogFragment;
import com.caldeto.tc2.diy.view.DIYBaseActivity;
import com.caldeto.tc2.genericlist.TCRecyclerView;

import java.util.ArrayList;

/**
 * Provides Bluetooth connection to the camera
 */
public class EdimaxCameraListFragment extends BaseDiyFragment implements WifiListAdapter.WifiListListener {

    public static final int DEFAULT_FLAG = 0x00;
    public final String TAG = EdimaxCameraListFragment.class.getSimpleName();
    //UI references
    public int selectedIndex = -1;
    public TCRecyclerView cameraList;
    // Alert dialog for errors
    public ConfirmationDialogFragment errorDialog;
    //Bluetooth references
    public ArrayList<BleDevice> bleDevices;
    /**
     * This is 2 while a connection attempt is running. It is reset to -1 when the attempt fails,
     * when an error is reported, or when services are discovered.
     */
    public int connectState = -1;
    /**
     * Must be non-null before connectToCamera runs, because that method reads its alias.
     */
    public BleDevice selectedDevice;
    /**
     * Holds the last state reported with code 1034. A service discovery only advances the flow
     * when this is 0.
     */
    public int bleStatus;

    /*
        Country code to differentiate c0 and c1 country from others
     */
    public String countryCode = "C1";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edimax_camera_wifi_list, container, false);
        ((CameraEnrollmentActivity) getActivity()).setToolbarTitle(getString(com.adssecurity.adsaniware.R.string.camera_setup));

        // Replaces the default "C1". showCameraNameDialog picks its image from this value.
        countryCode = AppConfig.getInstance().getProvisionCode();

        if (getArguments() != null) {
            bleDevices = getArguments().getParcelableArrayList("bluetooth_device_list");
        }

        cameraList = view.findViewById(R.id.camera_list);
        cameraList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Without the argument list no adapter is set, so the list stays empty.
        if (bleDevices != null) {
            WifiListAdapter adapter = new WifiListAdapter(
                    bleDevices, selectedIndex, this
            );
            cameraList.setHasFixedSize(true);
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            cameraList.setLayoutManager(manager);
            cameraList.setAdapter(adapter);
        }

        Button mHelpText = view.findViewById(R.id.help_link);
        mHelpText.setOnClickListener(v -> showCameraNameDialog());

        // While selectedIndex is negative, the next button starts disabled.
        if (selectedIndex < 0) {
            ((DIYBaseActivity) getActivity()).applyButtonTheme(false);
        }

        return view;
    }


    /**
     * "C0" and "CA" share one back image, while "C1" and "C2" each have their own. Any other code
     * leaves resImage at -1. The dialog has an empty title and a single OK button whose listener
     * does nothing, and opening it is also logged as an analytics event.
     */
    private void showCameraNameDialog() {
        int resImage = -1;
        if (countryCode.equalsIgnoreCase("C0") || countryCode.equalsIgnoreCase("CA")) {
            resImage = com.adssecurity.adsaniware.R.drawable.camera_c0_back;
        } else if (countryCode.equalsIgnoreCase("C1")) {
            resImage = com.adssecurity.adsaniware.R.drawable.camera_c1_back;
        } else if (countryCode.equalsIgnoreCase("C2")) {
            resImage = com.adssecurity.adsaniware.R.drawable.camera_c2_back;
        }
        ImageConfirmationDialogFragment confirmationDialogFragment = new ImageConfirmationDialogFragment();
        confirmationDialogFragment.setImageDialogArguments(
                "",
                getString(com.adssecurity.adsaniware.R.string.msg_your_camera_name),
                getString(com.adssecurity.adsaniware.R.string.ok),
                null,
                resImage,
                true,
                new ConfirmationDialogFragment.OkCancelListener() {
                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(android.os.Parcel dest, int flags) {
                    }

                    @Override
                    public void onNegative(android.content.DialogInterface dialog) {
                    }

                    @Override
                    public void onPositive(android.content.DialogInterface dialog) {
                    }
                }
        );
        confirmationDialogFragment.show(getFragmentManager(), "ediMax_camera_back_tag");
        AnalyticsTagger.tagLocalyticsEvent(getContext(), "View more information on MAC ID", "Video", "View MAC Help");
    }

    /**
     * Messages that arrive while the fragment is not visible are dropped rather than stored, and
     * every message is reported as handled.
     */
    public boolean handleCameraMessage(Message msg) {
        if (getIsVisible()) {
            dismissProgress();
            switch (msg.what) {
                // Services discovered: continue to the next screen
                case 113: {
                    // The base initExtras and finishDiyFlow are called directly because this class
                    // overrides finishDiyFlow to start a connection. Calling its own version would
                    // reconnect instead of moving on. The device list is added to the extras after
                    // the base initExtras runs.
                    super.initExtras();
                    if (bleDevices != null) {
                        extras.putParcelableArrayList("bluetooth_device_list", bleDevices);
                    }
                    super.finishDiyFlow();
                    break;
                }
                // Bluetooth connection failed
                case 112: {
                    String title = getString(com.adssecurity.adsaniware.R.string.connection_timeout);
                    String msg1 = getString(com.adssecurity.adsaniware.R.string.msg_your_bluetooth_connection);
                    CameraUtils.logDebug(TAG, "Enter showErrorDialog");
                    // A single dialog instance is reused across failures, and its arguments and
                    // listener are set again each time.
                    if (errorDialog == null) {
                        errorDialog = new ConfirmationDialogFragment();
                    }
                    errorDialog.setDialogArguments(
                            title,
                            msg1,
                            getString(com.adssecurity.adsaniware.R.string.retry),
                            getString(android.R.string.ok),
                            new ConfirmationDialogFragment.OkCancelListener() {
                                @Override
                                public int describeContents() {
                                    return 0;
                                }

                                @Override
                                public void writeToParcel(android.os.Parcel dest, int flags) {
                                }

                                // The negative button carries the Retry label, so pressing it
                                // starts a fresh attempt with the same selectedDevice.
                                @Override
                                public void onNegative(android.content.DialogInterface dialog) {
                                    // Retry the connection
                                    connectToCamera();
                                }

                                @Override
                                public void onPositive(android.content.DialogInterface dialog) {
                                    //do nothing
                                }
                            }
                    );
                    errorDialog.setCancelable(false);
                    errorDialog.show(getActivity().getSupportFragmentManager(), "showErrorDialog");
                    break;
                }
            }
        }
        return true;
    }

    /**
     * Connect to the camera
     */
    public final void connectToCamera() {
        // Returns early when the fragment has no context, since getString below needs one.
        if (getContext() == null) {
            CameraUtils.logDebug(TAG, "context is null, not connecting to camera");
            return;
        }
        showProgressWithoutTitle(getString(com.adssecurity.adsaniware.R.string.connecting_to_camera));
        // Set before the connect call so onResume can bring back the spinner while the attempt is
        // pending.
        connectState = 2;
        // The formatted alias is stored on the shared AppConfig singleton, not on this fragment.
        AppConfig.getInstance().macAddress = formatDeviceId(selectedDevice.alias);
        DIYManagerFactory.Companion.getInstance().getManager(9).connectToDevice(selectedDevice, bleCallback);
    }

    /**
     * BleCallback
     */
    public final CommandListener bleCallback = new CommandListener() {
        @Override
        public void onCommandResult(BleScanState bleScanState) {
            // Only codes 1034 and 1035 are handled. With 1034 the state is recorded, and states 1
            // and 3 end the attempt with message 112, while any other state waits for service
            // discovery.
            switch (bleScanState.errorCode) {
                // Device connected
                case 1034: {
                    bleStatus = bleScanState.state;
                    CameraUtils.logDebug(TAG, "BleCallBackData ON_DEVICE_CONNECTED bleStatus " + bleStatus);
                    switch (bleStatus) {
                        case 1:
                        case 3: {
                            connectState = -1;
                            handler.sendEmptyMessage(112);
                            break;
                        }
                    }
                    break;
                }

                // Services discovered
                case 1035: {
                    CameraUtils.logDebug(TAG, "BleCallBackData ON_SERVICE_DESCOVERD");
                    connectState = -1;
                    // If the last recorded state is not 0, connectState is still cleared but no
                    // message is sent.
                    if (bleStatus == 0) {
                        //After all services are discovered continue the setup
                        handler.sendEmptyMessage(113);
                    }
                    break;
                }
            }
        }

        @Override
        public void onCommandError(int i) {
            // Any command error ends the attempt and shows the same timeout dialog as a failed
            // connection.
            CameraUtils.logDebug(TAG, "BleCallBackData OnError ");
            connectState = -1;
            handler.sendEmptyMessage(112);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Progress is hidden while paused. onResume shows it again if connectState still reads 2.
        dismissProgress();
    }

    @Override
    public void onResume() {
        super.onResume();
        CameraUtils.logDebug(TAG, "onResume");
        if (connectState == 2) {
            showProgressWithoutTitle(getString(com.adssecurity.adsaniware.R.string.connecting_to_camera));
        }
    }

    @Override
    public void initExtras() {
        // The device list is passed on under the same key onCreateView reads.
        super.initExtras();
        if (bleDevices != null) {
            extras.putParcelableArrayList("bluetooth_device_list", bleDevices);
        }
    }

    @Override
    public void finishDiyFlow() {
        // Here finishDiyFlow only starts the Bluetooth connection. The flow itself advances later,
        // through message 113.
        connectToCamera();
    }

    /**
     * Declared after bleCallback, which reads it only when a callback fires after construction.
     * Handler(Callback) binds to the looper of the thread that constructs the fragment.
     */
    public final Handler handler = new Handler(this::handleCameraMessage);
}
