/*
 * Handles the reply to the recent-events request that EventDataManager.fetchEvents enqueues. Each
 * EventsInfo becomes an EventRecord, and the list becomes the records of
 * EventDataManager.eventsResponse, which is then posted on eventsLiveData. API errors are posted
 * as Result.Error; request failures are only logged.
 */
package app.events3;


import com.caldeto.tc2.core.data.model.Events;
import com.caldeto.tc2.core.data.model.Result;
import com.caldeto.tc2.core.data.model.response.events.EventsResponse;
import com.caldeto.tc2.home.data.model.response.EventsInfo;

import app.error.ApiException;
import app.network2.RetryCallback;
import app.api.events.EventRecordMapper;
import app.camera.util.CameraUtils;

import java.util.ArrayList;
import java.util.Iterator;
import androidx.lifecycle.MutableLiveData;

public final class EventsCallback extends RetryCallback {
    public EventsCallback(int numberOfRetries, int[] retryOptions) {
        super(numberOfRetries, retryOptions);
    }

    @Override
    public void onApiError(ApiException apiFailedException) {
        // The cached eventsResponse is left alone, and SubscribeResultHandler ignores Error
        // results.
        EventDataManager.eventsLiveData.setValue(new Result.Error(apiFailedException));
    }

    @Override
    public void onRequestFailed(String str) {
        CameraUtils.logDebug("a", "on failure called " + str);
    }

    @Override
    public void onSuccess(Object obj) {
        Events events = (Events) obj;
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
        // When the cache is null, for example after reset, it is created with hasMore false and no
        // API key. Otherwise the existing object keeps its other fields and only its records are
        // replaced.
        if (EventDataManager.eventsResponse == null) {
            EventDataManager eventDataManager = EventDataManager.INSTANCE;
            EventDataManager.eventsResponse = new EventsResponse(arrayList, false, null);
        } else {
            EventsResponse eventsResponse = EventDataManager.eventsResponse;
            eventsResponse.setEventRecords(arrayList);
        }
        MutableLiveData<Result<EventsResponse>> liveData = EventDataManager.eventsLiveData;
        EventsResponse eventsResponse2 = EventDataManager.eventsResponse;
        // The forever observer receives this Success and stores the same object back into
        // eventsResponse.
        liveData.setValue(new Result.Success(eventsResponse2));
    }
}
