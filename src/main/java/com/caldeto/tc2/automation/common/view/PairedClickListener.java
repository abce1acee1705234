/*
 * Routes a view click to one of six actions, chosen by switchIndex and run on two objects captured
 * at construction: a thermostat row's set point, an event row click, an event help page, a home
 * card toggle, a partition choice, an outdoor row callback, or a settings row. onClick casts first
 * and second to the types the chosen branch expects, so whoever builds the listener must pair each
 * index with matching objects, or the click throws ClassCastException. Any index other than 0 to
 * 5, negative ones included, falls to the settings branch. Only the event row branch uses the
 * clicked view, which it hands to clickedPosition to find the row's current adapter position.
 */
package com.caldeto.tc2.automation.common.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.caldeto.tc2.automation.common.data.model.ThermostatTemperature;
import com.caldeto.tc2.core.data.model.BaseWidgetModel;
import com.caldeto.tc2.core.data.model.response.automation.AutomationThermostat;
import com.caldeto.tc2.core.data.model.response.events.EventRecord;
import com.caldeto.tc2.core.settings.SettingsItem;
import com.caldeto.tc2.events.adapter.EventsAdapter;
import com.caldeto.tc2.events.adapter.EventsTabFragment;

import app.home.DeviceType;
import home.widget.HomeCardAdapter;
import home.widget.WidgetAdapterItem;
import app.help.ExternalActivityLauncher;
import app.camera.util.CameraUtils;
import app.cameraui.DataItem;
import app.cameraui.OutdoorRowAdapter;
import app.adapters.PartitionNameAdapter;
import session.SessionManager;
import unicorn.settings.BaseSettingsViewModel;
import app.devices2.SettingsListAdapter;
import thermostat.ThermostatModeUtils;
import app.events.WidgetNameHolder;

/**
 * Click listener capturing two objects; switchIndex selects the action run on them.
 */
public final class PairedClickListener implements android.view.View.OnClickListener {
    /**
     * Final, so one instance runs the same branch on every click, and the index also fixes which
     * types first and second must have.
     */
    public final int switchIndex;
    /**
     * Held as Object and cast only inside onClick; for example, branch 0 needs an
     * AutomationThermostat here and a ThermostatRowView in second.
     */
    public final Object first;
    public final Object second;

