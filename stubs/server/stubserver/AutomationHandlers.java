// Part of the back-end stand-in (see StubServer): automation devices of a location's panel
// (switches, dimmers, locks, thermostats, Carrier zones, garage doors) and the partner accounts
// whose devices can be added to it (Lyric, TCC, Carrier, Chamberlain MyQ, August Wi-Fi locks).
// Control calls change the devices, so the next read shows the new state.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Simulates a back end for panel automation devices and partner accounts, with handlers that read
 * and change per-location switch, lock and thermostat lists. Each handler gets one Devices object
 * from call.state.area, passing a factory that seeds the first location with sample devices and
 * gives each partner one device. Control, schedule, icon and Carrier calls change those objects in
 * place, so later reads return the new values. Partner login handlers only set a flag in the
 * linked map, and the listing handlers refuse to answer until it is set. The save handlers then
 * add a partner device to the panel lists under an id taken from nextId, or take it back out.
 */
public final class AutomationHandlers implements Areas.Area {

    /** A switch: binary (type 1), dimmer (2), garage door (3), Chamberlain door (5), Genie (6), overhead door (7). */
    public static final class Switch {
        final long id;
        final int index;
        String name;
        final int type;
        public int state;
        public int level;
        public int iconId;
        int remoteClose = 1;
        int statusId;
        String updated = "2024-01-01T10:00:00";

        Switch(long id, int index, String name, int type, int state, int level, int iconId) {
            this.id = id;
            this.index = index;
            this.name = name;
            this.type = type;
            this.state = state;
            this.level = level;
            this.iconId = iconId;
        }
    }

    /** A lock; DeviceTypeID 1 is an August Wi-Fi lock. States: 0 unlocked, 1 locked. */
    public static final class Lock {
        final long id;
        final int index;
        final String name;
        final long deviceTypeId;
        public int state;
        int battery = 1;
        int statusId;
        String updated = "2024-01-01T10:00:00";

        Lock(long id, int index, String name, long deviceTypeId, int state) {
            this.id = id;
            this.index = index;
            this.name = name;
            this.deviceTypeId = deviceTypeId;
            this.state = state;
        }
    }

    /**
     * A thermostat. Device types: 0 Z-Wave, 2 TCC, 6 Carrier zone (zones of one Carrier system
     * share a MAC). Modes: 0 off, 1 auto, 2 heat, 3 cool. Set points in Fahrenheit.
     */
    public static final class Thermostat {
        final long id;
        final int index;
        final String name;
        final int deviceType;
        public int mode;
        int fanMode;
        public int opMode;
        public int heat;
        public int cool;
        int temperature;
        public String holdTime = "";
        String mac;
        int statusId;
        int updates;
        /** The schedule's status as last set: 1 on, 0 off. */
        public int scheduleStatus;

        public Thermostat(long id, int index, String name, int deviceType, int mode, int heat, int cool, int temperature) {
            this.id = id;
            this.index = index;
            this.name = name;
            this.deviceType = deviceType;
            this.mode = mode;
            this.heat = heat;
            this.cool = cool;
            this.temperature = temperature;
        }
    }

    /** A device of a partner account: added to the panel when configState is 1. */
    static final class PartnerDevice {
        final String id;
        final String name;
        final String location;
        int configState;
        long panelId;

        PartnerDevice(String id, String name, String location) {
            this.id = id;
            this.name = name;
            this.location = location;
        }
    }

    /** What the automation area knows, per location; dropped by State.reset(). */
    public static final class Devices {
        public final Map<Long, List<Switch>> switches = new LinkedHashMap<>();
        public final Map<Long, List<Lock>> locks = new LinkedHashMap<>();
        public final Map<Long, List<Thermostat>> thermostats = new LinkedHashMap<>();
        /** Partner accounts linked to a location, by partner (lyric, tcc, carrier, chamberlain, august). */
        public final Map<String, Boolean> linked = new LinkedHashMap<>();
        final Map<String, List<PartnerDevice>> partner = new LinkedHashMap<>();
        /** Garage door state per Chamberlain door id: "open", "closed" or "moving". */
        final Map<String, String> doorState = new LinkedHashMap<>();
        long nextId = 900;

