package session;

import android.content.Context;
import android.util.LongSparseArray;
import android.util.SparseIntArray;

import com.caldeto.tc2.core.data.model.Device;
import com.caldeto.tc2.core.data.model.DeviceFlags;
import com.caldeto.tc2.core.data.model.Location;
import com.caldeto.tc2.core.data.model.LocationModuleFlags;
import com.caldeto.tc2.core.data.model.Locations;
import com.caldeto.tc2.core.data.model.ModuleFlags;
import com.caldeto.tc2.core.data.model.UserInfo;
import com.caldeto.tc2.core.utils.AppContextHolder;
import com.caldeto.tc2.core.utils.PreferencesUtils;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Properties;

import app.analytics.AnalyticsTagger;
import app.camera.util.CameraUtils;
import app.session2.CommonCache;

/**
 * The signed-in session as the screens see it: the user's locations (kept in CommonCache), the
 * location being worked with and its devices, and the features that the app build, the session
 * and the location switch on.
 *
 * Features are looked up by name: the app's own switches in ConfigFlags.properties first (known
 * before any login, such as test_drive), then the location's modules and devices, the location's
 * module flags, the session's module flags and the user's feature list.
 */
public final class SessionManager {
    private static final String TAG = "SessionManager";
    private static final String CONFIG_FLAGS_ASSET = "ConfigFlags.properties";
    private static final int DEFAULT_USER_CODE_LENGTH = 4;

    private static Properties appFeatures;

    private SessionManager() {
    }

    // ---------------------------------------------------------------------------------------
    // Locations

    /**
     * Replaces the session's locations, in the given order. The selected location stays when it is
     * still among them; otherwise the first location becomes the selected one.
     */
    public static synchronized void setLocations(ArrayList<Location> locations) {
        CommonCache cache = CommonCache.getInstance();
        Locations previous = cache.locations;
        Locations updated = new Locations(locations);
        long selected = previous != null ? previous.selectedLocationId : -1L;
        if (updated.get(selected) == null) {
            selected = updated.list.isEmpty() ? -1L : updated.list.get(0).getLocationID();
        }
        updated.selectedLocationId = selected;
        cache.locations = updated;
    }

    /** Same as setLocations. */
    public static void setAvailableLocations(ArrayList<Location> locations) {
        setLocations(locations);
    }

    /** The locations in display order, or null when none are loaded. */
    public static ArrayList<Location> getLocationList() {
        Locations locations = CommonCache.getInstance().locations;
        return locations == null ? null : locations.list;
    }

    /** The locations by id, or null when none are loaded. */
    public static LongSparseArray<Location> getLocations() {
        Locations locations = CommonCache.getInstance().locations;
        return locations == null ? null : locations.byId;
    }

    public static LongSparseArray<Location> getLocationsArray() {
        return getLocations();
    }

    public static LongSparseArray<Location> getLocationMap() {
        return getLocations();
    }

    public static LongSparseArray<Location> getLocationsMap() {
        return getLocations();
    }

    public static LongSparseArray<Location> getSessionLocations() {
        return getLocations();
    }

    /**
     * The locations ordered by how often the user picked them, most picked first; locations with
     * the same count keep their order. A count missing from selectCounts is read from the
     * preference stored under the location id. Null when no locations are loaded.
     */
    public static ArrayList<Location> getSortedLocations(Context context, LongSparseArray<Integer> selectCounts) {
        ArrayList<Location> current = getLocationList();
        if (current == null) {
            return null;
        }
        final LongSparseArray<Integer> counts = new LongSparseArray<>();
        for (Location location : current) {
            long id = location.getLocationID();
            Integer count = selectCounts != null ? selectCounts.get(id) : null;
            if (count == null && context != null) {
                count = PreferencesUtils.getIntPreference(String.valueOf(id), context);
            }
            counts.put(id, count == null ? 0 : count);
        }
        ArrayList<Location> sorted = new ArrayList<>(current);
        Collections.sort(sorted, new Comparator<Location>() {
            @Override
            public int compare(Location first, Location second) {
                return Integer.compare(counts.get(second.getLocationID()), counts.get(first.getLocationID()));
            }
        });
        return sorted;
    }

