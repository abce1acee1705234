package app.events3;

import androidx.lifecycle.s_2;

import app.camera.util.CameraUtils;
import app.security.util.SecurityStateUtils;
import com.caldeto.tc2.automation.common.view.ObserverDispatcher;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.data.model.Events;
import com.caldeto.tc2.core.data.model.Result;
import com.caldeto.tc2.core.data.model.request.events.EventRequest;
import com.caldeto.tc2.core.data.model.response.events.EventRecord;
import com.caldeto.tc2.core.data.model.response.events.EventsResponse;
import com.caldeto.tc2.core.utils.AppSession;
import com.caldeto.tc2.core.utils.DateUtils2;
import com.caldeto.tc2.core.utils.EventsBroadcaster;
import com.caldeto.tc2.network.signalr.models.EntityInfo;
import com.caldeto.tc2.network.signalr.models.Payload;
import com.caldeto.tc2.network.signalr.models.SignalRConnectivityResponse;
import com.caldeto.tc2.network.signalr.models.SignalREventResponse;
import encoding.DataMatrixEncoder;
import events2.EventsApiClient;
import gq.n_2;
import gt.j_2;
import ht.k0_2;
import ht.w_2;
import jq.d_2;
import lq.h_2;
import onboarding.StateHelper;
import qq.p_2;
import signalr.SubscriptionCallback;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * Process-wide holder of the latest events list. Pushed events are inserted at the top of
 * eventsResponse, and the list keeps the length it had before the insert.
 */
public final class EventDataManager implements SubscriptionCallback {
    public static final EventDataManager INSTANCE = new EventDataManager();
    public static EventsResponse eventsResponse;
    public static EventsResponse pagedEventsResponse;
    public static s_2<Result<EventsResponse>> eventsLiveData;
    public static s_2<Result<EventsResponse>> pagedEventsLiveData;

    /**
     * Registers SubscribeResultHandler on eventsLiveData, so every later Success value also
     * becomes eventsResponse. It is started once, from the static initializer.
     */
    @lq.e_2(c = "com.caldeto.tc2.events.data.manager.EventDataManager$1", f = "EventDataManager.kt", l = {}, m = "invokeSuspend")
    public static final class SubscribeCoroutine extends h_2 implements p_2 {

        public SubscribeCoroutine(d_2<? super SubscribeCoroutine> continuation) {
            super(2, (d_2) continuation);
        }

        @Override
        public final d_2<n_2> create(Object obj, d_2<?> continuation) {
            return (d_2<n_2>) (d_2) new SubscribeCoroutine((d_2) continuation);
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            return new SubscribeCoroutine((d_2) continuation).invokeSuspend(n_2.a);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            bl.e_2.f1(obj);
            EventDataManager.eventsLiveData.f(new ObserverDispatcher(SubscribeResultHandler.INSTANCE, 1));
            return n_2.a;
        }
    }

    static {
        String simpleName = EventDataManager.class.getSimpleName();
        // Both live-data holders are assigned before the coroutine starts, because
        // SubscribeCoroutine reads eventsLiveData.
        s_2<Result<EventsResponse>> mutableLiveData = new s_2<>();
        eventsLiveData = mutableLiveData;
        s_2<Result<EventsResponse>> mutableLiveData2 = new s_2<>();
        pagedEventsLiveData = mutableLiveData2;
        w_2 dispatcher = k0_2.a;
        SecurityStateUtils.startCoroutine(AppSession.withDefaultDispatcher(mt.k_2.a), null, 0, new SubscribeCoroutine(null), 3, null);
        CameraUtils.logDebug(simpleName, "subscribeForSignalR");
        // INSTANCE is initialized above this block, so it is non-null here. Every type registered
        // here has a case in onDataReceived; a type without one would be dropped by the default
        // branch.
        EventsBroadcaster.INSTANCE.startCollecting("DOOR_STATUS_OPENED", 3, INSTANCE);
        EventsBroadcaster.INSTANCE.startCollecting("DOOR_STATUS_CLOSED", 3, INSTANCE);
        EventsBroadcaster.INSTANCE.startCollecting("CLIPREADY", 3, INSTANCE);
        EventsBroadcaster.INSTANCE.startCollecting("SNAPSHOTREADY", 3, INSTANCE);
        EventsBroadcaster.INSTANCE.startCollecting("SIMPLEOFFLINEONLINESTATUS", 3, INSTANCE);
        EventsBroadcaster.INSTANCE.startCollecting("REGISTRATIONSUCCESS", 3, INSTANCE);
        EventsBroadcaster.INSTANCE.startCollecting("REGISTRATIONFAILURE", 3, INSTANCE);
        EventsBroadcaster.INSTANCE.startCollecting("UNREGISTRATIONSUCCESS", 3, INSTANCE);
        EventsBroadcaster.INSTANCE.startCollecting("UNREGISTRATIONFAILURE", 3, INSTANCE);
        EventsBroadcaster.INSTANCE.startCollecting("EventStatus", 3, INSTANCE);
    }

