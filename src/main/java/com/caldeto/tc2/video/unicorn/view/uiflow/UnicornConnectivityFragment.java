/*
 * Shows a setup screen that reads the camera's Wi-Fi and Ethernet status over BLE, lists them as
 * two rows and then finishes setup. onViewCreated and the link button call fetchConnectionStatus,
 * which requests the Wi-Fi status. onResultReceived stores the Wi-Fi answer in wifiStatus and
 * AppConfig.primaryConfig, then requests the Ethernet status, whose answer goes to ethernetStatus
 * and AppConfig.secondaryConfig before the rows are refreshed. buildConnectionRows turns those two
 * fields into row text, icons and the button theme, and onRowClicked opens the matching info or
 * network selection screen. The Next button runs finishDiyFlow, which sends a BLE off command; a
 * successful reply to it calls completeSetup.
 */
package com.caldeto.tc2.video.unicorn.view.uiflow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.media3.ui.h_2;

import ble.setup.BleMode;
import ble.setup.ConnectionState;

import app.camera.setup.CameraSetupUtils;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.Result;
import com.caldeto.tc2.diy.view.DIYBaseActivity;
import com.caldeto.tc2.video.unicorn.view.UnicornBaseEnrollmentFragment;

import app.events4.AppConfig;

import connection.ConnectionFailureData;
import connection.ConnectionSuccessData;

import app.binding.UnicornInfoBinding;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import app.cameraui.ActionItem;
import app.cameraui.BleModeStatusEvent;
import app.cameraui.BleStatus;
import app.cameraui.DataItem;
import app.cameraui.InfoScreenModel;

import util.RowTypeUtil;

import app.enrollment.screens.NetworkSettingsFragment;
import app.enrollment.screens.RegistrationCompletionHandler;

import app.camera.util.CameraUtils;

/**
 * Relies on wifiStatus, ethernetStatus, rows, bleManager and the progress and screen helpers
 * inherited from UnicornOutdoorBaseFragment; the two status fields stay null until their BLE reads
 * have answered.
 */
