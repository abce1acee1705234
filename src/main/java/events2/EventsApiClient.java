/*
 * Provides one shared instance that only builds the Retrofit call for the events endpoint and does
 * not run it. The caller gets back a Call that it must execute or enqueue itself, or null when the
 * client service cannot be created.
 */
package events2;

import com.caldeto.tc2.core.data.model.Events;
import com.caldeto.tc2.core.data.model.request.events.EventRequest;
import com.caldeto.tc2.network.events.IEventsManager;

import app.events4.AppConfig;

import app.network2.RetrofitProvider;

import app.camera.util.CameraUtils;

import retrofit2.Call;


import cache.CacheClearedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Events api client
 **/
public final class EventsApiClient extends AppConfig {
    public static final EventsApiClient INSTANCE = new EventsApiClient();

    /**
     * Builds the call for the events api
     **/
    public final Call<Events> buildEventsCall(EventRequest eventRequest) {
        IEventsManager iEventsManager;
        try {
            // A CacheClearedException from createClientService ends the method with null, so
            // callers must check for null before using the call.
            Object create = RetrofitProvider.createClientService(IEventsManager.class);
            Intrinsics.checkNotNullExpressionValue(create, "{\n            RestServic\u2026er::class.java)\n        }");
            iEventsManager = (IEventsManager) create;
        } catch (CacheClearedException e) {
            CameraUtils.logError("a", "CacheClearedException");
            return null;
        }
        // Location and device ids are sent as strings; every other request field is passed as it
        // is.
        return iEventsManager.getEvents(String.valueOf(eventRequest.getLocationId()),
                String.valueOf(eventRequest.getDeviceId()), eventRequest.getFilterClass(), eventRequest.getMaxRecords(),
                eventRequest.getSelectedEventFilter(), eventRequest.isShowHidden(), eventRequest.isShowLocked(),
                eventRequest.getStartDateTime(), eventRequest.getEndDateTime(), eventRequest.getDateFormat(),
                eventRequest.getTimeFormat(), eventRequest.getSortOrder(), eventRequest.getLastEventIdReceived(),
                eventRequest.getPartitionIds());
    }
}
