// Part of the back-end stand-in (see StubServer): the cameras of each location and their status
// (IVideoRestManager.getAllCameraLocationList, getCameraStatus), live view (Edimax CameraLiveStream,
// legacy pan-tilt and presets), snapshots, the AIO (video PIR) settings, the Edimax partner camera
// settings, and the Unicorn camera service (device configuration, control operations, network
// details, clips by day with filter, download and delete), and the video plan (how many cameras
// of each type a location may have). Settings follow what was saved.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

public final class CameraHandlers implements Areas.Area {

    /** The partner id the app sends for Edimax cameras. */
    public static final int EDIMAX_PARTNER_ID = 10;
    /** The newest seeded clip's time (UTC); older clips follow every 5 hours 20 minutes. */
    static final LocalDateTime NEWEST_CLIP = LocalDateTime.of(2025, 3, 14, 17, 30, 0);
    public static final int SEEDED_CLIPS = 12;
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
    /** A plain grey 320x180 JPEG, a camera's picture size, served for snapshots and thumbnails. */
    static final byte[] JPEG = jpeg(320, 180);

    /** An Edimax camera and its partner settings as last saved. */
    public static final class Edimax {
        public final long deviceId;
        public final String serial;
        public final String mac;
        public final String model;
        public volatile String name;
        public volatile boolean online = true;
        public volatile int privacyMode;
        public volatile int videoQuality = 2;
        public volatile int motionDetection = 1;
        public volatile int motionZone = 1;
        public volatile int nightMode = 2;
        public volatile int audioDetection;
        public volatile int audioSensitivity = 50;
        public volatile int ledStatus = 1;
        /** The partition whose keypad shows the camera, and whether it is shown there (1) or not (0). */
        public volatile int partitionId = 1;
        public volatile int securityPanelStatus = 1;
        /** Motion areas: start x, start y, width, height, sensitivity. */
        public final List<int[]> areas = Collections.synchronizedList(new ArrayList<>());

        Edimax(long deviceId, String serial, String name, String model) {
            this.deviceId = deviceId;
            this.serial = serial;
            this.mac = serial;
            this.name = name;
            this.model = model;
            areas.add(new int[]{0, 0, 50, 50, 60});
            areas.add(new int[]{50, 50, 50, 50, 60});
        }
    }

    /** A legacy IP camera with pan-tilt and presets. */
    public static final class Legacy {
        public final String mac;
        public final String name;
        public volatile int pan;
        public volatile int tilt;
        public volatile int lastPreset = -1;
        public final Map<Integer, int[]> presets = Collections.synchronizedMap(new LinkedHashMap<>());
        public volatile int clipsTriggered;

        Legacy(String mac, String name) {
            this.mac = mac;
            this.name = name;
        }
    }

    /** An AIO (video PIR) camera: its name and settings sections as last saved. */
    public static final class Aio {
        public final long deviceId;
        public final String mac;
        public volatile String name;
        public volatile String systemData = "pir_enabled=1;sensitivity=2;";
        public volatile String videoData = "snapshot_count=3;snapshot_interval=1;night_mode=1;";
        public volatile String motionData = "motion_program=armed:1;";
        public volatile String eventData = "event_program=disarm:0;";

        Aio(long deviceId, String mac, String name) {
            this.deviceId = deviceId;
            this.mac = mac;
            this.name = name;
        }
    }

    /** One recorded clip of a Unicorn camera. */
    public static final class Clip {
        public final String mediaId;
        public final LocalDateTime utc;
        /** The detection that started it: person, vehicle, animal, package or motion. */
        public final String objectType;

        public Clip(String mediaId, LocalDateTime utc, String objectType) {
            this.mediaId = mediaId;
            this.utc = utc;
            this.objectType = objectType;
        }
    }

    /** A Unicorn camera (outdoor VX3 or VX1 doorbell): its configuration and clips. */
    public static final class Unicorn {
        public final int deviceId;
        public final String mac;
        public final String serial;
        public final String variant;
        public volatile String name;
        public volatile int partitionId = 1;
        public volatile long lockId = -1;
        public volatile boolean privacyOnDisarm;
        /** Whether the stream's start reply carries its request id as JSON null. */
        public volatile boolean nullRequestId;
        /** The configuration as GET .../configurations answers it; control operations change it. */
        public final JsonObject settings;
        public final List<Clip> clips = Collections.synchronizedList(new ArrayList<>());
        /** Operations received, in order ("home.do.siren", ...). */
        public final List<String> operations = Collections.synchronizedList(new ArrayList<>());

        Unicorn(int deviceId, String mac, String serial, String variant, String name) {
            this.deviceId = deviceId;
            this.mac = mac;
            this.serial = serial;
            this.variant = variant;
            this.name = name;
            this.settings = defaultSettings(name, variant);
            String[] objects = {"person", "vehicle", "animal", "package", "motion"};
            for (int n = 0; n < SEEDED_CLIPS; n++) {
                clips.add(new Clip(deviceId + "-clip-" + (SEEDED_CLIPS - n), NEWEST_CLIP.minusMinutes(320L * n),
                        objects[n % objects.length]));
            }
        }
    }

    /** The cameras of each location. */
    public static final class Cameras {
        public final Map<Long, List<Edimax>> edimax = new LinkedHashMap<>();
        public final Map<Long, List<Legacy>> legacy = new LinkedHashMap<>();
        public final Map<Long, List<Aio>> aio = new LinkedHashMap<>();
        public final Map<Long, List<Unicorn>> unicorn = new LinkedHashMap<>();
        /** The video service plan: how many cameras of each device type a location may have. */
        public final Map<String, Integer> maxPerType = new LinkedHashMap<>(Map.of(
                "home.dt.edimax", 6, "home.dt.unicorn", 4, "home.dt.skybell", 2));

