/*
 * Lists Wi-Fi networks for the panel in a RecyclerView. The list starts with two local entries,
 * and a message with code 5 replaces it with the "wifi_list" array from its bundle. The refresh
 * button clears the selection, shows progress and asks the BLE setup instance to scan. Progress is
 * dismissed when the next message arrives or when the scan call throws. selectedIndex is shared
 * with the adapter's selectedPosition. finishDiyFlow goes ahead only when a network is selected,
 * and an unsecured network first needs a confirmed warning. initExtras then stores the chosen
 * Network under "NETWORK", the key the password screen reads from its arguments.
 */
package com.caldeto.tc2.home.panelwifisetup.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;

import ble.setup.EdimaxBleSetup;
import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.utils.AppSession;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;
import com.caldeto.tc2.diy.view.DIYBaseActivity;
import com.caldeto.tc2.genericlist.TCRecyclerView;
import com.caldeto.tc2.network.diy.model.wifi.Network;
import app.telvevik.TelveVikPresenter;
import subscription.Subscriber;
import app.camera.util.CameraUtils;
import wifi.adapter.WifiNetworkAdapter;

import java.util.ArrayList;
import java.util.Objects;

public class PanelWifiSetupFragment extends BasePanelEnrollmentFragment implements View.OnClickListener,
        WifiNetworkAdapter.NetworkSelectListener, Handler.Callback {

    public static final int INITIAL_STEP = 0;
    public final String TAG = PanelWifiSetupFragment.class.getSimpleName();
    public WifiNetworkAdapter networkAdapter;
    public ArrayList<Network> networkList;
    public TCRecyclerView networkListView;
    /**
     * -1 means no network is selected; at -1, finishDiyFlow and initExtras do nothing.
     */
    public int selectedIndex = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_panel_wifi_setup, container, false);
        ((PanelEnrollmentActivity) getActivity()).setToolbarTitle(getResources().getString(R.string.setup_wifi));
        networkListView = rootView.findViewById(R.id.panel_wifi_list);
        Button refreshButton = rootView.findViewById(R.id.refresh_network);
        refreshButton.setOnClickListener(this);
        ((DIYBaseActivity) getActivity()).applyButtonTheme(false);

        // Placeholder entries shown until a scanned list arrives
        networkList = new ArrayList<>();
        Network network1 = new Network();
        network1.password = "123456";
        network1.securityType = 1;
        network1.ssid = "fdsfs";
        network1.keyType = 2;
        networkList.add(network1);

        Network network2 = new Network();
        network2.password = "123456";
        network2.securityType = 2;
        network2.ssid = "12324ffdsf";
        network2.keyType = 3;
        networkList.add(network2);

        // The adapter receives the same list reference and the current selection index.
        networkAdapter = new WifiNetworkAdapter(networkList, this, getActivity(), selectedIndex);
        // Lets the RecyclerView skip resizing itself when item content changes.
        networkListView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        networkListView.setLayoutManager(linearLayoutManager);
        networkListView.setAdapter(networkAdapter);
        presenter = new TelveVikPresenter(1);
        presenter.attachView(this);
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
        handler = new Handler(this);
    }

    @Override
    public void navigateBackToRoot() {
        // The same event is logged under both TAG and logTag.
        CameraUtils.logDebug(TAG, "onBackButtonClicked calling showIncompleteEnrollmentDialog");
        CameraUtils.logDebug(logTag, "showIncompleteEnrollmentDialog");
        // Back navigation warns that enrollment is incomplete instead of leaving the screen
        // directly.
        showErrorDialog(getString(R.string.warning), getString(R.string.msg_the_enrollment_process), true);

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.refresh_network) {
            // The adapter row is cleared and redrawn before selectedIndex is reset, because the
            // old index names the row to redraw.
            if (selectedIndex != -1) {
                networkAdapter.selectedPosition = -1;
                networkAdapter.notifyItemChanged(selectedIndex);
            }
            selectedIndex = -1;
            showProgressWithoutTitle(getString(R.string.fetching_wifi_list));
            try {
                EdimaxBleSetup bleSetup = EdimaxBleSetup.instance;
                // With no session this throws and the catch below skips the scan, leaving
                // flowState unchanged.
                Objects.requireNonNull(AppSession.getInstance());
                bleSetup.scanWifiNetworks(null);
                // Reached only when the scan call returns without throwing.
                flowState = 0;
            } catch (Exception exception) {
                CameraUtils.logDebug(logTag, "Exception: fetchWiFiList " + exception.getMessage());
                dismissProgress();
            }
        }
    }

    @Override
    public Subscriber getZone() {
        // Returns this fragment itself as the subscriber.
        return this;
    }

    @Override
    public boolean handleMessage(Message message) {
        // When not visible, both the code and its bundle are kept, so a code 5 list payload is not
        // lost.
        if (getIsVisible()) {
            dismissProgress();
            Log.d(TAG, "handleMessage msg.what: " + message.what);
            switch (message.what) {
                case 0:
                    showConnectionError();
                    break;
                case 1:
                    startCloudConnection();
                    break;
                case 3:
                    disconnectBluetoothPairing();
                    finalizeRegistration();
                    break;
                case 4:
                    showSetupError();
                    break;
                case 5:
                    // The field and the adapter's items are replaced together, so selectedIndex
                    // and the adapter refer to the same list.
                    networkList = message.getData().getParcelableArrayList("wifi_list");
                    networkAdapter.items = networkList;
                    // Redraws every row, since the new list can differ in size from the old one.
                    networkAdapter.notifyDataSetChanged();
                    break;
            }
        } else {
            pendingWhat = message.what;
            pendingBundle = message.getData();
        }
        return true;
    }

    @Override
    public void onFirstResume() {
        super.onFirstResume();
        ((DIYBaseActivity) getActivity()).applyButtonTheme(false);
    }

    @Override
    public void finishDiyFlow() {
        // Does nothing while no network is selected.
        if (selectedIndex != -1) {
            // A secured network proceeds at once; an unsecured one needs the user to confirm a
            // warning first.
            if (networkList.get(selectedIndex).isSecured()) {
                initExtras();
                super.finishDiyFlow();
            } else {
                ConfirmationDialogFragment dialogFragment = new ConfirmationDialogFragment();
                dialogFragment.setDialogArguments(getString(R.string.warning),
                        getString(R.string.msg_you_have_selected_panel), getString(R.string.cancel),
                        getString(R.string.ok),
                        new ConfirmationDialogFragment.ConfirmationDialogFragmentListener() {
                            @Override
                            public void onPositiveBtnClick() {
                                initExtras();
                                // The qualified super call reaches the base implementation.
                                // Calling finishDiyFlow() here would run this override again and
                                // show the dialog again.
                                PanelWifiSetupFragment.super.finishDiyFlow();
                            }

                            @Override
                            public void onDialogCancelled() {

                            }
                        });
                // Not cancelable, so the user must choose cancel or OK.
                dialogFragment.setCancelable(false);
                dialogFragment.show(getActivity().getSupportFragmentManager(), TAG);
            }
        }
    }

    @Override
    public void initExtras() {
        // Base extras are set first, then the selected network is added under "NETWORK".
        super.initExtras();
        if (selectedIndex != -1) {
            if (networkList != null) {
                extras.putParcelable("NETWORK", networkList.get(selectedIndex));
            }
        }
    }
}
