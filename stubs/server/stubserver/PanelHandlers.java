// Part of the back-end stand-in (see StubServer): the security panel of each location. Its
// partitions' arming state follows the arm and disarm commands, its zones can be bypassed and
// cleared, an alarm can be verified or cancelled, and panic, master user code, user code length,
// panel BLE mode and sync requests are kept (IPartitionsManager, IPanelRestManager,
// IFilterSensorManager, ILocationManager.updateCodeLengthFlag; SOAP GetPanelMetaDataAndFullStatusEx_V1,
// GetZonesListInStateEx, GetCustomArmSettings).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps one in-memory panel per location and answers the security REST and SOAP routes from it.
 * Arm, disarm, custom arm, bypass and clear bypass change partition arming states and zone status
 * bits under the panel's lock, then bump the panel's sequence, which status replies report as
 * LastUpdatedTimestampTicks. The commands that take a user code accept only the panel's master
 * code, or no code while the location's PromptForUserCode flag is not True. Every change takes
 * effect at once, with nothing sent on to a panel.
 */
public final class PanelHandlers implements Areas.Area {
    /** Arming states as the app reads them (SecurityStateUtils.armStateStringRes). */
    public static final int DISARMED = 10200, ARMED_AWAY = 10201, ARMED_AWAY_BYPASSED = 10202,
            ARMED_STAY = 10203, ARMED_STAY_BYPASSED = 10204, ALARM = 10207, DISARMED_BYPASSED = 10211,
            FIRE_ALARM = 10212, ALARM_CANCELLED = 10213, ARMED_NIGHT = 10218, ARMED_NIGHT_BYPASSED = 10219,
            ARMED_CUSTOM = 10222, ARMED_CUSTOM_BYPASSED = 10223, POLICE_ALARM_SENT = 10123;
    /** Arm types the app sends: -1 disarm, 0 away, 1 stay, 4 night stay. */
    public static final int ARM_DISARM = -1, ARM_AWAY = 0, ARM_STAY = 1, ARM_NIGHT = 4;
    /** Zone status bits: 1 bypassed, 2 open, 8 trouble, 16 tamper, 64 low battery, 256 alarm. */
    public static final int ZONE_BYPASSED = 1, ZONE_OPEN = 2, ZONE_TROUBLE = 8, ZONE_TAMPER = 16,
            ZONE_LOW_BATTERY = 64, ZONE_ALARM = 256;
    /** Codes of refused commands. */
    public static final int INVALID_USER_CODE = -4106, ZONE_NOT_BYPASSABLE = -4502;
    public static final String MASTER_CODE = "1234";

    public static final class Zone {
        public final int zoneId;
        public final String name;
        public final int partitionId;
        /** The sensor type: 0 door, 1 window, 2 motion, 4 smoke (the app's zone device types). */
        public final int deviceType;
        public final boolean canBeBypassed;
        public volatile int status;

        Zone(int zoneId, String name, int partitionId, int deviceType, boolean canBeBypassed, int status) {
            this.zoneId = zoneId;
            this.name = name;
            this.partitionId = partitionId;
            this.deviceType = deviceType;
            this.canBeBypassed = canBeBypassed;
            this.status = status;
        }

        public boolean bypassed() {
            return (status & ZONE_BYPASSED) != 0;
        }
    }

    /** One location's panel: zones, user codes, alarm, the commands it took. */
    public static final class Panel {
        public final List<Zone> zones = new ArrayList<>();
        public volatile String masterCode = MASTER_CODE;
        public volatile int userCodeLength = 4;
        public volatile boolean alarmResponded;
        /** 0 none, 1 verified, 2 cancelled. */
        public volatile int alarmResponse;
        public volatile int panicCount;
        /** When the partitions went into alarm (UTC, yyyy-MM-dd'T'HH:mm:ss, with milliseconds for a zone's alarm), null with no alarm. */
        public volatile String alarmTriggerTime;
        public volatile int syncCount;
        public volatile int refreshCount;
        public volatile boolean bleEnabled;
        public volatile long sequence = 1;
        public final List<String> commands = new ArrayList<>();

