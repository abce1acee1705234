/*
 * Fetches the list of event type filters through the SOAP client and reports the outcome to a
 * ResponseCallback. performRequest makes the blocking call and either returns an
 * EventTypeFilterResponse or throws. onSuccess, onFailure and onApiFailure forward that outcome to
 * the callback. The request supplies the session, filter class and location for the call, while
 * model supplies the api key used on the two failure paths.
 */
package events2;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.data.model.EventTypeFilter;
import com.caldeto.tc2.core.data.model.request.events.EventTypeFilterRequest;
import com.caldeto.tc2.core.data.model.response.events.EventTypeFilterResponse;
import com.obrinia.wcf.EventTypeFilterResult;
import com.obrinia.wcf.FilterEventType;

import java.util.ArrayList;
import java.util.Vector;

import app.camera.util.CameraUtils;

import app.network2.NetworkCall;

import app.events4.AppConfig;

import app.error.ApiException;
import app.error.DataParseException;
import app.error.NoInternetException;

import callback.ResponseCallback;

/**
 * Task to fetch list of event types.
 */

public class EventTypeFilterTask implements NetworkCall.Callback2 {
    public final EventTypeFilterRequest request;
    public final ResponseCallback callback;
    public final BaseRequestModel model;

    /**
     * request and model are held separately; only model's api key is reported on failure.
     */
    public EventTypeFilterTask(EventTypeFilterRequest request, ResponseCallback callback, BaseRequestModel model) {
        this.request = request;
        this.callback = callback;
        this.model = model;
    }

    @Override
    public BaseResponseModel performRequest() throws Exception {
        // The request runs only when isConnectedOrDemo() returns true. Otherwise
        // NoInternetException is thrown and no call is made.
        if (NetworkCall.isConnectedOrDemo()) {
            CameraUtils.logDebug("b", "Event request : " + request);

            // Blocks the calling thread until the SOAP reply arrives. The checks below run in
            // order, so a null reply is reported before the result code is read.
            EventTypeFilterResult eventTypeFilterResult =
                    AppConfig.soapClient.GetEventTypeFilter(request.getSessionID(), request.getFilterClass(), request.getLocationId());

            if (eventTypeFilterResult == null) {
                CameraUtils.logError("a", "DataParseException in parseEventFilters");
                throw new DataParseException();
            }
            // Any non-zero ResultCode counts as an API failure, and its code and ResultData travel
            // in the ApiException.
            if (eventTypeFilterResult.ResultCode.intValue() != 0) {
                CameraUtils.logError("a", "APIFailedException result.ResultCode: " + eventTypeFilterResult.ResultCode
                        + " result.ResultData: " + eventTypeFilterResult.ResultData);
                throw new ApiException(eventTypeFilterResult.ResultCode, eventTypeFilterResult.ResultData);
            }
            Vector filterEventTypes = eventTypeFilterResult.EventTypeFilters;
            if (filterEventTypes == null) {
                CameraUtils.logError("a", "arrayOfFilterEventType == null in parseEventFilters");
                throw new DataParseException();
            }
            EventTypeFilterResponse eventTypeFilterResponse = new EventTypeFilterResponse();
            ArrayList<EventTypeFilter> eventTypeFilters = new ArrayList<>();
            // Each FilterEventType becomes an EventTypeFilter built from its name and its id as a
            // long. An empty vector gives a response with an empty list rather than an error.
            for (FilterEventType filterEventType : (Vector<FilterEventType>) filterEventTypes) {
                eventTypeFilters.add(new EventTypeFilter(filterEventType.EventTypeFilterName,
                        filterEventType.EventTypeFilterId.longValue()));
            }
            eventTypeFilterResponse.setEventTypeFilterArrayList(eventTypeFilters);
            return eventTypeFilterResponse;
        } else {
            throw new NoInternetException();
        }
    }

    @Override
    public void onSuccess(BaseResponseModel result) {
        callback.onResponse(result);
    }

    @Override
    public void onFailure(Exception ex) {
        callback.onError(model.getApiKey(), ex);
    }

    /**
     * Errors reported by the server go to callback.onSuccess along with the exception, while other
     * failures go to onError.
     */
    @Override
    public void onApiFailure(ApiException apiException) {
        CameraUtils.logError("b", "onPostAPIFailure: " + apiException);
        callback.onSuccess(model.getApiKey(), apiException);
    }
}
