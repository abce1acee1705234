/*
 * Turns a flat list of ZoneInfo rows into a RecyclerView of section headers, a footer and
 * checkable sensor rows, where negative zone ids stand for the header and footer rows.
 * getItemViewType maps each row's zone id to a view type, onCreateViewHolder inflates the matching
 * layout and holder, and onBindViewHolder fills the holder from the zone and from the adapter's
 * selection sets. Checkbox state is rebuilt on every bind from checkedIds, pendingCheckIds and
 * selectedFaultIds, and the select-all listener replaces checkedIds with the fragment's selected
 * ids before refreshing. context, zoneList, problemZones and selectAllHidden must be set before
 * rows are created or bound, because they are read without null checks.
 */
package com.caldeto.tc2.sensors.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.ArraySet;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.l_2;
import androidx.recyclerview.widget.RecyclerView;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.Location;
import com.caldeto.tc2.core.utils.CameraSettingsUtils;
import com.caldeto.tc2.customviews.TCTextView;
import com.caldeto.tc2.genericlist.MovableListAdapter;
import com.caldeto.tc2.home.data.model.response.ZoneAdditionalInfo;
import com.caldeto.tc2.home.data.model.response.ZoneInfo;

import app.automation5.DeviceEventCodes;
import app.automation.ui.DebugLog;
import androidx.core.content.ContextCompat;
import app.camera.util.CameraUtils;
import session.SessionManager;
import app.ui.touch.ItemTouchViewHolder;

import java.util.ArrayList;
import java.util.Collections;

public class SensorListAdapter extends MovableListAdapter {

    /**
     * Position in problemZones that the problem header's partition scan skips; the scan starts
     * from the next index.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * The select-all listener and the name header click cast this to SensorListFragment, so those
     * paths need the callback to be that fragment.
     */
    public final SensorListCallback callback;
    /**
     * Last state of the header's select-all checkbox, reapplied each time the problem header is
     * bound with its checkbox enabled.
     */
    public boolean selectAllChecked;
    /**
     * Zone ids that bind as checked. The select-all listener assigns the fragment's
     * selectedZoneIds to this field, so after that the adapter and the fragment share one set
     * object.
     */
    public ArraySet<Integer> checkedIds = new ArraySet<>();
    /**
     * A zone id in this set or in selectedFaultIds also binds checked, the same as one in
     * checkedIds.
     */
    public ArraySet<Integer> pendingCheckIds = new ArraySet<>();
    public ArraySet<Integer> selectedFaultIds = new ArraySet<>();
    /**
     * Faulted or troubled sensors whose rows were bound unchecked.
     */
    public final ArraySet<Integer> faultedUncheckedIds = new ArraySet<>();
    /**
     * Bypassed sensors whose rows were bound unchecked.
     */
    public final ArraySet<Integer> bypassedUncheckedIds = new ArraySet<>();

    /* The dataset shown by the view, including header and footer rows */
    public ArrayList<ZoneInfo> zoneList;

    /**
     * Used for strings and drawables during bind; it is read without a null check.
     */
    public Context context;
    /**
     * Its size is read on every sensor row bind. When it is non-empty, every section header reads
     * "others".
     */
    public ArrayList<ZoneInfo> problemZones;
    public ArrayList<ZoneInfo> otherZones;
    /**
     * Unboxed on read, so it must be set before any problem header is created or any sensor row is
     * bound. True hides the select-all checkbox, lets preselected zones bind checked, and keeps
     * selection-locked rows enabled.
     */
    public Boolean selectAllHidden;
    /**
     * Only the value 3 makes the name header's text clickable. It is read when the holder is
     * created, so a later change leaves existing name headers as they were.
     */
    public int sortMode;
    public boolean allowSelection = true;


    /**
     * Stores only the callback; the list data and context are assigned to the public fields
     * afterwards.
     */
    public SensorListAdapter(SensorListCallback callback) {
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        // A null or empty zoneList gives zero rows, so neither getItemViewType nor
        // onBindViewHolder runs for it.
        if (zoneList != null && zoneList.size() > 0) {
            return zoneList.size();
        } else {
            return 0;
        }
    }

