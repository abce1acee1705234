/*
 * Hosts the partition-choice step of the doorbell setup and passes the choice on. onCreate reads
 * the partitions, the existing-user flag and the partner id from the arguments. onViewCreated
 * titles the toolbar and disables home-up on the host activity. It copies the partner id onto the
 * current doorbell only when its camera, device and partner are all non-null, and it adds a
 * DoorBellPartitionListFragment once per tag. saveSelection stores the chosen locks and partition
 * and puts them, with the flag and partner id, into the extras under the same keys
 * DoorBellLockSetupFragment reads, before finishDiyFlow is called.
 */
package com.caldeto.tc2.wifidoorbell.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.AutomationLockInfo;
import com.caldeto.tc2.diy.view.DIYBaseActivity;
import com.caldeto.tc2.network.partition.Partitions;
import com.caldeto.tc2.video.model.camera.Camera;
import com.caldeto.tc2.video.model.camera.DoorBell;
import com.caldeto.tc2.video.model.device.Device;
import com.caldeto.tc2.video.model.device.Partner;

import app.diy.fragments.BaseDiyFragment;
import devices.DeviceType;

import java.util.ArrayList;

public final class DoorBellPartitionSetupFragment extends BaseDiyFragment {
    /**
     * Set only by saveSelection; onCreate does not read it, so it is null when onViewCreated
     * builds the list child unless saveSelection ran earlier.
     */
    public ArrayList<AutomationLockInfo> lockList;
    public ArrayList<Partitions> partitions;
    /**
     * Read once in onCreate and written back unchanged into the extras.
     */
    public String partnerId;
    // 1 for an existing user, 0 for a new setup
    public int existingUser;
    /**
     * Stays 0 until saveSelection stores the chosen value.
     */
    public int selectedPartition;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle bundle2 = getArguments();
        if (bundle2 != null) {
            this.partitions = bundle2.getParcelableArrayList("doorbell_partitions_list");
            Bundle bundle3 = getArguments();
            this.existingUser = bundle3.getBoolean("doorbell_existing_user") ? 1 : 0;
            Bundle bundle4 = getArguments();
            this.partnerId = bundle4.getString("doorbell_partner_id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.blank_common_fragment, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Partner partner;
        ((DIYBaseActivity) getActivity()).setToolbarTitle(getString(R.string.select_partition));
        // Each branch casts to its concrete activity before the result is used as DIYBaseActivity.
        // The host must therefore be a WiFiDoorBellSetUpActivity when existingUser is 1, and a
        // WiFiDoorBellNewSetupActivity otherwise.
        DIYBaseActivity dIYBaseActivity = this.existingUser == 1 ? (WiFiDoorBellSetUpActivity) getActivity() : (WiFiDoorBellNewSetupActivity) getActivity();
        dIYBaseActivity.setHomeUpEnabled(false);
        FragmentManager childManager = getChildFragmentManager();
        // Looked up first so that a child restored by the fragment manager is kept instead of
        // being added twice.
        DoorBellPartitionListFragment doorBellPartitionListFragment = (DoorBellPartitionListFragment) childManager.findFragmentByTag(DoorBellPartitionListFragment.TAG);
        DoorBell doorBell = DeviceType.getCurrentDoorBell();
        Bundle bundle2 = getArguments();
        if (bundle2 != null) {
            // Apply the partner id from the arguments to the doorbell's device, if it has one
            Camera camera = doorBell.camera;
            Device device;
            if (camera != null && (device = camera.device) != null) {
                partner = device.partner;
            } else {
                partner = null;
            }
            if (partner != null) {
                partner.id = bundle2.getString("doorbell_partner_id");
            }
        }
        if (doorBellPartitionListFragment == null) {
            DoorBellPartitionListFragment partitionListFragment = DoorBellPartitionListFragment.Companion.newInstance(doorBell, this.partitions, false, this.existingUser, null, this.lockList);
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(R.id.common_container, partitionListFragment, DoorBellPartitionListFragment.TAG);
            transaction.commit();
        }
    }

    @Override
    public void navigateBackToRoot() {
    }

    /**
     * Stores the chosen locks and partition first, so the extras written below hold the new
     * values. Example: a call with partition 2 while existingUser is 1 puts
     * doorbell_selected_partition = 2 and doorbell_existing_user = true.
     */
    public final void saveSelection(ArrayList<AutomationLockInfo> arrayList, int i2) {
        this.lockList = arrayList;
        this.selectedPartition = i2;
        // Only the base initExtras runs here; the keys are then written by hand. The override
        // would write the same four keys from the same fields, so the result is the same either
        // way.
        super.initExtras();
        this.extras.putParcelableArrayList("doorbell_lock_list", this.lockList);
        // Written back as a boolean under the same key onCreate reads, so 1 becomes true.
        this.extras.putBoolean("doorbell_existing_user", this.existingUser == 1);
        this.extras.putInt("doorbell_selected_partition", this.selectedPartition);
        this.extras.putString("doorbell_partner_id", this.partnerId);
        finishDiyFlow();
    }

    @Override
    public void initExtras() {
        // Writes the same four keys as saveSelection from the current fields, so the extras match
        // whether or not a selection has been saved.
        super.initExtras();
        this.extras.putParcelableArrayList("doorbell_lock_list", this.lockList);
        this.extras.putBoolean("doorbell_existing_user", this.existingUser == 1);
        this.extras.putInt("doorbell_selected_partition", this.selectedPartition);
        this.extras.putString("doorbell_partner_id", this.partnerId);
    }

    @Override
    public int getTitleRes() {
        return 8;
    }
}
