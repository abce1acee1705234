/*
 * Runs the plug-in-and-scan step of camera enrollment. It shows plug-in or reset instructions
 * picked by the provision code, gets Bluetooth or location permission, turns Bluetooth on, then
 * discovers and connects to a device through DIY manager 9. Manager results arrive on bleCallback,
 * which keeps only devices whose alias starts with the provision code and posts numbered messages
 * to messageHandler. The handler shows an error, connects to a single match, or moves on to the
 * next screen. connectionState records whether a scan (1) or a connect (2) was started, so
 * onResume can restart the scan or re-show progress after onPause stops pairing.
 */
package com.caldeto.tc2.video.edimax.enrollment.view;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcel;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import app.analytics.AnalyticsTagger;
import ble.callback.CommandListener;
import ble.scan.BleScanState;
import app.events4.AppConfig;
import app.diy.fragments.BaseDiyFragment;
import app.ble3.DIYManagerFactory;
import app.camera.util.CameraUtils;
import app.camera.presenters.NullViewPresenter;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.ble.BleDevice;
import com.caldeto.tc2.core.permission.LocationDetectionHandler;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.core.utils.PermissionUtils;
import com.caldeto.tc2.core.utils.UIUtils;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;
import com.caldeto.tc2.core.view.dialog.ImageConfirmationDialogFragment;
import com.caldeto.tc2.customviews.TCTextView;
import com.caldeto.tc2.diy.view.DIYBaseActivity;

import java.util.ArrayList;
import java.util.List;

