/*
 * Loads a page of events from the events endpoint, retrying failed attempts, and maps the reply to
 * an EventsResponse. getEvents builds an ApiTask whose execute runs the Retrofit call on an io
 * thread. When the task finishes, deliverResult runs on the main thread and picks onResult,
 * onSuccess or onError from the response and exception the task recorded. Each of these reaches
 * the ResponseCallback with the api key of the EventRequest.
 */
package events2;


import com.caldeto.tc2.core.data.model.Events;
import com.caldeto.tc2.core.data.model.request.events.EventRequest;
import com.caldeto.tc2.core.data.model.response.events.EventRecord;
import com.caldeto.tc2.core.data.model.response.events.EventsResponse;
import com.caldeto.tc2.home.data.model.response.EventsInfo;
import com.caldeto.tc2.network.events.IEventsManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

import app.events4.AppConfig;

import app.camera.util.CameraUtils;

import app.partition.model.ApiResult;


import app.error.ApiException;

import app.network2.ApiTask;
import app.network2.BackgroundTask;
import app.network2.RetrofitProvider;

import app.api.events.EventRecordMapper;

import callback.ResponseCallback;

import cache.CacheClearedException;

import retrofit2.Call;
import retrofit2.Response;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Events Loader.
 */

public class EventsLoader extends AppConfig {
    public static final int defaultCode;

    static {
        defaultCode = 0;
    }

    /**
     * Back on the main thread after the task ran: a successful page goes to onResult, an answer
     * with a non-zero result code to onSuccess (which reports it as an API error), and no answer
     * to onError.
     */
    public static <T extends ApiResult> void deliverResult(ApiTask<T> task) {
        Response<T> response = task.response;
        if (task.isSuccessResponse(response)) {
            task.onResult(response);
        } else if (response != null && response.body() != null) {
            task.onSuccess(response);
        } else {
            Exception error = task.exception;
            // When no exception was recorded, a response without a body is described by its HTTP
            // code, e.g. "HTTP 500", and a missing response by "No response".
            task.onError(error != null ? error : new IOException(response != null ? "HTTP " + response.code() : "No response"));
        }
    }

    /**
     * This method is used to get events from the events api.
     */
    public static void getEvents(EventRequest eventRequest, ResponseCallback callback) {
        CameraUtils.logInfo("b", "Enter getEvents");
        IEventsManager iEventsManager;
        try {
            // The service is created once here and captured by the task, so every retry uses the
            // same instance.
            iEventsManager = RetrofitProvider.createClientService(IEventsManager.class);
        } catch (CacheClearedException e) {
            CameraUtils.logError("b", "CacheClearedException");
            // Reports the failure to the callback as an error.
            callback.onError(eventRequest.getApiKey(), e);
            return;
        }

        // ApiTask is given the request's number of retries; execute stops retrying once attempts
        // reaches requestCode.
        ApiTask<Events> task = new ApiTask<Events>(eventRequest.getmNumberOfRetries()) {
            @Override
            public Response<Events> execute() {
                Call<Events> events = iEventsManager.getEvents(String.valueOf(eventRequest.getLocationId()),
                        String.valueOf(eventRequest.getDeviceId()), eventRequest.getFilterClass(), eventRequest.getMaxRecords(),
                        eventRequest.getSelectedEventFilter(), eventRequest.isShowHidden(), eventRequest.isShowLocked(),
                        eventRequest.getStartDateTime(), eventRequest.getEndDateTime(), eventRequest.getDateFormat(),
                        eventRequest.getTimeFormat(), eventRequest.getSortOrder(), eventRequest.getLastEventIdReceived(),
                        eventRequest.getPartitionIds());

                int resultCode = -1;
                Response<Events> response = null;
                while (true) {
                    try {
                        // A Retrofit Call can run only once, so each attempt executes a fresh
                        // clone of the same call. An IOException is stored in exception for
                        // deliverResult, and the loop goes on to the next attempt.
                        response = events.clone().execute();
                    } catch (IOException e) {
                        CameraUtils.logError(tag, e.getMessage());
                        exception = e;
                    }
                    if (isSuccessResponse(response)) {
                        return response;
                    }
                    // A body that arrived but did not count as success supplies its result code,
                    // which is used only in the retry log; resultCode stays -1 when there is no
                    // body.
                    if (response != null && response.body() != null) {
                        ApiResult result = response.body();
                        Objects.requireNonNull(result);
                        resultCode = result.getResultCode();
                    }
                    attempts++;
                    CameraUtils.logDebug(tag, new StringBuilder("Retrying..").append(attempts).append(" API Url :: ")
                            .append(events.request().url()).append("respose code:").append(resultCode).toString());
                    // Attempts follow each other without any delay. With requestCode 3 the call is
                    // made at most three times, and the last response, which may be null, is
                    // returned.
                    if (attempts >= requestCode) {
                        break;
                    }
                    CameraUtils.logInfo(tag, "Return true");
                }
                return response;
            }


            @Override
            public void onSuccess(Response<Events> response) {
                // This is reached only when a body exists, so response.body() is non-null here;
                // its result code and data become the ApiException.
                ApiException apiException = new ApiException(Integer.valueOf(response.body().getResultCode()),
                        response.body().getResultData());
                callback.onSuccess(eventRequest.getApiKey(), apiException);
            }

            @Override
            public void onResult(Response<Events> response) {
                Events events = response.body();
                int maxRecords = eventRequest.getMaxRecords();
                int apiKey = eventRequest.getApiKey();

                // A null body leads to onResponse(null). A null event list gives a response that
                // carries the api key but has no records and no hasMore set.
                EventsResponse eventsResponse = null;
                if (events != null) {
                    eventsResponse = new EventsResponse();
                    eventsResponse.setApiKey(apiKey);
                    ArrayList<EventsInfo> eventList = events.getEventList();
                    if (eventList == null) {
                        CameraUtils.logError("a", "arrayOfEventRecord == null in parseEventsResponse");
                    } else {
                        ArrayList<EventRecord> eventRecordArrayList = new ArrayList<>();
                        for (EventsInfo eventsInfo : eventList) {
                            eventRecordArrayList.add(EventRecordMapper.toEventRecord(eventsInfo));
                        }

                        eventsResponse.setEventRecords(eventRecordArrayList);
                        // A full page means more records may follow: with maxRecords 50, 50 mapped
                        // records set hasMore to true, while 37 set it to false.
                        boolean hasMore = (eventRecordArrayList.size() == maxRecords);
                        eventsResponse.setHasMore(hasMore);
                    }
                }
                callback.onResponse(eventsResponse);
            }

            @Override
            public void onError(Exception exception) {
                callback.onError(eventRequest.getApiKey(), exception);
            }
        };
        // The BackgroundTask is called on an io thread. When it completes, deliverResult reads the
        // task's fields on the main thread, so the ResponseCallback is called there.
        Observable.fromCallable(new BackgroundTask(task, 0)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(done -> deliverResult(task));
    }
}
