// Part of the back-end stand-in (see StubServer): the Wi-Fi doorbell service (IWiFiDoorbellRestManager)
// for each location's own doorbells (Home starts with one): their details, settings (read and
// saved), diagnostics, the location's locks one can be tied to, the update that ties one to a
// partition and lock, and the partner account the location lists for each; a new doorbell's set-up:
// the device token handed out for it, its provisioning status, and the doorbells to pair.
// What a save changes is kept, so the next read shows it.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class DoorbellHandlers implements Areas.Area {

    public static final long DEVICE_ID = 534045;
    public static final String PARTNER_DEVICE_ID = "5b35d4f0beee3200071de64f";
    public static final long LOCK_ID = 82112;
    /** The location of the first doorbell (Home). */
    public static final long HOME_LOCATION_ID = 100001L;

    /** A doorbell of a location, as last saved. */
    public static final class Doorbell {
        public final long locationId;
        public final long deviceId;
        public final String partnerDeviceId;
        public final String serial;
        /** 1 for a doorbell of the user's own partner account, 0 for one the new set-up added. */
        public final int existingUser;
        /** The partner account's token the app calls the doorbell with. */
        public final String accessToken;
        public volatile String name = "Front Doorbell";
        public volatile int partitionId = 1;
        public volatile long lockId = -1;
        public volatile boolean removed;
        /** WiFiDoorBellSettings, by its JSON names. */
        public final JsonObject settings = Json.obj("RingTone", "0", "DoNotRing", "false", "IndoorChime", "true",
                "DigitalDoorbell", "false", "VideoProfile", "1", "MicrophoneVolume", "63", "SpeakerVolume", "40",
                "ChimeLevel", "1", "MotionSensitivity", "50", "LowLightThreshold", "20", "MediumLightThreshold", "40",
                "HighLightThreshold", "60", "LowDACBrightness", "25", "MediumDACBrightness", "50",
                "HighDACBrightness", "100", "RGBRedValue", "0", "RGBGreenValue", "0", "RGBBlueValue", "255",
                "FrontLEDBrightness", "50", "MotionPolicy", "call", "PartnerDeviceName", "Front Doorbell");

        Doorbell(long locationId, long deviceId, String partnerDeviceId, String serial, int existingUser) {
            this.locationId = locationId;
            this.deviceId = deviceId;
            this.partnerDeviceId = partnerDeviceId;
            this.serial = serial;
            this.existingUser = existingUser;
            this.accessToken = "doorbell-token-" + deviceId;
        }
    }

    /**
     * Every location's doorbells, Home's Front Doorbell first; the device tokens handed out for new
     * doorbells (with their location) and the doorbell that registered with each.
     */
    public static final class Doorbells {
        public final List<Doorbell> all = new ArrayList<>(List.of(
                new Doorbell(HOME_LOCATION_ID, DEVICE_ID, PARTNER_DEVICE_ID, "SB0A1B2C3D4E", 1)));
        public final Map<String, Long> tokens = new LinkedHashMap<>();
        public final Map<String, Doorbell> registered = new LinkedHashMap<>();
    }

    public static Doorbells doorbells(State state) {
        return state.area(Doorbells.class, Doorbells::new);
    }

    /** Home's Front Doorbell. */
    public static Doorbell doorbell(State state) {
        return doorbells(state).all.get(0);
    }

    /** The location's doorbells that are not removed, in the order they were added. */
    public static List<Doorbell> at(State state, long locationId) {
        Doorbells d = doorbells(state);
        List<Doorbell> list = new ArrayList<>();
        synchronized (d) {
            for (Doorbell b : d.all) if (b.locationId == locationId && !b.removed) list.add(b);
        }
        return list;
    }

    @Override
    public void register(StubServer s) {
        String base = Areas.RESOURCE + "api/v1/locations/{locationId}/doorbell/";
        s.get(base + "doorbellDetails", this::details);
        s.get(base + "doorbellSettings/partner/{partnerDeviceId}", this::settings);
        s.post(base + "doorbellsettings/partner/{partnerDeviceId}", this::saveSettings);
        s.get(base + "diagnosticDetails", this::diagnostics);
        s.post(base + "updatedoorbell", this::update);
        s.delete(base + "remove", this::remove);
        s.get(base + "devicetoken", this::deviceToken);
        s.get(base + "provisioningStatus/devicetoken/{token}", this::provisioningStatus);
        s.get(base + "associatedDevice", this::associatedDevices);
        s.get(Areas.RESOURCE + "api/v2/locations/{locationId}/devices/{deviceId}/automation/locks/{lockId}", this::locks);
    }

    /** A doorbell as the camera list and the details request return it (WifiDoorBellCamera). */
    public static JsonObject camera(Doorbell d) {
        return Json.obj("CameraName", d.name, "CameraType", "SkyBell", "MAC", d.serial, "DeviceID", d.deviceId,
                "FirmwareVersion", "1.7.2", "LockID", d.lockId, "IsExistingDoorBellUser", d.existingUser, "IsOffline", 0,
                "PartitionId", d.partitionId, "PartnerDeviceID", d.partnerDeviceId, "DeviceSerialNumber", d.serial,
                "SetupStateID", 4, "IsSRTPEnabled", true, "UpdatedAt", "2025-03-14T13:00:00.000Z", "WiFiStrength", -55);
    }

    Reply details(Call call) throws Reply.Failure {
        call.requireSession();
        JsonArray cameras = new JsonArray();
        for (Doorbell d : at(call.state, LocationHandlers.find(call).locationId)) {
            if (String.valueOf(d.deviceId).equals(call.query.get("deviceId"))) {
                cameras.add(camera(d));
            }
        }
        return Reply.json(Json.ok("GetWiFiDoorBellResult", cameras));
    }

    Reply settings(Call call) throws Reply.Failure {
        call.requireSession();
        Doorbell d = doorbell(call.state);
        synchronized (d) {
            return Reply.json(Json.ok("wiFiDoorBellSettings", d.settings.deepCopy()));
        }
    }

    /** Saves every setting sent; a new PartnerDeviceName renames the doorbell. */
    Reply saveSettings(Call call) throws Reply.Failure {
        call.requireSession();
        Doorbell d = doorbell(call.state);
        JsonObject sent = call.json().getAsJsonObject();
        synchronized (d) {
            for (Map.Entry<String, JsonElement> e : sent.entrySet()) {
                if (d.settings.has(e.getKey()) && !e.getValue().isJsonNull()) {
                    d.settings.add(e.getKey(), e.getValue());
                }
            }
            if (sent.has("PartnerDeviceName") && !sent.get("PartnerDeviceName").isJsonNull()) {
                d.name = sent.get("PartnerDeviceName").getAsString();
            }
        }
        return Reply.json(Json.ok());
    }

    Reply diagnostics(Call call) throws Reply.Failure {
        call.requireSession();
        return Reply.json(Json.ok("wiFiDoorBellDiagnosticInfoResult", Json.obj("LastCheckIn", "2025-03-14T13:00:00.000Z",
                "IPAddress", "192.168.1.42", "BitRate", 1200, "WifiSignalLevel", -55, "FirmwareVersion", "1.7.2",
                "DeviceSerialNumber", "SB0A1B2C3D4E", "Noise", "-92", "LinkQuality", "70/70", "WifiName", "HomeNet",
                "Model", "SkyBell HD", "WifiLink", "70/70")));
    }

    /** Ties the doorbell to the partition and lock its WifiDoorBellInfo names. */
    Reply update(Call call) throws Reply.Failure {
        call.requireSession();
        JsonObject info = call.json().getAsJsonObject().getAsJsonObject("WifiDoorBellInfo");
        for (Doorbell d : at(call.state, LocationHandlers.find(call).locationId)) {
            if (info != null && d.partnerDeviceId.equals(info.get("PartnerDeviceID").getAsString())) {
                if (info.has("PartitionId")) d.partitionId = info.get("PartitionId").getAsInt();
                if (info.has("LockID")) d.lockId = info.get("LockID").getAsLong();
            }
        }
        return Reply.json(Json.ok());
    }

    /** Removes the doorbell from the location; the camera list no longer shows it. */
    Reply remove(Call call) throws Reply.Failure {
        call.requireSession();
        for (Doorbell d : at(call.state, LocationHandlers.find(call).locationId)) {
            if (String.valueOf(d.deviceId).equals(call.query.get("deviceId"))) {
                d.removed = true;
            }
        }
        return Reply.json(Json.ok());
    }

    /** The location's doorbells, as its camera list shows them. */
    public static JsonArray cameras(State state, long locationId) {
        JsonArray cameras = new JsonArray();
        for (Doorbell d : at(state, locationId)) {
            cameras.add(camera(d));
        }
        return cameras;
    }

    /**
     * The doorbell partner (PartnerInfo, partner 2) as the associated partners of a location list it
     * for each of its doorbells: the account the app calls the doorbell with.
     */
    public static JsonArray partners(State state, long locationId) {
        JsonArray partners = new JsonArray();
        for (Doorbell d : at(state, locationId)) {
            partners.add(Json.obj("PartnerID", 2, "ClientID", "client-" + d.deviceId, "SetupStateID", 4,
                    "AccessToken", d.accessToken, "CallBackUrl", "", "DeviceId", d.deviceId,
                    "IsExistingSkybellUser", d.existingUser, "MaxDeviceSupported", 1, "TokenValidity", 1, "AdditionalInfo", ""));
        }
        return partners;
    }

    /** A device token for a new doorbell of the location (DeviceInviteToken), which the set-up gives the doorbell. */
    Reply deviceToken(Call call) throws Reply.Failure {
        call.requireSession();
        long locationId = LocationHandlers.find(call).locationId;
        String token = UUID.randomUUID().toString();
        Doorbells d = doorbells(call.state);
        synchronized (d) {
            d.tokens.put(token, locationId);
        }
        return Reply.json(Json.ok("Token", token));
    }

    /**
     * Whether the doorbell given the token has registered with it. The doorbell itself is not here,
     * so the first ask for a token handed out at this location registers it: a new doorbell of the
     * location, on an account of its own. A token not handed out here answers -1.
     */
    Reply provisioningStatus(Call call) throws Reply.Failure {
        call.requireSession();
        long locationId = LocationHandlers.find(call).locationId;
        String token = call.param("token");
        Doorbells d = doorbells(call.state);
        synchronized (d) {
            if (!Long.valueOf(locationId).equals(d.tokens.get(token))) {
                return Reply.json(Json.result(-1, "Device token not found"));
            }
            if (!d.registered.containsKey(token)) {
                long deviceId = DEVICE_ID;
                for (Doorbell b : d.all) deviceId = Math.max(deviceId, b.deviceId + 1);
                Doorbell b = new Doorbell(locationId, deviceId, UUID.randomUUID().toString().replace("-", "").substring(0, 24),
                        String.format("SB%010X", deviceId), 0);
                b.name = "Doorbell";
                d.all.add(b);
                d.registered.put(token, b);
            }
        }
        return Reply.json(Json.ok());
    }

    /**
     * The location's doorbells on the account whose token the app sends (DoorBellAcessToken), as the
     * set-ups offer them to pair (WiFiDoorBellData).
     */
    Reply associatedDevices(Call call) throws Reply.Failure {
        call.requireSession();
        JsonArray devices = new JsonArray();
        for (Doorbell d : at(call.state, LocationHandlers.find(call).locationId)) {
            if (d.accessToken.equals(call.header("DoorBellAcessToken"))) {
                devices.add(Json.obj("PartnerDeviceName", d.name, "DoorBellConfigState", 4, "PartnerDeviceID", d.partnerDeviceId));
            }
        }
        return Reply.json(Json.ok("doorbellDeviceList", devices));
    }

    Reply locks(Call call) throws Reply.Failure {
        call.requireSession();
        return Reply.json(Json.ok("lockInfo", Json.arr(java.util.List.of(Json.obj("lockName", "Front Door Lock",
                "lockState", 1, "lockID", LOCK_ID, "batteryState", 0, "deviceStatusID", 1, "deviceTypeID", 4)))));
    }
}
