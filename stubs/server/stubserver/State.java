// Part of the back-end stand-in (see StubServer): what the server knows and what requests change.
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * One user account with two locations, each with a security panel; the sessions that logins
 * open. Areas keep their own state with area(); reset() brings everything back to the start.
 */
public final class State {
    public static final String USER_NAME = "demo.user";
    public static final String USER_PASSWORD = "Demo#2468";
    public static final long USER_ID = 2000101L;
    /** The guid of the installer link issued for the user, who signs in with it as user "GUID". */
    public static final String INSTALLER_GUID = "5d2f8c1a-3e47-4b9a-8f06-7c1e2b9d4a53";

    /** Arming states as the app reads them. */
    public static final int DISARMED = 10200, ARMED_AWAY = 10201, ARMED_STAY = 10203, ARMED_NIGHT = 10218;

    public static final class Session {
        public final String sessionId;
        /** Renewed by a keep-alive login; the old token stops working. */
        public volatile String accessToken;
        public volatile String refreshToken;
        public final long userId;
        public final long created = System.currentTimeMillis();

        Session(String sessionId, String accessToken, String refreshToken, long userId) {
            this.sessionId = sessionId;
            this.accessToken = accessToken;
            this.refreshToken = refreshToken;
            this.userId = userId;
        }
    }

    public static final class Partition {
        public final int partitionId;
        public String name;
        public volatile int armingState = DISARMED;
        /** A common partition (shared by the others). */
        public volatile boolean common;
        /** Whether the user may reach the partition; the user authority answer tells it. */
        public volatile boolean accessGranted = true;

        public Partition(int partitionId, String name) {
            this.partitionId = partitionId;
            this.name = name;
        }
    }

    public static final class Location {
        public final long locationId;
        public String name;
        public final long panelDeviceId;
        public final String panelSerial;
        public final String panelName;
        public final List<Partition> partitions = new ArrayList<>();
        /** The panel's DeviceFlags and the location's LocationModuleFlags, sent as "Key=Value,...". */
        public final Map<String, String> panelFlags = new LinkedHashMap<>();
        public final Map<String, String> moduleFlags = new LinkedHashMap<>();
        /** The temperature outside now, in Fahrenheit; the location's forecast days follow it. */
        public volatile int outdoorTemperature = 72;
        /** The panel's sync state as the server reports it: 1 in sync, 2 syncing, 0 failed; a synchronize brings it back to 1. */
        public volatile int syncStatus = 1;

        public Location(long locationId, String name, long panelDeviceId, String panelSerial, String panelName) {
            this.locationId = locationId;
            this.name = name;
            this.panelDeviceId = panelDeviceId;
            this.panelSerial = panelSerial;
            this.panelName = panelName;
            partitions.add(new Partition(1, "Partition 1"));
            String[] panel = {"IsKeypadSupported", "True", "PromptForUserCode", "False", "PromptForInstallerCode", "False",
                    "IsConnectedPanel", "True", "CanSupportMultiPartition", "False", "PartitionCount", "1",
                    "MaxPartitionCount", "4", "ArmHomeSupported", "True", "CanArmNightStay", "True",
                    "UserCodeLength", "4", "IsAVCEnabled", "False", "IsCompetitorClearBypass", "True",
                    "BLEDisarmCapable", "True"};
            for (int i = 0; i < panel.length; i += 2) panelFlags.put(panel[i], panel[i + 1]);
            String[] module = {"TemperatureUnits", "F", "GeofenceStatus", "0", "VideoServiceEnabled", "1",
                    "WiFiDoorBellEnabled", "1", "IsEMEALocation", "0", "EdiMaxCamera", "1",
                    "HomeCardUpdatedTimestamp", "3/4/2024 10:15:00 AM"};
            for (int i = 0; i < module.length; i += 2) moduleFlags.put(module[i], module[i + 1]);
        }

        public static String flags(Map<String, String> flags) {
            StringBuilder b = new StringBuilder();
            for (Map.Entry<String, String> e : flags.entrySet()) {
                b.append(b.length() == 0 ? "" : ",").append(e.getKey()).append('=').append(e.getValue());
            }
            return b.toString();
        }

        /** The panel's state: that of its first partition. */
        public int armingState() {
            return partitions.get(0).armingState;
        }
    }

    public volatile String password;
    public volatile String fullName;
    public volatile boolean eulaAccepted;
    /** The user's HasResetPassword: false asks for a new password on the dashboard. */
    public volatile boolean hasResetPassword;
    /** The user's PushNotificationStatus (1 on, 0 off). */
    public volatile int pushStatus;
    /** Whether all of the user's notifications are paused (1) or not (0). */
    public volatile int notificationsPaused;
    /** The user's data consent flags as last posted (Localytics, AppStoreLogging, ...); 0 when never set. */
    public final Map<String, Integer> consent = new ConcurrentHashMap<>();
    public final List<Location> locations = new ArrayList<>();
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final Map<Class<?>, Object> areas = new ConcurrentHashMap<>();

    State() {
        reset();
    }

    public synchronized void reset() {
        password = USER_PASSWORD;
        fullName = "Demo User";
        eulaAccepted = true;
        hasResetPassword = true;
        pushStatus = 1;
        notificationsPaused = 0;
        consent.clear();
        sessions.clear();
        areas.clear();
        locations.clear();
        locations.add(new Location(100001L, "Home", 500001L, "A1B2C3D4E5F6", "Security Panel"));
        locations.add(new Location(100002L, "Office", 500002L, "F6E5D4C3B2A1", "Office Panel"));
        locations.get(1).outdoorTemperature = 68;
        // The home panel can be put on Wi-Fi from the app, and its Wi-Fi changed over Bluetooth (BLE mode).
        locations.get(0).moduleFlags.put("has_panel_wifi_enrollment", "1");
        locations.get(0).moduleFlags.put("EnableBLEMode", "1");
        // The home has GPS tracking; the office has none.
        locations.get(0).moduleFlags.put("GPS", "1");
    }

    /** An area's own state, made by init on first use and dropped by reset(). */
    @SuppressWarnings("unchecked")
    public <T> T area(Class<T> type, Supplier<T> init) {
        return (T) areas.computeIfAbsent(type, k -> init.get());
    }

    public Location location(long locationId) {
        synchronized (this) {
            for (Location l : locations) if (l.locationId == locationId) return l;
        }
        return null;
    }

    /** A new session; token makes its access token from the session id. */
    public Session openSession(long userId, Function<String, String> token) {
        String sessionId = UUID.randomUUID().toString().toUpperCase();
        Session s = new Session(sessionId, token.apply(sessionId), newRefreshToken(), userId);
        sessions.put(sessionId, s);
        return s;
    }

    public static String newRefreshToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public Session sessionByToken(String accessToken) {
        for (Session s : sessions.values()) if (s.accessToken.equals(accessToken)) return s;
        return null;
    }

    public Session sessionById(String sessionId) {
        return sessionId == null ? null : sessions.get(sessionId);
    }

    public void endSession(Session session) {
        sessions.remove(session.sessionId);
    }
}