        Cameras() {
            long home = 100001L, office = 100002L;
            edimax.put(home, new ArrayList<>(List.of(new Edimax(560001, "11709ZA30880", "Front Door", "IPCAM-WOC1"),
                    new Edimax(560002, "11709ZA30881", "Den", "IPCAM-WIC1"))));
            edimax.put(office, new ArrayList<>(List.of(new Edimax(560101, "1709ZA30880", "Sales Floor", "IPCAM-WIC2"))));
            legacy.put(home, new ArrayList<>(List.of(new Legacy("00:0E:8F:11:22:33", "Garage"))));
            legacy.put(office, new ArrayList<>());
            aio.put(home, new ArrayList<>(List.of(new Aio(570001, "AIO00A1B2C3", "Hallway"))));
            aio.put(office, new ArrayList<>());
            unicorn.put(home, new ArrayList<>(List.of(
                    new Unicorn(580001, "B4:E6:2D:10:20:30", "VX3A0000001", "home.dv.outdoor", "Backyard"),
                    new Unicorn(580002, "B4:E6:2D:10:20:31", "VX1A0000001", "home.dv.doorbell", "Front Doorbell"))));
            unicorn.put(office, new ArrayList<>());
        }

        public synchronized Unicorn unicorn(long deviceId) {
            for (List<Unicorn> list : unicorn.values()) for (Unicorn u : list) if (u.deviceId == deviceId) return u;
            return null;
        }

        public synchronized Unicorn unicornByMac(String mac) {
            for (List<Unicorn> list : unicorn.values()) for (Unicorn u : list) if (u.mac.equalsIgnoreCase(mac)) return u;
            return null;
        }

        public synchronized Edimax edimax(String serial) {
            for (List<Edimax> list : edimax.values()) for (Edimax e : list) if (e.serial.equalsIgnoreCase(serial)) return e;
            return null;
        }

        public synchronized Legacy legacy(String mac) {
            for (List<Legacy> list : legacy.values()) for (Legacy l : list) if (l.mac.equalsIgnoreCase(mac)) return l;
            return null;
        }

        public synchronized Aio aio(long deviceId) {
            for (List<Aio> list : aio.values()) for (Aio a : list) if (a.deviceId == deviceId) return a;
            return null;
        }
    }

    public static Cameras cameras(State state) {
        return state.area(Cameras.class, Cameras::new);
    }

    @Override
    public void register(StubServer s) {
        String r = Areas.RESOURCE;
        s.get(r + "api/v1/locations/{locationId}/GetLocationAllCameraListEx", this::cameraList);
        s.get(r + "api/v1/locations/{locationId}/cameraStatus", this::cameraStatus);
        s.get(r + "api/v1/locations/{locationId}/partner/{partnerId}/device/{deviceId}/CameraLiveStream", this::edimaxLiveStream);
        s.get(r + "api/v1/locations/{locationId}/partner/{partnerId}/{serial}/CameraSettings", this::partnerSettings);
        s.put(r + "api/v1/locations/{locationId}/partner/{partnerId}/{serial}/CameraSettings", this::savePartnerSettings);
        s.soap("RemovePartnerCamera", this::removePartnerCamera);
        s.post(r + "api/v1/videoConfig/moveCamera", this::moveCamera);
        s.post(r + "api/v1/videoConfig/{mac}/Preset/{slot}", this::goToPreset);
        s.post(r + "api/v1/videoConfig/{mac}/StorePreset/{slot}", this::storePreset);
        s.post(r + "api/v1/videoConfig/{mac}/device/{deviceId}/trigger", this::triggerClip);
        s.get(r + "api/v1/videoConfig/mac/{mac}/search/{searchType}", this::wirelessStatus);
        s.get(r + "api/v1/videopir/getConfig/device/{deviceId}/additional/{info}", this::aioSettings);
        s.post(r + "api/v1/videopir/updateConfig", this::saveAioSettings);
        s.get(r + "media/cameras/{file}", this::media);
        // The video host's picture of a legacy camera, by its MAC (the app's thumbnail and snapshot address).
        s.get("/img/snapshot.cgi", this::legacySnapshot);
        s.post(Areas.GATEWAY + "api/v1/servicelevel/informations", this::serviceLevel);
        // The Unicorn camera service (the app's secure REST client).
        for (String base : new String[]{Areas.GATEWAY, r}) {
            s.get(base + "api/v1/devices/{deviceId}/configurations", this::unicornConfiguration);
            s.put(base + "api/v1/devices/{deviceId}/control", this::unicornControl);
            s.get(base + "api/v1/devices/{deviceId}/qosdetails", this::unicornQos);
            s.get(base + "api/v1/devices/{deviceId}/status", this::unicornStatus);
            s.put(base + "api/v1/devices/{deviceId}", this::unicornUpdate);
            s.post(base + "api/v1/events", this::unicornClips);
            s.post(base + "api/v1/events/eventtypes/count", this::unicornClipCalendar);
            s.get(base + "api/v1/events/filters", this::unicornFilters);
            s.delete(base + "api/v1/devices/{deviceId}/clips", this::unicornDeleteClips);
            s.get(base + "api/v1/users/accept", call -> Reply.json(Json.arr(List.of(
                    Json.obj("name", "camera_privacy_response", "value", "accept")))));
            s.put(base + "api/v1/users/accept", call -> Reply.json(Json.ok()));
        }
        s.get("/clip/api/v1/devices/{mac}/snapshots/latest/info", this::unicornSnapshotInfo);
        s.get("/clip/api/v1/devices/{mac}/snapshots/latest", call -> Reply.bytes(200, "image/jpeg", JPEG));
        s.get("/clip/api/v1/devices/{mac}/snapshots/{mediaId}", call -> Reply.bytes(200, "image/jpeg", JPEG));
        s.get("/clip/api/v1/devices/{mac}/clips/{mediaId}", this::clipMedia);
    }

