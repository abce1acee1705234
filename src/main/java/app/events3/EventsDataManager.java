/*
 * Routes incoming request models to the matching network call by API key and publishes their
 * outcomes through SubscriptionManager. One shared instance receives models in handleRequest,
 * which casts each one to the request type its key expects and hands it to a private loader. Each
 * loader pairs the request with a callback that publishes responses, API failures and exceptions;
 * video and download requests share apiCallback. Loaders that build a Retrofit client report a
 * CacheClearedException through their callback and return without sending anything.
 */
package app.events3;

import android.util.Log;


import cache.CacheClearedException;
import callback.ResponseCallback;
import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.data.model.request.events.AcknowledgeAllEventsRequest;
import com.caldeto.tc2.core.data.model.request.events.EventRequest;
import com.caldeto.tc2.core.data.model.request.events.EventTypeFilterRequest;
import com.caldeto.tc2.core.data.model.request.events.UpdateFavoriteEventRecordStateRequest;
import com.caldeto.tc2.core.data.model.request.events.ViewAwarenessEventRequest;
import com.caldeto.tc2.core.data.model.request.location.GetLocationRequest;
import com.caldeto.tc2.core.data.model.request.video.VideoUrlRequest;
import com.caldeto.tc2.network.events.IEventsManager;
import com.caldeto.tc2.network.ipvideo.IVideoRestManager;
import app.download.DownloadRequestHandler;
import app.error.ApiException;
import events2.AcknowledgeAllEventsCallback;
import events2.EventTypeFilterTask;
import events2.EventsLoader;
import events2.UpdateFavoriteLockTask;
import events2.ViewAwarenessEventCallback;
import app.network.location.LocationApiTasks;
import locationsync.ApiRequestHandler;
import app.network2.NetworkCall;
import app.network2.RetrofitProvider;
import request.ServerTimeRequest;
import session.SessionManager;
import subscription.SubscriptionManager;
import app.camera.util.CameraUtils;
import video.AioVideoUrlCallback;
import video.LegacyVideoUrlLoader;
import video.SkyBellVideoUrlCallback;

/**
 * Handles event loading and related requests and publishes the results through
 * {@link SubscriptionManager}.
 */

public class EventsDataManager extends ApiRequestHandler {

    /**
     * Holds the shared instance, created on the first getInstance call.
     */
    public static EventsDataManager instance;

    /**
     * Synchronized so that concurrent first calls cannot each create an instance; every later call
     * returns the same object.
     */
    public static synchronized EventsDataManager getInstance() {
        if (null == instance) {
            instance = new EventsDataManager();
        }
        return instance;
    }

    @Override
    public void handleRequest(BaseRequestModel model) {
        // delegate request to corresponding handlers
        switch (model.getApiKey()) {
            // for location info
            case 11: {
                // Key 11 goes through LocationApiTasks with a LocationInfoCallback bound to this
                // request.
                LocationApiTasks.getLocationInfo((GetLocationRequest) model, new LocationInfoCallback(this, model));
            }
            break;
            // Both keys load events with an EventDataCallback, while key 1005 uses the same
            // EventsLoader with a LiveEventsCallback instead.
            case 1001:
            case 1026:
                loadEvents((EventRequest) model);
                break;
            case 1005: {
                EventRequest request = (EventRequest) model;
                EventsLoader.getEvents(request, new LiveEventsCallback(this, request));
                break;
            }
            // Both video keys go through loadVideoURL, which chooses the endpoint by event type,
            // not by key.
            case 57:
            case 58:
                loadVideoURL((VideoUrlRequest) model);
                break;
            case 1007:
                updateEventLockState((UpdateFavoriteEventRecordStateRequest) model);
                break;
            case 1006:
                getEventsFilter((EventTypeFilterRequest) model);
                break;


            // for get awareness events request
            case 1064: {
                getAwarenessEvents((ServerTimeRequest) model);
                break;
            }

            // for put acknowledge all awareness events
            case 1065: {
                putAcknowledgeAll((AcknowledgeAllEventsRequest) model);
                break;
            }

            // for viewing an aware event
            case 1066: {
                viewAwarenessEvent((ViewAwarenessEventRequest) model);
                break;
            }

            case 77: {
                // Download requests use the shared apiCallback, so their results get no
                // request-specific handling.
                DownloadRequestHandler.execute(model, apiCallback);
                break;
            }
            // unknown api key
            default:
                CameraUtils.logDebug("EventsDataManager", "Invalid Subscription ID");
                break;
        }
    }


