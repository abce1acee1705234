/*
 * Shows and edits the front LED brightness in the doorbell settings from the base class, as a list
 * of settings rows. The brightness is a numeric string. The switch toggles it between "0" and a
 * restored level, and the radio rows set 25, 50 or 100. After each change, refreshAdapterItems
 * rebuilds the rows with a label from getBrightnessLabel. onCreate captures a baseline, which
 * onSaveInstanceState carries across recreation and onSettingsUpdated resets. onDestroy compares
 * the baseline with the current value to decide whether updateSettings must push the change.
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

public class BrightnessFragment extends BaseSettingsFragment
        implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    public static final String simpleTag = BrightnessFragment.class.getSimpleName();
    public static final String canonicalTag = BrightnessFragment.class.getCanonicalName();
    /**
     * Assigned in onAttach and used to load every label string, so rows can only be built after
     * the fragment is attached.
     */
    public Context context;


    // Class attributes
    public ArrayList<SettingsItem> items = null;
    public RecyclerView recyclerView;
    public boolean displayUnsavedChangesDialog;
    /**
     * Holds the brightness seen when the screen opened or was last saved, and is compared in
     * onDestroy. The empty start value is always overwritten in onCreate. A null here, when the
     * settings had no brightness, turns the change check off.
     */
    public String initialLedBrightness = "";
    /**
     * Cleared once onDestroy starts a save, and kept across recreation through the saved state.
     */
    public boolean shouldDisplayUnsavedChangesDialog = true;
    /**
     * Created in updateAdapter. refreshAdapterItems swaps its item list in place instead of making
     * a new adapter.
     */
    public SettingsAdapter adapter;



    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {


        // Only the row switch is handled. isChecked is not read; the new value is derived from the
        // current brightness instead.
        if (buttonView.getId() == R.id.switch_selection) {

            CameraUtils.logDebug(simpleTag, ">>>1 mDoorBellSettings.FrontLEDBrightness = " + doorBellSettings.getFrontLedBrightness());
            // A brightness of "0" means off. Switching on restores the baseline, or 50 when the
            // baseline was also "0" or absent. Any other value, including null, is switched off to "0".
            if ((doorBellSettings.getFrontLedBrightness() != null) && (doorBellSettings.getFrontLedBrightness().equalsIgnoreCase(String.valueOf(0)))) {

                // Example: a current "0" with baseline "75" becomes "75"; with baseline "0" it
                // becomes "50".
                doorBellSettings.setFrontLedBrightness((initialLedBrightness == null || initialLedBrightness.equals(String.valueOf(0))) ? String.valueOf(50) : initialLedBrightness);
            } else {

                doorBellSettings.setFrontLedBrightness(String.valueOf(0));
            }
            CameraUtils.logDebug(simpleTag, ">>>2 mDoorBellSettings.FrontLEDBrightness = " + doorBellSettings.getFrontLedBrightness());
            refreshAdapterItems();
        }

    }

    @Override
    public void onClick(View view) {

        // Radio rows carry their level as a string resource id in the view tag. A tag matching
        // none of low, medium or high leaves the brightness as it was, but the rows are still
        // refreshed.
        if ((view.getId() == R.id.radio_item) ||
                (view.getId() == R.id.radio_selection)) {
            if (view.getTag().equals(R.string.low))
                doorBellSettings.setFrontLedBrightness(String.valueOf(25));
            else if (view.getTag().equals(R.string.medium))
                doorBellSettings.setFrontLedBrightness(String.valueOf(50));
            else if (view.getTag().equals(R.string.high))
                doorBellSettings.setFrontLedBrightness(String.valueOf(100));
        } else {
            // Any other clicked view is resolved to its row by layout position. Only the LED color
            // row opens screen 1015. The early return skips the refresh because no value changed.
            int itemPosition = recyclerView.getChildLayoutPosition(view);
            if (items.get(itemPosition).category == R.string.led_color)
                settingsListener.showSettingsScreen(1015);
            return;
        }
        refreshAdapterItems();
    }

    public final void refreshAdapterItems() {
        // A null brightness is labelled off. A non-numeric string makes parseInt throw
        // NumberFormatException. Example: "40" gives the medium label.
        items = AnalyticsTagger.buildLedSettings(context,
                doorBellSettings, doorBellSettings.getFrontLedBrightness() != null ?
                getBrightnessLabel(Integer.parseInt(doorBellSettings.getFrontLedBrightness())) : context.getString(R.string.off));
        // Needs the adapter made in updateAdapter, so this must not run before onCreateView.
        adapter.items = items;
        adapter.notifyDataSetChanged();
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
            initialLedBrightness = savedInstanceState.getString("initial_led_brightness");
            CameraUtils.logDebug(simpleTag, "onCreate mInitialLedBrightness: " + initialLedBrightness);
        } else {
            // On first creation the current brightness becomes the baseline for change detection
            // in onDestroy.
            initialLedBrightness = doorBellSettings.getFrontLedBrightness();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_device_info, container, false);

        recyclerView = v.findViewById(R.id.rv_skybell_device_info);

        // recyclerView must be assigned above before updateAdapter attaches the adapter to it.
        updateAdapter();

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        return v;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("display_unsaved_changes_dialog", displayUnsavedChangesDialog);
        outState.putBoolean("should_display_unsaved_changes_dialog", shouldDisplayUnsavedChangesDialog);
        outState.putString("initial_led_brightness", initialLedBrightness);
        CameraUtils.logDebug(simpleTag, "onSaveInstanceState mInitialLedBrightness: " + initialLedBrightness);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void updateAdapter() {

        CameraUtils.logDebug(canonicalTag, ">>> updateAdapter mDoorBellSettings.FrontLEDBrightness = " + doorBellSettings.getFrontLedBrightness());
        items = null;
        // Builds the same rows as refreshAdapterItems, but then creates a new adapter, passing
        // this fragment twice.
        items = AnalyticsTagger.buildLedSettings(context,
                doorBellSettings, doorBellSettings.getFrontLedBrightness() != null ?
                getBrightnessLabel(Integer.parseInt(doorBellSettings.getFrontLedBrightness())) : context.getString(R.string.off));
        adapter = new SettingsAdapter(getContext(), items, this, this);
        recyclerView.setAdapter(adapter);


    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Changes are pushed on destroy rather than on each tap, and only once, since the flag is
        // cleared before saving.
        if (shouldDisplayUnsavedChangesDialog) {

            // The comparison is on strings, so a baseline "50" and current "0" count as changed,
            // and so would "050" against "50".
            boolean isBrightnessLevelChanged = initialLedBrightness != null &&
                    !initialLedBrightness.equals(doorBellSettings.getFrontLedBrightness());
            if (isBrightnessLevelChanged) {
                CameraUtils.logDebug(simpleTag, "updating Led settings");


                shouldDisplayUnsavedChangesDialog = false;

                // Runs after super.onDestroy, using the settings object still held by the
                // fragment.
                updateSettings();
            }
        }
    }

    /**
     * Maps a brightness number to its label: 1 to 25 is low, 26 to 50 medium and 51 to 100 high.
     * 0, negatives and anything above 100 read as off; for example 30 gives medium and 101 gives
     * off.
     */
    public final String getBrightnessLabel(int value) {

        String brightnessText;
        if ((value >= 1) && (value <= 25)) {
            brightnessText = context.getString(R.string.low);
        } else if ((value >= 26) && (value <= 50)) {
            brightnessText = context.getString(R.string.medium);
        } else if ((value >= 51) && (value <= 100)) {
            brightnessText = context.getString(R.string.high);
        } else {
            brightnessText = context.getString(R.string.off);
        }


        return brightnessText;
    }

    @Override
    public void onSettingsUpdated() {
        super.onSettingsUpdated();
        // After a save the baseline moves to the saved value, so a later onDestroy sees no pending
        // change.
        initialLedBrightness = doorBellSettings.getFrontLedBrightness();
    }


}
