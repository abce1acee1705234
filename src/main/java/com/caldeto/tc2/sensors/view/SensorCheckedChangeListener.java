/*
 * Applies a sensor row's checkbox change to the selection state kept in SensorListFragment, which
 * is reached through the adapter's callback. Each listener is bound to one zone id and one section
 * label resource. In custom arming mode the change adds the zone to or removes it from
 * armableZones. Otherwise the id is added to or removed from the selection set that matches the
 * label, the adapter is refreshed where needed, and updateBypassButton() is called.
 */
package com.caldeto.tc2.sensors.view;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.utils.CameraSettingsUtils;
import com.caldeto.tc2.home.data.model.response.ZoneInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class SensorCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * String resource of the row's section. It is compared with R.string.bypassed,
     * R.string.faulted_troubled and R.string.others to choose the selection set.
     */
    public final int labelRes;
    public final SensorListAdapter owner;
    public final int zoneId;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SensorListAdapter sensorListAdapter = this.owner;
        int id = this.zoneId;
        int label = this.labelRes;
        // Because of this cast, the adapter's callback must be a SensorListFragment.
        SensorListFragment sensorListFragment = (SensorListFragment) sensorListAdapter.callback;
        if (isChecked) {
            Objects.requireNonNull(sensorListFragment);
            app.automation.ui.DebugLog.logValue("onSensorSelected: ", id, SensorListFragment.TAG);
            // Custom arming returns early and never touches the bypass selections or the button.
            if (sensorListFragment.armCustom) {
                ArrayList<ZoneInfo> list = sensorListFragment.zoneInfoList;
                ArrayList<ZoneInfo> armable = sensorListFragment.armableZones;
                Iterator<ZoneInfo> it = armable.iterator();
                boolean found = false;
                // Linear search of armableZones for the zone id that stops at the first match.
                while (true) {
                    if (it.hasNext()) {
                        if (it.next().getZoneId() == id) {
                            found = true;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                // When the zone is not armable yet, the last matching zone of the full list is appended.
                if (!found) {
                    ZoneInfo zoneInfo = null;
                    Iterator<ZoneInfo> allZones = list.iterator();
                    while (true) {
                        if (allZones.hasNext()) {
                            ZoneInfo next = allZones.next();
                            if (next.getZoneId() == id) {
                                zoneInfo = next;
                            }
                        } else {
                            break;
                        }
                    }
                    armable.add(zoneInfo);
                    list = armable;
                }
                sensorListFragment.armableZones = armable;
                return;
            }
            if (label == R.string.bypassed) {
                sensorListFragment.selectedBypassedSensors.add(id);
                // Once every unchecked bypassed row is selected, the whole list is redrawn.
                // Example: with 3 ids in bypassedUncheckedIds, the third selection triggers
                // notifyDataSetChanged().
                if (sensorListFragment.selectedBypassedSensors.size() == sensorListFragment.sensorAdapter.bypassedUncheckedIds.size()) {
                    RecyclerView.Adapter adapter = sensorListFragment.sensorAdapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            } else if (label == R.string.faulted_troubled) {
                sensorListFragment.selectedProblemSensors.add(id);
                // When all unchecked faulted rows are selected, selectAllChecked is set and only
                // position 0 is rebound.
                if (sensorListFragment.selectedProblemSensors.size() == sensorListFragment.sensorAdapter.faultedUncheckedIds.size()) {
                    SensorListAdapter adapter = sensorListFragment.sensorAdapter;
                    if (adapter != null) {
                        adapter.selectAllChecked = true;
                        adapter.notifyItemChanged(0);
                    }
                }
            } else if (label == R.string.others) {
                // Selections under others never refresh the adapter.
                sensorListFragment.selectedOtherSensors.add(id);
            }
            sensorListFragment.updateBypassButton();
            return;
        }
        // In custom arming, unchecking removes the first zone with this id and leaves the
        // selection sets alone.
        if (sensorListFragment.armCustom) {
            ArrayList<ZoneInfo> armable = sensorListFragment.armableZones;
            Iterator<ZoneInfo> it = armable.iterator();
            while (it.hasNext()) {
                ZoneInfo next = it.next();
                if (next.getZoneId() == id) {
                    // Breaking right after remove keeps the iterator from being advanced over the
                    // modified list, which would throw ConcurrentModificationException.
                    armable.remove(next);
                    break;
                }
            }
            sensorListFragment.armableZones = armable;
            return;
        } else if (label == R.string.bypassed) {
            sensorListFragment.selectedBypassedSensors.remove(id);
            SensorListAdapter adapter = sensorListFragment.sensorAdapter;
            // After this assignment the adapter and the fragment refer to the same collection
            // object.
            adapter.pendingCheckIds = sensorListFragment.selectedBypassedSensors;
            adapter.notifyDataSetChanged();
        } else if (label == R.string.faulted_troubled) {
            sensorListFragment.selectedProblemSensors.remove(id);
            SensorListAdapter adapter = sensorListFragment.sensorAdapter;
            adapter.checkedIds = sensorListFragment.selectedProblemSensors;
            // Any uncheck in this section clears the select-all state held for position 0.
            adapter.selectAllChecked = false;
            adapter.notifyItemChanged(0);
        } else if (label == R.string.others) {
            sensorListFragment.selectedOtherSensors.remove(id);
            sensorListFragment.sensorAdapter.selectedFaultIds = sensorListFragment.selectedOtherSensors;
        }
        // Every uncheck outside custom arming ends here, so the bypass button is updated after
        // each change.
        sensorListFragment.updateBypassButton();
    }

    public SensorCheckedChangeListener(SensorListAdapter sensorListAdapter, int zoneId, int labelRes) {
        this.owner = sensorListAdapter;
        this.zoneId = zoneId;
        this.labelRes = labelRes;
    }
}