    static State.Location location(Call call) throws Reply.Failure {
        return LocationHandlers.find(call);
    }

    /** Every camera of the location, in the lists the app reads (AccountCameraListData). */
    Reply cameraList(Call call) throws Reply.Failure {
        call.requireSession();
        State.Location l = location(call);
        Cameras c = cameras(call.state);
        JsonArray legacy = new JsonArray(), partner = new JsonArray(), unicorn = new JsonArray(), aio = new JsonArray();
        synchronized (c) {
            for (Legacy cam : c.legacy.getOrDefault(l.locationId, List.of())) {
                legacy.add(Json.obj("CameraName", cam.name, "CameraType", "TC", "MAC", cam.mac,
                        "FeatureFlags", "PanTilt=1,Presets=1", "DefaultCamera", 0));
            }
            for (Edimax e : c.edimax.getOrDefault(l.locationId, List.of())) {
                partner.add(Json.obj("CameraName", e.name, "CameraType", e.model, "MAC", e.mac, "FeatureFlags", "",
                        "DefaultCamera", 0, "CameraSerialNumber", e.serial, "DeviceID", e.deviceId));
            }
            for (Unicorn u : c.unicorn.getOrDefault(l.locationId, List.of())) {
                unicorn.add(Json.obj("DeviceID", u.deviceId, "DeviceName", u.name, "DeviceSerialNumber", u.serial,
                        "DeviceType", "home.dv.camera", "DeviceVariant", u.variant, "FirmwareVersion", "2.4.1",
                        "Identifier", u.mac, "LocationId", l.locationId, "ParentDeviceId", null, "Status", "Registered",
                        "PartitionId", String.valueOf(u.partitionId), "LockId", u.lockId < 0 ? null : u.lockId,
                        "PrivacyOnDisarm", u.privacyOnDisarm, "VopStatus", "UnLinked"));
            }
            for (Aio a : c.aio.getOrDefault(l.locationId, List.of())) {
                aio.add(Json.obj("CameraName", a.name, "CameraType", "AIO", "MAC", a.mac, "DeviceID", a.deviceId,
                        "DeviceName", a.name, "DeviceClassID", 34, "BatteryStatus", 0, "FirmwareDownLoad", 0,
                        "WifiStatus", 1, "FirmwareAvailablity", 0, "ThumbnailUrl", mediaUrl(call, "aio-" + a.deviceId + ".jpg"),
                        "VideoPIREventInfo", Json.obj("EventID", a.deviceId * 10, "ImageURL",
                                mediaUrl(call, "aio-" + a.deviceId + ".jpg"), "EventImageCount", 1,
                                "ImageDateTime", "03/14/2025 01:10:00 PM", "ImageDateTimeUTC", "2025-03-14T18:10:00",
                                "CaptureTypeID", 1, "ImageRequestID", "")));
            }
        }
        JsonObject lists = Json.obj("CameraList", Json.obj("Cameras", legacy),
                "MotionViewerList", Json.obj("MotionViewersList", new JsonArray()),
                "WiFiDoorbellList", Json.obj("WiFiDoorbellsList", DoorbellHandlers.cameras(call.state, l.locationId)),
                "DoorBellList", Json.obj("DoorBellList", new JsonArray()),
                "PartnerCameraList", Json.obj("PartnerCamerasList", partner),
                "UnicornList", Json.obj("UnicornDevices", unicorn),
                "VideoPirList", Json.obj("VideoPirDevices", aio));
        return Reply.json(Json.ok("AccountAllCameraList", lists));
    }

    /**
     * The video service plan of each location asked for (entityId), with the most cameras of each
     * device type it allows (DeviceTypeSchedule); unknown locations are left out.
     */
    Reply serviceLevel(Call call) throws Reply.Failure {
        call.requireSession();
        Cameras c = cameras(call.state);
        JsonArray plans = new JsonArray();
        for (JsonElement e : call.json().isJsonArray() ? call.json().getAsJsonArray() : new JsonArray()) {
            JsonObject entity = e.getAsJsonObject();
            if (!has(entity, "entityId") || call.state.location(entity.get("entityId").getAsLong()) == null) continue;
            JsonArray types = new JsonArray();
            synchronized (c) {
                c.maxPerType.forEach((type, max) -> types.add(Json.obj("typeId", type, "count", max)));
            }
            plans.add(Json.obj("name", "Video", "days", 30, "deviceTypes", types));
        }
        return Reply.json(plans);
    }

    /** Online, privacy, signal and snapshot of each Edimax camera (CameraStatusData). */
    Reply cameraStatus(Call call) throws Reply.Failure {
        call.requireSession();
        State.Location l = location(call);
        Cameras c = cameras(call.state);
        JsonArray statuses = new JsonArray();
        synchronized (c) {
            for (Edimax e : c.edimax.getOrDefault(l.locationId, List.of())) {
                statuses.add(Json.obj("DeviceID", e.deviceId, "CameraSerialNumber", e.serial,
                        "PrivacyMode", e.privacyMode, "OnlineStatus", e.online ? 1 : 0, "SignalStrength", 4,
                        "SnapShotURI", mediaUrl(call, "edimax-" + e.deviceId + ".jpg"), "FirmwareUpgradeStatus", 0,
                        "SnapShotCreatedDate", "03/14/2025 01:00:00 PM", "SupervisionFailure", 0, "Alarm", 0,
                        "Bypass", 0, "Fault", 0, "Trouble", 0, "Tamper", 0, "LowBattery", 0, "VoDEnabled", false,
                        "MediaId", "", "RebootRequired", 0));
            }
        }
        JsonObject lists = Json.ok("lyricCameraStatusInfo", statuses, "motionViewerStatusInfo", new JsonArray());
        return Reply.json(Json.ok("CameraStatus", lists));
    }