    /** The locations in the order the server lists them (for a restore of that order); null when none are loaded. */
    public static ArrayList<Location> getOrderedLocations(Context context, LongSparseArray<Integer> selectCounts) {
        ArrayList<Location> server = CommonCache.getInstance().serverLocations;
        return server == null ? null : new ArrayList<>(server);
    }

    public static ArrayList<Location> buildAvailableLocations(Context context, LongSparseArray<Integer> selectCounts) {
        return getSortedLocations(context, selectCounts);
    }

    public static Location getLocation(long locationId) {
        Locations locations = CommonCache.getInstance().locations;
        return locations == null ? null : locations.get(locationId);
    }

    public static Location getLocationById(long locationId) {
        return getLocation(locationId);
    }

    /** The location the user is working with, or null before the locations are loaded. */
    public static Location getCurrentLocation() {
        Locations locations = CommonCache.getInstance().locations;
        return locations == null ? null : locations.getSelected();
    }

    public static Location getSelectedLocation() {
        return getCurrentLocation();
    }

    public static Location getLocation() {
        return getCurrentLocation();
    }

    public static Location currentLocation() {
        return getCurrentLocation();
    }

    public static synchronized void setSelectedLocationId(long locationId) {
        Locations locations = CommonCache.getInstance().locations;
        if (locations != null) {
            locations.selectedLocationId = locationId;
        }
    }

    /** The id of the selected location, -1 while none is selected. */
    public static long getSelectedLocationId() {
        Locations locations = CommonCache.getInstance().locations;
        return locations == null ? -1L : locations.selectedLocationId;
    }

    public static long getLocationId() {
        return getSelectedLocationId();
    }

    public static long getCurrentLocationId() {
        return getSelectedLocationId();
    }

    public static long getCurrentLocationKey() {
        return getSelectedLocationId();
    }

    public static long getDefaultLocationId() {
        return getSelectedLocationId();
    }

    public static long getUserId() {
        return getSelectedLocationId();
    }

    public static Long getSessionId() {
        return getSelectedLocationId();
    }

    /** The account of the selected location, 0 when none is selected. */
    public static long getAccountId() {
        Location location = getCurrentLocation();
        return location == null ? 0L : location.getAccountId();
    }

    public static int getTimeZoneId() {
        Location location = getCurrentLocation();
        return location == null ? 0 : location.getTimeZoneId();
    }

    public static int getTimezoneId() {
        return getTimeZoneId();
    }

    /** The selected location's offset from UTC in milliseconds. */
    public static long getTimeOffset() {
        LocationModuleFlags flags = getLocationFlags();
        return flags == null ? 0L : (long) (flags.getTimezoneOffSet() * 3600000f);
    }

    public static void setSyncStatus(int syncStatus) {
        Location location = getCurrentLocation();
        if (location != null) {
            location.setSyncStatus(syncStatus);
        }
    }

    /** Records whether the user manages the partitions of the selected location's panel. */
    public static void setPartitionManagerAuthority(boolean isPartitionManager) {
        Location location = getCurrentLocation();
        if (location != null) {
            location.setPartitionManager(isPartitionManager);
        }
    }

    /** Sets the geofence state of the selected location. */
    public static void setGeofenceState(int state) {
        setGeofenceStatus(getSelectedLocationId(), state);
    }

    /** Sets the geofence state of a location (its GeofenceStatus module flag). */
    public static void setGeofenceStatus(long locationId, int state) {
        Location location = getLocation(locationId);
        if (location != null && location.getLocationModuleFlags() != null) {
            location.getLocationModuleFlags().setValue(LocationModuleFlags.GEOFENCE_STATUS, String.valueOf(state));
        }
    }

