/*
 * Shows the networks found by a scan request and lets the user pick one. onCreateView shows a
 * loading indicator. It then either redraws the retained scanResults, when an adapter already
 * exists, or sends a ProvisionRetryRequest through SubscriptionManager with this fragment as the
 * listener. onFirstResume, onOrientationChanged and onResumeFromBackground also send a request
 * while no adapter exists. For api key 47, onCompleted drops entries with an empty deviceName,
 * reports an empty list in a dialog and builds a fresh adapter, while failures for key 47 show an
 * error dialog. initExtras passes the access token from the arguments, plus ssid when it is set,
 * to the next step.
 */
package com.caldeto.tc2.wifidoorbell.view;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.media3.ui.j_2;
import androidx.recyclerview.widget.LinearLayoutManager;

import adapters.WifiListAdapter;
import app.codes.CodeMappings;
import app.diy.fragments.BaseDiyFragment;
import app.camera.util.CameraUtils;
import app.device.ApiRequestRouter;
import app.error.ApiException;
import app.ui.touch.ItemTouchCallback;
import app.wifi.scan.NetworkScanResult;
import doorbell.CameraListResponse;
import subscription.SubscriptionManager;
import requests2.ProvisionRetryRequest;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;
import com.caldeto.tc2.diy.view.DIYBaseActivity;
import com.caldeto.tc2.genericlist.MovableListAdapter;
import com.caldeto.tc2.genericlist.TCRecyclerView;
import com.caldeto.tc2.genericlist.TCSwipeDownRefresh;
import com.caldeto.tc2.video.camera.VideoUtils;

import java.util.Iterator;
import java.util.List;