    /** An Edimax camera's stream: an RTSP URL and an access token (EdiMaxLiveStreamResponse). */
    Reply edimaxLiveStream(Call call) throws Reply.Failure {
        call.requireSession();
        String serial = call.query.getOrDefault("partnerCameraSerialNumber", "");
        Edimax e = cameras(call.state).edimax(serial);
        if (e == null) return Reply.json(Json.result(-4101, "Camera not found"));
        if (!e.online || e.privacyMode == 1) {
            return Reply.json(Json.ok("LiveStreamResponse", Json.obj("devid", String.valueOf(e.deviceId),
                    "status", "fail", "reason", e.online ? "privacy" : "offline", "token", null, "url", null)));
        }
        return Reply.json(Json.ok("LiveStreamResponse", Json.obj("devid", String.valueOf(e.deviceId),
                "status", "ok", "reason", "", "token", UUID.randomUUID().toString().replace("-", ""),
                "url", "rtsp://" + call.host + "/edimax/" + e.serial + "/live")));
    }

    Reply partnerSettings(Call call) throws Reply.Failure {
        call.requireSession();
        Edimax e = cameras(call.state).edimax(call.param("serial"));
        if (e == null) return Reply.json(Json.result(-4101, "Camera not found"));
        return Reply.json(Json.ok("PartnerCameraSettings", partnerSetting(e)));
    }

    static JsonObject partnerSetting(Edimax e) {
        JsonArray areas = new JsonArray();
        synchronized (e.areas) {
            for (int[] a : e.areas) {
                areas.add(Json.obj("start_x", a[0], "start_y", a[1], "width", a[2], "height", a[3],
                        "sensitivity", a[4], "shape", "rectangle"));
            }
        }
        return Json.obj("CameraSerialNumber", e.serial, "CameraName", e.name, "CameraType", e.model,
                "FirmwareVersion", "1.0.21", "FirmwareLastUpdated", "2024-11-02T10:00:00", "Version", "1.0",
                "MaxResolution", "1920x1080", "IPAddress", "192.168.1.20", "Timezone", "America/New_York",
                "PartitionId", e.partitionId, "RecordingAhead", 5, "AudioSensitivity", e.audioSensitivity,
                "AudioDetection", e.audioDetection, "MotionZone", e.motionZone, "MotionDetection", e.motionDetection,
                "MaxMotionAreas", 4, "MotionAarea", areas, "PrivacyMode", e.privacyMode,
                "VideoQuality", e.videoQuality, "LedStatus", e.ledStatus, "MicStatus", 1, "SpeakerStatus", 1,
                "NightMode", e.nightMode, "StoragePlan", 1, "SecurityPanelStatus", e.securityPanelStatus, "VAVEnabled", 0);
    }

    /** Saves name, privacy, quality, mode, motion detection, sensitivity and areas as sent. */
    Reply savePartnerSettings(Call call) throws Reply.Failure {
        call.requireSession();
        Edimax e = cameras(call.state).edimax(call.param("serial"));
        if (e == null) return Reply.json(Json.result(-4101, "Camera not found"));
        JsonObject body = call.json().getAsJsonObject();
        if (has(body, "CameraName")) e.name = body.get("CameraName").getAsString();
        if (has(body, "PrivacyMode")) e.privacyMode = body.get("PrivacyMode").getAsInt();
        if (has(body, "VideoQuality")) e.videoQuality = body.get("VideoQuality").getAsInt();
        if (has(body, "MotionDetection")) e.motionDetection = body.get("MotionDetection").getAsInt();
        if (has(body, "MotionZone")) e.motionZone = body.get("MotionZone").getAsInt();
        if (has(body, "NightMode")) e.nightMode = body.get("NightMode").getAsInt();
        if (has(body, "AudioDetection")) e.audioDetection = body.get("AudioDetection").getAsInt();
        if (has(body, "AudioSensitivity")) e.audioSensitivity = body.get("AudioSensitivity").getAsInt();
        if (has(body, "LedStatus")) e.ledStatus = body.get("LedStatus").getAsInt();
        if (has(body, "PartitionId")) e.partitionId = body.get("PartitionId").getAsInt();
        if (has(body, "SecurityPanelStatus")) e.securityPanelStatus = body.get("SecurityPanelStatus").getAsInt();
        if (body.has("MotionAarea") && body.get("MotionAarea").isJsonArray()) {
            List<int[]> areas = new ArrayList<>();
            for (JsonElement a : body.getAsJsonArray("MotionAarea")) {
                JsonObject o = a.getAsJsonObject();
                areas.add(new int[]{o.get("start_x").getAsInt(), o.get("start_y").getAsInt(), o.get("width").getAsInt(),
                        o.get("height").getAsInt(), o.get("sensitivity").getAsInt()});
            }
            synchronized (e.areas) {
                e.areas.clear();
                e.areas.addAll(areas);
            }
        }
        return Reply.json(Json.ok());
    }

    /** Takes the Edimax camera (partnerCameraSerialNumber) off the location's (LocationId) cameras. */
    String removePartnerCamera(Soap.SoapCall call) {
        if (call.session() == null) return Soap.invalidSession();
        Cameras c = cameras(call.state);
        synchronized (c) {
            List<Edimax> list = c.edimax.getOrDefault(call.paramLong("LocationId"), new ArrayList<>());
            if (!list.removeIf(e -> e.serial.equalsIgnoreCase(call.param("partnerCameraSerialNumber")))) {
                return Soap.result(-4101, "Camera not found");
            }
        }
        return Soap.result(0, "Success");
    }

