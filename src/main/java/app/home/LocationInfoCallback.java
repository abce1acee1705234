/*
 * Chains a location-info call into an events fetch. When location info arrives, its content is not
 * read; instead, an EventRequest starting on today's date is built from the original
 * EventLogRequest. That request goes to EventsLoader with an EventsDataCallback, which publishes
 * the events once they load. Failures of the location-info call are published under the original
 * request's api key. The stored request model must be an EventLogRequest, because onResponse casts
 * it.
 */
package app.home;

import android.text.TextUtils;

import app.camera.util.CameraUtils;
import app.error.ApiException;
import callback.ResponseCallback;
import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.data.model.request.events.EventRequest;
import com.caldeto.tc2.core.utils.DateUtils2;
import data.response.EventsResponseModel;
import encoding.DataMatrixEncoder;
import events2.EventsLoader;
import request.EventLogRequest;
import subscription.SubscriptionManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class LocationInfoCallback implements ResponseCallback {
    public final HomeDataManager homeDataManager;
    public final BaseRequestModel requestModel;

    public LocationInfoCallback(HomeDataManager homeDMgr, BaseRequestModel requestModel) {
        this.homeDataManager = homeDMgr;
        this.requestModel = requestModel;
    }

    @Override
    public void onResponse(BaseResponseModel baseResponseModel) {
        CameraUtils.logInfo("HomeDataManager","Entered getLocationInfo: onDataReceived ");

        // Each response gets a fresh holder, which EventsDataCallback fills once the events load.
        final EventsResponseModel eventsResponseModel = new EventsResponseModel();
        EventLogRequest eventLogRequest = (EventLogRequest) requestModel;

        EventRequest eventRequest = new EventRequest(1001, 0L, 0L, 1);
        eventRequest.setSelectedFilters(new java.util.ArrayList<>());
        eventRequest.setMaxRecords(0);
        // The start time comes from the request's lastVisited value; see getStartDateTime for how
        // an empty value is handled.
        eventRequest.setStartDateTime(getStartDateTime(eventLogRequest.lastVisited));
        eventRequest.setSortOrder(2);

        // The built query is stored back on the original request, so any holder of that request
        // can see which events query was sent.
        eventLogRequest.eventRequest = eventRequest;

        EventsLoader.getEvents(eventRequest, new EventsDataCallback(this.homeDataManager,eventsResponseModel, requestModel));
    }

    @Override
    public void onSuccess(int i, ApiException ex) {
        CameraUtils.logInfo("HomeDataManager", "Entered getLocationInfo: onApiFailure ");
        SubscriptionManager.INSTANCE.publishApiFailure(requestModel.getApiKey(),ex);
    }

    @Override
    public void onError(int i, Exception e) {
        CameraUtils.logInfo("HomeDataManager", "Entered getLocationInfo: onExceptionReceived ");
        SubscriptionManager.INSTANCE.publishException(requestModel.getApiKey(),e);
    }

    /**
     * Builds a start timestamp by formatting the current moment as a date with the app's date
     * pattern and time zone, then appending either midnight or the caller's time string. Example:
     * on a 24-hour clock with no start time, the result is the formatted date plus " 00:00:00";
     * with a start time of "08:15:00", it is the date plus " 08:15:00".
     */
    private String getStartDateTime(String startTime) {
        String clientDate;
        String startDateTime;
        Date currentDate = new Date();

        // Locale.US keeps month names and digits the same whatever the device locale is.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DateUtils2.getDateFormatPattern(), Locale.US);
        TimeZone timeZone = DateUtils2.getTimeZone();
        // With no app time zone, the formatter keeps the JVM default zone, so the formatted date
        // can differ from the app zone's date near midnight.
        if (timeZone != null) {
            simpleDateFormat.setTimeZone(timeZone);
        }

        clientDate = simpleDateFormat.format(currentDate);

        // Without a requested start time the events start at midnight of the current day
        if (TextUtils.isEmpty(startTime)) {
            if (DateUtils2.is24HourClock()) {
                startDateTime = clientDate + " 00:00:00";
            } else {
                startDateTime = clientDate + " 00:00:00 AM";
            }
        } else {
            // The given time is appended verbatim without validation, so it must already match the
            // 12- or 24-hour style used for the midnight case.
            startDateTime = clientDate + " " + startTime;
        }

        CameraUtils.logDebug("HomeDataManager","startDateTime::" + startDateTime + DateUtils2.getTimeZoneName());
        return startDateTime;
    }
}
