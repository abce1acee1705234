/*
 * Lets the user pick one of four doorbell video profiles from a radio list and writes the choice
 * into the shared doorBellSettings object. The profile is snapshotted when the fragment is first
 * created, restored from saved state after recreation, and moved forward after a successful save.
 * Each radio click stores a profile code from "3" for 480p to "0" for 1080p and sends event 1017
 * to settingsListener. When the fragment is destroyed with a profile that differs from the
 * snapshot, it logs an analytics event with the label for the current profile and calls
 * resetToSettings, at most once.
 */
package com.caldeto.tc2.wifidoorbell.settings.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.settings.adapter.SettingsAdapter;
import app.analytics.AnalyticsTagger;
import app.camera.util.CameraUtils;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.settings.SettingsItem;

import java.util.ArrayList;

public class VideoQualityFragment extends BaseSettingsFragment implements View.OnClickListener {

    public static final String TAG = VideoQualityFragment.class.getCanonicalName();
    public static final String SIMPLE_TAG = VideoQualityFragment.class.getSimpleName();

    public Context context;

    public boolean displayUnsavedChangesDialog;
    /**
     * Set to false once onDestroy has handled a changed profile, and kept across recreation
     * through the saved state.
     */
    public boolean shouldDisplayUnsavedChangesDialog = true;

    public RecyclerView recyclerView;

    public String initialVideoProfile;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Compares with String.equals, so the analytics event and reset happen only when the
        // profile string differs from the snapshot and the snapshot is non-null.
        if (shouldDisplayUnsavedChangesDialog && initialVideoProfile != null && !initialVideoProfile.equals(doorBellSettings.getVideoProfile())) {
            shouldDisplayUnsavedChangesDialog = false;
            // Without a context the analytics event is skipped, but resetToSettings still runs.
            if(context != null) {
                // A missing profile is reported as 1080p, an empty one as 480p
                int videoQualityInt = 0;
                String videoQualityStr = doorBellSettings.getVideoProfile();
                if (videoQualityStr != null)
                    videoQualityInt = videoQualityStr.length() > 0 ? Integer.parseInt(videoQualityStr) : -1;
                String label;
                // Codes 0, 1 and 2 have their own labels; 3, -1 and any other number use the 480p
                // label.
                label = switch (videoQualityInt) {
                    case 0 -> context.getString(R.string.msg_1080p_value);
                    case 1 -> context.getString(R.string.msg_720p_better_value);
                    case 2 -> context.getString(R.string.msg_720p_value);
                    default -> context.getString(R.string.msg_480p_value);
                };
                AnalyticsTagger.tagLocalyticsEvent(context, "Skybell Image quality", "Value", label);
            }
            resetToSettings();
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

        if (savedInstanceState != null) {
            shouldDisplayUnsavedChangesDialog = savedInstanceState.getBoolean("should_display_unsaved_changes_dialog", true);
            // Unlike the other flag, a missing value here defaults to false.
            displayUnsavedChangesDialog = savedInstanceState.getBoolean("display_unsaved_changes_dialog", false);
            initialVideoProfile = savedInstanceState.getString("initial_video_profile");
        } else {
            // On a fresh start the snapshot is the profile held in doorBellSettings when the
            // fragment is created.
            initialVideoProfile = doorBellSettings.getVideoProfile();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_device_info, container, false);

        CameraUtils.logDebug(TAG,"mDoorBellSettings..." + doorBellSettings);

        recyclerView = view.findViewById(R.id.rv_skybell_device_info);
        initAdapter();
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        return view;
    }

    /**
     * These keys must match the ones read in onCreate.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("display_unsaved_changes_dialog", displayUnsavedChangesDialog);
        outState.putBoolean("should_display_unsaved_changes_dialog", shouldDisplayUnsavedChangesDialog);
        outState.putString("initial_video_profile", initialVideoProfile);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCompletedSuccessfully() {
        super.onCompletedSuccessfully();
        // After a successful save the new profile becomes the snapshot, so onDestroy no longer
        // treats it as a change.
        initialVideoProfile = doorBellSettings.getVideoProfile();
    }

    @Override
    public void initAdapter() {
        // Each row below is marked selected when its title string equals this label, ignoring
        // case; context must already be set by onAttach.
        String mQuality = AnalyticsTagger.getVideoQualityLabel(context, doorBellSettings.getVideoProfile());
        CameraUtils.logDebug(SIMPLE_TAG,"mQuality..." + mQuality);
        Context adapterContext = getContext();
        ArrayList<SettingsItem> items = new ArrayList<>();
        // Rows run from 480p to 1080p, the reverse of the profile codes 3 to 0 that onClick stores
        // for them.
        items.add(new SettingsItem(4,
                R.string.msg_480p, R.string.msg_this_is_the,
                mQuality.equalsIgnoreCase(context.getString(R.string.msg_480p))));
        items.add(new SettingsItem(4,
                R.string.msg_720p_good, R.string.msg_this_setting_is,
                mQuality.equalsIgnoreCase(context.getString(R.string.msg_720p_good))));
        items.add(new SettingsItem(4,
                R.string.msg_720p_better, R.string.msg_this_setting_requires,
                mQuality.equalsIgnoreCase(context.getString(R.string.msg_720p_better))));
        items.add(new SettingsItem(4,
                R.string.msg_1080p, R.string.msg_this_setting_has,
                mQuality.equalsIgnoreCase(context.getString(R.string.msg_1080p))));
        SettingsAdapter adapter = new SettingsAdapter(adapterContext, items, this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.radio_item || v.getId() == R.id.radio_selection) {
            // Tags are the Integer title resource ids of the rows: 480p stores "3", 720p good "2",
            // 720p better "1" and 1080p "0".
            if(v.getTag().equals(R.string.msg_480p))
                doorBellSettings.setVideoProfile(String.valueOf(3));
            else if(v.getTag().equals(R.string.msg_720p_good))
                doorBellSettings.setVideoProfile(String.valueOf(2));
            else if(v.getTag().equals(R.string.msg_720p_better))
                doorBellSettings.setVideoProfile(String.valueOf(1));
            else if(v.getTag().equals(R.string.msg_1080p))
                doorBellSettings.setVideoProfile(String.valueOf(0));
        }
        // Sent after every click, including clicks on views that are not radio rows and clicks
        // that leave the profile unchanged.
        settingsListener.onSettingsEvent(1017);
    }
}