    /** Pans or tilts a legacy camera: direction 1 left, 2 right, 3 up, 4 down, by degrees. */
    Reply moveCamera(Call call) throws Reply.Failure {
        call.requireSession();
        JsonObject body = call.json().getAsJsonObject();
        Legacy cam = cameras(call.state).legacy(body.get("MAC").getAsString());
        if (cam == null) return Reply.json(Json.result(-4101, "Camera not found"));
        int degrees = has(body, "degrees") ? body.get("degrees").getAsInt() : 10;
        switch (has(body, "direction") ? body.get("direction").getAsInt() : 0) {
            case 1: cam.pan -= degrees; break;
            case 2: cam.pan += degrees; break;
            case 3: cam.tilt += degrees; break;
            case 4: cam.tilt -= degrees; break;
            default: return Reply.json(Json.result(-4102, "Unknown direction"));
        }
        return Reply.json(Json.ok());
    }

    Reply goToPreset(Call call) throws Reply.Failure {
        call.requireSession();
        Legacy cam = cameras(call.state).legacy(call.param("mac"));
        if (cam == null) return Reply.json(Json.result(-4101, "Camera not found"));
        int slot = Integer.parseInt(call.param("slot"));
        // Slot 100 is the camera's home position unless one was stored there.
        int[] position = cam.presets.getOrDefault(slot, slot == 100 ? new int[]{0, 0} : null);
        if (position == null) return Reply.json(Json.result(-4103, "Preset not set"));
        cam.pan = position[0];
        cam.tilt = position[1];
        cam.lastPreset = slot;
        return Reply.json(Json.ok());
    }

    Reply storePreset(Call call) throws Reply.Failure {
        call.requireSession();
        Legacy cam = cameras(call.state).legacy(call.param("mac"));
        if (cam == null) return Reply.json(Json.result(-4101, "Camera not found"));
        cam.presets.put(Integer.parseInt(call.param("slot")), new int[]{cam.pan, cam.tilt});
        return Reply.json(Json.ok());
    }

    Reply triggerClip(Call call) throws Reply.Failure {
        call.requireSession();
        Legacy cam = cameras(call.state).legacy(call.param("mac"));
        if (cam == null) return Reply.json(Json.result(-4101, "Camera not found"));
        cam.clipsTriggered++;
        return Reply.json(Json.ok());
    }

    /** A legacy camera's Wi-Fi reading (SignalStrengthData). */
    Reply wirelessStatus(Call call) throws Reply.Failure {
        call.requireSession();
        Legacy cam = cameras(call.state).legacy(call.param("mac"));
        if (cam == null) return Reply.json(Json.result(-4101, "Camera not found"));
        // The Wi-Fi reading is fixed for every legacy camera; only the MAC echoes the camera
        // found. A real camera reports its own measured values.
        return Reply.json(Json.ok("SignalStrength", Json.obj("SignalStrength", 4, "MAC", cam.mac, "RSSI", -48,
                "SSID", "HomeNet", "Noise", "-92", "WAPMAC", "00:11:22:33:44:55", "Channel", "6",
                "Details", "IP Address:192.168.1.30&Gateway:192.168.1.1&Network Mask:255.255.255.0&Camera Type:iPCam-PT")));
    }

    /** An AIO camera's settings (AIOSettingsData). */
    Reply aioSettings(Call call) throws Reply.Failure {
        call.requireSession();
        Aio a = cameras(call.state).aio(call.paramLong("deviceId"));
        if (a == null) return Reply.json(Json.result(-4101, "Camera not found"));
        return Reply.json(Json.ok("DeviceName", a.name, "FeatureFlags", "", "SYSTEM_Data", a.systemData,
                "VIDEO_Data", a.videoData, "MOTION_Data", a.motionData, "EVENT_Data", a.eventData));
    }

    /** Saves an AIO camera's name and settings sections (the DeviceInfo2 body). */
    Reply saveAioSettings(Call call) throws Reply.Failure {
        call.requireSession();
        JsonObject body = call.json().getAsJsonObject();
        Aio a = cameras(call.state).aio(body.get("DeviceID").getAsLong());
        if (a == null) return Reply.json(Json.result(-4101, "Camera not found"));
        if (has(body, "DeviceName")) a.name = body.get("DeviceName").getAsString();
        if (has(body, "SYSTEM_Data")) a.systemData = body.get("SYSTEM_Data").getAsString();
        if (has(body, "VIDEO_Data")) a.videoData = body.get("VIDEO_Data").getAsString();
        if (has(body, "MOTION_Data")) a.motionData = body.get("MOTION_Data").getAsString();
        if (has(body, "EVENT_Data")) a.eventData = body.get("EVENT_Data").getAsString();
        return Reply.json(Json.ok());
    }

    Reply media(Call call) {
        return Reply.bytes(200, "image/jpeg", JPEG);
    }

    /** A legacy camera's current picture; 404 for a MAC the video host does not know. */
    Reply legacySnapshot(Call call) {
        if (cameras(call.state).legacy(call.query.getOrDefault("MAC", "")) == null) {
            return Reply.status(404, "text/plain", "Unknown camera");
        }
        return Reply.bytes(200, "image/jpeg", JPEG);
    }

    static String mediaUrl(Call call, String file) {
        return "https://" + call.host + Areas.RESOURCE + "media/cameras/" + file;
    }

    // ---- Unicorn camera service ----

    static Unicorn unicorn(Call call) throws Reply.Failure {
        Unicorn u = cameras(call.state).unicorn(call.paramLong("deviceId"));
        if (u == null) {
            throw new Reply.Failure(Reply.json(404, Json.obj("errorCode", "DEVICE_NOT_FOUND", "message", "Device not found")));
        }
        return u;
    }