        Panel() {
            // Every new panel starts with the same five zones, all in partition 1: one window with
            // low battery, and one smoke detector that cannot be bypassed.
            zones.add(new Zone(1, "Front Door", 1, 0, true, 0));
            zones.add(new Zone(2, "Back Door", 1, 0, true, 0));
            zones.add(new Zone(3, "Living Room Motion", 1, 2, true, 0));
            zones.add(new Zone(4, "Kitchen Window", 1, 1, true, ZONE_LOW_BATTERY));
            zones.add(new Zone(5, "Smoke Detector", 1, 4, false, 0));
        }

        public Zone zone(int zoneId) {
            for (Zone z : zones) if (z.zoneId == zoneId) return z;
            return null;
        }
    }

    static final class Panels {
        final Map<Long, Panel> byLocation = new ConcurrentHashMap<>();
    }

    /** The panel of a location (made on first use, dropped by State.reset). */
    public static Panel panel(State state, State.Location l) {
        return state.area(Panels.class, Panels::new).byLocation.computeIfAbsent(l.locationId, k -> new Panel());
    }

    /** Puts the location's partition into alarm, as a tripped zone would (zone status alarm). */
    public static void triggerAlarm(State state, long locationId, int zoneId, int alarmState) {
        State.Location l = state.location(locationId);
        Panel p = panel(state, l);
        synchronized (p) {
            Zone z = p.zone(zoneId);
            if (z != null) z.status |= ZONE_ALARM;
            for (State.Partition part : l.partitions) {
                if (z == null || part.partitionId == z.partitionId) part.armingState = alarmState;
            }
            p.alarmResponded = false;
            p.alarmResponse = 0;
            p.alarmTriggerTime = java.time.LocalDateTime.now(java.time.ZoneOffset.UTC).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS"));
            p.sequence++;
        }
    }

    @Override
    public void register(StubServer s) {
        String r = Areas.RESOURCE;
        String dev = r + "api/v2/locations/{locationId}/devices/{deviceId}/";
        s.get(r + "api/v1/locations/{locationId}/partitions/status", this::status);
        s.get(r + "api/v1/locations/{locationId}/partitions/fullStatus", this::status);
        s.put(dev + "partitions/arm", call -> armOrDisarm(call, false));
        s.put(dev + "partitions/disArm", call -> armOrDisarm(call, true));
        s.get(dev + "partitions/lastCommandState/-1", this::lastCommandState);
        s.get(r + "api/v1/account/users/{userId}/locations/{locationId}/devices/{deviceId}/onBoard/authority", this::onboardAuthority);
        s.put(r + "api/v1/locations/{locationId}/devices/security/refresh", this::refresh);
        s.post(r + "api/v1/locations/{locationId}/devices/security/synchronize", this::synchronize);
        s.post(r + "api/v1/locations/{locationId}/devices/{deviceId}/AlarmResponse", this::alarmResponse);
        s.post(r + "api/v1/locations/{locationId}/devices/{deviceId}/RemotePanicAlarm", this::panic);
        s.post(r + "api/locations/{locationId}/SecuritySystem/{deviceId}/CustomArm", this::customArm);
        s.get(r + "api/v1/account/user/current/SecurityStatus", this::securityStatus);
        s.get(r + "api/v1/locations/{locationId}/devices/{deviceId}", this::connectionStatus);
        s.put(r + "api/v1/account/savemastercode", this::saveMasterCode);
        s.put(r + "api/v1/locations/{locationId}/UpdateCodeLengthFlag/deviceId/{deviceId}/UserID/{userId}", this::codeLength);
        s.put(dev + "blemode/enable", this::enableBle);
        s.put(dev + "clearBypass", this::clearBypass);
        s.get(r + "api/v1/locations/{locationId}/partitions/zones/{listIdentifierId}", this::zones);
        s.put(r + "api/v1/locations/{locationId}/devices/{deviceId}/bypass", this::bypass);
        s.soap("GetPanelMetaDataAndFullStatusEx_V1", this::soapFullStatus);
        s.soap("GetZonesListInStateEx", this::soapZones);
        s.soap("GetCustomArmSettings", this::soapCustomArmSettings);
    }