public class EdimaxCameraSetupFragment extends BaseDiyFragment implements
        View.OnClickListener, LocationDetectionHandler.LocationPermissionCallback {

    public static final String TAG = EdimaxCameraSetupFragment.class.getSimpleName();
    /**
     * Devices from the latest completed discovery whose alias starts with cameraType. Handler
     * message 111 reads the list and initExtras places it in extras; it is cleared and refilled in
     * place, never reassigned.
     */
    public final ArrayList<BleDevice> foundDevices = new ArrayList<>();
    /**
     * Set true when enableBluetooth starts a scan and false on message 113. While true, a 1034
     * report with state 1 or 3 raises the connection-timeout dialog.
     */
    public boolean isEnrolling;
    public BluetoothAdapter bluetoothAdapter;
    /**
     * Starts at -1. enableBluetooth sets 1 before scanning and message 111 sets 2 before
     * connecting; results 1033 and 1035 reset it to -1. onResume acts on it after a pause.
     */
    public int connectionState = -1;
    public Context attachedContext;
    /**
     * Last state carried by a 1034 result. A later 1035 result leads to verification only when
     * this is 0.
     */
    public int bleStatus;
    public TCTextView instructionTextView;
    public boolean isFromBackPress;
    /**
     * Shared by showErrorDialog and showPermissionDialog. While non-null, further calls to either
     * are ignored, so each button handler sets it back to null to allow the next dialog.
     */
    public ConfirmationDialogFragment confirmationDialog;
    public NullViewPresenter pluginHelper;
    /**
     * Replaced in onCreateView by the provision code before use. It selects images, instruction
     * and help texts, and the alias prefix used to filter discovered devices.
     */
    public String cameraType = "C1";
    /**
     * Both buttons only dismiss. showHelpDialog passes this listener; describeContents and
     * writeToParcel are empty Parcelable members.
     */
    public final ConfirmationDialogFragment.OkCancelListener okCancelListener = new ConfirmationDialogFragment.OkCancelListener() {
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void onPositive(DialogInterface dialog) {
            dialog.dismiss();
        }

        @Override
        public void onNegative(DialogInterface dialog) {
            dialog.dismiss();
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
        }
    };
    /**
     * Built with Handler(Callback) during field initialisation, so it runs on the Looper of the
     * thread that creates the fragment. When getIsVisible() is false, every message is dropped
     * without effect, including errors and results. It always reports the message as handled.
     */
    public final Handler messageHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            if (getIsVisible()) {
                // Progress is dismissed for any message while visible, before the message code is
                // checked.
                dismissProgress();
                switch (msg.what) {
                    // Posted after each discovery completion (result 1033). With no matches the
                    // not-found dialog appears, with one match a connect starts, and with several
                    // the flow moves on. Example: provision code C2 and aliases C2-a and C1-b
                    // leave one match, so the connect path runs.
                    case 111:

                        if (foundDevices.isEmpty()) {
                            showErrorDialog(EdimaxCameraSetupFragment.this, getString(R.string.camera_not_found),
                                    getString(R.string.msg_make_sure_your));
                            return true;
                        } else if (foundDevices.size() == 1) {

                            showProgressWithoutTitle(getString(R.string.connecting_to_camera));
                            connectionState = 2;
                            BleDevice device = foundDevices.get(0);
                            // formatDeviceId turns the device alias into the value stored in
                            // AppConfig.macAddress before the connect request goes out.
                            AppConfig.getInstance().macAddress = formatDeviceId(device.alias);
                            // Connect results come back through the same bleCallback. Because
                            // connectionState is 2, a pause and resume re-shows the connecting
                            // progress instead of scanning again.
                            DIYManagerFactory.Companion.getInstance().getManager(9)
                                    .connectToDevice(device, bleCallback);
                            return true;

                        }
                        // For two or more matches, the device list goes into extras and the base
                        // class finishDiyFlow runs. This skips the permission checks in this
                        // class's override.
                        initExtras();
                        EdimaxCameraSetupFragment.super.finishDiyFlow();

                        return true;

                    // Posted by result 1035 when the last 1034 state was 0.
                    case 113:

                        initExtras();
                        // Clearing the flag first stops later state reports from bleCallback
                        // raising the timeout dialog after hand-off.
                        isEnrolling = false;
                        showScreen("CAMERA_VERIFICATION");
                        break;

                    // Posted by 1034 state reports with state 1 or 3 while enrolling.
                    case 112:

                        showErrorDialog(EdimaxCameraSetupFragment.this, getString(R.string.connection_timeout),
                                getString(R.string.msg_your_bluetooth_connection));
                        break;

                }
            }
            return true;
        }
    });
    public LocationDetectionHandler locationDetectionHandler;

    @Override
    public void onLocationReady() {
    }

    /**
     * Registered in onAttach and unregistered in onDetach. When the adapter reports STATE_ON, for
     * example after the user accepts the turn-on prompt, enableBluetooth runs again and starts the
     * scan. Other state changes are ignored.
     */
    public final BroadcastReceiver bluetoothStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                if (state == BluetoothAdapter.STATE_ON) {
                    enableBluetooth();
                }
            }
        }
    };
    public final DialogInterface.OnKeyListener keyListener = DismissOnBackKeyListener.instance;

    /**
     * Static, so it can be called with any instance of this fragment. onNegative restarts the
     * scan, but only while the fragment has an activity; onPositive only closes. Both reset the
     * shared dialog field.
     */
    public static void showErrorDialog(EdimaxCameraSetupFragment cp, String title, String message) {
        CameraUtils.logDebug(TAG, "Enter showErrorDialog");
        // Only one error dialog is shown at a time; an error that arrives while one is open is
        // dropped.
        if (cp.confirmationDialog == null) {
            cp.confirmationDialog = new ConfirmationDialogFragment();
            cp.confirmationDialog.setDialogArguments(title, message,
                    cp.getString(R.string.retry_caps), cp.getString(android.R.string.ok),
                    new ConfirmationDialogFragment.OkCancelListener() {
                        @Override
                        public int describeContents() {
                            return 0;
                        }

                        @Override
                        public void onPositive(DialogInterface dialog) {
                            dialog.dismiss();
                            cp.confirmationDialog = null;
                        }

                        @Override
                        public void onNegative(DialogInterface dialog) {
                            dialog.dismiss();
                            // The rescan runs only when getActivity() is non-null; otherwise the dialog
                            // just closes.
                            if (cp.getActivity() != null) {

                                cp.startBleScan();
                            }
                            cp.confirmationDialog = null;
                        }

                        @Override
                        public void writeToParcel(Parcel parcel, int flags) {
                        }
                    });
            // Marked non-cancelable, so it closes through a button. Each button handler clears
            // confirmationDialog, which would otherwise stay set and block every later dialog.
            cp.confirmationDialog.setCancelable(false);
            cp.confirmationDialog.show(cp.getFragmentManager(), "showErrorDialog");
        }
    }

    /**
     * Builds the instruction screen from the provision code and the is_from_backpress argument,
     * then starts the permission request suited to the platform level. Scanning does not start
     * here; enableBluetooth starts it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.
                layout_plug_in_camera_instructions, container, false);
        ((CameraEnrollmentActivity) getActivity()).setToolbarTitle(getResources().getString(R.string.camera_setup));
        cameraType = AppConfig.getInstance().getProvisionCode();
        if (null != getArguments()) {
            // When true, the screen shows reset instructions, a reset title and reset images in
            // place of plug-in ones.
            isFromBackPress = getArguments().getBoolean("is_from_backpress");
        }
        TCTextView help = (TCTextView) rootView.findViewById(R.id.help_on_plugging_textview);
        help.setOnClickListener(this);
        TCTextView titleTextView = (TCTextView) rootView.findViewById
                (R.id.plug_in_camera_title_textview_id);
        instructionTextView = (TCTextView) rootView.findViewById
                (R.id.plug_in_camera_instructions_textview_id);
        ImageView imageView = (ImageView) rootView.findViewById(R.id.camera_image_view_id);
        pluginHelper = new NullViewPresenter();
        TCTextView txtViewMessage = rootView.findViewById(R.id.we_strongly_recommend_text_view_id);
        // The recommendation text appears only for provision codes C0 and CA, and only when the
        // layout provides that view.
        if ((cameraType.equalsIgnoreCase("C0") ||
                cameraType.equalsIgnoreCase("CA"))
                && null != txtViewMessage) {
            txtViewMessage.setVisibility(View.VISIBLE);
        }
        if (isFromBackPress) {
            setInstructionText(getString(R.string.msg_please_replug_your),
                    getString(R.string.msg_make_sure_you),
                    getString(R.string.msg_make_sure_the));
            help.setText(getString(R.string.msg_how_do_i));
            titleTextView.setText(getString(R.string.reset_your_camera));
            // Any code other than C0, CA or C2, including C1, falls to the C1 reset image.
            switch (cameraType) {
                case "C0":
                case "CA":
                    imageView.setImageResource(R.drawable.camera_c0_softreset);
                    break;
                case "C2":
                    imageView.setImageResource(R.drawable.camera_c2_softreset);
                    break;
                default:
                    imageView.setImageResource(R.drawable.camera_c1_softreset);
                    break;
            }
        } else {
            // C0 and CA get the plug-in message variant with a wait; every other code gets the
            // plain one.
            int pluginMessageId = !cameraType.equals("C0") && !cameraType.equals("CA")
                    ? R.string.msg_plug_in_your_camera
                    : R.string.msg_plug_in_your_camera_wait;
            setInstructionText(getString(pluginMessageId),
                    getString(R.string.msg_make_sure_you),
                    getString(R.string.msg_make_sure_the));
            switch (cameraType) {
                case "C0":
                case "CA":
                    imageView.setImageResource(R.drawable.camera_c0_setup_success);
                    break;

                case "C2":
                    imageView.setImageResource(R.drawable.camera_c2_plug_in);
                    break;
                default:
                    imageView.setImageResource(R.drawable.camera_c1_plug_in);
                    break;

            }
        }
        // On API 31 and later, Bluetooth permissions are requested with code 115 when the state is
        // 1 or 2, and locationDetectionHandler stays null. Earlier versions go through the
        // location handler, and results with code 112 are forwarded to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            int permissionState = PermissionUtils.
                    getBluetoothPermissionState(getActivity());
            if (permissionState == 1
                    || permissionState == 2) {
                PermissionUtils.requestPermissionsDirectly(this,
                        PermissionUtils.BLUETOOTH_PERMISSIONS,
                        115);
            }
        } else {
            // attachedContext is set in onAttach, which runs before onCreateView, so it is
            // available here.
            locationDetectionHandler = new LocationDetectionHandler(attachedContext, this);
            locationDetectionHandler.requestLocationPermission(this);
        }
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Pairs with the registration in onAttach.
        attachedContext.unregisterReceiver(bluetoothStateReceiver);
    }

    @Override
    public void onPause() {
        super.onPause();
        dismissProgress();
        // Stops any scan or connect in progress when the screen leaves the foreground. onResume
        // decides from connectionState whether to restart.
        DIYManagerFactory.Companion.getInstance().getManager(9).stopPairing();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        CameraUtils.logDebug(TAG, "Inside PermisisonResult ");
        if (requestCode == 112) {
            locationDetectionHandler.onPermissionResult(permissions, grantResults, getActivity());
        } else if (115 == requestCode) {
            int permissionStatus = PermissionUtils
                    .getBluetoothPermissionState(getActivity());
            if (2 == permissionStatus) {
                UIUtils.showScanConnectPermissionDialog
                        (attachedContext, getActivity(), new ConfirmationDialogFragment.OkCancelListener() {
                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void onPositive(DialogInterface dialog) {
                        CameraUtils.logDebug(TAG, "on okay button clicked");
                        dialog.dismiss();
                        PermissionUtils.requestPermissionsDirectly(EdimaxCameraSetupFragment.this,
                                PermissionUtils.BLUETOOTH_PERMISSIONS,
                                115);
                    }

                    @Override
                    public void onNegative(DialogInterface dialog) {
                        CameraUtils.logDebug(TAG, "ok cancel button clicked");
                        dialog.dismiss();
                    }

                    @Override
                    public void writeToParcel(Parcel parcel, int flags) {
                    }
                });
            } else if (3 == permissionStatus) {

                UIUtils.showEnableNearbyAccessDialog
                        (getActivity(), attachedContext.getString(R.string.edimax), new ConfirmationDialogFragment.OkCancelListener() {
                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void onPositive(DialogInterface dialog) {
                        CameraUtils.logDebug(TAG, "on okay button clicked");
                        dialog.dismiss();
                        UIUtils.openAppSettings(attachedContext);
                    }

                    @Override
                    public void onNegative(DialogInterface dialog) {
                        CameraUtils.logDebug(TAG, "ok cancel button clicked");
                        dialog.dismiss();
                    }

                    @Override
                    public void writeToParcel(Parcel parcel, int flags) {
                    }
                });
            } else if (0 == permissionStatus) {
                enableBluetooth();
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.help_on_plugging_textview) {
            int helpMessageId;
            if (isFromBackPress) {
                helpMessageId = R.string.msg_to_reset_your;
            } else {
                // C0 and CA share one text, C2 has its own, and every other code gets the default.
                switch (cameraType) {
                    case "C0":
                    case "CA":
                        helpMessageId = R.string.msg_to_power_up;
                        break;
                    case "C2":
                        helpMessageId = R.string.msg_to_power_up_the_camera;
                        break;
                    default:
                        helpMessageId = R.string.msg_to_power_up_the;
                        break;
                }
            }
            showHelpDialog(getString(helpMessageId));
            AnalyticsTagger.tagLocalyticsEvent
                    (getContext(), "View more information power up camera", "Video",
                            "view Power Up Camera Help");
        }
    }

    /**
     * Uses the shared confirmationDialog field, so it stays silent while an error dialog is open.
     * The OK button leaves this step through navigateBackToRoot.
     */
    @Override
    public void showPermissionDialog() {
        if (confirmationDialog == null) {
            confirmationDialog = new ConfirmationDialogFragment();
            confirmationDialog.setDialogArguments
                    (null, attachedContext.getString
                                    (R.string.msg_to_enroll_camera),
                            null, attachedContext.getString(R.string.okay_caps),
                            new ConfirmationDialogFragment.OkCancelListener() {
                                @Override
                                public int describeContents() {
                                    return 0;
                                }

                                @Override
                                public void onPositive(DialogInterface dialog) {
                                    dialog.dismiss();
                                    navigateBackToRoot();
                                    confirmationDialog = null;
                                }

                                @Override
                                public void onNegative(DialogInterface dialog) {
                                    dialog.dismiss();
                                    confirmationDialog = null;
                                }

                                @Override
                                public void writeToParcel(Parcel parcel, int flags) {
                                }
                            });
            confirmationDialog.setCancelable(false);
            confirmationDialog.show(getFragmentManager(), "review_location_access_dialog");
        }
    }


    /**
     * Chooses the next screen by AppConfig.loggingEnabled: CAMERA_NAME when true, CAMERA_NAME_LIST
     * otherwise.
     */
    @Override
    public void navigateBackToRoot() {
        showScreen(AppConfig.getInstance().loggingEnabled ?
                "CAMERA_NAME" : "CAMERA_NAME_LIST");
    }

    /**
     * Checks permissions before scanning. State 0, or a location handler that reports location
     * enabled and granted, leads straight to enableBluetooth. Otherwise state 3 opens the
     * nearby-access dialog, 2 opens the scan/connect rationale, and a handler lacking location
     * triggers onPermissionDenied. Then the method returns without scanning. Example: state 1 with
     * a null handler matches no branch and returns with nothing shown.
     */
    @Override
    public void finishDiyFlow() {
        int permissionState = PermissionUtils.
                getBluetoothPermissionState(getActivity());
        if (permissionState != 0) {
            LocationDetectionHandler handler = locationDetectionHandler;
            if (null == handler
                    || !locationDetectionHandler.isLocationEnabledAndGranted()) {

                if (3 == permissionState) {

                    UIUtils.showEnableNearbyAccessDialog
                            (getActivity(), attachedContext.getString(R.string.edimax),
                                    new ConfirmationDialogFragment.OkCancelListener() {
                                @Override
                                public int describeContents() {
                                    return 0;
                                }

                                @Override
                                public void onPositive(DialogInterface dialog) {
                                    CameraUtils.logDebug(TAG, "on okay button clicked");
                                    dialog.dismiss();
                                    UIUtils.openAppSettings(attachedContext);
                                }

                                @Override
                                public void onNegative(DialogInterface dialog) {
                                    CameraUtils.logDebug(TAG, "ok cancel button clicked");
                                    dialog.dismiss();
                                }

                                @Override
                                public void writeToParcel(Parcel parcel, int flags) {
                                }
                            });
                } else if (2 == permissionState) {
                    UIUtils.showScanConnectPermissionDialog
                            (attachedContext, getActivity(), new ConfirmationDialogFragment.OkCancelListener() {
                        @Override
                        public int describeContents() {
                            return 0;
                        }

                        @Override
                        public void onPositive(DialogInterface dialog) {
                            CameraUtils.logDebug(TAG, "on okay button clicked");
                            dialog.dismiss();
                            PermissionUtils.requestPermissionsDirectly(EdimaxCameraSetupFragment.this,
                                    PermissionUtils.BLUETOOTH_PERMISSIONS,
                                    115);
                        }

                        @Override
                        public void onNegative(DialogInterface dialog) {
                            CameraUtils.logDebug(TAG, "ok cancel button clicked");
                            dialog.dismiss();
                        }

                        @Override
                        public void writeToParcel(Parcel parcel, int flags) {
                        }
                    });

                } else if (null != locationDetectionHandler &&
                        !locationDetectionHandler.isLocationEnabledAndGranted()) {

                    onPermissionDenied();
                }
                return;
            }
        }
        enableBluetooth();
    }

    /**
     * This method is to check and enable bluetooth, if its enable proceeds to camera scanning
     * else shows dialog to enable or cancel bluetooth
     */
    public final void enableBluetooth() {
        // The adapter is looked up again on each call. A null adapter takes the same path as an
        // enabled one, marking enrolment and starting the scan.
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null || bluetoothAdapter.isEnabled()) {
            isEnrolling = true;
            connectionState = 1;
            startBleScan();
        } else {
            ConfirmationDialogFragment dialog = new ConfirmationDialogFragment();
            dialog.setDialogArguments(getString(R.string.bluetooth_off),
                    getString(R.string.msg_your_bluetooth_connectivity_is_turned),
                    getString(R.string.cancel_caps), getString(R.string.turn_on),
                    new ConfirmationDialogFragment.OkCancelListener() {
                        @Override
                        public int describeContents() {
                            return 0;
                        }

                        @Override
                        public void onPositive(DialogInterface dialog) {
                            dialog.dismiss();
                            // On Android 13 and newer, the system enable request is launched with
                            // code -9998; older versions call enable() directly. Either way, the
                            // scan resumes through bluetoothStateReceiver once the adapter reports
                            // STATE_ON.
                            if (AppHelper.isAndroid13OrNewer()) {
                                Intent enableIntent =
                                        new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                                startActivityForResult(enableIntent, -9998);
                            } else {
                                bluetoothAdapter.enable();
                            }
                        }

                        @Override
                        public void onNegative(DialogInterface dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void writeToParcel(Parcel parcel, int flags) {
                        }
                    });
            dialog.setCancelable(false);
            // Requires an attached activity; the dialog is shown through the activity's fragment
            // manager.
            dialog.show(getActivity().getSupportFragmentManager(), "BLE_state_dialog");
        }
    }

    /**
     * Shows a help dialog with an image matching the camera type.
     *
     * @param helpMessage the message to show
     */
    public final void showHelpDialog(String helpMessage) {

        ImageConfirmationDialogFragment dialog = new ImageConfirmationDialogFragment();
        String buttonTitle = getString(R.string.close_caps);
        int resourceId = R.drawable.camera_c1_insertusb;
        switch (cameraType) {
            case "C0":
            case "CA":
                resourceId = isFromBackPress ? R.drawable.camera_c0_reset :
                        R.drawable.camera_c0_insertusb;
                break;
            case "C2":
                resourceId = isFromBackPress ? R.drawable.camera_c2_reset :
                        R.drawable.camera_c2_insertusb;
                break;
            case "C1":
                if (isFromBackPress) {
                    resourceId = R.drawable.camera_c1_reset;
                }

        }

        dialog.setImageDialogArguments(null, helpMessage, buttonTitle,
                null, resourceId, true, okCancelListener);
        dialog.setCancelable(false);
        dialog.show(getActivity().getSupportFragmentManager(), "MaxCapacityDialog");
        // Runs the pending show transaction at once so that getDialog() returns the created
        // dialog. Without it the key listener could not be attached.
        getActivity().getSupportFragmentManager().executePendingTransactions();
        Dialog alertDialog = dialog.getDialog();
        if (alertDialog != null) {
            alertDialog.setOnKeyListener(keyListener);

        }
    }

    /**
     * Shows the searching progress and starts discovery. Results arrive in bleCallback, where 1033
     * fills foundDevices and posts message 111.
     */
    public final void startBleScan() {
        showProgressWithoutTitle(
                getString(R.string.searching_for_camera));
        DIYManagerFactory.Companion.getInstance().getManager(9).startDiscovery(bleCallback);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code -9998 comes from the Bluetooth enable request and is only logged. Scanning
        // continues through the state receiver rather than here.
        if (requestCode == -9998) {
            if (resultCode == Activity.RESULT_OK) {
                CameraUtils.logDebug(TAG, "Bluetooth Enabled");
            }
        } else {
            // Any other result code goes to the location handler when one exists, for example on
            // return from a settings screen it opened.
            if (null != locationDetectionHandler) {
                locationDetectionHandler.handleSettingsResult(requestCode);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        attachedContext = context;
        IntentFilter intentFilter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);

        // The broadcast permission argument means only senders holding BLUETOOTH can deliver to
        // this receiver.
        attachedContext.registerReceiver(bluetoothStateReceiver, intentFilter,
                Manifest.permission.BLUETOOTH, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance is kept across activity recreation, so foundDevices, connectionState and
        // isEnrolling persist. onAttach and onDetach still run for each host, re-registering and
        // unregistering the receiver.
        setRetainInstance(true);
    }

    @Override
    public void onGpsDisabled() {
        // Only the pre-API 31 path creates the handler, so on newer versions this callback does
        // nothing.
        if (null != locationDetectionHandler) {
            locationDetectionHandler.showTurnOnGpsDialog(this, getActivity());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        CameraUtils.logDebug(TAG, "onResume");
        ((DIYBaseActivity) getActivity()).applyButtonTheme(true);
        // State 1 restarts the scan that onPause stopped. State 2 re-shows the connecting progress
        // and returns without reconnecting. State 3 asks for location permission again. Any other
        // value, including -1, stops pairing.
        if (connectionState == 1) {
            startBleScan();
        } else if (connectionState == 2) {
            showProgressWithoutTitle(getString(R.string.connecting_to_camera));
            return;
        } else if (connectionState == 3) {

            locationDetectionHandler.requestLocationPermission(this);
        } else {
            DIYManagerFactory.Companion.getInstance().getManager(9).stopPairing();
        }
    }

    @Override
    public void onPermissionDenied() {
        // Shows a short toast, then leaves the step through navigateBackToRoot.
        Toast.makeText(attachedContext, getString(R.string.msg_to_enroll_camera), Toast.LENGTH_SHORT).show();
        navigateBackToRoot();
    }

    @Override
    public void initExtras() {
        // The device list is added to extras only when it has entries, so an empty scan leaves no
        // list key.
        super.initExtras();
        if (null != foundDevices && foundDevices.size() > 0) {
            extras.putParcelableArrayList("bluetooth_device_list", foundDevices);
        }
    }

    /**
     * Sets instruction text
     *
     * @param text   the overall message
     * @param part1  part which should appear in bold
     * @param part2  part which should appear in bold
     */
    public final void setInstructionText(String text, String part1, String part2) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        StyleSpan boldSeletion1 = new StyleSpan(Typeface.BOLD);
        StyleSpan boldSeletion2 = new StyleSpan(Typeface.BOLD);
        int start = text.indexOf(part1);
        int end = start + part1.length();
        if (start >= 0 && end > 0) {
            spannableStringBuilder.setSpan(boldSeletion1,
                    start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        CameraUtils.
                logDebug(TAG, "start :: " + start + " end :: " + end);
        int start2 = text.indexOf(part2);
        int end2 = start2 + part2.length();
        CameraUtils.logDebug(TAG, "start2 :: " + start2 + " end2 :: " + end2);
        if (start2 > 0 && end2 > 0) {
            spannableStringBuilder.setSpan(boldSeletion2,
                    start2, end2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        instructionTextView.setText(spannableStringBuilder);

    }

    /**
     * Receives both discovery and connection results from manager 9 and passes them to the UI
     * through messageHandler message codes. Result codes not listed in the switch are ignored.
     */
    public final CommandListener bleCallback = new CommandListener() {
        @Override
        public void onCommandResult(BleScanState commandResult) {
            switch (commandResult.errorCode) {
                case 1034:

                    bleStatus = commandResult.state;
                    CameraUtils.logDebug(TAG, "BleCallBackData bleStatus " + bleStatus);
                    // State reports outside an enrolment only update bleStatus.
                    if (isEnrolling) {
                        if (bleStatus == 3
                                || bleStatus == 1) {
                            messageHandler.sendEmptyMessage(112);
                        }
                    }
                    break;

                case 1033:

                    // Marks the scan as done, so a later onResume stops pairing instead of
                    // rescanning.
                    connectionState = -1;
                    CameraUtils.logDebug(TAG, "BleCallBackData onCompleted");
                    final List<BleDevice> BleList = commandResult.devices;
                    if (BleList != null) {
                        CameraUtils.logDebug(TAG, "BleCallBackData discoverd BleList" +
                                " Total devices :" + BleList.size());
                        // Cleared before filtering so results of a repeated scan do not pile up.
                        foundDevices.clear();
                        // Only aliases starting with the provision code are kept, compared
                        // case-sensitively. Example: for code CA, aliases CA123 and C0456 leave
                        // only CA123. Codes other than C0, C1, C2 and CA keep nothing, which leads
                        // to the not-found dialog.
                        for (BleDevice device : BleList) {
                            if (cameraType.equalsIgnoreCase("C0")) {
                                if (device.alias.startsWith("C0")) {
                                    foundDevices.add(device);
                                }
                            } else if (cameraType.equalsIgnoreCase("C1")) {
                                if (device.alias.startsWith("C1")) {
                                    foundDevices.add(device);
                                }
                            } else if (cameraType.equalsIgnoreCase("C2")) {
                                if (device.alias.startsWith("C2")) {
                                    foundDevices.add(device);
                                }
                            } else if (cameraType.equalsIgnoreCase("CA")) {
                                if (device.alias.startsWith("CA")) {
                                    foundDevices.add(device);
                                }
                            }
                        }
                    }

                    // Posted even when the result carries no device list, so the handler always
                    // decides between not-found, connect and hand-off.
                    messageHandler.sendEmptyMessage(111);
                    break;

                case 1035:

                    connectionState = -1;
                    // Goes to verification only when the last 1034 state was 0; any other state
                    // ends here with no message.
                    if (bleStatus == 0) {
                        messageHandler.sendEmptyMessage(113);
                    }
                    break;
            }
        }

        @Override
        public void onCommandError(int error) {
            CameraUtils.logDebug(TAG, "BleCallBackData OnError ");
            if (error == 10) {
                enableBluetooth();
            }
        }
    };
}
