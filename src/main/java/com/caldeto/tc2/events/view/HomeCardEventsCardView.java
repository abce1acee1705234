/*
 * A home-screen card that shows up to five recent events from a shared event store, grouped under
 * header rows, or a no-events panel when there are none. Construction inflates the card layout and
 * builds binding holders from it, failing at once if any required child view is absent. Attaching
 * to a window needs the context to be a LifecycleOwner; it then publishes cached events or starts
 * a fetch on EventDataManager, and observes a mapped LiveData whose list output goes to
 * populateEvents. Detaching removes those observers. Taps on the card text, the no-events panel or
 * an event without a media id call SelectionListener.onPageSelected(3) on the context, while
 * events with a media id open the clip activity.
 */
package com.caldeto.tc2.events.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.Result;
import com.caldeto.tc2.core.data.model.response.events.EventRecord;
import com.caldeto.tc2.core.data.model.response.events.EventsResponse;
import com.caldeto.tc2.core.view.LineItemDecoration;
import com.caldeto.tc2.customviews.TCTextView;
import com.caldeto.tc2.events.adapter.EventsAdapter2;
import com.caldeto.tc2.video.unicorn.cliplist.view.UnicornVideoClipsActivity;

import app.paging.SelectionListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.camera.util.CameraUtils;

import binding.ChannelHandler;
import app.binding.NetworkRowBinding;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import app.viewmodel2.AppViewModel;

import app.events3.EventDataManager;

import app.config2.ConfigEntry;

import app.callback3.ActionWrapper;

/**
 * Implements the adapter's click callback, so each row tap the adapter reports comes back to
 * onEventClick.
 */
public final class HomeCardEventsCardView extends LinearLayout implements EventsAdapter2.OnEventClickListener {

    /**
     * Replaced by a new adapter each time populateEvents receives a non-empty list.
     */
    public EventsAdapter2 eventsAdapter;
    public final AppViewModel viewModel;
    /**
     * Holds the looked-up child views; assigned only at the end of setupView once every required
     * view was found, and read through getBinding.
     */
    public ChannelHandler binding;
    public final String TAG = "HomeCardEventsCardView";

    /**
     * Set from the context on each attach and used both to observe and, on detach, to remove
     * observers.
     */
    public LifecycleOwner lifecycleOwner;

    /**
     * The mapped LiveData from the most recent attach; onDetachedFromWindow removes the observers
     * this owner registered on it.
     */
    private LiveData eventListLiveData;

    public static final int defaultIndex = 0;

    /**
     * Kept apart from getContext() and used for switching tabs, loading the divider drawable and
     * starting the clip activity.
     */
    public Context context;

