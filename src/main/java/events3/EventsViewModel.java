/*
 * Holds the state of an events list screen and turns event pages from a shared LiveData into
 * changes on the list's fragment, adapter and scroll listener. The constructor subscribes forever
 * to EventDataManager.pagedEventsLiveData, and onCleared removes that subscription. Each
 * successful result is routed by its api key either to displayEvents, which picks the empty layout
 * or appends older records, or directly to setEventsResponse for newer records. requestEvents
 * either re-posts the cached page to that LiveData or enqueues a network call.
 * topMostEventRecordId is shared by these paths: displayEvents resets it to 0 when nothing is
 * shown, and setEventsResponse refills it and uses it to pick which newer records go on top.
 */
package events3;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.data.model.Events;
import com.caldeto.tc2.core.data.model.Result;
import com.caldeto.tc2.core.data.model.request.events.EventRequest;
import com.caldeto.tc2.core.data.model.response.events.EventRecord;
import com.caldeto.tc2.core.data.model.response.events.EventsResponse;
import com.caldeto.tc2.events.adapter.EventsAdapter;
import com.caldeto.tc2.events.adapter.EventsTabFragment;
import com.caldeto.tc2.events.adapter.EventsTabFragment.EventsViewImpl;
import com.caldeto.tc2.events.data.model.EventFilter;

import debug.DebugLog;

import app.events3.EventDataManager;
import app.events3.EventPageCallback;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


import events2.EventsApiClient;

import app.paging.EndlessScrollListener;

import app.events.presenter.EventsTabPresenter;

import retrofit2.Call;

import app.camera.util.CameraUtils;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

public final class EventsViewModel extends ViewModel {
    /**
     * Last successful page seen by the observer. It is overwritten on every success, whatever its
     * api key, before the key is checked.
     */
    public EventsResponse eventsResponse;
    /**
     * Only its isSessionEvents flag is read here: when set, pages with api key 1001 are ignored.
     * createDefaultFilter creates and resets it.
     */
    public EventFilter selectedFilter;
    /**
     * Id of the record treated as newest on screen; 0 means none is known. setEventsResponse fills
     * it from the first record of a page, and newer pages are merged against it.
     */
    public long topMostEventRecordId;
    /**
     * Told of each handled page with api key 1001 or 1005; it may be null.
     */
    public EventsTabPresenter eventsListener;
    /**
     * May be null, and then every UI step in this class is skipped. Every use casts it to
     * EventsViewImpl and reaches into its fragment, so it must be that implementation.
     */
    public EventsView eventsView;

    public final String tag = EventsViewModel.class.getSimpleName();

    /**
     * Kept so onCleared can remove the exact observer instance that the constructor registered.
     */
    private CallbackObserver resultObserver;

