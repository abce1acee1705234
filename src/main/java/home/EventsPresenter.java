/*
 * Requests the event log since the user's last visit and turns the number of records into a status
 * line on a ZoneDetailView. It can also request the device list when the cached user's marketing
 * default is 1. Both requests deliver to the subscriber passed to the constructor. onDataReady
 * supplies the view, so it must run before showEventsResult.
 */
package home;

import android.content.Context;

import request.EventLogRequest;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.response.events.EventsResponse;
import com.caldeto.tc2.core.utils.PreferencesUtils;

import app.camera.util.CameraUtils;
import app.home.HomeDataManager;
import app.dispatch.ServiceRequestDispatcher;
import app.presenter3.BasePresenter;
import app.paging.LoadingView;
import app.session2.CommonCache;
import app.zones.ZoneDetailView;
import session.SessionManager;
import app.request.DeviceListRequest;
import subscription.Subscriber;
import subscription.SubscriptionManager;

public class EventsPresenter extends BasePresenter {
    public ZoneDetailView view;
    /**
     * Holds -1 until a result is shown; showEventsResult then sets it to 0 or to the record count.
     */
    public int eventCount = -1;
    public final Subscriber requestCallback;

    /**
     * Requests the events since the last visit; the result is delivered to the subscriber.
     */
    public void requestEvents(Context context) {
        final Subscriber subscriber = requestCallback;
        CameraUtils.logInfo("a", "makeHomeRequest");
        // The preference key is "events_last_visited" followed by the user id, so each user keeps
        // a separate last-visited value.
        String eventVisitedTime = PreferencesUtils.getStringPreference("events_last_visited" + SessionManager.getUserId(), context);
        EventLogRequest request = new EventLogRequest();
        request.lastVisited = eventVisitedTime;
        SubscriptionManager.INSTANCE.request(request, HomeDataManager.getInstance(), subscriber);
    }

    public void requestMarketingIfEnabled() {
        if (CommonCache.getInstance().userInfo != null && CommonCache.getInstance().userInfo.getIsMarketingDefaultValue() == 1) {
            SubscriptionManager.INSTANCE.requestMultiple(new DeviceListRequest(), ServiceRequestDispatcher.getInstance(), requestCallback, false);
        }
    }

    public EventsPresenter(Subscriber subscriber) {
        requestCallback = subscriber;
    }

    public final String formatEventCount(Context context) {
        // Counts above 99 show "99+". For example, 150 gives "99+" and 42 gives 42.
        return eventCount > 99 ? String.format(context.getString(R.string.notifications_today), "99+") : String.format(context.getString(R.string.notifications_today), eventCount);
    }

    public void showEventsResult(EventsResponse response, Context context) {
        // A null response, a null record list and an empty list all lead to the no-events message
        // with the flag false.
        if (response != null && response.getEventRecords() != null && response.getEventRecords().size() != 0) {
            eventCount = response.getEventRecords().size();
            view.setStatus(formatEventCount(context), true);

        } else {
            eventCount = 0;
            view.setStatus(context.getString(R.string.msg_you_have_no), false);
        }

    }

    @Override
    public void onDataReady(Object data) {
        // Throws ClassCastException if the data is not a ZoneDetailView.
        view = (ZoneDetailView) data;

    }

    @Override
    public void unsubscribe() {

    }

    @Override
    public LoadingView getView() {
        return view;
    }

    public boolean isPositive(long var) {
        return var > 0;
    }
}
