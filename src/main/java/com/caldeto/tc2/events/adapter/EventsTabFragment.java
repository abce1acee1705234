/*
 * Drives the events tab: a paged, filterable list of event records with pull to refresh, a
 * new-events badge, a favorite (locked-only) toggle, an acknowledge-all action, and per-record
 * video or snapshot playback and download. Requests go out through SubscriptionManager or the
 * EventsViewModel. Results come back through onCompleted, onApiFailure or handleError, which each
 * switch on the subscription key. The view model holds the selected EventFilter and calls back
 * into an EventsViewImpl built in onViewCreated to replace or extend the adapter's list. onAttach
 * creates the EventVideoDownloader that onCreate, onCreateView and onSaveInstanceState use, and
 * onDetach unregisters its receiver and drops it.
 */
package com.caldeto.tc2.events.adapter;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsTagger;
import app.events4.AppConfig;
import positions.DeviceType;
import app.events3.EventDataManager;
import app.events3.EventsDataManager;
import app.session2.CommonCache;
import app.download.DownloadRequestHandler;
import app.error.ApiException;
import filters.DefaultFilters;
import app.camera.util.CameraUtils;
import media.MediaScannerHelper;
import presenter.ScreenContract;
import app.signalr.SignalRAvailability;
import app.events.presenter.EventsTabPresenter;
import product.ProductUtils;
import app.paging.EndlessScrollListener;
import session.SessionManager;
import app.sticky.StickyHeaderCache;
import app.sticky.StickyHeaderDecoration;
import subscription.SubscriptionManager;
import app.tms.TmsToken;
import app.viewmodel.Analytics;
import video.LegacyVideoUrlLoader;
import events3.EventsViewModel;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.data.model.Device;
import com.caldeto.tc2.core.data.model.EventTypeFilter;
import com.caldeto.tc2.core.data.model.Location;
import com.caldeto.tc2.core.data.model.ModuleFlags;
import com.caldeto.tc2.core.data.model.request.events.AcknowledgeAllEventsRequest;
import com.caldeto.tc2.core.data.model.request.events.EventRequest;
import com.caldeto.tc2.core.data.model.request.events.EventTypeFilterRequest;
import com.caldeto.tc2.core.data.model.request.location.GetLocationRequest;
import com.caldeto.tc2.core.data.model.request.video.VideoUrlRequest;
import com.caldeto.tc2.core.data.model.response.download.DownloadResponse;
import com.caldeto.tc2.core.data.model.response.events.EventRecord;
import com.caldeto.tc2.core.data.model.response.events.EventTypeFilterResponse;
import com.caldeto.tc2.core.data.model.response.events.EventsResponse;
import com.caldeto.tc2.core.data.model.response.video.VideoUrlResponse;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.core.utils.DateUtils2;
import com.caldeto.tc2.core.utils.EventVideoDownloader;
import com.caldeto.tc2.core.utils.EventsBroadcaster;
import com.caldeto.tc2.core.utils.PermissionUtils;
import com.caldeto.tc2.core.utils.UIUtils;
import com.caldeto.tc2.core.view.BaseTabFragment;
import com.caldeto.tc2.core.view.DashboardActivity;
import com.caldeto.tc2.core.view.MainFragment;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;
import com.caldeto.tc2.customviews.TCTextView;
import com.caldeto.tc2.events.data.model.EventFilter;
import com.caldeto.tc2.events.data.model.EventVideoURL;
import com.caldeto.tc2.events.filter.view.FiltersActivity;
import com.caldeto.tc2.genericlist.TCItemDividerDecorationHorizontal;
import com.caldeto.tc2.genericlist.TCRecyclerView;
import com.caldeto.tc2.genericlist.TCSwipeDownRefresh;
import com.caldeto.tc2.network.signalr.models.Payload;
import com.caldeto.tc2.network.signalr.models.SignalREventResponse;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import app.task.TaskRunnable;
import com.caldeto.tc2.automation.common.view.PairedClickListener;
import com.caldeto.tc2.automation.common.view.SingleClickListener;
import com.caldeto.tc2.keypad.view.KeyPadActivity;
import androidx.core.content.ContextCompat;

/**
 * One object receives refresh, adapter, click, tab-reselect, downloader and token callbacks. The
 * response handlers onCompleted, onApiFailure, handleError and onDataReceived act only while
 * getIsVisible() is true.
 */
public class EventsTabFragment extends BaseTabFragment implements TCSwipeDownRefresh.RefreshListener, EventsAdapter.EventsAdapterListener, View.OnClickListener, MainFragment.OnTabReselectListener, EventVideoDownloader.EventListView, TmsTokenManager.TokenCallback {
    public static final String TAG12 = EventsTabFragment.class.getSimpleName();

    public TCSwipeDownRefresh swipeRefresh;
    public TCRecyclerView eventsRecyclerView;
    public EventsAdapter eventsAdapter;
    public View noEventsLayout;
    public View eventsLayout;
    /**
     * The paging listener attached in initRecyclerView. requestEvents reads its pageSize to size
     * each request, and treats -1 as 10.
     */
    public EndlessScrollListener scrollListener;
    /**
     * Start time for the module-view duration sent to analytics in onStopOnExit and
     * onTabDeselected. onResume and onResumeFromBackground reset it unless skipReload is set.
     */
    public long lastRefreshTime;
    public View headerElevationView;
    public CardView progressCard;
    public TCTextView progressText;
    public TCTextView newEventsBadge;
    public RelativeLayout headerFilterLayout;
    /**
     * The popup currently shown, or null. dismissFilterPopup clears it, so onBackPressed can tell
     * whether a back press closed a popup.
     */
    public PopupMenu filterPopup;
    /**
     * The sticky header decoration now attached. addHeaderLayout swaps it, so only one is
     * registered with the adapter and the recycler view at a time.
     */
    public StickyHeaderDecoration headerDecoration;
    /**
     * Type filters offered in FiltersActivity. They are rebuilt from each 1006 response and stay
     * null until the first one arrives.
     */
    public ArrayList<EventTypeFilter> eventTypeFilters;
    public ImageView filterIcon;
    public View eventsListLayout;
    public Context attachedContext;
    /**
     * The record held while storage permission request 111 is open. onPermissionResult loads it on
     * grant when play was not requested.
     */
    public EventRecord pendingRecord;
    public EventVideoDownloader videoDownloadHandler;
    /**
     * Set to true by playEventVideo. After the storage check it chooses downloader.playEvent over
     * loadRecordVideo. It is saved and restored across recreation.
     */
    public boolean grantPermissionForPlay;
    /**
     * Set from the image viewer result (request 4). The next onResume then leaves the badge and
     * the duration clock alone, and clears this flag again.
     */
    public boolean skipReload;
    /**
     * Gate for playPendingNotification. That method plays the pending record once and then sets
     * this back to false.
     */
    public boolean pendingNotificationCheck;
    /**
     * Mirrors the favorite star. setFavoriteState copies it into the selected filter's showLocked.
     */
    public boolean favoriteEnabled;
    /**
     * With the two fields below, this identifies the record playPendingNotification rebuilds. -111
     * means no pending record, as read back in onCreateView.
     */
    public long pendingEventRecordId;
    public int pendingEventType;
    public String pendingMediaId;
    /**
     * The last resolved media URL. It is handed to the downloader before playEvent and is saved
     * only with a real pending record id.
     */
    public EventVideoURL eventVideoUrl;
    public EventsTabPresenter presenter;
    public ImageView favoriteIcon;
    public ImageView filterButtonIcon;
    public ImageView favoriteIconNoEvents;
    /**
     * The test-drive notice. While this is non-null, the favorite listener does not build another
     * one.
     */
    public ConfirmationDialogFragment confirmationDialog;
    /**
     * Holds the selected EventFilter and sends the event requests. It is set to null in onDestroy.
     */
    public EventsViewModel viewModel;
    public Button acknowledgeAllButton;

