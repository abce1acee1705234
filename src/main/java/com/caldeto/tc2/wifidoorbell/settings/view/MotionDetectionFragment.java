/*
 * Edits motion detection: a policy switch between "call" and "disabled" and, while the policy is
 * "call", a low, medium or high sensitivity choice. Each tap changes the shared settings object
 * and asks the listener to show screen 1019. updateAdapter builds the rows from the current policy
 * and sensitivity. onCreate takes baselines of both values, which onSaveInstanceState keeps and
 * onSettingsUpdated resets. onDestroy sends an analytics event when the policy differs and calls
 * updateSettings when either value differs.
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

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.settings.SettingsItem;

import java.util.ArrayList;

import app.settings.adapter.SettingsAdapter;
import app.analytics.AnalyticsTagger;
import app.camera.util.CameraUtils;

public class MotionDetectionFragment extends BaseSettingsFragment
        implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    public static final String tag = MotionDetectionFragment.class.getCanonicalName();
    public static final String canonicalTag = MotionDetectionFragment.class.getCanonicalName();
    /**
     * Assigned in onAttach and used for labels, analytics events, the adapter and the layout
     * manager.
     */
    public Context context;

    // Class attributes
    public ArrayList<SettingsItem> items;
    public RecyclerView recyclerView;
    public boolean displayUnsavedChangesDialog;
    /**
     * Baseline for the sensitivity. When null, the sensitivity is left out of the change test in
     * onDestroy.
     */
    public String initialSensitivity;
    public String initialPolicy;

    public boolean shouldDisplayUnsavedChangesDialog = true;

    @Override
    public void onDestroy() {
        if (shouldDisplayUnsavedChangesDialog) {
            // These tests are case-sensitive, while the analytics check below ignores case. So
            // "Call" against "call" triggers a save but no event.
            boolean isSensitivityChanged = initialSensitivity != null &&
                    !initialSensitivity.equals(doorBellSettings.getMotionSensitivity());

            boolean isPolicyChanged = initialPolicy != null &&
                    !initialPolicy.equals(doorBellSettings.getMotionPolicy());

            if (isSensitivityChanged || isPolicyChanged) {
                // Cleared before saving, so a later onDestroy does not repeat the save.
                shouldDisplayUnsavedChangesDialog = false;
                String currStatus = doorBellSettings.getMotionPolicy();
                // The event is sent only when the policy itself differs. Its value is "true" when
                // the new policy is "call" and "false" for anything else, such as "disabled".
                if (!initialPolicy.equalsIgnoreCase(currStatus)) {
                    boolean isEnable = false;
                    if ("call".equalsIgnoreCase(currStatus)) {
                        isEnable = true;
                    }

                    AnalyticsTagger.tagLocalyticsEvent(context,
                            "Skybell Motion detection", "State",
                            String.valueOf(isEnable));
                }
                updateSettings();
            }
        }
        super.onDestroy();
    }

    @Override
    public void updateAdapter() {

        // getLevelLabel turns the sensitivity string into a label. Rows are marked selected by
        // comparing that label with the localized low, medium and high strings, ignoring case.
        String level = AnalyticsTagger.getLevelLabel(context, doorBellSettings.getMotionSensitivity());
        String policy = doorBellSettings.getMotionPolicy();
        // Initialize settings items
        ArrayList<SettingsItem> items = new ArrayList<>();


        SettingsItem itemSensitivity;

        // With policy "call" there are six rows: the switch, a sensitivity header, three radio
        // rows and a closing row of type 6. Otherwise only the switch row is shown, which hides
        // the sensitivity choice.
        if (policy.equalsIgnoreCase("call")) {

            // The checked state uses the same test as the branch, so it is true here and false in
            // the else branch.
            itemSensitivity = new SettingsItem(5,
                    R.string.motion_detection, R.string.msg_skybells_motion_detection,
                    policy.equalsIgnoreCase("call"));
            items.add(itemSensitivity);


            items.add(new SettingsItem(1, R.string.sensitivity));
            // If the label matches none of the three strings, no radio row is selected.
            itemSensitivity = new SettingsItem(4, R.string.low,
                    R.string.msg_detect_a_person, level.equalsIgnoreCase(context.getString(R.string.low)));
            items.add(itemSensitivity);
            itemSensitivity = new SettingsItem(4, R.string.medium,
                    R.string.msg_detect_a_person_walking, level.equalsIgnoreCase(context.getString(R.string.medium)));
            items.add(itemSensitivity);
            itemSensitivity = new SettingsItem(4, R.string.high,
                    R.string.msg_detect_a_person_walking_parallel, level.equalsIgnoreCase(context.getString(R.string.high)));
            items.add(itemSensitivity);

            itemSensitivity = new SettingsItem(6);
            items.add(itemSensitivity);


        } else {
            itemSensitivity = new SettingsItem(5,
                    R.string.motion_detection, R.string.msg_skybells_motion_detection,
                    policy.equalsIgnoreCase("call"));

            items.add(itemSensitivity);
        }


        this.items = items;


        // A new adapter is made on each rebuild, with this fragment passed twice.
        SettingsAdapter adapter = new SettingsAdapter(context, this.items, this, this);
        recyclerView.setAdapter(adapter);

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
            // The keys and defaults mirror those written in onSaveInstanceState.
            shouldDisplayUnsavedChangesDialog = savedInstanceState.getBoolean("should_display_unsaved_changes_dialog", true);
            displayUnsavedChangesDialog = savedInstanceState.getBoolean("display_unsaved_changes_dialog", false);
            initialSensitivity = savedInstanceState.getString("initial_motion_sensitivity");
            initialPolicy = savedInstanceState.getString("initial_motion_policy");
        } else {
            // On first creation the current values become the baselines compared in onDestroy.
            initialSensitivity = doorBellSettings.getMotionSensitivity();
            initialPolicy = doorBellSettings.getMotionPolicy();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_device_info, container, false);
        CameraUtils.logDebug(tag, "mDoorBellSettings..." + doorBellSettings);
        recyclerView = v.findViewById(R.id.rv_skybell_device_info);

        // Needs recyclerView assigned just above.
        updateAdapter();

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        return v;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("display_unsaved_changes_dialog", displayUnsavedChangesDialog);
        outState.putBoolean("should_display_unsaved_changes_dialog", shouldDisplayUnsavedChangesDialog);
        outState.putString("initial_motion_sensitivity", initialSensitivity);
        outState.putString("initial_motion_policy", initialPolicy);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        if (buttonView.getId() == R.id.switch_selection) {
            String currStatus = doorBellSettings.getMotionPolicy();
            // Any case of "call" becomes "disabled"; every other value becomes "call".
            if (currStatus.equalsIgnoreCase("call")) {
                doorBellSettings.setMotionPolicy("disabled");
            } else {
                doorBellSettings.setMotionPolicy("call");
            }
        }
        // Screen 1019 is requested after every checked change, whichever button sent it.
        settingsListener.showSettingsScreen(1019);
    }

    @Override
    public void onClick(View view) {
        CameraUtils.logDebug(tag, "Motion click");
        if ((view.getId() == R.id.radio_item) ||
                (view.getId() == R.id.radio_selection)) {
            // The stored numbers run opposite to the labels: low writes "100", medium "50" and
            // high "32". A tag matching none of these leaves the sensitivity unchanged.
            if (view.getTag().equals(R.string.low))
                doorBellSettings.setMotionSensitivity("100");
            else if (view.getTag().equals(R.string.medium))
                doorBellSettings.setMotionSensitivity("50");
            else if (view.getTag().equals(R.string.high))
                doorBellSettings.setMotionSensitivity("32");
        }
        // Requested for every click, including views that are not radio rows.
        settingsListener.showSettingsScreen(1019);
    }

    @Override
    public void onSettingsUpdated() {
        super.onSettingsUpdated();
        // After a save the baselines move to the saved values, so a later onDestroy finds nothing
        // pending.
        initialSensitivity = doorBellSettings.getMotionSensitivity();
        initialPolicy = doorBellSettings.getMotionPolicy();
    }

}