        public Devices(State state) {
            for (State.Location l : state.locations) {
                switches.put(l.locationId, new ArrayList<>());
                locks.put(l.locationId, new ArrayList<>());
                thermostats.put(l.locationId, new ArrayList<>());
            }
            long home = state.locations.get(0).locationId;
            List<Switch> sw = switches.get(home);
            sw.add(new Switch(101, 1, "Porch Light", 1, 0, 0, 1));
            sw.add(new Switch(102, 2, "Dining Room Lights", 2, 1, 60, 2));
            locks.get(home).add(new Lock(201, 3, "Front Door", 0, 1));
            Thermostat hall = new Thermostat(301, 4, "Hallway", 0, 2, 68, 76, 70);
            hall.fanMode = 0;
            thermostats.get(home).add(hall);
            Thermostat zone1 = new Thermostat(311, 5, "Upstairs", 6, 3, 66, 75, 73);
            Thermostat zone2 = new Thermostat(312, 6, "Downstairs", 6, 3, 68, 77, 74);
            zone1.mac = zone2.mac = "00D02D1A2B3C";
            zone1.opMode = zone2.opMode = 2;
            thermostats.get(home).add(zone1);
            thermostats.get(home).add(zone2);

            partner.put("lyric", new ArrayList<>(List.of(new PartnerDevice("LCC-00D02D5E6F70", "Living Room T9", "Lyric Home"))));
            partner.put("tcc", new ArrayList<>(List.of(new PartnerDevice("4021551", "Basement TCC", "TCC Home"))));
            partner.put("carrier", new ArrayList<>(List.of(new PartnerDevice("7711", "Carrier Infinity", "Carrier Home"))));
            partner.put("chamberlain", new ArrayList<>(List.of(new PartnerDevice("CG0800AB1234", "Garage Door", "MyQ Hub"))));
            partner.put("august", new ArrayList<>(List.of(new PartnerDevice("8F3A21C9", "Back Door August", "August House"))));
            doorState.put("CG0800AB1234", "closed");
        }
    }

    /** Accepted partner logins: Lyric and TCC username/password, Carrier auth code, August access code. */
    static final String PARTNER_USER = "partner.user", PARTNER_PASSWORD = "Partner#1", CARRIER_CODE = "carrier-ok",
            AUGUST_CODE = "123456", CHAMBERLAIN_CODE = "myq-ok";

    @Override
    public void register(StubServer s) {
        String r = Areas.RESOURCE + "api/v1/";
        String dev = r + "locations/{locationId}/devices/{deviceId}/automation";
        s.get(dev, this::allDevices);
        s.get(dev + "/locks/{id}", c -> one(c, "locks"));
        s.get(dev + "/switches/{id}", c -> one(c, "switches"));
        s.get(dev + "/thermostats/{id}", c -> one(c, "thermostats"));
        s.post(dev + "/{kind}", this::control);
        s.put(dev + "/schedule/{thermostatId}/status/{status}", this::scheduleStatus);
        s.put(dev + "/updateSwitch/{switchId}/switchIcon/{iconId}", this::switchIcon);
        s.put(dev + "/control/thermostats/types/{typeId}", this::carrierControl);
        s.post(r + "locations/{locationId}/deviceStatus", this::deviceStatus);
        // Chamberlain MyQ garage doors
        s.post(r + "locations/{locationId}/ChamberlainAccessToken", this::chamberlainLogin);
        s.get(r + "locations/{locationId}/jalnoLio", this::garageDoors);
        s.post(r + "locations/{locationId}/jalnoLio", this::saveGarageDoors);
        // Genie and overhead doors, through the gateway
        s.get(Areas.GATEWAY + "api/v1/devices/{automationDeviceId}/garage/{garageId}", this::gatewayDoorStatus);
        s.put(Areas.GATEWAY + "api/v1/devices/{automationDeviceId}/control", this::gatewayControl);
        // Partner accounts
        s.post(r + "wifi/lyric/locations/{locationId}", this::lyricLocations);
        s.post(r + "wifi/lyricThermostat/location/{locationId}/username/{user}/pwd/{pwd}/lyricLcations/{lyricLocationId}",
                c -> saveThermostats(c, "lyric"));
        s.get(r + "wifi/location/{locationId}", this::wifiLocations);
        s.post(r + "wifi/location/{locationId}", this::wifiLocations);
        s.get(r + "wifi/location/{locationId}/authCode/{code}", this::carrierLogin);
        s.post(r + "wifi/AddRemoveWiFiThermostats/location/{locationId}/TCCLocationId/{tccLocationId}/PartnerID/{partnerId}",
                c -> saveThermostats(c, "13".equals(c.param("partnerId")) ? "carrier" : "tcc"));
        s.get(r + "wifi/wifiLock/location/{locationId}", this::augustLocations);
        s.post(r + "wifi/saveWifiLock/location/{locationId}/wifiLocation/{lockLocationId}", this::saveAugustLocks);
        s.soap("GenerateAccessToken", this::augustLogin);
    }

