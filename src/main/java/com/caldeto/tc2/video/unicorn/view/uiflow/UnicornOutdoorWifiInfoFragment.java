/*
 * Builds the outdoor camera's Wi-Fi information screen from the status cached from AppConfig and
 * drives the forget-network and connection-test flows. populateInfo() turns the cached data into
 * four rows and binds the buttons. The link button opens a forget confirmation handled by
 * ForgetWifiConfirmListener, and the secondary button starts a connection test. handleResult()
 * receives the replies: a test result leads to a success dialog or the failure screen, and the
 * mapped BLE operation leads to network selection or an error dialog. Clicks on rows of the mapped
 * type open a signal-strength dialog, and both back-to-root and finish return to the connectivity
 * screen.
 */
package com.caldeto.tc2.video.unicorn.view.uiflow;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.media3.ui.h_2;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.Result;
import com.caldeto.tc2.video.unicorn.view.UnicornBaseEnrollmentFragment;

import java.util.ArrayList;

import ble.setup.BleMode;
import app.events4.AppConfig;
import app.binding.UnicornInfoBinding;
import app.cameraui.ActionItem;
import app.cameraui.BleStatus;
import app.cameraui.DataItem;
import app.cameraui.InfoScreenModel;
import app.camera.util.CameraUtils;
import connection.ConnectionSuccessData;
import util.RowTypeUtil;
import app.unicorn.ui.UnicornOutdoorWifiInfoFragment2;
import app.camera.setup.CameraSetupUtils;
import androidx.core.content.ContextCompat;