public class UnicornConnectivityFragment extends UnicornOutdoorBaseFragment
        implements View.OnClickListener {
    /**
     * Log tag for every debug and error message written by this class.
     */
    public static final String TAG = UnicornConnectivityFragment.class.getSimpleName();

    /**
     * Called from onResultReceived once the BLE off command has succeeded. When AppConfig's
     * retryCount is 1017, the same test that makes the button read Done, the activity is closed
     * with result -1, which is Activity.RESULT_OK. Otherwise the device is registered under
     * "home.dv.outdoor" and RegistrationCompletionHandler, given this fragment, receives the
     * outcome.
     */
    public void completeSetup() {
        if (AppConfig.getInstance().retryCount == 1017) {
            dismissProgress();
            // getActivity is read and null-checked separately for each step, so a detached
            // fragment skips that step without an error.
            Activity activity = getActivity();
            if (activity != null) {
                activity.setResult(-1);
            }
            Activity activity1 = getActivity();
            if (activity1 != null) {
                activity1.finish();
            }
        } else {
            bleManager.registerDevice("home.dv.outdoor", new RegistrationCompletionHandler(this));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses any progress indicator still shown by a pending status read or by the off
        // command when the fragment is destroyed.
        dismissProgress();
    }

    @Override
    public void finishDiyFlow() {
        // Uses the same retryCount test as completeSetup to pick the progress style: a plain
        // loader for 1017, otherwise a message built from two strings joined by a newline.
        if (AppConfig.getInstance().retryCount == 1017) {
            showLoadingProgress();
        } else {
            showProgressWithoutTitle(
                    getString(R.string.msg_setting_up_camera) + "\n" + getString(R.string.msg_this_may_take_up_to_3));
        }
        // The reply to this command arrives in onResultReceived as a BleStatus and decides whether
        // completeSetup runs or the BLE error dialog appears; the progress started above stays up
        // until then.
        bleManager.sendBleOffCommand();
    }

    @Override
    public int getNextButtonTextRes() {
        // Shares the retryCount test with completeSetup, so the Done label appears exactly when
        // the press ends by closing the activity instead of registering the device.
        if (AppConfig.getInstance().retryCount == 1017) {
            return R.string.done_caps;
        }
        return R.string.next;
    }

    @Override
    public boolean isNotWifiSetupFlow() {
        // True only when the runtime object is also a NetworkSettingsFragment; a plain instance of
        // this class returns false.
        if (this instanceof NetworkSettingsFragment) {
            return true;
        }
        return false;
    }

    @Override
    public void navigateBackToRoot() {
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // The view is only null-checked; the status reads begin as soon as it exists.
        Intrinsics.checkNotNullParameter(view, "view");
        fetchConnectionStatus();
    }

    public void fetchConnectionStatus() {
        showProgressWithoutTitle(getString(R.string.fetching_connection_statuses));
        // A false return from readWifiStatus is treated as a failed request and answered with the
        // BLE failure dialog; on true, the answer is expected in onResultReceived.
        if (!bleManager.readWifiStatus()) {
            this.showBleConnectionFailedDialog(null);
        }
    }

    @Override
    public void onClick(View view) {
        boolean isLinkButton;
        // Only the link button re-reads the statuses; any other click, including a null view, is
        // logged with its id or "null".
        if (view != null && view.getId() == R.id.button_link) {
            isLinkButton = true;
        } else {
            isLinkButton = false;
        }
        if (isLinkButton) {
            fetchConnectionStatus();
            return;
        }
        CameraUtils.logError(TAG, "Recieved a click event on "
                + String.valueOf(view != null ? Integer.valueOf(view.getId()) : null));
    }

    @Override
    public void onRowClicked(DataItem item) {
        // The row type goes through WhenMappings: only a type whose ordinal is 0 reaches case 1,
        // and every other type is just logged. Inside case 1 the row is recognised by comparing
        // its title with the localized Wi-Fi and Ethernet strings, so a title matching neither
        // does nothing.
        int rowType = item.rowType;
        switch (WhenMappings.mapping[RowTypeUtil.ordinal(rowType)]) {
            case 1: {
                String title = item.title;
                if (Intrinsics.areEqual(title, getString(R.string.wifi))) {
                    // The flow type is set to 1019 before the branch, whichever of the two screens
                    // then opens.
                    AppConfig.getInstance().connectionFlowType = 1019;
                    ConnectionSuccessData wifiData = this.wifiStatus;
                    // Status 1 or 2 shows WIFI_INFO_SCREEN; a null status or any other value opens
                    // the network picker. For example, status 0 leads to SELECT_WIFI_NETWORK.
                    if (!(wifiData != null && wifiData.getStatus() == 1)) {
                        ConnectionSuccessData wifiData1 = this.wifiStatus;
                        if (!(wifiData1 != null && wifiData1.getStatus() == 2)) {
                            openWifiSelection();
                            break;
                        }
                    }
                    showScreen("WIFI_INFO_SCREEN");
                    break;
                }
                if (Intrinsics.areEqual(title, getString(R.string.ethernet))) {
                    ConnectionFailureData ethernetData = this.ethernetStatus;
                    // Only status 1 sets flow type 1018 and opens the Ethernet info screen; status
                    // 0, status 2 or a missing result leaves the click without effect.
                    if (ethernetData != null && ethernetData.getStatus() == 1) {
                        AppConfig.getInstance().connectionFlowType = 1018;
                        showScreen("ETHERNET_INFO_SCREEN");
                    }
                }
                break;
            }
            default:
                CameraUtils.logError(TAG, "Recieved a click event on row");
                break;
        }
    }

    @Override
    public void onResultReceived(Result<? extends Object> status) {
        Intrinsics.checkNotNullParameter(status, "status");
        String tag;
        StringBuilder logBuilder;
        if (status instanceof Result.Success) {
            Result.Success success = (Result.Success) status;
            if (success.getData() instanceof ConnectionSuccessData) {
                AppConfig.getInstance().primaryConfig = (ConnectionSuccessData) ((Result.Success<?>) success).getData();
                CameraUtils.logDebug(TAG, "recieved wifi object: " + success.getData());

                // Requesting Ethernet here keeps the two reads in sequence; if the request fails,
                // the failure dialog is shown and ethernetStatus keeps its earlier value.
                if (!bleManager.readEthernetStatus()) {
                    showBleConnectionFailedDialog(null);
                }
                this.wifiStatus = (ConnectionSuccessData) ((Result.Success<?>) success).getData();
                return;
            } else if (success.getData() instanceof ConnectionFailureData) {
                // The Ethernet answer ends the read sequence, so this is where the rows are
                // refreshed and the progress from fetchConnectionStatus is dismissed.
                AppConfig.getInstance().secondaryConfig = (ConnectionFailureData) ((Result.Success<?>) success).getData();
                CameraUtils.logDebug(TAG, "recieved ethernet object: " + success.getData());
                this.ethernetStatus = (ConnectionFailureData) ((Result.Success<?>) success).getData();
                refreshConnectionRows();
                dismissProgress();
                return;
            } else if (success.getData() instanceof BleStatus) {
                // Only a successful BLEOffCommand completes setup. A failed one shows the BLE error
                // dialog. Other write results are logged.
                if (((BleStatus) ((Result.Success<?>) success).getData()).command == BleMode.BLEOffCommand && ((BleStatus) ((Result.Success<?>) success)
                        .getData()).success) {
                    CameraUtils.logDebug(TAG, "BLE Sent Off: " + success.getData());
                    completeSetup();
                    return;
                }
                // An off command that reported failure dismisses the progress started in
                // finishDiyFlow before showing the dialog.
                if (((BleStatus) ((Result.Success<?>) success).getData()).command == BleMode.BLEOffCommand) {
                    dismissProgress();
                    showBleConnectionFailedDialog(null);
                    return;
                }
                // Results for any other command are only logged; each unhandled branch fills tag
                // and logBuilder, and they are written once at the end.
                tag = TAG;
                logBuilder = new StringBuilder();
                logBuilder.append("unhandled write operation: ");
                logBuilder.append(success.getData());
            } else if (success.getData() instanceof BleModeStatusEvent) {
                tag = TAG;
                CameraUtils.logDebug(tag, "Ble Connection status while reading");
                // A timeout while reading ends the wait by dismissing progress, with no dialog and
                // no further log; any other state is logged as an unhandled read.
                if (((BleModeStatusEvent) ((Result.Success<?>) success).getData()).state == ConnectionState.Timeout) {
                    dismissProgress();
                    return;
                }
                logBuilder = new StringBuilder();
                logBuilder.append("unhandled read operation: ");
                logBuilder.append(success.getData());
            } else {
                tag = TAG;
                logBuilder = new StringBuilder();
                logBuilder.append("unhandled data: ");
                logBuilder.append(success.getData());
            }
        } else {
            // A result that is not Result.Success is only logged and does not dismiss the
            // progress.
            tag = TAG;
            logBuilder = new StringBuilder();
            logBuilder.append("unhandled status: ");
            logBuilder.append(status);
        }
        CameraUtils.logDebug(tag, logBuilder.toString());
    }

    @Override
    public void buildConnectionRows() {
        FragmentActivity activity = getActivity();
        DIYBaseActivity diyBaseActivity;
        if (activity instanceof DIYBaseActivity) {
            diyBaseActivity = (DIYBaseActivity) activity;
        } else {
            diyBaseActivity = null;
        }
        // The theme is reset to false and set to true if either link has status 1. For example,
        // Wi-Fi status 2 with Ethernet status 1 gives true, and both null gives false. It is only
        // applied when the host is a DIYBaseActivity.
        if (diyBaseActivity != null) {
            diyBaseActivity.applyButtonTheme(false);
            ConnectionSuccessData connectionSuccessData = this.wifiStatus;
            if (connectionSuccessData != null && connectionSuccessData.getStatus() == 1) {
                diyBaseActivity.applyButtonTheme(true);
            }
            ConnectionFailureData connectionFailureData = this.ethernetStatus;
            // Any Ethernet result, whatever its status, also dismisses the progress here.
            if (connectionFailureData != null) {
                dismissProgress();
                if (connectionFailureData.getStatus() == 1) {
                    diyBaseActivity.applyButtonTheme(true);
                }
            }
        }
        ArrayList<DataItem> arrayList = this.rows;
        String wifi = getString(R.string.wifi);
        // The second argument of each Kotlin null check is only the message text used if the value
        // is null; it does not choose which string is shown.
        Intrinsics.checkNotNullExpressionValue(wifi, "getString(R.string.wifi)");
        ConnectionSuccessData connectionSuccessData3 = this.wifiStatus;
        Integer wifiState;
        if (connectionSuccessData3 != null) {
            wifiState = connectionSuccessData3.getStatus();
        } else {
            wifiState = null;
        }
        String wifiText;
        String wifiTextLabel;
        // Wi-Fi text by status: 0 gives not connected, 1 gives the connected_to format with the
        // SSID (not connected if the SSID is null), 2 gives connected without internet, and a null
        // or any other status gives not connected.
        if (wifiState != null && wifiState.intValue() == 0) {
            wifiText = getString(R.string.not_conected);
            wifiTextLabel = "getString(R.string.not_conected)";
        } else if (wifiState != null && wifiState.intValue() == 1) {
            ConnectionSuccessData connectionSuccessData4 = this.wifiStatus;
            String ssid = connectionSuccessData4 != null ? connectionSuccessData4.getSsid() : null;
            if (ssid != null) {
                String connectedTo = getString(R.string.connected_to);
                Intrinsics.checkNotNullExpressionValue(connectedTo, "getString(R.string.connected_to)");
                // Arrays.copyOf with length 1 only passes the one-element argument array, so the
                // format is filled with the SSID.
                wifiText = String.format(connectedTo, Arrays.copyOf(new Object[]{ssid}, 1));
                wifiTextLabel = "format(format, *args)";
            } else {
                wifiText = getString(R.string.not_conected);
                wifiTextLabel = "getString(R.string.not_conected)";
            }
        } else if (wifiState != null && wifiState.intValue() == 2) {
            wifiText = getString(R.string.connected_no_internet);
            wifiTextLabel = "getString(R.string.connected_no_internet)";
        } else {
            wifiText = getString(R.string.not_conected);
            wifiTextLabel = "getString(R.string.not_conected)";
        }
        Intrinsics.checkNotNullExpressionValue(wifiText, wifiTextLabel);
        Context context = getContext();
        Drawable wifiIcon;
        if (context != null) {
            ConnectionSuccessData connectionSuccessData5 = this.wifiStatus;
            if (connectionSuccessData5 != null) {
                // Statuses other than 0 and 2 pick an icon from the signal strength, so status 1
                // and any unexpected value both do. A null drawable from that lookup falls back to
                // the zero-bar icon, and without a Context the icon stays null.
                if (connectionSuccessData5.getStatus() != 0 && connectionSuccessData5.getStatus() != 2) {
                    int iconRes = CameraSetupUtils.Companion.getWifiSignalIcon(connectionSuccessData5.getSignalStrength());
                    wifiIcon = ContextCompat.getDrawable(context, iconRes);
                } else {
                    wifiIcon = ContextCompat.getDrawable(context, R.drawable.signal_wifi_0gr);
                }
                if (wifiIcon == null) {
                    wifiIcon = ContextCompat.getDrawable(context, R.drawable.signal_wifi_0gr);
                }
            } else {
                wifiIcon = ContextCompat.getDrawable(context, R.drawable.signal_wifi_0gr);
            }
        } else {
            wifiIcon = null;
        }
        // Both rows are built with the same leading 1 and trailing 56, and the three nulls leave
        // those DataItem slots empty.
        arrayList.add(new DataItem(1, wifi, wifiText, null, null, null, wifiIcon, 56));

        String ethernet = getString(R.string.ethernet);
        Intrinsics.checkNotNullExpressionValue(ethernet, "getString(R.string.ethernet)");
        ConnectionFailureData ethernetStatus2 = this.ethernetStatus;
        Integer ethernetState;
        if (ethernetStatus2 != null) {
            ethernetState = ethernetStatus2.getStatus();
        } else {
            ethernetState = null;
        }
        // The label starts on the connected-no-internet text because status 2 is the one branch
        // that does not set it.
        String ethernetTextLabel = "getString(R.string.connected_no_internet)";
        String ethernetText;
        // Ethernet text follows the Wi-Fi rules, except that status 1 shows a plain connected text
        // with no network name.
        if (ethernetState != null && ethernetState.intValue() == 0) {
            ethernetText = getString(R.string.not_conected);
            ethernetTextLabel = "getString(R.string.not_conected)";
        } else if (ethernetState != null && ethernetState.intValue() == 1) {
            ethernetText = getString(R.string.connected);
            ethernetTextLabel = "getString(R.string.connected)";
        } else if (ethernetState != null && ethernetState.intValue() == 2) {
            ethernetText = getString(R.string.connected_no_internet);
        } else {
            ethernetText = getString(R.string.not_conected);
            ethernetTextLabel = "getString(R.string.not_conected)";
        }
        Intrinsics.checkNotNullExpressionValue(ethernetText, ethernetTextLabel);
        Context context2 = getContext();
        Drawable ethernetIcon;
        if (context2 != null) {
            ConnectionFailureData ethernetStatus3 = this.ethernetStatus;
            if (ethernetStatus3 != null) {
                // Same rule as the Wi-Fi icon: any status other than 0 and 2 shows ethernet_on;
                // those two, a null drawable or a missing result show ethernet_off.
                if (ethernetStatus3.getStatus() != 0 && ethernetStatus3.getStatus() != 2) {
                    ethernetIcon = ContextCompat.getDrawable(context2, R.drawable.ethernet_on);
                } else {
                    ethernetIcon = ContextCompat.getDrawable(context2, R.drawable.ethernet_off);
                }
                if (ethernetIcon == null) {
                    ethernetIcon = ContextCompat.getDrawable(context2, R.drawable.ethernet_off);
                }
            } else {
                ethernetIcon = ContextCompat.getDrawable(context2, R.drawable.ethernet_off);
            }
        } else {
            ethernetIcon = null;
        }
        arrayList.add(new DataItem(1, ethernet, ethernetText, null, null, null, ethernetIcon, 56));

        UnicornInfoBinding infoBinding = getBinding();
        // Clicks on the link button come back to onClick, which re-reads both statuses.
        infoBinding.buttonLink.setOnClickListener(this);
        String connectivity = getString(R.string.connectivity);
        Intrinsics.checkNotNullExpressionValue(connectivity, "getString(R.string.connectivity)");
        String connectivityInformation = getString(R.string.msg_connectivity_information);
        Intrinsics.checkNotNullExpressionValue(connectivityInformation, "getString(\n             …ion\n                    )");
        ActionItem actionItem = new ActionItem(connectivityInformation, 0);
        String refreshStatus = getString(R.string.refresh_connection_status);
        Intrinsics.checkNotNullExpressionValue(refreshStatus, "getString(R.string.refresh_connection_status)");
        ActionItem actionItem2 = new ActionItem(refreshStatus, 0);
        // The third action item gets empty text and the value 8, while the two text items use 0.
        ActionItem actionItem3 = new ActionItem("", 8);
        infoBinding.setModel(new InfoScreenModel(connectivity, actionItem, actionItem2, actionItem3));
    }

    public void openWifiSelection() {
        showScreen("SELECT_WIFI_NETWORK");
    }

    // Maps row types to the cases of the row click switch.
    public static final class WhenMappings {
        /**
         * Indexed by RowTypeUtil.ordinal of a row type; a value of 1 selects the handled switch
         * case and the default 0 selects the logging branch.
         */
        public static final int[] mapping;

        static {
            // Sized from RowTypeUtil.values(4), so every ordinal it yields has a slot, but only
            // index 0 is set to 1. A NoSuchFieldError during that assignment is caught and leaves
            // the slot at 0.
            int[] rowTypes = new int[RowTypeUtil.values(4).length];
            try {
                rowTypes[0] = 1;
            } catch (NoSuchFieldError e) {
            }
            mapping = rowTypes;
        }
    }
}