    public static void setLocationStatus(long locationId, int state) {
        setGeofenceStatus(locationId, state);
    }

    // ---------------------------------------------------------------------------------------
    // Devices of the selected location

    private static Device getDevice(int deviceClassId) {
        Location location = getCurrentLocation();
        return location == null ? null : location.getDeviceFromDeviceClass(deviceClassId);
    }

    /** The flags of the selected location's security panel, or null without one. */
    public static DeviceFlags getSecurityDeviceFlags() {
        Device device = getDevice(Location.SECURITY_CLASS_ID);
        return device == null ? null : device.getDeviceFlags();
    }

    /** The id of the selected location's security panel, 0 without one. */
    public static long getSecurityDeviceId() {
        Device device = getDevice(Location.SECURITY_CLASS_ID);
        return device == null ? 0L : device.getDeviceID();
    }

    public static long getDeviceId() {
        return getSecurityDeviceId();
    }

    public static long getPanelDeviceId() {
        return getSecurityDeviceId();
    }

    /** The resource the partition status is read for: the selected location. */
    public static long getResourceId() {
        return getLocationId();
    }

    public static int getSelectedSecurityDeviceId() {
        return (int) getSecurityDeviceId();
    }

    /** The id of the selected location's automation gateway, 0 without one. */
    public static long getAutomationDeviceId() {
        Device device = getDevice(Location.AUTOMATION_CLASS_ID);
        return device == null ? 0L : device.getDeviceID();
    }

    /** True when the selected location has no devices at all. */
    public static boolean isNoDeviceLocation() {
        Location location = getCurrentLocation();
        return location == null || location.getDeviceList() == null || location.getDeviceList().isEmpty();
    }

    public static boolean shouldHideFab() {
        return isNoDeviceLocation();
    }

    /** The arming state last recorded for a partition of the selected location, 0 when unknown. */
    public static int getPartitionStatus(int partitionId) {
        Location location = getCurrentLocation();
        SparseIntArray armMap = location == null ? null : location.getPartitionArmMap();
        return armMap == null ? 0 : armMap.get(partitionId);
    }

    public static int getPartitionArmState(int partitionId) {
        return getPartitionStatus(partitionId);
    }

    // ---------------------------------------------------------------------------------------
    // Security panel behaviour, from the panel's device flags

    /** The panel asks for a user code before arming or disarming. */
    public static boolean isUserCodeRequired() {
        DeviceFlags flags = getSecurityDeviceFlags();
        return flags != null && flags.isPromptForUserCode();
    }

    public static boolean isKeypadRequired() {
        return isUserCodeRequired();
    }

    public static boolean isKeypadCodeRequired() {
        return isUserCodeRequired();
    }

    public static boolean requiresUserCode() {
        return isUserCodeRequired();
    }

    public static boolean isSecurityCodeRequired() {
        return isUserCodeRequired();
    }

    public static boolean isInstallerCodeRequired() {
        DeviceFlags flags = getSecurityDeviceFlags();
        return flags != null && flags.isPromptForInstallerCode();
    }

    /** The number of digits of a user code on the panel (4 when the panel does not say). */
    public static int getUserCodeLength() {
        DeviceFlags flags = getSecurityDeviceFlags();
        return flags == null || flags.getUserCodeLength() <= 0 ? DEFAULT_USER_CODE_LENGTH : flags.getUserCodeLength();
    }

    public static int getSecurityCodeLength() {
        return getUserCodeLength();
    }

    /**
     * A user code as the keypad took it, for a form field: the keypad takes exactly the code
     * length, so the leading zeros the int dropped are put back; -1 (no code) stays as it is.
     */
    public static String formatUserCode(int userCode) {
        return userCode < 0 ? String.valueOf(userCode) : String.format(java.util.Locale.US, "%0" + getUserCodeLength() + "d", userCode);
    }