    static Devices devices(Call call) {
        return call.state.area(Devices.class, () -> new Devices(call.state));
    }

    static Devices devices(Soap.SoapCall call) {
        return call.state.area(Devices.class, () -> new Devices(call.state));
    }

    // ---- JSON shapes ----

    static JsonObject json(Switch s, long panelId) {
        return Json.ok("DeviceID", panelId, "DeviceStatusID", s.statusId, "DateTimeUpdated", s.updated,
                "SwitchID", s.id, "SwitchIndex", s.index, "SwitchName", s.name, "SwitchType", s.type,
                "SwitchState", s.state, "SwitchLevel", s.level, "SwitchIconID", s.iconId, "CanRemoteClose", s.remoteClose);
    }

    static JsonObject json(Lock l, long panelId) {
        return Json.ok("DeviceID", panelId, "DeviceStatusID", l.statusId, "DateTimeUpdated", l.updated,
                "LockID", l.id, "LockIndex", l.index, "LockName", l.name, "LockState", l.state,
                "BatteryState", l.battery, "DeviceTypeID", l.deviceTypeId);
    }

    static JsonArray modes(int... ids) {
        JsonArray a = new JsonArray();
        for (int id : ids) a.add(Json.obj("ModeID", id));
        return a;
    }

    static JsonObject json(Thermostat t, long panelId) {
        JsonObject o = Json.ok("DeviceID", panelId, "DeviceStatusID", t.statusId,
                "DateTimeUpdated", "2024-01-01T10:00:" + String.format("%02d", t.updates % 60),
                "ThermostatID", t.id, "ThermostatIndex", t.index, "name", t.name, "ZoneName", t.name,
                "DeviceType", t.deviceType, "ThermostatMode", t.mode, "FanMode", t.fanMode, "CurrentOpMode", t.opMode,
                "HeatSetPoint", t.heat, "CoolSetPoint", t.cool, "EnergySaveHeatSetPoint", 62, "EnergySaveCoolSetPoint", 82,
                "CurrentTemperature", t.temperature, "BatteryState", 1,
                "ThermostatModeList", modes(0, 1, 2, 3), "FanModeList", modes(0, 1, 2));
        if (t.deviceType == 2 || t.deviceType == 6) {
            o.add("SupportedOpModeList", modes(0, 1, 2));
            o.add("TCCThermostatData", Json.obj("ThermostatMAC", t.mac, "TempHoldTime", t.holdTime, "DeadbandforF", "3",
                    "MinHeatSetPoint", 40, "MaxHeatSetPoint", 90, "MinCoolSetPoint", 50, "MaxCoolSetPoint", 99,
                    "IndoorHumidity", 45, "IsScheduleCapable", true, "CurrentActivity", "Following schedule"));
        } else if (t.deviceType == 0) {
            o.add("LyricThermostatData", Json.obj("ThermostatScheduleType", 0, "ScheduleStatus", t.scheduleStatus));
        }
        return o;
    }

    static long panelId(Call call) throws Reply.Failure {
        return LocationHandlers.find(call).panelDeviceId;
    }

    // ---- devices ----

    Reply allDevices(Call call) throws Reply.Failure {
        State.Location l = PanelHandlers.panelOf(call);
        Devices d = devices(call);
        JsonArray sw = new JsonArray(), lk = new JsonArray(), th = new JsonArray();
        for (Switch s : d.switches.get(l.locationId)) sw.add(json(s, l.panelDeviceId));
        for (Lock k : d.locks.get(l.locationId)) lk.add(json(k, l.panelDeviceId));
        for (Thermostat t : d.thermostats.get(l.locationId)) th.add(json(t, l.panelDeviceId));
        return Reply.json(Json.ok("AutomationData", Json.obj("AccountID", l.locationId + 700000, "DeviceID", l.panelDeviceId,
                "DeviceSerialNumber", l.panelSerial, "DeviceSerialText", "Z-Wave Controller", "SceneCapacity", 20,
                "DeviceCapacityPerScene", 20, "SyncDeviceFlag", 0, "CommunicationState", 1, "AutomationStatusLimit", 50,
                "AutomationSwitch", sw, "AutomationLock", lk, "AutomationThermostat", th)));
    }