    /**
     * Shared callback for video URL and download requests. Unlike the per-request callbacks, it
     * publishes failures under the apiKey its caller passes in, not one read from a stored
     * request.
     */
    public final ResponseCallback apiCallback = new ResponseCallback() {
        @Override
        public void onResponse(final BaseResponseModel model) {
            CameraUtils.logInfo("EventsDataManager", "Entered onDataReceived ");
            SubscriptionManager.INSTANCE.publishResponse(model);
        }

        @Override
        public void onSuccess(final int apiKey, final ApiException e) {
            CameraUtils.logError("EventsDataManager", "Entered  onApiFailure ");
            SubscriptionManager.INSTANCE.publishApiFailure(apiKey, e);
        }

        @Override
        public void onError(final int apiKey, final Exception e) {
            CameraUtils.logError("EventsDataManager", "Entered  onExceptionReceived ");
            SubscriptionManager.INSTANCE.publishException(apiKey, e);
        }
    };

    /**
     * Method to load Event from API.
     *
     * @param model to trigger getEvents API to load events based on input model settings.
     */
    private void loadEvents(final EventRequest model) {
        // A fresh callback per call ties the published results to this model.
        final EventDataCallback callback = new EventDataCallback(this, model);
        EventsLoader.getEvents(model, callback);
    }

    private void getEventsFilter(final EventTypeFilterRequest model) {
        final EventsFilterCallback callback = new EventsFilterCallback(this, model);
        CameraUtils.logInfo("b", "Enter getEventsFilter");
        // Wraps the filter task in a NetworkCall that carries the request's retry count; the
        // request's isSerial flag is handed to execute.
        new NetworkCall(model.getmNumberOfRetries(), new EventTypeFilterTask(model, callback, model)).execute(model.isSerial());
        CameraUtils.logInfo("b", "Exit getEvents");
    }

    private void updateEventLockState(UpdateFavoriteEventRecordStateRequest model) {
        EventLockStateCallback callback = new EventLockStateCallback(this, model);
        CameraUtils.logInfo("b", "Enter updateEventRecordLockState");
        // Follows the same retry-count and isSerial pattern as getEventsFilter.
        new NetworkCall(model.getmNumberOfRetries(), new UpdateFavoriteLockTask(model, callback, model)).execute(model.isSerial());
        CameraUtils.logInfo("b", "Exit updateEventRecordLockState");
    }

    private void getAwarenessEvents(ServerTimeRequest model) {
        // The callback is created before the client so that the catch block can report through it.
        final AwarenessEventsCallback callback = new AwarenessEventsCallback(this, model);
        CameraUtils.logInfo("b", "Enter GetAwarenessEvents");
        IEventsManager manager;
        try {
            // Client creation can fail with CacheClearedException. The catch turns that into
            // onError on the same callback the network path uses, so subscribers still receive an
            // exception for key 1064.
            manager = RetrofitProvider.createClientService(IEventsManager.class);
        } catch (CacheClearedException e) {
            CameraUtils.logError("b", "CacheClearedException");
            callback.onError(model.getApiKey(), e);
            Log.i("EventsDataManager", "Exit getAwarenessEvents");
            return;
        }
        // The location id comes from the current session, not the request, and both path values
        // are sent as strings. The enqueued events2 callback receives the retry count and the
        // local callback.
        manager.getAwarenessEvents(String.valueOf(SessionManager.getCurrentLocationId()),
                String.valueOf(model.timestamp))
                .enqueue(new events2.AwarenessEventsCallback(model.getmNumberOfRetries(), new int[0], callback, model));
        Log.i("EventsDataManager", "Exit getAwarenessEvents");
    }

