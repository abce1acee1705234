/*
 * Shows the doorbell chime options (indoor chime, digital doorbell, outdoor chime on or off, and
 * chime level) as a RecyclerView list and edits the shared doorBellSettings object in place as
 * switches and radio rows are used. When the fragment is first created it snapshots the four
 * values as strings, or restores that snapshot from saved state, and it moves the snapshot forward
 * after a successful save. On back press it compares the current values with the snapshot and, if
 * any differ, calls resetToSettings once and consumes the press. Each switch or click handler
 * changes doorBellSettings and then rebuilds the rows through reloadItems, which needs the adapter
 * that initAdapter creates in onCreateView.
 */
package com.caldeto.tc2.wifidoorbell.settings.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.settings.adapter.SettingsAdapter;
import app.analytics.AnalyticsTagger;
import app.camera.util.CameraUtils;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.settings.SettingsItem;

import java.util.ArrayList;

public class ChimeSettingsFragment extends BaseSettingsFragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    public static final String TAG = ChimeSettingsFragment.class.getCanonicalName();
    public static final String CANONICAL_NAME = ChimeSettingsFragment.class.getCanonicalName();

    public boolean displayUnsavedChangesDialog;

    public Context context;
    public ArrayList<SettingsItem> settingsItems;

    public RecyclerView recyclerView;
    public SettingsAdapter adapter;

    public String initialIndoorChime;
    public String initialDigitalDoorbell;
    public String initialDoNotRing;
    public String initialChimeLevel;

    /**
     * Lets onBackPressed reset at most once: after the first reset it is false, so later back
     * presses return false and pass through. It is saved and restored with the instance state, so
     * the reset stays spent after recreation.
     */
    public boolean shouldDisplayUnsavedChangesDialog = true;

    @Override
    public boolean onBackPressed() {
        CameraUtils.logDebug(TAG, "onBackPressed");
        // Settings differ from the values they had when the screen was opened
        if (shouldDisplayUnsavedChangesDialog
                && ((initialIndoorChime != null && !initialIndoorChime.equals(doorBellSettings.getIndoorChime()))
                || (initialDigitalDoorbell != null && !initialDigitalDoorbell.equals(doorBellSettings.getDigitalDoorbell()))
                || (initialDoNotRing != null && !initialDoNotRing.equals(doorBellSettings.getDoNotRing()))
                || (initialChimeLevel != null && !initialChimeLevel.equals(doorBellSettings.getChimeLevel())))) {
            // Cleared before the reset so that the next back press is not caught by the same
            // comparison.
            shouldDisplayUnsavedChangesDialog = false;
            resetToSettings();
            // Returning true tells the caller the back press was handled here.
            return true;
        }
        return false;
    }

    public final void reloadItems() {
        // Builds a fresh row list from the current values, with the chime level turned into a
        // volume label first.
        settingsItems = AnalyticsTagger.buildChimeSettings(context, doorBellSettings.getIndoorChime(), doorBellSettings.getDigitalDoorbell(),
                AnalyticsTagger.getVolumeLabel(context, doorBellSettings.getChimeLevel()));
        // The existing adapter gets the new list and then redraws every row, so initAdapter must
        // already have run.
        adapter.items = settingsItems;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // After recreation the snapshot comes from the Bundle, not from doorBellSettings, so it
        // still holds the values from when the screen first opened rather than the edited ones; a
        // missing flag defaults to true.
        if (savedInstanceState != null) {
            shouldDisplayUnsavedChangesDialog = savedInstanceState.getBoolean("should_display_unsaved_changes_dialog", true);
            displayUnsavedChangesDialog = savedInstanceState.getBoolean("display_unsaved_changes_dialog", true);
            initialIndoorChime = savedInstanceState.getString("initial_indoor_chime");
            initialDigitalDoorbell = savedInstanceState.getString("initial_digital_doorbell");
            initialDoNotRing = savedInstanceState.getString("initial_do_not_ring");
            initialChimeLevel = savedInstanceState.getString("initial_chime_level");
        } else {
            // On a fresh start the snapshot is taken from doorBellSettings, which must be set
            // before this onCreate runs.
            initialIndoorChime = doorBellSettings.getIndoorChime();
            initialDigitalDoorbell = doorBellSettings.getDigitalDoorbell();
            initialDoNotRing = doorBellSettings.getDoNotRing();
            initialChimeLevel = doorBellSettings.getChimeLevel();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored for the row builders in reloadItems and initAdapter; onAttach runs before
        // onCreate and onCreateView.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_device_info, container, false);

        CameraUtils.logDebug(TAG, ">>> mIndoorChime = " + doorBellSettings.getIndoorChime() + " : mDigitalChime = " + doorBellSettings.getDigitalDoorbell());

        recyclerView = view.findViewById(R.id.rv_skybell_device_info);
        // Must come after recyclerView is assigned, because initAdapter sets the adapter on it.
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
        outState.putString("initial_indoor_chime", initialIndoorChime);
        outState.putString("initial_digital_doorbell", initialDigitalDoorbell);
        outState.putString("initial_do_not_ring", initialDoNotRing);
        outState.putString("initial_chime_level", initialChimeLevel);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCompletedSuccessfully() {
        super.onCompletedSuccessfully();
        // After a successful save the snapshot matches the saved values, so a back press no longer
        // treats them as unsaved changes.
        initialIndoorChime = doorBellSettings.getIndoorChime();
        initialDigitalDoorbell = doorBellSettings.getDigitalDoorbell();
        initialDoNotRing = doorBellSettings.getDoNotRing();
        initialChimeLevel = doorBellSettings.getChimeLevel();
    }

    @Override
    public void initAdapter() {
        settingsItems = AnalyticsTagger.buildChimeSettings(context, doorBellSettings.getIndoorChime(), doorBellSettings.getDigitalDoorbell(),
                AnalyticsTagger.getVolumeLabel(context, doorBellSettings.getChimeLevel()));
        // The fragment is passed twice because it implements both View.OnClickListener and
        // CompoundButton.OnCheckedChangeListener.
        adapter = new SettingsAdapter(getContext(), settingsItems, this, this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onCheckedChanged(CompoundButton view, boolean isChecked) {

        // Tags are compared with Integer.equals against boxed string resource ids, so each row's
        // tag must be the Integer id of its title string.
        if (view.getId() == R.id.switch_selection) {
            CameraUtils.logDebug(TAG, "switch_selection ---- view.getTag() = " + view.getTag() + " : " + R.string.indoor_chime + " : " + R.string.digital_door_chime + " : " + R.string.outdoor_chime);
            if (view.getTag().equals(R.string.indoor_chime)) {
                CameraUtils.logDebug(TAG, ">>>> indoor_chime");
                // Indoor chime and digital doorbell ignore isChecked and flip the stored string
                // instead: "true" in any case becomes "false", and any other value becomes "true".
                if (doorBellSettings.getIndoorChime().equalsIgnoreCase("true")) {
                    doorBellSettings.setIndoorChime("false");
                } else {
                    doorBellSettings.setIndoorChime("true");
                }
            } else if (view.getTag().equals(R.string.digital_door_chime)) {
                CameraUtils.logDebug(TAG, ">>>> digital_chime");

                if (doorBellSettings.getDigitalDoorbell().equalsIgnoreCase("true")) {
                    doorBellSettings.setDigitalDoorbell("false");
                } else {
                    doorBellSettings.setDigitalDoorbell("true");
                }
            } else if (view.getTag().equals(R.string.outdoor_chime)) {
                CameraUtils.logDebug(TAG, ">>>> outdoor_chime");
                // The outdoor chime follows the switch state: off stores doNotRing "true" and
                // level "0"; on stores doNotRing "false" and level "1", the same code that onClick
                // uses for low.
                if (!isChecked) {
                    doorBellSettings.setDoNotRing("true");
                    doorBellSettings.setChimeLevel("0");
                } else {
                    doorBellSettings.setDoNotRing("false");
                    doorBellSettings.setChimeLevel("1");
                }
            }
        }
        // Runs after every checked change, including switches whose id is not switch_selection, so
        // the rows always show the current settings.
        reloadItems();
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.radio_item || view.getId() == R.id.radio_selection) {
            // Low, medium and high map to levels "1", "2" and "3"; any other tag leaves the level
            // unchanged.
            if (view.getTag().equals(R.string.low))
                doorBellSettings.setChimeLevel("1");
            else if (view.getTag().equals(R.string.high))
                doorBellSettings.setChimeLevel("3");
            else if (view.getTag().equals(R.string.medium))
                doorBellSettings.setChimeLevel("2");
        }
        // Rebuilds the rows after every click, whether or not it changed a value.
        reloadItems();
    }
}
