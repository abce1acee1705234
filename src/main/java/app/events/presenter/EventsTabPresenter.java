/*
 * Keeps five event category lists, fills them from server responses, and records when the events
 * tab was last visited. onDataReady must run first, because getView returns the LoadingView it
 * stores and saveEventVisitedTime reads that view's Context. Each response goes through
 * sortEventRecords, which appends to the lists without clearing them, so they grow across
 * responses. The visit time is written to preferences under a key for each location, as a time of
 * day with no date.
 */
package app.events.presenter;

import android.content.Context;

import com.caldeto.tc2.core.data.model.response.events.EventRecord;
import com.caldeto.tc2.core.data.model.response.events.EventsResponse;
import com.caldeto.tc2.core.utils.DateUtils2;
import com.caldeto.tc2.core.utils.PreferencesUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import app.camera.util.CameraUtils;

import app.paging.LoadingView;

import app.presenter3.AlarmDialogPresenter;

import session.SessionManager;

public class EventsTabPresenter extends AlarmDialogPresenter {
    /**
     * The lists are public and filled only by appending in sortEventRecords, and each record lands
     * in at most one of them.
     */
    public ArrayList<EventRecord> systemEvents = new ArrayList();
    public ArrayList<EventRecord> cameraEvents = new ArrayList();
    public ArrayList<EventRecord> userEvents = new ArrayList();
    public ArrayList<EventRecord> zoneEvents = new ArrayList();
    public ArrayList<EventRecord> troubleEvents = new ArrayList();
    public LoadingView view;

    public void saveEventVisitedTime() {
        DateFormat dateFormat;
        // A time zone id of 0 skips the whole save, so nothing is written until the session has a
        // time zone.
        if (SessionManager.getTimeZoneId() != 0) {
            CameraUtils.logDebug("EventsTabPresenter saveEventVisitedTimeToPref", android.support.v4.media.b_2.f("timezoneID = ").append(SessionManager.getTimeZoneId()).toString());
            Date time = Calendar.getInstance(TimeZone.getTimeZone(DateUtils2.getTimeZoneName())).getTime();
            // The pattern follows the app's clock setting: 14:05:09 is stored as "14:05:09 " in
            // 24-hour mode and "02:05:09 PM" otherwise, in the time zone named by DateUtils2, with
            // Locale.US keeping the AM/PM text in English.
            if (DateUtils2.is24HourClock()) {
                dateFormat = new SimpleDateFormat("HH:mm:ss ", Locale.US);
            } else {
                dateFormat = new SimpleDateFormat("hh:mm:ss aa", Locale.US);
            }
            dateFormat.setTimeZone(TimeZone.getTimeZone(DateUtils2.getTimeZoneName()));
            String format = dateFormat.format(time);
            // Location id 42 gives the key "events_last_visited42", so each location keeps its own
            // last visit.
            String key = "events_last_visited" + SessionManager.getCurrentLocationId();
            Context context = getView().getContext();
            if (context != null) {
                PreferencesUtils.putStringPreference(key, format, context);
            }
        }
    }

    /**
     * A page of events arrived: its records are added to the category lists the video player
     * pages through.
     */
    public void onEventsResponse(EventsResponse eventsResponse) {
        sortEventRecords(eventsResponse);
    }

    /**
     * The location's time zone is known (the tab became visible), so the visit time is stored.
     */
    public void onLocationAvailable() {
        // saveEventVisitedTime calls getView().getContext() without its own null check, so this
        // check is what lets it reach the Context.
        if (getView() != null) {
            saveEventVisitedTime();
        }
    }

    @Override
    public void onDataReady(Object obj) {
        this.view = (LoadingView) obj;
    }

    @Override
    public LoadingView getView() {
        return this.view;
    }

    public void sortEventRecords(EventsResponse eventsResponse) {
        ArrayList<EventRecord> eventRecords = eventsResponse.getEventRecords();
        if (eventRecords != null) {
            for (EventRecord next : eventRecords) {
                ArrayList<EventRecord> targetList;
                // The checks run in this order and the first match wins, so a type that several
                // predicates accept goes to the earliest list, and a type that none accept is
                // skipped by the continue.
                if (SessionManager.isSystemEvent(next.getEventType())) {
                    targetList = this.systemEvents;
                } else if (SessionManager.isUserEvent(next.getEventType())) {
                    targetList = this.userEvents;
                } else if (SessionManager.isCameraEvent(next.getEventType())) {
                    targetList = this.cameraEvents;
                } else if (SessionManager.isZoneEvent(next.getEventType())) {
                    targetList = this.zoneEvents;
                } else {
                    if (!SessionManager.isTroubleEvent(next.getEventType())) {
                        continue;
                    }
                    targetList = this.troubleEvents;
                }
                targetList.add(next);
            }
        }
    }
}