    Reply one(Call call, String kind) throws Reply.Failure {
        call.requireSession();
        State.Location l = LocationHandlers.find(call);
        Devices d = devices(call);
        long id = call.paramLong("id");
        switch (kind) {
            case "locks":
                for (Lock k : d.locks.get(l.locationId)) if (k.id == id) return Reply.json(json(k, l.panelDeviceId));
                break;
            case "switches":
                for (Switch s : d.switches.get(l.locationId)) if (s.id == id) return Reply.json(json(s, l.panelDeviceId));
                break;
            default:
                for (Thermostat t : d.thermostats.get(l.locationId)) if (t.id == id) return Reply.json(json(t, l.panelDeviceId));
        }
        return Reply.json(Json.result(-4003, "Device not found"));
    }

    static List<Long> ids(JsonObject body, String name) {
        List<Long> ids = new ArrayList<>();
        JsonElement e = body.get(name);
        if (e != null && e.isJsonArray()) for (JsonElement i : e.getAsJsonArray()) ids.add(i.getAsLong());
        return ids;
    }

    /** Lock and switch commands answer one result per device; thermostat commands a plain result. */
    Reply control(Call call) throws Reply.Failure {
        call.requireSession();
        State.Location l = LocationHandlers.find(call);
        Devices d = devices(call);
        JsonObject body = call.json().getAsJsonObject();
        String kind = call.param("kind");
        JsonArray results = new JsonArray();
        if ("locks".equals(kind)) {
            for (long id : ids(body, "ids")) {
                for (Lock k : d.locks.get(l.locationId)) {
                    if (k.id == id) {
                        k.state = body.get("action").getAsInt();
                        k.updated = "2024-01-01T10:01:00";
                        results.add(Json.obj("Id", id, "ResultCode", 0, "ResultData", "Success"));
                    }
                }
            }
        } else if ("switches".equals(kind)) {
            for (long id : ids(body, "ids")) {
                for (Switch s : d.switches.get(l.locationId)) {
                    if (s.id != id) continue;
                    int action = body.get("action").getAsInt();
                    if (s.type == 2) {
                        // a dimmer's action is its new level, 0 to 99
                        s.level = body.has("level") && body.get("level").getAsInt() > 0 ? body.get("level").getAsInt() : action;
                        s.state = s.level > 0 ? 1 : 0;
                    } else if (s.type == 5) {
                        for (Map.Entry<String, String> door : d.doorState.entrySet()) {
                            for (PartnerDevice p : d.partner.get("chamberlain")) {
                                if (p.id.equals(door.getKey()) && p.panelId == s.id) door.setValue(action == 1 ? "open" : "closed");
                            }
                        }
                        s.state = action;
                    } else {
                        s.state = action;
                    }
                    s.updated = "2024-01-01T10:01:00";
                    results.add(Json.obj("Id", id, "ResultCode", 0, "ResultData", "Success"));
                }
            }
        } else if ("thermostats".equals(kind)) {
            PanelHandlers.panelOf(call);
            for (long id : ids(body, "ThermostatIDs")) {
                for (Thermostat t : d.thermostats.get(l.locationId)) {
                    if (t.id != id) continue;
                    t.heat = body.get("HeatSetPoint").getAsInt();
                    t.cool = body.get("CoolSetPoint").getAsInt();
                    t.mode = body.get("ThermostatModeID").getAsInt();
                    t.fanMode = body.get("ThermostatFanModeID").getAsInt();
                    t.opMode = body.get("CurrentOpModeID").getAsInt();
                    JsonElement hold = body.get("TempHoldTime");
                    t.holdTime = hold == null || hold.isJsonNull() ? "" : hold.getAsString();
                    t.updates++;
                }
            }
            return Reply.json(Json.ok());
        } else {
            return Reply.status(404, "text/plain", "No automation device kind " + kind);
        }
        if (results.size() == 0) return Reply.json(Json.result(-4003, "Device not found"));
        return Reply.json(Json.ok("ArrayOfSwitchResponse", results));
    }

