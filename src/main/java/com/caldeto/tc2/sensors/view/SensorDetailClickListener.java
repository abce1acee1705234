/*
 * Opens a SensorDetailDialogFragment for a clicked sensor row. On click it reads the title,
 * partition name and status from the view holder's text views, and the other fields from the
 * zone's ZoneAdditionalInfo. It checks that no value is null, packs all of them into an argument
 * Bundle, and shows the dialog from the host activity's fragment manager. The adapter's callback
 * must be a SensorListFragment that is attached to an activity.
 */
package com.caldeto.tc2.sensors.view;

import android.os.Bundle;
import android.view.View;

import com.caldeto.tc2.home.data.model.response.ZoneAdditionalInfo;

import java.util.Objects;

import sensor.SensorDetailDialogFragment;
import kotlin.jvm.internal.Intrinsics;

public final class SensorDetailClickListener implements View.OnClickListener {
    /**
     * View holder of the clicked row. Its current texts, not a model object, supply the title,
     * partition and status.
     */
    public final SensorListAdapter.SensorViewHolder holder;
    public final SensorListAdapter owner;
    public final ZoneAdditionalInfo zone;

    @Override
    public final void onClick(View view) {
        SensorListAdapter sensorListAdapter = this.owner;
        SensorListAdapter.SensorViewHolder sensorViewHolder = this.holder;
        ZoneAdditionalInfo zoneAdditionalInfo = this.zone;
        SensorListAdapter.SensorListCallback sensorListCallback = sensorListAdapter.callback;
        // title and zoneDesc1 are both read from sensorDesc, so the dialog receives the same text
        // under two keys.
        String title = sensorViewHolder.sensorDesc.getText().toString();
        String partitionName = sensorViewHolder.partitionName.getText().toString();
        String status = sensorViewHolder.sensorStatus.getText().toString();
        String deviceType = zoneAdditionalInfo.getDeviceTypeLabel();
        String serialNumber = zoneAdditionalInfo.getSerialNumber();
        String loopNumber = zoneAdditionalInfo.getLoopNumber();
        String zoneDesc1 = sensorViewHolder.sensorDesc.getText().toString();
        String responseType = zoneAdditionalInfo.getResponseType();
        String alarmReport = zoneAdditionalInfo.getAlarmReport();
        String supervision = zoneAdditionalInfo.getSupervision();
        String chime = zoneAdditionalInfo.getChime();
        SensorListFragment sensorListFragment = (SensorListFragment) sensorListCallback;
        Objects.requireNonNull(sensorListFragment);
        SensorDetailDialogFragment sensorDetailDialogFragment = new SensorDetailDialogFragment();
        // Each checkNotNullParameter throws when its value is null. A zone with any missing
        // detail, such as a null serial number, therefore fails the click instead of opening the
        // dialog.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(partitionName, "partitionName");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        Intrinsics.checkNotNullParameter(serialNumber, "serialNumber");
        Intrinsics.checkNotNullParameter(loopNumber, "loopNumber");
        Intrinsics.checkNotNullParameter(zoneDesc1, "zoneDesc1");
        Intrinsics.checkNotNullParameter(responseType, "responseType");
        Intrinsics.checkNotNullParameter(alarmReport, "alarmReport");
        Intrinsics.checkNotNullParameter(supervision, "supervision");
        Intrinsics.checkNotNullParameter(chime, "chime");
        // The keys are fixed strings, and loopnumber is written without the underscore used by the
        // other multi-word keys.
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("partition_name", partitionName);
        bundle.putString("status", status);
        bundle.putString("device_type", deviceType);
        bundle.putString("serial_number", serialNumber);
        bundle.putString("loopnumber", loopNumber);
        bundle.putString("zone_desc1", zoneDesc1);
        bundle.putString("response_type", responseType);
        bundle.putString("supervision", supervision);
        bundle.putString("alarm_report", alarmReport);
        bundle.putString("chime", chime);
        sensorDetailDialogFragment.setArguments(bundle);
        // getActivity() must be non-null when the row is clicked. The dialog is shown with the tag
        // "sensor_detail_dialog_fragment".
        Objects.requireNonNull(sensorListFragment.getActivity());
        sensorDetailDialogFragment.show(sensorListFragment.getActivity().getSupportFragmentManager(), "sensor_detail_dialog_fragment");
    }

    public SensorDetailClickListener(SensorListAdapter sensorListAdapter, SensorListAdapter.SensorViewHolder sensorViewHolder, ZoneAdditionalInfo zoneAdditionalInfo) {
        this.owner = sensorListAdapter;
        this.holder = sensorViewHolder;
        this.zone = zoneAdditionalInfo;
    }
}