    /**
     * Click handler for the star in the no-events header. When the star is on, both stars are
     * turned off. When it is off, only the no-events star is turned on. setFavoriteState writes
     * showLocked on the filter in both cases, and the list then reloads from the newest event.
     */
    public final View.OnClickListener favoriteClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ImageView newView;
            boolean newState;
            if (favoriteEnabled) {
                setFavoriteState(favoriteIconNoEvents, false);
                newView = favoriteIcon;
                newState = false;
            } else {
                newView = favoriteIconNoEvents;
                newState = true;
            }
            setFavoriteState(newView, newState);
            showProgressCard(getString(R.string.loading));
            reloadEventsWithFilter();
        }
    };
    /**
     * The header star. In login type 2002 (the test-drive mode the dialog tag names) a notice
     * refuses the feature. Otherwise the star flips and the list reloads with the new showLocked
     * value.
     */
    public final View.OnClickListener favoriteIconClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (AppConfig.loginType == 2002) {
                String msgTestDrive = getString(R.string.msg_this_feature_is);
                String positiveButtonText = getString(R.string.ok);

                // The notice is shown only while the tab is visible and only when no dialog was
                // created before, so repeated taps do not stack dialogs.
                if (getIsVisible() && confirmationDialog == null) {
                    confirmationDialog = new ConfirmationDialogFragment();

                    // Show the dialog
                    confirmationDialog.setDialogArguments(null, msgTestDrive, null, positiveButtonText, new TestDriveNoticeListener(EventsTabFragment.this));
                    confirmationDialog.show(requireActivity().getSupportFragmentManager(), "FeatureNotAvailable for Test drive");
                }
            } else {
                setFavoriteState(favoriteIcon, !favoriteEnabled);
                showProgressCard(getString(R.string.loading));
                reloadEventsWithFilter();
            }

        }
    };
    public final View.OnClickListener filterClickListener = new SingleClickListener(this, 6);
    public final View.OnClickListener acknowledgeClickListener = v -> onAcknowledgeAllClicked();

    /**
     * Refuses playback and download when the session's module flags have SPA enabled with read
     * state 3, and shows an error dialog in that case. A null moduleFlags counts as allowed.
     * confirmDownload and playEventVideo both return early when this gives false.
     */
    public final boolean isPlaybackAllowed() {
        CommonCache dealerSession = CommonCache.getInstance();
        ModuleFlags moduleFlags;
        boolean readOnlyForSpa = (moduleFlags = dealerSession.moduleFlags) != null && moduleFlags.isSpaEnabled() &&
                moduleFlags.getReadState() == 3;
        if (readOnlyForSpa) {
            CameraUtils.logDebug(TAG12, "Dealer logged in SPA mode - video or images playback and download not allowed");
            showErrorDialog(null, attachedContext.getString(R.string.msg_this_feature_is_not));
            return false;
        }
        return true;
    }

    @Override
    public boolean handleError(int subscriptionKey, Exception exception) {
        CameraUtils.logDebug(TAG12, "Enter onError subscriptionKey :: " + subscriptionKey + " exception :: " + exception.getMessage());

        if (getIsVisible()) {
            switch (subscriptionKey) {
                case 57:
                    CameraUtils.logDebug(TAG12, "VIDEO_URL_REQUEST Failed");
                    hideProgress();
                    // -1 is passed as the error code here. onApiFailure passes the exception's own
                    // errorCode for the same key.
                    videoDownloadHandler.showLoadError(-1);
                    break;
                case 58:
                    CameraUtils.logDebug(TAG12, "VIDEO_DOWNLOAD_URL_REQUEST Failed");
                    // Only a VideoUrlError carries the record id, so any other exception type
                    // shows no download error for a row.
                    if (exception instanceof LegacyVideoUrlLoader.VideoUrlError) {
                        long eventRecordId = ((LegacyVideoUrlLoader.VideoUrlError) exception).eventRecordId;
                        CameraUtils.logInfo(TAG12, "eventRecordId" + eventRecordId);
                        videoDownloadHandler.showDownloadError(-1, eventRecordId);
                    }
                    return true;
                case 77:
                    CameraUtils.logDebug(TAG12, "FILE_DOWNLOAD_REQUEST onError");
                    if (exception instanceof DownloadRequestHandler.DownloadErrorResponse) {
                        long downloadId = ((DownloadRequestHandler.DownloadErrorResponse) exception).downloadId;
                        // The failure is fed to the downloader as a DownloadResponse with status
                        // 102 for the same download id. The downloader then handles it through its
                        // usual response path.
                        videoDownloadHandler.onDownloadResponse(new DownloadResponse(102, downloadId));
                    }
                    return true;
                case 1001:
                    super.handleError(subscriptionKey, exception);
                    CameraUtils.logDebug(TAG12, "GET_EVENTS Failed");
                    swipeRefresh.setVisibility(View.VISIBLE);
                    hideProgress();
                    displayNoEventsLayout();
                    return true;
                case 1005:
                    swipeRefresh.setRefreshing(false);
                    CameraUtils.logDebug(TAG12, "GET_LATEST_EVENTS Failed");
                    break;
                case 1065:
                    CameraUtils.logDebug(TAG12, "ACKNOWLEDGE_ALL_AWARENESS_EVENTS failed");
                    hideProgress();
                    showErrorDialog(attachedContext.getString(R.string.error), attachedContext.getString(R.string.msg_ack_failed_to));
                    super.handleError(subscriptionKey, exception);
                    CameraUtils.logDebug(TAG12, "Invalid subscription Id");
                    return true;
                default:
                    CameraUtils.logDebug(TAG12, "Invalid subscription Id");
                    return true;
            }
            super.handleError(subscriptionKey, exception);
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                String securityCode = data.getStringExtra("com.tc.universal.INTENT_KEYPAD_SECURITY_CODE");
                acknowledgeAllEvents(securityCode);
            } else if (requestCode == 4) {
                skipReload = data.getBooleanExtra("dont_load_events", false);
                int imageViewerEventRecordListPosition = data.getIntExtra("IMAGE_VIEWER_EVENT_RECORD_LIST_POSITION", -1);
                boolean imageViewerShouldFireViewedApi = data.getBooleanExtra("IMAGE_VIEWER_SHOULD_FIRE_VIEWED_API", false);
                // The viewed flag is set locally only when the viewer sends a real position and
                // asks for it; -1 is the default when the extra is missing. The position is used
                // as an index into the current list, so it must still match the list the viewer
                // was opened from.
                if (-1 != imageViewerEventRecordListPosition && null != eventsAdapter && imageViewerShouldFireViewedApi) {
                    eventsAdapter.events.get(imageViewerEventRecordListPosition).setIsaViewedEvent(true);
                    eventsAdapter.notifyItemChanged(imageViewerEventRecordListPosition);
                }
            } else if (requestCode == 666 && data.getExtras() != null) {
                // On Android 13 and newer the typed getParcelable overload is used, and older
                // releases use the untyped one.
                EventFilter eventFilter = AppHelper.isAndroid13OrNewer() ? data.getExtras().getParcelable("event_filter_tag", EventFilter.class) : data.getExtras().getParcelable("event_filter_tag");
                // A returned filter is applied only outside test-drive login. If the new filter
                // lacks type 15, the acknowledge-all button is hidden, because setEvents shows
                // that button only for filters containing 15.
                if (eventFilter != null && AppConfig.loginType != 2002) {
                    if (!eventFilter.eventTypes.contains(15L) && acknowledgeAllButton.getVisibility() == View.VISIBLE) {
                        acknowledgeAllButton.setVisibility(View.GONE);
                    }
                    viewModel.selectedFilter = eventFilter;
                    // Re-applying the star copies favoriteEnabled into the new filter's showLocked
                    // before the reload, so the favorite state carries over to the new filter.
                    setFavoriteState(favoriteIcon, favoriteEnabled);
                    showProgressCard(getString(R.string.loading));
                    reloadEventsWithFilter();
                } else if (eventFilter == null && acknowledgeAllButton.getVisibility() == View.VISIBLE) {
                    acknowledgeAllButton.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Removes each of the record's downloads from the system DownloadManager, marks it complete on
     * the record and drops it from the downloader's id map, then clears the row's downloading
     * state. A record with no download map only hides the progress card.
     */
    public void cancelEventDownloads(EventRecord eventRecord) {
        EventVideoDownloader downloader = videoDownloadHandler;
        long eventRecordId = eventRecord.getEventRecordId();
        DownloadManager downloadManager = (DownloadManager) downloader.context.getSystemService("download");
        ((EventsTabFragment) downloader.view).hideProgress();
        HashMap<Long, Boolean> eventDownloadIds = eventRecord.getEventDownloadIds();
        if (eventDownloadIds != null) {
            for (Map.Entry<Long, Boolean> entry : eventDownloadIds.entrySet()) {
                long downloadId = entry.getKey().longValue();
                downloadManager.remove(downloadId);
                eventRecord.updateDownloadComplete(downloadId);
                downloader.downloadIds.remove(Long.valueOf(downloadId));
            }
            ((EventsTabFragment) downloader.view).updateDownloadState(eventRecordId, false, null);
        }
    }

    /**
     * In app mode 2001 the user confirms first through DownloadConfirmListener. In other modes the
     * download path goes straight to playEventVideo.
     */
    public void confirmDownload(EventRecord eventRecord, int position) {
        if (!isPlaybackAllowed()) {
            CameraUtils.logDebug(TAG12, "Not allowed to download video in SPA mode");
            return;
        }
        if (AppConfig.loginType == 2001) {
            ConfirmationDialogFragment dialogFragment = new ConfirmationDialogFragment();

            // Set dialog arguments to display title, message, positive and negative button text
            dialogFragment.setDialogArguments(
                    getString(R.string.download),
                    getString(R.string.msg_are_you_sure_you_want_to_download),
                    getString(R.string.no),
                    getString(R.string.yes_caps),
                    new DownloadConfirmListener(this, eventRecord));
            // The dialog is cancelable, so dismissing it starts nothing.
            dialogFragment.setCancelable(true);
            dialogFragment.show(getActivity().getSupportFragmentManager(), "download_confirmation_dialog");
        } else {
            playEventVideo(eventRecord, position);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view model is created directly through its no-arg constructor
        ViewModel model;
        try {
            // Class.newInstance passes any exception thrown by the constructor on unchecked, and
            // only the two reflective failures are wrapped here. The model does not come from a
            // ViewModelProvider, so a recreated fragment starts with a new model and no selected
            // filter.
            model = (ViewModel) EventsViewModel.class.newInstance();
        } catch (java.lang.InstantiationException e) {
            String message = "Cannot create an instance of " + String.valueOf(EventsViewModel.class);
            throw new RuntimeException(message, e);
        } catch (IllegalAccessException e) {
            String message = "Cannot create an instance of " + String.valueOf(EventsViewModel.class);
            throw new RuntimeException(message, e);
        }
        viewModel = (EventsViewModel) model;
        initPresenter();

        // attachedContext was set in onAttach, which runs before onCreate.
        Context context = attachedContext;
        LongSparseArray locations = SessionManager.getLocations();
        boolean allowActions = locations != null && locations.size() > 1;
        eventsAdapter = new EventsAdapter(context, this, allowActions);

        CameraUtils.logDebug(TAG12, "onCreate: EventsTabFragment");

        EventsBroadcaster broadcaster = EventsBroadcaster.INSTANCE;
        // onDataReceived handles these object types: CLIPREMOVED deletes the matching row, and the
        // two registration types are checked for an unregistration.
        broadcaster.startCollecting("REGISTRATIONSUCCESS", 3, this);
        broadcaster.startCollecting("REGISTRATIONFAILURE", 3, this);
        broadcaster.startCollecting("CLIPREMOVED", 3, this);

        // The presenter exists by now. With no cached tokens or no pending flag, the call does
        // nothing.
        playPendingNotification();
    }

    /**
     * Plays the record a notification asked for, once both the Clip and the Snapshot tokens are
     * cached and pendingNotificationCheck is set. A temporary EventRecord is built from the three
     * pending fields and sent through requestVideoUrl. onTokenReceived and checkIsFromNotification
     * both call back into this method. Because it is synchronized and clears the flag before the
     * request, only one of those calls starts playback.
     */
    public final synchronized void playPendingNotification() {
        CameraUtils.logDebug(TAG12, "playFromNotification called");

        // Ensure the necessary tokens are available
        TmsTokenManager tokenManager = TmsTokenManager.INSTANCE;
        if (tokenManager.getCachedToken("Clip", 0, this) != null
                && tokenManager.getCachedToken("Snapshot", 0, this) != null
                && pendingNotificationCheck) {
            pendingNotificationCheck = false;
            CameraUtils.logDebug(TAG12, "callGetVideoURL called");

            EventRecord temp = new EventRecord();
            temp.setEventRecordId(pendingEventRecordId);
            temp.setEventType(pendingEventType);
            temp.setMediaId(pendingMediaId);
            requestVideoUrl(temp);
        }
    }

    /**
     * Asks for the type filters of the current view: 2 when the selected filter is in session
     * (admin log) mode, otherwise 1, the same numbers requestEvents puts in its EventRequest. The
     * answer arrives in onCompleted under key 1006.
     */
    public final void requestEventFilterTypes() {
        CameraUtils.logDebug(TAG12, "Enter requestEventFilterType");

        EventFilter selectedFilter = viewModel.selectedFilter;
        final EventTypeFilterRequest eventTypeFilterRequest = new EventTypeFilterRequest(selectedFilter != null && selectedFilter.isSessionEvents ? 2 : 1);
        SubscriptionManager.INSTANCE.request(eventTypeFilterRequest, EventsDataManager.getInstance(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CameraUtils.logDebug(TAG12, "onCreateView: EventsTabFragment");
        View rootView = inflater.inflate(R.layout.fragment_events, container, false);
        progressCard = (CardView) rootView.findViewById(R.id.progress_spinner_layout);
        progressText = (TCTextView) rootView.findViewById(R.id.progress_text);
        eventsLayout = rootView.findViewById(R.id.events_layout);
        eventsListLayout = rootView.findViewById(R.id.events_list_layout);
        noEventsLayout = rootView.findViewById(R.id.layout_noevents);
        newEventsBadge = (TCTextView) rootView.findViewById(R.id.new_events_badge);
        favoriteIcon = (ImageView) rootView.findViewById(R.id.header_fav_icon);
        filterButtonIcon = (ImageView) rootView.findViewById(R.id.header_filterbutton_icon);
        acknowledgeAllButton = (Button) rootView.findViewById(R.id.btnAcknowledgeAll);

        acknowledgeAllButton.setOnClickListener(acknowledgeClickListener);
        favoriteIcon.setOnClickListener(favoriteIconClickListener);
        filterButtonIcon.setOnClickListener(filterClickListener);

        // A count left over from earlier incoming events shows both the in-tab badge and the
        // parent's tab badge as soon as the view is built.
        if (SignalRAvailability.INSTANCE.newEventCount > 0) {
            if (newEventsBadge != null) {
                newEventsBadge.setVisibility(View.VISIBLE);
            }
            ((MainFragment) getParentFragment()).showEventsBadge();
        }

        newEventsBadge.setOnClickListener(v -> onNewEventsBadgeClicked());

        eventsRecyclerView = (TCRecyclerView) rootView.findViewById(R.id.events_recycler_view);

        swipeRefresh = (TCSwipeDownRefresh) rootView.findViewById(R.id.events_swipe_refresh);
        // The swipe view registers itself as the platform refresh listener and keeps this fragment
        // in refreshListener; onRefresh is the fragment's handler for a pull.
        swipeRefresh.refreshListener = this;
        swipeRefresh.setOnRefreshListener(swipeRefresh);
        swipeRefresh.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_orange_light, android.R.color.holo_red_light, android.R.color.holo_green_light);

        // Pull to refresh is turned off on the custom device models that AppHelper reports.
        swipeRefresh.setEnabled(!AppHelper.isCustomDeviceModel());

        initRecyclerView(rootView);
        if (viewModel.selectedFilter == null) {
            CameraUtils.logDebug(TAG12, "mSelectedEventFilter is null");
            requestEventFilterTypes();
        } else {
            CameraUtils.logDebug(TAG12, "mSelectedEventFilter is not null");
        }

        if (savedInstanceState != null) {
            // -111 marks "no pending record". onSaveInstanceState writes these keys only for a real record id.
            pendingEventRecordId = savedInstanceState.getLong("event_record_id", -111L);
            eventVideoUrl = (EventVideoURL) savedInstanceState.getParcelable("event_record_url");
            grantPermissionForPlay = savedInstanceState.getBoolean("grant_permission_for_play", false);
            favoriteEnabled = savedInstanceState.getBoolean("header_fav", false);
            int videoMode = savedInstanceState.getInt("video_mode");
            boolean isImageViewer = savedInstanceState.getBoolean("is_image_viewer");
            HashMap map = (HashMap) savedInstanceState.getSerializable("event_map");

            // Restored ids replace the downloader's map only when the bundle has some. A missing
            // or empty map leaves the map of the downloader created in onAttach unchanged.
            if (map != null && !map.isEmpty()) {
                videoDownloadHandler.downloadIds.clear();
                videoDownloadHandler.downloadIds.putAll(map);
            }
            videoDownloadHandler.eventState = videoMode;
            videoDownloadHandler.openImageViewer = isImageViewer;

            boolean isLoading = savedInstanceState.getBoolean("is_loading");
            String progressMessage = savedInstanceState.getString("progress_text", null);
            // The spinner comes back only if it was showing and had a message. onSaveInstanceState
            // writes the text every time and then hides the card.
            if (isLoading && progressMessage != null) {
                showProgressCard(progressMessage);
            }
        }

        CameraUtils.logDebug(TAG12, "setFragmentData");
        // When the adapter already holds a list, as when the view is rebuilt while the fragment
        // instance survives, the list is attached right away.
        if (null != eventsAdapter.events) {
            CameraUtils.logDebug(TAG12, "Events Records is " + " not null");
            if (null != swipeRefresh) {
                swipeRefresh.setVisibility(View.VISIBLE);
            }
            eventsRecyclerView.setAdapter(eventsAdapter);
            addHeaderLayout();
        }
        return rootView;
    }

    /**
     * Instantiate the recycler view
     *
     * @param rootView The view which holds the recycler view
     */
    private void initRecyclerView(View rootView) {
        CameraUtils.logDebug(TAG12, "Enter initRecyclerView");
        eventsRecyclerView = (TCRecyclerView) rootView.findViewById(R.id.events_recycler_view);

        filterIcon = (ImageView) rootView.findViewById(R.id.filter);
        // filterIcon starts out not clickable here. onCompleted for 1006 makes it clickable once
        // the type filters for FiltersActivity exist.
        filterIcon.setClickable(false);
        expandTouchArea2(filterIcon);

        headerElevationView = rootView.findViewById(R.id.header_elevation);
        headerFilterLayout = (RelativeLayout) rootView.findViewById(R.id.headerFilter);
        if (null != filterIcon) {
            filterIcon.setOnClickListener(this);
        }
        // Fixed size tells RecyclerView that changes to its content do not change the size of the
        // view itself.
        eventsRecyclerView.setHasFixedSize(true);

        eventsRecyclerView.addItemDecoration(new TCItemDividerDecorationHorizontal(attachedContext, null));

        TCTextView errorText = (TCTextView) rootView.findViewById(R.id.event_error);
        if (null != errorText) {
            errorText.setOnClickListener(new AnalyticsClickListener(this));
        }

        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        eventsRecyclerView.setLayoutManager(llm);

        // scrollListener keeps this listener so that requestEvents can read its pageSize.
        EventsScrollListener eventsScrollListener = new EventsScrollListener(this, llm, llm);
        scrollListener = eventsScrollListener;
        eventsRecyclerView.addOnScrollListener(eventsScrollListener);
    }

    /**
     * The old header decoration is removed before the list is cleared, and requestEvents(1001, or
     * 1026 for the admin log, true) then starts again from the newest events. addHeaderLayout
     * creates a new decoration each time, so skipping the removal would leave two attached.
     */
    public final void reloadEventsWithFilter() {
        CameraUtils.logDebug(TAG12, "Enter requestEventsWithFilter");
        removeHeaderLayout();
        eventsRecyclerView.stopScroll();

        // Clearing the list and resetting endOfEventsAdded makes requestEvents send no anchor id,
        // so the first page holds the newest events.
        if (eventsAdapter != null && null != eventsAdapter.events) {
            eventsAdapter.events.clear();
            eventsAdapter.notifyDataSetChanged();
        }
        if (eventsAdapter != null) {
            eventsAdapter.endOfEventsAdded = false;
        }

        CameraUtils.logDebug(TAG12, "mEventsAdapter::" + eventsAdapter);
        EventFilter filter = viewModel.selectedFilter;
        requestEvents(filter != null && filter.isSessionEvents ? 1026 : 1001, true);
    }

    /**
     * Detaches the decoration from the recycler view but leaves its observer registered and the
     * field set. addHeaderLayout unregisters that observer before it builds the next decoration.
     */
    private void removeHeaderLayout() {
        CameraUtils.logDebug(TAG12, "Enter removeHeaderLayout");
        if (headerDecoration != null && eventsRecyclerView != null) {
            eventsRecyclerView.removeItemDecoration(headerDecoration);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventsViewModel model = viewModel;
        model.onCleared();
        model.eventsView = null;
        model.eventsListener = null;
        viewModel = null;
        CameraUtils.logDebug(TAG12, "onDestroy: EventsTabFragment");
    }

    /**
     * Builds one EventRequest from the selected filter and the current list, then sends it through
     * the view model. subscriptionKey chooses the response path: 1001 for a fresh load, 1026 for
     * the admin log and 1005 for pull to refresh. requestOlderEvents matters only when the list
     * has rows: true pages down from the last row, false asks for events above the first row.
     */
    public final void requestEvents(int subscriptionKey, boolean requestOlderEvents) {
        CameraUtils.logDebug(TAG12, "requestMoreEvents isScrollDown: " + requestOlderEvents);
        CameraUtils.logDebug(TAG12, "API Key :: " + subscriptionKey);

        // A missing filter is replaced by the model's default before anything reads it.
        if (viewModel.selectedFilter == null) {
            viewModel.createDefaultFilter();
        }
        // When no types are chosen and the parent's permissionPending flag is set, type 15 is
        // added. The request then asks for that type, and setEvents can show the acknowledge-all
        // button, which depends on 15.
        if (viewModel.selectedFilter.eventTypes.size() == 0) {
            Fragment parent = getParentFragment();
            if (parent != null && parent instanceof MainFragment && ((MainFragment) parent).permissionPending) {
                viewModel.selectedFilter.eventTypes.add(Long.valueOf(15L));
            }
        }

        EventFilter filter = viewModel.selectedFilter;
        Context context = requireContext();
        EventRequest eventRequestBuilder;
        // 2 asks for session events and 1 for live events, the same values requestEventFilterTypes
        // sends.
        if (filter != null && filter.isSessionEvents) {
            CameraUtils.logDebug("a", "Querying session events");
            eventRequestBuilder = new EventRequest(subscriptionKey, 0L, 0L, 2);
        } else {
            CameraUtils.logDebug("a", "Querying live events");
            eventRequestBuilder = new EventRequest(subscriptionKey, 0L, 0L, 1);
        }

        if (filter == null) {
            eventRequestBuilder.setSelectedFilters(DefaultFilters.getDefaultFilterIds());
        } else {
            CameraUtils.logDebug("a", "Enter updateEventRequestDateTime");
            String startDateTime = "";
            String endDateTime;
            // When all four fields are empty, both bounds are sent as empty strings. Otherwise a
            // missing date becomes today and a missing time becomes the default start or end time
            // in the device's 12- or 24-hour format. For example, if only an end date is set, the
            // start is today plus the default start time and the end is that date plus the default
            // end time.
            if (filter.startDate.isEmpty() && filter.endDate.isEmpty() && filter.startTime.isEmpty() && filter.endTime.isEmpty()) {
                endDateTime = "";
            } else {
                String startDate = filter.startDate.isEmpty() ? DateUtils2.getCurrentDate() : filter.startDate;
                String endDate = filter.endDate.isEmpty() ? DateUtils2.getCurrentDate() : filter.endDate;
                String startTime;
                if (filter.startTime.isEmpty()) {
                    startTime = context.getResources().getString(DateUtils2.is24HourClock()
                            ? R.string.default_start_time_24_hour_format
                            : R.string.default_start_time_12_hour_format);
                } else {
                    startTime = filter.startTime;
                }
                String endTime;
                if (filter.endTime.isEmpty()) {
                    endTime = context.getResources().getString(DateUtils2.is24HourClock()
                            ? R.string.default_end_time_24_hour_format
                            : R.string.default_end_time_12_hour_format);
                } else {
                    endTime = filter.endTime;
                }
                startDateTime = startDate + " " + startTime;
                endDateTime = endDate + " " + endTime;
            }
            eventRequestBuilder.setStartDateTime(startDateTime);
            eventRequestBuilder.setEndDateTime(endDateTime);

            ArrayList<Integer> selectedFilters;
            ArrayList<Long> eventTypes = filter.eventTypes;
            // Each chosen type is sent as an int. Type 1 also adds 13, and the doorbell entry
            // 10000 is replaced by 111, 113 and 112, so types [1, 10000] become [1, 13, 111, 113,
            // 112]. The device id is set only in this branch, so it applies only when types are
            // chosen.
            if (eventTypes != null && eventTypes.size() != 0) {
                selectedFilters = new ArrayList<>();
                for (Long eventType : eventTypes) {
                    if (eventType == null || eventType.longValue() != 10000L) {
                        selectedFilters.add(Integer.valueOf((int) eventType.longValue()));
                        if (eventType.longValue() == 1L) {
                            selectedFilters.add(Integer.valueOf(13));
                        }
                    } else {
                        // Doorbell filter expands to its event codes
                        selectedFilters.add(Integer.valueOf(111));
                        selectedFilters.add(Integer.valueOf(113));
                        selectedFilters.add(Integer.valueOf(112));
                    }
                }
                Number deviceId = filter.deviceId;
                if (deviceId != null) {
                    eventRequestBuilder.setDeviceId(deviceId.longValue());
                }
            } else if (filter.isSessionEvents) {
                selectedFilters = new ArrayList<>();
                selectedFilters.add(Integer.valueOf(0));
            } else {
                selectedFilters = DefaultFilters.getDefaultFilterIds();
            }
            eventRequestBuilder.setSelectedFilters(selectedFilters);
            eventRequestBuilder.setShowLocked(filter.showLocked);
            if (filter.partitionIds != null) {
                eventRequestBuilder.setPartitionIds(filter.partitionIds);
            }
        }

        // A page size of -1 counts as 10, which gives 100 records. Otherwise ten times the page
        // size is capped at 100, and 0 also becomes 100. For example, page size 5 gives 50, and
        // page size 20 gives 200, which is capped to 100.
        int maxRecords = 10 * (scrollListener.pageSize == -1 ? 10 : scrollListener.pageSize);
        if (maxRecords == 0) {
            maxRecords = 100;
        } else if (maxRecords > 100) {
            maxRecords = 100;
        }
        eventRequestBuilder.setMaxRecords(maxRecords);

        // With no rows there is nothing to anchor to, so the newest events come first (sort 2) and
        // no last id is set.
        if (eventsAdapter == null || null == eventsAdapter.events || 0 == eventsAdapter.events.size()) {
            CameraUtils.logDebug(TAG12, "requestMoreEvents" + eventsAdapter);

            eventRequestBuilder.setSortOrder(2);
        } else {
            EventRecord record;

            // Older pages anchor on the last row with sort 2. Newer events anchor on the first row
            // with sort 1, which is the path pull to refresh takes.
            if (requestOlderEvents) {
                record = eventsAdapter.events.get(eventsAdapter.events.size() - 1);
                eventRequestBuilder.setSortOrder(2);
            } else {
                record = eventsAdapter.events.get(0);
                eventRequestBuilder.setSortOrder(1);
            }
            eventRequestBuilder.setLastEventIdReceived(record.getEventRecordId());
        }

        viewModel.requestEvents(eventRequestBuilder, true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        CameraUtils.logDebug(TAG12, "onDestroyView: EventsTabFragment");
        EventDataManager.pagedEventsLiveData.removeObservers(this);
    }

    @Override
    public void onApiFailure(int subscriptionKey, ApiException exception) {
        CameraUtils.logDebug(TAG12, "Enter onCompletedWithError");
        if (getIsVisible()) {
            hideProgress();
            switch (subscriptionKey) {
                case 1001:
                    CameraUtils.logDebug(TAG12, "GET_EVENTS Failed");
                    swipeRefresh.setVisibility(View.VISIBLE);
                    hideProgress();
                    displayNoEventsLayout();
                    break;
                case 1005:
                    swipeRefresh.setRefreshing(false);
                    CameraUtils.logDebug(TAG12, "GET_LATEST_EVENTS Failed");
                    break;
                case 77:
                    CameraUtils.logDebug(TAG12, "FILE_DOWNLOAD_REQUEST failed");
                    if (exception instanceof DownloadRequestHandler.DownloadErrorResponse) {
                        long downloadId = ((DownloadRequestHandler.DownloadErrorResponse) exception).downloadId;
                        videoDownloadHandler.onDownloadResponse(new DownloadResponse(102, downloadId));
                    }
                    break;
                case 58:
                    CameraUtils.logError(TAG12, "VIDEO_DOWNLOAD_URL_REQUEST Failed");
                    if (exception instanceof LegacyVideoUrlLoader.VideoUrlError) {
                        long eventRecordId = ((LegacyVideoUrlLoader.VideoUrlError) exception).eventRecordId;
                        CameraUtils.logError(TAG12, "eventRecordId" + eventRecordId);
                        videoDownloadHandler.showDownloadError(exception.errorCode, eventRecordId);
                    }
                    break;
                case 57:
                    CameraUtils.logDebug(TAG12, "VIDEO_URL_REQUEST Failed");
                    videoDownloadHandler.showLoadError(exception.errorCode);
                    break;
                case 1065:
                    CameraUtils.logDebug(TAG12, "ACKNOWLEDGE_ALL_AWARENESS_EVENTS failed");
                    showErrorDialog(attachedContext.getString(R.string.error), attachedContext.getString(R.string.msg_ack_failed_to));
                    break;
                case 1006:
                    Analytics.trackFailure(Analytics.INSTANCE, "ACTIVITY_FILTERS", String.valueOf(SessionManager.getLocationId()), "FAILED_NETWORK_ERROR", "", "", 1, 0);
                    return;
                default:
                    CameraUtils.logDebug(TAG12, "Invalid subscription Id");
                    break;
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        CameraUtils.logDebug(TAG12, "mVideoDownloadHandler unregisterd");
        EventVideoDownloader downloader = videoDownloadHandler;
        EventVideoDownloader.DownloadCompleteReceiver receiver = downloader.downloadReceiver;
        if (receiver != null) {
            downloader.context.unregisterReceiver(receiver);
        }
        downloader.downloadReceiver = null;
        videoDownloadHandler = null;
    }

    /**
     * Shows the spinner card with the message and hides the star and the filter button while it
     * shows; hideProgress reverses both. The call does nothing before onCreateView has set
     * progressText.
     */
    public final void showProgressCard(String progressMessage) {
        CameraUtils.logDebug(TAG12, "Enter showProgressCard");
        if (null != progressText) {
            progressText.setValidText(progressMessage);
            if (null != progressCard) {
                progressCard.setVisibility(View.VISIBLE);
            }
            setVisibilityForMode(filterIcon);
            setViewsVisibility(View.INVISIBLE, favoriteIcon, filterButtonIcon);
        }
    }

    /**
     * Finds the row for eventRecordId, sets its progress and download flags and refreshes the
     * list; only the first matching row changes. A download that finished with a file path is
     * first given to the media scanner so that it shows in the gallery. Nothing happens while the
     * tab is not visible.
     */
    public void updateDownloadState(long eventRecordId, boolean isDownloading, String filePath) {
        if (getIsVisible()) {
            EventsAdapter adapter = eventsAdapter;
            if (filePath != null && adapter.context != null) {
                CameraUtils.logDebug("f", "Scanning downloaded media to show on gallery");
                MediaScannerHelper.INSTANCE.scanFile(filePath, adapter.context);
            }
            ArrayList<EventRecord> events = adapter.events;
            if (events != null) {
                int size = events.size();
                for (int i = 0; i < size; i++) {
                    if (adapter.events.get(i).getEventRecordId() == eventRecordId) {
                        EventRecord record = adapter.events.get(i);
                        record.setProgressStatus(isDownloading);
                        record.setEventDownload(isDownloading);
                        adapter.notifyDataSetChanged();
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (filterPopup != null) {
            filterPopup.dismiss();
        }
    }

    @Override
    public void onEventReceived() {
        CameraUtils.logDebug(TAG12, "onEventReceived");
        if (newEventsBadge != null) {
            newEventsBadge.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        CameraUtils.logDebug(TAG12, "onResume");
        Fragment parent = getParentFragment();
        if (parent != null && parent instanceof MainFragment) {
            MainFragment mainFragment = (MainFragment) parent;
            CameraUtils.logDebug(TAG12, "mainFragment.getSelectedTab(): " + mainFragment.previousViewPagerPosition);
            if (!skipReload) {
                lastRefreshTime = System.currentTimeMillis();
                clearNewEventsBadge();
            } else {
                skipReload = false;
            }
        }

        if (null != headerFilterLayout) {
            headerFilterLayout.bringToFront();
        }
        setFavoriteState(favoriteIcon, favoriteEnabled);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        CameraUtils.logDebug(TAG12, "onSaveInstanceState");

        outState.putSerializable("event_map", videoDownloadHandler.downloadIds);
        outState.putInt("video_mode", videoDownloadHandler.eventState);
        outState.putBoolean("is_image_viewer", videoDownloadHandler.openImageViewer);
        outState.putBoolean("grant_permission_for_play", grantPermissionForPlay);
        outState.putBoolean("is_loading", progressCard.getVisibility() == View.VISIBLE);
        outState.putString("progress_text", progressText.getText().toString());
        if (pendingEventRecordId != -111L && pendingEventRecordId != 0L) {
            outState.putLong("event_record_id", pendingEventRecordId);
            outState.putParcelable("event_record_url", eventVideoUrl);
            outState.putBoolean("header_fav", favoriteEnabled);
        }
        hideProgress();
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        CameraUtils.logDebug(TAG12, "Inside PermisisonResult " + requestCode);
        if (requestCode == 111) {
            if (!PermissionUtils.allGranted(grantResults)) {
                boolean showRationale = PermissionUtils.shouldShowRationale(getActivity(), permissions);
                hideProgress();
                Context context = attachedContext;
                UIUtils.showToast(context, context.getString(R.string.msg_you_cant_download), 0);
                if (!showRationale) {
                    ConfirmationDialogFragment dialogFragment = new ConfirmationDialogFragment();
                    dialogFragment.setDialogArguments(
                            getResources().getString(R.string.storage_permission),
                            getResources().getString(R.string.msg_to_download_a),
                            getString(R.string.no),
                            getString(R.string.go_to_settings),
                            new StorageSettingsListener(this)
                    );
                    dialogFragment.setCancelable(false);
                    dialogFragment.show(getActivity().getSupportFragmentManager(), "go_to_settings_dialog");
                }
            } else {
                AppHelper.deleteMediaByName("/PlayerImages/", attachedContext);
                videoDownloadHandler.registerReceiver();
                EventVideoDownloader downloader = videoDownloadHandler;
                downloader.eventUrl = eventVideoUrl;
                if (grantPermissionForPlay) {
                    downloader.playEvent();
                } else {
                    loadRecordVideo(pendingRecord);
                }
            }
        }
    }

    @Override
    public void onResumeFromBackground() {
        super.onResumeFromBackground();
        CameraUtils.logDebug(TAG12, "onResumeFromBackground: EventsTabFragment");
        CameraUtils.logInfo(TAG12, "getActivity():" + getActivity());
        if (getActivity() != null) {
            ((DashboardActivity) getActivity()).setAppBarExpanded(true, true);
            Fragment parent = getParentFragment();
            if (parent != null && parent instanceof MainFragment) {
                MainFragment mainFragment = (MainFragment) parent;
                CameraUtils.logDebug(TAG12, "mainFragment.getSelectedTab(): " + mainFragment.previousViewPagerPosition);
                if (mainFragment.previousViewPagerPosition == DeviceType.EVENTS && !skipReload) {
                    lastRefreshTime = System.currentTimeMillis();
                    clearNewEventsBadge();
                }
            }
        }

        if (null != videoDownloadHandler) {
            videoDownloadHandler.downloadIds.clear();
        }
    }

    @Override
    public void onStopOnExit() {
        super.onStopOnExit();
        AnalyticsTagger.tagLocalyticsEvent(getContext(), "Events - Module View", "Duration", AppHelper.getSecondsSince(lastRefreshTime));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        CameraUtils.logDebug(TAG12, "onViewCreated:isHidden: " + isHidden());
        Fragment parent = getParentFragment();
        if (parent != null && parent instanceof MainFragment) {
            ((MainFragment) parent).tabReselectListeners.add(this);
        }

        if (null != eventsAdapter) {
            setVisibilityForMode(filterIcon);
            setViewsVisibility(View.VISIBLE, favoriteIcon, filterButtonIcon);
        }
        EventsTabPresenter tabPresenter = this.presenter;
        tabPresenter.view = this;
        setupEventsRecords();

        EventsViewModel model = viewModel;
        EventsViewModel.EventsView viewImpl = new EventsViewImpl(this) {

            @Override
            public ArrayList<EventRecord> getEvents() {
                return eventsAdapter.events;
            }

            @Override
            public void onEventRemoved(int position) {
                eventsAdapter.notifyItemRangeRemoved(position, 1);
            }

            // Replaces the adapter's list with the model's list, reattaches the swipe helper and
            // the adapter, and rebuilds the sticky headers over the new list. The acknowledge-all
            // button appears only for users who are not standard users, whose parent has
            // permissionPending set, and whose filter includes type 15.
            @Override
            public void setEvents(ArrayList<EventRecord> list) {
                eventsAdapter.events = list;
                eventsRecyclerView.attachItemTouchHelper(eventsAdapter, eventsRecyclerView);

                eventsRecyclerView.setAdapter(eventsAdapter);
                if (!AppHelper.isStandardUser()) {
                    Fragment parentFragment = getParentFragment();
                    if (parentFragment != null && parentFragment instanceof MainFragment && ((MainFragment) parentFragment).permissionPending) {
                        EventFilter selectedFilter = viewModel.selectedFilter;
                        if (selectedFilter != null && selectedFilter.eventTypes.size() != 0 && viewModel.selectedFilter.eventTypes.contains(15L)) {
                            acknowledgeAllButton.setVisibility(View.VISIBLE);
                        }
                    }
                }

                addHeaderLayout();
            }

            @Override
            public void checkIsFromNotification() {
                CameraUtils.logDebug(TAG12, "checkIsFromNotification notification value == " + pendingNotificationCheck);
                playPendingNotification();
            }

            @Override
            public void hideProgress() {
                EventsTabFragment.this.hideProgress();
            }
        };

        EventsTabPresenter presenterRef = presenter;
        model.eventsView = viewImpl;
        model.eventsListener = presenterRef;
    }

    @Override
    public void onReselected() {
        if (getIsVisible()) {
            CameraUtils.logDebug(TAG12, "onTabFragmentReselected");
            showProgressCard(getString(R.string.loading));
            clearNewEventsBadge();
            reloadEventsWithFilter();
            if (null != headerElevationView) {
                headerElevationView.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Sends one acknowledge-all request anchored on the first row's record id, together with the
     * location, the device id and the keypad code (empty when no code is needed). The first row is
     * read without a size check, so the list needs at least one row. The result returns under key
     * 1065.
     */
    public final void acknowledgeAllEvents(String securityCode) {
        showProgressCard(getString(R.string.updating));
        String locationId = String.valueOf(SessionManager.getLocationId());
        String userId = String.valueOf(SessionManager.getDeviceId());
        EventRecord record = eventsAdapter.events.get(0);
        AcknowledgeAllEventsRequest request = new AcknowledgeAllEventsRequest(locationId, userId, record.getEventRecordId(), securityCode);
        SubscriptionManager.INSTANCE.request(request, EventsDataManager.getInstance(), this);
    }

    /**
     * Replaces the sticky header decoration. The old observer is unregistered and the old
     * decoration removed, then a new HeaderAdapter is built over the adapter's current list and
     * its observer registered so headers follow data changes. The HeaderAdapter keeps the list
     * object it was given, so it must be rebuilt whenever the adapter's list is replaced, which is
     * why setEvents calls this.
     */
    public final void addHeaderLayout() {
        CameraUtils.logDebug(TAG12, "Enter addHeaderLayout");
        EventsAdapter adapter = eventsAdapter;
        if (headerDecoration != null) {
            adapter.unregisterAdapterDataObserver(headerDecoration.observer);
            if (eventsRecyclerView != null) {
                eventsRecyclerView.removeItemDecoration(headerDecoration);
            }
        }
        HeaderAdapter headerAdapter = new HeaderAdapter(adapter.events);
        StickyHeaderCache headerCache = new StickyHeaderCache(eventsRecyclerView, headerAdapter, true);
        StickyHeaderDecoration decoration = new StickyHeaderDecoration(headerCache, false, 1);
        adapter.registerAdapterDataObserver(decoration.observer);

        headerDecoration = decoration;
        eventsRecyclerView.addItemDecoration(decoration);
    }

    @Override
    public void onTabDeselected() {
        CameraUtils.logDebug(TAG12, "onTabDeselected: EventsTabFragment ");
        AnalyticsTagger.tagLocalyticsEvent(getContext(), "Events - Module View", "Duration", AppHelper.getSecondsSince(lastRefreshTime));
        Fragment parent = getParentFragment();
        if (parent != null && parent instanceof MainFragment) {
            ((MainFragment) parent).permissionPending = false;
        }
    }

    /**
     * Hides the view for standard users and shows it for everyone else; a null view is ignored. It
     * is used for the two filter icons.
     */
    public final void setVisibilityForMode(View viewForStandardOrEliteMode) {
        if (AppHelper.isStandardUser()) {
            if (viewForStandardOrEliteMode != null) {
                viewForStandardOrEliteMode.setVisibility(View.GONE);
            }
        } else {
            if (viewForStandardOrEliteMode != null) {
                viewForStandardOrEliteMode.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Handles SignalR registration, clip removal and event status updates
     *
     * @param baseResponseModel Base response from backend
     */
    @Override
    public void onDataReceived(BaseResponseModel baseResponseModel) {
        CameraUtils.logDebug(TAG12, "on data recived call back");
        if (getIsVisible()) {
            String objectType = baseResponseModel.getObjectType();
            String message;
            switch (objectType) {
                case "CLIPREMOVED": {
                    SignalREventResponse clipRemovedResponse = (SignalREventResponse) baseResponseModel;
                    CameraUtils.logDebug(TAG12, "Clip removed SignalR recieved: " + clipRemovedResponse);
                    Payload payload = clipRemovedResponse.payload;
                    if (payload != null) {
                        String mediaId = payload.mediaId;
                        if (mediaId != null) {
                            EventsViewModel model = viewModel;
                            CameraUtils.logDebug(model.tag, "deleteEvent for media id " + mediaId);
                            EventsViewModel.EventsView eventsView = model.eventsView;
                            ArrayList<EventRecord> events;
                            // A missing view or list is replaced by an empty list, so the loop
                            // below does nothing.
                            if (eventsView == null || (events = eventsView.getEvents()) == null) {
                                events = new ArrayList<>();
                            }
                            int size = events.size();
                            // Only the first row whose media id matches, ignoring case, is
                            // removed. The loop returns straight after the removal, so the
                            // shortened list is not indexed again.
                            for (int i = 0; i < size; i++) {
                                if (events.get(i).getMediaId() != null
                                        && mediaId.equalsIgnoreCase(events.get(i).getMediaId())) {
                                    CameraUtils.logDebug(model.tag, "deleting event at position " + i);
                                    events.remove(i);
                                    EventsViewModel.EventsView currentView = model.eventsView;
                                    if (currentView != null) {
                                        currentView.onEventRemoved(i);
                                    }
                                    return;
                                }
                            }
                            return;
                        }
                    }
                    message = "Clip removed SignalR recieved with payload or media id null!";
                    break;
                }
                case "REGISTRATIONSUCCESS":
                case "REGISTRATIONFAILURE": {
                    SignalREventResponse signalREventResponse = (SignalREventResponse) baseResponseModel;
                    CameraUtils.logDebug(TAG12, "SignalR recieved: " + signalREventResponse);
                    // A registration message posts TaskRunnable 10 to the UI thread only when its
                    // type id is the unregistration value; any other message is just logged.
                    if ("UNREGISTRATIONSUCCESS".equalsIgnoreCase(signalREventResponse.typeId) && getActivity() != null) {
                        getActivity().runOnUiThread(new TaskRunnable(this, 10));
                    }
                    return;
                }
                case "EventStatus": {
                    // An EventStatus message is only logged, using the first record of the
                    // response.
                    ArrayList<EventRecord> eventRecordArray = ((EventsResponse) baseResponseModel).getEventRecords();
                    CameraUtils.logDebug(TAG12, "records size" + eventRecordArray.size());
                    EventRecord record2 = eventRecordArray.get(0);
                    CameraUtils.logDebug(TAG12, "record2.getEvent()" + record2.getEvent());
                    message = "record2.getOriginator()" + record2.getOriginator();
                    break;
                }
                default:
                    return;
            }
            CameraUtils.logDebug(TAG12, message);
        }
    }

    /**
     * Acts only when the parent's selected page is the events tab. It hides the in-tab badge,
     * resets the shared new-event count to 0 and hides the count view in that tab's custom view.
     * When another tab is selected, the count stays in place.
     */
    public final void clearNewEventsBadge() {
        Fragment parent = getParentFragment();
        if (parent != null && parent instanceof MainFragment) {
            MainFragment mainFragment = (MainFragment) parent;
            if (mainFragment.previousViewPagerPosition == DeviceType.EVENTS) {
                if (newEventsBadge != null) {
                    newEventsBadge.setVisibility(View.GONE);
                }
                SignalRAvailability.INSTANCE.newEventCount = 0;

                TabLayout.Tab tab = mainFragment.tabLayout.getTabAt(DeviceType.EVENTS);
                if (mainFragment.viewPagerAdapter != null && tab != null) {
                    View customView = tab.getCustomView();
                    if (customView != null) {
                        TCTextView countBadge = (TCTextView) customView.findViewById(R.id.tab_count);
                        if (countBadge != null) {
                            countBadge.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true only when a popup existed and was dismissed, so onBackPressed consumes the back
     * press only in that case.
     */
    public final boolean dismissFilterPopup() {
        CameraUtils.logDebug(TAG12, "Enter dismissPopupWindow");
        if (filterPopup != null) {
            CameraUtils.logDebug(TAG12, "dismiss dialog");
            filterPopup.dismiss();
            filterPopup = null;
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        if (R.id.header_filterbutton_icon_no_events != v.getId()) {
            if (R.id.filter != v.getId() && R.id.filter_no_events != v.getId()) {
                return;
            }
            if (!AppHelper.isStandardUser()) {
                // A popup that is still open is dismissed before a new one takes its place in the
                // field.
                dismissFilterPopup();

                Context context = attachedContext;
                filterPopup = new PopupMenu(context, filterIcon);
                // Inflate the menu from xml
                filterPopup.inflate(R.menu.event_filter_menu);
                MenuItem menuItem = filterPopup.getMenu().findItem(R.id.filter_admin_logs_view);
                EventFilter selectedFilter = viewModel.selectedFilter;
                // The item's title names the view it switches to: back to activity while the admin
                // log is shown, otherwise the admin log.
                menuItem.setTitle(selectedFilter != null && selectedFilter.isSessionEvents ? R.string.return_to_activity : R.string.admin_log);

                PopupMenu popupMenu = filterPopup;
                popupMenu.setOnMenuItemClickListener(this::onFilterMenuItemClick);

                popupMenu.show();

                // Show the popup again shifted left by its own width
                try {
                    // The popup is shown again through reflection so it can be pushed left by its
                    // own width. The field name "mPopup" (in PopupMenu and in its helper) and the methods getWidth,
                    // setHorizontalOffset and show must match the library's private members. If
                    // any lookup fails, the catch only logs it and the offset is not applied. For
                    // example, a width of 300 becomes a horizontal offset of -300.
                    Field helperField = PopupMenu.class.getDeclaredField("mPopup");
                    helperField.setAccessible(true);
                    Object helper = helperField.get(filterPopup);

                    Field popupField = helper.getClass().getDeclaredField("mPopup");
                    popupField.setAccessible(true);
                    Object popup = popupField.get(helper);

                    Class<?> popupClass = popup.getClass();
                    int width = (Integer) popupClass.getDeclaredMethod("getWidth").invoke(popup);
                    popupClass.getDeclaredMethod("setHorizontalOffset", int.class).invoke(popup, -width);
                    popupClass.getDeclaredMethod("show").invoke(popup);
                    return;
                } catch (Exception e) {
                    CameraUtils.logErrorWithThrowable(TAG12, "Unable to force offset", e);
                    return;
                }
            }
        }
        openFiltersActivity();
    }

    @Override
    public void onRefresh() {
        CameraUtils.logDebug(TAG12, "Enter pull to refresh");
        viewModel.topMostEventRecordId = 0L;
        requestEvents(1005, false);

        clearNewEventsBadge();
        if (null != headerElevationView) {
            headerElevationView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Passes the type filter list from the last 1006 response, which is still null if none has
     * arrived, together with the current filter.
     */
    public final void openFiltersActivity() {
        Intent intent = new Intent(attachedContext, FiltersActivity.class);
        intent.putParcelableArrayListExtra("event_filter_list", eventTypeFilters);
        intent.putExtra("event_filter_tag", viewModel.selectedFilter);
        // 666 is the request code onActivityResult reads the chosen filter back under.
        startActivityForResult(intent, 666);
    }

    /**
     * Shows the "No events" layout; the description depends on whether a filter is applied
     */
    public final void displayNoEventsLayout() {
        CameraUtils.logDebug(TAG12, "Enter displayNoEventsLayout");

        // Get the header layout
        View noEventsHeaderLayout = noEventsLayout.findViewById(R.id.headerFilter_no_events);

        View eventTextLayout = noEventsLayout.findViewById(R.id.event_error);

        TCTextView mNoEventsDescription = (TCTextView) noEventsLayout.findViewById(R.id.noevents_description);
        // The no-events star is looked up again on each call and drawn from favoriteEnabled, so it
        // matches the header star.
        if (favoriteEnabled) {
            favoriteIconNoEvents = (ImageView) noEventsHeaderLayout.findViewById(R.id.header_fav_icon_no_events);
            favoriteIconNoEvents.setImageDrawable(ContextCompat.getDrawable(attachedContext, R.drawable.stargold));
        } else {
            favoriteIconNoEvents = (ImageView) noEventsHeaderLayout.findViewById(R.id.header_fav_icon_no_events);
            favoriteIconNoEvents.setImageDrawable(ContextCompat.getDrawable(attachedContext, R.drawable.starblank));
        }
        setViewsVisibility(View.VISIBLE, noEventsHeaderLayout, favoriteIconNoEvents);

        View headerFilterIconView = noEventsHeaderLayout.findViewById(R.id.header_filterbutton_icon_no_events);
        headerFilterIconView.setOnClickListener(this);
        headerFilterIconView.setVisibility(View.VISIBLE);

        View headerFilterIconViewNoEvents = noEventsHeaderLayout.findViewById(R.id.filter_no_events);
        expandTouchArea2(headerFilterIconViewNoEvents);

        setVisibilityForMode(headerFilterIconViewNoEvents);
        if (headerFilterIconViewNoEvents != null) {
            headerFilterIconViewNoEvents.setOnClickListener(this);
        }
        if (favoriteIconNoEvents != null) {
            favoriteIconNoEvents.setOnClickListener(favoriteClickListener);
        }
        final String description;

        EventFilter registeredEventFilter = viewModel.selectedFilter;
        // Any chosen type, any date or time part, or the locked-only flag counts as an applied
        // filter. With a filter, the description points to the search filter and the error text is
        // hidden. Without one, the plain no-events message shows together with the error text.
        boolean isFilterApplied = null != registeredEventFilter
                && ((registeredEventFilter.eventTypes != null && registeredEventFilter.eventTypes.size() > 0)
                || !registeredEventFilter.startDate.isEmpty() || !registeredEventFilter.endDate.isEmpty()
                || !registeredEventFilter.startTime.isEmpty() || !registeredEventFilter.endTime.isEmpty()
                || registeredEventFilter.showLocked);
        if (isFilterApplied) {
            if (eventTextLayout != null) {
                eventTextLayout.setVisibility(View.GONE);
            }
            description = getResources().getString(R.string.msg_the_search_filter);
        } else {
            if (eventTextLayout != null) {
                eventTextLayout.setVisibility(View.VISIBLE);
            }
            description = getResources().getString(R.string.msg_there_are_currently_no);
        }

        mNoEventsDescription.setValidText(description);
        if (null != noEventsLayout) {
            noEventsLayout.setVisibility(View.VISIBLE);
        }
        // set layout background to white
        eventsLayout.setBackgroundColor(ContextCompat.getColor(attachedContext, R.color.white));

        if (null != eventsListLayout) {
            eventsListLayout.setVisibility(View.GONE);
        }
        if (null != headerElevationView) {
            headerElevationView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Starts the download route for a record, showing progress on its row first. Records that
     * neither come from Tms nor have a type SessionManager counts as Tms request a download URL
     * under key 58. The others build the URL locally with fetchVideoUrl and pass it to
     * onDownloadUrlFetched. Mode 1 marks a snapshot event and 0 a clip.
     */
    public final void loadRecordVideo(EventRecord eventRecord) {
        if (eventRecord != null) {
            eventRecord.setProgressStatus(true);
            eventsAdapter.notifyDataSetChanged();
            if (!"Tms".equalsIgnoreCase(eventRecord.getOriginator()) && !SessionManager.isTmsEventType(eventRecord.getEventType())) {
                SubscriptionManager.INSTANCE.request(new VideoUrlRequest(eventRecord, 58), EventsDataManager.getInstance(), this);
            } else {
                fetchVideoUrl(eventRecord, isSnapshotEvent(eventRecord.getEventType()) ? 1 : 0, url -> onDownloadUrlFetched(url));
            }
        }
    }

    /**
     * Starts the play route. Non-Tms records request a play URL under key 57, which onCompleted
     * answers. Tms records need a media id, and their URL is built by fetchVideoUrl and then
     * passed to onPlayUrlFetched. A Tms record with no media id gets an error dialog at once. The
     * analytics tag is sent in all three cases.
     */
    public final void requestVideoUrl(EventRecord eventRecord) {
        Context context = getContext();
        CameraUtils.logDebug("a", "tagLocalyticsViewRecordedVideo");
        AnalyticsTagger.tagEvent(context, "View recorded video");

        if (!"Tms".equalsIgnoreCase(eventRecord.getOriginator()) && !SessionManager.isTmsEventType(eventRecord.getEventType())) {
            showProgressCard(getString(R.string.loading));
            SubscriptionManager.INSTANCE.request(new VideoUrlRequest(eventRecord), EventsDataManager.getInstance(), this);
        } else if (eventRecord.getMediaId() != null && !eventRecord.getMediaId().isEmpty()) {
            showProgressCard(getString(R.string.loading));
            fetchVideoUrl(eventRecord, isSnapshotEvent(eventRecord.getEventType()) ? 1 : 0, url -> onPlayUrlFetched(eventRecord, url));
        } else {
            showErrorDialog(attachedContext.getString(R.string.error), attachedContext.getString(R.string.msg_not_able_to));
        }
    }

    @Override
    public void onCompleted(BaseResponseModel model) {
        CameraUtils.logDebug(TAG12, "Enter onCompleted");
        if (getIsVisible()) {
            if (null != headerFilterLayout) {
                headerFilterLayout.bringToFront();
            }
            int apiKey = model.getApiKey();
            if (apiKey == 11) {
                CameraUtils.logDebug(TAG12, "GET_LOCATION_INFO onCompleted");
                presenter.onLocationAvailable();
            } else if (apiKey == 77) {
                CameraUtils.logDebug(TAG12, "FILE_DOWNLOAD_REQUEST success");
                hideProgress();
                videoDownloadHandler.onDownloadResponse((DownloadResponse) model);
            } else if (apiKey == 1065) {
                CameraUtils.logDebug(TAG12, "ACKNOWLEDGE_ALL_AWARENESS_EVENTS success");
                acknowledgeAllButton.setVisibility(View.GONE);
                Fragment parent = getParentFragment();
                if (parent != null && parent instanceof MainFragment) {
                    ((MainFragment) parent).permissionPending = false;
                }
                // After an acknowledgement, the list and the selected filter are both cleared, so
                // setupEventsRecords reloads and requestEvents creates a fresh default filter.
                eventsAdapter.events.clear();
                viewModel.selectedFilter = null;
                Context context = attachedContext;
                if (context != null) {
                    Toast.makeText(context, context.getResources().getString(R.string.msg_acknowledgement_sent), Toast.LENGTH_SHORT).show();
                }
                setupEventsRecords();
            } else {
                String message;
                if (apiKey == 57) {
                    CameraUtils.logDebug(TAG12, "VIDEO_URL_REQUEST success");
                    VideoUrlResponse response = (VideoUrlResponse) model;
                    // The image date is formatted as the date pattern, " | " and the time pattern,
                    // or left null when the response has none.
                    String imageDate;
                    if (response.getImageDate() != null) {
                        imageDate = DateUtils2.formatDate(DateUtils2.getDatePattern() + " | "
                                + DateUtils2.getTimePattern(), response.getImageDate());
                    } else {
                        imageDate = null;
                    }
                    // When ProductUtils.isProAioPlus() is false, the URL is stored first. A video
                    // whose type is not 2 plays at once; type 2 registers the receiver and goes
                    // through the storage check before playing.
                    if (!ProductUtils.isProAioPlus()) {
                        eventVideoUrl = new EventVideoURL(response.getVideoUrl(), response.getEventRecord(),
                                response.getImageCount(), response.getImageRequestID(), imageDate,
                                response.getSnapShotList());
                        if (response.getEventRecord().getVideoType() != 2) {
                            EventVideoDownloader downloader = videoDownloadHandler;
                            downloader.eventUrl = eventVideoUrl;
                            downloader.playEvent();
                            return;
                        }
                        videoDownloadHandler.registerReceiver();
                        checkStoragePermission(eventVideoUrl.eventRecord);
                        return;
                    }
                    // When isProAioPlus() is true and the response has a Tms media id, a Snapshot
                    // token is fetched and VideoUrlCallback continues playback from there. Without
                    // a selected location, eventVideoUrl is cleared and an error is shown. Without
                    // a media id, only the log message below follows.
                    if (ProductUtils.isProAioPlus() && response.getTmsMediaId() != null) {
                        CameraUtils.logDebug(TAG12, "ProAIOPlusSnapshot event");
                        Location location = SessionManager.getSelectedLocation();
                        CameraUtils.logDebug(TAG12, "Selected Location value: " + location);
                        if (location != null) {
                            TmsTokenManager.INSTANCE.fetchToken("Snapshot", 0, new com.caldeto.tc2.events.adapter.VideoUrlCallback(this, location, response, imageDate));
                            // The callback plays the snapshots, or shows the error, once the token is in.
                            return;
                        } else {
                            eventVideoUrl = null;
                        }
                        if (eventVideoUrl == null) {
                            CameraUtils.logDebug(TAG12, "ProAIOPlusSnapshot mEventVideoURL is null");
                            hideProgress();
                            showErrorDialog(attachedContext.getString(R.string.error),
                                    attachedContext.getString(R.string.msg_not_able_to));
                            return;
                        }
                        videoDownloadHandler.registerReceiver();
                        checkStoragePermission(eventVideoUrl.eventRecord);
                        return;
                    }
                    message = "Neither Pro AIO plus EMEA nor AIO NA";
                } else if (apiKey == 58) {
                    CameraUtils.logDebug(TAG12, "VIDEO_DOWNLOAD_URL_REQUEST success");
                    VideoUrlResponse response = (VideoUrlResponse) model;
                    // A download URL response goes straight to the downloader after the URL object
                    // is stored in eventVideoUrl.
                    String imageDate = DateUtils2.formatDate(DateUtils2.getDatePattern()
                            + " | " + DateUtils2.getTimePattern(), response.getImageDate());
                    EventVideoURL url = eventVideoUrl = new EventVideoURL(response.getVideoUrl(),
                            response.getEventRecord(), response.getImageCount(),
                            response.getImageRequestID(), imageDate, response.getSnapShotList());
                    videoDownloadHandler.downloadEvent(url);
                    return;
                } else if (apiKey == 1006) {
                    CameraUtils.logDebug(TAG12, "GET_EVENT_TYPE_FILTER success");
                    Fragment parent = getParentFragment();
                    // The default filter is created again only when the parent does not have
                    // permissionPending set.
                    if (parent != null && parent instanceof MainFragment && !((MainFragment) parent).permissionPending) {
                        viewModel.createDefaultFilter();
                    }
                    Analytics.trackSuccess(Analytics.INSTANCE, "ACTIVITY_FILTERS", String.valueOf(SessionManager.getLocationId()), "", "", 1, 0);
                    ArrayList<EventTypeFilter> eventTypeFilterArrayList = ((EventTypeFilterResponse) model).getEventTypeFilterArrayList();
                    eventTypeFilters = new ArrayList<>();
                    boolean addAwarenessFilter = false;
                    // Security filters are dropped when the session lacks the Security feature. If
                    // any of types 15, 16 or 17 appears while awareness is supported, or the panel
                    // type is 12, 20, 21 or 22, one awareness entry with id 9 is added at the end.
                    // A doorbell entry with id 10000 is added for live events when
                    // DoorBellSupported is set.
                    for (EventTypeFilter filter : eventTypeFilterArrayList) {
                        if (!SessionManager.hasFeature("Security")
                                && EventTypeFilter.getSecurityFilters().contains(filter.getFilterId())) {
                            continue;
                        }
                        if (!addAwarenessFilter && (filter.getFilterId() == 15L || filter.getFilterId() == 16L
                                || filter.getFilterId() == 17L) && (SessionManager.isAwarenessSupported() || 12 == AppHelper.getPanelType2()
                                || 21 == AppHelper.getPanelType2() || 20 == AppHelper.getPanelType2() || 22 == AppHelper.getPanelType2())) {
                            addAwarenessFilter = true;
                        }
                        eventTypeFilters.add(filter);
                    }
                    if (SessionManager.hasFeature("DoorBellSupported") && !viewModel.selectedFilter.isSessionEvents) {
                        eventTypeFilters.add(new EventTypeFilter(attachedContext.getString(R.string.video_doorbell), 10000L));
                    }
                    if (addAwarenessFilter) {
                        eventTypeFilters.add(new EventTypeFilter(attachedContext.getString(R.string.awareness_event), 9L));
                    }
                    // The filter icon becomes clickable only now that the list for FiltersActivity
                    // exists.
                    filterIcon.setClickable(true);
                    return;
                } else {
                    message = apiKey != 1007 ? "Invalid subscription Id" : "UPDATE_EVENT_RECORD_LOCK_STATE success";
                }
                CameraUtils.logDebug(TAG12, message);
            }
        }
    }

    /**
     * Draws the star, stores the state in favoriteEnabled and copies it into the selected filter's
     * showLocked, so the next request filters on it. With no filter selected, only the icon and
     * the flag change.
     */
    public final void setFavoriteState(ImageView view, boolean enabled) {
        view.setImageDrawable(ContextCompat.getDrawable(attachedContext, enabled ? R.drawable.stargold : R.drawable.starblank));
        favoriteEnabled = enabled;
        EventFilter selectedFilter = viewModel.selectedFilter;
        if (selectedFilter != null) {
            selectedFilter.showLocked = enabled;
        }
    }

    /**
     * Starts a full load only when the list is null or empty, so a list that already has rows
     * keeps them.
     */
    public final void setupEventsRecords() {
        ArrayList<EventRecord> events = eventsAdapter.events;
        if (events == null || events.size() == 0) {
            clearNewEventsBadge();
            showProgressCard(getString(R.string.loading));
            reloadEventsWithFilter();
            if (null != headerElevationView) {
                headerElevationView.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Builds a signed media URL for a Tms record and passes it to callback, or passes null when no
     * URL can be built. Records that are not device clips use a Clip or Snapshot token of kind 0
     * and the first device's serial number (empty when the location has none) in a clips or
     * snapshots path. Device clips use a Clip token of kind 1 and the serial number of the first
     * device matching DevicePredicate. With no selected location or no matching device, the
     * callback gets null at once.
     */
    public final void fetchVideoUrl(EventRecord eventRecord, int mode, EventsTabFragment.VideoUrlCallback callback) {
        Location location = SessionManager.getSelectedLocation();
        CameraUtils.logDebug(TAG12, "Selected Location value: " + location);
        if (location != null) {
            boolean isDeviceClip = SessionManager.isDeviceClipEvent(eventRecord.getEventType());
            String clipType = "Clip";
            if (!isDeviceClip) {
                TmsTokenManager tokenManager = TmsTokenManager.INSTANCE;
                String tokenType = isSnapshotEvent(eventRecord.getEventType()) ? "Snapshot" : clipType;
                TmsTokenManager.TokenCallback tokenCallback = new TmsTokenManager.TokenCallback() {
                    @Override
                    public void onTokenReceived(TmsToken token, String type) {
                        ArrayList<Device> deviceList = location.getDeviceList();
                        String deviceSerialNumber;
                        if (deviceList != null && deviceList.size() >= 1) {
                            deviceSerialNumber = deviceList.get(0).getDeviceSerialNumber();
                        } else {
                            deviceSerialNumber = "";
                        }
                        String url = isSnapshotEvent(eventRecord.getEventType())
                                ? String.format(AnalyticsTagger.mediaServicesBackupUrl + "clip/api/v1/devices/%s/snapshots/%s?token=%s",
                                deviceSerialNumber, eventRecord.getMediaId(), token.token)
                                : String.format(AnalyticsTagger.mediaServicesBackupUrl + "clip/api/v1/devices/%s/clips/%s?token=%s",
                                deviceSerialNumber, eventRecord.getMediaId(), token.token);
                        // mode goes into the URL object's image count slot: 1 for snapshots and 0
                        // for clips, as the callers pass it.
                        EventVideoURL eventVideoURL = new EventVideoURL(AppHelper.appendAuthParams(url, token, Boolean.FALSE), eventRecord, mode, "", "", null);
                        callback.onResult(eventVideoURL);
                    }

                    @Override
                    public void onTokenError(String error) {
                        callback.onResult(null);
                    }
                };
                // A cached token is used right away. getCachedToken is also given the callback for
                // the case where no token is cached yet.
                TmsToken cachedToken = tokenManager.getCachedToken(tokenType, 0, tokenCallback);
                if (cachedToken != null) {
                    tokenCallback.onTokenReceived(cachedToken, tokenType);
                }
                return;
            }
            List devices = SessionManager.getSelectedLocation().getDeviceList().stream().filter(new DevicePredicate(eventRecord, 0)).collect(Collectors.toList());
            if (devices != null && !devices.isEmpty()) {
                TmsTokenManager tokenManager = TmsTokenManager.INSTANCE;
                TmsTokenManager.TokenCallback tokenCallback = new TmsTokenManager.TokenCallback() {
                    @Override
                    public void onTokenReceived(TmsToken token, String type) {
                        String url = SessionManager.buildClipUrl(((Device) devices.get(0)).getDeviceSerialNumber(), eventRecord.getMediaId());
                        EventVideoURL eventVideoURL = new EventVideoURL(AppHelper.appendAuthParams(url, token, Boolean.TRUE), eventRecord, mode, "", "", null);
                        callback.onResult(eventVideoURL);
                    }

                    @Override
                    public void onTokenError(String error) {
                        callback.onResult(null);
                    }
                };
                TmsToken cachedToken = tokenManager.getCachedToken("Clip", 1, tokenCallback);
                if (cachedToken != null) {
                    tokenCallback.onTokenReceived(cachedToken, "Clip");
                }
                return;
            }
        }
        callback.onResult(null);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (SessionManager.getTimezoneId() == 0) {
                CameraUtils.logDebug(TAG12, "timezoneID is 0, making api call");
                SubscriptionManager.INSTANCE.request(new GetLocationRequest(SessionManager.getLocationId()), EventsDataManager.getInstance(), this);
            } else {
                initPresenter();
                presenter.onLocationAvailable();
            }
        }
    }

    /**
     * Write permission is checked only below API 29, and from 29 on it counts as granted. Without
     * it, the record is kept in pendingRecord and request 111 goes through the parent fragment,
     * whose result reaches onPermissionResult. With it, old player images are deleted and play or
     * load continues, the same steps onPermissionResult runs on a grant.
     */
    public final void checkStoragePermission(EventRecord eventRecord) {
        String[] writeExternalStoragePermission = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        boolean isPermissionGranted = true;
        if (Build.VERSION.SDK_INT < 29) {
            isPermissionGranted = PermissionUtils.hasAllPermissionsGranted(attachedContext, writeExternalStoragePermission);
        }
        CameraUtils.logInfo(TAG12, "Is Permission Granted " + isPermissionGranted);
        if (!isPermissionGranted) {
            pendingRecord = eventRecord;
            PermissionUtils.requestPermissionsDirectly(getParentFragment(), writeExternalStoragePermission, 111);
        } else {
            AppHelper.deleteMediaByName("/PlayerImages/", attachedContext);
            EventVideoDownloader downloader = videoDownloadHandler;
            downloader.eventUrl = eventVideoUrl;
            if (grantPermissionForPlay) {
                downloader.playEvent();
            } else {
                loadRecordVideo(eventRecord);
            }
        }
    }

    /**
     * Hides the card only if it is on screen. It resets the card's text to the applying-filter
     * message for the next time and shows the star and the filter button again.
     */
    public final void hideProgress() {
        CameraUtils.logDebug(TAG12, "Enter hideProgress");
        if (null != progressCard && progressCard.isShown()) {
            progressText.setValidText(getResources().getString(R.string.applying_filter));
            if (null != progressCard) {
                progressCard.setVisibility(View.GONE);
            }
            setVisibilityForMode(filterIcon);
            setViewsVisibility(View.VISIBLE, favoriteIcon, filterButtonIcon);
        }
    }

    /**
     * This creates the presenter at most once. It is called from both onCreate and setUserVisibleHint.
     */
    public final synchronized void initPresenter() {
        if (presenter == null) {
            EventsTabPresenter newPresenter = new EventsTabPresenter();
            presenter = newPresenter;
            newPresenter.view = this;
        }
    }

    /**
     * Shows the need-help control on either row kind for help-supported event types and sets its
     * click handler. Other types hide the control, which also clears it on recycled rows. Viewed
     * rows use PairedClickListener with 2, and event rows use ActionClickListener2 with 0.
     */
    public void bindRecordAction(RecyclerView.ViewHolder holder, EventRecord record) {
        if (holder instanceof EventsAdapter.ViewedEventViewHolder) {
            boolean needHelp = SessionManager.isHelpSupportedEvent(record.getEventType());
            EventsAdapter.ViewedEventViewHolder viewHolder = (EventsAdapter.ViewedEventViewHolder) holder;
            if (needHelp) {
                viewHolder.needHelpView.setVisibility(View.VISIBLE);
                viewHolder.needHelpView.setOnClickListener(new PairedClickListener(this, record, 2));
            } else {
                viewHolder.needHelpView.setVisibility(View.GONE);
            }
        } else if (holder instanceof EventsAdapter.EventViewHolder) {
            boolean needHelp = SessionManager.isHelpSupportedEvent(record.getEventType());
            EventsAdapter.EventViewHolder viewHolder = (EventsAdapter.EventViewHolder) holder;
            if (needHelp) {
                viewHolder.needHelpView.setVisibility(View.VISIBLE);
                viewHolder.needHelpView.setOnClickListener(new ActionClickListener2(this, record, 0));
            } else {
                viewHolder.needHelpView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        attachedContext = context;
        // The downloader is created and its receiver registered on attach. That happens before onCreate
        // and onCreateView, which read it.
        videoDownloadHandler = new EventVideoDownloader(EventsDataManager.getInstance(), this, getContext(), this, this);
        videoDownloadHandler.registerReceiver();
        CameraUtils.logDebug(TAG12, "events tab fragment on attach");
    }

    /**
     * Marks the flow as play so that the storage check calls playEvent, stores the row position on
     * the record and requests the play URL.
     */
    public void playEventVideo(EventRecord eventRecord, int position) {
        if (!isPlaybackAllowed()) {
            CameraUtils.logDebug(TAG12, "Not allowed to play video in SPA mode");
            return;
        }
        CameraUtils.logDebug(TAG12, "onVideoEventPlayClick::" + eventRecord.getEventRecordId());
        grantPermissionForPlay = true;
        eventRecord.setListPosition(position);
        requestVideoUrl(eventRecord);
    }

    public boolean isVisibleToUser() {
        return userVisible;
    }

    @Override
    public void onDisconnected() {
        CameraUtils.logInfo(TAG12, "onDisconnected");
    }

    /**
     * Shows a dialog with one OK button; the title may be null, as isPlaybackAllowed passes it.
     * getActivity() must be non-null when this runs.
     */
    public void showErrorDialog(String title, String message) {
        CameraUtils.logDebug(TAG12, "Enter showErrorDialog");
        ConfirmationDialogFragment dialogFragment = new ConfirmationDialogFragment();
        dialogFragment.setDialogArguments(title, message, null, getString(android.R.string.ok), null);
        // Show the dialog fragment
        dialogFragment.show(getActivity().getSupportFragmentManager(), "errorDialog");
    }

    @Override
    public void onTokenReceived(TmsToken token, String type) {
        CameraUtils.logDebug(TAG12, "Fetching TMS token is successful");
        playPendingNotification();
    }

    public boolean onBackPressed() {
        CameraUtils.logDebug(TAG12, "onBackPressed: EventsTabFragment");
        if (dismissFilterPopup()) {
            CameraUtils.logDebug(TAG12, "dismiss dialog");
            return true;
        }
        return false;
    }

    @Override
    public void onTabReselected() {
        CameraUtils.logDebug(TAG12, "onTabReselected: EventsTabFragment ");
        scrollToTop();
    }

    @Override
    public ScreenContract getPresenter() {
        return presenter;
    }

    @Override
    public void onTokenError(String error) {
        CameraUtils.logDebug(TAG12, "TMS token fetch failed");
        CameraUtils.logDebug(TAG12, error);
    }

    // Enlarges the touch area of the view by 100px on each side
    public final void expandTouchArea2(final View view) {
        // The hit rect is read in a runnable posted to the parent, after layout has given the view
        // its real bounds. The delegate is set on the direct parent and replaces any delegate that
        // parent already had.
        if (view != null && view.getParent() != null) {
            final View parent = (View) view.getParent();
            parent.post(new Runnable() {
                @Override
                public void run() {
                    Rect rect = new Rect();
                    view.getHitRect(rect);
                    rect.top -= 100;
                    rect.left -= 100;
                    rect.bottom += 100;
                    rect.right += 100;
                    parent.setTouchDelegate(new TouchDelegate(rect, view));
                }
            });
        }
    }

    /**
     * These three types take the Snapshot token and the snapshots path in fetchVideoUrl, and mode
     * 1 in its callers.
     */
    public final boolean isSnapshotEvent(long eventType) {
        return 11002L == eventType || 20600L == eventType || 20521L == eventType;
    }

    /**
     * Receives the URL fetchVideoUrl built, or null when no location or device was found or the
     * token fetch failed.
     */
    public interface VideoUrlCallback {
        void onResult(EventVideoURL eventVideoURL);
    }

    /**
     * The acknowledge-all button. When the panel asks for a user code, the keypad is opened first
     * and onActivityResult (request 1) acknowledges with the code entered.
     */
    public final void onAcknowledgeAllClicked() {
        if (SessionManager.isUserCodeRequired()) {
            Intent intent = new Intent(attachedContext, KeyPadActivity.class);
            startActivityForResult(intent, 1);
        } else {
            acknowledgeAllEvents("");
        }
    }

    /**
     * The "new events" badge: the list is loaded again from the newest event.
     */
    public final void onNewEventsBadgeClicked() {
        showProgressCard(getString(R.string.loading));
        clearNewEventsBadge();
        reloadEventsWithFilter();
        if (null != headerElevationView) {
            headerElevationView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The filter popup's one item switches between the activity list and the admin (session)
     * log. The two views have their own type filters, so those are asked for again.
     */
    public final boolean onFilterMenuItemClick(MenuItem item) {
        // Other items are left to other handlers by returning false.
        if (item.getItemId() != R.id.filter_admin_logs_view) {
            return false;
        }
        if (viewModel.selectedFilter == null) {
            viewModel.createDefaultFilter();
        }
        EventFilter selectedFilter = viewModel.selectedFilter;
        // The chosen types are cleared before both requests, so the reload sends the default
        // filters of the new view, the single filter 0 for the admin log.
        selectedFilter.isSessionEvents = !selectedFilter.isSessionEvents;
        selectedFilter.eventTypes.clear();
        dismissFilterPopup();
        requestEventFilterTypes();
        showProgressCard(getString(R.string.loading));
        reloadEventsWithFilter();
        return true;
    }

    /**
     * Play route for TMS records: with a URL the storage check follows and then playback; without
     * one an error is shown.
     */
    public final void onPlayUrlFetched(EventRecord eventRecord, EventVideoURL eventVideoURL) {
        eventVideoUrl = eventVideoURL;
        if (eventVideoURL == null) {
            hideProgress();
            showErrorDialog(attachedContext.getString(R.string.error), attachedContext.getString(R.string.msg_not_able_to));
            return;
        }
        videoDownloadHandler.registerReceiver();
        checkStoragePermission(eventRecord);
    }

    /**
     * Download route for TMS records (motion viewer cameras): with a URL the download starts;
     * without one an error is shown.
     */
    public final void onDownloadUrlFetched(EventVideoURL eventVideoURL) {
        eventVideoUrl = eventVideoURL;
        if (eventVideoURL == null) {
            hideProgress();
            showErrorDialog(attachedContext.getString(R.string.error), attachedContext.getString(R.string.msg_not_able_to));
            return;
        }
        eventVideoURL.eventRecord.setCameraType("Motion Viewer");
        videoDownloadHandler.downloadEvent(eventVideoURL);
    }

    /** The download button of a viewed-event row. */
    public void onEventClicked(EventRecord eventRecord, int position) {
        confirmDownload(eventRecord, position);
    }

    /** The download button of a download-event row. */
    public void onEventMenuClicked(EventRecord eventRecord, int position) {
        confirmDownload(eventRecord, position);
    }

    /** The cancel button of a download-event row: its running downloads are stopped. */
    public void onEventDownloadClicked(EventRecord eventRecord) {
        cancelEventDownloads(eventRecord);
    }

    public final void scrollToTop() {
        if (eventsRecyclerView != null) {
            eventsRecyclerView.scrollToPosition(0);
        }
    }

    /**
     * The list view the view model drives: the fragment's adapter and recycler view. The part that
     * replaces the list is given by the fragment when it creates the view.
     */
    public abstract static class EventsViewImpl implements EventsViewModel.EventsView {
        public final EventsTabFragment fragment;

        protected EventsViewImpl(EventsTabFragment fragment) {
            this.fragment = fragment;
        }

        public ArrayList<EventRecord> getEventList() {
            // Null when there is no adapter, so appendEvents then falls through to setEvents.
            return fragment.eventsAdapter != null ? fragment.eventsAdapter.events : null;
        }

        public void notifyItemRemoved(int position) {
            fragment.eventsAdapter.notifyItemRemoved(position);
        }

        /** Shows these records as the list when it has none yet, else adds them at its end. */
        public void appendEvents(ArrayList<EventRecord> records) {
            ArrayList<EventRecord> events = getEventList();
            if (events == null || events.isEmpty()) {
                setEvents(records);
            } else {
                // New rows are announced from the old end; for example, 20 existing rows plus 10
                // new ones notifies positions 20 to 29.
                int start = events.size();
                events.addAll(records);
                fragment.eventsAdapter.notifyItemRangeInserted(start, records.size());
            }
        }

        /**
         * A finished load hides the spinner, then checks whether a record from a notification is
         * waiting to play.
         */
        public void onEventsLoaded() {
            hideProgress();
            checkIsFromNotification();
        }

        /** The list now shows the newest events, so the new-events badge is cleared. */
        public void onEventsUpdated() {
            fragment.clearNewEventsBadge();
        }
    }
}