    Reply scheduleStatus(Call call) throws Reply.Failure {
        State.Location l = PanelHandlers.panelOf(call);
        for (Thermostat t : devices(call).thermostats.get(l.locationId)) {
            if (t.id == call.paramLong("thermostatId")) {
                t.opMode = call.paramLong("status") == 1 ? 4 : 2;
                t.scheduleStatus = (int) call.paramLong("status");
                t.updates++;
                return Reply.json(Json.ok());
            }
        }
        return Reply.json(Json.result(-4003, "Device not found"));
    }

    /** Gives a switch its icon; a new switch (icon 255) becomes a light or a fan, and so on. */
    Reply switchIcon(Call call) throws Reply.Failure {
        call.requireSession();
        State.Location l = LocationHandlers.find(call);
        for (Switch s : devices(call).switches.get(l.locationId)) {
            if (s.id == call.paramLong("switchId")) {
                s.iconId = (int) call.paramLong("iconId");
                return Reply.json(Json.ok());
            }
        }
        return Reply.json(Json.result(-4003, "Device not found"));
    }

    /** Carrier systems take one mode for every zone and set points and fan mode per zone. */
    Reply carrierControl(Call call) throws Reply.Failure {
        State.Location l = PanelHandlers.panelOf(call);
        JsonObject body = call.json().getAsJsonObject();
        int mode = body.get("Mode").getAsInt();
        JsonArray zones = new JsonArray();
        for (JsonElement z : body.getAsJsonArray("Zones")) {
            JsonObject zone = z.getAsJsonObject();
            long id = zone.get("ThermostatId").getAsLong();
            for (Thermostat t : devices(call).thermostats.get(l.locationId)) {
                if (t.id != id) continue;
                t.mode = mode;
                t.heat = zone.get("HeatSetPoint").getAsInt();
                t.cool = zone.get("CoolSetPoint").getAsInt();
                t.fanMode = zone.get("FanMode").getAsInt();
                // a set point change holds the zone until the next schedule period
                t.opMode = 1;
                t.holdTime = "18:00";
                t.updates++;
                zones.add(Json.obj("ThermostatId", id, "TempHoldTime", t.holdTime));
            }
        }
        return Reply.json(Json.ok("Zones", zones));
    }

    /** A panel lock's status, as the security card reads it. */
    Reply deviceStatus(Call call) throws Reply.Failure {
        call.requireSession();
        State.Location l = LocationHandlers.find(call);
        for (JsonElement e : call.json().getAsJsonArray()) {
            long id = e.getAsJsonObject().get("DeviceID").getAsLong();
            for (Lock k : devices(call).locks.get(l.locationId)) {
                if (k.id == id) {
                    return Reply.json(Json.ok("deviceInfo", Json.obj("lockInfo", Json.obj("LockID", k.id, "LockName", k.name,
                            "LockState", k.state, "batteryState", k.battery, "DeviceStatus", k.statusId))));
                }
            }
        }
        return Reply.json(Json.result(-4003, "Device not found"));
    }

    // ---- Chamberlain MyQ ----

    /**
     * Partner 12 of a location offering Wi-Fi garage doors: its MyQ login page (which sends the
     * browser back with ?code=...) and TokenValidity 1, the partner being set up for the location.
     */
    static JsonObject chamberlainPartner(Call call, long locationId) {
        return loginPartner(call, locationId, "WifiGaragedoorSupported", 12, "/myq/authorize", 1);
    }

    /**
     * Partner 3 of a location offering August locks: its August login page (which sends the browser
     * back with ?code=...) and TokenValidity 1 once an August account is linked.
     */
    static JsonObject augustPartner(Call call, long locationId) {
        return loginPartner(call, locationId, "AugustLock", 3, "/august/authorize",
                Boolean.TRUE.equals(devices(call).linked.get("august")) ? 1 : 0);
    }

