/*
 * Keeps a cached list of recent events and a cached paged list, and publishes both through
 * LiveData. The static initializer creates both LiveData holders, launches a main-thread coroutine
 * that observes eventsLiveData forever through SubscribeResultHandler, and registers this
 * singleton with EventsBroadcaster for ten type ids. Pushed messages enter onDataReceived. It
 * either turns a qualifying SignalR message into an EventRecord for addEventRecord or falls back
 * to fetchEvents for a full reload. Each Success on eventsLiveData is written back into
 * eventsResponse, so the cache and the published value stay one object.
 */
package app.events3;

import kotlin.ResultKt;

import app.camera.util.CameraUtils;
import com.caldeto.tc2.automation.common.view.ObserverDispatcher;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.data.model.Events;
import com.caldeto.tc2.core.data.model.Result;
import com.caldeto.tc2.core.data.model.request.events.EventRequest;
import com.caldeto.tc2.core.data.model.response.events.EventRecord;
import com.caldeto.tc2.core.data.model.response.events.EventsResponse;
import com.caldeto.tc2.core.utils.DateUtils2;
import com.caldeto.tc2.core.utils.EventsBroadcaster;
import com.caldeto.tc2.network.signalr.models.EntityInfo;
import com.caldeto.tc2.network.signalr.models.Payload;
import com.caldeto.tc2.network.signalr.models.SignalRConnectivityResponse;
import com.caldeto.tc2.network.signalr.models.SignalREventResponse;
import events2.EventsApiClient;
import onboarding.StateHelper;
import subscription.SubscriptionCallback;

import java.util.ArrayList;

import retrofit2.Call;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import androidx.lifecycle.MutableLiveData;

/**
 * Single shared instance. All state lives in static fields that the callbacks, the reset coroutine
 * and the result handler read and write.
 */
public final class EventDataManager implements SubscriptionCallback {
    public static final EventDataManager INSTANCE = new EventDataManager();
    /**
     * Cached recent-events response that addEventRecord edits in place. EventsCallback and
     * SubscribeResultHandler set it, and reset clears it to null.
     */
    public static EventsResponse eventsResponse;
    /**
     * Cached paged response. EventPageCallback builds or refills it, and reset clears it.
     */
    public static EventsResponse pagedEventsResponse;
    /**
     * Created in the static initializer. Only eventsLiveData gets the forever observer that copies
     * each Success into eventsResponse.
     */
    public static MutableLiveData<Result<EventsResponse>> eventsLiveData;
    public static MutableLiveData<Result<EventsResponse>> pagedEventsLiveData;

    /**
     * Coroutine body launched once from the static initializer. It only attaches the observer and
     * finishes without suspending.
     */
    @DebugMetadata(c = "com.caldeto.tc2.events.data.manager.EventDataManager$1", f = "EventDataManager.kt", l = {}, m = "invokeSuspend")
    public static final class SubscribeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

