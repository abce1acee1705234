// Part of the back-end stand-in (see StubServer): scenes of a location (REST IScenesAPIManager:
// configuration, list, add or edit, run, delete). A saved scene comes back in the next list with
// the id, name, state (held or active), trigger, schedule and devices it was saved with; a run
// sets the scene's switches as it stores them.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps each location's scenes as JSON objects in the shape of the list entries, and reads and
 * writes them under the Scenes lock. Add-or-edit builds a fresh object from the request fields,
 * and list returns deep copies. A run writes the stored levels and states straight into
 * AutomationHandlers' switches.
 */
public final class ScenesHandlers implements Areas.Area {
    static final int MAX_SCENES = 20, MAX_DEVICES = 10, MAX_NAME = 30;

    /** The scenes of each location, in the shape of the list's SmartActionList entries. */
    public static final class Scenes {
        final Map<Long, List<JsonObject>> byLocation = new HashMap<>();
        long nextId = 9001;
        /** Scene ids in the order they were run. */
        public final List<Long> runs = new ArrayList<>();

        Scenes(State state) {
            for (State.Location l : state.locations) byLocation.put(l.locationId, new ArrayList<>());
            // Every new store seeds the first location with one scene that has no sub-actions.
            JsonObject night = Json.obj("SmartActionID", nextId++, "SmartActionIndex", 1, "Name", "Good Night",
                    "TriggerType", 1, "Created", "2024-01-01T10:00:00", "State", 1, "SyncStatus", 0, "SmartActionIconId", 1,
                    "SwitchSubActions", new JsonArray(), "LockSubActions", new JsonArray(),
                    "ThermostatSubActions", new JsonArray(), "WifiThermostatSubActions", new JsonArray(),
                    "CameraSubActions", new JsonArray(), "SecuritySubActions", new JsonArray());
            byLocation.get(state.locations.get(0).locationId).add(night);
        }

        public synchronized List<JsonObject> of(long locationId) {
            return byLocation.computeIfAbsent(locationId, k -> new ArrayList<>());
        }

        synchronized JsonObject find(long locationId, long sceneId) {
            for (JsonObject o : of(locationId)) if (o.get("SmartActionID").getAsLong() == sceneId) return o;
            return null;
        }
    }

    public static Scenes scenes(State state) {
        return state.area(Scenes.class, () -> new Scenes(state));
    }

    @Override
    public void register(StubServer s) {
        String r = Areas.RESOURCE + "api/v1/locations/{locationId}/AutomationDevice/";
        s.get(r + "config/sceneAction", this::config);
        s.get(r + "ListScene", this::list);
        s.post(r + "addEdit", this::addEdit);
        s.post(r + "Scenes/{sceneId}/Run", this::run);
        s.delete(r + "{sceneId}/delete", this::delete);
    }

    Reply config(Call call) throws Reply.Failure {
        call.requireSession();
        State.Location l = LocationHandlers.find(call);
        int count = scenes(call.state).of(l.locationId).size();
        // CurrentSmartSceneCount is always 0, since list never returns smart scenes.
        return Reply.json(Json.ok(
                "ActionConfig", Json.obj("CurrentSmartActionCount", count, "MaximumDevicesPerSmartAction", MAX_DEVICES,
                        "MaximumNameLength", MAX_NAME, "MaximumSmartActions", MAX_SCENES, "UnicodeNameSupport", false),
                "SceneConfig", Json.obj("CurrentSmartSceneCount", 0, "MaximumDevicesPerScene", MAX_DEVICES,
                        "MaximumSmartScenes", MAX_SCENES)));
    }

    Reply list(Call call) throws Reply.Failure {
        call.requireSession();
        State.Location l = LocationHandlers.find(call);
        Scenes sc = scenes(call.state);
        JsonArray actions = new JsonArray();
        synchronized (sc) {
            for (JsonObject o : sc.of(l.locationId)) actions.add(o.deepCopy());
        }
        return Reply.json(Json.ok("SmartActionList", actions, "SmartSceneList", new JsonArray()));
    }

