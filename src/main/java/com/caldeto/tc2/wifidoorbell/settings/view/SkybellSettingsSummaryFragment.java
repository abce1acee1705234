/*
 * Shows the settings summary for one doorbell camera as a list of rows and handles the network
 * calls behind it. The doorbell, list position and lock list come from the arguments or the saved
 * state. A status request starts the load. A matching device-details reply (key 40) copies device
 * fields into the held doorbell and requests the settings, and the settings reply (key 51)
 * rebuilds the list. Row clicks rebuild the same row order to map the position to a code for
 * sessionChangeListener. Delete (key 53) and back both finish the activity with result extras that
 * the caller reads.
 */
package com.caldeto.tc2.wifidoorbell.settings.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcel;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics.AnalyticsTagger;
import app.callback.PartitionSyncManager;
import app.camera.request2.CameraRequestHandler;
import app.camera.util.CameraUtils;
import app.device.ApiRequestRouter;
import app.error.ApiException;
import app.session2.CommonCache;
import app.settings.adapter.SettingsAdapter;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.AutomationLockInfo;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.settings.SettingsItem;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.core.utils.PreferencesUtils;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;
import com.caldeto.tc2.genericlist.TCRecyclerView;
import com.caldeto.tc2.network.partition.Partitions;
import com.caldeto.tc2.video.model.camera.DoorBell;

import doorbell.DoorbellCameraResponse;
import doorbell.WiFiDoorBellSettingsResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import session.SessionManager;

import request.UserInfoRequest;

import requests2.LocationIdRequest;
import requests2.TimestampRequest;
import requests2.TokenRequest;

import subscription.SubscriptionManager;