    /**
     * Partner 13 of a location offering Carrier thermostats: its Carrier login page (which sends the
     * browser back with ?code=...) and TokenValidity 1 once a Carrier account is linked.
     */
    static JsonObject carrierPartner(Call call, long locationId) {
        return loginPartner(call, locationId, "CARRIER_THERMOSTAT", 13, "/carrier/authorize",
                Boolean.TRUE.equals(devices(call).linked.get("carrier")) ? 1 : 0);
    }

    /**
     * Partner 1 of a location offering Total Connect Comfort thermostats: TokenValidity 1 once a TCC
     * account is linked.
     */
    static JsonObject tccPartner(Call call, long locationId) {
        JsonObject p = loginPartner(call, locationId, "TCCThermostat", 1, "", Boolean.TRUE.equals(devices(call).linked.get("tcc")) ? 1 : 0);
        if (p != null) p.remove("CallBackUrl");
        return p;
    }

    /** A partner with a login page, for a location whose module flag offers it; null otherwise. */
    static JsonObject loginPartner(Call call, long locationId, String flag, int partnerId, String page, int tokenValidity) {
        for (State.Location l : call.state.locations) {
            if (l.locationId == locationId && "1".equals(l.moduleFlags.get(flag))) {
                return Json.obj("PartnerID", partnerId, "CallBackUrl", "https://" + call.host + page + "?locationId=" + locationId,
                        "TokenValidity", tokenValidity);
            }
        }
        return null;
    }

    Reply chamberlainLogin(Call call) throws Reply.Failure {
        call.requireSession();
        JsonObject body = call.json().getAsJsonObject();
        if (!CHAMBERLAIN_CODE.equals(body.has("accessCode") ? body.get("accessCode").getAsString() : null)) {
            return Reply.json(Json.result(-18001, "The MyQ account could not be linked"));
        }
        devices(call).linked.put("chamberlain", true);
        return Reply.json(Json.ok());
    }

    Reply garageDoors(Call call) throws Reply.Failure {
        call.requireSession();
        Devices d = devices(call);
        if (!Boolean.TRUE.equals(d.linked.get("chamberlain"))) {
            return Reply.json(Json.result(-18002, "No MyQ account is linked"));
        }
        JsonArray doors = new JsonArray();
        for (PartnerDevice p : d.partner.get("chamberlain")) {
            doors.add(Json.obj("id", p.id, "name", p.name, "gateway_id", "GW1", "state", d.doorState.get(p.id),
                    "state_time", 0, "can_remote_close", "yes", "online", true, "online_time", 0, "battery_low", false,
                    "switchConfiguration", Json.obj("SwitchID", p.panelId, "SwitchConfigState", p.configState)));
        }
        JsonArray gateways = new JsonArray();
        gateways.add(Json.obj("id", "GW1", "name", "MyQ Hub", "online", "true", "online_time", "0", "gdos", new JsonArray()));
        return Reply.json(Json.ok("Wifigaragedoors", Json.obj("gateways", gateways, "jalnoLio", doors)));
    }

    /** Adds (config state 0 asks to add) or removes the doors sent; an added door becomes a type 5 switch. */
    Reply saveGarageDoors(Call call) throws Reply.Failure {
        call.requireSession();
        State.Location l = LocationHandlers.find(call);
        Devices d = devices(call);
        for (JsonElement e : call.json().getAsJsonArray()) {
            JsonObject door = e.getAsJsonObject();
            String id = door.get("id").getAsString();
            JsonObject config = door.getAsJsonObject("switchConfiguration");
            boolean add = config == null || config.get("SwitchConfigState").getAsInt() == 1;
            for (PartnerDevice p : d.partner.get("chamberlain")) {
                if (!p.id.equals(id)) continue;
                applyConfig(d, l, p, add, 5);
            }
        }
        return Reply.json(Json.ok());
    }

    /** Adds a partner device to the panel as a switch of the given type, or takes it away. */
    static void applyConfig(Devices d, State.Location l, PartnerDevice p, boolean add, int switchType) {
        List<Switch> sw = d.switches.get(l.locationId);
        if (add && p.configState == 0) {
            p.configState = 1;
            p.panelId = ++d.nextId;
            Switch s = new Switch(p.panelId, sw.size() + 20, p.name, switchType,
                    "open".equals(d.doorState.get(p.id)) ? 1 : 0, 0, 0);
            sw.add(s);
        } else if (!add && p.configState == 1) {
            p.configState = 0;
            sw.removeIf(s -> s.id == p.panelId);
            p.panelId = 0;
        }
    }

