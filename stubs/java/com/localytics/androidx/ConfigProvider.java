// Stand-in for a part of the Localytics SDK that the vendored sources under com/localytics/androidx
// lack: the SDK configuration and its options. Analytics are recorded in memory and dropped; nothing is sent.
package com.localytics.androidx;

import android.app.NotificationManager;

import java.util.HashMap;
import java.util.Map;

/**
 * The SDK's options, each a {@link ConfigKey} whose value is set through its mapper. Options set
 * before the SDK has created its instance wait in pendingOptions and are applied when it is
 * created.
 */
public class ConfigProvider {
    public static LiveLogger logger = LiveLogger.getInstance();
    public static ConfigProvider instance;
    public static final Map<String, Object> pendingOptions = new HashMap<>();
    public static final Map<String, ConfigKey> options = new HashMap<>();

    static {
        for (ConfigKey key : ConfigKey.values()) {
            options.put(key.key, key);
        }
    }

    /** An option: its "ll_" key, its value, and the mapper that turns a set value into it. */
    public enum ConfigKey {
        APP_KEY("ll_app_key", null, null),
        USE_HTTPS("ll_use_https", Boolean.TRUE, null),
        ANALYTICS_HOST("ll_analytics_host", "", null),
        PROFILES_HOST("ll_profiles_host", "", null),
        MANIFEST_HOST("ll_manifest_host", "", null),
        MESSAGING_HOST("ll_marketing_host", "", null),
        LOGUANA_HOST("ll_loguana_host", "", null),
        LOGUANA_PAIRING_HOST("ll_loguana_pairing_host", "", null),
        RPV_DEVICE_INFO_HOST("ll_rpv_device_info_host", "", null),
        RPV_DEVICE_EVENTS_HOST("ll_rpv_device_events_host", "", null),
        SESSION_TIMEOUT("ll_session_timeout_seconds", 15000L, new SessionTimeoutToMillis()),
        BAD_NETWORK_UPLOAD_INTERVAL("ll_bad_network_upload_interval_seconds", 0L, new SecondsToMillis()),
        DECENT_NETWORK_UPLOAD_INTERVAL("ll_decent_network_upload_interval_seconds", 0L, new SecondsToMillis2()),
        GREAT_NETWORK_UPLOAD_INTERVAL("ll_great_network_upload_interval_seconds", 0L, new SecondsToMillis3()),
        WIFI_UPLOAD_INTERVAL("ll_wifi_upload_interval_seconds", 0L, new SecondsToMillis4()),
        PUSH_CHANNEL_ID("ll_push_channel_id", "localytics_push", null),
        PUSH_CHANNEL_NAME("ll_push_channel_name", "Notifications", null),
        DEFAULT_PUSH_CHANNEL_DESCRIPTION("ll_push_channel_description", "", null),
        DEFAULT_PUSH_CHANNEL_PRIORITY("ll_push_channel_priority", NotificationManager.IMPORTANCE_DEFAULT, null),
        PLACES_CHANNEL_ID("ll_places_channel_id", "localytics_places", null),
        PLACES_CHANNEL_NAME("ll_places_channel_name", "Places", null),
        DEFAULT_PLACES_CHANNEL_DESCRIPTION("ll_places_channel_description", "", null),
        DEFAULT_PLACES_CHANNEL_PRIORITY("ll_places_channel_priority", NotificationManager.IMPORTANCE_DEFAULT, null),
        PUSH_TRACKING_ENABLED("ll_push_tracking_activity_enabled", Boolean.FALSE, null),
        FCM_ENABLED("ll_fcm_push_services_enabled", Boolean.FALSE, null),
        PLACES_ENABLED("ll_places_enabled", Boolean.FALSE, null),
        REFERRAL_RECEIVER_ENABLED("ll_referral_receiver_enabled", Boolean.FALSE, null),
        IGNORE_STANDARD_EVENT_CLV("ll_ignore_standard_event_clv", Boolean.FALSE, null),
        COLLECT_ADVERTISING_ID("ll_collect_adid", Boolean.FALSE, null),
        COLLECT_ANDROID_ID("ll_collect_android_id", Boolean.FALSE, null),
        MAX_MONITORING_REGIONS("ll_max_monitoring_regions", 0, null),
        REGION_THROTTLE_TIME("ll_region_throttle_time_seconds", 0L, new SecondsToMillis5()),
        MAX_REGION_DWELL_TIME("ll_max_region_dwell_time_seconds", 0L, new SecondsToMillisClamped()),
        MIN_REGION_DWELL_TIME("ll_min_region_dwell_time_seconds", 0L, new SecondsToMillisClamped()),
        LOCATION_UPDATE_INTERVAL("ll_location_update_interval_minutes", 0L, new MinutesToMillisClamped()),
        LOCATION_FASTEST_UPDATE_INTERVAL("ll_location_fastest_update_interval_minutes", 0L, new MinutesToMillisClamped()),
        LOCATION_MAX_WAIT_TIME("ll_location_max_wait_time_minutes", 0L, new MinutesToMillisClamped()),
        LOCATION_PRIORITY("ll_location_priority", 0, null),
        LIVE_LOGGING_ENABLED("ll_live_logging_enabled", Boolean.FALSE, null);