    public EventsViewModel() {
        EventDataManager manager = EventDataManager.INSTANCE;
        // A static LiveData that outlives this view model, which is why the registration below has
        // to be undone in onCleared.
        LiveData liveData = EventDataManager.pagedEventsLiveData;
        // Function of arity one that receives each Result and returns Unit, as Function1 requires
        // a return value. Null results are ignored, and results that are not Success are only
        // logged.
        final class ResultHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                Result result = (Result) o;
                if (result != null) {
                    if (result instanceof Result.Success) {
                        // The success payload is cast without a check, so it has to be an
                        // EventsResponse.
                        EventsViewModel.this.eventsResponse = (EventsResponse) ((Result.Success) result).getData();
                        EventsViewModel viewModel = EventsViewModel.this;
                        EventsResponse response = viewModel.eventsResponse;
                        if (response != null) {
                            // The api key picks the handling. 1001 (unless a session filter is
                            // set) and 1026 go through displayEvents, the older-records path. 1005
                            // goes to setEventsResponse as newer records. Any other key is stored
                            // and then dropped.
                            int apiKey = response.getApiKey();
                            if (apiKey != 1001) {
                                if (apiKey == 1005) {
                                    CameraUtils.logDebug(viewModel.tag, "GET_LATEST_EVENTS success");
                                    // false selects the newer-records merge, which inserts at the
                                    // top of the list rather than appending.
                                    viewModel.setEventsResponse(response, false);
                                    EventsTabPresenter listener = viewModel.eventsListener;
                                    if (listener != null) {
                                        listener.onEventsResponse(response);
                                    }
                                    EventsView refreshView = viewModel.eventsView;
                                    if (refreshView != null) {
                                        ((EventsViewImpl) refreshView).fragment.swipeRefresh.setRefreshing(false);
                                    }
                                    EventsView loadedView = viewModel.eventsView;
                                    if (loadedView != null) {
                                        ((EventsViewImpl) loadedView).onEventsLoaded();
                                    }
                                } else if (apiKey == 1026) {
                                    // Unlike key 1001, key 1026 is handled whatever the filter is,
                                    // and it does not notify eventsListener.
                                    viewModel.displayEvents(response);
                                    EventsView loadedView = viewModel.eventsView;
                                    if (loadedView != null) {
                                        ((EventsViewImpl) loadedView).onEventsLoaded();
                                    }
                                    EventsView updatedView = viewModel.eventsView;
                                    if (updatedView != null) {
                                        ((EventsViewImpl) updatedView).onEventsUpdated();
                                    }
                                }
                            } else {
                                EventFilter filter = viewModel.selectedFilter;
                                // A session-events filter suppresses the whole 1001 branch,
                                // including the listener and both view callbacks. A null filter
                                // counts as not session.
                                if (filter == null || !filter.isSessionEvents) {
                                    CameraUtils.logDebug(viewModel.tag, "GET_EVENTS success");
                                    viewModel.displayEvents(response);
                                    EventsTabPresenter listener = viewModel.eventsListener;
                                    if (listener != null) {
                                        listener.onEventsResponse(response);
                                    }
                                    EventsView loadedView = viewModel.eventsView;
                                    if (loadedView != null) {
                                        ((EventsViewImpl) loadedView).onEventsLoaded();
                                    }
                                    EventsView updatedView = viewModel.eventsView;
                                    if (updatedView != null) {
                                        ((EventsViewImpl) updatedView).onEventsUpdated();
                                    }
                                }
                            }
                        }
                    } else {
                        CameraUtils.logDebug(EventsViewModel.this.tag, "SonarQube issue - result Neither null nor success");
                    }
                }
                return Unit.INSTANCE;
            }

