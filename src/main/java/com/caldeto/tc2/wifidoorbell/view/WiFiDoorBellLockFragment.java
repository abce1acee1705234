/*
 * Lets the user choose which lock a doorbell is linked to and saves that choice. onCreate takes
 * the lock list from the base class's arguments and starts both currentLockId and selectedLockId
 * at the doorbell's lock, or -1. The list and a Save button share one vertical layout, and a
 * toolbar Save action copies the button's enabled state when the menu is built. During set-up,
 * Save fills the parent DoorBellLockSetupFragment's extras and ends its step. From the settings it
 * sends request 39, and only a completed request writes the lock onto the doorbell and notifies
 * lockListener.
 */
package com.caldeto.tc2.wifidoorbell.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.AutomationLockInfo;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.video.model.camera.DoorBell;
import com.caldeto.tc2.wifidoorbell.settings.model.WiFiDoorBellSettings;
import com.caldeto.tc2.wifidoorbell.settings.view.BaseSettingsFragment;

import java.util.ArrayList;

import adapters.LockListAdapter;
import app.device.ApiRequestRouter;
import app.session.SessionChangeListener;
import pairing.PairingKey;
import requests2.PairRequest;
import subscription.SubscriptionManager;

/**
 * The location's locks a doorbell can unlock from its live view, one row each, with the doorbell's
 * lock checked. A tap on another lock enables Save (the button and the toolbar action); Save during
 * set-up ends the hosting DoorBellLockSetupFragment's step, from the doorbell settings it saves the
 * lock (update doorbell, request 39).
 */
public class WiFiDoorBellLockFragment extends BaseSettingsFragment implements LockListAdapter.LockSelectListener {

    /**
     * Canonical class name, usable as a fragment tag.
     */
    public static final String TAG = WiFiDoorBellLockFragment.class.getCanonicalName();

    public DoorBell doorBell;
    public boolean fromSettings;
    public int existingUser;
    /**
     * The partition chosen on the previous page, passed through unchanged with the lock.
     */
    public int selectedPartition;
    /** The locks shown, in the adapter's order; the lock the doorbell has (-1 for none) and the one tapped. */
    public ArrayList<AutomationLockInfo> lockList;
    public long currentLockId = -1L;
    public long selectedLockId = -1L;
    /**
     * Adapter position of the tapped row; -1 before any tap.
     */
    public int selectedPosition = -1;
    public Button confirmButton;
    public MenuItem confirmAction;
    /** The settings screen, told when a lock choice is saved. */
    public SessionChangeListener lockListener;

    public static WiFiDoorBellLockFragment newInstance(DoorBell doorBell, ArrayList<AutomationLockInfo> lockList, boolean fromSettings,
                                                       int existingUser, int selectedPartition, WiFiDoorBellSettings settings) {
        WiFiDoorBellLockFragment fragment = new WiFiDoorBellLockFragment();
        Bundle args = new Bundle();
        args.putParcelable("skybell_object", doorBell);
        args.putParcelableArrayList("doorbell_lock_list", lockList);
        args.putBoolean("from_settings", fromSettings);
        args.putInt("doorbell_existing_user", existingUser);
        args.putInt("doorbell_selected_partition", selectedPartition);
        args.putParcelable("doorbell_settings", settings);
        fragment.setArguments(args);
        // Set directly as well as parcelled, so onCreate reads the argument only when the field is
        // null, as after recreation.
        fragment.doorBell = doorBell;
        return fragment;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without this call onCreateOptionsMenu is never called and the toolbar Save action does
        // not appear.
        setHasOptionsMenu(true);
        Bundle args = getArguments();
        if (args != null) {
            if (doorBell == null) {
                doorBell = args.getParcelable("skybell_object");
            }
            fromSettings = args.getBoolean("from_settings");
            existingUser = args.getInt("doorbell_existing_user");
            selectedPartition = args.getInt("doorbell_selected_partition");
        }
        // The list comes from "doorbell_lock_list", read by BaseSettingsFragment.onCreate; a
        // missing list becomes an empty one so the adapter always has a list.
        lockList = getLockList() != null ? getLockList() : new ArrayList<>();
        if (doorBell != null && doorBell.lockId != null) {
            // Both ids start equal, so a Save before any tap sends the lock the doorbell already
            // has.
            currentLockId = selectedLockId = doorBell.lockId;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        // currentLockId tells the adapter which row starts checked; a doorbell with no lock passes
        // -1.
        recyclerView.setAdapter(new LockListAdapter(lockList, currentLockId, this));
        layout.addView(recyclerView);
        confirmButton = new Button(inflater.getContext());
        confirmButton.setText(R.string.save);
        // Starts disabled, so nothing can be saved before the user picks a lock.
        confirmButton.setEnabled(false);
        confirmButton.setOnClickListener(v -> saveLock());
        layout.addView(confirmButton);
        return layout;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        confirmAction = menu.add(R.string.save);
        confirmAction.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        // If the menu is built before the view exists, confirmButton is null and the action stays
        // disabled.
        confirmAction.setEnabled(confirmButton != null && confirmButton.isEnabled());
        confirmAction.setOnMenuItemClickListener(item -> {
            saveLock();
            return true;
        });
    }

    public void saveLock() {
        if (!fromSettings) {
            if (getParentFragment() instanceof DoorBellLockSetupFragment) {
                DoorBellLockSetupFragment step = (DoorBellLockSetupFragment) getParentFragment();
                // initExtras runs before the puts, so these keys are added on top of whatever it
                // sets.
                step.initExtras();
                step.extras.putParcelableArrayList("doorbell_lock_list", getLockList());
                step.extras.putLong("doorbell_lock_id", selectedLockId);
                step.extras.putInt("doorbell_selected_partition", selectedPartition);
                // The step's extras hold existing-user as a boolean, so 1 becomes true and any
                // other value false.
                step.extras.putBoolean("doorbell_existing_user", existingUser == 1);
                // Without a DoorBellLockSetupFragment parent, Save does nothing during set-up.
                step.finishDiyFlow();
            }
            return;
        }
        PairingKey key = new PairingKey(partnerName != null ? partnerName : doorBell.camera.device.partner.id, doorBell.getDeviceName());
        // The tapped lock is sent even when it is -1, unlike the partition page, which falls back
        // to the doorbell's lock.
        key.lockId = selectedLockId;
        key.partitionId = selectedPartition;
        key.existingUser = existingUser;
        key.setupStateId = 4;
        SubscriptionManager.INSTANCE.request(new PairRequest(key, null), ApiRequestRouter.getInstance(), this);
    }

    @Override
    public void onCompleted(BaseResponseModel response) {
        super.onCompleted(response);
        // The doorbell's lock changes only after request 39 succeeds, so a failed save keeps the
        // old lock. Once saved, lockListener, when set, gets an update for page 1022.
        if (response.getApiKey() == 39 && doorBell != null) {
            doorBell.lockId = selectedLockId;
            if (lockListener != null) {
                lockListener.onUpdate(1022);
            }
        }
    }
}
