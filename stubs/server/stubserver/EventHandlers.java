// Part of the back-end stand-in (see StubServer): a location's event history as the app pages it
// (IEventsManager.getEvents), the event type filters (SOAP GetEventTypeFilter), favourites (SOAP
// UpdateFavoriteEventRecordState), awareness events (unacknowledged count, acknowledge, viewed),
// TMS media tokens, event video and snapshot URLs (IVideoRestManager) and the media bytes.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class EventHandlers implements Areas.Area {

    /** Event filter ids (EventTypeFilter), as the events carry them in EventFilterTypeID. */
    public static final int FILTER_SECURITY = 1, FILTER_VIDEO = 2, FILTER_SYNC = 3, FILTER_LOGIN = 4,
            FILTER_AUTOMATION = 5, FILTER_CAMERAS = 8, FILTER_GEOFENCE = 13, FILTER_UNACKNOWLEDGED = 15,
            FILTER_ACKNOWLEDGED = 16, FILTER_VIEWED = 17;
    /** The filter screen's group of awareness events; chosen, it asks for 15, 16 and 17. */
    public static final int FILTER_AWARENESS = 9;

    /** Event types the app plays: a legacy video clip, and a motion viewer (AIO) snapshot. */
    public static final int TYPE_VIDEO_CLIP = 20505, TYPE_AIO_SNAPSHOT = 60005;
    /** A legacy camera's motion event recorded as a series of images (video type 2), more than ten. */
    public static final int TYPE_LEGACY_IMAGES = 20102, LEGACY_IMAGES = 11;

    /** How many events each location starts with (more than one page of 100). */
    public static final int SEEDED_EVENTS = 130;
    /** Snapshot images of a motion viewer event. */
    public static final int SNAPSHOT_IMAGES = 2;

    /** Dates as the events API sends them: local time and GMT. */
    static final DateTimeFormatter LOCAL = DateTimeFormatter.ofPattern("MM/dd/yyyy hh:mm:ss a", Locale.US);
    static final DateTimeFormatter GMT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
    static final int LOCAL_OFFSET_HOURS = -5;
    /**
     * The local time of the newest seeded event, a few minutes before the server started (so the
     * home card's "today" shows events); older ones follow every 47 minutes.
     */
    static final LocalDateTime NEWEST = LocalDateTime.now(ZoneOffset.ofHours(LOCAL_OFFSET_HOURS))
            .minusMinutes(2).truncatedTo(java.time.temporal.ChronoUnit.MINUTES);

    public static final class Event {
        public final long id;
        public final int type;
        public final int filterType;
        /** 1 events of the activity list, 2 admin (session) log. */
        public final int filterClass;
        public final String text;
        public final String originator;
        public final LocalDateTime local;
        public final long deviceId;
        public final String mediaId;
        public volatile boolean locked;
        public volatile boolean acknowledged;
        public volatile boolean viewed;

        public Event(long id, int type, int filterType, int filterClass, String text, String originator,
                LocalDateTime local, long deviceId, String mediaId) {
            this.id = id;
            this.type = type;
            this.filterType = filterType;
            this.filterClass = filterClass;
            this.text = text;
            this.originator = originator;
            this.local = local;
            this.deviceId = deviceId;
            this.mediaId = mediaId;
        }

        /** Awareness events wait for acknowledgement until acknowledged. */
        public boolean awareness() {
            return filterType == FILTER_UNACKNOWLEDGED || filterType == FILTER_ACKNOWLEDGED || filterType == FILTER_VIEWED;
        }

        /** The filter an awareness event answers to now. */
        int currentFilterType() {
            if (!awareness()) return filterType;
            return acknowledged ? FILTER_ACKNOWLEDGED : viewed ? FILTER_VIEWED : FILTER_UNACKNOWLEDGED;
        }
    }

    /** Each location's events, newest first; also the acknowledge requests received. */
    public static final class Events {
        public final Map<Long, List<Event>> byLocation = new ConcurrentHashMap<>();
        public final List<String> acknowledgeCodes = Collections.synchronizedList(new ArrayList<>());
    }

    /** The events of a location, seeded on first use. */
    public static List<Event> events(State state, State.Location l) {
        return state.area(Events.class, Events::new).byLocation.computeIfAbsent(l.locationId, k -> seed(l));
    }

    static List<Event> seed(State.Location l) {
        List<Event> list = Collections.synchronizedList(new ArrayList<>());
        long firstId = l.locationId * 10 + 1000;
        for (int n = 0; n < SEEDED_EVENTS; n++) {
            long id = firstId + SEEDED_EVENTS - n;
            LocalDateTime when = NEWEST.minusMinutes(47L * n);
            Event e;
            switch (n % 10) {
                case 0: e = new Event(id, TYPE_VIDEO_CLIP, FILTER_VIDEO, 1, "Motion video clip - Front Door camera", "Front Door camera", when, 600001, null); break;
                case 1: e = new Event(id, 10307, FILTER_SECURITY, 1, "Disarmed by Demo User", "Demo User", when, l.panelDeviceId, null); break;
                case 2: e = new Event(id, 10301, FILTER_SECURITY, 1, "Armed Away by Demo User", "Demo User", when, l.panelDeviceId, null); break;
                case 3: e = new Event(id, TYPE_AIO_SNAPSHOT, FILTER_CAMERAS, 1, "Motion snapshot - Hallway motion viewer", "Hallway motion viewer", when, 600002, null); break;
                case 4: e = new Event(id, 5101, FILTER_AUTOMATION, 1, "Front Door lock locked", "Front Door lock", when, 600003, null); break;
                case 5: e = new Event(id, 4001, FILTER_SYNC, 1, "Security panel synchronized", "System", when, l.panelDeviceId, null); break;
                case 6: e = new Event(id, 1503, FILTER_UNACKNOWLEDGED, 1, "Back Door opened while away", "Back Door", when, l.panelDeviceId, null); break;
                case 7: e = new Event(id, 10303, FILTER_SECURITY, 1, "Armed Stay by Demo User", "Demo User", when, l.panelDeviceId, null); break;
                case 8: e = new Event(id, 13001, FILTER_GEOFENCE, 1, "Demo User left Home", "Demo User", when, 0, null); break;
                default: e = new Event(id, 70, FILTER_LOGIN, 2, "Demo User logged in", "Demo User", when, 0, null); break;
            }
            list.add(e);
        }
        return list;
    }

    @Override
    public void register(StubServer s) {
        String r = Areas.RESOURCE;
        s.post(r + "api/v1/locations/{locationId}/devices/{deviceId}/Events", this::events);
        s.get(r + "api/v1/locations/{locationId}/devices/{deviceId}/events/unacknowledged", this::unacknowledged);
        s.put(r + "api/v1/locations/{locationId}/devices/{deviceId}/events/acknowledge", this::acknowledge);
        s.put(r + "api/v1/locations/{locationId}/devices/{deviceId}/events/{eventRecordId}/viewed", this::viewed);
        // Events ask the resource service for a TMS token, cameras the gateway (ICameraManager).
        s.post(r + "api/v1/locations/{locationId}/token", this::tmsToken);
        s.post(Areas.GATEWAY + "api/v1/locations/{locationId}/token", this::tmsToken);
        s.get(r + "api/v1/locations/{locationId}/events/{eventId}/url/video", this::videoUrl);
        s.get(r + "api/v1/videopir/eventRecord/event/{eventRecordId}/additional/{additionalInfo}", this::snapshotUrl);
        s.get(r + "media/events/{file}", this::media);
        s.soap("GetEventTypeFilter", this::eventTypeFilter);
        s.soap("UpdateFavoriteEventRecordState", this::updateFavorite);
    }

    /**
     * One page of events, newest first. Sort order 2 pages back from LastEventIdReceived (0: from
     * the newest), 1 asks for those newer than it. The type filters, the date range, the favourite
     * flag and the filter class (1 activity, 2 admin log) narrow the list.
     */
    Reply events(Call call) throws Reply.Failure {
        call.requireSession();
        State.Location l = LocationHandlers.find(call);
        Map<String, List<String>> form = formLists(call.body);
        int filterClass = intValue(form, "FilterClass", 1);
        int max = intValue(form, "MaxRecords", 100);
        if (max <= 0) max = Integer.MAX_VALUE; // 0: no limit (the home card asks for all of today's)
        int sortOrder = intValue(form, "SortOrder", 2);
        long lastId = longValue(form, "LastEventIdReceived", 0);
        boolean locked = Boolean.parseBoolean(first(form, "ShowLocked", "false"));
        List<Integer> types = new ArrayList<>();
        for (String t : form.getOrDefault("EventTypeFilters", List.of())) types.add(Integer.parseInt(t.trim()));
        LocalDateTime from = gmtDate(first(form, "StartDateTime", ""));
        LocalDateTime to = gmtDate(first(form, "EndDateTime", ""));

        List<Event> matching = new ArrayList<>();
        List<Event> all = events(call.state, l);
        synchronized (all) {
            for (Event e : all) {
                if (e.filterClass != (filterClass == 2 ? 2 : 1)) continue;
                if (!types.isEmpty() && !types.contains(0) && !types.contains(e.currentFilterType())
                        && !(e.awareness() && types.contains(FILTER_AWARENESS))) continue;
                if (locked && !e.locked) continue;
                LocalDateTime gmt = e.local.minusHours(LOCAL_OFFSET_HOURS);
                if (from != null && gmt.isBefore(from)) continue;
                if (to != null && gmt.isAfter(to)) continue;
                matching.add(e);
            }
        }
        List<Event> page = new ArrayList<>();
        boolean hasMore;
        if (sortOrder == 1) {
            for (Event e : matching) if (e.id > lastId) page.add(e);
            hasMore = page.size() > max;
            if (hasMore) page = page.subList(page.size() - max, page.size());
        } else {
            List<Event> older = new ArrayList<>();
            for (Event e : matching) if (lastId == 0 || e.id < lastId) older.add(e);
            hasMore = older.size() > max;
            page = older.subList(0, Math.min(max, older.size()));
        }
        JsonArray list = new JsonArray();
        for (Event e : page) list.add(eventJson(e));
        return Reply.json(Json.ok("Events", list, "HasMore", hasMore));
    }

    static JsonObject eventJson(Event e) {
        return Json.obj("EventRecordId", e.id, "EventType", e.type, "Event", e.text, "Originator", e.originator,
                "RecDateLocal", LOCAL.format(e.local), "RecDateSuffix", "EST",
                "RecDateTimeGMT", GMT.format(e.local.minusHours(LOCAL_OFFSET_HOURS)), "DeviceId", e.deviceId,
                "EventFilterTypeID", e.currentFilterType(), "FilterClass", e.filterClass, "IsLocked", e.locked,
                "IsHidden", false, "HasNotes", false, "Notes", "", "Notice", "", "Viewed", e.viewed ? 1 : 0,
                "MediaId", e.mediaId);
    }

    /** The awareness events not yet acknowledged. */
    Reply unacknowledged(Call call) throws Reply.Failure {
        call.requireSession();
        State.Location l = LocationHandlers.find(call);
        int count = 0;
        List<Event> all = events(call.state, l);
        synchronized (all) {
            for (Event e : all) if (e.awareness() && !e.acknowledged) count++;
        }
        return Reply.json(Json.ok("AwarenessEvent", Json.obj("UnacknowledgedEventsCount", count, "IsUnacknowledged", count > 0)));
    }

    /** Acknowledges every awareness event up to LastAcknowledgedEventId (the body's). */
    Reply acknowledge(Call call) throws Reply.Failure {
        call.requireSession();
        State.Location l = LocationHandlers.find(call);
        JsonElement body = call.json();
        JsonObject o = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        long upTo = Long.MAX_VALUE;
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (e.getKey().equalsIgnoreCase("LastAcknowledgedEventId") && !e.getValue().isJsonNull()) upTo = e.getValue().getAsLong();
            if (e.getKey().equalsIgnoreCase("UserCode") && !e.getValue().isJsonNull()) {
                call.state.area(Events.class, Events::new).acknowledgeCodes.add(e.getValue().getAsString());
            }
        }
        List<Event> all = events(call.state, l);
        synchronized (all) {
            for (Event e : all) if (e.awareness() && e.id <= upTo) e.acknowledged = true;
        }
        return Reply.json(Json.ok());
    }

    /** One event seen in the app (an awareness event then counts as viewed). */
    Reply viewed(Call call) throws Reply.Failure {
        call.requireSession();
        Event e = event(call.state, LocationHandlers.find(call), call.paramLong("eventRecordId"));
        if (e == null) return Reply.json(Json.result(-4401, "Event record not found"));
        e.viewed = true;
        return Reply.json(Json.ok());
    }

    public static Event event(State state, State.Location l, long id) {
        List<Event> all = events(state, l);
        synchronized (all) {
            for (Event e : all) if (e.id == id) return e;
        }
        return null;
    }

    static Event anyEvent(State state, long id) {
        for (State.Location l : new ArrayList<>(state.locations)) {
            Event e = event(state, l, id);
            if (e != null) return e;
        }
        return null;
    }

    /** A media token (clips and snapshots of the location's cameras), valid for an hour. */
    Reply tmsToken(Call call) throws Reply.Failure {
        call.requireSession();
        LocationHandlers.find(call);
        String expires = DateTimeFormatter.ISO_INSTANT.format(java.time.Instant.now().plusSeconds(3600).truncatedTo(java.time.temporal.ChronoUnit.SECONDS));
        return Reply.json(Json.obj("endpointUrl", "https://" + call.host + Areas.RESOURCE, "expiresAtUtc", expires,
                "token", "tms-" + call.param("locationId") + "-" + Long.toHexString(System.nanoTime()), "tokenType", "Bearer"));
    }

    /** The clip of a video event: one URL of type 1 (a video file); a legacy image series: its images (type 2). */
    Reply videoUrl(Call call) throws Reply.Failure {
        call.requireSession();
        State.Location l = LocationHandlers.find(call);
        Event e = event(call.state, l, call.paramLong("eventId"));
        JsonArray urls = new JsonArray();
        if (e != null && e.type == TYPE_LEGACY_IMAGES) {
            for (int i = 0; i < LEGACY_IMAGES; i++) {
                urls.add(Json.obj("URL", "https://" + call.host + Areas.RESOURCE + "media/events/" + e.id + ".jpg?fileindex=" + i,
                        "imageWidth", 640, "imageHeight", 480, "videoType", 2, "cameratype", "IP Camera"));
            }
            return Reply.json(Json.ok("URLs", urls));
        }
        if (e == null || e.type != TYPE_VIDEO_CLIP) return Reply.json(Json.result(-8017, "Clip not available"));
        urls.add(Json.obj("URL", "https://" + call.host + Areas.RESOURCE + "media/events/" + e.id + ".mp4",
                "imageWidth", 640, "imageHeight", 480, "videoType", 1, "cameratype", "IP Camera"));
        return Reply.json(Json.ok("URLs", urls));
    }

    /** The snapshots of a motion viewer event: an image URL the app adds "&fileindex=N" to. */
    Reply snapshotUrl(Call call) throws Reply.Failure {
        call.requireSession();
        Event e = anyEvent(call.state, call.paramLong("eventRecordId"));
        if (e == null || e.type != TYPE_AIO_SNAPSHOT) return Reply.json(Json.result(-8017, "Clip not available"));
        JsonObject record = Json.obj("EventID", e.id, "CaptureTypeID", 1, "EventImageCount", SNAPSHOT_IMAGES,
                "ImageDateTime", LOCAL.format(e.local), "ImageDateTimeUTC", GMT.format(e.local.minusHours(LOCAL_OFFSET_HOURS)),
                "ImageRequestID", "&requestid=" + e.id,
                "ImageURL", "https://" + call.host + Areas.RESOURCE + "media/events/" + e.id + ".jpg?event=" + e.id,
                "TMSMediaID", null);
        return Reply.json(Json.ok("VideoPIREventRecord", record));
    }

    /** The bytes of a clip (.mp4) or snapshot (.jpg). */
    Reply media(Call call) {
        String file = call.param("file");
        if (file.endsWith(".mp4")) {
            return Reply.bytes(200, "video/mp4", mp4());
        }
        if (file.endsWith(".jpg")) {
            return Reply.bytes(200, "image/jpeg", jpeg(call.query.getOrDefault("fileindex", "0")));
        }
        return Reply.status(404, "text/plain", "No such media");
    }

    /** A minimal MP4 header (ftyp box): enough for a file the app saves and a player opens. */
    static byte[] mp4() {
        byte[] b = new byte[32];
        byte[] head = {0, 0, 0, 32, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'i', 's', 'o', '2', 'a', 'v', 'c', '1', 'm', 'p', '4', '1'};
        System.arraycopy(head, 0, b, 0, head.length);
        return b;
    }

    /** A one-pixel grey JPEG; the index only changes a comment byte so images differ. */
    static byte[] jpeg(String index) {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB);
        int shade = 0x50 + (Math.abs(index.hashCode()) % 0x60);
        for (int x = 0; x < 8; x++) for (int y = 0; y < 8; y++) image.setRGB(x, y, (shade << 16) | (shade << 8) | shade);
        try {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(image, "jpg", out);
            return out.toByteArray();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The filters a location offers: set 1 for the activity list, set 2 for the admin log. */
    String eventTypeFilter(Soap.SoapCall call) {
        if (call.session() == null) return Soap.invalidSession();
        int filterClass = (int) call.paramLong("FilterClass");
        StringBuilder filters = new StringBuilder();
        Object[][] set = filterClass == 2
                ? new Object[][]{{FILTER_LOGIN, "Login/Logout"}, {FILTER_SYNC, "Synchronization Events"}}
                : new Object[][]{{FILTER_SECURITY, "Security System"}, {FILTER_VIDEO, "Video"},
                {FILTER_SYNC, "Synchronization Events"}, {FILTER_AUTOMATION, "Automation"},
                {FILTER_CAMERAS, "Cameras"}, {FILTER_AWARENESS, "Awareness Events"}};
        for (Object[] f : set) {
            filters.append("<FilterEventType>").append(Soap.el("EventTypeFilterId", f[0]))
                    .append(Soap.el("EventTypeFilterName", f[1])).append(Soap.el("EventClass", filterClass))
                    .append("</FilterEventType>");
        }
        return Soap.result(0, "Success", "<EventTypeFilters>" + filters + "</EventTypeFilters>");
    }

    /** Marks an event as favourite (locked) or clears the mark. */
    String updateFavorite(Soap.SoapCall call) {
        if (call.session() == null) return Soap.invalidSession();
        Event e = anyEvent(call.state, call.paramLong("EventRecordId"));
        if (e == null) return Soap.result(-4401, "Event record not found");
        e.locked = Boolean.parseBoolean(String.valueOf(call.param("IsMarked")).trim());
        return Soap.result(0, "Success");
    }

    // Form fields, repeated ones kept in order (EventTypeFilters=1&EventTypeFilters=13).
    static Map<String, List<String>> formLists(String body) {
        Map<String, List<String>> map = new java.util.HashMap<>();
        if (body == null || body.isEmpty()) return map;
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = URLDecoder.decode(eq < 0 ? "" : pair.substring(eq + 1), StandardCharsets.UTF_8);
            map.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return map;
    }

    static String first(Map<String, List<String>> form, String name, String otherwise) {
        List<String> v = form.get(name);
        return v == null || v.isEmpty() ? otherwise : v.get(0);
    }

    static int intValue(Map<String, List<String>> form, String name, int otherwise) {
        String v = first(form, name, "");
        return v.isBlank() ? otherwise : Integer.parseInt(v.trim());
    }

    static long longValue(Map<String, List<String>> form, String name, long otherwise) {
        String v = first(form, name, "");
        return v.isBlank() ? otherwise : Long.parseLong(v.trim());
    }

    /** A date-time the app sends in GMT ("MM/dd/yyyy hh:mm:ss a", 24-hour or ISO), or null. */
    static LocalDateTime gmtDate(String text) {
        if (text == null || text.isBlank()) return null;
        String t = text.trim();
        for (String pattern : new String[]{"MM/dd/yyyy hh:mm:ss a", "MM/dd/yyyy HH:mm:ss a", "MM/dd/yyyy HH:mm:ss", "MM/dd/yyyy hh:mm a",
                "MM/dd/yyyy HH:mm", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss"}) {
            try {
                return LocalDateTime.parse(t, DateTimeFormatter.ofPattern(pattern, Locale.US));
            } catch (DateTimeParseException ignored) {
                // next pattern
            }
        }
        try {
            return LocalDateTime.ofInstant(java.time.Instant.parse(t), ZoneOffset.UTC);
        } catch (DateTimeParseException e) {
            return null;
        }
    }
}
