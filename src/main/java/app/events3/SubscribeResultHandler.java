package app.events3;

import com.caldeto.tc2.core.data.model.Result;
import com.caldeto.tc2.core.data.model.response.events.EventsResponse;

import gq.n_2;

import qq.l_2;

import rq.k_2;

/**
 * Copies every successful eventsLiveData value into eventsResponse, so addEventRecord edits the
 * list that was last delivered. Error results leave the cached response unchanged.
 */
public final class SubscribeResultHandler extends k_2 implements l_2 {
    public static final SubscribeResultHandler INSTANCE = new SubscribeResultHandler();

    public SubscribeResultHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object eventsResponseResult) {
        Result sync = (Result) eventsResponseResult;
        if (sync instanceof Result.Success) {
            EventDataManager eventDataManager = EventDataManager.INSTANCE;
            EventDataManager.eventsResponse = (EventsResponse) ((Result.Success) sync).getData();
        }
        return n_2.a;
    }
}
