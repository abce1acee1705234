/*
 * Handles the reply to a paged events request. It maps each EventsInfo in the reply to an
 * EventRecord, stores the list in EventDataManager.pagedEventsResponse and posts that object on
 * pagedEventsLiveData. The first page creates the response object, and later pages replace its
 * records. API errors are posted as Result.Error, while request failures are only logged.
 */
package app.events3;


import com.caldeto.tc2.core.data.model.Events;
import com.caldeto.tc2.core.data.model.Result;
import com.caldeto.tc2.core.data.model.request.events.EventRequest;
import com.caldeto.tc2.core.data.model.response.events.EventsResponse;
import com.caldeto.tc2.home.data.model.response.EventsInfo;

import app.error.ApiException;
import app.network2.RetryCallback;
import app.api.events.EventRecordMapper;
import app.camera.util.CameraUtils;

import java.util.ArrayList;
import java.util.Iterator;
import androidx.lifecycle.MutableLiveData;

public final class EventPageCallback extends RetryCallback {
    public final EventRequest request;

    public EventPageCallback(EventRequest eventRequest, int numberOfRetries, int[] retryOptions) {
        super(numberOfRetries, retryOptions);
        this.request = eventRequest;
    }

    @Override
    public void onApiError(ApiException apiFailedException) {
        EventDataManager eventDataManager = EventDataManager.INSTANCE;
        // Posts the error on the paged LiveData only; the cached pagedEventsResponse keeps its
        // contents.
        EventDataManager.pagedEventsLiveData.setValue(new Result.Error(apiFailedException));
    }

    @Override
    public void onRequestFailed(String str) {
        EventDataManager eventDataManager = EventDataManager.INSTANCE;
        // Nothing is posted here, so observers of pagedEventsLiveData get no signal for this
        // failure.
        CameraUtils.logDebug("a", "on failure called " + str);
    }

    @Override
    public void onSuccess(Object obj) {
        // A null reply yields an empty record list, and the count is logged as null.
        Events events = (Events) obj;
        EventDataManager eventDataManager = EventDataManager.INSTANCE;
        ArrayList<EventsInfo> infoList;
        Integer count;
        if (events != null && (infoList = events.getEventList()) != null) {
            count = infoList.size();
        } else {
            count = null;
        }
        CameraUtils.logDebug("a", "on onResponse called " + count);
        Iterable eventList = events != null ? events.getEventList() : null;
        ArrayList arrayList = new ArrayList();
        if (eventList != null) {
            Iterator it = eventList.iterator();
            while (it.hasNext()) {
                arrayList.add(EventRecordMapper.toEventRecord((EventsInfo) it.next()));
            }
        }
        EventsResponse eventsResponse = EventDataManager.pagedEventsResponse;
        // On the first page the cache is created and hasMore is taken from the page size. With
        // maxRecords 5, five records give true and three records give false. No API key is set on
        // this path.
        if (eventsResponse == null) {
            EventDataManager eventDataManager2 = EventDataManager.INSTANCE;
            EventDataManager.pagedEventsResponse = new EventsResponse(arrayList, false, null);
            EventsResponse eventsResponse2 = EventDataManager.pagedEventsResponse;
            eventsResponse2.setHasMore(this.request.getMaxRecords() == arrayList.size());
        } else {
            // Later pages replace the records rather than append to them. hasMore comes from the
            // server's flag, and a null reply gives false.
            eventsResponse.setEventRecords(arrayList);
            EventsResponse eventsResponse3 = EventDataManager.pagedEventsResponse;
            if (eventsResponse3 != null) {
                eventsResponse3.setApiKey(this.request.getApiKey());
            }
            EventsResponse eventsResponse4 = EventDataManager.pagedEventsResponse;
            if (eventsResponse4 != null) {
                eventsResponse4.setHasMore(events != null && events.isHasMore());
            }
        }
        EventDataManager eventDataManager3 = EventDataManager.INSTANCE;
        MutableLiveData<Result<EventsResponse>> liveData = EventDataManager.pagedEventsLiveData;
        EventsResponse eventsResponse5 = EventDataManager.pagedEventsResponse;
        // setValue runs on the caller's thread, which must be the main thread, and posts the cache
        // object itself.
        liveData.setValue(new Result.Success(eventsResponse5));
    }
}
