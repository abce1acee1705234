/*
 * Shows the partitions a doorbell can belong to and records the one the user taps. newInstance
 * puts everything in the arguments and also sets doorBell directly, and onCreate reads the rest
 * and turns the doorbell's partition id into the starting selection. A tap either hands the choice
 * to the parent set-up step with no request, or, when fromSettings is true, sends request 39 with
 * this fragment as subscriber. The selection is written onto the doorbell only when that request
 * completes.
 */
package com.caldeto.tc2.wifidoorbell.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldeto.tc2.core.data.model.AutomationLockInfo;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.network.partition.Partitions;
import com.caldeto.tc2.video.model.camera.DoorBell;
import com.caldeto.tc2.wifidoorbell.settings.model.WiFiDoorBellSettings;
import com.caldeto.tc2.wifidoorbell.settings.view.BaseSettingsFragment;

import java.util.ArrayList;

import adapters.PartitionAdapter;
import app.device.ApiRequestRouter;
import pairing.PairingKey;
import requests2.PairRequest;
import subscription.SubscriptionManager;

/**
 * The partitions a doorbell can belong to, one row each, with the doorbell's partition checked.
 * During set-up a choice is handed to the hosting DoorBellPartitionSetupFragment; from the doorbell
 * settings it is saved at once (update doorbell, request 39) and kept on the doorbell.
 */
public class DoorBellPartitionListFragment extends BaseSettingsFragment implements PartitionAdapter.PartitionSelectListener {

    /**
     * Canonical class name, usable as a fragment tag.
     */
    public static final String TAG = DoorBellPartitionListFragment.class.getCanonicalName();
    public static final Companion Companion = new Companion();

    public DoorBell doorBell;
    public ArrayList<Partitions> partitions;
    public boolean fromSettings;
    public int existingUser;
    /**
     * Partition id of the checked row, not a list position; -1 until the doorbell reports a
     * partition or the user taps one.
     */
    public int selectedPartition = -1;

    public static final class Companion {
        private Companion() {
        }

        public DoorBellPartitionListFragment newInstance(DoorBell doorBell, ArrayList<Partitions> partitions, boolean fromSettings,
                                                         int existingUser, WiFiDoorBellSettings settings, ArrayList<AutomationLockInfo> lockList) {
            DoorBellPartitionListFragment fragment = new DoorBellPartitionListFragment();
            Bundle args = new Bundle();
            args.putParcelable("skybell_object", doorBell);
            args.putParcelableArrayList("doorbell_partitions_list", partitions);
            args.putBoolean("from_settings", fromSettings);
            args.putInt("doorbell_existing_user", existingUser);
            args.putParcelable("doorbell_settings", settings);
            args.putParcelableArrayList("doorbell_lock_list", lockList);
            fragment.setArguments(args);
            // Setting the field as well means onCreate keeps this object and only falls back to
            // the parcelled copy when the field is null, as it is after the system recreates the
            // fragment.
            fragment.doorBell = doorBell;
            return fragment;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle args = getArguments();
        if (args != null) {
            if (doorBell == null) {
                doorBell = args.getParcelable("skybell_object");
            }
            partitions = args.getParcelableArrayList("doorbell_partitions_list");
            fromSettings = args.getBoolean("from_settings");
            existingUser = args.getInt("doorbell_existing_user");
        }
        // partitionId is held as a decimal string: "3" gives 3, and a null or empty id leaves -1.
        if (doorBell != null && doorBell.partitionId != null && !doorBell.partitionId.isEmpty()) {
            selectedPartition = Integer.parseInt(doorBell.partitionId);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        // The adapter gets this fragment's own list, so a tapped position indexes partitions
        // directly; a null list becomes an empty one, which shows no rows.
        recyclerView.setAdapter(new PartitionAdapter(partitions != null ? partitions : new ArrayList<>(), selectedPartition, this));
        return recyclerView;
    }

    @Override
    public void onPartitionSelected(int position) {
        // The id is kept, not the position, so onCompleted can store it on the doorbell.
        selectedPartition = partitions.get(position).getPartitionId();
        if (!fromSettings) {
            if (getParentFragment() instanceof DoorBellPartitionSetupFragment) {
                ((DoorBellPartitionSetupFragment) getParentFragment()).saveSelection(getLockList(), selectedPartition);
            }
            return;
        }
        // A partner id from the arguments wins over the one on the doorbell's camera; a doorbell
        // without a lock sends -1.
        PairingKey key = new PairingKey(partnerName != null ? partnerName : doorBell.camera.device.partner.id, doorBell.getDeviceName());
        key.partitionId = selectedPartition;
        key.lockId = doorBell.lockId != null ? doorBell.lockId : -1L;
        key.existingUser = existingUser;
        key.setupStateId = 4;
        SubscriptionManager.INSTANCE.request(new PairRequest(key, null), ApiRequestRouter.getInstance(), this);
    }

    @Override
    public void onCompleted(BaseResponseModel response) {
        super.onCompleted(response);
        // super.onCompleted runs first so the base class's handling still applies. The doorbell
        // changes only on success: picking partition 2 stores "2", which onCreate parses back to 2
        // next time, while a failed request leaves the old partition.
        if (response.getApiKey() == 39 && doorBell != null) {
            doorBell.partitionId = String.valueOf(selectedPartition);
        }
    }
}
