package com.caldeto.tc2.core.data.model;

import java.util.HashMap;
import java.util.Map;

/**
 * The module flags of one location, as the service sends them in LocationModuleFlags:
 * "Key=Value" pairs separated by commas, e.g. "TemperatureUnits=F,GeofenceStatus=0".
 */
public class LocationModuleFlags {
    public static final String TEMPERATURE_UNITS = "TemperatureUnits";
    public static final String GEOFENCE_STATUS = "GeofenceStatus";
    public static final String VIDEO_SERVICE_ENABLED = "VideoServiceEnabled";
    public static final String WIFI_DOORBELL_ENABLED = "WiFiDoorBellEnabled";
    public static final String IS_EMEA_LOCATION = "IsEMEALocation";
    public static final String SECURITY = "Security";
    public static final String SMART_ACTION = "SmartAction";
    public static final String CAMERA_PARTITION_FTUE = "CameraPartitionFTUE";
    public static final String TIMEZONE_OFFSET = "TimezoneOffset";
    public static final String HOME_CARD_UPDATED_TIMESTAMP = "HomeCardUpdatedTimestamp";
    public static final String MASTER_USER_CODE_SYNC_REQUIRED = "MasterUserCodeSyncRequired";
    public static final String MONITORING_TYPE = "MonitoringType";

    private final Map<String, String> values = new HashMap<>();

    /** Parses the flags text; null or empty text gives no flags. */
    public LocationModuleFlags(String flags) {
        if (flags != null) {
            for (String pair : flags.split(",")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    values.put(pair.substring(0, equals).trim(), pair.substring(equals + 1).trim());
                }
            }
        }
    }

    public String getValue(String key) {
        return values.get(key);
    }

    public void setValue(String key, String value) {
        values.put(key, value);
    }

    /** "1" or "True" (any case) counts as set. */
    public boolean isEnabled(String key) {
        String value = values.get(key);
        return value != null && (value.equals("1") || value.equalsIgnoreCase("true"));
    }

    private int intValue(String key, int fallback) {
        try {
            return Integer.parseInt(values.get(key));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** 0 for Celsius ("C"), 1 for Fahrenheit (any other or no value). */
    public int getTemperatureUnits() {
        return "C".equalsIgnoreCase(values.get(TEMPERATURE_UNITS)) ? 0 : 1;
    }

    /** The geofence state of the location (0 none set up); 0 when absent. */
    public Integer getGeofenceStatusForLocation() {
        return intValue(GEOFENCE_STATUS, 0);
    }

    public boolean isVideoServiceEnabled() {
        return isEnabled(VIDEO_SERVICE_ENABLED);
    }

    public boolean isWifiDoorBellEnabled() {
        return isEnabled(WIFI_DOORBELL_ENABLED);
    }

    public boolean isEMEALocation() {
        return isEnabled(IS_EMEA_LOCATION);
    }

    /** The location has a security system (absent means it has). */
    public boolean isSecurity() {
        return !values.containsKey(SECURITY) || isEnabled(SECURITY);
    }

    public boolean isSmartAction() {
        return isEnabled(SMART_ACTION);
    }

    public boolean isCameraPartitionFtueShown() {
        return isEnabled(CAMERA_PARTITION_FTUE);
    }

    public void setCameraPartitionFtueShown(boolean shown) {
        values.put(CAMERA_PARTITION_FTUE, shown ? "1" : "0");
    }

    /** The location's offset from UTC in hours (5.5 for UTC+5:30); 0 when absent. */
    public float getTimezoneOffSet() {
        try {
            return Float.parseFloat(values.get(TIMEZONE_OFFSET));
        } catch (NullPointerException | NumberFormatException e) {
            return 0f;
        }
    }

    public String getHomeCardUpdatedTimestamp() {
        return values.get(HOME_CARD_UPDATED_TIMESTAMP);
    }

    public void setHomeCardUpdatedTimestamp(String timestamp) {
        values.put(HOME_CARD_UPDATED_TIMESTAMP, timestamp);
    }

    /** 1 when the master user code must be synced, 2 while a sync runs; 0 otherwise. */
    public int getMasterUserCodeSyncRequired() {
        return intValue(MASTER_USER_CODE_SYNC_REQUIRED, 0);
    }

    /** 0 self monitored, 1 professionally monitored, -1 when absent. */
    public int getMonitoringType() {
        return intValue(MONITORING_TYPE, -1);
    }
}