        public SubscribeCoroutine(Continuation<? super SubscribeCoroutine> continuation) {
            super(2, (Continuation) continuation);
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new SubscribeCoroutine((Continuation) continuation);
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            // Builds a fresh instance and runs its body at once, without going through create.
            return new SubscribeCoroutine((Continuation) continuation).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            // Rethrows if the coroutine was resumed with a failure result, before the body runs.
            ResultKt.throwOnFailure(obj);
            // observeForever ties the observer to no lifecycle, so it stays attached unless
            // removed. LiveData also hands it the current value if one is already set.
            EventDataManager.eventsLiveData.observeForever(new ObserverDispatcher(SubscribeResultHandler.INSTANCE, 1));
            return Unit.INSTANCE;
        }
    }

    static {
        String simpleName = EventDataManager.class.getSimpleName();
        MutableLiveData<Result<EventsResponse>> mutableLiveData = new MutableLiveData<>();
        eventsLiveData = mutableLiveData;
        MutableLiveData<Result<EventsResponse>> mutableLiveData2 = new MutableLiveData<>();
        pagedEventsLiveData = mutableLiveData2;
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The default start dispatches through the main dispatcher, so the observer is attached on
        // a later main-thread pass rather than inside this initializer.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubscribeCoroutine(null));
        CameraUtils.logDebug(simpleName, "subscribeForSignalR");
        // Registers this manager with EventsBroadcaster once per type id. The ten ids are the same
        // ten that onDataReceived switches on.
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
     * Inserts newEvent at the head of the cached list, drops the tail record, then republishes the
     * cache. The list edits are skipped while eventsResponse or its record list is null.
     * Publishing is skipped only when eventsResponse itself is null.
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
            // Both locals reach the same list, so this reads the last record after the insert. For
            // example, five records plus the new one give size 6, and index 5 is read.
            eventToRemove = eventRecords.get(eventRecords2.size() - 1);
        } else {
            eventToRemove = null;
        }
        // Drop the last record so the list keeps its size after the insert.
        EventsResponse eventsResponse4 = eventsResponse;
        if (eventsResponse4 != null) {
            ArrayList<EventRecord> eventRecords3 = eventsResponse4.getEventRecords();
            if (eventRecords3 != null) {
                // remove(Object) drops the first record equal to eventToRemove, matched through
                // EventRecord's equals.
                eventRecords3.remove(eventToRemove);
            }
        }
        EventsResponse eventsResponse5 = eventsResponse;
        if (eventsResponse5 != null) {
            // Wraps the same cache object, so the forever observer writes an identical reference
            // back into eventsResponse. LiveData.setValue must run on the main thread.
            eventsLiveData.setValue(new Result.Success<>(eventsResponse5));
        }
    }

    /**
     * Matches without regard to case. CLIPREADY is checked against parentTypeId and the other four
     * ids against typeId, and a null id fails its check. For example, a typeId of snapshotready
     * returns true whatever parentTypeId holds.
     */
    public final boolean isRelevantSignalREvent(SignalREventResponse event) {
        return StringsKt.equals("CLIPREADY", event.parentTypeId, true)
                || StringsKt.equals("SIMPLEOFFLINEONLINESTATUS", event.typeId, true)
                || StringsKt.equals("REGISTRATIONSUCCESS", event.typeId, true)
                || StringsKt.equals("REGISTRATIONFAILURE", event.typeId, true)
                || StringsKt.equals("SNAPSHOTREADY", event.typeId, true);
    }

    public final void reset() {
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Main.immediate runs the reset at once when already on the main thread and posts it
        // otherwise. Only the two cached responses are cleared, not the values held by the
        // LiveData.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().getImmediate()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetEventsCoroutine(null));
    }

    @Override
    public void onReconnected() {
    }

    @Override
    public void onDataReceived(BaseResponseModel baseResponseModel) {
        SignalREventResponse signalREventResponse;
        CameraUtils.logDebug("a", "onDataReceived with response type == " + baseResponseModel);
        // A null model or a null object type leaves the method with no effect.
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
                    // For the nine push types, only these two model classes go on; any other model
                    // is ignored.
                    if (!(baseResponseModel instanceof SignalREventResponse) &&
                            !(baseResponseModel instanceof SignalRConnectivityResponse)) {
                        return;
                    }
                    if (baseResponseModel instanceof SignalRConnectivityResponse) {
                        SignalRConnectivityResponse tmsResponse = (SignalRConnectivityResponse) baseResponseModel;
                        // Only publish time, text, type id and time zone are carried over from the
                        // connectivity response; every other constructor argument is null.
                        signalREventResponse = new SignalREventResponse(null, null, null, null, tmsResponse.publishTime, tmsResponse.text, tmsResponse.typeId, null, null, tmsResponse.timeZone);
                    } else {
                        signalREventResponse = (SignalREventResponse) baseResponseModel;
                    }
                    // Goes on if StateHelper accepts the event or it is one of the five relevant
                    // types. DOOR_STATUS and UNREGISTRATION messages can pass only through the
                    // StateHelper check.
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
                        // entityId is unboxed here, so the device id is set only when it is
                        // present.
                        if (num != null) {
                            event.setDeviceId(num.intValue());
                        }
                    }
                    // Stays empty when the event is neither a door status nor a relevant type,
                    // such as an UNREGISTRATIONSUCCESS let through by StateHelper.
                    String originator = "";
                    if (StringsKt.equals("DOOR_STATUS_OPENED", signalREventResponse.typeId, true)
                            || StringsKt.equals("DOOR_STATUS_CLOSED", signalREventResponse.typeId, true)) {
                        String str = signalREventResponse.typeId;
                        if (str != null) {
                            // Closed maps to 0 and opened to 1. The match ignores case, so
                            // door_status_closed also gives 0.
                            event.setEventType((long) (!"DOOR_STATUS_CLOSED".equalsIgnoreCase(str) ? 1 : 0));
                        }
                        originator = "GENIE";
                    } else if (isRelevantSignalREvent(signalREventResponse)) {
                        if (signalREventResponse.typeId != null) {
                            // Code 81004 depends on parentTypeId, and 81001 to 81003 and 81008 on
                            // typeId. A relevant event whose ids match none of these gets 0. No
                            // type is set when typeId is null.
                            event.setEventType(StringsKt.equals("CLIPREADY", signalREventResponse.parentTypeId, true) ? 81004L : StringsKt.equals("SIMPLEOFFLINEONLINESTATUS", signalREventResponse.typeId, true) ? 81003L : StringsKt.equals("REGISTRATIONSUCCESS", signalREventResponse.typeId, true) ? 81001L : StringsKt.equals("REGISTRATIONFAILURE", signalREventResponse.typeId, true) ? 81002L : StringsKt.equals("SNAPSHOTREADY", signalREventResponse.typeId, true) ? 81008L : 0L);
                        }
                        originator = "TMS";
                    }
                    event.setOriginator(originator);
                    // The publish time stored earlier is replaced by its reformatted form, so the
                    // record keeps only the converted string.
                    event.setRecDateLocal(DateUtils2.formatIsoToUsDateTime(event.getRecDateLocal()));
                    eventRecord = event;
                    break;
                // Uses only the first record of the pushed list. An empty list, or a model of
                // another class, triggers a full reload instead of an insert.
                case "EventStatus":
                    if (baseResponseModel instanceof EventsResponse) {
                        EventsResponse eventsResponse2 = (EventsResponse) baseResponseModel;
                        if (!eventsResponse2.getEventRecords().isEmpty()) {
                            CameraUtils.logDebug("a", "event name == " + eventsResponse2.getEventRecords().get(0).getEvent() + " and date is == " + eventsResponse2.getEventRecords().get(0).getRecDateLocal());
                            // The first record's date is reformatted in place on the pushed model
                            // before that record is inserted.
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
            // Reached only through the two break paths, and each of them has set eventRecord.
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
        // Builds the reload request with at most five records, sort order 2 and an empty filter
        // list.
        EventRequest request = new EventRequest(1001, 0L, 0L, 1);
        request.setMaxRecords(5);
        request.setSortOrder(2);
        request.setSelectedFilters(new ArrayList<>());
        Call<Events> buildEventsCall = EventsApiClient.INSTANCE.buildEventsCall(request);
        // When no call is built, the reload is dropped and nothing is published.
        if (buildEventsCall != null) {
            // On success, EventsCallback replaces the cached records and posts eventsLiveData. The
            // retry count comes from the request, and no retry options are given.
            buildEventsCall.enqueue(new EventsCallback(request.getmNumberOfRetries(), new int[0]));
        }
    }
}
