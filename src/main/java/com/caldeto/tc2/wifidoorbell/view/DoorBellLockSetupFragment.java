/*
 * Hosts the door-lock step of the doorbell setup. onCreate reads the lock list, the selected
 * partition and the existing-user flag from the arguments. onViewCreated then titles the toolbar,
 * turns off the host activity's home-up button, writes the partner id from the arguments onto the
 * current doorbell, and adds a WiFiDoorBellLockFragment into the blank container. The child
 * receives the fields set in onCreate, which the fragment lifecycle runs before onViewCreated. The
 * child is added only when no fragment with its tag exists, so a restored child is kept instead of
 * a second one being stacked.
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
import com.caldeto.tc2.video.camera.VideoUtils;
import com.caldeto.tc2.video.model.camera.DoorBell;

import app.diy.fragments.BaseDiyFragment;
import devices.DeviceType;

import java.util.ArrayList;

public class DoorBellLockSetupFragment extends BaseDiyFragment {
    /**
     * Null when the arguments lack the lock list; it is handed to the child as is.
     */
    public ArrayList<AutomationLockInfo> lockList;
    // 1 for an existing user, 0 for a new setup
    public int existingUser;
    /**
     * Stays 0 when there are no arguments or the key is absent, since getInt defaults to 0.
     */
    public int selectedPartition;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle bundle2 = getArguments();
        if (bundle2 != null) {
            this.lockList = bundle2.getParcelableArrayList("doorbell_lock_list");
            this.selectedPartition = getArguments().getInt("doorbell_selected_partition");
            this.existingUser = getArguments().getBoolean("doorbell_existing_user") ? 1 : 0;
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.blank_common_fragment, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        ((DIYBaseActivity) getActivity()).setToolbarTitle(getString(R.string.door_lock));
        // Only 1 and 0 are handled. onCreate yields only these, and with no arguments the value stays 0.
        int i2 = this.existingUser;
        if (i2 == 1) {
            // The cast requires a WiFiDoorBellSetUpActivity host when existingUser is 1 and a
            // WiFiDoorBellNewSetupActivity host when it is 0; any other host throws
            // ClassCastException.
            WiFiDoorBellSetUpActivity wiFiDoorBellSetUpActivity = (WiFiDoorBellSetUpActivity) getActivity();
            wiFiDoorBellSetUpActivity.setHomeUpEnabled(false);
        } else if (i2 == 0) {
            WiFiDoorBellNewSetupActivity wiFiDoorBellNewSetupActivity = (WiFiDoorBellNewSetupActivity) getActivity();
            wiFiDoorBellNewSetupActivity.setHomeUpEnabled(false);
        }
        FragmentManager childManager = getChildFragmentManager();
        String tag = WiFiDoorBellLockFragment.TAG;
        WiFiDoorBellLockFragment wiFiDoorBellLockFragment = (WiFiDoorBellLockFragment) childManager.findFragmentByTag(tag);
        DoorBell doorBell = DeviceType.getCurrentDoorBell();
        Bundle bundle2 = getArguments();
        if (bundle2 != null) {
            // This runs before newInstance, so the doorbell handed to it already carries this id;
            // an absent key sets the id to null.
            doorBell.camera.device.partner.id = bundle2.getString("doorbell_partner_id");
        }
        if (wiFiDoorBellLockFragment == null) {
            WiFiDoorBellLockFragment lockFragment = WiFiDoorBellLockFragment.newInstance(doorBell, this.lockList, false, this.existingUser, this.selectedPartition, null);
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(R.id.common_container, lockFragment, tag);
            transaction.commit();
        }
    }

    @Override
    public int getTitleRes() {
        return 8;
    }

    @Override
    public void navigateBackToRoot() {
        VideoUtils.showDiyExitDialog(getActivity(), getChildFragmentManager());
    }
}
