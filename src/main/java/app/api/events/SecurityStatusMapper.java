/*
 * Builds API response models for panel status and zone lists, both returned typed as
 * BaseResponseModel. buildStatusResponse turns each present nullable flag of the panel status into
 * a numeric code and attaches the panel's events through EventRecordMapper.toEventRecords.
 * buildZonesResponse copies each zone's id, status and partition into a ZoneInfo entry, and
 * attaches events only when there are no zones.
 */
package app.api.events;

import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.home.data.model.response.ZoneInfo;

import event.EventRecord2;

import java.util.ArrayList;
import java.util.List;

import data.response.PanelStatusResponse;
import data.response.ZoneListResponse;

import panel.status2.FlagStatus;

import app.camera.util.CameraUtils;

import alarm.status.model.Zone;

/**
 * Maps panel status and zone entities to API responses.
 */

public class SecurityStatusMapper extends ApiMapperBase {

    public static final String TAG = SecurityStatusMapper.class.getSimpleName();

    public static BaseResponseModel buildStatusResponse(FlagStatus statusEntity) {
        PanelStatusResponse response = new PanelStatusResponse();

        // Each flag maps to 1 when true and 2 when false; unset flags are left untouched
        if (statusEntity.getObjectType().getFlags().getAcLoss() != null) {
            response.isInACLoss = (statusEntity.getObjectType().getFlags().getAcLoss() ? 1 : 2);
        }
        if (statusEntity.getObjectType().getFlags().getArmingMode() != null) {
            response.armingMode = (statusEntity.getObjectType().getFlags().getArmingMode() ? 1 : 2);
        }
        if (statusEntity.getObjectType().getFlags().getPanelType() != null) {
            response.panelType = (statusEntity.getObjectType().getFlags().getPanelType() ? 1 : 2);
        }
        if (statusEntity.getObjectType().getFlags().getTrouble() != null) {
            response.trouble = (statusEntity.getObjectType().getFlags().getTrouble() ? 1 : 2);
        }
        if (statusEntity.getObjectType().getFlags().getStatus() != null) {
            response.status = statusEntity.getObjectType().getFlags().getStatus() ? 1 : 2;
        }

        // add all the events
        response.setEventRecordArrayList(EventRecordMapper.toEventRecords(statusEntity.getObjectType().getEvents()));

        return response;
    }

    public static BaseResponseModel buildZonesResponse(List<Zone> list, List<EventRecord2> events) {
        ZoneListResponse response = new ZoneListResponse();

        ArrayList<ZoneInfo> zoneList = new ArrayList<>();
        // A null zone list and an empty one are handled the same way.
        if (null == list || list.isEmpty()) {
            // set an empty list of zones in this response
            response.zoneInfos = zoneList;
        } else {
            for (Zone entity : list) {
                ZoneInfo zone = new ZoneInfo(entity.getZoneId(), entity.getZoneStatus());
                zone.setPartitionId(entity.getPartitionId());
                zoneList.add(zone);
            }
            response.zoneInfos = zoneList;
            // With at least one zone the method returns here, so the events argument is not
            // attached and nothing is logged.
            return response;
        }

        // Reached only for a null or empty zone list: the response then carries an empty zone
        // list, the mapped events and a debug log line.
        response.setEventRecordArrayList(EventRecordMapper.toEventRecords(events));
        CameraUtils.logDebug(TAG, "Unexpected value received, not processing the response.");

        return response;
    }
}