        public final String key;
        public final ValueMapper<Object, Object> mapper;
        public Object value;

        ConfigKey(String key, Object defaultValue, ValueMapper<Object, Object> mapper) {
            this.key = key;
            this.value = defaultValue;
            this.mapper = mapper;
        }

        /** Stores the value, mapped when the option has a mapper. */
        public synchronized void setValue(Object newValue) {
            value = mapper != null && newValue != null ? mapper.apply(newValue) : newValue;
        }
    }

    /** The instance, created on first use; options set before then are applied to it. */
    public static synchronized ConfigProvider getInstance() {
        if (instance == null) {
            instance = new ConfigProvider();
            for (Map.Entry<String, Object> pending : pendingOptions.entrySet()) {
                ConfigKey key = options.get(pending.getKey());
                if (key != null) {
                    key.setValue(pending.getValue());
                } else {
                    logger.log(6, "invalid key " + pending.getKey() + " passed to setOption()", null);
                }
            }
            pendingOptions.clear();
        }
        return instance;
    }

    public boolean isEnabled() {
        return SdkConfig.isEnabled();
    }

    public String getAppKey() {
        return (String) ConfigKey.APP_KEY.value;
    }

    public boolean isHttpsEnabled() {
        return (Boolean) ConfigKey.USE_HTTPS.value;
    }

    public String getAnalyticsHost() {
        return (String) ConfigKey.ANALYTICS_HOST.value;
    }

    public String getBaseUrl() {
        return SdkConfig.getScheme() + getAnalyticsHost();
    }

    public boolean isLiveLoggingEnabled() {
        return (Boolean) ConfigKey.LIVE_LOGGING_ENABLED.value;
    }

    public long getBadNetworkUploadInterval() {
        return (Long) ConfigKey.BAD_NETWORK_UPLOAD_INTERVAL.value;
    }

    public long getDecentNetworkUploadInterval() {
        return (Long) ConfigKey.DECENT_NETWORK_UPLOAD_INTERVAL.value;
    }

    public long getGreatNetworkUploadInterval() {
        return (Long) ConfigKey.GREAT_NETWORK_UPLOAD_INTERVAL.value;
    }

    public long getWifiUploadInterval() {
        return (Long) ConfigKey.WIFI_UPLOAD_INTERVAL.value;
    }

    public String getPushChannelId() {
        return (String) ConfigKey.PUSH_CHANNEL_ID.value;
    }

    public String getPushChannelName() {
        return (String) ConfigKey.PUSH_CHANNEL_NAME.value;
    }

    public String getPlacesChannelId() {
        return (String) ConfigKey.PLACES_CHANNEL_ID.value;
    }

    public String getPlacesChannelName() {
        return (String) ConfigKey.PLACES_CHANNEL_NAME.value;
    }

    public boolean isCollectAndroidId() {
        return (Boolean) ConfigKey.COLLECT_ANDROID_ID.value;
    }

    public long getMaxRegionDwellTime() {
        return (Long) ConfigKey.MAX_REGION_DWELL_TIME.value;
    }

    public long getMinRegionDwellTime() {
        return (Long) ConfigKey.MIN_REGION_DWELL_TIME.value;
    }
}