public class SkybellSettingsSummaryFragment extends BaseSettingsFragment
        implements View.OnClickListener {

    /**
     * Both constants hold the simple class name; TAG is the one passed to the log calls here.
     */
    public static final String CLASS_TAG = SkybellSettingsSummaryFragment.class.getSimpleName();
    public static final String TAG = SkybellSettingsSummaryFragment.class.getSimpleName();

    public TCRecyclerView recyclerView;

    /**
     * Lets onShowProgress show the loading dialog only once for keys 40 and 51, which share it.
     */
    public boolean progressBarDisplayed = false;

    /**
     * Read from the arguments on a fresh start or from the saved state after recreation; the
     * methods that use it expect it to be set.
     */
    public DoorBell doorBell;
    /**
     * Echoed back in the result extras on back and after delete, so the caller knows which row
     * changed.
     */
    public int listPosition;

    /**
     * Kept so that showDeleteConfirmation opens no second dialog while one is still added.
     */
    public ConfirmationDialogFragment confirmationDialog;

    /**
     * True while the delete confirmation is open; it is saved in the state so that onResume
     * reopens the dialog after recreation.
     */
    public boolean progressBarStatus;
    /**
     * Set in onAttach, which runs before onCreateView uses it for the layout manager.
     */
    public Context context;

    /**
     * Taken from the arguments; onResume sends one status request when it is set and then clears
     * it.
     */
    public boolean forceFetch = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings_summary, container, false);
        recyclerView = (TCRecyclerView) view.findViewById(R.id.settings_summary_list);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // Arguments are read only on a fresh start; after recreation onCreate has already restored
        // these fields from the saved state.
        if (savedInstanceState == null) {
            Bundle bundle = getArguments();
            if (bundle != null) {
                doorBell = (DoorBell) bundle.getParcelable("skybell_object");
                listPosition = bundle.getInt("skybell_list_position");
                automationLocks = bundle.getParcelableArrayList("doorbell_lock_list");
            }
        }
        // Read on every view creation, so a recreated fragment whose arguments carry the flag
        // fetches again.
        Bundle bundle = getArguments();
        if (bundle != null) {
            forceFetch = bundle.getBoolean("force_fetch_camera_details", false);
        }
        CameraUtils.logDebug(SkybellSettingsSummaryFragment.TAG, "onCreateView wifiDoorbellListPosition value == " +
                listPosition
        );
        return view;
    }

    @Override
    public boolean onBackPressed() {
        // Back is always consumed here, because the activity is finished directly.
        boolean consumed = true;

        // Extras are added only once settings have loaded. The name comes from the settings, while
        // the partition and position come from doorBell and listPosition.
        if (null != settings) {
            CameraUtils.logDebug(SkybellSettingsSummaryFragment.TAG, "onBackPressed wifiDoorbellListPosition == " + listPosition);
            getActivity().getIntent().putExtra("skybell_changed_name",
                    settings
                            .getPartnerDeviceName()
            );
            getActivity().getIntent().putExtra("skybell_changed_partition", doorBell
                    .partitionId
            );
            getActivity().getIntent().putExtra("skybell_list_position", listPosition);
        }
        // Returns the activity's own incoming intent as the result data, with any extras added
        // above.
        getActivity().setResult(Activity.RESULT_OK, getActivity().getIntent());
        getActivity().finish();
        return consumed;
    }

    /**
     * partnerName is filled from the doorbell's partner id when missing. A status request follows
     * if either the partner name or the settings is still null: a known partner id but no settings
     * still triggers the request.
     */
    public final void loadPartnerName() {
        if (partnerName == null && doorBell != null
                && doorBell.camera != null
                && doorBell.camera.device.partner != null
                && doorBell.camera.device.partner.id != null) {
            partnerName = doorBell.camera.device.partner.id;
        }

        if (partnerName == null || settings == null) {
            requestSkybellStatus();
        }
    }

    /**
     * Needs doorBell to be set. The request carries the device id and the session id as its
     * offset, and replies come back to this fragment's callbacks.
     */
    public final void requestSkybellStatus() {
        CameraUtils.logDebug(TAG, "Get SkyBell status Request");
        TimestampRequest request = new TimestampRequest(doorBell.getDeviceId());
        request.offset = SessionManager.getSessionId();
        SubscriptionManager.INSTANCE.requestMultiple(
                request,
                ApiRequestRouter.getInstance(), this, true
        );
    }

    /**
     * Returns true only when more than one partition is synced and the doorbell's partitionId
     * equals one of their ids as text, ignoring case. With partitions 1 and 2 and partitionId "2"
     * the result is true; with a single partition it is false.
     */
    public final boolean shouldShowPartitions() {

        List<Partitions> partitionsList = null;
        PartitionSyncManager instance = PartitionSyncManager
                .getInstance();
        if (instance != null) {
            partitionsList = instance
                    .getPartitions();

        } else {
            CameraUtils.logDebug(TAG, "shouldShowPartitions PartitionSyncManager instance is null");
        }
        // A null, empty or single-partition list hides the partition row.
        if (partitionsList == null || partitionsList.size() <= 1) {
            return false;
        }
        for (Partitions partition : partitionsList) {
            if (doorBell.partitionId
                    .equalsIgnoreCase(String.valueOf(partition.getPartitionId()))) {
                return true;
            }
        }

        return false;
    }

    /*
     * (non-Javadoc)
     *
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View view) {
        // delete button click
        int viewId = view.getId();
        // The delete action is checked before the settings check, so it works even while settings
        // is null.
        if (viewId == R.id.tv_action_title) {
            CameraUtils.logDebug(TAG, "DELETE...");
            showDeleteConfirmation();
            return;
        }

        // Row taps are ignored until settings have loaded, since the placeholder list has a
        // different row order.
        if (settings == null) {
            return;
        }

        // Adapter position of the tapped row, used as an index into the list rebuilt below.
        int pos = recyclerView.getChildAdapterPosition(view);
        boolean showDoorlocks = hasDoorLocks();
        boolean showPartitions = shouldShowPartitions();

        final int NO_FLAGS = AnalyticsTagger.NONE;

        // This list must keep the order and conditions of the loaded branch of updateSettingsList,
        // or pos picks the wrong row. Only each item's category is read. For a standard user the
        // name and information rows are absent, so position 0 is the heading and position 1 is the
        // LED row.
        ArrayList<SettingsItem> mSettingsList = new ArrayList<>();

        String name = "Default";
        String defaultValue = "";
        String emptyValue = null;

        // item types: 0 value row, 1 heading, 2 delete button, 3 colour row
        if (!AppHelper.isStandardUser()) {
            // Non-standard users get the name and information rows at positions 0 and 1.
            mSettingsList.add(new SettingsItem(0, R.string.name, name, true));
            mSettingsList.add(new SettingsItem(0, R.string.information, emptyValue, true));
        }
        mSettingsList.add(new SettingsItem(1, R.string.configurations));
        mSettingsList.add(new SettingsItem(3, R.string.choose_led_color, R.color.gray, true));
        mSettingsList.add(new SettingsItem(0, R.string.chimes, defaultValue, true));
        mSettingsList.add(new SettingsItem(0, R.string.motion_detection, defaultValue, true));
        mSettingsList.add(new SettingsItem(0, R.string.image_quality, defaultValue, true));
        mSettingsList.add(new SettingsItem(0, R.string.speaker_volume, defaultValue, true));
        // Same condition as the door lock row in updateSettingsList, where the lock label is
        // non-null only when hasDoorLocks was true.
        if (!AppHelper.isStandardUser() && showDoorlocks) {
            mSettingsList.add(new SettingsItem(0, R.string.door_lock, defaultValue, true));
        }
        if (!AppHelper.isStandardUser() && showPartitions) {
            mSettingsList.add(new SettingsItem(0, R.string.partition_name, defaultValue, true));
        }
        if (!AppHelper.isStandardUser()) {
            mSettingsList.add(new SettingsItem(2, R.string.delete_skybell, true));
        }

        // open the screen of the selected setting
        switch (mSettingsList.get(pos).category) {
            // The heading and delete rows match no case, so tapping them does nothing here.
            case R.string.name:
                sessionChangeListener.onUpdate(1021);
                break;
            case R.string.choose_led_color:
                sessionChangeListener.onUpdate(1014);
                break;
            case R.string.chimes:
                sessionChangeListener.onUpdate(1018);
                break;
            case R.string.motion_detection:
                sessionChangeListener.onUpdate(1019);
                break;
            case R.string.image_quality:
                sessionChangeListener.onUpdate(1017);
                break;
            case R.string.information:
                sessionChangeListener.onUpdate(1016);
                break;
            case R.string.speaker_volume:
                sessionChangeListener.onUpdate(1020);
                break;
            case R.string.door_lock:
                // Only the door lock row passes data: the current automationLocks list goes with
                // code 1022.
                sessionChangeListener
                        .onMessage(1022, automationLocks);
                break;
            case R.string.partition_name:
                sessionChangeListener.onUpdate(1028);
                break;
        }
    }

    /**
     * Rebuilds the adapter in one of two modes. With settings loaded the rows show live values and
     * accept clicks. With only doorBell known, most rows are disabled placeholders. With both null
     * the list is empty.
     */
    public final void updateSettingsList(boolean showDoorlocks, boolean showPartitions) {

        AutomationLockInfo lockInfo;
        String doorlocks = null;
        // The lock label stays null when locks are hidden, which drops the row. Otherwise it is
        // "none" unless a lock's id equals doorBell.lockId.
        if (showDoorlocks) {
            doorlocks = getString(R.string.none);
            if (automationLocks != null) {
                Iterator<AutomationLockInfo> iterator = automationLocks.iterator();

                while (iterator.hasNext()) {
                    lockInfo = iterator.next();
                    // Needs doorBell.lockId to be non-null whenever the lock list has entries.
                    if (lockInfo.getLockID() == doorBell.lockId.longValue()) {
                        doorlocks = lockInfo.getLockName();
                        break;
                    }
                }
            }
        }

        String partitions = null;
        if (showPartitions) {
            // Like the lock label, this is null when hidden and defaults to "none" when no name
            // matches.
            partitions = getString(R.string.none);
            List<Partitions> partitionsList = null;
            if (PartitionSyncManager.getInstance() != null) {

                // Visibility comes from getPartitions, but the name is looked up in
                // getAvailablePartitions. A partition found only in the first list shows "none".
                partitionsList = PartitionSyncManager.getInstance().getAvailablePartitions();

            } else {
                CameraUtils.logDebug(TAG, "getSelectedPartitionName PartitionSyncManager instance is null");
            }
            if (partitionsList != null) {
                for (Partitions partition : partitionsList) {
                    if (doorBell.partitionId.equalsIgnoreCase(String.valueOf(partition.getPartitionId()))) {
                        partitions = partition.getPartitionName();
                        break;
                    }
                }
            }
        }

        final int NO_FLAGS = AnalyticsTagger.NONE;

        ArrayList<SettingsItem> mSettingsList = new ArrayList<>();
        if (settings != null) {
            CameraUtils.logDebug("SettingsData", "SettingsData : doorBellSettings = " + settings.getPartnerDeviceName());
            if (!AppHelper.isStandardUser()) {
                mSettingsList.add(new SettingsItem(0, R.string.device_name, settings.getPartnerDeviceName(), true));
                mSettingsList.add(new SettingsItem(0, R.string.device_information, null, true));
            }
            mSettingsList.add(new SettingsItem(1, R.string.configurations));
            // The three channel strings are parsed as decimal ints, and a null or non-numeric
            // value throws NumberFormatException. Red "255", green "0" and blue "0" give opaque
            // red.
            int ledColor = Color.rgb(Integer.parseInt(settings.getLedRed()),
                    Integer.parseInt(settings.getLedGreen()),
                    Integer.parseInt(settings.getLedBlue()));
            mSettingsList.add(new SettingsItem(3, R.string.led, ledColor, true));
            mSettingsList.add(new SettingsItem(0, R.string.chimes, null, true));
            // Only the motion policy "call", in any case, shows the threshold level label; null or
            // any other policy shows Off.
            String motion = settings.getMotionPolicy() != null && settings.getMotionPolicy().equalsIgnoreCase("call")
                    ? AnalyticsTagger.getLevelLabel(context, settings.getMotionThreshold())
                    : context.getString(R.string.off);
            mSettingsList.add(new SettingsItem(0, R.string.motion_detection, motion, true));
            String imageQuality = AnalyticsTagger.getVideoQualityLabel(context, settings.getImageQuality());
            mSettingsList.add(new SettingsItem(0, R.string.image_quality, imageQuality, true));
            // speaker volume values: "40" medium, "100" high, anything else low
            String volume = settings.getSpeakerVolume();
            // Values other than "40" and "100", such as "70" or null, show Low.
            int volumeLabel = R.string.low;
            if ("40".equals(volume)) {
                volumeLabel = R.string.medium;
            } else if ("100".equals(volume)) {
                volumeLabel = R.string.high;
            }
            mSettingsList.add(new SettingsItem(0, R.string.speaker_volume, context.getString(volumeLabel), true));
            if (!AppHelper.isStandardUser() && doorlocks != null) {
                mSettingsList.add(new SettingsItem(0, R.string.door_lock, doorlocks, true));
            }
            if (!AppHelper.isStandardUser() && partitions != null) {
                mSettingsList.add(new SettingsItem(0, R.string.partition_name, partitions, true));
            }
            if (!AppHelper.isStandardUser()) {
                mSettingsList.add(new SettingsItem(2, R.string.delete_skybell, true));
            }
        } else if (doorBell != null) {
            // settings not loaded yet: rows are shown but not clickable
            if (!AppHelper.isStandardUser()) {
                // In placeholder mode the name comes from the doorbell itself, and the row is
                // disabled so it can't be opened.
                SettingsItem nameItem = new SettingsItem(0, R.string.device_name, doorBell.getDeviceName(), true);
                nameItem.enabled = false;
                mSettingsList.add(nameItem);
                SettingsItem infoItem = new SettingsItem(0, R.string.device_information, null, true);
                infoItem.enabled = false;
                mSettingsList.add(infoItem);
            }
            mSettingsList.add(new SettingsItem(1, R.string.configurations));
            // Unlike the other value rows in this branch, the LED row is not marked disabled.
            mSettingsList.add(new SettingsItem(3, R.string.led, -1, true));
            SettingsItem chimesItem = new SettingsItem(0, R.string.chimes, null, true);
            chimesItem.enabled = false;
            mSettingsList.add(chimesItem);
            SettingsItem motionItem = new SettingsItem(0, R.string.motion_detection, "", true);
            motionItem.enabled = false;
            mSettingsList.add(motionItem);
            SettingsItem imageItem = new SettingsItem(0, R.string.image_quality, "", true);
            imageItem.enabled = false;
            mSettingsList.add(imageItem);
            String speakerVolume = null;
            // The label is taken from the stored index: 0, 1 and 2 map to Low, Medium and High,
            // and any other value leaves it null.
            int volumeIndex = PreferencesUtils.getIntPreference("com.caldeto.tc2.skybell.settings.speakervolume", context);
            if (volumeIndex == 0) {
                speakerVolume = context.getString(R.string.low);
            } else if (volumeIndex == 1) {
                speakerVolume = context.getString(R.string.medium);
            } else if (volumeIndex == 2) {
                speakerVolume = context.getString(R.string.high);
            }
            SettingsItem volumeItem = new SettingsItem(0, R.string.speaker_volume, speakerVolume, true);
            volumeItem.enabled = false;
            mSettingsList.add(volumeItem);
            // Placeholder mode adds no door lock row, but it does add a disabled partition row
            // when partitions are shown.
            if (!AppHelper.isStandardUser() && partitions != null) {
                SettingsItem partitionItem = new SettingsItem(0, R.string.partition_name, partitions, true);
                partitionItem.enabled = false;
                mSettingsList.add(partitionItem);
            }
            if (!AppHelper.isStandardUser()) {
                mSettingsList.add(new SettingsItem(2, R.string.delete_skybell, true));
            }
        }

        // A new adapter is created on every rebuild, with this fragment as its click listener.
        SettingsAdapter adapter = new SettingsAdapter(getContext(), mSettingsList, this);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void onResponseReceived(BaseResponseModel response) {

        CameraUtils.logDebug(TAG, "onCompleted response.getApiKey(): " + response.getApiKey()
                + " isVisible: " + this.getIsVisible()
        );

        // Replies that arrive while the fragment is not visible are dropped.
        if (!this.getIsVisible()) {
            return;
        }

        switch (response.getApiKey()) {
            case 40: // wifi doorbell device details
                CameraUtils.logDebug(TAG, "APIConstants.GET_WIFI_DOORBELL_DEVICE_DETAILS");
                DoorbellCameraResponse resp = (DoorbellCameraResponse) response;
                // The reply is applied only when its lastUpdate equals this doorbell's device id.
                // It then copies the partner id, status, serial, lock and partition, and requests
                // the settings for the new partner name.
                if (doorBell != null && doorBell.getDeviceId() == resp.lastUpdate) {
                    CameraUtils.logDebug(TAG, "APIConstants.GET_WIFI_DOORBELL_DEVICE_DETAILS when device details are matched");
                    doorBell.camera.device.partner.id = resp
                            .doorBell
                            .camera
                            .device
                            .partner
                            .id;
                    doorBell.camera.device.configuration.status = resp
                            .doorBell.camera.device.configuration
                            .status;
                    doorBell.camera.device.serialID = resp
                            .doorBell
                            .camera
                            .device
                            .serialID;
                    doorBell.lockId = resp.doorBell.lockId;
                    partnerName = resp.doorBell.camera.device
                            .partner
                            .id;
                    doorBell.partitionId = resp.doorBell.partitionId;
                    CameraUtils.logDebug(TAG, "getDoorBellSettingsRequest");
                    TokenRequest request = new TokenRequest(partnerName);
                    SubscriptionManager.INSTANCE.requestMultiple(
                            request,
                            ApiRequestRouter.getInstance(), this, true
                    );
                } else {
                    // On a mismatch, loadPartnerName sends the status request again if the partner
                    // name or the settings is still missing.
                    loadPartnerName();
                }
                break;
            case 51: // wifi doorbell settings
                CameraUtils.logDebug(TAG, "APIConstants.GET_WIFI_DOORBELL_SETTINGS");
                hideProgressDialog();
                WiFiDoorBellSettingsResponse response1 = (WiFiDoorBellSettingsResponse) response;
                settings = response1.settings;
                // The locks are replaced before hasDoorLocks runs, so the door lock row reflects
                // this reply.
                automationLocks = response1.automationLocks;
                updateSettingsList(hasDoorLocks(), shouldShowPartitions());
                // Only non-null settings are cached under the session id and have their speaker
                // volume recorded.
                if (settings != null) {
                    CommonCache.getInstance().addSettings(settings, SessionManager.getSessionId());
                    AnalyticsTagger.setSpeakerVolume(context, settings.getSpeakerVolume());
                }
                break;
            case 53: // delete skybell
                // The home card refresh runs only when the cache's retryCount is 7 and its
                // lastSyncTime equals this device id; the success steps below run in every case.
                if (7 == CommonCache.getInstance().retryCount
                        && doorBell.getDeviceId() == CommonCache.getInstance().lastSyncTime.longValue()) {
                    AppHelper.setDeviceSelection(0L, 0);
                    UserInfoRequest request = new UserInfoRequest();
                    request.userInfo = AppHelper.buildHomeCardList();
                    SubscriptionManager.INSTANCE.request(
                            request,
                            CameraRequestHandler.getInstance(), this
                    );
                }
                AnalyticsTagger.trackEvent(context, "Skybell Deleted");
                hideProgressDialog();
                // The flag and position go on the activity's own intent, which is then set as the
                // result before finishing.
                getActivity().getIntent().putExtra("skybell_delete_success", true);
                Intent i = getActivity().getIntent();
                i.putExtra("skybell_list_position", listPosition);
                getActivity().setResult(Activity.RESULT_OK, i);
                requireActivity().finish();
                break;
        }
    }

    @Override
    public void onErrorResponse(int apiError, ApiException error) {
        if (!this.getIsVisible()) {
            return;
        }

        String errorTitle;

        // The progress dialog is hidden for every visible error, including the keys ignored below.
        hideProgressDialog();
        switch (apiError) {
            case 51: // wifi doorbell settings
                errorTitle = error.message;
                // Error code -8029 or a missing message falls back to the generic device message.
                if (error.errorCode == -8029 || errorTitle == null) {
                    errorTitle = getString(R.string.msg_the_skybell_is);
                }
                break;
            case 53: // delete skybell
                errorTitle = getString(R.string.msg_unable_to_delete);
                break;
            // Other keys show nothing.
            default:
                return;
        }

        showError(errorTitle);
    }

    @Override
    public boolean onError(int apiKey, Exception exception) {
        // Every path returns true. When the fragment is invisible the error is consumed without
        // hiding progress.
        if (!this.getIsVisible()) {
            return true;
        }

        hideProgressDialog();
        String errorTitle;
        switch (apiKey) {
            case 51: // wifi doorbell settings
                CameraUtils.logErrorWithThrowable(TAG, exception.getMessage(), exception);
                // With a message the base class handles the error; with a null message nothing is
                // shown beyond hiding progress.
                if (exception.getMessage() != null) {
                    super.onError(apiKey, exception);
                    return true;
                }
                break;
            case 53: // delete skybell
                errorTitle = getString(R.string.msg_unable_to_delete);
                showError(errorTitle);
                break;
            case 52:
                super.onError(apiKey, exception);
                CameraUtils.logErrorWithThrowable(TAG, exception.getMessage(), exception);
                break;
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 456 with a back keycode finishes the activity; a missing keycode reads
        // as 0 and does nothing.
        if (requestCode == 456 && intent != null) {
            // Bundle bundle contains extras which include the keycode
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                int keycode = bundle.getInt("keycode");
                if (keycode == KeyEvent.KEYCODE_BACK) {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same saved keys that onSaveInstanceState writes are read back here; a missing list
        // position becomes -1.
        setHasOptionsMenu(true);
        if (savedInstanceState != null) {
            progressBarStatus = savedInstanceState.getBoolean("dialog_progress_bar_status");
            doorBell = (DoorBell) savedInstanceState.getParcelable("skybell_object");
            listPosition = savedInstanceState.getInt("skybell_list_position", -1);
            automationLocks = savedInstanceState.getParcelableArrayList("doorbell_lock_list");
            CameraUtils.logDebug(SkybellSettingsSummaryFragment.TAG, "onCreate wifiDoorbellListPosition value == " +
                    listPosition
            );
        }
    }

    @Override
    public void onFirstResume() {
        super.onFirstResume();
        CameraUtils.logDebug(TAG, "onFirstResume");
        // The first load runs here, which requests status unless both the partner name and the
        // settings are known.
        loadPartnerName();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The forced fetch runs first, then the list is rebuilt from whatever is known, then a
        // delete dialog that was open before recreation is reopened.
        if (forceFetch) {
            requestSkybellStatus();
            forceFetch = false;
        }
        updateSettingsList(hasDoorLocks(), shouldShowPartitions());
        if (progressBarStatus) {
            showDeleteConfirmation();
        }
    }

    @Override
    public void onGoToBackground() {
        super.onGoToBackground();
        // 51 settings, 40 device details, 53 delete
        if (SubscriptionManager.INSTANCE.hasSubscribers(51)
                || SubscriptionManager.INSTANCE.hasSubscribers(40)
                || SubscriptionManager.INSTANCE.hasSubscribers(53)) {
            SubscriptionManager.INSTANCE.subscribe(
                    SubscriptionManager.INSTANCE.hasSubscribers(51)
                    ? 51
                    : SubscriptionManager.INSTANCE.hasSubscribers(40)
                    ? 40
                    : 53,
                    this, false
            );
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These four values are the ones onCreate restores.
        outState.putBoolean("dialog_progress_bar_status", progressBarStatus);
        outState.putInt("skybell_list_position", listPosition);
        outState.putParcelable("skybell_object", doorBell);
        outState.putParcelableArrayList("doorbell_lock_list", automationLocks);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResumeFromBackground() {
        super.onResumeFromBackground();
        // A pending load for this fragment shows the loading dialog, and a pending delete shows
        // the deleting message. With neither pending and no settings, the status request is sent
        // again.
        if (SubscriptionManager.INSTANCE.isSubscribed(51, this)
                || SubscriptionManager.INSTANCE.isSubscribed(40, this)) {
            CameraUtils.logDebug(TAG, "showing progress bar onResumeFromBackground");
            showProgressDialog(getString(R.string.loading));

        } else if (SubscriptionManager.INSTANCE.hasSubscribers(53)) {
            updateProgressMessage(getResources().getString(R.string.deleting_skybell));
        } else {
            if (null == settings) {
                requestSkybellStatus();
            }
        }
    }

    public final boolean hasDoorLocks() {
        // Controls both the door lock row here and the one in onClick's rebuilt list.
        return automationLocks != null && automationLocks.size() > 0;
    }

    public final void showDeleteConfirmation() {
        // A dialog is built only when none exists or the previous one is no longer added.
        if ((null == confirmationDialog) || (!confirmationDialog.isAdded())) {
            confirmationDialog = new ConfirmationDialogFragment();

            confirmationDialog.setDialogArguments(
                    // title
                    null,
                    // message
                    this.requireActivity().getString(R.string.msg_are_you_sure_you),
                    // negative text
                    this.getString(R.string.no),
                    // positive text
                    this.getString(R.string.yes),
                    new ConfirmationDialogFragment.OkCancelListener() {

                        @Override
                        public void onPositive(DialogInterface dialog) {
                            dialog.dismiss();
                            // Clearing the flag keeps onResume from reopening the dialog.
                            progressBarStatus = false;
                            CameraUtils.logInfo(TAG, "Delete SkyBell status Request");
                            // Sends the request for this device id, which the log marks as the
                            // delete.
                            LocationIdRequest request = new LocationIdRequest(doorBell.getDeviceId());
                            SubscriptionManager.INSTANCE.request(
                                    request,
                                    ApiRequestRouter.getInstance(), SkybellSettingsSummaryFragment.this
                            );
                        }

                        @Override
                        public void onNegative(DialogInterface dialog) {
                            dialog.dismiss();
                            progressBarStatus = false;
                        }

                        @Override
                        public int describeContents() {
                            return 0;
                        }

                        @Override
                        public void writeToParcel(Parcel dest, int flags) {

                        }
                    }
            );

            confirmationDialog.show(getActivity().getSupportFragmentManager(), "skybell_delete_dialog");
            // Set after showing, so that a saved state taken now records the open dialog.
            progressBarStatus = true;
        }
    }

    @Override
    public void onShowProgress(int apiRequestId) {
        switch (apiRequestId) {
            case 40: // wifi doorbell device details
            case 51: // wifi doorbell settings
                // Keys 40 and 51 share one loading dialog, shown at most once per fragment
                // instance.
                if (!progressBarDisplayed) {
                    CameraUtils.logDebug(TAG, "displaying PB for == ");
                    showProgressDialog(getString(R.string.loading));
                    progressBarDisplayed = true;
                }
                break;
            case 53: // delete skybell
                // For the delete, only the text of the existing progress dialog is changed.
                updateProgressMessage(getResources().getString(R.string.deleting_skybell));
                break;
        }
    }
}
