/*
 * Leads the user from a list of EdiMax cameras to a list of partitions for the chosen camera.
 * onCreate shows the camera list fragment, which reports a choice through
 * onCameraSettingsSelected. That method stores the camera, its setting and the partition list in
 * fields and pushes the partition list fragment onto the back stack. At both steps a fragment
 * already registered under its tag is rebuilt through restoreFragment instead of being reused as
 * is.
 */
package com.caldeto.tc2.login.view;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.camera.AppUtils;

import app.camera.util.CameraUtils;

import com.caldeto.tc2.network.partition.Partitions;
import com.caldeto.tc2.video.camera.data.model.response.PartnerCameraSetting;
import com.caldeto.tc2.video.edimax.settings.view.EdiMaxPartitionListFragment;
import com.caldeto.tc2.video.model.camera.Camera;
import com.caldeto.tc2.video.model.camera.EdiMaxCamera;
import com.caldeto.tc2.video.model.device.Device;

import app.callback.PartitionSyncManager;


import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class EdiMaxDisplayOnPanelActivity extends AppCompatActivity implements FTUIEdiMaxCameraListFragment.OnCameraSettingsListener {
    public EdiMaxCamera selectedCamera;
    public PartnerCameraSetting cameraSetting;
    public ArrayList<Partitions> partitions;

    /**
     * Copies a fragment's saved state into a fresh instance of the same class made by reflection,
     * so the class needs a public no-argument constructor, and removes the old one. Any failure is
     * rethrown as a RuntimeException naming the class, and the caller must add the returned
     * instance.
     */
    public final Fragment restoreFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
        try {
            Fragment.SavedState savedState = fragmentManager.saveFragmentInstanceState(fragment);
            Object newInstance = fragment.getClass().newInstance();
            Fragment fragment2 = (Fragment) newInstance;
            fragment2.setInitialSavedState(savedState);
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(fragment);
            transaction.commit();
            return (Fragment) newInstance;
        } catch (Exception e) {
            throw new RuntimeException("Cannot re-instantiate fragment " + fragment.getClass().getName(), e);
        }
    }

    @Override
    public void onCameraSettingsSelected(EdiMaxCamera ediMaxCamera, PartnerCameraSetting partnerCameraSetting) {
        this.selectedCamera = ediMaxCamera;
        this.cameraSetting = partnerCameraSetting;
        if (PartitionSyncManager.getInstance() != null) {
            ArrayList<Partitions> partitions2 = PartitionSyncManager.getInstance().getPartitionFullStatusData();
            // The sync data is used only when it holds exactly one partition; null or any other
            // size, say 3, falls back to the AppUtils selection list.
            if (partitions2 == null || partitions2.size() != 1) {
                partitions2 = AppUtils.getPartitionSelectionList(this);
            }
            this.partitions = partitions2;
            CameraUtils.logDebug("EdiMaxDisplayOnPanelActivity", "Fragment to list Partition is Initiated");
            FragmentManager fragmentManager = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
            String tag = EdiMaxPartitionListFragment.TAG;
            Fragment existingFragment = fragmentManager.findFragmentByTag(tag);
            EdiMaxPartitionListFragment partitionListFragment;
            if (existingFragment == null) {
                ArrayList<Partitions> arrayList = this.partitions;
                // Throws if the fallback selection list was null as well.
                Intrinsics.checkNotNull(arrayList);
                PartnerCameraSetting partnerCameraSetting2 = this.cameraSetting;
                Intrinsics.checkNotNull(partnerCameraSetting2);
                EdiMaxCamera ediMaxCamera2 = this.selectedCamera;
                Intrinsics.checkNotNull(ediMaxCamera2);
                Camera genericCamera = ediMaxCamera2.camera;
                Device device;
                String str;
                // A missing camera, device or serial ID each give an empty serial string.
                if (genericCamera == null || (device = genericCamera.device) == null || (str = device.serialID) == null) {
                    str = "";
                }
                partitionListFragment = EdiMaxPartitionListFragment.Companion.newInstance(arrayList, false, partnerCameraSetting2, str);
            } else {
                partitionListFragment = (EdiMaxPartitionListFragment) restoreFragment(existingFragment);
            }
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(com.adssecurity.adsaniware.R.id.edimaxDisplayOnPanel, partitionListFragment, tag);
            // The back stack entry lets Back return to the camera list fragment.
            transaction.addToBackStack(tag);
            transaction.commit();
            return;
        }
        // Reached only when the manager has no instance; the camera and setting are already
        // stored, but no partition list is shown.
        CameraUtils.logDebug("EdiMaxDisplayOnPanelActivity", "setSelectedEdimaxCamera PartitionSyncManager instance is null");
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(com.adssecurity.adsaniware.R.layout.activity_edimax_display_on_panel);
        CameraUtils.logDebug("EdiMaxDisplayOnPanelActivity", "Fragment to list Edimax Camera is Initiated");
        FragmentManager fragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
        // Same tag lookup as for the partition list, but this transaction is not added to the back
        // stack, so Back from the camera list leaves the activity.
        String tag = FTUIEdiMaxCameraListFragment.TAG;
        Fragment existingFragment = fragmentManager.findFragmentByTag(tag);
        FTUIEdiMaxCameraListFragment cameraListFragment;
        if (existingFragment == null) {
            cameraListFragment = new FTUIEdiMaxCameraListFragment();
        } else {
            cameraListFragment = (FTUIEdiMaxCameraListFragment) restoreFragment(existingFragment);
        }
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(com.adssecurity.adsaniware.R.id.edimaxDisplayOnPanel, cameraListFragment, tag);
        transaction.commit();
    }
}
