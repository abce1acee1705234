package com.caldeto.tc2.wifidoorbell.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.g0_2;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.AutomationLockInfo;
import com.caldeto.tc2.diy.view.DIYBaseActivity;
import com.caldeto.tc2.video.camera.VideoUtils;
import com.caldeto.tc2.video.model.camera.DoorBell;

import app.diy.fragments.BaseDiyFragment;
import devices.DeviceType;

import java.util.ArrayList;

/**
 * Hosts the lock list step using the locks, partition and existing-user flag handed over by the
 * partition step.
 */
public class DoorBellLockSetupFragment extends BaseDiyFragment {
    public ArrayList<AutomationLockInfo> lockList;
    // 1 for an existing user, 0 for a new setup
    public int existingUser;
    public int selectedPartition;

    @Override
    public void F6(Bundle bundle) {
        super.F6(bundle);
        Bundle bundle2 = this.q_3;
        if (bundle2 != null) {
            this.lockList = bundle2.getParcelableArrayList("doorbell_lock_list");
            // Falls back to 0 when the key is absent.
            this.selectedPartition = this.q_3.getInt("doorbell_selected_partition");
            this.existingUser = this.q_3.getBoolean("doorbell_existing_user") ? 1 : 0;
        }
    }

    @Override
    public View H6(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.blank_common_fragment, viewGroup, false);
    }

    @Override
    public void U6(View view, Bundle bundle) {
        ((DIYBaseActivity) Y5()).setToolbarTitle(s6(R.string.door_lock));
        // Only 1 and 0 are handled. F6 yields only these, and with no arguments the value stays 0.
        int i2 = this.existingUser;
        if (i2 == 1) {
            WiFiDoorBellSetUpActivity wiFiDoorBellSetUpActivity = (WiFiDoorBellSetUpActivity) Y5();
            wiFiDoorBellSetUpActivity.setHomeUpEnabled(false);
        } else if (i2 == 0) {
            WiFiDoorBellNewSetupActivity wiFiDoorBellNewSetupActivity = (WiFiDoorBellNewSetupActivity) Y5();
            wiFiDoorBellNewSetupActivity.setHomeUpEnabled(false);
        }
        FragmentManager childManager = a6();
        String tag = WiFiDoorBellLockFragment.TAG;
        WiFiDoorBellLockFragment wiFiDoorBellLockFragment = (WiFiDoorBellLockFragment) childManager.J(tag);
        DoorBell doorBell = DeviceType.getCurrentDoorBell();
        Bundle bundle2 = this.q_3;
        if (bundle2 != null) {
            // Assumes the current doorbell has a camera, device and partner. Any of them being
            // null throws NullPointerException.
            doorBell.camera.device.partner.id = bundle2.getString("doorbell_partner_id");
        }
        // Added only if no fragment with this tag exists yet.
        if (wiFiDoorBellLockFragment == null) {
            WiFiDoorBellLockFragment lockFragment = WiFiDoorBellLockFragment.newInstance(doorBell, this.lockList, false, this.existingUser, this.selectedPartition, null);
            g0_2 transaction = new androidx.fragment.app.a_2(a6());
            transaction.j(R.id.common_container, lockFragment, tag);
            transaction.d();
        }
    }

    @Override
    public int getTitleRes() {
        return 8;
    }

    @Override
    public void navigateBackToRoot() {
        VideoUtils.showDiyExitDialog(Y5(), a6());
    }
}