    /** SmartActionSceneID -1 (or unknown) adds a scene; a known id replaces that scene. */
    Reply addEdit(Call call) throws Reply.Failure {
        call.requireSession();
        State.Location l = LocationHandlers.find(call);
        JsonObject body = call.json().getAsJsonObject();
        String name = str(body, "Name");
        if (name == null || name.trim().isEmpty()) return Reply.json(Json.result(-1, "Scene name is required"));
        if (name.length() > MAX_NAME) return Reply.json(Json.result(-1, "Scene name is too long"));
        Scenes sc = scenes(call.state);
        synchronized (sc) {
            List<JsonObject> list = sc.of(l.locationId);
            long id = body.has("SmartActionSceneID") && !body.get("SmartActionSceneID").isJsonNull()
                    ? body.get("SmartActionSceneID").getAsLong() : -1;
            JsonObject old = id > 0 ? sc.find(l.locationId, id) : null;
            if (old == null && list.size() >= MAX_SCENES) return Reply.json(Json.result(-1, "Maximum number of scenes reached"));
            JsonObject scene = new JsonObject();
            scene.addProperty("SmartActionID", old != null ? id : sc.nextId++);
            scene.add("SmartActionIndex", old != null ? old.get("SmartActionIndex") : Json.tree(list.size() + 1));
            scene.addProperty("Name", name);
            copy(body, "TriggerType", scene, "TriggerType");
            // New scenes all get the same fixed creation time, not the time of the request.
            scene.add("Created", old != null ? old.get("Created") : Json.tree("2024-01-01T10:00:00"));
            copy(body, "State", scene, "State");
            if (!scene.has("State")) scene.addProperty("State", 1);
            // Synced at once (0): the stand-in has no panel to wait for.
            scene.addProperty("SyncStatus", 0);
            copy(body, "SmartActionSceneIconID", scene, "SmartActionIconId");
            for (String k : new String[]{"SwitchSubActions", "LockSubActions", "ThermostatSubActions",
                    "WifiThermostatSubActions", "CameraSubActions", "SecuritySubActions", "TriggerEvent", "Schedule",
                    "GeoFenceTriggerType"}) {
                copy(body, k, scene, k);
            }
            if (old != null) list.set(list.indexOf(old), scene);
            else list.add(scene);
        }
        return Reply.json(Json.ok());
    }

    Reply run(Call call) throws Reply.Failure {
        call.requireSession();
        State.Location l = LocationHandlers.find(call);
        Scenes sc = scenes(call.state);
        synchronized (sc) {
            JsonObject scene = sc.find(l.locationId, call.paramLong("sceneId"));
            if (scene == null) return Reply.json(Json.result(-1, "Scene not found"));
            // A held scene (State 2) does not run.
            if (scene.has("State") && scene.get("State").getAsInt() == 2) return Reply.json(Json.result(-1, "Scene is on hold"));
            sc.runs.add(call.paramLong("sceneId"));
            // The run sets each of the scene's switches to the state and level the scene stores;
            // a dimmer is on while its level is above 0, as after a dimmer command.
            JsonArray actions = scene.has("SwitchSubActions") ? scene.getAsJsonArray("SwitchSubActions") : new JsonArray();
            for (JsonElement e : actions) {
                JsonObject a = e.getAsJsonObject();
                for (AutomationHandlers.Switch s : AutomationHandlers.devices(call).switches.get(l.locationId)) {
                    if (s.id != a.get("SwitchID").getAsLong()) continue;
                    s.level = a.get("Level").getAsInt();
                    s.state = s.type == 2 ? (s.level > 0 ? 1 : 0) : a.get("State").getAsInt();
                    // Switches get a fixed update time, not the time of the run.
                    s.updated = "2024-01-01T10:01:00";
                }
            }
        }
        return Reply.json(Json.ok());
    }

    Reply delete(Call call) throws Reply.Failure {
        call.requireSession();
        State.Location l = LocationHandlers.find(call);
        Scenes sc = scenes(call.state);
        synchronized (sc) {
            JsonObject scene = sc.find(l.locationId, call.paramLong("sceneId"));
            if (scene == null) return Reply.json(Json.result(-1, "Scene not found"));
            sc.of(l.locationId).remove(scene);
        }
        return Reply.json(Json.ok());
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static void copy(JsonObject from, String key, JsonObject to, String as) {
        JsonElement e = from.get(key);
        if (e != null && !e.isJsonNull()) to.add(as, e.deepCopy());
    }
}