    static JsonObject defaultSettings(String name, String variant) {
        JsonArray zones = new JsonArray();
        zones.add(Json.obj("x", 0, "y", 0, "width", 728, "height", 656, "wscale", 1, "hscale", 1, "isEnabled", true,
                "name", "Zone 1", "objectClassification", Json.obj("person", true, "animal", false, "vehicle", true,
                        "package", false, "motion", true), "threshold", Json.obj("motion", "medium")));
        boolean doorbell = "home.dv.doorbell".equals(variant);
        return Json.obj("online", true, "details", Json.obj("isVopEnabled", false), "registrationDate", "2024-10-01T12:00:00Z",
                "zones", zones, "name", name, "modelNumber", doorbell ? "VX1" : "VX3", "mediaId", "",
                "firmwareStatus", "UpToDate", "version", Json.obj("hardware", "1.0", "software", "2.4.1"),
                "audioAlert", Json.obj("isEnabled", false, "threshold", "medium"),
                "chime", Json.obj("isEnabled", doorbell, "doorbellClipUpload", doorbell),
                "audioRecording", Json.obj("isEnabled", true),
                "lights", Json.obj("ringLed", true, "statusLed", true),
                "privacy", Json.obj("isEnabled", false),
                "nightVision", Json.obj("value", "IR"),
                "packageDetectionFeature", doorbell ? "enabled" : "disabled",
                "video", Json.obj("fov", "default", "resolution", "high", "rotate", false,
                        "geometryDetails", Json.obj("height", 1312, "width", 1456), "cropDetails", Json.obj("left", 0, "top", 0)),
                "volumes", Json.obj("microphone", "medium", "speaker", "medium"),
                "dataSyncInfo", Json.obj("state", "synced"));
    }

    Reply unicornConfiguration(Call call) throws Reply.Failure {
        call.requireSession();
        Unicorn u = unicorn(call);
        synchronized (u.settings) {
            JsonObject copy = u.settings.deepCopy();
            copy.addProperty("name", u.name);
            return Reply.json(copy);
        }
    }

    /** Settings sections that an operation replaces, by operation id. */
    static final Map<String, String> SECTIONS = Map.of("home.do.privacy", "privacy", "home.do.audioalert", "audioAlert",
            "home.do.audiorecording", "audioRecording", "home.do.volumes", "volumes", "home.do.nightvision", "nightVision",
            "home.do.lights", "lights", "home.do.chime", "chime", "home.do.zones", "zones");

    /**
     * A control operation: settings operations change the stored configuration (the sections
     * above; home.do.video and home.do.videoquality change parts of "video"); the others (stream,
     * snapshot, clip, siren, QoS) are acknowledged. The answer is the transaction (id and data).
     */
    Reply unicornControl(Call call) throws Exception {
        call.requireSession();
        if (cameras(call.state).unicorn(call.paramLong("deviceId")) == null) {
            // Not a camera: the same endpoint controls the location's other devices.
            return new AutomationHandlers().gatewayControl(call);
        }
        Unicorn u = unicorn(call);
        JsonObject body = call.json().isJsonObject() ? call.json().getAsJsonObject() : new JsonObject();
        String operation = body.has("operationId") ? body.get("operationId").getAsString() : "";
        JsonElement parameters = body.has("parameters") ? body.get("parameters") : new JsonObject();
        u.operations.add(operation);
        JsonObject data = new JsonObject();
        synchronized (u.settings) {
            String section = SECTIONS.get(operation);
            if (section != null) {
                if (parameters.isJsonObject() && section.equals("zones") && parameters.getAsJsonObject().has("zones")) {
                    u.settings.add("zones", parameters.getAsJsonObject().get("zones").deepCopy());
                } else if (parameters.isJsonObject()) {
                    JsonObject target = u.settings.has(section) && u.settings.get(section).isJsonObject()
                            ? u.settings.getAsJsonObject(section) : new JsonObject();
                    for (Map.Entry<String, JsonElement> e : parameters.getAsJsonObject().entrySet()) {
                        if (!e.getValue().isJsonNull()) target.add(e.getKey(), e.getValue().deepCopy());
                    }
                    u.settings.add(section, target);
                }
            } else if (operation.equals("home.do.video") || operation.equals("home.do.videoquality")) {
                JsonObject video = u.settings.getAsJsonObject("video");
                for (Map.Entry<String, JsonElement> e : parameters.getAsJsonObject().entrySet()) {
                    if (!e.getValue().isJsonNull()) video.add(e.getKey(), e.getValue().deepCopy());
                }
            } else if (operation.equals("home.do.privacyondisarm")) {
                u.privacyOnDisarm = parameters.getAsJsonObject().get("isEnabled").getAsBoolean();
            } else if (operation.equals("home.do.startstreaming")) {
                // The stream's session and the addresses the player pulls video from and pushes
                // talk audio to (RemoteStreamingPresenter.setDataSource).
                data.addProperty("sessionToken", UUID.randomUUID().toString());
                data.add("requestId", u.nullRequestId ? com.google.gson.JsonNull.INSTANCE
                        : new com.google.gson.JsonPrimitive(UUID.randomUUID().toString()));
                data.addProperty("pullUrl", "rtsps://" + call.host + "/unicorn/" + u.mac + "/live");
                data.addProperty("pushUrl", "rtsps://" + call.host + "/unicorn/" + u.mac + "/talk");
            } else if (operation.equals("home.do.clipcapture")) {
                data.addProperty("mediaId", u.deviceId + "-capture-" + u.operations.size());
            } else if (operation.isEmpty()) {
                return Reply.json(400, Json.obj("errorCode", "INVALID_OPERATION", "message", "operationId is required"));
            }
        }
        return Reply.json(Json.obj("transactionId", UUID.randomUUID().toString(), "data", data));
    }