    public static boolean isCalCapable() {
        DeviceFlags flags = getSecurityDeviceFlags();
        return flags != null && flags.isCalCapable();
    }

    public static boolean isCalPanel() {
        return isCalCapable();
    }

    public static boolean isDscPanel() {
        DeviceFlags flags = getSecurityDeviceFlags();
        return flags != null && flags.isHighEndPanel();
    }

    public static boolean isConnectedPanel() {
        DeviceFlags flags = getSecurityDeviceFlags();
        return flags != null && flags.isConnectedPanel();
    }

    public static boolean isPanelStatusSupported() {
        return isConnectedPanel();
    }

    public static boolean isPanelStatusEnabled() {
        return isConnectedPanel();
    }

    public static boolean isPanelInfoSupported() {
        return isConnectedPanel();
    }

    /** Zones of a connected panel can be bypassed only when the panel reports them bypassable. */
    public static boolean isBypassRestricted() {
        return isConnectedPanel();
    }

    public static boolean isDoubleDisarmEnabled() {
        DeviceFlags flags = getSecurityDeviceFlags();
        return flags != null && flags.shouldSendDoubleDisarm();
    }

    public static boolean isClearRetryEnabled() {
        DeviceFlags flags = getSecurityDeviceFlags();
        return flags != null && flags.isCompetitorClearBypass();
    }

    public static boolean isNewKeypadEnabled() {
        DeviceFlags flags = getSecurityDeviceFlags();
        return flags != null && flags.isKeypadSupported();
    }

    /** The panel is split into more than one partition. */
    public static boolean isPartitionedSystem() {
        DeviceFlags flags = getSecurityDeviceFlags();
        return flags != null && flags.canSupportMultiPartition() && flags.getPartitionCount() > 1;
    }

    /** The card asks for the user code before it sends a command (the panel prompts for one). */
    public static boolean isPartitionSelectionRequired() {
        return isUserCodeRequired();
    }

    public static boolean isPartitionViewEnabled() {
        return isPartitionedSystem();
    }

    /** The selected location has a security panel whose zones the user may see. */
    public static boolean isSensorListEnabled() {
        return getSecurityDeviceId() > 0L && isFeatureEnabled("Security");
    }

    public static boolean isSensorAccessAllowed() {
        return isSensorListEnabled();
    }

    public static boolean isLocationStatusSupported() {
        return getSecurityDeviceId() > 0L;
    }

    /** The master user code of the panel has to be synced (sync-required value 1). */
    public static boolean isMasterUserCodeChangePending() {
        LocationModuleFlags flags = getLocationFlags();
        return flags != null && flags.getMasterUserCodeSyncRequired() == 1;
    }

    public static boolean isMasterUserCodeChange() {
        return isMasterUserCodeChangePending();
    }

    // ---------------------------------------------------------------------------------------
    // The signed-in user

    /** A session id is held and the session has not been marked invalid. */
    public static boolean isSessionActive() {
        CommonCache cache = CommonCache.getInstance();
        return cache.sessionId != null && !cache.sessionInvalid;
    }

    public static boolean isSessionValid() {
        return isSessionActive();
    }

    public static boolean isLoggedIn() {
        return isSessionActive();
    }

    /** The access token of the session, or null when signed out. */
    public static String getAccessToken() {
        return CommonCache.getInstance().secondaryToken;
    }

    /** The user is the master user (owner) of the account. */
    public static boolean isOwnerAccount() {
        return CommonCache.getInstance().userFeatures != null && CommonCache.getInstance().userFeatures.isMaster();
    }

    // ---------------------------------------------------------------------------------------
    // Features

