package com.caldeto.tc2.wifidoorbell.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.AutomationLockInfo;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.video.model.camera.DoorBell;
import com.caldeto.tc2.wifidoorbell.settings.model.WiFiDoorBellSettings;
import com.caldeto.tc2.wifidoorbell.settings.view.BaseSettingsFragment;

import java.util.ArrayList;

import app.device.ApiRequestRouter;
import app.session.SessionChangeListener;
import pairing.PairingKey;
import requests2.PairRequest;
import subscription.SubscriptionManager;

/**
 * The location's locks a doorbell can unlock from its live view, one radio each plus "none", with
 * the doorbell's lock checked. During set-up the choice ends the hosting DoorBellLockSetupFragment's
 * step; from the doorbell settings it is saved at once (update doorbell, request 39).
 */
public class WiFiDoorBellLockFragment extends BaseSettingsFragment implements RadioGroup.OnCheckedChangeListener {

    public static final String TAG = WiFiDoorBellLockFragment.class.getCanonicalName();

    public DoorBell doorBell;
    public boolean fromSettings;
    public int existingUser;
    public int selectedPartition;
    public long selectedLock = -1L;
    public RadioGroup radioGroup;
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
        fragment.doorBell = doorBell;
        return fragment;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle args = getArguments();
        if (args != null) {
            if (doorBell == null) {
                doorBell = args.getParcelable("skybell_object");
            }
            fromSettings = args.getBoolean("from_settings");
            existingUser = args.getInt("doorbell_existing_user");
            selectedPartition = args.getInt("doorbell_selected_partition");
        }
        if (doorBell != null && doorBell.lockId != null) {
            selectedLock = doorBell.lockId;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scrollView = new ScrollView(inflater.getContext());
        radioGroup = new RadioGroup(inflater.getContext());
        addLock(inflater, -1L, getString(R.string.none));
        ArrayList<AutomationLockInfo> locks = getLockList();
        if (locks != null) {
            for (AutomationLockInfo lock : locks) {
                addLock(inflater, lock.getLockID(), lock.getLockName());
            }
        }
        radioGroup.setOnCheckedChangeListener(this);
        scrollView.addView(radioGroup);
        return scrollView;
    }

    private void addLock(LayoutInflater inflater, long lockId, String name) {
        RadioButton button = new RadioButton(inflater.getContext());
        button.setId(View.generateViewId());
        button.setTag(lockId);
        button.setText(name);
        radioGroup.addView(button);
        if (lockId == selectedLock) {
            radioGroup.check(button.getId());
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        View button = group.findViewById(checkedId);
        if (button == null) {
            return;
        }
        selectedLock = (Long) button.getTag();
        if (!fromSettings) {
            if (getParentFragment() instanceof DoorBellLockSetupFragment) {
                DoorBellLockSetupFragment step = (DoorBellLockSetupFragment) getParentFragment();
                step.initExtras();
                step.extras.putParcelableArrayList("doorbell_lock_list", getLockList());
                step.extras.putLong("doorbell_lock_id", selectedLock);
                step.extras.putInt("doorbell_selected_partition", selectedPartition);
                step.extras.putBoolean("doorbell_existing_user", existingUser == 1);
                step.finishDiyFlow();
            }
            return;
        }
        PairingKey key = new PairingKey(partnerName != null ? partnerName : doorBell.camera.device.partner.id, doorBell.getDeviceName());
        key.lockId = selectedLock;
        key.partitionId = selectedPartition;
        key.existingUser = existingUser;
        key.setupStateId = 4;
        SubscriptionManager.INSTANCE.request(new PairRequest(key, null), ApiRequestRouter.getInstance(), this);
    }

    @Override
    public void onCompleted(BaseResponseModel response) {
        super.onCompleted(response);
        if (response.getApiKey() == 39 && doorBell != null) {
            doorBell.lockId = selectedLock;
            if (lockListener != null) {
                lockListener.onUpdate(1022);
            }
        }
    }
}