            public ResultHandler() {
                super(1);
            }
        }
        ResultHandler handler = new ResultHandler();
        // Kind 0 makes the observer invoke the handler directly.
        this.resultObserver = new CallbackObserver(handler, 0);
        // observeForever is not tied to a lifecycle, so this observer stays registered, and keeps
        // this view model reachable, until onCleared removes it. If the LiveData already holds a
        // value, that value is delivered at once.
        liveData.observeForever(this.resultObserver);
    }

    @Override
    public void onCleared() {
        // Must pass the same instance that was registered; otherwise the static LiveData keeps
        // calling into a cleared view model.
        EventDataManager.pagedEventsLiveData.removeObserver(this.resultObserver);
        super.onCleared();
    }

    /**
     * View contract held by eventsView; this class mostly bypasses it by casting to EventsViewImpl
     * and using its fragment.
     */
    public interface EventsView {
        ArrayList<EventRecord> getEvents();

        void onEventRemoved(int position);

        void setEvents(ArrayList<EventRecord> list);

        void checkIsFromNotification();

        void hideProgress();
    }

    /**
     * Chooses between the empty-state layout and the list layout, then hands the page to
     * setEventsResponse as older records. Throws ClassCastException unless given an
     * EventsResponse.
     */
    public final void displayEvents(BaseResponseModel baseResponseModel) {
        CameraUtils.logDebug(this.tag, "displayEventsUI");
        EventsResponse eventsResponse2 = (EventsResponse) baseResponseModel;
        // The empty layout is chosen only when the page has no records and the adapter also shows
        // nothing. For example, an empty page while 5 items are listed still takes the list path
        // and appends nothing.
        if (eventsResponse2.getEventRecords().size() <= 0) {
            EventsView eventsView = this.eventsView;
            EventsAdapter eventsAdapter;
            int itemCount;
            if (eventsView != null && (eventsAdapter = ((EventsViewImpl) eventsView).fragment.eventsAdapter) != null) {
                itemCount = eventsAdapter.getItemCount();
            } else {
                // No view or no adapter counts as zero listed items.
                itemCount = 0;
            }
            if (itemCount <= 0) {
                CameraUtils.logDebug(this.tag, "records.size() = 0");
                // Resetting to 0 lets the next non-empty page set a fresh top-most id in
                // setEventsResponse.
                this.topMostEventRecordId = 0L;
                EventsView noEventsView = this.eventsView;
                if (noEventsView != null) {
                    EventsTabFragment eventsTabFragment = ((EventsViewImpl) noEventsView).fragment;
                    eventsTabFragment.displayNoEventsLayout();
                }
                // Returning here skips setEventsResponse, so the scroll listener's loading state
                // is not reset on this path.
                return;
            }
        }
        CameraUtils.logDebug(this.tag, "records.size() > 0");
        EventsView eventsView3 = this.eventsView;
        if (eventsView3 != null) {
            EventsTabFragment eventsTabFragment = ((EventsViewImpl) eventsView3).fragment;
            CameraUtils.logDebug(EventsTabFragment.TAG12, "Enter displayEventsLayout");
            View noEventsLayout = eventsTabFragment.noEventsLayout;
            if (noEventsLayout != null) {
                noEventsLayout.setVisibility(View.GONE);
            }
            View eventsListLayout = eventsTabFragment.eventsListLayout;
            if (eventsListLayout != null) {
                eventsListLayout.setVisibility(View.VISIBLE);
            }
            View eventsLayout = eventsTabFragment.eventsLayout;
            Context context = eventsTabFragment.attachedContext;
            // Unlike the two layouts above, eventsLayout and attachedContext are used without a
            // null check, so both must be set while the view is attached.
            eventsLayout.setBackgroundColor(ContextCompat.getColor(context, com.adssecurity.adsaniware.R.color.black_10_opacity));
        }
        // true selects the older-records path, which appends after the current last row.
        setEventsResponse(eventsResponse2, true);
    }

    /**
     * Either re-posts the cached page to pagedEventsLiveData or enqueues a network call; it
     * returns at once in both cases and yields no result itself.
     */
    public final void requestEvents(EventRequest eventRequest, boolean forceRefresh) {
        EventDataManager manager = EventDataManager.INSTANCE;
        EventsResponse cachedResponse = EventDataManager.pagedEventsResponse;
        if (cachedResponse != null) {
            ArrayList<EventRecord> eventRecords = cachedResponse.getEventRecords();
            // The cache is reused when its record list is null or non-empty, unless forceRefresh
            // is set, and an empty record list always goes to the network. For example, a cached
            // page of 20 records with forceRefresh false is re-posted and no request is made.
            if ((eventRecords == null || !eventRecords.isEmpty()) && !forceRefresh) {
                MutableLiveData liveData = EventDataManager.pagedEventsLiveData;
                EventsResponse latestCachedResponse = EventDataManager.pagedEventsResponse;
                // setValue dispatches synchronously to active observers, including this view
                // model's handler, and must be called on the main thread.
                liveData.setValue(new Result.Success<>(latestCachedResponse));
                return;
            }
        }
        Call<Events> buildEventsCall = EventsApiClient.INSTANCE.buildEventsCall(eventRequest);
        // A null call means no request is made and nothing is posted.
        if (buildEventsCall != null) {
            int mNumberOfRetries = eventRequest.getmNumberOfRetries();
            int[] statusCodesWithoutRetries = new int[0];
            // enqueue returns immediately; Retrofit calls EventPageCallback later with the
            // outcome.
            buildEventsCall.enqueue(new EventPageCallback(eventRequest, mNumberOfRetries, statusCodesWithoutRetries));
        }
    }

    /**
     * Ensures selectedFilter exists, then clears its date range, time range, locked flag and
     * device selection. isSessionEvents is left as it was, so a session filter stays a session
     * filter.
     */
    public final void createDefaultFilter() {
        CameraUtils.logDebug(this.tag, "Enter initializeSelectedFilter");
        if (this.selectedFilter == null) {
            this.selectedFilter = new EventFilter();
        }
        EventFilter eventFilter = this.selectedFilter;
        CameraUtils.logDebug(this.tag, "initializeSelectedFilter mSelectedEventFilter is session: " + (eventFilter != null ? Boolean.valueOf(eventFilter.isSessionEvents) : null));
        EventFilter selectedFilter = this.selectedFilter;
        if (selectedFilter != null) {
            selectedFilter.startDate = "";
        }
        if (selectedFilter != null) {
            selectedFilter.endDate = "";
        }
        if (selectedFilter != null) {
            selectedFilter.startTime = "";
        }
        if (selectedFilter != null) {
            selectedFilter.endTime = "";
        }
        if (selectedFilter != null) {
            selectedFilter.showLocked = false;
        }
        if (selectedFilter != null) {
            // A new list replaces the old reference, so anything still holding the previous list
            // keeps its contents.
            selectedFilter.selectedDeviceIds = new ArrayList<>();
        }
    }

    /**
     * Merges a page into the visible list: isOlder true appends after the last row, and false
     * inserts newer records at the top. Both paths first restore the toolbar icons and the refresh
     * view, and both end by resetting the scroll listener's loading state.
     */
    public final void setEventsResponse(EventsResponse eventsResponse, boolean isOlder) {
        CameraUtils.logDebug(this.tag, "Enter setEventsResponse");
        EventsView eventsView = this.eventsView;
        if (eventsView != null) {
            EventsViewImpl eventsViewImpl = (EventsViewImpl) eventsView;
            eventsViewImpl.fragment.setVisibilityForMode(eventsViewImpl.fragment.filterIcon);
            eventsViewImpl.fragment.setViewsVisibility(View.VISIBLE, eventsViewImpl.fragment.favoriteIcon, eventsViewImpl.fragment.filterButtonIcon);
            View swipeRefreshView = eventsViewImpl.fragment.swipeRefresh;
            if (swipeRefreshView != null) {
                swipeRefreshView.setVisibility(View.VISIBLE);
            }
        }
        EventsView topMostView = this.eventsView;
        if (topMostView != null) {
            ArrayList<EventRecord> newRecords = eventsResponse.getEventRecords();
            EventsTabFragment eventsTabFragment = ((EventsViewImpl) topMostView).fragment;
            // The top-most id is only (re)initialized while none is known or the list is empty.
            boolean updateTopMost = true;
            // The id is read and written through the fragment's viewModel. A known id is kept
            // while the adapter holds events, and with a known id and no adapter it is left alone.
            if (eventsTabFragment.viewModel.topMostEventRecordId != 0L) {
                EventsAdapter eventsAdapter = eventsTabFragment.eventsAdapter;
                if (eventsAdapter == null) {
                    updateTopMost = false;
                } else {
                    ArrayList<EventRecord> adapterEvents = eventsAdapter.events;
                    updateTopMost = adapterEvents == null || adapterEvents.size() == 0;
                }
            }
            // For example, with the id at 0 and a page whose first record has id 50, the id
            // becomes 50. An empty page leaves it unchanged.
            if (updateTopMost && newRecords.size() > 0) {
                eventsTabFragment.viewModel.topMostEventRecordId = newRecords.get(0).getEventRecordId();
            }
        }
        app.automation.ui.DebugLog.logValue("mTopMostEventRecordId: ", this.topMostEventRecordId, this.tag);
        ArrayList<EventRecord> responseRecords = eventsResponse.getEventRecords();
        if (isOlder) {
            boolean hasMore = eventsResponse.getHasMore();
            CameraUtils.logDebug(this.tag, "Enter handleOlderEventsResponse responseEventsRecords: " + responseRecords.size());
            if (responseRecords.size() > 0) {
                app.automation.ui.DebugLog.logValue("handleOlderEventsResponse from response first record id: ", responseRecords.get(0).getEventRecordId(), this.tag);
                app.automation.ui.DebugLog.logValue("handleOlderEventsResponse from response last record id: ", responseRecords.get(responseRecords.size() - 1).getEventRecordId(), this.tag);
            }
            EventsView listView = this.eventsView;
            ArrayList<EventRecord> eventList = listView != null ? ((EventsViewImpl) listView).getEventList() : null;
            // When the view already lists events, the page is appended in place with range
            // notifications; otherwise the whole page goes through appendEvents.
            if (eventList != null && !eventList.isEmpty()) {
                // A trailing row of event type -3 is dropped before appending, so new records
                // follow real rows. Its removal is notified at the new size, which was its old
                // index.
                if (eventList.get(eventList.size() - 1).getEventType() == -3L) {
                    CameraUtils.logDebug(this.tag, "Removed refresh state");
                    eventList.remove(eventList.size() - 1);
                    EventsView removedView = this.eventsView;
                    if (removedView != null) {
                        int removedPosition = eventList.size();
                        ((EventsViewImpl) removedView).notifyItemRemoved(removedPosition);
                    }
                }
                // size is the index where the first new record lands. For example, 10 rows ending
                // in a -3 row: the removal notifies position 9, size is 9, and appending 20
                // records notifies 20 rows starting at 9.
                int size = eventList.size();
                app.automation.ui.DebugLog.logValue("eventRecords size with older records: ", eventList.size(), this.tag);
                app.automation.ui.DebugLog.logValue("## responseEventsRecords size :: ", responseRecords.size(), this.tag);
                CameraUtils.logDebug(this.tag, "## Before adding last record date :: " + ((EventRecord) CollectionsKt.last(eventList)).getRecDateLocal());
                CameraUtils.logDebug(this.tag, "## Before adding last record event :: " + ((EventRecord) CollectionsKt.last(eventList)).getEvent());
                CameraUtils.logDebug(this.tag, "## Before adding size :: " + eventList.size());
                eventList.addAll(responseRecords);
                CameraUtils.logDebug(this.tag, "## Before adding last record date :: " + ((EventRecord) CollectionsKt.last(eventList)).getRecDateLocal());
                CameraUtils.logDebug(this.tag, "## Before adding last record event :: " + ((EventRecord) CollectionsKt.last(eventList)).getEvent());
                app.automation.ui.DebugLog.logValue("## Before adding size :: ", eventList.size(), this.tag);
                app.automation.ui.DebugLog.logValue("handleOlderEventsResponse combined first record id: ", eventList.get(0).getEventRecordId(), this.tag);
                app.automation.ui.DebugLog.logValue("handleOlderEventsResponse combined last record id: ", eventList.get(eventList.size() - 1).getEventRecordId(), this.tag);
                EventsView insertedView = this.eventsView;
                if (insertedView != null) {
                    int insertedCount = responseRecords.size();
                    ((EventsViewImpl) insertedView).fragment.eventsAdapter.notifyItemRangeInserted(size, insertedCount);
                }
                // With no more pages, one marker record of type -2 is added to the adapter's list
                // at most once, guarded by endOfEventsAdded, and loading is switched off.
                if (!hasMore) {
                    EventsView endView = this.eventsView;
                    if (endView != null) {
                        EventsViewImpl endViewImpl = (EventsViewImpl) endView;
                        if (!endViewImpl.fragment.eventsAdapter.endOfEventsAdded) {
                            CameraUtils.logDebug(this.tag, "Add end of events");
                            EventRecord eventRecord = new EventRecord();
                            eventRecord.setEventType(-2L);
                            endViewImpl.fragment.eventsAdapter.events.add(eventRecord);
                            EventsAdapter eventsAdapter = endViewImpl.fragment.eventsAdapter;
                            eventsAdapter.notifyItemInserted(eventsAdapter.getItemCount() - 1);
                            EventsTabFragment eventsTabFragment = endViewImpl.fragment;
                            eventsTabFragment.scrollListener.loading = false;
                            eventsTabFragment.eventsAdapter.endOfEventsAdded = true;
                        }
                    }
                }
            } else {
                if (!hasMore) {
                    EventsView endView = this.eventsView;
                    if (endView != null) {
                        EventsViewImpl endViewImpl = (EventsViewImpl) endView;
                        if (!endViewImpl.fragment.eventsAdapter.endOfEventsAdded) {
                            CameraUtils.logDebug(this.tag, "Add end of events");
                            EventRecord eventRecord = new EventRecord();
                            eventRecord.setEventType(-2L);
                            // Here the marker goes into the page's own record list, so
                            // appendEvents adds it together with the records.
                            responseRecords.add(eventRecord);
                            endViewImpl.fragment.eventsAdapter.endOfEventsAdded = true;
                        }
                    }
                }
                EventsView appendView = this.eventsView;
                if (appendView != null) {
                    ((EventsViewImpl) appendView).appendEvents(responseRecords);
                }
            }
            EventsView hasMoreView = this.eventsView;
            if (hasMoreView != null) {
                // The page's hasMore becomes the downward flag; the newer path sets the upward
                // flag instead.
                boolean responseHasMore = eventsResponse.getHasMore();
                ((EventsViewImpl) hasMoreView).fragment.scrollListener.setScrollDownHasMore(responseHasMore);
            }
        } else {
            // An empty newer page skips the merge but still updates the upward flag and stops the
            // refresh spinner below.
            if (responseRecords.size() > 0) {
                ArrayList<EventRecord> newerRecords = eventsResponse.getEventRecords();
                CameraUtils.logDebug(this.tag, "Enter handleNewerEventsResponse responseEventsRecords: " + newerRecords.size()
                        + " mTopMostEventRecordId: " + this.topMostEventRecordId);
                if (newerRecords.size() == 0) {
                    EventsView enableView = this.eventsView;
                    if (enableView != null) {
                        ((EventsViewImpl) enableView).fragment.swipeRefresh.setEnabled(true);
                    }
                } else {
                    EventsView listView = this.eventsView;
                    ArrayList<EventRecord> eventList = listView != null ? ((EventsViewImpl) listView).getEventList() : null;
                    // Without a view, an empty detached list is used; that leads to the
                    // appendEvents branch, which is also skipped, so nothing is merged.
                    if (eventList == null) {
                        eventList = new ArrayList<>();
                    }
                    // A leading row of type -3 is dropped and its removal notified at position 0
                    // before new rows go on top.
                    if (eventList.size() > 0 && eventList.get(0).getEventType() == -3L) {
                        eventList.remove(0);
                        CameraUtils.logDebug(this.tag, "handleNewerEventsResponse notifyItemRemoved EVENT_TYPE_REFRESH_SCROLL_DOWN");
                        EventsView removedView = this.eventsView;
                        if (removedView != null) {
                            ((EventsViewImpl) removedView).notifyItemRemoved(0);
                        }
                    }
                    if (eventList.size() > 0) {
                        int size = newerRecords.size();
                        int addedCount = 0;
                        // True when the page has two or more records and the first id is not
                        // larger than the second (ascending order). A single record or descending
                        // ids take the else loop.
                        if ((newerRecords.size() < 2 || newerRecords.get(0).getEventRecordId() > newerRecords.get(1).getEventRecordId()) ? false : true) {
                            // Walks forward while ids are at least topMostEventRecordId, inserting
                            // each at position 0, so the last one taken ends up first. For
                            // example, ids 101, 102, 103 with the id at 100 give 103, 102, 101 at
                            // the top and addedCount 3.
                            while (addedCount < size && newerRecords.get(addedCount).getEventRecordId() >= this.topMostEventRecordId) {
                                eventList.add(0, newerRecords.get(addedCount));
                                addedCount++;
                            }
                        } else {
                            // Walks backward from the last record while ids are at most
                            // topMostEventRecordId, stopping at the first larger one. For example,
                            // ids 100, 99, 98 with the id at 100 end up as 100, 99, 98 at the top,
                            // while ids 105, 104, 103 add nothing.
                            for (int index = size - 1; -1 < index && newerRecords.get(index).getEventRecordId() <= this.topMostEventRecordId; index--) {
                                eventList.add(0, newerRecords.get(index));
                                addedCount++;
                            }
                        }
                        app.automation.ui.DebugLog.logValue("handleNewerEventsResponse combined first record id: ", eventList.get(0).getEventRecordId(), this.tag);
                        app.automation.ui.DebugLog.logValue("handleNewerEventsResponse combined last record id: ", eventList.get(eventList.size() - 1).getEventRecordId(), this.tag);
                        // One range notification covers all rows inserted at the top; with
                        // addedCount 0 it covers none.
                        EventsView insertedView = this.eventsView;
                        if (insertedView != null) {
                            ((EventsViewImpl) insertedView).fragment.eventsAdapter.notifyItemRangeInserted(0, addedCount);
                        }
                        EventsView scrollView = this.eventsView;
                        // Jumps to the first row so inserted records are visible; the layout
                        // manager must be a LinearLayoutManager or this cast throws.
                        if (scrollView != null) {
                            ((LinearLayoutManager) ((EventsViewImpl) scrollView).fragment.eventsRecyclerView.getLayoutManager()).scrollToPositionWithOffset(0, 0);
                        }
                    } else {
                        // With nothing listed, pull-to-refresh is re-enabled and the page is shown
                        // as is through appendEvents.
                        EventsView enableView = this.eventsView;
                        if (enableView != null) {
                            ((EventsViewImpl) enableView).fragment.swipeRefresh.setEnabled(true);
                        }
                        EventsView appendView = this.eventsView;
                        if (appendView != null) {
                            ((EventsViewImpl) appendView).appendEvents(newerRecords);
                        }
                    }
                }
            }
            EventsView hasMoreView = this.eventsView;
            if (hasMoreView != null) {
                boolean responseHasMore = eventsResponse.getHasMore();
                EndlessScrollListener endlessScrollListener = ((EventsViewImpl) hasMoreView).fragment.scrollListener;
                CameraUtils.logDebug("a", "Enter setScrollUpHasMore: " + endlessScrollListener.scrollDownHasMore);
                // The upward flag is set directly from the page's hasMore.
                endlessScrollListener.scrollUpHasMore = responseHasMore;
            }
            EventsView refreshView = this.eventsView;
            if (refreshView != null) {
                ((EventsViewImpl) refreshView).fragment.swipeRefresh.setRefreshing(false);
            }
        }
        EventsView loadedView = this.eventsView;
        // Reached on both paths, so loading is reset after every call that gets this far, even
        // when no rows changed.
        if (loadedView != null) {
            EndlessScrollListener endlessScrollListener = ((EventsViewImpl) loadedView).fragment.scrollListener;
            endlessScrollListener.loading = false;
            endlessScrollListener.clearLoading();
        }
    }
}