    public HomeCardEventsCardView(Context context) {
        super(context);
        ViewModel model;
        // Creates the view model by reflection on its no-argument constructor; either reflective
        // failure is rethrown unchecked with the class name in the message, so construction
        // aborts.
        try {
            model = AppViewModel.class.newInstance();
        } catch (InstantiationException e) {
            throw new RuntimeException("Cannot create an instance of " + String.valueOf(AppViewModel.class), e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Cannot create an instance of " + String.valueOf(AppViewModel.class), e);
        }
        viewModel = (AppViewModel) model;
        setupView(context);
    }

    public HomeCardEventsCardView(Context context, AttributeSet attrib) {
        super(context, attrib);
        // Each constructor gets its own fresh AppViewModel from the factory rather than one shared
        // through a ViewModelStore.
        viewModel = new ViewModelProvider.NewInstanceFactory().create(AppViewModel.class);
        setupView(context);
    }

    public HomeCardEventsCardView(Context context, AttributeSet attrib, int defStyle) {
        super(context, attrib, defStyle);
        viewModel = new ViewModelProvider.NewInstanceFactory().create(AppViewModel.class);
        setupView(context);
    }

    private void setupView(Context context) {
        this.context = context;
        // Inflates without attaching to this view, then adds the root as a child so the root's own
        // layout params from the XML are kept.
        View view =
                LayoutInflater.from(context).inflate(R.layout.home_card_events_card, this, false);
        addView(view);

        // Each lookup stores its id in i (card layout) or i2 (included no-events layout) before
        // checking it, so the throw reached on a null names that exact resource; for example a
        // missing progressBar leaves i at R.id.progressBar and falls through to the throw after
        // the nested block.
        int i = R.id.eventsRecyclerView;
        RecyclerView eventsRecyclerView = (RecyclerView) CameraUtils.findChildViewById(view, i);
        if (eventsRecyclerView != null) {
            i = R.id.handlerImg;
            ImageView handlerImg = (ImageView) CameraUtils.findChildViewById(view, i);
            if (handlerImg != null) {
                i = R.id.included_layout_noevent;
                View includedLayoutNoEvent = CameraUtils.findChildViewById(view, i);
                if (includedLayoutNoEvent != null) {
                    int i2 = R.id.event_error;
                    TCTextView eventError = (TCTextView) CameraUtils.findChildViewById(includedLayoutNoEvent, i2);
                    if (eventError != null) {
                        i2 = R.id.filter_no_events;
                        ImageView filterNoEvents = (ImageView) CameraUtils.findChildViewById(includedLayoutNoEvent, i2);
                        if (filterNoEvents != null) {
                            i2 = R.id.header_fav_icon_no_events;
                            ImageView headerFavIconNoEvents = (ImageView) CameraUtils.findChildViewById(includedLayoutNoEvent, i2);
                            if (headerFavIconNoEvents != null) {
                                i2 = R.id.headerFilter_no_events;
                                RelativeLayout headerFilterNoEvents = (RelativeLayout) CameraUtils.findChildViewById(includedLayoutNoEvent, i2);
                                if (headerFilterNoEvents != null) {
                                    i2 = R.id.header_filterbutton_icon_no_events;
                                    ImageView headerFilterButtonNoEvents = (ImageView) CameraUtils.findChildViewById(includedLayoutNoEvent, i2);
                                    if (headerFilterButtonNoEvents != null) {
                                        // The included layout root is cast to RelativeLayout and
                                        // passed twice to NetworkRowBinding, as its root and as
                                        // one of its views.
                                        RelativeLayout tcLayoutError = (RelativeLayout) includedLayoutNoEvent;
                                        i2 = R.id.noevents_description;
                                        TCTextView noeventsDescription = (TCTextView) CameraUtils.findChildViewById(includedLayoutNoEvent, i2);
                                        if (noeventsDescription != null) {
                                            i2 = R.id.timeline;
                                            ImageView timeLine = (ImageView) CameraUtils.findChildViewById(includedLayoutNoEvent, i2);
                                            if (timeLine != null) {
                                                i2 = R.id.timelineempty;
                                                TCTextView timeLineEmpty = (TCTextView) CameraUtils.findChildViewById(includedLayoutNoEvent, i2);
                                                if (timeLineEmpty != null) {
                                                    NetworkRowBinding tcLayoutNoevent =
                                                            new NetworkRowBinding(tcLayoutError, eventError, filterNoEvents,
                                                                    headerFavIconNoEvents, headerFilterNoEvents, headerFilterButtonNoEvents,
                                                                    tcLayoutError, noeventsDescription, timeLine, timeLineEmpty);
                                                    i = R.id.progressBar;
                                                    MaterialProgressBar progressBar = (MaterialProgressBar) CameraUtils.findChildViewById(view, i);
                                                    if (progressBar != null) {
                                                        i = R.id.progressLayout;
                                                        LinearLayout progressLayout = (LinearLayout) CameraUtils.findChildViewById(view, i);
                                                        if (progressLayout != null) {
                                                            i = R.id.progress_text;
                                                            TCTextView progressText = (TCTextView) CameraUtils.findChildViewById(view, i);
                                                            if (progressText != null) {
                                                                i = R.id.recentEventsText;
                                                                TCTextView recentEventsText = (TCTextView) CameraUtils.findChildViewById(view, i);
                                                                if (recentEventsText != null) {
                                                                    binding = new ChannelHandler((LinearLayout) view, eventsRecyclerView,
                                                                            handlerImg, tcLayoutNoevent, progressBar, progressLayout, progressText,
                                                                            recentEventsText);
                                                                    // Fills the parent's width and sizes height to the
                                                                    // inflated content.
                                                                    setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                                            ViewGroup.LayoutParams.WRAP_CONTENT));
                                                                    // Hides leftLayout of the no-events panel;
                                                                    // rightLayout and the recent-events text both lead
                                                                    // to the activity tab when tapped.
                                                                    getBinding().includedLayoutNoevent.leftLayout.setVisibility(GONE);
                                                                    getBinding().includedLayoutNoevent.rightLayout.setOnClickListener(v -> switchToActivityTab());
                                                                    getBinding().recentEventsText.setOnClickListener(v -> switchToActivityTab());
                                                                    new GestureDetector(context, new TapGestureListener());

                                                                    // Returning here is the only way out of setupView
                                                                    // without an exception.
                                                                    return;
                                                                }
                                                            }
                                                        }
                                                    }
                                                    // Reached when progressBar, progressLayout,
                                                    // progress_text or recentEventsText is missing; i
                                                    // holds that view's id.
                                                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached when any child of the included no-events layout is missing, reported
                    // by i2 against that layout's resources.
                    throw new NullPointerException("Missing required view with ID: ".concat(includedLayoutNoEvent.getResources().getResourceName(i2)));
                }
            }
        }
        // Reached when eventsRecyclerView, handlerImg or the included no-events layout itself is
        // missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    private ChannelHandler getBinding() {
        return binding;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Observation starts on every attach; a context that is not a LifecycleOwner makes
        // attaching throw, so the card must be hosted where the context implements it.
        if (getContext() instanceof LifecycleOwner owner) {
            lifecycleOwner = owner;
            observeEventsData();
        } else {
            throw new IllegalArgumentException("Lifecycle owner not found");
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // removeObservers drops every observer this owner added to the current mapped LiveData, so
        // the populate callback stops firing until the next attach creates a new mapping.
        if (eventListLiveData != null && lifecycleOwner != null) {
            eventListLiveData.removeObservers(lifecycleOwner);
        }
    }

    private void observeEventsData() {
        CameraUtils.logDebug(TAG, "observeEventData");
        if (lifecycleOwner != null) {
            AppViewModel model = viewModel;
            EventDataManager manager = EventDataManager.INSTANCE;
            // Publish cached events right away; fetch again when nothing usable is cached.
            EventsResponse cachedResponse = EventDataManager.eventsResponse;
            if (cachedResponse != null) {
                ArrayList<EventRecord> eventRecords = cachedResponse.getEventRecords();
                // Success is posted when the cached records list is null or non-empty; only an
                // empty list, or no cached response at all, triggers fetchEvents with Loading set.
                // postValue delivers on the main thread later, while setValue applies at once and
                // must be called on the main thread.
                if (eventRecords == null || eventRecords.size() != 0) {
                    EventDataManager.eventsLiveData.postValue(new Result.Success<>(EventDataManager.eventsResponse));
                } else {
                    manager.fetchEvents();
                    EventDataManager.eventsLiveData.setValue(Result.Loading.INSTANCE);
                }
            } else {
                manager.fetchEvents();
                EventDataManager.eventsLiveData.setValue(Result.Loading.INSTANCE);
            }
            MutableLiveData eventsLiveData = EventDataManager.eventsLiveData;
            // Every value from the shared events LiveData, Loading included, goes through a new
            // ActionWrapper built from the view model, that LiveData and 5; the observer casts the
            // output to a list of ConfigEntry, so the mapping has to yield such a list.
            eventListLiveData =
                    Transformations.map(eventsLiveData, result -> new ActionWrapper(model, eventsLiveData, 5).apply(result));

            eventListLiveData.observe(lifecycleOwner, events -> populateEvents(this, (List<ConfigEntry>) events));
        } else {
            CameraUtils.logDebug(TAG, "life cycle owner is null");
        }
    }

    /**
     * Reports every single tap-up as handled by returning true.
     */
    public static final class TapGestureListener
            extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return true;
        }
    }

    /*
     * Switches the host screen to the activity tab
     * */
    public final void switchToActivityTab() {
        CameraUtils.logDebug(TAG, "recent events card tapped - switch to activity tab");
        Context context = this.context;
        // When the stored context does not implement SelectionListener, the tap does nothing
        // beyond the log line.
        SelectionListener listener = context instanceof SelectionListener ? (SelectionListener) context : null;
        if (listener != null) {
            listener.onPageSelected(3);
        }
    }


    /*
     * Shows at most five events, with a header row inserted before each group
     * */
    public static void populateEvents(HomeCardEventsCardView cardView, List<ConfigEntry> eventRecordList) {
        // Works on the list as received unless it has more than five entries, in which case the
        // first five are copied into a new ArrayList; for example seven entries give a fresh list
        // of entries 0 to 4.
        List<ConfigEntry> eventsData = eventRecordList;
        CameraUtils.logDebug(cardView.TAG, "events value == " + eventRecordList);
        if (eventRecordList.size() > 5) {
            eventsData = new ArrayList<>(eventRecordList.subList(0, 5));
        }
        // The progress panel is hidden in both the list case and the empty case.
        cardView.getBinding().progressLayout.setVisibility(View.GONE);
        if (eventsData != null && !eventsData.isEmpty()) {
            cardView.getBinding().includedLayoutNoevent.rightLayout.setVisibility(View.GONE);
            cardView.getBinding().eventsRecyclerView.setVisibility(VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(cardView.getContext());
            cardView.getBinding().eventsRecyclerView.setLayoutManager(layoutManager);
            Drawable drawable = ContextCompat.getDrawable(cardView.context, R.drawable.tcrecyclerview_line_item_divider);
            LineItemDecoration decoration = new LineItemDecoration(drawable);
            // Adds the divider only once, since populateEvents runs on each emission and
            // decorations would otherwise stack.
            if (cardView.getBinding().eventsRecyclerView.getItemDecorationCount() == 0) {
                cardView.getBinding().eventsRecyclerView.addItemDecoration(decoration);
            }

            List<ConfigEntry> updateList = eventsData;
            // Headers are inserted in place, so only an ArrayList is grouped; any other list type
            // goes to the adapter without headers. When no copy was made above, this is the same
            // list the observer received.
            if (updateList instanceof ArrayList) {
                final int listSize = updateList.size();

                // The bound is re-read each pass because every insert grows the list. A header
                // copies the firstWord of the entry it precedes, so the next comparison, header
                // against that entry, matches and no second header is added. Trace with A(x),
                // B(x), C(y): i=0 inserts Hx giving Hx,A,B,C; i=1 and i=2 match; i=3 finds B(x)
                // against C(y) and inserts Hy giving Hx,A,B,Hy,C; i=4 matches and the loop ends.
                for(int i=0; i<updateList.size(); ++i) {
                    if (i == 0) {
                        ConfigEntry header = new ConfigEntry(0L, 0L, null, null, updateList.get(0).firstWord(), null, null, 64);
                        // Headers carry the group's firstWord and are marked with version 2.
                        header.version = 2;
                        updateList.add(0, header);
                    } else {
                        // Objects.equals lets null firstWord values compare, so two neighbours
                        // with null fall in the same group.
                        if (!Objects.equals(updateList.get(i - 1).firstWord(), updateList.get(i).firstWord())) {
                            ConfigEntry header = new ConfigEntry(0L, 0L, null, null, updateList.get(i).firstWord(), null, null, 64);
                            header.version = 2;
                            updateList.add(i, header);
                        }
                    }
                }

            } else {
                CameraUtils.logDebug(cardView.TAG, "Event Records are unable to cast to ArrayList");
            }

            // A new adapter is set on each call, replacing the previous rows instead of updating
            // them.
            cardView.eventsAdapter = new EventsAdapter2(updateList, cardView.context, cardView);
            cardView.getBinding().eventsRecyclerView.setAdapter(cardView.eventsAdapter);
        } else {
            // Empty case: the list is hidden and the no-events panel's rightLayout is shown with
            // the no-events message in valueText.
            cardView.getBinding().eventsRecyclerView.setVisibility(View.GONE);
            cardView.getBinding().includedLayoutNoevent.rightLayout.setVisibility(View.VISIBLE);
            cardView.getBinding().includedLayoutNoevent.valueText.setValidText(cardView.getResources().getString(R.string.msg_there_are_currently_no));
        }
    }


    /*
     * Opens the clip view for an event with media, otherwise switches to the activity tab
     * */
    @Override
    public void onEventClick(ConfigEntry eventItem) {

        // The entry's note field serves as the clip media id; null or empty means there is nothing
        // to open.
        String mediaId = eventItem.note;
        if (mediaId == null || mediaId.length() == 0) {
            switchToActivityTab();
            return;
        }
        Intent intent = new Intent(context, UnicornVideoClipsActivity.class);
        intent.putExtra("key_unicorn_camera_clip_media_id", eventItem.note);
        // With no stored context the intent is built but never started.
        if (context != null) {
            context.startActivity(intent);
        }

    }
}
