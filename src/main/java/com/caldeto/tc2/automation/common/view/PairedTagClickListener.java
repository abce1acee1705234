/*
 * Routes a view click to one of eight actions chosen by switchIndex, run on a target and a tag
 * captured at construction: thermostat set points, Wi-Fi network choice, event download cancel,
 * radio list choice, clip choice, outdoor rows, settings rows and string list choice. The
 * constructor stores its first argument as target and its second as tag. Each branch casts both to
 * the types it expects, so a mismatched pair throws ClassCastException on click. Several branches
 * read the clicked row's adapter position from the captured view holder at click time. Any index
 * other than 0 to 6 falls to the string list branch.
 */
package com.caldeto.tc2.automation.common.view;

import android.view.View;

import com.caldeto.tc2.automation.common.data.model.ThermostatTemperature;
import com.caldeto.tc2.blackbolt.model.RawWiFiNetwork;
import com.caldeto.tc2.core.data.model.response.automation.AutomationThermostat;
import com.caldeto.tc2.core.data.model.response.events.EventRecord;
import com.caldeto.tc2.core.settings.SettingsItem;
import com.caldeto.tc2.events.adapter.EventsAdapter;
import com.caldeto.tc2.events.adapter.EventsTabFragment;
import com.caldeto.tc2.video.edimax.enrollment.view.EdimaxSecurityFragment;
import com.caldeto.tc2.video.unicorn.cliplist.view.ClipListAdapter;

import java.util.Iterator;

import app.camera.util.CameraUtils;
import app.cameraui.DataItem;
import app.cameraui.OutdoorRowAdapter;
import app.devices.RadioTextListAdapter;
import app.devices2.SettingChangeListener;
import app.devices2.SettingsListAdapter;
import settingslist.SettingsToggleListener;
import adapters.StringListAdapter;
import thermostat.ThermostatModeUtils;
import app.wifi.list.WifiListAdapter;

/**
 * Click listener capturing a target and a tag object; switchIndex selects the action run on them.
 */
public final class PairedTagClickListener implements android.view.View.OnClickListener {
    /**
     * Final per instance; values outside 0 to 6, negatives included, run the default branch.
     */
    public final int switchIndex;
    public final Object tag;
    /**
     * For branches 1, 3, 4 and the default this is an adapter, and tag is one of its view holders;
     * for 0, 2, 5 and 6 the tag is a row view or a data item instead.
     */
    public final Object target;