public class WifiDoorBellNewSkyBellWifiFragment extends BaseDiyFragment implements MovableListAdapter.ItemTouchListener, TCSwipeDownRefresh.RefreshListener, WifiListAdapter.WifiListActions {
    /**
     * Null until the first result list is shown; its presence decides between redrawing the
     * retained list and sending a new request.
     */
    public WifiListAdapter adapter;
    public TCRecyclerView recyclerView;
    /**
     * Refers to the list from the last handled response, filtered in place, and it survives
     * recreation because the instance is retained.
     */
    public List<NetworkScanResult> scanResults;
    /**
     * Put into the extras only when non-null.
     */
    public String ssid;
    public static final String TAG = WifiDoorBellNewSkyBellWifiFragment.class.getSimpleName();
    public static final String TAG42 = TAG;
    /**
     * Bound to the looper of the thread that creates the fragment. A message whose what is 111
     * sends a new scan request, and any other message is ignored; false is returned in both cases.
     */
    public final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == 111) {
                CameraUtils.logInfo(WifiDoorBellNewSkyBellWifiFragment.TAG, "handleMessage: CALL_PING_REQUEST");
                WifiDoorBellNewSkyBellWifiFragment.this.requestScanNetworks();
                return false;
            }
            return false;
        }
    });

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Retaining the instance keeps adapter and scanResults across recreation, which lets
        // onCreateView redraw without a new request.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_wifi_door_bell_new_wifi_info, viewGroup, false);
        this.recyclerView = (TCRecyclerView) inflate.findViewById(R.id.wifi_list_recycler_view);
        ((TextView) inflate.findViewById(R.id.wifi_refresh)).setOnClickListener(new j_2(this, 24));
        ((TextView) inflate.findViewById(R.id.point)).setText(R.string.msg_choose_the_network);
        ((DIYBaseActivity) getActivity()).applyButtonTheme(false);
        // Progress is hidden at once when a retained adapter exists; otherwise it stays until
        // onCompleted, handleError or onApiFailure hides it.
        showProgress(getString(R.string.loading));
        WifiListAdapter wifiListAdapter = this.adapter;
        if (wifiListAdapter != null) {
            hideProgress();
            // A recreated view has a new RecyclerView, so the retained list is bound again through
            // a fresh adapter.
            showScanResults(this.scanResults);
        } else {
            requestScanNetworks();
        }
        return inflate;
    }

    @Override
    public void onFirstResume() {
        CameraUtils.logDebug(TAG, "onFirstResume");
        super.onFirstResume();
        // Sends a request only when no result list has been shown yet.
        if (this.adapter == null) {
            requestScanNetworks();
        }
    }

    @Override
    public void onOrientationChanged() {
        super.onOrientationChanged();
        if (this.adapter == null) {
            requestScanNetworks();
        }
    }

    @Override
    public void navigateBackToRoot() {
        VideoUtils.showDiyExitDialog(getActivity(), getChildFragmentManager());
    }

    @Override
    public void onCompleted(BaseResponseModel baseResponseModel) {
        // Responses that arrive while the fragment is inactive are ignored without hiding progress
        // or touching views.
        if (isFragmentActive()) {
            CameraUtils.logDebug(TAG, "hide progress!");
            hideProgress();
            // Only api key 47 is handled; its response is cast to CameraListResponse, and its
            // cameras list becomes the scan results.
            if (baseResponseModel.getApiKey() == 47) {
                List<NetworkScanResult> list = ((CameraListResponse) baseResponseModel).cameras;
                this.scanResults = list;
                // Removing through the iterator filters the response list in place, because
                // scanResults refers to the same list. Example: three entries, one with an empty
                // deviceName, leave two rows.
                Iterator<NetworkScanResult> it = list.iterator();
                while (it.hasNext()) {
                    if (it.next().deviceName.isEmpty()) {
                        it.remove();
                    }
                }
                // An empty list still goes to showScanResults, so the dialog appears over an empty
                // list rather than over older rows.
                if (this.scanResults.isEmpty()) {
                    showMessageDialog(getString(R.string.msg_your_skybell_was), getString(R.string.error));
                }
                showScanResults(this.scanResults);
            }
        }
    }

    /**
     * Each call builds a new request and hands it to SubscriptionManager with the shared
     * ApiRequestRouter and this fragment as listener.
     */
    public final void requestScanNetworks() {
        CameraUtils.logDebug(TAG, "scanAvailableNetworkRequest");
        ProvisionRetryRequest provisionRetryRequest = new ProvisionRetryRequest();
        SubscriptionManager.INSTANCE.request(provisionRetryRequest, ApiRequestRouter.getInstance(), this);
    }

    /**
     * The dialog cannot be cancelled and its listener does nothing on either button.
     * describeContents and writeToParcel exist because the listener type requires them, and they
     * write no state.
     */
    public final void showNetworkErrorDialog() {
        ConfirmationDialogFragment createConfirmationDialog = CodeMappings.createConfirmationDialog(TAG, "Enter showSetupErrorDialog");
        createConfirmationDialog.setDialogArguments(null, getString(R.string.msg_your_skybell_was), null, getString(android.R.string.ok), new ConfirmationDialogFragment.OkCancelListener() {
            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void onNegative(DialogInterface dialogInterface) {
            }

            @Override
            public void onPositive(DialogInterface dialogInterface) {
            }

            @Override
            public void writeToParcel(Parcel parcel, int i2) {
            }
        });
        createConfirmationDialog.setCancelable(false);
        createConfirmationDialog.show(getActivity().getSupportFragmentManager(), "showNeworkErrorDialog");
    }

    public final void showScanResults(List<NetworkScanResult> list) {
        CameraUtils.logDebug(TAG, "scanResults:" + list.size());
        // A new adapter is made on every call, replacing any previous one together with its rows.
        WifiListAdapter wifiListAdapter = new WifiListAdapter(list, this);
        this.adapter = wifiListAdapter;
        wifiListAdapter.wifiListActions = this;
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        TCRecyclerView tCRecyclerView = this.recyclerView;
        tCRecyclerView.attachItemTouchHelper(this.adapter, tCRecyclerView);
        TCRecyclerView tCRecyclerView2 = this.recyclerView;
        // The network list can be neither dragged nor swiped
        ItemTouchCallback itemTouchCallback = tCRecyclerView2.wrappedAdapter;
        itemTouchCallback.longPressDragEnabled = false;
        itemTouchCallback.swipeEnabled = false;
        this.recyclerView.setAdapter(this.adapter);
    }

    @Override
    public boolean handleError(int i2, Exception exc) {
        if (isFragmentActive()) {
            hideProgress();
            if (i2 == 47) {
                CameraUtils.logDebug(TAG, "onError SCAN_AVAILABLENETWORK_REQUEST");
                showNetworkErrorDialog();
                return true;
            }
            return true;
        }
        return true;
    }

    @Override
    public void onApiFailure(int i2, ApiException apiException) {
        if (isFragmentActive()) {
            hideProgress();
            if (i2 == 47) {
                CameraUtils.logDebug(TAG, "onCompletedWithError SCAN_AVAILABLENETWORK_REQUEST");
                showNetworkErrorDialog();
            }
        }
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void finishDiyFlow() {
        initExtras();
        super.finishDiyFlow();
    }

    @Override
    public void initExtras() {
        super.initExtras();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Logs only whether a token is present, never its value.
            CameraUtils.logDebug(TAG, "TOKEN =" + (bundle.getString("access token") != null ? " [redacted]" : " null"));
            // An absent key puts null under the same key.
            this.extras.putString("access token", bundle.getString("access token"));
        }
        String str = this.ssid;
        if (str != null) {
            this.extras.putString("ssid", str);
        }
    }

    @Override
    public void onItemMove(int i2, int i3) {
    }

    @Override
    public void onItemSwiped(int i2, String str) {
    }

    @Override
    public void onResumeFromBackground() {
        CameraUtils.logDebug(TAG, "onResumeFromBackground");
        super.onResumeFromBackground();
        // After a return from the background, a request is sent only when nothing has been shown
        // before.
        if (this.adapter == null) {
            requestScanNetworks();
        }
    }
}