    /**
     * Takes the types from getItemViewType. Types 3 and 6 share one header layout, which bind then
     * labels by zone id, and every type without a case, including -1, gets a sensor row.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case 0:
                view = l_2.e(parent, R.layout.problem_sensor_list_header, parent, false);
                return new ProblemHeaderViewHolder(view);
            case 2:
                view = l_2.e(parent, R.layout.sensor_list_footer_view, parent, false);
                return new FooterViewHolder(view);
            case 3:
            case 6:
                view = l_2.e(parent, R.layout.sensor_list_header, parent, false);
                return new HeaderViewHolder(view);
            case 4:
                view = l_2.e(parent, R.layout.bypassed_sensor_list_header, parent, false);
                return new BypassedHeaderViewHolder(view);
            case 5:
                view = l_2.e(parent, R.layout.name_sensor_list_header, parent, false);
                return new NameHeaderViewHolder(view);
            default:
                view = l_2.e(parent, R.layout.sensor_list_item, parent, false);
                return new SensorViewHolder(view);
        }
    }

    // Negative zone ids mark the header and footer rows of the list.
    @Override
    public int getItemViewType(int position) {
        // The mapping is: -1 gives 0 (problem header), -2 gives 4 (bypassed header), -3 gives 3
        // and -6, -7 or -8 give 6 (section header), -5 gives 5 (name header), and -4 gives 2
        // (footer). Any other id, such as a real sensor, gives -1. The position must be below
        // zoneList's size, because each branch reads that position directly.
        CameraUtils.logDebug("d", "getItemViewType position: " + position + " item count: " + getItemCount());
        boolean isFooter = (zoneList != null && zoneList.size() > 0 &&
                zoneList.get(position).getZoneId() == -1);
        if (isFooter) {
            CameraUtils.logDebug("d", "return footer");
            return 0;
        } else if (zoneList != null && zoneList.size() > 0 &&
                zoneList.get(position).getZoneId() == -2) {
            return 4;
        } else if (zoneList != null && zoneList.size() > 0 &&
                zoneList.get(position).getZoneId() == -3) {
            CameraUtils.logDebug("d", "return other sensor header");
            return 3;
        } else if (zoneList != null && zoneList.size() > 0 &&
                zoneList.get(position).getZoneId() == -5) {
            return 5;
        } else if (zoneList != null && zoneList.size() > 0 &&
                (zoneList.get(position).getZoneId() == -6 ||
                        zoneList.get(position).getZoneId() == -7 ||
                        zoneList.get(position).getZoneId() == -8)) {
            return 6;

        } else if (zoneList != null && zoneList.size() > 0 &&
                zoneList.get(position).getZoneId() == -4) {
            CameraUtils.logDebug("d", "return position footer");
            return 2;
        } else {
            CameraUtils.logDebug("d", "return item");
            // -1 has no case in onCreateViewHolder, so it falls to the default sensor row layout.
            return -1;
        }
    }

    /**
     * Only sensor rows, the problem header and the section headers get data here. Bypassed
     * headers, name headers and footers are left as their layouts inflate them.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int titleRes;
        if (holder instanceof SensorViewHolder) {
            // Only logging. It still calls problemZones.size(), so problemZones must be non-null
            // whenever a sensor row is bound.
            StringBuilder builder = new StringBuilder()
                    .append("onBindViewHolder position: ").append(position)
                    .append(" mProblemSensorsList : ").append(problemZones.size())
                    .append(" mOtherSensorsList: ");
            DebugLog.appendList(otherZones, builder, "d");
            // Read without a null check, so every sensor row needs a status list.
            ArrayList<Integer> zoneStatusList = zoneList.get(position).zoneStatusList;
            // Code 1 makes the row bypassed, as the list places it. Without it, any of the status
            // codes 256, 16, 2, 8, 32 or 64 puts the row under faulted/troubled, and otherwise it
            // falls under others. For example, [1, 16] and [1] are bypassed and [16] is
            // faulted/troubled. The result also picks which unchecked set the zone joins and is
            // passed to the row's check listener.
            titleRes = zoneStatusList.contains(1) ? R.string.bypassed : !zoneStatusList.contains(256) &&
                    !zoneStatusList.contains(16) &&
                    !zoneStatusList.contains(2) &&
                    !zoneStatusList.contains(8) &&
                    !zoneStatusList.contains(32) &&
                    !zoneStatusList.contains(64) ? R.string.others : R.string.faulted_troubled;
            SensorViewHolder sensorViewHolder = (SensorViewHolder) holder;
            ZoneInfo zone = (zoneList.get(position).getZoneId() == -1 &&
                    zoneList.get(position).getZoneId() == -2 &&
                    zoneList.get(position).getZoneId() == -3 &&
                    zoneList.get(position).getZoneId() == -5 &&
                    zoneList.get(position).getZoneId() == -6 &&
                    zoneList.get(position).getZoneId() == -7 &&
                    zoneList.get(position).getZoneId() == -8) ? null :
                    zoneList.get(position);
            if (zone != null) {
                int zoneId = zone.getZoneId();
                CameraUtils.logDebug("d",
                        "zoneId:-" + zoneId + " ZoneStatus:- " + zone.getZoneStatus() + " canBeBypassed: " + zone.canBeBypassed());

                // A zone without authority shows the authority label and is disabled, which also
                // clears its checkbox and detaches its listener through setSensorRowEnabled.
                if (zone.hasAuthority) {
                    sensorViewHolder.authority.setVisibility(View.GONE);
                    // A selection-locked zone is disabled only while the select-all checkbox is
                    // shown; when selectAllHidden is true it stays selectable.
                    if (zone.selectionLocked && !selectAllHidden) {
                        setSensorRowEnabled(sensorViewHolder, false);
                    } else {
                        // Enabling also unchecks the box and detaches its listener, so a recycled
                        // holder starts from unchecked, and the steps below check it again only
                        // when the zone is tracked as selected.
                        setSensorRowEnabled(sensorViewHolder, true);
                        // restore the checkbox state of the row from the tracked selections
                        boolean isChecked = checkedIds.contains(zone.getZoneId()) || selectedFaultIds.contains(zone.getZoneId());

                        isChecked = isChecked || pendingCheckIds.contains(zone.getZoneId());

                        if (!isChecked) {
                            // A preselected zone counts as checked only when select-all is hidden
                            // and no set already holds it.
                            if (selectAllHidden && zone.isPreselected()) {
                                isChecked = true;
                            }
                        }

                        if (isChecked) {
                            CameraUtils.logDebug("d", "CHECKED");
                            // The listener is detached before setChecked so that checking the box
                            // from bound state does not fire a listener left from the zone this
                            // recycled holder showed before. The new listener is attached further
                            // down.
                            sensorViewHolder.selectCheckBox.setOnCheckedChangeListener(null);
                            sensorViewHolder.selectCheckBox.setChecked(true);
                        } else {
                            CameraUtils.logDebug("d", "UN-CHECKED");
                            // Unchecked faulted/troubled and bypassed zones are recorded in their
                            // own sets, while "others" rows join neither. This adapter only adds
                            // to these sets.
                            if (titleRes == R.string.faulted_troubled) {
                                faultedUncheckedIds.add(zone.getZoneId());
                            } else if (titleRes == R.string.bypassed) {
                                bypassedUncheckedIds.add(zone.getZoneId());
                            }
                        }
                    }
                } else {
                    sensorViewHolder.authority.setVisibility(View.VISIBLE);
                    setSensorRowEnabled(sensorViewHolder, false);
                }

                // Tapping anywhere on the row toggles the checkbox, which then fires the checked
                // listener as a direct tap would. Disabled rows ignore the tap.
                sensorViewHolder.rootLayout.setOnClickListener(v -> {
                    if (sensorViewHolder.selectCheckBox.isEnabled()) {
                        if (sensorViewHolder.selectCheckBox.isChecked()) {
                            sensorViewHolder.selectCheckBox.setChecked(false);
                        } else {
                            sensorViewHolder.selectCheckBox.setChecked(true);
                        }
                    }
                });

                // Attached only after the checked state has been restored, so restoring it does
                // not report a change. The zone id and section title are handed to the listener.
                sensorViewHolder.selectCheckBox.setOnCheckedChangeListener(new SensorCheckedChangeListener(this, zoneId, titleRes));
                sensorViewHolder.sensorNumber.setValidText(String.valueOf(zone.getZoneId()));

                // A null label, or the "partitions" feature being off, empties the name, and the
                // partition view is then hidden.
                String partitionName = CameraSettingsUtils.getPartitionLabel(zone.getPartitionId());

                if (partitionName == null || !SessionManager.isFeatureEnabled("partitions")) {
                    partitionName = "";
                }

                if (!partitionName.isEmpty()) {
                    sensorViewHolder.partitionName.setVisibility(View.VISIBLE);
                    sensorViewHolder.partitionName.setText(partitionName);
                } else {
                    sensorViewHolder.partitionName.setVisibility(View.GONE);
                }

                sensorViewHolder.sensorDesc.setValidText(zone.getDescription(context));

                // getStatusText must not return null here. The status text set in this step is
                // read again by the AC loss check below, so this step must come first.
                if (!zone.getStatusText().isEmpty()) {
                    sensorViewHolder.sensorStatus.setVisibility(View.VISIBLE);
                    sensorViewHolder.sensorStatus.setText(String.valueOf(zone.getStatusText()));
                } else {
                    sensorViewHolder.sensorStatus.setVisibility(View.GONE);
                    sensorViewHolder.sensorStatus.setText("");
                }

                // Battery image
                if (zone.getBatteryLevel() >= 0 && zone.getBatteryLevel() <= 5) {
                    sensorViewHolder.batteryImage.setVisibility(View.VISIBLE);
                    final int batteryImageId;
                    switch (zone.getBatteryLevel()) {
                        case 0:
                            batteryImageId = R.drawable.ic_grip_sensor_battery_1;
                            break;
                        case 1:
                            batteryImageId = R.drawable.ic_grip_sensor_battery_2;
                            break;
                        case 2:
                            batteryImageId = R.drawable.ic_grip_sensor_battery_3;
                            break;
                        case 3:
                            batteryImageId = R.drawable.ic_grip_sensor_battery_4;
                            break;
                        case 4:
                            batteryImageId = R.drawable.ic_grip_sensor_battery_5;
                            break;
                        case 5:
                            batteryImageId = R.drawable.ic_grip_sensor_battery_6;
                            break;
                        default:
                            batteryImageId = -1;
                    }
                    sensorViewHolder.batteryImage.setImageDrawable(ContextCompat.getDrawable(context, batteryImageId));
                } else {
                    sensorViewHolder.batteryImage.setVisibility(View.GONE);
                }
                // Signal Strength image
                if (zone.getSignalStrength() >= 0 && zone.getSignalStrength() <= 5) {
                    sensorViewHolder.signalImage.setVisibility(View.VISIBLE);
                    final int signalImageId;
                    switch (zone.getSignalStrength()) {
                        case 0:
                            signalImageId = R.drawable.ic_grip_sensor_signal_strength_0;
                            break;
                        case 1:
                            signalImageId = R.drawable.ic_grip_sensor_signal_strength_1;
                            break;
                        case 2:
                            signalImageId = R.drawable.ic_grip_sensor_signal_strength_2;
                            break;
                        case 3:
                            signalImageId = R.drawable.ic_grip_sensor_signal_strength_3;
                            break;
                        case 4:
                            signalImageId = R.drawable.ic_grip_sensor_signal_strength_4;
                            break;
                        case 5:
                            signalImageId = R.drawable.ic_grip_sensor_signal_strength_5;
                            break;
                        default:
                            signalImageId = -1;
                    }
                    sensorViewHolder.signalImage.setImageDrawable(ContextCompat.getDrawable(context, signalImageId));
                } else {
                    sensorViewHolder.signalImage.setVisibility(View.GONE);
                }

                // AC Loss image
                if (zone.getAdditionalInfo() != null && zone.getAdditionalInfo().getDeviceTypeLabel() != null) {
                    if ((zone.getAdditionalInfo().getDeviceTypeLabel().equals(context.getString(R.string.six_repeater)) &&
                            zone.getZoneStatus() == 128) ||
                            (!TextUtils.isEmpty(sensorViewHolder.sensorStatus.getText().toString()) &&
                                    sensorViewHolder.sensorStatus.getText().toString().contains(context.getString(R.string.ac_loss)))) {
                        sensorViewHolder.acLossImage.setVisibility(View.VISIBLE);
                    } else {
                        sensorViewHolder.acLossImage.setVisibility(View.GONE);
                    }
                } else {
                    sensorViewHolder.acLossImage.setVisibility(View.GONE);
                }

                /**
                 * Make the sensor description clickable when the zone has device details
                 */
                if (zone.getAdditionalInfo() != null && zone.getAdditionalInfo().getDetails() != null) {
                    ZoneAdditionalInfo info = zone.getAdditionalInfo();
                    // Rows with device details get link styling and a click handler. The else
                    // branch clears both, so a recycled holder does not keep the previous zone's
                    // link.
                    sensorViewHolder.sensorDesc.setTextAppearance(R.style.TCTextAppearance_Body_Link);
                    sensorViewHolder.sensorDesc.setOnClickListener(new SensorDetailClickListener(this, sensorViewHolder, info));

                } else {
                    sensorViewHolder.sensorDesc.setOnClickListener(null);
                    sensorViewHolder.sensorDesc.setTextAppearance(R.style.TCTextAppearance_Body);
                }
                if (!partitionName.isEmpty()) {
                    sensorViewHolder.partitionName.setVisibility(View.VISIBLE);
                }
            }
        } else if (holder instanceof ProblemHeaderViewHolder) {
            // The select-all checkbox is enabled only when two things hold. First, no scanned
            // problem zone's partition has an arm state that is a trouble code, an event code,
            // 10213, or 10126 to 10128. Second, some row in zoneList can be bypassed and has no
            // status code 1.
            boolean rippleForHeader = false;
            boolean isAlarmActive = false;
            boolean isSystemIssuePresent = false;
            boolean isEnrolledSystemPresent = false;
            boolean isBlockingState = false;
            Location l = SessionManager.getCurrentLocation();
            if (l != null) {
                SparseIntArray partitionMap = l.getPartitionArmMap();
                if (partitionMap != null) {
                    // The flags are overwritten on each pass, and the loop breaks on the first
                    // match, so after the loop they describe either that matching zone or the last
                    // zone checked.
                    for (int index = 0; index < problemZones.size(); index++) {
                        if (index != DEFAULT_INDEX) {
                            ZoneInfo zoneInfo = problemZones.get(index);
                            // SparseIntArray.get returns 0 for a partition with no entry, so an
                            // unmapped partition is tested as state 0.
                            int state = partitionMap.get(zoneInfo.getPartitionId());
                            isSystemIssuePresent = Collections.unmodifiableList(DeviceEventCodes.troubleCodes).contains(state);
                            isEnrolledSystemPresent = DeviceEventCodes.getEventCodes().contains(state);
                            isAlarmActive = (10213 == state);
                            isBlockingState = (10126 == state ||
                                    10127 == state || 10128 == state);
                            if (isSystemIssuePresent || isEnrolledSystemPresent || isAlarmActive || isBlockingState) {
                                break;
                            }
                        }
                    }
                }
            }

            ProblemHeaderViewHolder problemHeaderViewHolder = (ProblemHeaderViewHolder) holder;

            if (isSystemIssuePresent || isEnrolledSystemPresent || isAlarmActive || isBlockingState) {
                rippleForHeader = false;
            } else if ((zoneList != null && zoneList.size() != 0)) {
                for (ZoneInfo info : zoneList) {
                    // Rows whose status list already holds 1 are skipped, so a list in which every
                    // bypassable zone is already bypassed leaves select-all disabled.
                    if (info != null && info.canBeBypassed() && info.zoneStatusList != null && !info.zoneStatusList.contains(1)) {
                        rippleForHeader = true;
                        break;
                    }
                }
            }

            // When disabled, the checkbox keeps whatever checked state and listener it had from an
            // earlier bind.
            problemHeaderViewHolder.selectAllCheckBox.setEnabled(rippleForHeader);

            if (rippleForHeader) {
                // Detached before restoring the state, so binding does not run selectAllListener,
                // which would rewrite the fragment's selection and refresh the whole list.
                problemHeaderViewHolder.selectAllCheckBox.setOnCheckedChangeListener(null);
                problemHeaderViewHolder.selectAllCheckBox.setChecked(selectAllChecked);
                problemHeaderViewHolder.selectAllCheckBox.setOnCheckedChangeListener(selectAllListener);
            }
        } else if (holder instanceof HeaderViewHolder) {
            // When problemZones is non-empty, every section header reads "others". Otherwise -6
            // reads doors, -7 windows, -8 or -3 others, and any other id the sensor list title.
            // For example, with no problem zones, id -7 shows windows.
            int zoneId = zoneList.get(position).getZoneId();
            ((HeaderViewHolder) holder).headerText.setValidText(problemZones != null && problemZones.size() > 0 ?
                    context.getString(R.string.others) : zoneId == -6 ?
                    context.getString(R.string.doors) : zoneId == -7 ?
                    context.getString(R.string.windows) : zoneId == -8 ||
                    zoneId == -3 ? context.getString(R.string.others) :
                    context.getString(R.string.sensor_list));
        }
    }

    /**
     * Handles the select-all checkbox of the problem sensor header: selects every
     * selectable problem zone, or clears the selection, and refreshes the list.
     */
    public final CompoundButton.OnCheckedChangeListener selectAllListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            SensorListFragment fragment = (SensorListFragment) callback;
            String tag = SensorListFragment.LOG_TAG;
            StringBuilder builder = new StringBuilder("handleSelectAllClick: mProblemZonesList size: ");
            DebugLog.appendList(fragment.problemZonesList, builder, tag);
            ArrayList<ZoneInfo> list;
            // Checking adds every problem zone that is not selection-locked and whose id is not -1
            // to the fragment's existing selection. Unchecking, or a null problem list, clears the
            // whole selection.
            if (isChecked && (list = fragment.problemZonesList) != null) {
                for (ZoneInfo info : list) {
                    if (!info.selectionLocked && info.getZoneId() != -1) {
                        fragment.selectedZoneIds.add(info.getZoneId());
                    }
                }
            } else {
                fragment.selectedZoneIds.clear();
            }
            SensorListAdapter adapter = fragment.sensorListAdapter;
            // The fragment's adapter now holds the fragment's own set, so later changes to
            // selectedZoneIds show up on the next bind without being copied.
            adapter.checkedIds = fragment.selectedZoneIds;
            adapter.notifyDataSetChanged();
            fragment.onSelectionChanged();
            // Stored after notifyDataSetChanged, which only schedules the rebind. The rebound
            // problem header therefore still reads the new value.
            selectAllChecked = isChecked;
        }
    };

     /**
      * Enables or disables the controls of a sensor row and clears its checkbox.
      * The description always stays enabled.
      *
      * @param holder    The ViewHolder to modify.
      * @param isEnabled True to enable controls, false to disable.
      */
     public final void setSensorRowEnabled(SensorViewHolder holder, boolean isEnabled) {
         holder.selectCheckBox.setEnabled(isEnabled);
         holder.rootLayout.setEnabled(isEnabled);
         // The listener is detached before unchecking, so clearing the box does not report an
         // uncheck for the zone this holder showed before.
         holder.selectCheckBox.setOnCheckedChangeListener(null);
         holder.selectCheckBox.setChecked(false);
         holder.sensorNumber.setEnabled(isEnabled);
         holder.sensorDesc.setEnabled(true);
         holder.partitionName.setEnabled(isEnabled);
         holder.sensorStatus.setEnabled(isEnabled);
     }

    /**
     * Declares no methods. The adapter reaches the fragment by casting this to SensorListFragment.
     */
    public interface SensorListCallback {
    }


    /**
     * Holds no views; its layout is shown as inflated, and bind does not touch it.
     */
    public class BypassedHeaderViewHolder extends RecyclerView.ViewHolder {

        public BypassedHeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * ViewHolder for problem sensor header
     */

    public class ProblemHeaderViewHolder extends RecyclerView.ViewHolder {
        public final CheckBox selectAllCheckBox;


        public ProblemHeaderViewHolder(View itemView) {
            super(itemView);
            selectAllCheckBox = itemView.findViewById(R.id.problem_sensor_select_all_checkbox);
            // Visibility is fixed when the holder is created, so a later change to selectAllHidden
            // affects only new problem headers. The value must not be null here.
            selectAllCheckBox.setVisibility(selectAllHidden ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * ViewHolder for problem sensor header with SortBy Name
     */

    public class NameHeaderViewHolder extends RecyclerView.ViewHolder {
        public final TCTextView sortNameView;

        public NameHeaderViewHolder(View itemView) {
            super(itemView);
            sortNameView = itemView.findViewById(R.id.sensor_sort_name_text_view);
            if (sortMode == 3) {
                // Asks the fragment to show its name search field.
                sortNameView.setOnClickListener(v -> ((SensorListFragment) callback).showNameSearchEditText());
            }
        }
    }


    /**
     * ViewHolder for checking sensors.
     */
    public class SensorViewHolder extends RecyclerView.ViewHolder implements ItemTouchViewHolder {
        public final TCTextView sensorDesc;
        public final TCTextView sensorNumber;
        public final CheckBox selectCheckBox;
        public final TCTextView partitionName;
        public final ConstraintLayout rootLayout;
        public final TCTextView sensorStatus;
        public final TCTextView authority;
        public final ImageView batteryImage;
        public final ImageView signalImage;
        public final ImageView acLossImage;
        /**
         * Looks up every child view once, so bind can reuse them on each recycle.
         */
        public SensorViewHolder(View v) {
            super(v);

            sensorNumber = v.findViewById(R.id.sensor_number);
            partitionName = v.findViewById(R.id.partition_name);
            sensorDesc = v.findViewById(R.id.sensor_desc);
            selectCheckBox = v.findViewById(R.id.select_sensor_checkbox);
            rootLayout = v.findViewById(R.id.sensor_item_rootlayout);
            sensorStatus = v.findViewById(R.id.sensor_status);
            authority = v.findViewById(R.id.authority);

            batteryImage = v.findViewById(R.id.sensor_battery_image_view);
            signalImage = v.findViewById(R.id.sensor_signal_strength_image_view);
            acLossImage = v.findViewById(R.id.sensor_ac_loss_image_view);
        }

        @Override
        public void onItemSelected() {
            // Highlights the row in light gray while it is selected, and onItemClear resets it to
            // color 0, which is fully transparent.
            itemView.setBackgroundColor(Color.LTGRAY);
        }

        @Override
        public void onItemClear() {
            itemView.setBackgroundColor(0);
        }
    }

    /**
     * ViewHolder for the sensor list section headers
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final TCTextView headerText;

         public HeaderViewHolder(View itemView) {
            super(itemView);
            // Its text is set on each bind from the row's zone id and from problemZones.
            headerText = itemView.findViewById(R.id.sensor_layout_header_text_view);
        }
    }

    /**
     * 'FooterViewHolder' represents a footer item in the sensor list.
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds no views; the footer layout is shown as inflated.
         */
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }
   }