    /**
     * The first argument becomes target and the second becomes tag, which is the reverse of the
     * order the fields are declared in.
     */
    public PairedTagClickListener(Object obj, Object obj2, int i) {
        this.switchIndex = i;
        this.target = obj;
        this.tag = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.switchIndex) {
            case 0:
                AutomationThermostat automationThermostat = (AutomationThermostat) this.target;
                ThermostatRowView thermostatRowView = (ThermostatRowView) this.tag;
                // The mode handling is the same as PairedClickListener's branch 0, except that the
                // set point is written with false as its second argument.
                if (ThermostatModeUtils.isCoolMode(automationThermostat.mThermostatMode)) {
                    ThermostatTemperature coolTemperature = thermostatRowView.thermostatTemperature;
                    if (coolTemperature != null) {
                        thermostatRowView.setCoolSetPoint(coolTemperature.getCoolSetPoint(), false);
                    }
                    thermostatRowView.updateSelectedMode(false);
                } else if (ThermostatModeUtils.isHeatMode(automationThermostat.mThermostatMode)) {
                    ThermostatTemperature heatTemperature = thermostatRowView.thermostatTemperature;
                    if (heatTemperature != null) {
                        thermostatRowView.setHeatSetPoint(heatTemperature.getHeatSetPoint(), false);
                    }
                    thermostatRowView.updateSelectedMode(true);
                } else {
                    CameraUtils.logDebug(thermostatRowView.logTag, thermostatRowView.logMessage);
                }
                return;
            case 1:
                WifiListAdapter wifiListAdapter = (WifiListAdapter) this.target;
                WifiListAdapter.WifiRowViewHolder wifiRowViewHolder = (WifiListAdapter.WifiRowViewHolder) this.tag;
                int position = wifiRowViewHolder.getAbsoluteAdapterPosition();
                // Clears connected on every network, sets it on the tapped one only, then redraws
                // the whole list, so exactly one network is flagged afterwards. Example: networks
                // A, B and C with B connected, and C tapped at position 2, leave only C connected.
                Iterator<RawWiFiNetwork> iterator = wifiListAdapter.networks.iterator();
                while (iterator.hasNext()) {
                    iterator.next().connected = false;
                }
                wifiListAdapter.networks.get(position).connected = true;
                wifiListAdapter.notifyDataSetChanged();
                // The callback receives the same network object that was just flagged, after the
                // redraw has been requested.
                wifiListAdapter.callback.onNetworkSelected(wifiListAdapter.networks.get(position));
                return;
            case 2:
                EventsAdapter eventsAdapter = (EventsAdapter) this.target;
                // Both visibility changes go to the adapter's currentEventHolder, not to a holder
                // found from the clicked view, and they happen before the fragment is asked to
                // cancel downloads for the captured record.
                EventRecord eventRecord = (EventRecord) this.tag;
                // The action view is hidden but keeps its space while the cancel is requested.
                eventsAdapter.currentEventHolder.downloadProgress.setVisibility(View.VISIBLE);
                eventsAdapter.currentEventHolder.downloadButton.setVisibility(View.INVISIBLE);
                ((EventsTabFragment) eventsAdapter.listener).cancelEventDownloads(eventRecord);
                return;
            case 3:
                RadioTextListAdapter radioTextListAdapter = (RadioTextListAdapter) this.target;
                RadioTextListAdapter.RadioTextViewHolder radioTextViewHolder = (RadioTextListAdapter.RadioTextViewHolder) this.tag;
                int selectedPosition = radioTextViewHolder.getAbsoluteAdapterPosition();
                // selectedIndex is set on the clicked list itself, while the redraws below go
                // through the fragment's securityAdapter.
                radioTextListAdapter.selectedIndex = selectedPosition;
                EdimaxSecurityFragment edimaxSecurityFragment = (EdimaxSecurityFragment) radioTextListAdapter.listener;
                // The old securityType row is notified before the field is overwritten, then the
                // new row, so both redraw. Example: securityType 0 and row 2 tapped gives
                // notifyItemChanged(0), then securityType = 2, then notifyItemChanged(2).
                edimaxSecurityFragment.securityAdapter.notifyItemChanged(edimaxSecurityFragment.securityType);
                edimaxSecurityFragment.securityType = selectedPosition;
                edimaxSecurityFragment.securityAdapter.notifyItemChanged(selectedPosition);
                return;
            case 4:
                ClipListAdapter clipListAdapter = (ClipListAdapter) this.target;
                ClipListAdapter.ClipViewHolder clipViewHolder = (ClipListAdapter.ClipViewHolder) this.tag;
                // The listener hears about the clip at the holder's current position before the
                // selection changes, so selectedClipId still holds the previous id while it runs.
                clipListAdapter.listener.onClipSelected(clipListAdapter.clips.get(clipViewHolder.getAbsoluteAdapterPosition()), clipViewHolder.getAbsoluteAdapterPosition());
                String previousClipId = clipListAdapter.selectedClipId;
                clipListAdapter.selectedClipId = clipViewHolder.clipId;
                // Positions are looked up by clip id after the id is swapped, and a -1 from
                // positionOf skips that redraw. Example: the old clip at 1 and the new one at 4
                // refresh rows 1 and 4; if the previous id gives -1, only the new row refreshes.
                int previousPosition = clipListAdapter.positionOf(previousClipId);
                int newPosition = clipListAdapter.positionOf(clipListAdapter.selectedClipId);
                if (previousPosition != -1) {
                    clipListAdapter.notifyItemChanged(previousPosition);
                }
                if (newPosition != -1) {
                    clipListAdapter.notifyItemChanged(newPosition);
                }
                return;
            case 5:
                OutdoorRowAdapter outdoorRowAdapter = (OutdoorRowAdapter) this.target;
                DataItem dataItem = (DataItem) this.tag;
                outdoorRowAdapter.onRowClick.invoke(dataItem);
                return;
            case 6:
                SettingsListAdapter settingsListAdapter = (SettingsListAdapter) this.target;
                SettingsItem settingsItem = (SettingsItem) this.tag;
                SettingChangeListener changeListener = settingsListAdapter.changeListener;
                // With no change listener set, the click does nothing.
                if (changeListener != null) {
                    // Opens the row's page (its iconResId) for the row's position (order), as
                    // a detection area row opens that area's settings.
                    changeListener.onSettingChanged(settingsItem.iconResId, settingsItem.order);
                }
                return;
            default:
                StringListAdapter stringListAdapter = (StringListAdapter) this.target;
                StringListAdapter.StringViewHolder stringViewHolder = (StringListAdapter.StringViewHolder) this.tag;
                // The choice is stored before the listener is told, so the listener can read the
                // new selectedPosition; the listener itself is not null-checked.
                stringListAdapter.selectedPosition = stringViewHolder.getAbsoluteAdapterPosition();
                StringListAdapter.ItemSelectListener stringListener = stringListAdapter.listener;
                stringListener.onItemSelected(stringListAdapter.selectedPosition);
                return;
        }
    }
}
