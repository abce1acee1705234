/*
 * Observer body for eventsLiveData. It copies the data of each successful result into
 * EventDataManager.eventsResponse, so later addEventRecord calls edit the value that was last
 * published.
 */
package app.events3;

import com.caldeto.tc2.core.data.model.Result;
import com.caldeto.tc2.core.data.model.response.events.EventsResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;




public final class SubscribeResultHandler extends Lambda implements Function1 {
    public static final SubscribeResultHandler INSTANCE = new SubscribeResultHandler();

    public SubscribeResultHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object eventsResponseResult) {
        Result sync = (Result) eventsResponseResult;
        // Error results leave the cached response unchanged.
        if (sync instanceof Result.Success) {
            EventDataManager eventDataManager = EventDataManager.INSTANCE;
            EventDataManager.eventsResponse = (EventsResponse) ((Result.Success) sync).getData();
        }
        return Unit.INSTANCE;
    }
}