    Reply gatewayDoorStatus(Call call) throws Reply.Failure {
        call.requireSession();
        long garageId = call.paramLong("garageId");
        for (List<Switch> list : devices(call).switches.values()) {
            for (Switch s : list) {
                if (s.id == garageId) return Reply.json(Json.ok("doorStatusId", s.state, "deviceStatusId", 0));
            }
        }
        return Reply.json(Json.result(-4003, "Device not found"));
    }

    Reply gatewayControl(Call call) throws Reply.Failure {
        call.requireSession();
        JsonObject params = call.json().getAsJsonObject().getAsJsonObject("parameters");
        long garageId = params.get("garageId").getAsLong();
        for (List<Switch> list : devices(call).switches.values()) {
            for (Switch s : list) {
                if (s.id == garageId) {
                    s.state = "open".equals(params.get("status").getAsString()) ? 1 : 0;
                    return Reply.json(Json.ok());
                }
            }
        }
        return Reply.json(Json.result(-4003, "Device not found"));
    }

    // ---- partner accounts ----

    static JsonObject wifiLocation(long tccLocationId, String name, List<JsonObject> devices) {
        return Json.obj("TCCLocationID", tccLocationId, "LocationName", name, "Devices", Json.arr(devices));
    }

    static JsonObject thermostatConfig(PartnerDevice p) {
        return Json.obj("ThermostatID", p.panelId, "ThermostatConfigState", p.configState);
    }

    Reply lyricLocations(Call call) throws Reply.Failure {
        call.requireSession();
        if (!PARTNER_USER.equals(call.form().get("lyricUsername")) || !PARTNER_PASSWORD.equals(call.form().get("lyricPassword"))) {
            return Reply.json(Json.result(-10011, "The Honeywell Home username or password is wrong"));
        }
        List<JsonObject> list = new ArrayList<>();
        for (PartnerDevice p : devices(call).partner.get("lyric")) {
            list.add(Json.obj("DeviceName", p.name, "DeviceClass", "Thermostat", "LyricDeviceID", p.id,
                    "LyricDeviceType", 5, "IsProvisioned", true, "IsUpgrading", false, "IsAlive", true,
                    "ThermostatConfiguration", thermostatConfig(p)));
        }
        return Reply.json(Json.ok("WiFiLocations", Json.arr(List.of(wifiLocation(5001, "Lyric Home", list)))));
    }

    /** TCC locations (username and password), or with PartnerID 13 the linked Carrier account's locations. */
    Reply wifiLocations(Call call) throws Reply.Failure {
        call.requireSession();
        Devices d = devices(call);
        if ("13".equals(call.query.get("PartnerID"))) {
            if (!Boolean.TRUE.equals(d.linked.get("carrier"))) return Reply.json(Json.result(-10012, "No Carrier account is linked"));
            List<JsonObject> list = new ArrayList<>();
            for (PartnerDevice p : d.partner.get("carrier")) {
                list.add(Json.obj("DeviceName", p.name, "TCCDeviceID", Integer.parseInt(p.id),
                        "ThermostatLocationName", p.location, "ThermostatSerialNo", "SN" + p.id,
                        "ThermostatConfiguration", thermostatConfig(p)));
            }
            JsonArray locations = new JsonArray();
            locations.add(Json.obj("LocationID", 6001, "LocationName", "Carrier Home", "Devices", Json.arr(list)));
            return Reply.json(Json.ok("WiFiLocations", locations));
        }
        String user = call.form().getOrDefault("TCCUsername", "");
        if (!(user.isEmpty() && Boolean.TRUE.equals(d.linked.get("tcc")))
                && !(PARTNER_USER.equals(user) && PARTNER_PASSWORD.equals(call.form().get("TCCPassword")))) {
            return Reply.json(Json.result(-10011, "The Total Connect Comfort username or password is wrong"));
        }
        d.linked.put("tcc", true);
        List<JsonObject> list = new ArrayList<>();
        for (PartnerDevice p : d.partner.get("tcc")) {
            list.add(Json.obj("DeviceName", p.name, "TCCDeviceID", Long.parseLong(p.id), "ThermostatConfiguration", thermostatConfig(p)));
        }
        return Reply.json(Json.ok("WiFiLocations", Json.arr(List.of(wifiLocation(4001, "TCC Home", list)))));
    }

