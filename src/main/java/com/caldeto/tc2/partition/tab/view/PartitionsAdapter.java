/*
 * Feeds a RecyclerView with one PartitionHomeFrameLayout row per partition item, and builds each
 * row in code at full width and content height. When a row is bound, its partition's zone list is
 * looked up in the sparse map by the item's primaryId. That list is handed to the row together
 * with the row's position, the bypass flag and the adapter itself as action listener. Every action
 * a row reports is passed unchanged to the listener given at construction, so the adapter adds no
 * logic between the row buttons and that listener.
 */
package com.caldeto.tc2.partition.tab.view;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caldeto.tc2.home.data.model.response.ZoneInfo;

import java.util.ArrayList;
import java.util.List;

import app.alarm.labels.EnumLabels;
import app.camera.util.CameraUtils;
import zonedata.BaseItem;

public class PartitionsAdapter extends RecyclerView.Adapter implements PartitionHomeFrameLayout.PartitionActionListener {
    public final Context context;
    public final List<BaseItem> partitions;
    public final PartitionHomeFrameLayout.PartitionActionListener listener;
    /**
     * Keyed by partition primaryId and read on every bind, so a replaced map takes effect only for
     * rows bound after the change.
     */
    public SparseArray<ArrayList<ZoneInfo>> zoneMap;
    /**
     * Read only at bind time and handed to each row, so changing it alone does not redraw rows
     * already on screen.
     */
    public boolean bypassEnabled;

    public PartitionsAdapter(Context context, List<BaseItem> partitions, SparseArray<ArrayList<ZoneInfo>> zoneMap, PartitionHomeFrameLayout.PartitionActionListener listener) {
        this.context = context;
        this.partitions = partitions;
        this.zoneMap = zoneMap;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are created in code rather than inflated, so viewType is ignored and every row has
        // the same layout.
        PartitionHomeFrameLayout frameLayout = new PartitionHomeFrameLayout(context);
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new PartitionViewHolder(frameLayout, null);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PartitionViewHolder viewHolder = (PartitionViewHolder) holder;
        BaseItem partition = partitions.get(position);
        ArrayList<ZoneInfo> zones = zoneMap.get(partition.primaryId);
        // Substitutes an empty list so the row never receives null, for example for a partition
        // whose primaryId has no entry in zoneMap.
        zones = null == zones ? new ArrayList<>() : zones;
        // Passing this adapter rather than the outer listener routes every row action through the
        // forwarding methods below.
        viewHolder.frameLayout.setPartition(partition, zones, position, this, bypassEnabled);
    }

    @Override
    public int getItemCount() {
        return partitions.size();
    }

    @Override
    public void disarm(int position) {
        listener.disarm(position);
    }

    @Override
    public void armAway(int position) {
        listener.armAway(position);
    }

    @Override
    public void armStay(int position) {
        listener.armStay(position);
    }

    @Override
    public void armNightStay(int position) {
        listener.armNightStay(position);
    }

    @Override
    public void clearAlarm(int position, boolean silence, int alarmState) {
        // Only this action logs its position before forwarding; the others forward without
        // logging.
        CameraUtils.logDebug("b", "Fata:Adapter Position" +position);
        listener.clearAlarm(position, silence, alarmState);
    }

    @Override
    public void showSensorIssues(BaseItem item, int alarmState) {
        listener.showSensorIssues(item, alarmState);
    }

    @Override
    public void onSensorClicked(BaseItem item) {
        listener.onSensorClicked(item);
    }

    @Override
    public void acknowledgeError(int position) {
        listener.acknowledgeError(position);
    }

    @Override
    public void showErrorLearnMore(int position) {
        listener.showErrorLearnMore(position);
    }

    @Override
    public void showHelp(String helpNumber) {
        listener.showHelp(helpNumber);
    }

    /**
     * The view is always the PartitionHomeFrameLayout made in onCreateViewHolder, so the cast
     * holds; the labels argument is not stored.
     */
    public class PartitionViewHolder extends RecyclerView.ViewHolder {
        public final PartitionHomeFrameLayout frameLayout;

        public PartitionViewHolder(@NonNull View itemView, EnumLabels labels) {
            super(itemView);
            this.frameLayout = (PartitionHomeFrameLayout) itemView;
        }
    }
}