    /** Network details of a camera (QosDetails); outdoor cameras also report Ethernet. */
    Reply unicornQos(Call call) throws Reply.Failure {
        call.requireSession();
        Unicorn u = unicorn(call);
        // Every reading here is a fixed literal, the same for every camera on every call; only the
        // active path and the Ethernet block depend on the variant. A real camera reports its
        // measured signal, addresses and timestamps.
        JsonObject qos = Json.obj("rssi", "-52", "minRssi", "-70", "maxRssi", "-40", "ssid", "HomeNet",
                "uploadSpeed", "4.2", "lastMessageReceivedTimestamp", "2025-03-14T18:00:00.000+0000",
                "ipAddress", "192.168.1.41", "lastVideoUploadedTimestamp", "2025-03-14T17:30:00.000+0000",
                "lastQosReceivedTimestamp", "2025-03-14T18:00:00.000+0000",
                "lastFirmwareUpdatedTimestamp", "2025-02-01T09:00:00.000+0000", "commState", "connected",
                "currentActivePath", "home.dv.outdoor".equals(u.variant) ? "ethernet" : "wifi");
        if ("home.dv.outdoor".equals(u.variant)) {
            qos.add("ethernet", Json.obj("ipV4Address", "192.168.1.42", "dhcp", "true", "netmask", "255.255.255.0",
                    "gatewayIpAddress", "192.168.1.1", "dns1", "192.168.1.1", "dns2", "8.8.8.8", "mac", u.mac,
                    "commState", "connected"));
        }
        return Reply.json(qos);
    }

    /** A camera's device record (DeviceInfoRequest). */
    Reply unicornStatus(Call call) throws Reply.Failure {
        call.requireSession();
        Unicorn u = unicorn(call);
        // The record always gives locationId 100001 and parentDeviceId 0, whichever location's
        // list holds the camera, while a real device record carries the camera's own location.
        return Reply.json(Json.obj("deviceId", u.deviceId, "name", u.name, "identifier", u.mac,
                "deviceType", "home.dv.camera", "deviceVariant", u.variant, "isBridged", false, "parentDeviceId", 0,
                "locationId", 100001, "status", "Registered", "firmwareVersion", "2.4.1",
                "partitionId", u.partitionId, "deviceSerialNumber", u.serial));
    }

    /** Renames a camera or moves it to another partition or lock (DeviceCreateRequest body). */
    Reply unicornUpdate(Call call) throws Reply.Failure {
        call.requireSession();
        Unicorn u = unicorn(call);
        JsonObject body = call.json().getAsJsonObject();
        if (has(body, "name")) u.name = body.get("name").getAsString();
        if (body.has("customInfo") && body.get("customInfo").isJsonObject()) {
            JsonObject info = body.getAsJsonObject("customInfo");
            if (has(info, "partitionId")) u.partitionId = info.get("partitionId").getAsInt();
            if (has(info, "lockId")) u.lockId = info.get("lockId").getAsLong();
        }
        return Reply.json(Json.obj("ResultCode", 0, "ResultData", "Success", "deviceId", String.valueOf(u.deviceId),
                "name", u.name));
    }

    /**
     * The clips asked for, newest first: by camera (deviceIds), day range (from, to) and event
     * types, a page of pageSize after the clip lastEventIdReceived (from the newest when empty).
     */
    Reply unicornClips(Call call) throws Reply.Failure {
        call.requireSession();
        JsonObject body = call.json().isJsonObject() ? call.json().getAsJsonObject() : new JsonObject();
        List<JsonObject> matches = matching(call, body);
        int size = has(body, "pageSize") ? body.get("pageSize").getAsInt() : 20;
        String after = has(body, "lastEventIdReceived") ? body.get("lastEventIdReceived").getAsString() : "";
        int start = 0;
        for (int i = 0; i < matches.size() && !after.isEmpty(); i++) {
            if (matches.get(i).get("id").getAsString().equals(after)) {
                start = i + 1;
                break;
            }
        }
        List<JsonObject> pageItems = start >= matches.size() ? List.of() : matches.subList(start, Math.min(matches.size(), start + size));
        return Reply.json(Json.obj("data", Json.arr(pageItems), "hasMorePage", start + size < matches.size()));
    }

    /** The clips that match a clip or calendar request, newest first. */
    static List<JsonObject> matching(Call call, JsonObject body) {
        List<Long> deviceIds = longs(body, "deviceIds");
        List<String> types = strings(body, "eventTypeIds");
        LocalDateTime from = time(body, "from"), to = time(body, "to");
        List<JsonObject> matches = new ArrayList<>();
        Cameras c = cameras(call.state);
        synchronized (c) {
            for (List<Unicorn> list : c.unicorn.values()) {
                for (Unicorn u : list) {
                    if (!deviceIds.isEmpty() && !deviceIds.contains((long) u.deviceId)) continue;
                    synchronized (u.clips) {
                        for (Clip clip : u.clips) {
                            if (from != null && clip.utc.isBefore(from)) continue;
                            if (to != null && clip.utc.isAfter(to)) continue;
                            if (!types.isEmpty() && !types.contains("CLIPREADY") && !types.contains(filterValue(clip))) continue;
                            matches.add(envelope(call, u, clip));
                        }
                    }
                }
            }
        }
        matches.sort((a, b) -> b.getAsJsonObject("event").get("timeStampGmt").getAsString()
                .compareTo(a.getAsJsonObject("event").get("timeStampGmt").getAsString()));
        return matches;
    }

    /** The event code of a clip, by the object it detected (the app names each code). */
    static String typeId(Clip clip) {
        switch (clip.objectType) {
            case "animal": return "81015";
            case "person": return "81016";
            case "vehicle": return "81017";
            case "package": return "81018";
            default: return "81020";
        }
    }

    /** The event type a clip filter asks for (EventTypeId value). */
    static String filterValue(Clip clip) {
        return "home.ev.clip." + clip.objectType;
    }

    static final DateTimeFormatter LOCAL = DateTimeFormatter.ofPattern("MM/dd/yyyy hh:mm:ss a", Locale.US);