    // ---- shapes

    /** A zone with its status; its details carry codes as ZoneLabels reads them (response 3 perimeter, 9 fire). */
    static JsonObject zoneJson(Zone z) {
        int s = z.status;
        // Battery level (10 or 100), signal strength (4) and zone type (1) are fixed here. The
        // sensor serial number is 1040000 plus the zone id, padded to seven digits, so zone 3
        // gives 1040003. None of these values is read from a sensor.
        return Json.obj("ZoneID", z.zoneId, "ZoneDescription", z.name, "PartitionID", z.partitionId,
                "ZoneStatus", s, "ZoneTypeID", 1, "DeviceType", z.deviceType, "CanBeBypassed", z.canBeBypassed ? 1 : 0,
                "IsBypassed", (s & ZONE_BYPASSED) != 0, "IsFaulted", (s & ZONE_OPEN) != 0,
                "IsInTrouble", (s & ZONE_TROUBLE) != 0, "IsTampered", (s & ZONE_TAMPER) != 0,
                "IsLowBattery", (s & ZONE_LOW_BATTERY) != 0, "IsInAlarm", (s & ZONE_ALARM) != 0,
                "Batterylevel", (s & ZONE_LOW_BATTERY) != 0 ? 10 : 100, "Signalstrength", 4,
                "ZoneStatusDescription", statusDescription(s), "AlarmTriggerTime", null,
                "zoneAdditionalInfo", Json.obj("DeviceType", z.deviceType, "SensorSerialNumber", String.format("%07d", 1040000 + z.zoneId),
                        "LoopNumber", "1", "ResponseType", z.canBeBypassed ? "3" : "9", "AlarmReportState", "0",
                        "ZoneSupervisionType", "1", "ChimeState", z.canBeBypassed ? "1" : "0"));
    }

    /** The zone's status in words, as the panel reports it: "Normal", or each status bit's name. */
    static String statusDescription(int s) {
        List<String> words = new ArrayList<>();
        if ((s & ZONE_ALARM) != 0) words.add("Alarm");
        if ((s & ZONE_OPEN) != 0) words.add("Open");
        if ((s & ZONE_TROUBLE) != 0) words.add("Trouble");
        if ((s & ZONE_TAMPER) != 0) words.add("Tampered");
        if ((s & ZONE_LOW_BATTERY) != 0) words.add("Low battery");
        if ((s & ZONE_BYPASSED) != 0) words.add("Bypassed");
        return words.isEmpty() ? "Normal" : String.join(", ", words);
    }

    static JsonObject panelStatus(State.Location l, Panel p) {
        JsonArray partitions = new JsonArray();
        for (State.Partition part : l.partitions) {
            partitions.add(Json.obj("PartitionID", part.partitionId, "PartitionName", part.name,
                    "ArmingState", part.armingState, "PartitionArmingState", part.armingState,
                    "IsFireEnabled", false, "IsCommonEnabled", part.common, "IsNightStayEnabled", 1,
                    "IsStayArmed", false,
                    "IsLocked", false, "OverrideArmingState", 0));
        }
        if (p.alarmTriggerTime != null) for (JsonElement e : partitions) {
            e.getAsJsonObject().addProperty("AlarmTriggerTime", p.alarmTriggerTime);
            e.getAsJsonObject().addProperty("AlarmTriggerTimeLocalized", p.alarmTriggerTime);
        }
        JsonArray zones = new JsonArray();
        for (Zone z : p.zones) zones.add(zoneJson(z));
        // AC loss, low battery, missing battery and RF jam are always false, and the configuration
        // sequence is always 1. Only LastUpdatedTimestampTicks moves, once with each change.
        return Json.obj("Partitions", partitions, "Zones", zones, "IsInACLoss", false, "IsInLowBattery", false,
                "IsInBatteryMissing", false, "IsInRfJam", false, "SyncSecDeviceFlag", false,
                "PromptForImportSecuritySettings", false, "ConfigurationSequenceNumber", 1,
                "LastUpdatedTimestampTicks", p.sequence);
    }