    /**
     * True when the named feature is on, from the first source that knows it: the app's
     * switches, the selected location's modules and module flags, the session's module flags, then
     * the user's feature list.
     */
    public static boolean isFeatureEnabled(String name) {
        if (name == null) {
            return false;
        }
        String appValue = getAppFeatures().getProperty(name);
        if (appValue != null) {
            return Boolean.parseBoolean(appValue.trim()) || "1".equals(appValue.trim());
        }
        Location location = getCurrentLocation();
        if (location != null && hasModule(location, name)) {
            return true;
        }
        LocationModuleFlags locationFlags = location == null ? null : location.getLocationModuleFlags();
        if (locationFlags != null && locationFlags.isEnabled(name)) {
            return true;
        }
        ModuleFlags moduleFlags = CommonCache.getInstance().moduleFlags;
        if (moduleFlags != null && moduleFlags.isEnabled(name)) {
            return true;
        }
        UserInfo userInfo = CommonCache.getInstance().userInfo;
        String featureList = userInfo == null ? null : userInfo.getUserFeatureList();
        if (featureList != null) {
            for (String feature : featureList.split(",")) {
                String trimmed = feature.trim();
                int equals = trimmed.indexOf('=');
                String key = equals > 0 ? trimmed.substring(0, equals).trim() : trimmed;
                if (key.equalsIgnoreCase(name)) {
                    String value = equals > 0 ? trimmed.substring(equals + 1).trim() : "1";
                    return value.equals("1") || value.equalsIgnoreCase("true");
                }
            }
        }
        return false;
    }

    /** The modules that the location's devices and module flags stand for. */
    private static boolean hasModule(Location location, String name) {
        LocationModuleFlags flags = location.getLocationModuleFlags();
        switch (name) {
            case "Security":
                return location.getDeviceFromDeviceClass(Location.SECURITY_CLASS_ID) != null
                        && (flags == null || flags.isSecurity());
            case "Automation":
                return location.getDeviceFromDeviceClass(Location.AUTOMATION_CLASS_ID) != null;
            case "Video":
                return location.getDeviceFromDeviceClass(Location.DEVICE_CLASS_ID_LEGACY_VIDEO) != null
                        || location.getDeviceFromDeviceClass(Location.DEVICE_CLASS_ID_VIDEO_EDIMAX) != null
                        || (flags != null && flags.isVideoServiceEnabled());
            case "DoorBellSupported":
                return location.getDeviceFromDeviceClass(Location.DEVICE_CLASS_ID_DOOR_BELL) != null
                        || (flags != null && flags.isWifiDoorBellEnabled());
            case "UnicornSupported":
                return location.getDeviceFromDeviceClass(Location.DEVICE_CLASS_ID_UNICORN) != null
                        || CommonCache.getInstance().isUnicornFeatureEnabled;
            case "SmartAction":
                return location.getDeviceFromDeviceClass(Location.SMART_ACTION_CLASS_ID) != null
                        || (flags != null && flags.isSmartAction());
            case "partitions":
                return location.isPartitionManager() || isPartitionedSystem();
            case "GeofenceStatus":
                // The flag holds the geofence's state (1 set up, 2 on, 3 off), 0 for none.
                return flags != null && flags.getGeofenceStatusForLocation() != 0;
            default:
                return false;
        }
    }

    public static boolean hasFeature(String name) {
        return isFeatureEnabled(name);
    }

    public static boolean isFeatureSupported(String name) {
        return isFeatureEnabled(name);
    }

    public static boolean isFlagEnabled(String name) {
        return isFeatureEnabled(name);
    }

    public static boolean isFeatureAllowed(String name) {
        return isFeatureEnabled(name);
    }

    public static boolean hasCapability(String name) {
        return isFeatureEnabled(name);
    }

    public static boolean isModuleEnabled(String name) {
        return isFeatureEnabled(name);
    }

    public static boolean hasFlag(String name) {
        return isFeatureEnabled(name);
    }

    public static boolean hasPermission(String name) {
        return isFeatureEnabled(name);
    }

    public static boolean isEnabled(String name) {
        return isFeatureEnabled(name);
    }