    static JsonObject envelope(Call call, Unicorn u, Clip clip) {
        String when = ISO.format(clip.utc);
        return Json.obj("id", clip.mediaId, "locationId", 100001,
                "device", Json.obj("id", u.deviceId, "identifier", u.mac, "deviceType", "home.dt.unicorn", "deviceName", u.name),
                "entity", Json.obj("id", String.valueOf(u.deviceId), "type", "device"),
                "event", Json.obj("description", clip.objectType + " detected", "isHidden", false, "isLocked", false,
                        "originator", u.name, "timeStampGmt", when, "timeStampLocal", LOCAL.format(clip.utc), "timeZone", "UTC",
                        "type", "clip", "typeId", typeId(clip)),
                "payload", Json.obj("mediaId", clip.mediaId, "deviceId", u.deviceId, "duration", 20,
                        "objectType", clip.objectType, "eventSubType", clip.objectType, "fov", "wide",
                        "clipUrl", "https://" + call.host + "/clip/api/v1/devices/" + u.mac + "/clips/" + clip.mediaId,
                        "thumbnailUrl", "https://" + call.host + "/clip/api/v1/devices/" + u.mac + "/snapshots/latest"));
    }

    /** How many clips each day has (CalendarClipCount), for the days that have any. */
    Reply unicornClipCalendar(Call call) throws Reply.Failure {
        call.requireSession();
        JsonObject body = call.json().isJsonObject() ? call.json().getAsJsonObject() : new JsonObject();
        Map<String, Integer> counts = new java.util.TreeMap<>();
        for (JsonObject clip : matching(call, body)) {
            counts.merge(clip.getAsJsonObject("event").get("timeStampGmt").getAsString().substring(0, 10), 1, Integer::sum);
        }
        JsonArray days = new JsonArray();
        counts.forEach((day, n) -> days.add(Json.obj("date", day + "T00:00:00", "count", n)));
        return Reply.json(days);
    }

    /** The clip filters: the detected object types (UnicornFiltersRestResponse). */
    Reply unicornFilters(Call call) throws Reply.Failure {
        call.requireSession();
        JsonArray types = new JsonArray();
        for (String o : new String[]{"person", "vehicle", "animal", "package", "motion"}) {
            types.add(Json.obj("id", typeId(new Clip("", NEWEST_CLIP, o)), "value", "home.ev.clip." + o,
                    "category", "Clip", "deviceClass", "home.dv.camera"));
        }
        return Reply.json(Json.obj("deviceClassIds", Json.arr(List.of("home.dv.camera")),
                "deviceTypeIds", Json.arr(List.of("home.dv.outdoor", "home.dv.doorbell")), "eventTypeIds", types));
    }

    /** Deletes clips by media id (DeleteClipRequest: recordOption.mediaIds). */
    Reply unicornDeleteClips(Call call) throws Reply.Failure {
        call.requireSession();
        Unicorn u = unicorn(call);
        JsonObject body = call.json().isJsonObject() ? call.json().getAsJsonObject() : new JsonObject();
        List<String> ids = body.has("recordOption") ? strings(body.getAsJsonObject("recordOption"), "mediaIds") : List.of();
        if (ids.isEmpty()) return Reply.json(400, Json.obj("errorCode", "NO_CLIPS", "message", "No clip given"));
        boolean removed = u.clips.removeIf(clip -> ids.contains(clip.mediaId));
        return removed ? Reply.status(204, null, "") : Reply.json(404, Json.obj("errorCode", "CLIP_NOT_FOUND", "message", "No such clip"));
    }

    /** The clip file itself (a stand-in MP4 header; the player gets a playable length). */
    Reply clipMedia(Call call) throws Reply.Failure {
        Unicorn u = cameras(call.state).unicornByMac(call.param("mac"));
        if (u == null) return Reply.json(404, Json.obj("errorCode", "DEVICE_NOT_FOUND", "message", "Device not found"));
        for (Clip clip : new ArrayList<>(u.clips)) {
            if (clip.mediaId.equals(call.param("mediaId"))) {
                return Reply.bytes(200, "video/mp4", ("stand-in clip " + clip.mediaId).getBytes(StandardCharsets.UTF_8));
            }
        }
        return Reply.status(404, "text/plain", "No such clip");
    }

    /** The latest snapshot of a camera (SnapshotEvent), as Base64 JPEG. */
    Reply unicornSnapshotInfo(Call call) throws Reply.Failure {
        Unicorn u = cameras(call.state).unicornByMac(call.param("mac"));
        if (u == null) return Reply.json(404, Json.obj("errorCode", "DEVICE_NOT_FOUND", "message", "Device not found"));
        return Reply.json(Json.obj("snapshotData", Base64.getEncoder().encodeToString(JPEG),
                "eventTimeUtc", ISO.format(NEWEST_CLIP)));
    }

    // ---- helpers ----

    /** A JPEG of one grey, of the given size. */
    static byte[] jpeg(int width, int height) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.GRAY);
        g.fillRect(0, 0, width, height);
        g.dispose();
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "jpg", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static boolean has(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull();
    }

    static List<Long> longs(JsonObject o, String name) {
        List<Long> out = new ArrayList<>();
        if (has(o, name) && o.get(name).isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray(name)) out.add(Long.parseLong(e.getAsString()));
        }
        return out;
    }

    static List<String> strings(JsonObject o, String name) {
        List<String> out = new ArrayList<>();
        if (has(o, name) && o.get(name).isJsonArray()) for (JsonElement e : o.getAsJsonArray(name)) out.add(e.getAsString());
        return out;
    }

    static LocalDateTime time(JsonObject o, String name) {
        if (!has(o, name)) return null;
        String text = o.get(name).getAsString();
        try {
            return LocalDateTime.parse(text.replace("Z", "").replaceAll("\\.\\d+$", ""));
        } catch (RuntimeException e) {
            return null;
        }
    }
}