    /**
     * Inserts newEvent at index 0 and then removes the last record. A list of 5 stays at 5. On an
     * empty list the new record is itself the last one, so it is removed again. Nothing changes
     * while eventsResponse or its list is null, and nothing is published while eventsResponse is
     * null.
     */
    public final void addEventRecord(EventRecord newEvent) {
        EventsResponse eventsResponse2 = eventsResponse;
        if (eventsResponse2 != null) {
            ArrayList<EventRecord> eventRecords = eventsResponse2.getEventRecords();
            if (eventRecords != null) {
                eventRecords.add(0, newEvent);
            }
        }
        EventsResponse eventsResponse22 = eventsResponse;
        ArrayList<EventRecord> eventRecords;
        EventRecord eventToRemove;
        if (eventsResponse22 != null && (eventRecords = eventsResponse22.getEventRecords()) != null) {
            EventsResponse eventsResponse3 = eventsResponse;
            ArrayList<EventRecord> eventRecords2;
            if (eventsResponse3 != null) {
                eventRecords2 = eventsResponse3.getEventRecords();
            } else {
                eventRecords2 = null;
            }
            eventToRemove = eventRecords.get(eventRecords2.size() - 1);
        } else {
            eventToRemove = null;
        }
        // Drop the last record so the list keeps its size after the insert.
        EventsResponse eventsResponse4 = eventsResponse;
        if (eventsResponse4 != null) {
            ArrayList<EventRecord> eventRecords3 = eventsResponse4.getEventRecords();
            if (eventRecords3 != null) {
                eventRecords3.remove(eventToRemove);
            }
        }
        EventsResponse eventsResponse5 = eventsResponse;
        if (eventsResponse5 != null) {
            eventsLiveData.l(new Result.Success<>(eventsResponse5));
        }
    }

    /**
     * CLIPREADY is matched on parentTypeId and the other types on typeId. Unregistration and
     * door-status types are not listed. A null event throws on the field access.
     */
    public final boolean isRelevantSignalREvent(SignalREventResponse event) {
        return j_2.p1("CLIPREADY", event.parentTypeId, true)
                || j_2.p1("SIMPLEOFFLINEONLINESTATUS", event.typeId, true)
                || j_2.p1("REGISTRATIONSUCCESS", event.typeId, true)
                || j_2.p1("REGISTRATIONFAILURE", event.typeId, true)
                || j_2.p1("SNAPSHOTREADY", event.typeId, true);
    }

    /**
     * Clears both cached responses on a separate coroutine. The live data are not notified and
     * keep their last values.
     */
    public final void reset() {
        w_2 dispatcher = k0_2.a;
        SecurityStateUtils.startCoroutine(AppSession.withDefaultDispatcher(mt.k_2.a.X()), null, 0, new ResetEventsCoroutine(null), 3, null);
    }

    @Override
    public void onReconnected() {
    }