    public static boolean hasDataConsent(String name) {
        return isFeatureEnabled(name);
    }

    public static boolean isGeofenceFeatureEnabled() {
        return isFeatureEnabled("GeofenceStatus");
    }

    public static boolean isAwarenessSupported() {
        return isFeatureEnabled("Awareness");
    }

    /** Tags the use of a feature for analytics. */
    public static void trackEvent(String feature) {
        Context context = appContext();
        if (context != null) {
            AnalyticsTagger.tagEvent(context, feature);
        }
    }

    /** The app's own feature switches (ConfigFlags.properties), read once. */
    private static synchronized Properties getAppFeatures() {
        if (appFeatures == null) {
            Properties properties = new Properties();
            Context context = appContext();
            if (context == null) {
                return properties;
            }
            InputStream stream = null;
            try {
                stream = context.getAssets().open(CONFIG_FLAGS_ASSET);
                properties.load(stream);
            } catch (IOException e) {
                CameraUtils.logError(TAG, "No feature switches: " + e.getMessage());
            } finally {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException e) {
                        CameraUtils.logError(TAG, e.getMessage());
                    }
                }
            }
            appFeatures = properties;
        }
        return appFeatures;
    }

    private static Context appContext() {
        try {
            return AppContextHolder.instance.getContext();
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static LocationModuleFlags getLocationFlags() {
        Location location = getCurrentLocation();
        return location == null ? null : location.getLocationModuleFlags();
    }

    // ---------------------------------------------------------------------------------------
    // Event types: which list category, row, player and icon an event record gets

    private static boolean isBetween(long type, long first, long last) {
        return type >= first && type <= last;
    }

    /** Legacy (TC) camera events: video, MPEG and JPEG sequences. */
    public static boolean isLegacyEventType(long type) {
        return isBetween(type, 20100, 20102);
    }

    /** Edimax camera events: motion, sound and recording clips and their "clip ready" forms. */
    public static boolean isEdimaxEventType(long type) {
        return type == 20505 || type == 20506 || type == 20512 || isBetween(type, 20515, 20521)
                || type == 20527 || type == 20537 || type == 20600;
    }

    /** Video doorbell events: on demand, button press and motion. */
    public static boolean isDoorbellEventType(long type) {
        return type == 80003 || type == 80007 || type == 80008;
    }

    public static boolean isSkybellEventType(long type) {
        return isDoorbellEventType(type);
    }

    /** Events of the cloud media service (TMS): registration, status, clips and snapshots. */
    public static boolean isTmsEventType(long type) {
        return isBetween(type, 81001, 81004) || type == 81008 || isBetween(type, 81014, 81021) || type == 81039;
    }

    /** TMS events that carry a clip recorded on the camera itself. */
    public static boolean isDeviceClipEvent(long type) {
        return type == 81004 || isBetween(type, 81014, 81021) || type == 81039;
    }

    public static boolean isClipEvent(long type) {
        return isDeviceClipEvent(type);
    }

    public static boolean isClipEventType(long type) {
        return isDeviceClipEvent(type);
    }

    /** Single images: camera snapshots and TMS snapshot events. */
    public static boolean isSnapshotEvent(long type) {
        return type == 11002 || type == 20521 || type == 20600 || type == 81008;
    }

    /** TMS events with media (a clip or a snapshot) to show. */
    public static boolean isMediaEventType(long type) {
        return isDeviceClipEvent(type) || type == 81008;
    }

    /** Camera events that can be played or viewed. */
    public static boolean isCameraEventType(long type) {
        return isBetween(type, 11001, 11003) || isLegacyEventType(type) || isEdimaxEventType(type) || isTmsEventType(type);
    }

    /** Motion viewer (all-in-one panel) image events, fetched as files. */
    public static boolean isDownloadEventType(long type) {
        return type == 60003 || type == 60005;
    }

    /** Events without media to download, which can still be kept as favourites. */
    public static boolean isFavoriteEventType(long type) {
        return isBetween(type, 81001, 81003);
    }

    /** Every event the player and the image viewer can show. */
    public static boolean isCameraEvent(long type) {
        return isCameraEventType(type) || isDoorbellEventType(type) || isDownloadEventType(type);
    }

    /** Events the user acts on and whose viewing is recorded: awareness events and their images. */
    public static boolean isViewableUserEvent(long type) {
        return isBetween(type, 1500, 1599) || isDownloadEventType(type);
    }

    /** Arming, disarming, user code and sign-in events. */
    public static boolean isUserEvent(long type) {
        return isBetween(type, 10300, 10399) || isBetween(type, 60, 79);
    }

    /** Synchronisation and other panel system events. */
    public static boolean isSystemEvent(long type) {
        return isBetween(type, 4000, 4999);
    }

    /** Sensor (zone) events: opened, closed, alarms. */
    public static boolean isZoneEvent(long type) {
        return isBetween(type, 1000, 1499);
    }

    /** Trouble events: power, battery, tamper, communication. */
    public static boolean isTroubleEvent(long type) {
        return isBetween(type, 2000, 2999);
    }

    /** Trouble events have a help article. */
    public static boolean isHelpSupportedEvent(long type) {
        return isTroubleEvent(type);
    }

    /** The help article (FAQ id) of an event type. */
    public static String getHelpTopic(long type) {
        return String.valueOf(type);
    }

    public static String getHelpId(long type) {
        return getHelpTopic(type);
    }

    /** The icon of an event type's rows. */
    public static Integer getEventTypeIcon(long type) {
        if (isDoorbellEventType(type)) {
            return com.adssecurity.adsaniware.R.drawable.ic_doorbell_press;
        }
        if (isCameraEvent(type)) {
            return com.adssecurity.adsaniware.R.drawable.ic_motion_zone;
        }
        if (isBetween(type, 10300, 10399)) {
            return type == 10307 ? com.adssecurity.adsaniware.R.drawable.disarmed : com.adssecurity.adsaniware.R.drawable.armed_away;
        }
        if (isSystemEvent(type)) {
            return com.adssecurity.adsaniware.R.drawable.ic_sync_success;
        }
        if (isZoneEvent(type) || isViewableUserEvent(type)) {
            return com.adssecurity.adsaniware.R.drawable.ic_alarm_indicator;
        }
        if (isTroubleEvent(type)) {
            return com.adssecurity.adsaniware.R.drawable.ic_exclaimation;
        }
        return com.adssecurity.adsaniware.R.drawable.geofence;
    }

    /** The time of a server date-time ("MM/dd/yyyy hh:mm:ss a") as rows show it. */
    public static String formatEventTime(String recDateLocal) {
        java.util.Date date = com.caldeto.tc2.core.utils.DateUtils2.parseUsDateTime(recDateLocal);
        return date == null ? recDateLocal : new java.text.SimpleDateFormat(com.caldeto.tc2.core.utils.DateUtils2.getTimePattern(), java.util.Locale.getDefault()).format(date);
    }

    public static String getEventTime(String recDateLocal) {
        return formatEventTime(recDateLocal);
    }

    /** The address of a clip recorded on a camera, in the media service. */
    public static String buildClipUrl(String deviceSerialNumber, String mediaId) {
        return String.format("%sclip/api/v1/devices/%s/clips/%s", AnalyticsTagger.mediaServicesBackupUrl, deviceSerialNumber, mediaId);
    }

    // ---------------------------------------------------------------------------------------
    // Time and proxies

    public static long currentTimestamp() {
        return System.currentTimeMillis();
    }

    /** An object of the interface whose calls all go to handler. */
    @SuppressWarnings("unchecked")
    public static <T> T createProxy(Class<T> type, InvocationHandler handler) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler);
    }
}