    /**
     * Stores the pair and index without any check, so a mismatched type shows up only at click
     * time as a ClassCastException.
     */
    public PairedClickListener(Object obj, Object obj2, int i) {
        this.switchIndex = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.switchIndex) {
            case 0:
                AutomationThermostat automationThermostat = (AutomationThermostat) this.first;
                ThermostatRowView thermostatRowView = (ThermostatRowView) this.second;
                // Cool mode writes the row's cool set point back with true and marks cool (false)
                // as the selected mode. Heat mode does the same with the heat set point and true.
                // Any other mode only logs the row's logTag and logMessage.
                // PairedTagClickListener's branch 0 is the same except that it passes false.
                if (ThermostatModeUtils.isCoolMode(automationThermostat.mThermostatMode)) {
                    ThermostatTemperature coolTemperature = thermostatRowView.thermostatTemperature;
                    // With no thermostatTemperature the set point write is skipped, but
                    // updateSelectedMode still runs.
                    if (coolTemperature != null) {
                        thermostatRowView.setCoolSetPoint(coolTemperature.getCoolSetPoint(), true);
                    }
                    thermostatRowView.updateSelectedMode(false);
                } else if (ThermostatModeUtils.isHeatMode(automationThermostat.mThermostatMode)) {
                    ThermostatTemperature heatTemperature = thermostatRowView.thermostatTemperature;
                    if (heatTemperature != null) {
                        thermostatRowView.setHeatSetPoint(heatTemperature.getHeatSetPoint(), true);
                    }
                    thermostatRowView.updateSelectedMode(true);
                } else {
                    CameraUtils.logDebug(thermostatRowView.logTag, thermostatRowView.logMessage);
                }
                return;
            case 1:
                EventsAdapter eventsAdapter = (EventsAdapter) this.first;
                EventRecord eventRecord = (EventRecord) this.second;
                // The fallback position is read from currentEventHolder before clickedPosition
                // runs, so that holder must be non-null even when the walk does find a
                // RecyclerView.
                EventsAdapter.EventsAdapterListener listener = eventsAdapter.listener;
                // Read from the holder containing the clicked view at click time, not when the
                // listener was built. The listener is then cast to EventsTabFragment.
                int position = clickedPosition(view, eventsAdapter.currentEventHolder.getAbsoluteAdapterPosition());
                ((EventsTabFragment) listener).onEventClicked(eventRecord, position);
                return;
            case 2:
                EventsTabFragment eventsTabFragment = (EventsTabFragment) this.first;
                EventRecord clickedEvent = (EventRecord) this.second;
                // The help id comes from SessionManager for the event's type and is opened through
                // the fragment's attachedContext, which must be set when the click arrives.
                ExternalActivityLauncher.INSTANCE.launchExternalActivity(eventsTabFragment.attachedContext, SessionManager.getHelpId(clickedEvent.getEventType()));
                return;
            case 3:
                WidgetAdapterItem widgetAdapterItem = (WidgetAdapterItem) this.first;
                HomeCardAdapter homeCardAdapter = (HomeCardAdapter) this.second;
                WidgetNameHolder widgetItem = (WidgetNameHolder) widgetAdapterItem.model;
                // Each link in model, widget, type and listener may be null, and the first null
                // ends the click with nothing done. Only when all four are present is the type
                // sent to onToggle with false.
                if (widgetItem != null) {
                    BaseWidgetModel model = widgetItem.widget;
                    if (model != null) {
                        DeviceType type = model.getType();
                        if (type != null) {
                            HomeCardAdapter.ToggleListener cardListener = homeCardAdapter.listener;
                            if (cardListener != null) {
                                cardListener.onToggle(type, false);
                            }
                        }
                    }
                }
                return;
            case 4:
                PartitionNameAdapter partitionNameAdapter = (PartitionNameAdapter) this.first;
                PartitionNameAdapter.PartitionNameViewHolder partitionNameViewHolder = (PartitionNameAdapter.PartitionNameViewHolder) this.second;
                // The position is read at click time, not bind time, so a row moved since it was
                // bound reports where it is now.
                partitionNameAdapter.listener.onPartitionSelected(partitionNameViewHolder.getAbsoluteAdapterPosition());
                return;
            case 5:
                OutdoorRowAdapter outdoorRowAdapter = (OutdoorRowAdapter) this.first;
                DataItem dataItem = (DataItem) this.second;
                // The captured DataItem goes to the adapter's onRowClick function unchanged.
                outdoorRowAdapter.onRowClick.invoke(dataItem);
                return;
            default:
                SettingsItem settingsItem = (SettingsItem) this.first;
                SettingsListAdapter settingsListAdapter = (SettingsListAdapter) this.second;
                // An item with a link goes to onLinkClicked; one named by its string resource (On,
                // Off...) is the choice it names (setData); any other goes to onItemClicked with
                // its title. Without a view model, nothing happens.
                String link = settingsItem.link;
                BaseSettingsViewModel viewModel = settingsListAdapter.actionCallback;
                // The link is checked first, so a row that has a link and no title goes to
                // onLinkClicked rather than setData; iconResId is passed in all three calls.
                if (link != null) {
                    if (viewModel != null) {
                        viewModel.onLinkClicked(settingsItem.iconResId, link);
                    }
                } else if (viewModel != null && settingsItem.title == null) {
                    viewModel.setData(settingsItem.iconResId, settingsItem.category);
                } else if (viewModel != null) {
                    viewModel.onItemClicked(settingsItem.iconResId, settingsItem.title);
                }
                return;
        }
    }

    /**
     * Walks up from the clicked view to the nearest RecyclerView ancestor and returns the adapter
     * position of the holder whose row contains the view. It stops at the first RecyclerView it
     * meets, so in nested lists the inner list's position wins. Example: a button inside the
     * fourth row gives 3. With no RecyclerView ancestor, or no containing holder, fallback is
     * returned instead.
     */
    private static int clickedPosition(View view, int fallback) {
        for (android.view.ViewParent parent = view.getParent(); parent != null; parent = parent.getParent()) {
            if (parent instanceof RecyclerView) {
                RecyclerView.ViewHolder holder = ((RecyclerView) parent).findContainingViewHolder(view);
                return holder != null ? holder.getAbsoluteAdapterPosition() : fallback;
            }
        }
        return fallback;
    }
}
