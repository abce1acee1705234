// Part of the back-end stand-in (see StubServer): geofences (REST IGeofenceManager: the home area
// of a location) and the geofence callback URL, to which the app posts each geofence it has left.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class GeofenceHandlers implements Areas.Area {
    /** Where the app posts geofence exits (given to the app as its geofence callback URL). */
    static final String CALLBACK = Areas.GATEWAY + "api/v1/geofence/exit";

    public static final class Geofences {
        /** The saved GeoFenceSettings of each location; the first location starts with one. */
        public final Map<Long, JsonObject> byLocation = new HashMap<>();
        /** GeofenceIDs posted to the callback URL, in order. */
        public final List<String> exits = new ArrayList<>();

        Geofences(State state) {
            byLocation.put(state.locations.get(0).locationId, Json.obj("GeofenceStatus", 1,
                    "Latitude", 39.7817, "Longitude", -89.6501, "Radius", 300, "GeofenceID", "geo-home"));
        }
    }

    public static Geofences geofences(State state) {
        return state.area(Geofences.class, () -> new Geofences(state));
    }

    /**
     * A location's geofence as the partner list's AdditionalInfo holds it (values as text); one
     * not yet set up sits at -1000, -1000, which the app takes for a new one (its GeofenceStatus
     * flag keeps it off).
     */
    static JsonObject geofence(State state, long locationId) {
        Geofences g = geofences(state);
        JsonObject saved;
        synchronized (g) {
            saved = g.byLocation.get(locationId);
        }
        if (saved == null) saved = Json.obj("Latitude", -1000, "Longitude", -1000, "Radius", 300);
        return Json.obj("MinRadius", "150", "MaxRadius", "3000", "DefaultRadius", "300",
                "GeofenceID", saved.has("GeofenceID") && !saved.get("GeofenceID").isJsonNull() ? saved.get("GeofenceID").getAsString() : "",
                "Latitude", saved.get("Latitude").getAsString(), "Longitude", saved.get("Longitude").getAsString(),
                "Radius", saved.get("Radius").getAsString());
    }

    @Override
    public void register(StubServer s) {
        s.put(Areas.RESOURCE + "api/v1/locations/{locationId}/devices/geofence", this::save);
        s.post(CALLBACK, this::exit);
    }

    /** Body: GeofenceStatus, Latitude, Longitude, Radius (metres), GeofenceID; the status becomes the location's GeofenceStatus flag. */
    Reply save(Call call) throws Reply.Failure {
        call.requireSession();
        State.Location l = LocationHandlers.find(call);
        JsonObject body = call.json().getAsJsonObject();
        for (String k : new String[]{"GeofenceStatus", "Latitude", "Longitude", "Radius"}) {
            JsonElement e = body.get(k);
            if (e == null || e.isJsonNull()) return Reply.json(Json.result(-1, k + " is required"));
        }
        double lat = body.get("Latitude").getAsDouble(), lon = body.get("Longitude").getAsDouble();
        if (Math.abs(lat) > 90 || Math.abs(lon) > 180) return Reply.json(Json.result(-1, "Invalid position"));
        if (body.get("Radius").getAsDouble() <= 0) return Reply.json(Json.result(-1, "Invalid radius"));
        Geofences g = geofences(call.state);
        synchronized (g) {
            g.byLocation.put(l.locationId, body.deepCopy());
        }
        l.moduleFlags.put("GeofenceStatus", body.get("GeofenceStatus").getAsString());
        return Reply.json(Json.ok());
    }

    /** Body: AccessToken (the user's token) and GeofenceID. */
    Reply exit(Call call) {
        JsonObject body = call.json().getAsJsonObject();
        JsonElement token = body.get("AccessToken"), id = body.get("GeofenceID");
        if (token == null || token.isJsonNull() || call.state.sessionByToken(token.getAsString()) == null) {
            return Reply.json(401, Json.obj("Message", "Authorization has been denied for this request."));
        }
        if (id == null || id.isJsonNull()) return Reply.json(Json.result(-1, "GeofenceID is required"));
        Geofences g = geofences(call.state);
        synchronized (g) {
            g.exits.add(id.getAsString());
        }
        return Reply.json(Json.ok());
    }
}
