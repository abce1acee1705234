/*
 * Edits the speaker volume as one of three levels. selectedVolume holds the level index 0, 1 or 2.
 * onCreate reads it from an int preference or from the saved state. updateAdapter marks the
 * matching radio row. onClick updates the index and writes the volume string "10", "40" or "100"
 * into the settings before asking for screen 1020. onDestroy compares the index with the
 * preference and, when they differ, reports the volume to AnalyticsTagger.setSpeakerVolume and
 * calls updateSettings.
 */
package com.caldeto.tc2.wifidoorbell.settings.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.settings.SettingsItem;
import com.caldeto.tc2.core.utils.PreferencesUtils;

import java.util.ArrayList;

import app.settings.adapter.SettingsAdapter;
import app.analytics.AnalyticsTagger;
import app.camera.util.CameraUtils;

public class SpeakerVolumeFragment extends BaseSettingsFragment
        implements View.OnClickListener {

    public static final String tag = SpeakerVolumeFragment.class.getCanonicalName();
    public static final String canonicalTag = SpeakerVolumeFragment.class.getCanonicalName();

    // Class attributes
    public ArrayList<SettingsItem> items;
    public RecyclerView recyclerView;
    /**
     * Level index: 0 is low, 1 medium and 2 high. Any other value selects no row, and onClick
     * turns it into "100".
     */
    public int selectedVolume;
    public boolean displayUnsavedChangesDialog;
    /**
     * Assigned in onAttach, which precedes onCreate, so the preference read there can use it.
     */
    public Context context;

    public boolean shouldDisplayUnsavedChangesDialog = true;

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (shouldDisplayUnsavedChangesDialog) {

            // The live index is compared with the preference, read again here, rather than with a
            // stored baseline.
            boolean isSpeakerVolumeChanged =
                    selectedVolume != PreferencesUtils.getIntPreference(
                            "com.caldeto.tc2.skybell.settings.speakervolume", context);
            if (isSpeakerVolumeChanged) {
                CameraUtils.logDebug(tag, "Updating settings");
                shouldDisplayUnsavedChangesDialog = false;
                // Passes the volume string from the settings, not the level index.
                AnalyticsTagger.setSpeakerVolume(context, doorBellSettings.getSpeakerVolume());
                updateSettings();
            }

        }
    }

    @Override
    public void onClick(View view) {
        if ((view.getId() == R.id.radio_item) ||
                (view.getId() == R.id.radio_selection)) {
            // Clicks on other views leave selectedVolume as it is but still rewrite its volume and
            // request the screen.
            if (view.getTag().equals(R.string.low))
                selectedVolume = 0;
            else if (view.getTag().equals(R.string.medium))
                selectedVolume = 1;
            else if (view.getTag().equals(R.string.high))
                selectedVolume = 2;

        }
        // Example: index 1 writes "40"; 2 or any value other than 0 and 1 writes "100".
        doorBellSettings.setSpeakerVolume((selectedVolume == 0) ? "10" :
                (selectedVolume == 1) ? "40" : "100");
        settingsListener.showSettingsScreen(1020);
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
            displayUnsavedChangesDialog = savedInstanceState.getBoolean("display_unsaved_changes_dialog", false);
            // Despite its key name, this restores the current selection; getInt gives 0 if the key
            // is absent.
            selectedVolume = savedInstanceState.getInt("initial_speaker_volume");
        } else {
            selectedVolume = PreferencesUtils.getIntPreference(
                    "com.caldeto.tc2.skybell.settings.speakervolume", context);
        }

    }

    /*
    Initialize settings item
    */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_device_info, container, false);
        CameraUtils.logDebug(tag, "mDoorBellSettings..." + doorBellSettings);
        recyclerView = v.findViewById(R.id.rv_skybell_device_info);

        recyclerView.setHasFixedSize(true);
        // Needs recyclerView assigned above, since updateAdapter sets its adapter.
        updateAdapter();
        CameraUtils.logDebug(tag, "speakerVolume..." + selectedVolume);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        return v;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("display_unsaved_changes_dialog", displayUnsavedChangesDialog);
        outState.putBoolean("should_display_unsaved_changes_dialog", shouldDisplayUnsavedChangesDialog);

        outState.putInt("initial_speaker_volume", selectedVolume);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void updateAdapter() {
        CameraUtils.logDebug(tag, ">>> updateAdapter in progress");

        ArrayList<SettingsItem> items = new ArrayList<>();
        items.add(new SettingsItem(4, R.string.low,
                R.string.msg_the_speaker_used_for, selectedVolume == 0));
        items.add(new SettingsItem(4, R.string.medium,
                R.string.msg_the_speaker_used_for_video, selectedVolume == 1));
        items.add(new SettingsItem(4, R.string.high,
                R.string.msg_the_speaker_used, selectedVolume == 2));
        this.items = items;
        // Only one listener is passed, because this fragment handles clicks and has no
        // checked-change handler.
        SettingsAdapter adapter = new SettingsAdapter(getContext(), this.items, this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onSettingsUpdated() {
        super.onSettingsUpdated();
        // After a save the preference becomes the new baseline, so onDestroy sees no change until the
        // user picks again.
        selectedVolume = PreferencesUtils.getIntPreference(
                "com.caldeto.tc2.skybell.settings.speakervolume", context);
    }

}