    /** The arming state the partition takes after an arm command of the given type. */
    static int armedState(int armType, boolean bypassed) {
        switch (armType) {
            case ARM_AWAY:
                return bypassed ? ARMED_AWAY_BYPASSED : ARMED_AWAY;
            case ARM_STAY:
                return bypassed ? ARMED_STAY_BYPASSED : ARMED_STAY;
            case ARM_NIGHT:
                return bypassed ? ARMED_NIGHT_BYPASSED : ARMED_NIGHT;
            default:
                return bypassed ? DISARMED_BYPASSED : DISARMED;
        }
    }

    static boolean anyBypassed(Panel p, int partitionId) {
        for (Zone z : p.zones) if (z.partitionId == partitionId && z.bypassed()) return true;
        return false;
    }

    /** A user code the panel takes: -1 (none) while the panel does not prompt, or the master code. */
    static boolean codeAccepted(State.Location l, Panel p, String code) {
        if (code == null || code.isEmpty() || code.equals("-1")) {
            return !"True".equalsIgnoreCase(l.panelFlags.get("PromptForUserCode"));
        }
        return code.equals(p.masterCode);
    }

    static State.Location panelOf(Call call) throws Reply.Failure {
        call.requireSession();
        State.Location l = LocationHandlers.find(call);
        String device = call.param("deviceId");
        if (device != null && Long.parseLong(device) != l.panelDeviceId) {
            throw new Reply.Failure(Reply.json(Json.result(-4002, "Unknown device")));
        }
        return l;
    }

