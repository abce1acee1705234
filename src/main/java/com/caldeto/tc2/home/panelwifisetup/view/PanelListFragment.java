/*
 * Waits on the shared EdimaxBleSetup.instance for a panel connection result while it is resumed,
 * and turns BLE callbacks into messages on messageHandler. A connected status of 3 or 1 posts 112,
 * which shows a single retry dialog at a time. A service discovery that follows a status of 0
 * posts 113, which fills the extras and continues the flow. The list view gets a layout manager
 * but no adapter here.
 */
package com.caldeto.tc2.home.panelwifisetup.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import ble.callback.BleScanListener;
import ble.setup.EdimaxBleSetup;
import app.camera.util.CameraUtils;
import app.diy.fragments.BaseDiyFragment;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.ble.BleDevice;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;
import com.caldeto.tc2.diy.view.DIYBaseActivity;
import com.caldeto.tc2.genericlist.TCRecyclerView;

import java.util.List;

public class PanelListFragment extends BaseDiyFragment implements BleScanListener {
    public TCRecyclerView panelList;
    /**
     * onResume shows the connecting progress only at step 2; onBleServiceDiscovered sets it back
     * to -1.
     */
    public int connectStep = -1;
    public int bleStatus;
    /**
     * Nothing in this class changes it from -1, so each onCreateView disables the button theme.
     */
    public int unusedState = -1;
    public ConfirmationDialogFragment errorDialog;

    public final String TAG = PanelListFragment.class.getSimpleName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_panel_list, container, false);
        ((PanelEnrollmentActivity) getActivity()).setToolbarTitle(getString(R.string.connect_panel));
        panelList = rootView.findViewById(R.id.panel_list);
        panelList.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (unusedState < 0) {
            ((DIYBaseActivity) getActivity()).applyButtonTheme(false);
        }
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
        dismissProgress();
        // Clearing setupView stops callbacks from reaching a paused fragment.
        EdimaxBleSetup.instance.setupView = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        CameraUtils.logDebug(TAG, "onResume");
        // Receives setup callbacks while resumed; onPause clears setupView again.
        EdimaxBleSetup.instance.setupView = this;
        if (connectStep == 2) {
            showProgressWithoutTitle(getString(R.string.connecting_to_panel));
        }
    }

    @Override
    public void onBleDeviceConnected(int partition, int status) {
        bleStatus = status;
        // There is no connecting flag here, so status 3 or 1 posts 112 whenever this fragment is
        // the setupView.
        if (status == 3
                || status == 1) {
            messageHandler.sendEmptyMessage(112);
        }
    }

    @Override
    public void onBleError(int partition) {

    }

    @Override
    public void onBleDeviceDiscovered(List<BleDevice> deviceList) {

    }

    @Override
    public void onBleServiceDiscovered() {
        connectStep = -1;
        // Continues only when the last status stored by onBleDeviceConnected is 0.
        if (bleStatus == 0) {
            messageHandler.sendEmptyMessage(113);
        }
    }

    @Override
    public void onBleReadEvent(int command, byte[] data) {

    }

    @Override
    public void initExtras() {
        super.initExtras();
    }

    /**
     * Messages are dropped while the fragment is hidden; the progress message is dismissed before
     * each one is handled.
     */
    public final Handler messageHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (getIsVisible()) {
                dismissProgress();
                switch (msg.what) {
                    case 112:
                        String errorDialogTitle = getString(R.string.connection_timeout);
                        String errorDialogMessage = getString(R.string.msg_your_bluetooth_connection);
                        CameraUtils.logDebug(TAG, "Enter showErrorDialog");
                        if (errorDialog == null) {
                            errorDialog = new ConfirmationDialogFragment();
                        }
                        // Skips showing the dialog while it is still attached, so repeated 112
                        // messages do not stack dialogs.
                        if (errorDialog.isAdded()) {
                            break;
                        }
                        // The dialog object is reused; it is set up and shown again on each
                        // 112 message unless it is already showing. Retry recreates the activity;
                        // the other button finishes the flow.
                        errorDialog.setDialogArguments(errorDialogTitle,
                                errorDialogMessage,
                                getString(R.string.retry),
                                getString(android.R.string.ok),
                                new ConfirmationDialogFragment.IDialogResultListener() {
                                    @Override
                                    public void onDialogButtonClick(int which) {
                                        if (which == 0) {
                                            getActivity().recreate();
                                        } else {
                                            finishDiyFlow();
                                        }
                                    }
                                });
                        errorDialog.setCancelable(false);
                        errorDialog.show(getActivity().getSupportFragmentManager(), "showErrorDialog");
                        break;

                    case 113:
                        // The extras are filled before the flow moves on.
                        initExtras();
                        finishDiyFlow();
                        break;
                }
            }
            return true;
        }
    });

}