    Reply carrierLogin(Call call) throws Reply.Failure {
        call.requireSession();
        if (!CARRIER_CODE.equals(call.param("code"))) return Reply.json(Json.result(-10013, "The Carrier login failed"));
        devices(call).linked.put("carrier", true);
        return Reply.json(Json.ok());
    }

    /** Adds the partner thermostats that ask for it (config state 1) to the panel, removes the others. */
    Reply saveThermostats(Call call, String partner) throws Reply.Failure {
        call.requireSession();
        State.Location l = LocationHandlers.find(call);
        Devices d = devices(call);
        for (JsonElement e : call.json().getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            String id = o.has("LyricDeviceID") && !o.get("LyricDeviceID").isJsonNull() && "lyric".equals(partner)
                    ? o.get("LyricDeviceID").getAsString()
                    : o.has("TCCDeviceID") ? o.get("TCCDeviceID").getAsString() : o.get("id").getAsString();
            JsonObject config = o.getAsJsonObject("ThermostatConfiguration");
            boolean add = config != null && config.get("ThermostatConfigState").getAsInt() == 1;
            for (PartnerDevice p : d.partner.get(partner)) {
                if (!p.id.equals(id)) continue;
                List<Thermostat> list = d.thermostats.get(l.locationId);
                if (add && p.configState == 0) {
                    p.configState = 1;
                    p.panelId = ++d.nextId;
                    int type = "lyric".equals(partner) ? 5 : "tcc".equals(partner) ? 2 : 6;
                    Thermostat t = new Thermostat(p.panelId, list.size() + 30, p.name, type, 2, 68, 76, 71);
                    t.mac = "carrier".equals(partner) ? "CARRIER" + p.id : null;
                    list.add(t);
                } else if (!add && p.configState == 1) {
                    p.configState = 0;
                    list.removeIf(t -> t.id == p.panelId);
                }
            }
        }
        return Reply.json(Json.ok());
    }

    Reply augustLocations(Call call) throws Reply.Failure {
        call.requireSession();
        Devices d = devices(call);
        if (!Boolean.TRUE.equals(d.linked.get("august"))) return Reply.json(Json.result(-10014, "No August account is linked"));
        List<JsonObject> locks = new ArrayList<>();
        for (PartnerDevice p : d.partner.get("august")) {
            locks.add(Json.obj("LockId", p.id, "LockName", p.name, "LockStatus", "locked",
                    "LockConfiguration", Json.obj("LockID", p.panelId, "LockConfigState", p.configState)));
        }
        JsonArray locations = new JsonArray();
        locations.add(Json.obj("LocationId", "AUG-1", "LocationName", "August House", "WifiLocks", Json.arr(locks)));
        return Reply.json(Json.ok("WifiLocations", locations));
    }

    /** August locks asking to be added (config state 1) become panel locks of device type 1. */
    Reply saveAugustLocks(Call call) throws Reply.Failure {
        call.requireSession();
        State.Location l = LocationHandlers.find(call);
        Devices d = devices(call);
        for (JsonElement e : call.json().getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            JsonObject config = o.getAsJsonObject("LockConfiguration");
            boolean add = config != null && config.get("LockConfigState").getAsInt() == 1;
            for (PartnerDevice p : d.partner.get("august")) {
                if (!p.id.equals(o.get("LockId").getAsString())) continue;
                List<Lock> locks = d.locks.get(l.locationId);
                if (add && p.configState == 0) {
                    p.configState = 1;
                    p.panelId = ++d.nextId;
                    locks.add(new Lock(p.panelId, locks.size() + 40, p.name, 1, 1));
                } else if (!add && p.configState == 1) {
                    p.configState = 0;
                    locks.removeIf(k -> k.id == p.panelId);
                }
            }
        }
        return Reply.json(Json.ok());
    }

    /** GenerateAccessToken(SessionID, LocationID, AccessCode): links the August account. */
    String augustLogin(Soap.SoapCall call) {
        if (call.session() == null) return Soap.invalidSession();
        if (!AUGUST_CODE.equals(call.param("AccessCode"))) return Soap.result(-10015, "The August code is wrong");
        devices(call).linked.put("august", true);
        return Soap.result(0, "Success");
    }
}