    /** Form fields with repeated names (partitions=1&partitions=2). */
    static List<String> formValues(Call call, String name) {
        List<String> values = new ArrayList<>();
        if (call.body.isEmpty()) return values;
        for (String pair : call.body.split("&")) {
            int eq = pair.indexOf('=');
            String key = java.net.URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), java.nio.charset.StandardCharsets.UTF_8);
            if (key.equalsIgnoreCase(name)) {
                values.add(eq < 0 ? "" : java.net.URLDecoder.decode(pair.substring(eq + 1), java.nio.charset.StandardCharsets.UTF_8));
            }
        }
        return values;
    }

    static String formValue(Call call, String name) {
        List<String> v = formValues(call, name);
        return v.isEmpty() ? null : v.get(0);
    }

    static List<Integer> ints(JsonElement e) {
        List<Integer> list = new ArrayList<>();
        if (e != null && e.isJsonArray()) for (JsonElement i : e.getAsJsonArray()) list.add(i.getAsInt());
        else if (e != null && !e.isJsonNull()) list.add(e.getAsInt());
        return list;
    }

    // ---- REST

    /** partitions/status and partitions/fullStatus: partitions and zones as they stand. */
    Reply status(Call call) throws Reply.Failure {
        State.Location l = panelOf(call);
        Panel p = panel(call.state, l);
        synchronized (p) {
            return Reply.json(Json.ok("PanelStatus", panelStatus(l, p), "IsAlarmResponded", p.alarmResponded,
                    "IsCoverTampered", false));
        }
    }

    /** arm (armType 0, 1, 4) and disArm (armType -1) of the listed partitions, with a user code. */
    Reply armOrDisarm(Call call, boolean disarm) throws Reply.Failure {
        State.Location l = panelOf(call);
        Panel p = panel(call.state, l);
        String armTypeField = formValue(call, "armType");
        int armType = disarm ? ARM_DISARM : Integer.parseInt(armTypeField == null ? "0" : armTypeField);
        List<Integer> ids = new ArrayList<>();
        for (String v : formValues(call, "partitions")) ids.add(Integer.parseInt(v));
        synchronized (p) {
            if (!codeAccepted(l, p, formValue(call, "userCode"))) {
                return Reply.json(Json.result(INVALID_USER_CODE, "Invalid user code"));
            }
            for (State.Partition part : l.partitions) {
                if (!ids.isEmpty() && !ids.contains(part.partitionId)) continue;
                part.armingState = armedState(armType, anyBypassed(p, part.partitionId));
                if (disarm) {
                    for (Zone z : p.zones) if (z.partitionId == part.partitionId) z.status &= ~ZONE_ALARM;
                }
            }
            p.commands.add((disarm ? "disarm" : "arm " + armType) + " " + ids);
            p.sequence++;
        }
        return Reply.json(Json.ok());
    }

    Reply lastCommandState(Call call) throws Reply.Failure {
        State.Location l = panelOf(call);
        Panel p = panel(call.state, l);
        synchronized (p) {
            return Reply.json(Json.ok("ArmingState", l.armingState()));
        }
    }

    Reply onboardAuthority(Call call) throws Reply.Failure {
        call.requireSession();
        // Grants partition-manager authority to any signed-in user, without looking at the user,
        // location or device ids.
        return Reply.json(Json.ok("IsPartitionManager", true, "AuthorityLevel", 1));
    }

    Reply refresh(Call call) throws Reply.Failure {
        State.Location l = panelOf(call);
        Panel p = panel(call.state, l);
        // Only counts the request; partition and zone states stay as they are.
        p.refreshCount++;
        return Reply.json(Json.ok());
    }

    /** Synchronize: the panel's settings are read again and the location is back in sync (a job id answers). */
    Reply synchronize(Call call) throws Reply.Failure {
        State.Location l = panelOf(call);
        Panel p = panel(call.state, l);
        synchronized (p) {
            p.syncCount++;
            p.sequence++;
        }
        // Marks the location as in sync at once. The job id is built from a counter, and no job is
        // kept.
        l.syncStatus = 1;
        return Reply.json(Json.ok("JobID", "sync-" + p.syncCount, "LocationID", l.locationId, "SyncStatus", l.syncStatus,
                "IsSyncRequired", false));
    }

    /** responseType 1 verifies the alarm, 2 cancels it (the partitions show alarm cancelled). */
    Reply alarmResponse(Call call) throws Reply.Failure {
        State.Location l = panelOf(call);
        Panel p = panel(call.state, l);
        String type = formValue(call, "responseType");
        int response = type == null ? 0 : Integer.parseInt(type);
        if (response != 1 && response != 2) return Reply.json(Json.result(-1, "Unknown response type"));
        synchronized (p) {
            boolean inAlarm = false;
            for (State.Partition part : l.partitions) {
                int st = part.armingState;
                if (st == ALARM || st == FIRE_ALARM || st == 10215 || st == 10216 || st == 10104 || st == POLICE_ALARM_SENT) {
                    inAlarm = true;
                    if (response == 2) part.armingState = ALARM_CANCELLED;
                }
            }
            if (!inAlarm) return Reply.json(Json.result(-4120, "No alarm to respond to"));
            p.alarmResponded = true;
            p.alarmResponse = response;
            p.sequence++;
        }
        return Reply.json(Json.ok());
    }

    /** Remote panic: the panel reports a police alarm sent, raised now. */
    Reply panic(Call call) throws Reply.Failure {
        State.Location l = panelOf(call);
        Panel p = panel(call.state, l);
        synchronized (p) {
            p.panicCount++;
            for (State.Partition part : l.partitions) part.armingState = POLICE_ALARM_SENT;
            p.alarmResponded = false;
            p.alarmTriggerTime = java.time.LocalDateTime.now(java.time.ZoneOffset.UTC).format(EventHandlers.GMT);
            p.sequence++;
        }
        return Reply.json(Json.ok());
    }

    /** Custom arm: the listed zones are bypassed and the partition shows armed custom. */
    Reply customArm(Call call) throws Reply.Failure {
        State.Location l = panelOf(call);
        Panel p = panel(call.state, l);
        JsonObject body = call.json().isJsonObject() ? call.json().getAsJsonObject() : new JsonObject();
        int partitionId = body.has("PartitionId") ? body.get("PartitionId").getAsInt() : 1;
        String code = body.has("UserCode") ? body.get("UserCode").getAsString() : "-1";
        synchronized (p) {
            if (!codeAccepted(l, p, code)) return Reply.json(Json.result(INVALID_USER_CODE, "Invalid user code"));
            boolean bypassed = false;
            JsonElement zones = body.get("ZonesList");
            if (zones != null && zones.isJsonArray()) {
                for (JsonElement e : zones.getAsJsonArray()) {
                    JsonObject zo = e.getAsJsonObject();
                    Zone z = p.zone(zo.get("ZoneID").getAsInt());
                    if (z == null || !z.canBeBypassed) return Reply.json(Json.result(ZONE_NOT_BYPASSABLE, "Zone cannot be bypassed"));
                    if (!zo.has("ByPass") || zo.get("ByPass").getAsBoolean()) {
                        z.status |= ZONE_BYPASSED;
                        bypassed = true;
                    }
                }
            }
            for (State.Partition part : l.partitions) {
                if (part.partitionId == partitionId) part.armingState = bypassed ? ARMED_CUSTOM_BYPASSED : ARMED_CUSTOM;
            }
            p.commands.add("custom arm " + partitionId);
            p.sequence++;
        }
        return Reply.json(Json.ok());
    }

    /** The arming state of every location of the user (LocationListResponse). */
    Reply securityStatus(Call call) throws Reply.Failure {
        call.requireSession();
        JsonArray list = new JsonArray();
        synchronized (call.state) {
            for (State.Location l : call.state.locations) {
                JsonArray partitions = new JsonArray();
                for (State.Partition part : l.partitions) {
                    partitions.add(Json.obj("PartitionID", part.partitionId, "ArmingState", part.armingState));
                }
                list.add(Json.obj("LocationID", l.locationId, "DeviceID", l.panelDeviceId,
                        "ArmingState", l.armingState(), "Partitions", partitions));
            }
        }
        return Reply.json(Json.ok("LocationSecurityStatusList", list));
    }

    Reply connectionStatus(Call call) throws Reply.Failure {
        panelOf(call);
        // Always answers connected over cellular, whatever the panel's state.
        return Reply.json(Json.ok("PanelConnectionInfo", Json.obj("isConnected", true, "networkOfOrigin", "Cellular")));
    }

    /** The master user code: 4 to 8 digits; the location's sync flag then shows it as sent (2). */
    Reply saveMasterCode(Call call) throws Reply.Failure {
        call.requireSession();
        JsonObject body = call.json().isJsonObject() ? call.json().getAsJsonObject() : new JsonObject();
        String code = body.has("PanelUserCode") ? body.get("PanelUserCode").getAsString() : "";
        long id = body.has("DeviceID") ? body.get("DeviceID").getAsLong() : 0;
        State.Location l = call.state.location(id);
        if (l == null) {
            synchronized (call.state) {
                for (State.Location each : call.state.locations) if (each.panelDeviceId == id) l = each;
            }
        }
        if (l == null) return Reply.json(Json.result(-4002, "Unknown location"));
        if (!code.matches("\\d{4,8}")) return Reply.json(Json.result(INVALID_USER_CODE, "Invalid user code"));
        Panel p = panel(call.state, l);
        p.masterCode = code;
        l.moduleFlags.put("MasterUserCodeSyncRequired", "2");
        return Reply.json(Json.ok());
    }

    /** The panel's user code length flag is read again (the panel's codes are 4 digits). */
    Reply codeLength(Call call) throws Reply.Failure {
        State.Location l = panelOf(call);
        Panel p = panel(call.state, l);
        // Copies the panel's stored code length (4 when the panel is made) into the location's
        // UserCodeLength flag; nothing is read from a panel.
        l.panelFlags.put("UserCodeLength", String.valueOf(p.userCodeLength));
        return Reply.json(Json.ok());
    }

    Reply enableBle(Call call) throws Reply.Failure {
        State.Location l = panelOf(call);
        // Only sets the flag; nothing else about the panel changes.
        panel(call.state, l).bleEnabled = true;
        return Reply.json(Json.ok());
    }

    /** clearBypass: the listed zones (all when none) are back in use. */
    Reply clearBypass(Call call) throws Reply.Failure {
        State.Location l = panelOf(call);
        Panel p = panel(call.state, l);
        JsonObject body = call.json().isJsonObject() ? call.json().getAsJsonObject() : new JsonObject();
        List<Integer> ids = ints(body.get("partitions"));
        synchronized (p) {
            if (!codeAccepted(l, p, body.has("userCode") ? body.get("userCode").getAsString() : "-1")) {
                return Reply.json(Json.result(INVALID_USER_CODE, "Invalid user code"));
            }
            // Each entry is a zone id (the sensor list sends the chosen sensors).
            for (Zone z : p.zones) {
                if (ids.isEmpty() || ids.contains(z.zoneId)) z.status &= ~ZONE_BYPASSED;
            }
            for (State.Partition part : l.partitions) {
                if (part.armingState == DISARMED_BYPASSED && !anyBypassed(p, part.partitionId)) part.armingState = DISARMED;
            }
            p.sequence++;
        }
        return Reply.json(Json.ok());
    }

    /** The zones of the listed partitions (all when none) with their status (FilterZoneStatus). */
    Reply zones(Call call) throws Reply.Failure {
        State.Location l = panelOf(call);
        Panel p = panel(call.state, l);
        String filter = call.query.get("PartitionIds");
        List<Integer> ids = new ArrayList<>();
        if (filter != null) for (String s : filter.split(",")) if (!s.isBlank()) ids.add(Integer.parseInt(s.trim()));
        JsonArray zones = new JsonArray();
        synchronized (p) {
            for (Zone z : p.zones) if (ids.isEmpty() || ids.contains(z.partitionId)) zones.add(zoneJson(z));
        }
        return Reply.json(Json.ok("ZoneStatus", Json.obj("Zones", zones)));
    }

    /** bypass: the listed zones are bypassed; a zone that cannot be bypassed refuses them all. */
    Reply bypass(Call call) throws Reply.Failure {
        State.Location l = panelOf(call);
        Panel p = panel(call.state, l);
        List<Zone> chosen = new ArrayList<>();
        synchronized (p) {
            if (!codeAccepted(l, p, formValue(call, "UserCode"))) return Reply.json(Json.result(INVALID_USER_CODE, "Invalid user code"));
            for (String v : formValues(call, "ZoneIds")) {
                Zone z = p.zone(Integer.parseInt(v));
                if (z == null || !z.canBeBypassed) return Reply.json(Json.result(ZONE_NOT_BYPASSABLE, "Zone cannot be bypassed"));
                chosen.add(z);
            }
            JsonArray result = new JsonArray();
            for (Zone z : chosen) {
                z.status |= ZONE_BYPASSED;
                result.add(Json.obj("ZoneID", z.zoneId, "ZoneStatus", z.status));
            }
            for (State.Partition part : l.partitions) {
                if (part.armingState == DISARMED && anyBypassed(p, part.partitionId)) part.armingState = DISARMED_BYPASSED;
            }
            p.sequence++;
            return Reply.json(Json.ok("Zones", result));
        }
    }

    // ---- SOAP

    static State.Location soapLocation(Soap.SoapCall call) {
        return call.state.location(call.paramLong("LocationID"));
    }

    String soapFullStatus(Soap.SoapCall call) {
        if (call.session() == null) return Soap.invalidSession();
        State.Location l = soapLocation(call);
        if (l == null) return Soap.result(-4002, "Unknown location");
        Panel p = panel(call.state, l);
        StringBuilder partitions = new StringBuilder();
        StringBuilder zones = new StringBuilder();
        synchronized (p) {
            for (State.Partition part : l.partitions) {
                partitions.append("<PartitionInfo>").append(Soap.el("PartitionID", part.partitionId))
                        .append(Soap.el("ArmingState", part.armingState))
                        .append(Soap.el("IsAlarmResponded", p.alarmResponded)).append("</PartitionInfo>");
            }
            for (Zone z : p.zones) {
                zones.append("<ZoneInfoEx ZoneID=\"").append(z.zoneId).append("\" ZoneDescription=\"").append(Soap.esc(z.name))
                        .append("\" ZoneStatus=\"").append(z.status).append("\" PartitionID=\"").append(z.partitionId)
                        .append("\" CanBeBypassed=\"").append(z.canBeBypassed ? 1 : 0).append("\">")
                        .append(Soap.el("DeviceType", z.deviceType)).append(Soap.el("ZoneTypeID", 1)).append("</ZoneInfoEx>");
            }
        }
        // The configuration sequence is always 1 and every trouble flag is always false, as in the
        // REST status.
        return Soap.result(0, "Success", "<PanelMetadataAndStatus ConfigurationSequenceNumber=\"1\" LastUpdatedTimestampTicks=\""
                + p.sequence + "\" IsInACLoss=\"false\" IsInLowBattery=\"false\" IsCoverTampered=\"false\""
                + " Bell1SupervisionFailure=\"false\" Bell2SupervisionFailure=\"false\" SyncSecDeviceFlag=\"false\">"
                + "<Partitions>" + partitions + "</Partitions><Zones>" + zones + "</Zones>"
                + Soap.el("PromptForImportSecuritySettings", false) + "</PanelMetadataAndStatus>");
    }

    String soapZones(Soap.SoapCall call) {
        if (call.session() == null) return Soap.invalidSession();
        State.Location l = soapLocation(call);
        if (l == null) return Soap.result(-4002, "Unknown location");
        Panel p = panel(call.state, l);
        StringBuilder zones = new StringBuilder();
        synchronized (p) {
            for (Zone z : p.zones) {
                zones.append("<ZoneStatusInfoEx ZoneID=\"").append(z.zoneId).append("\" ZoneStatus=\"").append(z.status)
                        .append("\" ZoneTypeId=\"1\" CanBeBypassed=\"").append(z.canBeBypassed ? 1 : 0)
                        .append("\" ZoneFlags=\"").append(Soap.esc(z.name)).append("\"/>");
            }
        }
        return Soap.result(0, "Success", "<ZoneStatus><Zones>" + zones + "</Zones></ZoneStatus>");
    }

    /** Custom arm settings: away with no delay; the zones that can be bypassed, none bypassed. */
    String soapCustomArmSettings(Soap.SoapCall call) {
        if (call.session() == null) return Soap.invalidSession();
        State.Location l = soapLocation(call);
        if (l == null) return Soap.result(-4002, "Unknown location");
        Panel p = panel(call.state, l);
        StringBuilder zones = new StringBuilder();
        synchronized (p) {
            for (Zone z : p.zones) {
                if (!z.canBeBypassed) continue;
                zones.append("<ZoneWithBypassInfo>").append(Soap.el("ZoneID", z.zoneId)).append(Soap.el("ByPass", z.bypassed()))
                        .append(Soap.el("ZoneStatus", z.status)).append("</ZoneWithBypassInfo>");
            }
        }
        // Always offers away arming with no delay, whatever the panel last did.
        return Soap.result(0, "Success", "<CustomArmDetails>" + Soap.el("ArmMode", ARM_AWAY) + Soap.el("ArmDelay", 0)
                + "<ZonesList>" + zones + "</ZonesList></CustomArmDetails>");
    }
}