    @Override
    public void onDataReceived(BaseResponseModel baseResponseModel) {
        SignalREventResponse signalREventResponse;
        CameraUtils.logDebug("a", "onDataReceived with response type == " + baseResponseModel);
        // A null model, or one without an object type, is ignored.
        String objectType = baseResponseModel != null ? baseResponseModel.getObjectType() : null;
        EventRecord eventRecord = null;
        if (objectType != null) {
            switch (objectType) {
                case "UNREGISTRATIONSUCCESS":
                case "UNREGISTRATIONFAILURE":
                case "REGISTRATIONSUCCESS":
                case "REGISTRATIONFAILURE":
                case "SNAPSHOTREADY":
                case "DOOR_STATUS_CLOSED":
                case "DOOR_STATUS_OPENED":
                case "SIMPLEOFFLINEONLINESTATUS":
                case "CLIPREADY":
                    // Only these two models carry the fields read below. Any other model under
                    // these types is dropped.
                    if (!(baseResponseModel instanceof SignalREventResponse) &&
                            !(baseResponseModel instanceof SignalRConnectivityResponse)) {
                        return;
                    }
                    if (baseResponseModel instanceof SignalRConnectivityResponse) {
                        SignalRConnectivityResponse tmsResponse = (SignalRConnectivityResponse) baseResponseModel;
                        // Only publish time, text, type id and time zone are taken from the
                        // connectivity response. The other constructor arguments are null.
                        signalREventResponse = new SignalREventResponse(null, null, null, null, tmsResponse.publishTime, tmsResponse.text, tmsResponse.typeId, null, null, tmsResponse.timeZone);
                    } else {
                        signalREventResponse = (SignalREventResponse) baseResponseModel;
                    }
                    // An event passes only if StateHelper accepts it or it is one of the types
                    // isRelevantSignalREvent lists.
                    if (!StateHelper.isGenieRootAutomation(signalREventResponse) && !isRelevantSignalREvent(signalREventResponse)) {
                        return;
                    }
                    EventRecord event = new EventRecord();
                    event.setEvent(signalREventResponse.text);
                    event.setRecDateLocal(signalREventResponse.publishTime);
                    event.setRecDateSuffix(signalREventResponse.timeZone);
                    Payload payload = signalREventResponse.payload;
                    event.setMediaId(payload != null ? payload.mediaId : null);
                    EntityInfo entityInfo = signalREventResponse.entityInfo;
                    if (entityInfo != null) {
                        Integer num = entityInfo.entityId;
                        // entityId is unboxed here, so a null id throws even when entityInfo is
                        // set.
                        event.setDeviceId(num.intValue());
                    }
                    // Stays empty for events that pass only through the StateHelper check.
                    String originator = "";
                    if (j_2.p1("DOOR_STATUS_OPENED", signalREventResponse.typeId, true)
                            || j_2.p1("DOOR_STATUS_CLOSED", signalREventResponse.typeId, true)) {
                        String str = signalREventResponse.typeId;
                        if (str != null) {
                            // Closed maps to 0, and any other type in this branch maps to 1.
                            event.setEventType((long) (!"DOOR_STATUS_CLOSED".equalsIgnoreCase(str) ? 1 : 0));
                        }
                        originator = "GENIE";
                    } else if (isRelevantSignalREvent(signalREventResponse)) {
                        if (signalREventResponse.typeId != null) {
                            // Codes 81001 to 81004 depend on parentTypeId and 81008 on typeId. A
                            // relevant event whose ids match none of these gets 0. No type is set
                            // when typeId is null.
                            event.setEventType(j_2.p1("CLIPREADY", signalREventResponse.parentTypeId, true) ? 81004L : j_2.p1("SIMPLEOFFLINEONLINESTATUS", signalREventResponse.parentTypeId, true) ? 81003L : j_2.p1("REGISTRATIONSUCCESS", signalREventResponse.parentTypeId, true) ? 81001L : j_2.p1("REGISTRATIONFAILURE", signalREventResponse.parentTypeId, true) ? 81002L : j_2.p1("SNAPSHOTREADY", signalREventResponse.typeId, true) ? 81008L : 0L);
                        }
                        originator = "TMS";
                    }
                    event.setOriginator(originator);
                    // The raw publish time stored above is passed through formatIsoToUsDateTime
                    // and replaced by the result.
                    event.setRecDateLocal(DateUtils2.formatIsoToUsDateTime(event.getRecDateLocal()));
                    eventRecord = event;
                    break;
                case "EventStatus":
                    if (baseResponseModel instanceof EventsResponse) {
                        EventsResponse eventsResponse2 = (EventsResponse) baseResponseModel;
                        // Only the first record is inserted, with its date reformatted in place.
                        // An empty list, or a model that is not an EventsResponse, triggers a full
                        // refetch instead of an insert.
                        if (!eventsResponse2.getEventRecords().isEmpty()) {
                            CameraUtils.logDebug("a", "event name == " + eventsResponse2.getEventRecords().get(0).getEvent() + " and date is == " + eventsResponse2.getEventRecords().get(0).getRecDateLocal());
                            eventsResponse2.getEventRecords().get(0).setRecDateLocal(DateUtils2.formatIsoToUsDateTime(eventsResponse2.getEventRecords().get(0).getRecDateLocal()));
                            EventRecord eventRecord2 = eventsResponse2.getEventRecords().get(0);
                            eventRecord = eventRecord2;
                            break;
                        } else {
                            fetchEvents();
                            return;
                        }
                    } else {
                        fetchEvents();
                        return;
                    }
                default:
                    return;
            }
            // Reached only by the two branches that set eventRecord. The default branch and the
            // early returns skip the insert.
            addEventRecord(eventRecord);
        }
    }

    @Override
    public void onConnected() {
    }

    @Override
    public void onDisconnected() {
    }

    public final void fetchEvents() {
        // EventsCallback replaces eventsResponse's records with this result. From then on
        // addEventRecord keeps the list at the returned length, at most 5.
        EventRequest request = new EventRequest(1001, 0L, 0L, 1);
        request.setMaxRecords(5);
        request.setSortOrder(2);
        request.setSelectedFilters(DataMatrixEncoder.newIntList());
        Call<Events> buildEventsCall = EventsApiClient.instance.buildEventsCall(request);
        // If no call is built, nothing is sent and eventsLiveData is not updated.
        if (buildEventsCall != null) {
            buildEventsCall.enqueue(new EventsCallback(request.getmNumberOfRetries(), new int[0]));
        }
    }
}
