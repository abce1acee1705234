// Part of the back-end stand-in (see StubServer): adding a partner (Edimax) camera to a location
// (ICameraManager.enrollPartnerCamera), the activation check the app polls while the camera
// registers (REST cameraActivationStatus and SOAP GetCameraActivationStatus), and the video alarm
// verification zones chosen for a camera (VAVCameraSettings). An enrolled camera joins the
// location's camera list and stays waiting for activation: only the camera itself could report
// in, and none is there.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class EnrollmentHandlers implements Areas.Area {

    /** Activation states the app reads: 1 waiting for the camera, 3 activated. */
    public static final int WAITING = 1, ACTIVATED = 3;

    /** A camera added to a location, as the enrollment request described it. */
    public static final class Enrolled {
        public final long locationId;
        public final int partnerId;
        public final String serial;
        public final String mac;
        public final String name;
        public final String type;
        public final String registrationId = UUID.randomUUID().toString();
        public volatile int activation = WAITING;

        Enrolled(long locationId, int partnerId, String serial, String mac, String name, String type) {
            this.locationId = locationId;
            this.partnerId = partnerId;
            this.serial = serial;
            this.mac = mac;
            this.name = name;
            this.type = type;
        }
    }

    /** What enrollment changed: cameras by serial, and the VAV zones saved per location and camera. */
    public static final class Data {
        public final Map<String, Enrolled> cameras = new LinkedHashMap<>();
        public final Map<String, List<Integer>> vavZones = new LinkedHashMap<>();
    }

    public static Data data(State state) {
        return state.area(Data.class, Data::new);
    }

    @Override
    public void register(StubServer s) {
        String r = Areas.RESOURCE;
        s.post(r + "api/v1/locations/{locationId}/partnerdetails/{partnerId}/enrollcamera", this::enroll);
        s.get(r + "api/v1/locations/{locationId}/serialnumber/{serial}/cameraActivationStatus", this::activation);
        s.put(r + "api/v1/locations/{locationId}/VAVCameraSettings", this::saveVav);
        s.soap("GetCameraActivationStatus", this::soapActivation);
    }

    /**
     * Adds the camera (PartnerCameraInfo: PartnerCameraName, PartnerCameraSerialNumber,
     * PartnerCameraType, PartnerCameraMacAddress) to the location's cameras and answers its
     * provisioning details; a serial already added answers -17023.
     */
    Reply enroll(Call call) throws Reply.Failure {
        call.requireSession();
        LocationHandlers.find(call);
        JsonObject body = call.json().isJsonObject() ? call.json().getAsJsonObject() : new JsonObject();
        String serial = text(body, "PartnerCameraSerialNumber");
        if (serial.isEmpty()) {
            return Reply.json(Json.result(-1, "PartnerCameraSerialNumber is required"));
        }
        Data d = data(call.state);
        CameraHandlers.Cameras c = CameraHandlers.cameras(call.state);
        synchronized (d) {
            if (c.edimax(serial) != null) {
                return Reply.json(Json.result(-17023, "Camera is already installed"));
            }
            Enrolled e = new Enrolled(call.paramLong("locationId"), Integer.parseInt(call.param("partnerId")),
                    serial, text(body, "PartnerCameraMacAddress"), text(body, "PartnerCameraName"),
                    text(body, "PartnerCameraType"));
            d.cameras.put(serial, e);
            synchronized (c) {
                long deviceId = 560001;
                for (List<CameraHandlers.Edimax> list : c.edimax.values()) {
                    for (CameraHandlers.Edimax known : list) deviceId = Math.max(deviceId, known.deviceId + 1);
                }
                CameraHandlers.Edimax camera = new CameraHandlers.Edimax(deviceId, serial, e.name, e.type);
                // Off line until the camera itself reports in.
                camera.online = false;
                c.edimax.computeIfAbsent(e.locationId, id -> new ArrayList<>()).add(camera);
            }
            return Reply.json(Json.ok("EnrollmentDetails", Json.obj("RegistrationID", e.registrationId,
                    "ProvisioningServiceUri", "global.provisioning.example", "ProvisioningServerThumbprint",
                    "3F2A9C0D5B7E8F1A2C4D6E8F0A1B3C5D7E9F1A2B")));
        }
    }

    /** The activation state of a camera added to the location; -17010 for one that was not. */
    Reply activation(Call call) throws Reply.Failure {
        call.requireSession();
        Enrolled e = data(call.state).cameras.get(call.param("serial"));
        if (e == null || e.locationId != call.paramLong("locationId")) {
            return Reply.json(Json.result(-17010, "Camera not found"));
        }
        return Reply.json(Json.ok("ActivationStatus", e.activation));
    }

    String soapActivation(Soap.SoapCall call) {
        if (call.session() == null) return Soap.invalidSession();
        Enrolled e = data(call.state).cameras.get(call.param("PartnerCameraSerialNumber"));
        if (e == null || e.locationId != call.paramLong("LocationId")) return Soap.result(-17010, "Camera not found");
        return Soap.result(0, "Success", Soap.el("ActivationStatus", e.activation));
    }

    /** Keeps the zones (ZoneIds) chosen for the camera (CameraSerialNumber) of the location. */
    Reply saveVav(Call call) throws Reply.Failure {
        call.requireSession();
        LocationHandlers.find(call);
        JsonObject body = call.json().isJsonObject() ? call.json().getAsJsonObject() : new JsonObject();
        List<Integer> zones = new ArrayList<>();
        JsonElement ids = body.get("ZoneIds");
        if (ids != null && ids.isJsonObject()) {
            ids = ids.getAsJsonObject().get("int");
        }
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement id : ids.getAsJsonArray()) zones.add(id.getAsInt());
        }
        Data d = data(call.state);
        synchronized (d) {
            d.vavZones.put(call.param("locationId") + "/" + text(body, "CameraSerialNumber"), zones);
        }
        return Reply.json(Json.ok());
    }

    /** The zones last saved for the camera of the location (empty when none). */
    public static List<Integer> vavZones(State state, long locationId, String serial) {
        Data d = data(state);
        synchronized (d) {
            return new ArrayList<>(d.vavZones.getOrDefault(locationId + "/" + serial, new ArrayList<>()));
        }
    }

    private static String text(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
