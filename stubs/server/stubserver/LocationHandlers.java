// Part of the back-end stand-in (see StubServer): the user's locations, their panel's sync state
// and partner devices (ILocationManager, IPanelRestManager.getPanelStatusInfo, ICommonApiManager).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

final class LocationHandlers implements Areas.Area {

    @Override
    public void register(StubServer s) {
        String r = Areas.RESOURCE;
        s.get(r + "api/v1/locations/{locationId}/locationInfo", this::locationInfo);
        s.get(r + "api/v1/locations/{locationId}/devices/security/connectionState", this::connectionState);
        s.post(r + "api/v1/locations/partner/associated", this::associatedPartners);
    }

    /** A location as the session details and locationInfo carry it (Location, Device): its panel and cameras. */
    static JsonObject location(State state, State.Location l) {
        // the panel reports as many partitions as it holds
        l.panelFlags.put("PartitionCount", String.valueOf(l.partitions.size()));
        JsonObject panel = Json.obj("DeviceID", l.panelDeviceId, "DeviceName", l.panelName, "DeviceClassID", 1,
                "DeviceSerialNumber", l.panelSerial, "DeviceFlags", State.Location.flags(l.panelFlags));
        JsonArray devices = new JsonArray();
        // A location without a panel (device id 0) has no devices until one is added.
        if (l.panelDeviceId != 0) devices.add(panel);
        CameraHandlers.Cameras c = CameraHandlers.cameras(state);
        synchronized (c) {
            for (CameraHandlers.Edimax e : c.edimax.getOrDefault(l.locationId, List.of())) {
                devices.add(Json.obj("DeviceID", e.deviceId, "DeviceName", e.name, "DeviceClassID", 9,
                        "DeviceSerialNumber", e.serial, "DeviceFlags", ""));
            }
            for (CameraHandlers.Unicorn u : c.unicorn.getOrDefault(l.locationId, List.of())) {
                devices.add(Json.obj("DeviceID", u.deviceId, "DeviceName", u.name, "DeviceClassID", 12,
                        "DeviceSerialNumber", u.serial, "DeviceFlags", ""));
            }
        }
        return Json.obj("LocationID", l.locationId, "LocationName", l.name, "PhotoURL", "", "PhotoId", 0,
                "LocationModuleFlags", State.Location.flags(l.moduleFlags), "SecurityDeviceID", l.panelDeviceId,
                "DeviceList", devices, "SecuritySystemAlias", l.panelName,
                "SecuritySystemPanelDeviceID", l.panelDeviceId, "AccountId", l.locationId + 700000,
                "TimeZoneId", 3, "CountryID", 1, "StreetNumber", "1", "StreetName", "Main Street",
                "City", "Springfield", "StateID", 1, "PostalCode", "12345",
                "TemperatureUnits", l.moduleFlags.get("TemperatureUnits"), "SetDefaultLocationName", false);
    }

    static State.Location find(Call call) throws Reply.Failure {
        State.Location l = call.state.location(call.paramLong("locationId"));
        if (l == null) throw new Reply.Failure(Reply.json(Json.result(-4002, "Location not found")));
        return l;
    }

    Reply locationInfo(Call call) throws Reply.Failure {
        call.requireSession();
        return Reply.json(Json.ok("LocationInfo", location(call.state, find(call))));
    }

    /** The panel's connection and sync state (PanelStatusInfo): connected, its sync state; location 0 asks for all. */
    Reply connectionState(Call call) throws Reply.Failure {
        call.requireSession();
        JsonArray list = new JsonArray();
        for (State.Location l : call.paramLong("locationId") == 0 ? call.state.locations : List.of(find(call))) {
            list.add(Json.obj("LocationID", l.locationId, "LocationName", l.name, "PhotoURL", "",
                    "ConnectionStatus", 1, "SyncStatus", l.syncStatus, "SyncStatusMessage", "", "ConnectionType", 1,
                    "SingnalStrength", 4));
        }
        return Reply.json(Json.ok("StatusList", list));
    }

    /**
     * Partners of each location asked for: the doorbell's account, the location's geofence
     * (partner 7), with the URL the app posts geofence exits to, and Chamberlain's
     * (partner 12) where the location has a garage door, August's (partner 3) where it offers
     * August locks, Carrier's (partner 13) where it offers Carrier thermostats and Total Connect
     * Comfort's (partner 1) where it offers TCC thermostats.
     */
    Reply associatedPartners(Call call) throws Reply.Failure {
        call.requireSession();
        JsonArray result = new JsonArray();
        JsonElement ids = call.json().isJsonObject() ? call.json().getAsJsonObject().get("LocationID") : null;
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement id : ids.getAsJsonArray()) {
                JsonArray partners = DoorbellHandlers.partners(call.state, id.getAsLong());
                JsonObject fence = GeofenceHandlers.geofence(call.state, id.getAsLong());
                partners.add(Json.obj("PartnerID", 7, "MaxDeviceSupported", 1, "AdditionalInfo", fence.toString(),
                        "CallBackUrl", "https://" + call.host + GeofenceHandlers.CALLBACK));
                for (JsonObject login : new JsonObject[] {AutomationHandlers.chamberlainPartner(call, id.getAsLong()),
                        AutomationHandlers.augustPartner(call, id.getAsLong()), AutomationHandlers.carrierPartner(call, id.getAsLong()),
                        AutomationHandlers.tccPartner(call, id.getAsLong())}) {
                    if (login != null) {
                        partners.add(login);
                    }
                }
                result.add(Json.obj("LocationID", id.getAsLong(), "PartnerInfoList", partners));
            }
        }
        return Reply.json(Json.ok("LocationPartnerInfoList", result));
    }
}