    /**
     * Method to acknowledge all awareness events from API.
     *
     * @param model to trigger putAcknowledgeAll API to acknowledge all events based on input model
     *              settings.
     */
    private void putAcknowledgeAll(final AcknowledgeAllEventsRequest model) {
        final AcknowledgeAllCallback callback = new AcknowledgeAllCallback(this, model);
        CameraUtils.logDebug("b", "Enter putAcknowledgeAllEvents");
        IEventsManager manager;
        try {
            manager = RetrofitProvider.createClientService(IEventsManager.class);
        } catch (CacheClearedException e) {
            CameraUtils.logError("b", "CacheClearedException");
            // Reported through the same callback as a network error; the return means nothing is
            // enqueued.
            callback.onError(model.getApiKey(), e);
            return;
        }
        // The location and device ids are passed alongside the full request model.
        manager.putAcknowledgeAll(model.getLocationId(), model.getDeviceId(), model)
                .enqueue(new AcknowledgeAllEventsCallback(model.getmNumberOfRetries(), new int[0], callback, model));

    }


    private void viewAwarenessEvent(ViewAwarenessEventRequest model) {
        final ViewAwarenessCallback callback = new ViewAwarenessCallback(this, model);
        CameraUtils.logDebug("b", "Enter putAcknowledgeAllEvents");
        IEventsManager manager;
        try {
            manager = RetrofitProvider.createClientService(IEventsManager.class);
        } catch (CacheClearedException e) {
            CameraUtils.logError("b", "CacheClearedException");
            callback.onError(model.getApiKey(), e);
            return;
        }
        // All three ids are converted to strings before the call; the retry count and the local
        // callback go to ViewAwarenessEventCallback.
        manager.viewAwarenessEvent(String.valueOf(model.getLocationId()),
                String.valueOf(model.getDeviceId()),
                String.valueOf(model.getEventRecordId()))
                .enqueue(new ViewAwarenessEventCallback(model.getmNumberOfRetries(), new int[0], callback, model));
    }


    /**
     * Method to load video url from API.
     *
     * @param model to trigger getVideoUrl API.
     */
    private void loadVideoURL(final VideoUrlRequest model) {
        // The event type is cast to int, and the branches are tested in order, so a listed type
        // such as 20505 takes the first legacy branch before any range test runs.
        int eventType = (int) model.getEventRecord().getEventType();
        // Example: type 20518 matches no listed value and is not an AIO type, but it falls inside
        // 20515 to 20521, so it also uses the legacy loader; type 20513 matches nothing and goes
        // to the partner camera URL.
        if (eventType == 20505
                || eventType == 20506
                || eventType == 20512
                || eventType == 20527
                || eventType == 20600) {
            LegacyVideoUrlLoader.getLegacyVideoUrl(model, apiCallback);
        } else if (eventType == 60003
                || eventType == 60005) {
            CameraUtils.logInfo("b", "Enter getAioVideoURL");
            IVideoRestManager manager;
            try {
                // If the client cannot be built, an exception is published under the request's key
                // and the request is not sent.
                manager = RetrofitProvider.createClientService(IVideoRestManager.class);
            } catch (CacheClearedException e) {
                CameraUtils.logError("b", "CacheClearedException");
                apiCallback.onError(model.getApiKey(), e);
                return;
            }
            // The AIO path fetches the event record by id with the fixed "additionalInfo" argument
            // and publishes through apiCallback.
            manager.getVideoPirEventRecord(model.getEventRecord().getEventRecordId(), "additionalInfo")
                    .enqueue(new AioVideoUrlCallback(model.getmNumberOfRetries(), new int[0], model, model,
                            apiCallback));
            CameraUtils.logInfo("b", "Exit getAioVideoURL");
        } else if ((eventType >= 20100 && eventType <= 20102)
                || (eventType >= 20515 && eventType <= 20521)) {
            LegacyVideoUrlLoader.getLegacyVideoUrl(model, apiCallback);
        } else {
            // any other event type is served by the partner camera video url
            CameraUtils.logDebug("b", "Enter getVideoURL");
            IVideoRestManager manager;
            try {
                manager = RetrofitProvider.createClientService(IVideoRestManager.class);
            } catch (CacheClearedException e) {
                CameraUtils.logError("b", "CacheClearedException");
                apiCallback.onError(model.getApiKey(), e);
                return;
            }
            // Sends the request's location id together with the event record id; results reach
            // subscribers through apiCallback.
            manager.getPartnerCameraVideoUrl(model.getLocationId(), model.getEventRecord().getEventRecordId())
                    .enqueue(new SkyBellVideoUrlCallback(model.getmNumberOfRetries(), new int[0], model,
                            apiCallback, model));
            CameraUtils.logDebug("b", "Exit getVideoURL");
        }
    }
}
