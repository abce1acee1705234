/*
 * Converts event entities of two source types into API EventRecord objects, one at a time, as
 * lists, or wrapped in an EventsResponse that also carries an api key. The list and response
 * builders both go through the EventRecord2 overload, which copies only the text, type, originator
 * and the three date fields. The EventsInfo overload also copies the record, media, device and
 * filter ids, the lock state and the two viewed flags.
 */
package app.api.events;

import com.caldeto.tc2.core.data.model.response.events.EventRecord;
import com.caldeto.tc2.core.data.model.response.events.EventsResponse;

import com.caldeto.tc2.home.data.model.response.EventsInfo;

import event.EventRecord2;
import session.SessionManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps event entities to API event records.
 */
public class EventRecordMapper extends ApiMapperBase {

    public static final int defaultValue = 0;

    // Map a single event record
    public static EventRecord toEventRecord(EventRecord2 entity) {
        // Fields not set here, such as the record, media and device ids, keep whatever EventRecord
        // starts with.
        EventRecord apiResponse = new EventRecord();

        apiResponse.setEvent(entity.getEventText());
        apiResponse.setEventType(entity.getEventType());
        apiResponse.setOriginator(entity.getOriginator());
        apiResponse.setRecDateLocal(entity.getRecDateLocal());
        apiResponse.setRecDateTimeGMT(entity.getRecDateTimeGmt());
        apiResponse.setRecDateSuffix(entity.getRecDateSuffix());

        return apiResponse;
    }

    /**
     * One event of the events API. Types whose viewing the server records show the "viewed" mark,
     * set when Viewed is 1.
     */
    public static EventRecord toEventRecord(EventsInfo entity) {
        EventRecord record = new EventRecord();
        record.setEventRecordId(entity.getEventRecordId());
        record.setEventType(entity.getEventType());
        record.setEvent(entity.getEvent());
        record.setOriginator(entity.getOriginator());
        record.setRecDateLocal(entity.getRecDateLocal());
        record.setRecDateTimeGMT(entity.getRecDateTimeGmt());
        record.setRecDateSuffix(entity.getRecDateSuffix());
        record.setMediaId(entity.getMediaId());
        record.setDeviceId(entity.getDeviceId());
        record.setEventFilterTypeId(entity.getEventFilterTypeId());
        record.setIsLocked(entity.isLocked());
        // SessionManager decides this from the event type alone, apart from whether this event was
        // actually viewed.
        record.setShouldDisplayViewed(SessionManager.isViewableUserEvent(entity.getEventType()));
        // Any viewed value other than 1, for example 0 or 2, counts as not viewed.
        record.setIsaViewedEvent(entity.viewed == 1);
        return record;
    }

    // Map multiple event records into a single response
    public static EventsResponse toEventsResponse(List<EventRecord2> entities, int apiKey) {
        EventsResponse apiResponse = new EventsResponse();

        apiResponse.setApiKey(apiKey);

        ArrayList<EventRecord> events = new ArrayList<>();
        // Records keep the order of the entities, one record per entity.
        for (EventRecord2 entity : entities) {
            events.add(toEventRecord(entity));
        }
        apiResponse.setEventRecords(events);

        return apiResponse;
    }

    /** The status messages' name for toEventRecords. */
    public static ArrayList<EventRecord> toEventRecordList(List<EventRecord2> entities) {
        return toEventRecords(entities);
    }

    public static ArrayList<EventRecord> toEventRecords(List<EventRecord2> entities) {
        ArrayList<EventRecord> events = new ArrayList<>();
        // Null and empty input both return a new empty mutable list, never null, so callers can
        // iterate or add to the result without checks.
        if (null == entities || (null != entities && entities.isEmpty())) {
            return events;
        }

        for (EventRecord2 evt : entities) {
            events.add(toEventRecord(evt));
        }

        return events;
    }
}
