/*
 * Builds the outdoor camera's Ethernet information screen from the status stored in AppConfig and
 * runs its two device requests. onCreate() caches AppConfig's secondaryConfig, and populateInfo()
 * turns it into three rows and the screen's action buttons. Clicks on the secondary button or the
 * configure row ask the device controller for a connection test or for Ethernet settings, and each
 * request that is sent shows a progress dialog. handleResult() hides that dialog and routes the
 * reply to a success dialog, the failure screen, the Ethernet setup screen or an error dialog.
 */
package com.caldeto.tc2.video.unicorn.view.uiflow;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.Result;
import com.caldeto.tc2.video.unicorn.view.UnicornBaseEnrollmentFragment;

import java.util.ArrayList;

import app.events4.AppConfig;
import app.binding.UnicornInfoBinding;
import app.enrollment.screens.OutdoorEthernetInfoFragment;
import app.cameraui.ActionItem;
import app.cameraui.DataItem;
import app.cameraui.InfoScreenModel;
import app.camera.util.CameraUtils;
import connection.ConnectionFailureData;
import connection.EthernetSettings;
import util.RowTypeUtil;

public class UnicornOutdoorEthernetInfoFragment extends UnicornOutdoorBaseFragment implements View.OnClickListener {
    public static final String TAG = UnicornOutdoorEthernetInfoFragment.class.getSimpleName();
    /** The Ethernet status this screen shows, read from AppConfig when it is created. */
    public ConnectionFailureData ethernetDetails;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This field is set only here in this class, so the rows show AppConfig as it was when the
        // fragment was created.
        this.ethernetDetails = AppConfig.getInstance().secondaryConfig;
    }

    @Override
    public void handleResult(Result<? extends Object> result) {
        boolean isSuccess = result instanceof Result.Success;
        // Progress is hidden for every result, success or not; a non-success result does nothing
        // else here.
        hideProgressDialog();
        if (isSuccess) {
            Result.Success success = (Result.Success) result;
            Object data = success.getData();
            if (data instanceof ConnectionFailureData) {
                handleTestConnectionResult(((ConnectionFailureData) success.getData()).getResult());
            } else if (data instanceof EthernetSettings) {
                EthernetSettings ethernetSettings = (EthernetSettings) success.getData();
                // The received settings are stored in AppConfig's defaultConfig before the
                // Ethernet setup screen is shown.
                AppConfig.getInstance().defaultConfig = ethernetSettings;
                hideProgressDialog();
                showScreen("ETHERNET_SETUP_SCREEN");
            } else {
                // Any other payload type is logged and reported in an OK-only dialog; each text is
                // null when the fragment has no attached context, and the dialog is shown anyway.
                hideProgressDialog();
                CameraUtils.logDebug(UnicornOutdoorWifiInfoFragment.TAG, "unhandled data: " + success.getData());
                Context context = this.attachedContext;
                String string = context != null ? context.getString(R.string.request_not_completed) : null;
                Context context2 = this.attachedContext;
                String string2 = context2 != null ? context2.getString(R.string.msg_request_not_completed) : null;
                Context context3 = this.attachedContext;
                String str = context3 != null ? context3.getString(R.string.ok) : null;
                this.showConfirmationDialog(string, string2, null, str, new EthernetErrorDialogListener(), false);
            }
        }
    }

    @Override
    public void onRowClicked(DataItem dataItem) {
        // Rows are routed by their RowTypeUtil ordinal: 2 only logs, 3 requests the Ethernet
        // settings, and every other ordinal logs an error.
        int ordinal = RowTypeUtil.ordinal(dataItem.rowType);
        if (ordinal == 2) {
            CameraUtils.logError(TAG, "Recieved a click event on info button");
        } else if (ordinal == 3) {
            onConfigureIpClicked();
        } else {
            CameraUtils.logError(TAG, "Recieved a click event on a row");
        }
    }

    @Override
    public void populateInfo() {
        ArrayList<DataItem> arrayList = this.infoItems;
        String ipTitle = getString(R.string.ip_address);
        ConnectionFailureData ipDetails = this.ethernetDetails;
        String ipAddress;
        // A missing status or a missing IP address shows an empty value.
        if (ipDetails == null || (ipAddress = ipDetails.getIpAddress()) == null) {
            ipAddress = "";
        }
        arrayList.add(new DataItem(2, ipTitle, null, ipAddress, null, null, null, 116));
        String configureTitle = getString(R.string.configure_ip);
        ConnectionFailureData dhcpDetails = this.ethernetDetails;
        // Only a DHCP value of exactly 1 reads as automatic; 0, any other number or a missing
        // status reads as manual.
        boolean isDhcp = dhcpDetails != null && dhcpDetails.getDhcp() == 1;
        String configureValue = getString(isDhcp ? R.string.automatically : R.string.manually);
        arrayList.add(new DataItem(4, configureTitle, null, configureValue, null, null, null, 116));
        String macTitle = getString(R.string.mac_id);
        ConnectionFailureData macDetails = this.ethernetDetails;
        String macId;
        if (macDetails == null || (macId = macDetails.getMacId()) == null) {
            macId = "";
        }
        arrayList.add(new DataItem(2, macTitle, null, macId, null, null, null, 116));
        UnicornInfoBinding binding = getBinding();
        // Both buttons share this fragment as their click listener, but onClick() acts only on the
        // secondary button.
        binding.buttonLink.setOnClickListener(this);
        binding.buttonSecondary.setOnClickListener(this);
        String screenTitle = getString(R.string.ethernet_information);
        String infoText = getString(R.string.msg_connectivity_information);
        // Here the forget action is built with 8, while the Wi-Fi screen builds it with 0.
        ActionItem infoAction = new ActionItem(infoText, 8);
        String forgetText = getString(R.string.forget_network);
        ActionItem forgetAction = new ActionItem(forgetText, 8);
        String testText = getString(R.string.test_connection);
        ActionItem testAction = new ActionItem(testText, 0);
        binding.setModel(new InfoScreenModel(screenTitle, infoAction, forgetAction, testAction));
    }

    public final void handleTestConnectionResult(int result) {
        // Any result other than 1, such as 0, opens the connection failure screen; 1 shows the
        // success dialog, and only when a context is attached.
        if (result != 1) {
            showScreen("CONNECTION_FAILURE_SCREEN");
        } else {
            Context context = this.attachedContext;
            if (context != null) {
                String string = context.getString(R.string.connection_success);
                String string2 = context.getString(R.string.msg_device_successfully_connected);
                EthernetTestResultDialogListener listener = new EthernetTestResultDialogListener();
                this.showConfirmationDialog(string, string2, null, getString(R.string.okay_caps), listener, false);
            }
        }
    }

    public void onConfigureIpClicked() {
        // A false return means the request was not sent, so handleRequestNotSent() runs and no
        // progress is shown; after a true return, handleResult() later hides the progress dialog.
        if (this.deviceController.requestEthernetSettings()) {
            showProgressDialog();
        } else {
            handleRequestNotSent();
        }
    }

    public void onTestConnectionClicked() {
        // Follows the same pattern as onConfigureIpClicked(), for the connection test.
        if (this.deviceController.testEthernetConnection()) {
            showProgressDialog();
        } else {
            handleRequestNotSent();
        }
    }

    @Override
    public boolean isNotWifiSetupFlow() {
        // Returns true only for the OutdoorEthernetInfoFragment subclass; a plain instance of this
        // class returns false.
        return this instanceof OutdoorEthernetInfoFragment;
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
        // A null view or any id other than button_secondary, including button_link, is only
        // logged.
        if (viewId == null || viewId.intValue() != R.id.button_secondary) {
            CameraUtils.logError(TAG, "Recieved a click event on " + (view != null ? Integer.valueOf(view.getId()) : num));
        } else {
            onTestConnectionClicked();
        }
    }

    @Override
    public void navigateBackToRoot() {
    }

    @Override
    public void finishDiyFlow() {
        // Finishing the flow returns to the connectivity screen.
        showScreen("CONNECTIVITY_SCREEN");
    }
}