public class UnicornOutdoorWifiInfoFragment extends UnicornOutdoorBaseFragment implements View.OnClickListener {
    public static final UnicornOutdoorWifiInfoFragment NO_INSTANCE = null;
    public static final String TAG = UnicornOutdoorWifiInfoFragment.class.getSimpleName();
    /**
     * The signal-strength dialog is shown under this tag with the fragment manager.
     */
    public final String signalStrengthTag = "OutdoorWifiSignalStrengthInfoFragment";
    /** The Wi-Fi status this screen shows, read from AppConfig when it is created. */
    public ConnectionSuccessData wifiNetwork;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This field is set only here in this class, so the rows show AppConfig's primaryConfig as
        // it was at creation.
        this.wifiNetwork = AppConfig.getInstance().primaryConfig;
    }

    @Override
    public void handleResult(Result<? extends Object> result) {
        // This starts as the whole result, so a non-success status logs the result itself, while
        // the success branches replace it with the payload.
        Object loggedValue = result;
        String prefix;
        if (result instanceof Result.Success) {
            Result.Success success = (Result.Success) result;
            Object data = success.getData();
            if (data instanceof ConnectionSuccessData) {
                hideProgressDialog();
                handleTestConnectionResult(((ConnectionSuccessData) success.getData()).getResult());
                return;
            }
            if (data instanceof BleStatus) {
                BleMode bleMode = ((BleStatus) success.getData()).operation;
                // The mapping table sends only the BleMode with ordinal 10 to case 1. Every other
                // mode reaches default, which logs the payload without hiding the progress dialog.
                switch (WhenMappings.$EnumSwitchMapping$0[bleMode.ordinal()]) {
                    case 1: {
                        hideProgressDialog();
                        boolean z = ((BleStatus) success.getData()).success;
                        // A successful operation moves straight to network selection with no
                        // dialog.
                        if (z) {
                            showScreen("SELECT_WIFI_NETWORK");
                            return;
                        }
                        Context context = this.attachedContext;
                        String string = context != null ? context.getString(R.string.request_not_completed) : null;
                        Context context2 = this.attachedContext;
                        String string2 = context2 != null ? context2.getString(R.string.msg_request_not_completed) : null;
                        Context context3 = this.attachedContext;
                        // Here z is always false, so the OK of ForgetWifiResultListener only
                        // dismisses; the titles are null when no context is attached.
                        this.showConfirmationDialog(string, string2, null,
                                context3 != null ? context3.getString(R.string.ok) : null,
                                new ForgetWifiResultListener(z, this), false);
                        return;
                    }
                    default:
                        loggedValue = success.getData();
                        prefix = "unhandled write operation: ";
                        break;
                }
            } else {
                // Progress is hidden for an unknown payload type before it is logged.
                hideProgressDialog();
                loggedValue = success.getData();
                prefix = "unhandled data: ";
            }
        } else {
            // A non-success result hides the progress dialog and is logged.
            hideProgressDialog();
            prefix = "unhandled status: ";
        }
        CameraUtils.logDebug(TAG, prefix + loggedValue);
    }

    @Override
    public void onRowClicked(DataItem dataItem) {
        // Only the row type whose RowTypeUtil ordinal is 2 maps to case 1 and opens the
        // signal-strength dialog; any other row type is logged as an error.
        switch (WhenMappings.$EnumSwitchMapping$1[RowTypeUtil.ordinal(dataItem.rowType)]) {
            case 1: {
                CameraUtils.logDebug(TAG, "Click on Wifi info");
                FragmentActivity activity = getActivity();
                // With no activity or no fragment manager, the click is ignored without a message.
                if (activity != null) {
                    FragmentManager manager = activity.getSupportFragmentManager();
                    if (manager != null) {
                        new UnicornOutdoorWifiInfoFragment2().show(manager, this.signalStrengthTag);
                    }
                }
                break;
            }
            default:
                CameraUtils.logError(TAG, "Recieved a click event on a row");
                break;
        }
    }

    @Override
    public void populateInfo() {
        ArrayList<DataItem> arrayList = this.infoItems;
        String networkTitle = getString(R.string.network);
        ConnectionSuccessData nameNetwork = this.wifiNetwork;
        String networkName;
        // A missing status or network name shows the "connected, no internet" text instead of an
        // empty value.
        if (nameNetwork == null || (networkName = nameNetwork.getNetworkName()) == null) {
            networkName = getString(R.string.connected_no_internet);
        }
        arrayList.add(new DataItem(2, networkTitle, null, networkName, null, null, null, 116));
        String signalTitle = getString(R.string.signal_strength);
        ConnectionSuccessData signalNetwork = this.wifiNetwork;
        // The signal is shown with a dBm suffix, so a reading of -55 becomes "-55 dBm"; a null
        // status shows the no-signal text instead.
        String signalValue = signalNetwork == null ? null : signalNetwork.getSignal() + " dBm";
        if (signalValue == null) {
            signalValue = getString(R.string.no_signal);
        }
        CameraSetupUtils.Companion companion = CameraSetupUtils.Companion;
        ConnectionSuccessData textNetwork = this.wifiNetwork;
        // The strength text and colour come from CameraSetupUtils, which is given 0 as the reading
        // when no status is cached.
        String signalText = getString(companion.signalStrengthText(textNetwork != null ? textNetwork.getSignal() : 0));
        Context context = getContext();
        Integer signalColor;
        // The colour stays null when no context is attached, and the row is then built with a null
        // colour.
        if (context != null) {
            ConnectionSuccessData colorNetwork = this.wifiNetwork;
            int colorRes = companion.signalStrengthColor(colorNetwork != null ? colorNetwork.getSignal() : 0);
            signalColor = ContextCompat.getColor(context, colorRes);
        } else {
            signalColor = null;
        }
        // Only this row carries the strength text and colour, and it uses 68 where the other rows
        // use 116.
        arrayList.add(new DataItem(3, signalTitle, null, signalValue, signalText, signalColor, null, 68));
        String ipTitle = getString(R.string.ip_address);
        ConnectionSuccessData ipNetwork = this.wifiNetwork;
        String ipAddress;
        if (ipNetwork == null || (ipAddress = ipNetwork.getIpAddress()) == null) {
            ipAddress = "";
        }
        arrayList.add(new DataItem(2, ipTitle, null, ipAddress, null, null, null, 116));
        String macTitle = getString(R.string.mac_id);
        ConnectionSuccessData macNetwork = this.wifiNetwork;
        String macId;
        if (macNetwork == null || (macId = macNetwork.getMacId()) == null) {
            macId = "";
        }
        arrayList.add(new DataItem(2, macTitle, null, macId, null, null, null, 116));
        UnicornInfoBinding binding = getBinding();
        binding.buttonLink.setOnClickListener(this);
        binding.buttonSecondary.setOnClickListener(this);
        // The card model comes from buildInfoCard(), which a subclass can override.
        binding.setModel(buildInfoCard());
    }

    @Override
    public boolean isNotWifiSetupFlow() {
        // This screen always returns true, unlike the Ethernet screen's instanceof check.
        return true;
    }

    public final void handleTestConnectionResult(int result) {
        // Same rule as the Ethernet screen: only 1 shows the success dialog, and only when a
        // context is attached; any other value opens the failure screen.
        if (result != 1) {
            showScreen("CONNECTION_FAILURE_SCREEN");
        } else {
            Context context = this.attachedContext;
            if (context != null) {
                String string = context.getString(R.string.connection_success);
                String string2 = context.getString(R.string.msg_device_successfully_connected);
                WifiTestResultDialogListener listener = new WifiTestResultDialogListener();
                this.showConfirmationDialog(string, string2, null, getString(R.string.okay_caps), listener, false);
            }
        }
    }

    public void onTestConnectionClicked() {
        // A sent test shows a "testing connection" progress message, which is null when detached;
        // a false return calls handleRequestNotSent() instead.
        if (this.deviceController.testWifiConnection()) {
            Context context = this.attachedContext;
            showProgressMessage(context == null ? null : context.getString(R.string.testing_connection));
        } else {
            handleRequestNotSent();
        }
    }

    @Override
    public void onClick(View view) {
        Integer num = null;
        Integer viewId;
        if (view != null) {
            viewId = view.getId();
        } else {
            viewId = null;
        }
        // button_link opens the forget confirmation with Cancel and Continue labels,
        // button_secondary starts the test, and anything else, including a null view, is logged.
        if (viewId == null || viewId.intValue() != R.id.button_link) {
            if (viewId == null || viewId.intValue() != R.id.button_secondary) {
                CameraUtils.logError(TAG, "Recieved a click event on " + (view != null ? Integer.valueOf(view.getId()) : num));
            } else {
                onTestConnectionClicked();
            }
        } else {
            this.showConfirmationDialog(getString(R.string.forget_network_ques),
                    getString(R.string.msg_forget_network),
                    getString(R.string.cancel),
                    getString(R.string.continue_small),
                    new ForgetWifiConfirmListener(this), false);
        }
    }

    public InfoScreenModel buildInfoCard() {
        String screenTitle = getString(R.string.wifi_info);
        String infoText = getString(R.string.msg_connectivity_information);
        ActionItem infoAction = new ActionItem(infoText, 8);
        String forgetText = getString(R.string.forget_network);
        // Unlike the Ethernet card, the forget action is built here with 0, the same value as the
        // test action.
        ActionItem forgetAction = new ActionItem(forgetText, 0);
        String testText = getString(R.string.test_connection);
        ActionItem testAction = new ActionItem(testText, 0);
        return new InfoScreenModel(screenTitle, infoAction, forgetAction, testAction);
    }

    @Override
    public void navigateBackToRoot() {
        // Back-to-root goes to the connectivity screen, just as finishing the flow does.
        showScreen("CONNECTIVITY_SCREEN");
    }

    @Override
    public void finishDiyFlow() {
        CameraUtils.logDebug(TAG, "next button clicked");
        showScreen("CONNECTIVITY_SCREEN");
    }

    /** Maps enum ordinals to the switch cases used above. */
    public static final class WhenMappings {
        /**
         * Each index is an enum ordinal and each value a switch case; a 0 marks an unmapped
         * constant, which falls to default.
         */
        public static final int[] $EnumSwitchMapping$0;
        public static final int[] $EnumSwitchMapping$1;

        static {
            int[] operations = new int[BleMode.values().length];
            try {
                // The array is sized by BleMode.values(), so index 10 needs at least eleven
                // constants.
                operations[10] = 1;
            } catch (NoSuchFieldError e) {}
            $EnumSwitchMapping$0 = operations;
            // The array is sized by RowTypeUtil.values(4), and index 2 maps to case 1.
            int[] rowTypes = new int[RowTypeUtil.values(4).length];
            try {
                rowTypes[2] = 1;
            } catch (NoSuchFieldError e) {}
            $EnumSwitchMapping$1 = rowTypes;
        }
    }
}
