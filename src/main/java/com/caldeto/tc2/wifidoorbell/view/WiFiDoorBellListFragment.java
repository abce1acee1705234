package com.caldeto.tc2.wifidoorbell.view;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.DoorBellListAdapter;
import app.callback.PartitionSyncManager;
import app.camera.util.CameraUtils;
import app.diy.fragments.BaseDiyFragment;
import app.error.ApiException;
import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.AutomationLockInfo;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.data.model.WiFiDoorBellData;
import com.caldeto.tc2.network.partition.Partitions;
import doorbell.AutomationLockListResponse;
import doorbell.DoorBellManager;
import locks.LockOrdering;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Doorbell list step of the enrollment, shown when the signed-in account has more than one
 * doorbell. The login step hands over the sorted list ("Skybell_List") and its access token
 * ("SkyBellAccessToken"). Tapping a doorbell pairs it (request 39, sent by DoorBellListAdapter);
 * the flow then goes on to the partitions, or to the locks (request 60) when there is one
 * partition, as the login step does for a single doorbell.
 */
public class WiFiDoorBellListFragment extends BaseDiyFragment {
    public final String logTag = WiFiDoorBellListFragment.class.getSimpleName();
    public ArrayList<WiFiDoorBellData> doorBellList = new ArrayList<>();
    /** The access token the pairing secret is built from. */
    public String pairingInfo;
    /** The partner id of the doorbell being paired; set when a row is tapped. */
    public String selectedDeviceId;
    public DoorBellManager requestFactory = DoorBellManager.getInstance();
    public List<Partitions> partitionList;
    public ArrayList<AutomationLockInfo> lockList;
    /** False once pairing succeeded: the extras then carry partitions and locks. */
    public boolean showPartitions;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle args = getArguments();
        if (args != null) {
            ArrayList<WiFiDoorBellData> list = args.getParcelableArrayList("Skybell_List");
            if (list != null) {
                doorBellList = list;
            }
            pairingInfo = args.getString("SkyBellAccessToken");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        // The adapter shows the same list the tap handler reads, so positions match.
        DoorBellListAdapter adapter = new DoorBellListAdapter(doorBellList);
        adapter.listener = new WiFiDoorBellListListener(this);
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    @Override
    public void onPause() {
        super.onPause();
        dismissProgress();
    }

    @Override
    public int getTitleRes() {
        return 8;
    }

    @Override
    public void initExtras() {
        super.initExtras();
        if (showPartitions) {
            extras.putParcelableArrayList("doorbell_lock_list", lockList);
            extras.putParcelableArrayList("doorbell_partitions_list",
                    partitionList != null ? new ArrayList<Parcelable>(partitionList) : null);
            extras.putBoolean("doorbell_existing_user", true);
        }
        if (selectedDeviceId != null) {
            extras.putString("doorbell_partner_id", selectedDeviceId);
        }
    }

    @Override
    public void onDeviceRemoved(int apiKey) {
        if (getIsVisible()) {
            if (apiKey == 39) {
                showProgressWithoutTitle(getString(R.string.msg_please_wait_adding));
            } else if (apiKey == 60) {
                showProgressWithoutTitle(getString(R.string.loading));
            }
        }
    }

    @Override
    public void onCompleted(BaseResponseModel responseModel) {
        CameraUtils.logDebug(logTag, "onCompleted " + responseModel.getApiKey());
        if (!getIsVisible()) {
            return;
        }
        dismissProgress();
        switch (responseModel.getApiKey()) {
            case 39:
                // Paired: with more than one partition the partition step comes next.
                showPartitions = true;
                PartitionSyncManager partitionSyncManager = PartitionSyncManager.getInstance();
                partitionList = partitionSyncManager != null ? partitionSyncManager.getAvailablePartitions() : null;
                if (partitionList != null && partitionList.size() > 1) {
                    initExtras();
                    finishDiyFlow();
                } else {
                    requestFactory.registerListener(this);
                }
                break;
            case 60:
                // One partition: the lock step comes next (the partition step is passed), or the
                // flow goes back when the location has no lock.
                lockList = ((AutomationLockListResponse) responseModel).automationLocks;
                partitionList = new ArrayList<>();
                if (lockList != null && lockList.size() > 0) {
                    Collections.sort(lockList, LockOrdering.BY_NAME);
                    initExtras();
                    finishDiyFlow();
                    finishDiyFlow();
                } else {
                    navigateBack();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onApiFailure(int apiKey, ApiException ex) {
        CameraUtils.logDebug(logTag, "onApiFailure " + apiKey);
        if (getIsVisible()) {
            dismissProgress();
            if (apiKey == 39 && (ex.errorCode == -8015 || ex.errorCode == -7617)) {
                showErrorDialogWithTitle(ex.message, null);
            } else if (apiKey == 39) {
                showErrorDialogWithTitle(getString(R.string.msg_unable_to_configure), null);
            } else if (apiKey == 60) {
                navigateBack();
            }
        }
    }
}
