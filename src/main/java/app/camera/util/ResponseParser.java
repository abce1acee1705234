/*
 * Turns raw server results into the response models callers receive. Sync results become a list of
 * device keys, and each matching location cached in SessionManager gets its sync status updated
 * along the way. Location lists become partition entries that carry each location id and copies of
 * its arming states. Connection status is either defaulted or forced to connected. Filter zones
 * are passed through into a response. Every method is static, and the only state they share is the
 * session's cached locations and flags.
 */
package app.camera.util;

import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.data.model.ConnectionStatus;
import com.caldeto.tc2.core.data.model.FilterZoneStatus;
import com.caldeto.tc2.core.data.model.Location;
import com.caldeto.tc2.core.data.model.Zones;
import com.caldeto.tc2.core.data.model.response.location.ConnectionStatusResponse;
import com.caldeto.tc2.core.data.model.response.location.LocationSyncStatusResponse;
import com.caldeto.tc2.core.data.model.response.sensors.FilterSensorListResponse;
import com.caldeto.tc2.home.data.model.response.ZoneInfo;
import com.caldeto.tc2.network.partition.Partitions;
import app.error.ApiException;
import app.location4.PartitionInfo;
import app.location4.LocationInfo;
import app.location4.LocationListResponse;
import app.location4.LocationResponse;
import panel.status.DeviceKey;
import panel.status.LocationSyncResult;
import panel.status.PanelStatusInfo;
import session.SessionManager;

import java.util.ArrayList;

public class ResponseParser {

    /**
     * Zero is also the literal code that parsePartitionList checks before it reads any location.
     */
    public static final int RESULT_SUCCESS;

    static {
        RESULT_SUCCESS = 0;
    }

    /**
     * Builds the sync status response and updates the sync status of each known location.
     */
    public static BaseResponseModel parseLocationSyncStatus(LocationSyncResult result) throws ApiException {
        // A null status list counts as failure: the result's code and data are thrown as an
        // ApiException rather than returned as an empty response.
        if (result.getStatusList() == null) {
            throw new ApiException(Integer.valueOf(result.getResultCode()), result.getResultData());
        } else {
            ArrayList<PanelStatusInfo> statusList = result.getStatusList();
            ArrayList<DeviceKey> deviceKeys = new ArrayList<DeviceKey>();
            for (PanelStatusInfo panelStatusInfo : statusList) {
                // The location id becomes a Long for the key here but an int for the session
                // lookup on the next line.
                deviceKeys.add(new DeviceKey(Long.valueOf(panelStatusInfo.getLocationId().longValue()), panelStatusInfo.getSyncStatus().intValue(), panelStatusInfo.getSyncStatusMessage()));
                Location location = SessionManager.getLocationById(panelStatusInfo.getLocationId().intValue());
                // Only locations already cached in the session are updated. Ids with no cached
                // location still appear in the returned device keys.
                if (location != null) {
                    location.setSyncStatus(panelStatusInfo.getSyncStatus());
                }
            }
            return new LocationSyncStatusResponse(deviceKeys);
        }
    }

    public static BaseResponseModel parsePartitionList(LocationListResponse listResponse) {
        LocationResponse response = new LocationResponse();
        ArrayList<PartitionInfo> locationInfoList = new ArrayList<PartitionInfo>();
        // A nonzero result code or a null list still yields a response, with an empty entry list
        // rather than an error.
        if (listResponse.getResultCode() == 0) {
            if (listResponse.getLocationBasicInfoList() != null) {
                for (LocationInfo locationInfo2 : listResponse.getLocationBasicInfoList()) {
                    PartitionInfo locationBasicInfo = new PartitionInfo();
                    // The location id, narrowed to int, is stored in the timestamp field.
                    locationBasicInfo.timestamp = locationInfo2.getLocationId().intValue();
                    ArrayList<Partitions> partitionLists = new ArrayList<Partitions>();
                    // Partitions are assigned only when both the metadata and its partition list
                    // exist. Otherwise the field keeps whatever PartitionInfo's constructor gave
                    // it.
                    if (locationInfo2.getPanelMetadataAndStatus() != null && locationInfo2.getPanelMetadataAndStatus().getPartitions() != null) {
                        for (Partitions partitions : locationInfo2.getPanelMetadataAndStatus().getPartitions()) {
                            // Each copy carries only the arming state and partition id, so any
                            // other fields of the source partition are left out.
                            Partitions tempPartitions = new Partitions();
                            tempPartitions.setArmingState(partitions.getArmingState());
                            tempPartitions.setPartitionId(partitions.getPartitionId());
                            partitionLists.add(tempPartitions);
                        }
                        locationBasicInfo.partitions = partitionLists;
                    }
                    locationInfoList.add(locationBasicInfo);
                }
            }
        }

        response.locationEntries = locationInfoList;
        return response;
    }


    public static ConnectionStatusResponse parseConnectionStatus(ConnectionStatus connectionStatus, long timestamp) {

        // A missing status or missing connection info yields a fresh status marked connected, so
        // callers never get null connection info.
        if (connectionStatus == null || connectionStatus.panelConnectionInfo == null) {
            ConnectionStatus newStatus = new ConnectionStatus();
            newStatus.setPanelConnectionInfo(new ConnectionStatus.PanelConnectionInfo());
            newStatus.panelConnectionInfo.setConnected(true);
            return new ConnectionStatusResponse(newStatus, timestamp);
        }

        // Unless the session flag "panel_connected" is set, the caller's own status object is
        // overwritten to connected. The log line records the value from before the override.
        if (!SessionManager.hasFlag("panel_connected")) {
            CameraUtils.logDebug("j", "on parseConnectionStatus Isconnected :" + connectionStatus.panelConnectionInfo.isConnected());
            connectionStatus.panelConnectionInfo.setConnected(true);
        }
        return new ConnectionStatusResponse(connectionStatus, timestamp);
    }


    public static FilterSensorListResponse parseFilterSensorList(FilterZoneStatus filterZoneStatus) {
        Zones zones = filterZoneStatus.getZones();
        // A null or empty zone list skips the loop, and zones, possibly null, is wrapped
        // unchanged.
        if (zones != null && zones.getZoneList() != null && zones.getZoneList().size() > 0) {
            for (ZoneInfo zoneInfo : zones.getZoneList()) {
                // Each zone's value is passed back through its own setter.
                zoneInfo.setZoneValue(zoneInfo.getZoneValue());
            }
        }
        return new FilterSensorListResponse(zones);
    }
}
