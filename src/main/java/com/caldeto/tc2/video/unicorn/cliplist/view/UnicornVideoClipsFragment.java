/*
 * Plays camera clips in a Media3 player above a paged clip list in a bottom sheet, with filters, a
 * calendar and downloads. Requests go out through SubscriptionManager, and their responses come
 * back to onCompleted or onApiFailure keyed by API number; the 1062 response becomes ClipStream
 * items that updateClipList merges and, on a first fill, starts playing. Playback runs through
 * checkClipTokenAndPlay, handleDownloadOrPlay, playClip and then playVideoUrl, appending a cached
 * Clip token to Unicorn URLs. Downloads share that path with isDownload set. clipStreams,
 * currentClipIndex, currentClip and pendingClipIndex are shared with the list listener, the delete
 * callbacks and the token callback.
 */
package com.caldeto.tc2.video.unicorn.cliplist.view;

import android.content.pm.ActivityInfo;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.h_2;
import androidx.activity.m;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Constraints;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.media3.common.ForwardingPlayer;
import androidx.media3.common.MediaItem;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.Analytics;
import app.error.ApiException;
import app.session2.CommonCache;
import app.binding.PlaybackBinding;
import app.camera3.CameraManager;
import app.camera3.DownloadFailedCallback;
import app.camera3.DownloadSuccessCallback;
import app.camera.request2.CameraRequestHandler;
import app.camera.setup.CameraSetupUtils;
import androidx.media3.exoplayer.ExoPlayer;
import clipdata.ClipStream;
import clipshost.ClipsHost;
import app.clips.view.CalendarSelectionHandler;
import app.clips.view.ClipHeaderAdapter;
import app.clips.view.ClipsCalendarDialogFragment;
import app.analytics.AnalyticsTagger;
import app.dialog.DismissListener;
import util.RowTypeUtil;
import app.events3.EventsDataManager;
import app.unicorn.ui.FeedbackFragment;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import app.camera.type.FieldOfView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;
import app.paging.EndlessScrollListener;
import app.playback.SeekCallbacks;
import app.playback.SeekControlPlayer;
import app.request.models.EmptyRequestA;
import app.request.models.EmptyRequestC;
import app.request.models.TaggedOperation;
import app.request.models.UnicornClipCalendarRequest;
import app.request.models.UnicornGetAllEventsRequest;
import app.camera.model.CalendarClipCount;
import app.camera.model.CalendarCountResponse;
import app.camera.model.DataEnvelope;
import app.camera.model.ItemListResponse;
import app.camera.model.EventTypeId;
import app.camera.model.NameValuePair;
import app.camera.model.UnicornFiltersResponse;
import app.camera.model.UnicornGetAllEventsResponse;
import app.network2.RetrofitProvider;
import session.SessionManager;
import app.sticky.StickyHeaderCache;
import app.sticky.StickyHeaderDecoration;
import text.TextHelper;
import subscription.SubscriptionManager;
import app.tms.TmsToken;
import app.camera.util.CameraUtils;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.data.model.EventTypeFilter;
import com.caldeto.tc2.core.data.model.request.video.VideoUrlRequest;
import com.caldeto.tc2.core.data.model.response.events.EventRecord;
import com.caldeto.tc2.core.data.model.response.video.VideoUrlResponse;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.core.utils.DateUtils2;
import com.caldeto.tc2.core.utils.EventsBroadcaster;
import com.caldeto.tc2.core.utils.UIUtils;
import com.caldeto.tc2.core.view.BaseFragment;
import com.caldeto.tc2.core.view.DashboardActivity;
import com.caldeto.tc2.events.adapter.TmsTokenManager;
import com.caldeto.tc2.events.data.model.EventFilter;
import com.caldeto.tc2.events.filter.view.FiltersActivity;
import com.caldeto.tc2.genericlist.TCItemDividerDecorationHorizontal;
import com.caldeto.tc2.network.camera.ICameraManager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * Fragment to handle the playout for Unicorn snapshot clips.
 */
public final class UnicornVideoClipsFragment extends BaseFragment implements SeekCallbacks,
        TmsTokenManager.TokenCallback, DismissListener,
        PlayerView.ControllerVisibilityListener {
    public static final int NO_INDEX;
    /**
     * Set in onAttach; callers check it for null before reading resources or services.
     */
    public Context appContext;
    /**
     * Inflated in onCreateView and used without null checks afterwards, so view methods must run
     * only while the view exists.
     */
    public PlaybackBinding binding;
    /**
     * The sticky header decoration, created once by updateClipList when the adapter first has a
     * list.
     */
    public StickyHeaderDecoration selectionTracker;
    public ClipListAdapter clipListAdapter;
    /**
     * Registered in onCreate and unregistered in onDestroy.
     */
    public BroadcastReceiver downloadReceiver;
    /**
     * Index into clipStreams of the clip shown. hasNext, hasPrevious and getCurrentFov read it,
     * and it becomes -1 if a requested media id is not in the first page.
     */
    public int currentClipIndex;
    /**
     * Kept beside the index so DeleteResultCallback can find the clip's new index after a removal
     * shifts the list.
     */
    public ClipStream currentClip;
    /**
     * Last orientation the orientation listener computed, -1 included, so the same orientation is
     * not requested twice in a row.
     */
    public int lastOrientation;
    public OrientationEventListener orientationListener;
    /**
     * True after showPortraitLayout and false in landscape; playVideoUrl uses it to choose
     * setVideoHeight or setVideoWidth.
     */
    public boolean isPortrait;
    public LoadMoreScrollListener scrollListener;
    /**
     * Id of the last envelope of the latest page while more pages exist, else null. fetchClips
     * sends it as the last event id received, and a refresh or a new filter resets it.
     */
    public String nextPageToken;
    /**
     * Taken from the latest page's hasMorePage; the scroll listener adds a loading row and fetches
     * only while it is true.
     */
    public boolean hasMoreClips;
    /**
     * Set when a CLIPREADY event asks for a refresh. updateClipList then replaces the list instead
     * of appending, skips auto-play, and resets the flag.
     */
    public boolean refreshRequested;
    /**
     * Filter state sent to FiltersActivity and replaced by the one it returns.
     */
    public EventFilter eventFilter;
    /**
     * Maps a filter's shown name to its event type, for Clip-category filters only.
     * onActivityResult uses it to turn the kinds chosen in FiltersActivity into request event
     * types.
     */
    public Map<String, String> clipFilterTypes;
    /**
     * ExoPlayer wrapped in SeekControlPlayer. It is null before onViewCreated builds it and after
     * onDestroyView releases it, so every use checks it.
     */
    public SeekControlPlayer exoPlayer;
    /**
     * Attached to the bottom sheet layout in onViewCreated; its peek height follows the video
     * height in playVideoUrl.
     */
    public BottomSheetBehavior<LinearLayout> bottomSheet;
    public boolean clipsLoaded;
    /**
     * Built once by fetchClips and reused for every page, so filters set by onActivityResult
     * persist; the calendar request copies its devices, types and dates.
     */
    public UnicornGetAllEventsRequest clipRequest;
    /**
     * Media id from the fragment arguments; the first filled list plays that clip and clears the
     * field.
     */
    public String pendingMediaId;
    public ClipsTabListener clipsTabListener;
    /**
     * Root size, read in playVideoUrl while rootHeight is still 0, so it is read again until a
     * nonzero height has been seen.
     */
    public int rootHeight;
    public int rootWidth;
    /**
     * The calendar's chosen day. CLIPREADY refreshes happen only when it is null or today, and
     * applying filters clears it.
     */
    public CalendarDay selectedDay;
    /**
     * The latest calendar dialog, kept so that turning to landscape can dismiss it.
     */
    public ClipsCalendarDialogFragment filterState;
    public final String TAG = UnicornVideoClipsFragment.class.getSimpleName();
    /**
     * The clip list. updateClipList assigns this same list object to the adapter, so changes here
     * are what the adapter shows once notified.
     */
    public List<ClipStream> clipStreams = new ArrayList<>();
    /**
     * DownloadManager job ids keyed by clip media id; read by the cancel action in
     * ClipListItemListener.
     */
    public final Map<String, Long> downloadIdsByMediaId = new LinkedHashMap<>();
    /**
     * The reverse map, read by ClipDownloadCompleteReceiver to turn a finished job id into a media
     * id.
     */
    public final Map<Long, String> mediaIdByDownloadId = new LinkedHashMap<>();
    public final String activityFeedbackTag;
    public final String feedbackPolicyTag;
    public final String clipsCalendarTag;
    /**
     * Filter chips for FiltersActivity, one added per Clip-category type in each 1063 response.
     */
    public final List<EventTypeFilter> eventTypeFilters;
    /**
     * Row waiting for a Clip token to be downloaded, or -1. When it is set, onTokenReceived
     * downloads this row; when it is -1, the current clip plays.
     */
    public int pendingClipIndex;
    /**
     * Clip count per yyyy-MM-dd day from the 1080 response, given to the calendar dialog to mark
     * days.
     */
    public HashMap<String, Integer> clipDatesMap;

    static {
        NO_INDEX = 0;
    }

    public interface ClipsTabListener {
        void onClipsTabShown();
    }

    public UnicornVideoClipsFragment() {
        activityFeedbackTag = "ActivityFeedback";
        feedbackPolicyTag = "FeedbackPolicy";
        clipsCalendarTag = "ClipsCalendar";
        eventTypeFilters = new ArrayList<>();
        pendingClipIndex = -1;
        clipDatesMap = new HashMap<>();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        appContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // A missing key yields null here; onCreateView reads the key again with an empty default.
        pendingMediaId = args != null ? args.getString("key_unicorn_camera_clip_media_id") : null;
        downloadReceiver = new ClipDownloadCompleteReceiver();
        Activity activity = getActivity();
        if (activity != null) {
            // Completed DownloadManager jobs reach ClipDownloadCompleteReceiver. Only broadcasts
            // from senders holding the INTERNET permission are delivered, and the null handler
            // runs onReceive on the main thread.
            activity.registerReceiver(downloadReceiver,
                    new IntentFilter("android.intent.action.DOWNLOAD_COMPLETE"),
                    "android.permission.INTERNET",
                    null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.unicorn_video_clips_fragment, container, false);
        Bundle args = getArguments();
        // Read again with an empty default; updateClipList treats empty like null because it
        // checks the length.
        pendingMediaId = args != null ? args.getString("key_unicorn_camera_clip_media_id", "") : null;
        // The fragment listens to the zoom layout and to the player controller's visibility.
        binding.pinchZoomLayout.setListener(this);
        binding.playerView.setControllerVisibilityListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Context context = this.appContext;
        if (context != null) {
            // The adapter starts empty and is given clipStreams later by updateClipList;
            // ClipListItemListener routes row actions back to this fragment.
            clipListAdapter = new ClipListAdapter(new ArrayList<>(), context, new ClipListItemListener(this, context));
            // Vertical and not reversed, with auto-measure turned off.
            final LinearLayoutManager layoutManager = new LinearLayoutManager(context, 1, false);
            layoutManager.setAutoMeasureEnabled(false);
            binding.clipListView.addItemDecoration(new TCItemDividerDecorationHorizontal(this.appContext, null));
            scrollListener = new LoadMoreScrollListener(layoutManager);
            binding.clipListView.addOnScrollListener(scrollListener);
            if (scrollListener != null) {
                // Tells the listener that more items can load below, so reaching the end leads to
                // onShowLoading.
                scrollListener.setScrollDownHasMore(true);
            }
            binding.clipListView.setHasFixedSize(true);
            binding.clipListView.setLayoutManager(layoutManager);
            binding.clipListView.setAdapter(clipListAdapter);
        }

        FragmentActivity activity = getActivity();
        // Flags 3 set both arguments, so this is fetchClips(true, true): a progress message and a
        // calendar count request come with the list request.
        if (activity != null && activity instanceof UnicornVideoClipsActivity) {
            fetchClipsWithDefaults(this, false, false, 3);
        }

        // Asks for a SnapShot token with this fragment as the callback; for any type other than
        // Clip, onTokenReceived only rebinds the list.
        TmsTokenManager.INSTANCE.getCachedToken("SnapShot", 1, this);

        CameraUtils.logDebug(TAG, "onViewCreated before exo initialize: " + exoPlayer);

        if (getContext() != null) {
            ExoPlayer playerInstance = new ExoPlayer.Builder(requireContext()).build();
            // The fragment is passed as the SeekCallbacks, so the wrapper can reach hasNext,
            // seekNext and their previous counterparts.
            SeekControlPlayer player = new SeekControlPlayer(playerInstance, this);
            binding.playerView.setPlayer(player);
            exoPlayer = player;
            CameraUtils.logDebug(TAG, "Exo player address: " + player);
            if (this.exoPlayer != null) {
                ClipPlayerListener playerListener = new ClipPlayerListener(this);
                // Player events reach ClipPlayerListener through the wrapping player.
                this.exoPlayer.addListener(playerListener);
            }
        }

        CameraUtils.logDebug(TAG, "onViewCreated after exo initialize: " + exoPlayer);
        // The close button only requests portrait; onConfigurationChanged then switches the
        // layout.
        binding.closeButton.setOnClickListener(v -> requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT));
        showPortraitLayout();
        // While privacy is not accepted, asks for the stored privacy answer; the 1075 response
        // sets the cached flag.
        if (!CommonCache.getInstance().privacyAccepted) {
            EmptyRequestA userPrivacyRequest = new EmptyRequestA();
            SubscriptionManager.INSTANCE.requestMultiple(userPrivacyRequest,
                    CameraRequestHandler.getInstance(), this, true);
        } else {
            CameraUtils.logDebug(TAG, "user already accepted privacy, no need to check again!");
        }

        bottomSheet = BottomSheetBehavior.from(binding.bottomSheetLayout);
        if (bottomSheet != null) {
            bottomSheet.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(View bottomSheetView, int newState) {
                    // Dragging the sheet resumes playback; fully expanding it, which covers the
                    // video, pauses it.
                    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                        if (exoPlayer != null) {
                            exoPlayer.getWrappedPlayer().play();
                        }
                    } else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                        if (exoPlayer != null) {
                            exoPlayer.getWrappedPlayer().pause();
                        }
                    }
                }

                @Override
                public void onSlide(View bottomSheetView, float slideOffset) {
                }
            });
        }

        // CLIPREADY events arrive in onDataReceived, which refreshes the list when today is shown.
        EventsBroadcaster.INSTANCE.startCollecting("CLIPREADY", 3, this);

        binding.dragHandle.setOnClickListener(v -> {
            if (bottomSheet != null) {
                // Expanded goes to collapsed; any other state goes to expanded.
                bottomSheet.setState(bottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED
                        ? BottomSheetBehavior.STATE_COLLAPSED : BottomSheetBehavior.STATE_EXPANDED);
            }
        });
        // The calendar marks the days that have clips and reloads the list for the day picked.
        binding.calendarButton.setOnClickListener(v -> {
            ClipsCalendarDialogFragment calendarDialog = new ClipsCalendarDialogFragment();
            calendarDialog.eventCounts = clipDatesMap;
            calendarDialog.selectedDay = selectedDay;
            calendarDialog.onDateSelected = new CalendarSelectionHandler(this);
            // Kept so onConfigurationChanged can dismiss it when the screen turns to landscape.
            filterState = calendarDialog;
            calendarDialog.show(getChildFragmentManager(), clipsCalendarTag);
        });
        // The filter screen opens once the Clip filter types are known (key 1063).
        binding.filterButton.setOnClickListener(v -> {
            if (clipFilterTypes == null) {
                // The response fills clipFilterTypes in onCompleted, which then opens the filters
                // itself, so the first tap needs no repeat.
                SubscriptionManager.INSTANCE.request(new EmptyRequestC(), CameraRequestHandler.getInstance(), this);
            } else {
                openFilters();
            }
        });
    }

    @Override
    public void onApiFailure(int apiKey, ApiException exception) {
        CameraUtils.logDebug(TAG, "onCompletedWithError - " + apiKey);

        // Errors are ignored while the fragment is hidden, and the progress message is then left
        // as it is.
        if (!isVisible()) {
            return;
        }

        dismissProgress();

        switch (apiKey) {
            case 1062:
                // The list page failed: the refresh flag is dropped, and the last loading row,
                // searched from the end, is removed so paging can retry.
                refreshRequested = false;
                for (int i = clipStreams.size() - 1; i >= 0; i--) {
                    if (clipStreams.get(i).isLoadingItem) {
                        clipStreams.remove(i);
                        if (clipListAdapter != null) {
                            clipListAdapter.notifyItemRemoved(i);
                        }
                        break;
                    }
                }
                if (scrollListener != null) {
                    // Re-arms the scroll listener so the next scroll to the end can ask again.
                    scrollListener.ready = false;
                    scrollListener.loading = false;
                }
                Analytics.trackFailure(Analytics.instance, "CLIP_LIST", String.valueOf(SessionManager.getAccountId()),
                        "FAILED_NETWORK_ERROR", null, null, 1, 24);
                break;
            case 1063:
                Analytics.trackFailure(Analytics.instance, "CLIPS_FILTER", String.valueOf(SessionManager.getAccountId()),
                        "FAILED_NETWORK_ERROR", null, null, 1, 24);
                break;
            case 1080:
                CameraUtils.logDebug(TAG, m.g("Unicorn Clips Calendar request failed: ",
                        exception != null ? exception.getLocalizedMessage() : null));
                break;
            case 1075:
                CameraUtils.logDebug(TAG, "get user privacy response failed!");
                break;
            case 1076:
                // Saving the acceptance failed, so acceptance is treated as not given.
                CommonCache.getInstance().privacyAccepted = false;
                CameraUtils.logDebug(TAG, "update user privacy acceptance failed!");
                break;
            case 57:
                if (clipListAdapter != null) {
                    // A video URL request failed: the adapter row with the current clip's id has
                    // its downloading flag cleared. If there is no current clip, the id is null
                    // and no row matches.
                    ClipStream failedClip = CollectionsKt.getOrNull(clipStreams, currentClipIndex);
                    String targetId = failedClip != null ? failedClip.id : null;
                    int indexToUpdate = -1;
                    for (int index = 0; index < clipListAdapter.clips.size(); index++) {
                        ClipStream clipStream = clipListAdapter.clips.get(index);
                        if (StringsKt.equals(clipStream.id, targetId, false)) {
                            indexToUpdate = index;
                            break;
                        }
                    }
                    if (indexToUpdate != -1) {
                        clipListAdapter.clips.get(indexToUpdate).downloading = false;
                    }
                }
                break;
            default:
                // Any other key gets a generic connection error dialog.
                showErrorDialog(getString(R.string.error), getString(R.string.msg_unable_to_connect), true);
                break;
        }
    }

    @Override
    public void onTokenReceived(TmsToken tmsToken, String tokenType) {
        CameraUtils.logDebug(TAG, "onCompleted - Token Received: " + tokenType);
        // The type is compared case-insensitively. Example: a download tapped on row 4 with no
        // cached token left pendingClipIndex at 4, so this becomes handleDownloadOrPlay(4, true,
        // null); with -1, the current clip plays.
        if (StringsKt.equals(tokenType, "Clip", true)) {
            final boolean isDownload = pendingClipIndex != -1;
            final int clipIndex = isDownload ? pendingClipIndex : currentClipIndex;
            // Cleared before the call so that a later token is not taken as another download.
            pendingClipIndex = -1;
            handleDownloadOrPlay(clipIndex, isDownload, null);
        } else {
            if (clipListAdapter != null) {
                clipListAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onTokenError(String type) {
        androidx.activity.g_2.h("onErrorTMSTokenFetch: ", type, TAG);
    }

    @Override
    public boolean hasNext() {
        // True only below the last index. With 3 clips, index 1 gives true and index 2 false; an
        // empty list gives false for any index from -1 up.
        return currentClipIndex < clipStreams.size() - 1;
    }

    @Override
    public boolean hasPrevious() {
        // False at index 0 and at -1.
        boolean hasPrevious = currentClipIndex > 0;
        return hasPrevious;
    }

    @Override
    public void seekNext() {
        // getOrNull yields null past the end, so at the last clip nothing happens rather than
        // wrapping.
        ClipStream nextClipStream = CollectionsKt.getOrNull(clipStreams, currentClipIndex + 1);
        if (nextClipStream == null) {
            return;
        }
        currentClip = nextClipStream;
        currentClipIndex = currentClipIndex + 1;
        playClip(nextClipStream, null);
    }

    @Override
    public void seekPrevious() {
        // The same bound at the start: from index 0, nothing happens.
        ClipStream prevClipStream = CollectionsKt.getOrNull(clipStreams, currentClipIndex - 1);
        if (prevClipStream == null) {
            return;
        }
        currentClipIndex = currentClipIndex - 1;
        currentClip = prevClipStream;
        playClip(prevClipStream, null);
    }

    @Override
    public void onCompleted(BaseResponseModel baseResponseModel) {
        FieldOfView defaultFov = FieldOfView.DEFAULT;
        CameraUtils.logDebug(TAG, "onComplete " + (baseResponseModel != null ? baseResponseModel.getApiKey() : null));
        // Responses that arrive while the fragment is hidden are dropped whole, including a page
        // of clips.
        if (!isVisible()) {
            return;
        }

        dismissProgress();

        if (bottomSheet != null) {
            // Caps the sheet at the root height minus the sheet elevation dimension, rounded to
            // whole pixels.
            bottomSheet.setMaxHeight((int) (binding.getRoot().getHeight()
                    - MathKt.roundToInt(getResources().getDimension(R.dimen.bottoms_sheet_elevaion))));
        }

        Integer api = baseResponseModel != null ? baseResponseModel.getApiKey() : null;

        // Filter list. Only Clip-category types are kept; each is named as the clip list names its
        // id, mapped to its event type by that name and added as an EventTypeFilter with value 300.
        if ((api != null) && (api == 1063)) {
            Analytics.trackEvent(Analytics.instance, "CLIPS_FILTER", String.valueOf(SessionManager.getAccountId()),
                    null, null, 1, 12);
            UnicornFiltersResponse response = (baseResponseModel instanceof UnicornFiltersResponse)
                    ? (UnicornFiltersResponse) baseResponseModel : null;
            if (response != null) {
                clipFilterTypes = new LinkedHashMap<>();
                final List<EventTypeId> filterList = response.unicornFiltersRestResponse.getEventTypeIds();

                for (EventTypeId eventType : filterList) {
                    if (StringsKt.equals(eventType.getCategory(), "Clip", true)) {
                        // The id text is parsed to an int and mapped to a label resource by
                        // ClipListAdapter.eventLabel. That label text is the key onActivityResult
                        // uses to look up selected tags.
                        String name = getString(ClipListAdapter.eventLabel(AppHelper.parseIntOrDefault(eventType.getId())));
                        clipFilterTypes.put(name, eventType.getValue());
                        eventTypeFilters.add(new EventTypeFilter(name, 300L));
                    }
                }
                // An empty filter is made on first use; the filter screen then opens as soon as
                // the types are known.
                if (eventFilter == null) {
                    eventFilter = new EventFilter();
                }
                openFilters();
            }
        } else if (api != null && api == 1062) {
            Analytics.trackEvent(Analytics.instance, "CLIP_LIST", String.valueOf(SessionManager.getAccountId()),
                    null, null, 1, 12);

            UnicornGetAllEventsResponse allEventsResponse = baseResponseModel instanceof UnicornGetAllEventsResponse
                    ? (UnicornGetAllEventsResponse) baseResponseModel : null;
            if (allEventsResponse != null) {
                clipsLoaded = true;
                // Example: hasMorePage true with 50 envelopes sets nextPageToken to the last
                // envelope's id; false, or no envelopes, gives null.
                hasMoreClips = allEventsResponse.hasMorePage;
                DataEnvelope lastEnvelope;
                nextPageToken = hasMoreClips && (lastEnvelope = CollectionsKt.lastOrNull(allEventsResponse.data)) != null
                        ? lastEnvelope.getId() : null;
                // Finds the last loading row by walking from the end. After previous() returns it,
                // nextIndex() is its index, for example 50 when it is the 51st item.
                ListIterator<ClipStream> iterator = this.clipStreams.listIterator(this.clipStreams.size());
                int loadingIndex;
                while (true) {
                    if (!iterator.hasPrevious()) {
                        loadingIndex = -1;
                        break;
                    }
                    if (iterator.previous().isLoadingItem) {
                        loadingIndex = iterator.nextIndex();
                        break;
                    }
                }
                if (loadingIndex != -1) {
                    this.clipStreams.remove(loadingIndex);
                    if (clipListAdapter != null) {
                        clipListAdapter.notifyItemRemoved(loadingIndex);
                    }
                }
                // Lets the scroll listener start another load after this page.
                if (scrollListener != null) {
                    scrollListener.ready = false;
                    scrollListener.loading = false;
                }

                final List<DataEnvelope> dataEnvelopes = allEventsResponse.data;
                final List<ClipStream> list = new ArrayList<>();

                for (DataEnvelope dataEnvelope : dataEnvelopes) {
                    String eventSubType = "";
                    String mediaId = "";
                    FieldOfView fov = defaultFov;

                    // Metadata is missing or JSON null (defaults kept), an array whose first
                    // string is the media id, or an object with fov, eventSubType and mediaId. A
                    // missing fov key gives null, which is not JsonNull, so it reads as empty and
                    // keeps DEFAULT; only large and wide change the value.
                    if (dataEnvelope.getMetadata() != null && !(dataEnvelope.getMetadata() instanceof JsonNull)) {
                        if (dataEnvelope.getMetadata() instanceof JsonArray) {
                            mediaId = (((JsonArray) (dataEnvelope.getMetadata())).size() == 0) ? ""
                                    : (((JsonArray) (dataEnvelope.getMetadata())).get(0)).getAsString();
                        } else if (dataEnvelope.getMetadata() instanceof JsonObject) {
                            if (!(((JsonObject) dataEnvelope.getMetadata()).get("fov") instanceof JsonNull)) {
                                JsonElement payload2 = ((JsonObject) dataEnvelope.getMetadata()).get("fov");

                                String fovJSON = payload2 != null ? payload2.getAsString() : null;
                                fovJSON = fovJSON != null ? fovJSON : "";
                                if (Objects.equals(fovJSON, "large")) {
                                    fov = FieldOfView.LARGE;
                                } else if (Objects.equals(fovJSON, "wide")) {
                                    fov = FieldOfView.WIDE;
                                }
                            }
                            JsonElement subType = ((JsonObject) dataEnvelope.getMetadata()).get("eventSubType");
                            eventSubType = (subType != null ? subType.getAsString() : null);
                            eventSubType = eventSubType != null ? eventSubType : "";

                            JsonElement snapshotId = ((JsonObject) dataEnvelope.getMetadata()).get("mediaId");
                            mediaId = (snapshotId != null ? snapshotId.getAsString() : null);
                            mediaId = mediaId != null ? mediaId : "";
                        }
                    }
                    ClipStream item;
                    // Unicorn devices (device type compared case-insensitively) get a URL made
                    // from mediaServicesUrl, the camera id and the media id. Other devices get an
                    // empty URL, media id, description and subtype, so playClip fetches their URL
                    // with requestVideoUrl.
                    if (StringsKt.equals(dataEnvelope.getDevice().getDeviceType(), "home.dt.unicorn", true)) {
                        String clipMediaServicesAPIUrl = android.support.v4.media.a_2.h(
                                new Object[]{AnalyticsTagger.mediaServicesUrl, dataEnvelope.getDevice().getCameraId(), mediaId},
                                3, "%sclip/api/v1/devices/%S/snapshots/%S", "format(format, *args)");
                        item = new ClipStream(dataEnvelope.getId(), dataEnvelope.getDevice().getDeviceName(),
                                dataEnvelope.getEvent().getEventName(), dataEnvelope.getEvent().getEventTime(),
                                clipMediaServicesAPIUrl, dataEnvelope.getDevice().getCameraId(),
                                dataEnvelope.getDevice().getDeviceId(), mediaId, dataEnvelope.getEvent().getEventDescription(),
                                eventSubType, dataEnvelope.getDevice().getDeviceType(), fov);
                    } else {
                        item = new ClipStream(dataEnvelope.getId(), dataEnvelope.getDevice().getDeviceName(),
                                dataEnvelope.getEvent().getEventName(), dataEnvelope.getEvent().getEventTime(),
                                "", dataEnvelope.getDevice().getCameraId(),
                                dataEnvelope.getDevice().getDeviceId(), "", "",
                                "", dataEnvelope.getDevice().getDeviceType(), fov);
                    }
                    list.add(item);
                }

                // The page goes to updateClipList, which sorts it, appends it or replaces the list
                // on refresh, and may start playback.
                updateClipList(list);
            }
        } else if ((api != null) && (api == 57)) {
            final VideoUrlResponse videoUrlResponse = baseResponseModel instanceof VideoUrlResponse
                    ? (VideoUrlResponse) baseResponseModel : null;
            if (videoUrlResponse != null) {
                CameraUtils.logDebug(TAG, "Video URL - " + videoUrlResponse.getVideoUrl());
                // This URL belongs to a download request: the clip whose id equals the record id
                // as text is downloaded from it. If no clip matches, nothing happens, and in both
                // cases nothing plays.
                if (videoUrlResponse.getEventRecord().isEventDownload()) {
                    ClipStream item = null;
                    for (ClipStream streamItem : clipStreams) {
                        if (StringsKt.equals(streamItem.id,
                                String.valueOf(videoUrlResponse.getEventRecord().getEventRecordId()),
                                false)) {
                            item = streamItem;
                            break;
                        }
                    }
                    if (item != null) {
                        final int position = clipStreams.indexOf(item);
                        handleDownloadOrPlay(position, true, videoUrlResponse.getVideoUrl());
                    }
                    return;
                }
                // A playback request's URL goes straight to the player.
                playVideoUrl(videoUrlResponse.getVideoUrl());
            }
        } else if (api != null && api == 1080) {
            CameraUtils.logDebug(TAG, "UnicornClipsCalendarResponse: " + baseResponseModel);
            CalendarCountResponse calendarCountResponse = baseResponseModel instanceof CalendarCountResponse
                    ? (CalendarCountResponse) baseResponseModel : null;

            if (calendarCountResponse != null) {
                // Rebuilt on each response. Each date in yyyy-MM-dd'T'HH:mm:ss form stores its
                // count under its yyyy-MM-dd part, so of two counts on one day the later one is
                // kept. Unparseable dates are logged and skipped.
                clipDatesMap = new HashMap<>();
                for (CalendarClipCount clipCount : calendarCountResponse.calendarCounts) {
                    String snapshotDate = clipCount.getDate();
                    String clipDate;
                    try {
                        Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(snapshotDate);
                        clipDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
                    } catch (ParseException exception) {
                        CameraUtils.logError("g",
                                android.support.v4.media.b_2.f("Exception while parsing date format ")
                                        .append(exception.getMessage()).toString());
                        clipDate = null;
                    }
                    if (clipDate != null) {
                        clipDatesMap.put(clipDate, clipCount.getCount());
                    }
                }
            }

        } else if ((api != null) && (api == 1075)) {
            ItemListResponse dataResponse = (baseResponseModel instanceof ItemListResponse)
                    ? (ItemListResponse) baseResponseModel : null;
            if (dataResponse != null) {
                // No stored answers means not accepted; otherwise privacy counts as accepted only
                // if some item named exactly camera_privacy_response has the value accept, in any
                // case.
                if (dataResponse.items.isEmpty()) {
                    CommonCache.getInstance().privacyAccepted = false;
                } else {
                    final List<NameValuePair> filterList = new ArrayList<>();
                    for (Object entry : dataResponse.items) {
                        NameValuePair item = (NameValuePair) entry;
                        if (StringsKt.equals(item.getName(), "camera_privacy_response", false)
                                && StringsKt.equals(item.getValue(), "accept", true)) {
                            filterList.add(item);
                        }
                    }
                    CameraUtils.logDebug(TAG, "User accepted = " + !filterList.isEmpty());
                    CommonCache.getInstance().privacyAccepted = !filterList.isEmpty();
                }
            }
        } else if ((api != null) && (api == 1076)) {
            // Saving the acceptance succeeded.
            CommonCache.getInstance().privacyAccepted = true;
        }
    }

    @Override
    public void onDataReceived(BaseResponseModel baseResponseModel) {
        CameraUtils.logDebug(TAG, "onDataReceived " + baseResponseModel);
        if (!getIsVisible()) {
            return;
        }
        // Only CLIPREADY events, matched case-insensitively, trigger anything.
        boolean eventReady = (baseResponseModel != null) && StringsKt.equals(baseResponseModel.getObjectType(), "CLIPREADY", true);
        if (eventReady) {
            CameraUtils.logDebug(TAG, "SignalR Response for new clips ");
            Date date;
            // No chosen day, or a day without a date, counts as today.
            boolean isToday = selectedDay != null && (date = selectedDay.getDate()) != null
                    ? DateUtils.isToday(date.getTime()) : true;
            h_2.k("SignalR Event Triggerred isToday: ", isToday, TAG);
            if (isToday) {
                // A refresh clears the page token and fetches the first page with no progress
                // message and no calendar request; updateClipList then replaces the list.
                refreshRequested = true;
                nextPageToken = null;
                fetchClips(false, false);
            }
        }
    }

    public final boolean isCurrentTab() {
        // Inside a ClipListTabFragment it follows the tab's selection; under any other parent, or
        // none, it is true.
        Fragment parent = getParentFragment();
        final ClipListTabFragment clipListTabFragment = parent instanceof ClipListTabFragment ?
                (ClipListTabFragment) parent : null;
        if (clipListTabFragment != null) {
            return clipListTabFragment.isTabSelected;
        }
        return true;
    }

    public final void updateClipList(List<ClipStream> clipStreamList) {
        // Only the new batch is sorted newest first; earlier rows keep their places, so the whole
        // list is ordered only if pages arrive in that order.
        if (clipStreamList.size() > 1) {
            CollectionsKt.sortWith(clipStreamList, new ClipDateComparator<>());
        }
        // A refresh replaces the list, which also makes positionStart 0 below.
        if (refreshRequested) {
            clipStreams.clear();
        }
        // Row count before the append; 0 means the list was empty or has just been cleared.
        int positionStart = clipStreams.size();
        clipStreams.addAll(clipStreamList);
        ClipListAdapter adapter = clipListAdapter;
        if (adapter != null) {
            // From here on, the adapter and the fragment share one list object.
            adapter.clips = clipStreams;
        }
        // An empty start rebinds everything; otherwise only the appended range is announced. For
        // example, 50 rows followed by 30 more gives notifyItemRangeInserted(50, 30).
        if (positionStart == 0) {
            if (clipListAdapter != null) {
                clipListAdapter.notifyDataSetChanged();
            }
        } else {
            if (clipListAdapter != null) {
                clipListAdapter.notifyItemRangeInserted(positionStart, clipStreamList.size());
            }
        }
        // The sticky header decoration is built once over the adapter's list, and its observer is
        // registered so headers follow later data changes.
        if (selectionTracker == null) {
            ClipListAdapter listAdapter = clipListAdapter;
            if (listAdapter != null) {
                List<ClipStream> clipItems = listAdapter.clips;
                if (clipItems != null) {
                    ClipHeaderAdapter headerAdapter = new ClipHeaderAdapter(clipItems);
                    StickyHeaderCache headerCache = new StickyHeaderCache(binding.clipListView,
                            headerAdapter, true);
                    StickyHeaderDecoration headerDecoration = new StickyHeaderDecoration(headerCache, false, 1);
                    listAdapter.registerAdapterDataObserver(headerDecoration.observer);
                    selectionTracker = headerDecoration;
                    binding.clipListView.addItemDecoration(headerDecoration);
                }
            }
        }

        // With nothing to show, the empty message appears, the loading overlay hides, and the
        // player stops and drops its media.
        binding.noClipsText.setVisibility(clipStreams.isEmpty() ? View.VISIBLE : View.GONE);
        if (clipStreams.isEmpty()) {
            hideLoading();
            if (exoPlayer != null) {
                exoPlayer.getWrappedPlayer().stop();
            }
            if (exoPlayer != null) {
                exoPlayer.getWrappedPlayer().clearMediaItems();
            }
        } else {
            FragmentActivity activity = getActivity();
            ClipsHost clipsHost = activity instanceof ClipsHost ? (ClipsHost) activity : null;
            // Tells a hosting ClipsHost that clips exist.
            if (clipsHost != null) {
                clipsHost.onClipsAvailable(true);
            }
            // Start playback of the first (or requested) clip
            if (positionStart == 0 && !refreshRequested) {
                ClipStream item;
                Integer clipPosition;
                // A pending media id picks its clip. If no clip has it, indexOf gives -1,
                // currentClipIndex becomes -1, and handleDownloadOrPlay logs the miss and plays
                // nothing. The id is used only once.
                if (pendingMediaId != null && pendingMediaId.length() != 0) {
                    item = null;
                    for (ClipStream clipStream : clipStreams) {
                        if (Objects.equals(clipStream.mediaId, pendingMediaId)) {
                            item = clipStream;
                            break;
                        }
                    }
                    clipPosition = CollectionsKt.indexOf(clipStreams, item);
                    pendingMediaId = null;
                } else {
                    item = CollectionsKt.getOrNull(clipStreams, 0);
                    clipPosition = 0;
                }
                currentClipIndex = clipPosition;
                androidx.activity.g_2.g("clipPosition ", clipPosition, TAG);
                int position = clipPosition;
                // Unicorn clips go through the token check; other clips, or a missing one, go to
                // handleDownloadOrPlay, which returns early when the index has no clip.
                if (item != null && item.isUnicornClip()) {
                    checkClipTokenAndPlay(position, false);
                } else {
                    handleDownloadOrPlay(position, false, null);
                }
            }
        }
        // Reset in every case, so only the page fetched for a refresh replaces the list.
        refreshRequested = false;
    }

    public final void requestVideoUrl(ClipStream clip, boolean download) {
        final EventRecord eventRecord = new EventRecord();
        eventRecord.setEvent(clip.eventName);
        // Non-numeric clip ids become -1.
        Long recordId = StringsKt.toLongOrNull(clip.id);
        eventRecord.setEventRecordId(recordId != null ? recordId.longValue() : -1L);
        eventRecord.setEventDownload(download);
        // One specific device type, matched exactly, gets a fixed event type; other types don't
        // set it.
        if (Objects.equals(clip.deviceType, "home.dt.edimax")) {
            eventRecord.setEventType(20517L);
        }
        // The VideoUrlResponse comes back to onCompleted's 57 branch, which downloads or plays
        // depending on the record's download flag.
        SubscriptionManager.INSTANCE.request(new VideoUrlRequest(eventRecord), EventsDataManager.getInstance(), this);
    }

    public final void fetchClips(final boolean loadingShown, final boolean fromCalendar) {
        // loadingShown only controls the progress message, which is null when there is no context.
        if (loadingShown) {
            showProgressWithoutTitle(appContext != null ? appContext.getString(R.string.loading_clips) : null);
        }
        // Built once with CLIPREADY as its only type; later calls reuse it with whatever filters
        // onActivityResult has set.
        if (clipRequest == null) {
            final int accountId = (int) SessionManager.getAccountId();
            final String lastVideoClipId = nextPageToken;
            final ArrayList type = CameraUtils.arrayListOf(new String[]{"CLIPREADY"});
            final EmptyList emptyList = EmptyList.INSTANCE;
            clipRequest = new UnicornGetAllEventsRequest(accountId, false,
                    false, emptyList,
                    null, null, type, 50,
                    lastVideoClipId, null, null, 48);
        }

        if (clipRequest != null) {
            // Set on every call, so the reused request always carries the current paging position,
            // which is null after a refresh or a filter change.
            clipRequest.setLastEventIdReceived(nextPageToken);
        }

        // The calendar request copies the list request's devices, types and date range, so its day
        // counts match the filtered list; it is sent before the list request.
        if (fromCalendar) {
            UnicornGetAllEventsRequest request = clipRequest;
            if (request != null) {
                UnicornClipCalendarRequest calendarRequest = new UnicornClipCalendarRequest(
                        (int) SessionManager.getAccountId(),
                        request.getDeviceIds(),
                        null,
                        null,
                        request.getEventTypeIds(),
                        request.getFromDate(),
                        request.getToDate(),
                        12);
                SubscriptionManager.INSTANCE.request(calendarRequest, CameraRequestHandler.getInstance(), this);
            }
        }
        // The list request is always sent; its UnicornGetAllEventsResponse is handled in
        // onCompleted's 1062 branch.
        SubscriptionManager.INSTANCE.request(clipRequest, CameraRequestHandler.getInstance(), this);
    }

    public final void showClipDetails(FragmentManager fragmentManager, ClipStream clipStream) {
        final String deviceId = String.valueOf(clipStream.deviceId);
        final String mediaId = clipStream.mediaId;
        final String objectType = clipStream.eventSubType;
        // A null subtype is sent as an empty string; the device id is sent as text.
        final String clipType = objectType == null ? "" : objectType;

        FeedbackFragment feedbackDialog = new FeedbackFragment();
        Bundle bundle = new Bundle();
        bundle.putString("device_id", deviceId);
        bundle.putString("media_id", mediaId);
        bundle.putString("object_type", clipType);
        feedbackDialog.setArguments(bundle);
        feedbackDialog.show(fragmentManager, activityFeedbackTag);
    }

    public final FieldOfView getCurrentFov() {
        ClipStream clipStream = CollectionsKt.getOrNull(clipStreams, currentClipIndex);
        // Only Unicorn clips carry their own field of view; any other clip, or an index outside
        // the list, uses WIDE.
        boolean unicornClip = clipStream != null && clipStream.isUnicornClip();
        return unicornClip ? clipStream.fov : FieldOfView.WIDE;
    }

    public final void checkClipTokenAndPlay(final int clipPosition, final boolean isDownload) {
        final TmsTokenManager tmsTokenManager = TmsTokenManager.INSTANCE;
        // A cached Clip token lets the action go ahead now; without one, the token's arrival in
        // onTokenReceived finishes the job.
        final boolean isClipTokenValid = tmsTokenManager.getCachedToken("Clip", 1, this) != null;

        h_2.k("checkClipTokenAndGet - isClipTokenValid: ", isClipTokenValid, TAG);

        if (isDownload) {
            // Recorded so that onTokenReceived treats the coming token as a download of this row.
            pendingClipIndex = clipPosition;
        }

        if (isClipTokenValid) {
            // Cleared when acting at once, so a later token does not repeat the download.
            pendingClipIndex = -1;
            handleDownloadOrPlay(clipPosition, isDownload, null);
        } else {
            tmsTokenManager.getCachedToken("Clip", 1, this);//get new tms token
        }
    }

    public final void handleDownloadOrPlay(int position, boolean isDownload, String videoUrl) {
        android.support.v4.media.b_2.i(new StringBuilder().append("handleDownloadOrPlay - ").append(position).append(" ")
                .append(isDownload).append(" URL: "), videoUrl, TAG);
        // An index outside the list, -1 included, is only logged.
        final ClipStream clipStream = CollectionsKt.getOrNull(clipStreams, position);
        if (clipStream == null) {
            CameraUtils.logDebug(TAG, "handleDownloadOrPlay - Clip not found.!");
            return;
        }
        // A given URL, such as one from a video URL response, is used as it is; otherwise the URL
        // is built from the clip's camera and media ids.
        String url = videoUrl != null ? videoUrl : SessionManager.buildClipUrl(clipStream.cameraId, clipStream.mediaId);
        final TmsToken tmsToken = TmsTokenManager.INSTANCE.getCachedToken("Clip", 1, this);
        // The token is appended only to Unicorn clip URLs, and only when one is cached.
        if (tmsToken != null && clipStream.isUnicornClip()) {
            CameraUtils.logDebug(TAG, "Appending token for only unicorn clips");
            url = AppHelper.appendAuthParams(url, tmsToken, Boolean.TRUE);
        }
        CameraUtils.logDebug(TAG, "handleDownloadOrPlay - URL: " + url);

        if (isDownload) {
            TaggedOperation request = new TaggedOperation(url, position, clipStream);
            CameraManager cameraManager = CameraManager.INSTANCE;
            DownloadCompleteCallback callback = new DownloadCompleteCallback();
            String cameraManagerTag = CameraManager.TAG;
            CameraUtils.logDebug(cameraManagerTag, "getDownloadUnicornClip - " + request.label);
            ICameraManager cameraService = RetrofitProvider.createSecureService(ICameraManager.class);
            // Files go to the public Downloads directory, or to a path with an empty prefix when
            // that directory is unavailable.
            File downloadsDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            String absolutePath;
            if (downloadsDirectory != null) {
                absolutePath = downloadsDirectory.getAbsolutePath();
            } else {
                absolutePath = null;
            }
            if (absolutePath == null) {
                absolutePath = "";
            }
            ClipStream clip = request.operation;
            // The file name is eventName_cameraId_id.mp4; for example, event Motion, camera C1 and
            // id 77 give Motion_C1_77.mp4.
            String fileName = TextHelper.concat(clip.eventName, "_", clip.cameraId, "_", clip.id).append(".mp4").toString();
            CameraUtils.logDebug(cameraManagerTag, "getDownloadUnicornClip - " + absolutePath + " - " + fileName);
            String filePath = m.h(new StringBuilder().append(absolutePath), "/", fileName);
            // The success and failure wrappers both carry DownloadCompleteCallback, which treats a
            // null path as a failed download.
            cameraManager.downloadAndSaveFile(request.label, filePath, new DownloadFailedCallback(request, callback),
                    new DownloadSuccessCallback(request, callback, filePath));
        } else {
            // Playback makes this row current before playing it.
            currentClipIndex = position;
            final ClipStream clip = CollectionsKt.getOrNull(clipStreams, position);
            if (clip != null) {
                playClip(clip, url);
            }
        }
    }

    public final void playClip(ClipStream clipStream, String videoUrl) {
        ClipListAdapter adapter = clipListAdapter;
        if (adapter != null) {
            String clipId = clipStream.id;
            // Moves the highlight: the old and new selected rows are refreshed, skipping any that
            // are not found (-1).
            String previousClipId = adapter.selectedClipId;
            adapter.selectedClipId = clipId;
            int previousPosition = adapter.positionOf(previousClipId);
            int newPosition = adapter.positionOf(adapter.selectedClipId);
            if (previousPosition != -1) {
                adapter.notifyItemChanged(previousPosition);
            }
            if (newPosition != -1) {
                adapter.notifyItemChanged(newPosition);
            }
        }
        // Other device types, compared case-sensitively, need a video URL first; it returns under
        // 57 and goes to playVideoUrl.
        if (!StringsKt.equals(clipStream.deviceType, "home.dt.unicorn", false)) {
            requestVideoUrl(clipStream, false);
            return;
        }
        // Without a given URL, a Unicorn clip's URL is built from its camera and media ids, with
        // the cached Clip token appended if there is one.
        if (videoUrl == null) {
            String clipUrl = SessionManager.buildClipUrl(clipStream.cameraId, clipStream.mediaId);
            TmsToken clipToken = TmsTokenManager.INSTANCE.getCachedToken("Clip", 1, this);
            if (clipToken != null) {
                androidx.activity.g_2.h("playClip - Video URL with token ", clipUrl, TAG);
                clipUrl = AppHelper.appendAuthParams(clipUrl, clipToken, Boolean.TRUE);
            }
            videoUrl = clipUrl;
        }
        CameraUtils.logDebug(TAG, "playClip - Video URL " + videoUrl);
        playVideoUrl(videoUrl);
    }

    public final void playVideoUrl(final String url) {
        // The video area is sized for the current orientation before loading.
        if (isPortrait) {
            setVideoHeight();
        } else {
            setVideoWidth();
        }
        // A clip that is still playing is stopped before the new item is set.
        if ((exoPlayer != null) &&
                exoPlayer.isPlaying()) {
            if (exoPlayer != null) {
                exoPlayer.getWrappedPlayer().stop();
            }
        }

        CameraUtils.logDebug(TAG, "ClipLoading: set video url url=" + url);
        MediaItem mediaItem = MediaItem.fromUri(Uri.parse(url));

        if (exoPlayer != null) {
            exoPlayer.getWrappedPlayer().setMediaItem(mediaItem);
        }
        // Play-when-ready is set before prepare, so playback starts once the media is ready.
        if (exoPlayer != null) {
            exoPlayer.getWrappedPlayer().setPlayWhenReady(true);
        }
        if (exoPlayer != null) {
            exoPlayer.getWrappedPlayer().prepare();
        }

        FieldOfView fov = getCurrentFov();

        // The root size is read once it is nonzero and then reused, so later layout changes don't
        // alter the peek height.
        if (rootHeight == 0) {
            rootHeight = binding.getRoot().getHeight();
            rootWidth = binding.getRoot().getWidth();
        }

        // The peek height leaves the video area visible. With a 2000 px root, a 1000 px width and
        // a height ratio of 0.5625, it is 2000 - 562 = 1438 px.
        int height = rootHeight -
                (int) (rootWidth * CameraSetupUtils.Companion.getHeightRatio(fov));
        if (bottomSheet != null) {
            bottomSheet.setPeekHeight(height);
        }
        m.k(android.support.v4.media.b_2.g("rootView height: ", rootHeight, " width: ", rootWidth, " peekheight: "),
                height, TAG);
        // The loading overlay shows until hideLoading runs; the controls and error text are hidden
        // meanwhile.
        binding.loadingLayout.setVisibility(View.VISIBLE);
        binding.playerView.hideController();
        setErrorVisible(false);
        CameraUtils.logDebug(TAG, "isCurrentTab: " + isCurrentTab());
        // If this fragment's tab is not selected, the clip is prepared but paused.
        if (!isCurrentTab()) {
            pausePlayer();
        }
    }

    public final void hideLoading() {
        binding.loadingLayout.setVisibility(View.GONE);
    }

    public final void setErrorVisible(boolean visible) {
        binding.errorMessageText.setVisibility(visible ? View.VISIBLE : View.GONE);
        // Showing the error also hides the player controls.
        if (visible) {
            binding.playerView.hideController();
        }
    }

    public final void openFilters() {
        Intent intent = new Intent(this.appContext, FiltersActivity.class);
        // Passes a copy of the filter chips, the current filter and a flag marking the clips
        // screen; onActivityResult checks request code 666.
        intent.putParcelableArrayListExtra("event_filter_list",
                new ArrayList<>(eventTypeFilters));

        intent.putExtra("event_filter_tag", eventFilter);
        intent.putExtra("FILTER_ACTIVITY_LAUNCHED_FROM_CLIPS_TAG", true);
        startActivityForResult(intent, 666);
    }

    @Override
    public void onActivityResult(int requestcode, int resultcode, Intent data) {
        super.onActivityResult(requestcode, resultcode, data);
        if (requestcode == 666) {
            if (resultcode == Activity.RESULT_OK && data != null) {
                final Bundle bundle = data.getExtras();
                // Only an OK result that returns a filter changes anything.
                final EventFilter filter = bundle != null ? (EventFilter) bundle.getParcelable("event_filter_tag") : null;
                if (filter != null) {
                    eventFilter = filter;
                    ArrayList<String> filterList = new ArrayList<>();

                    Collection eventTypes = (eventFilter != null ? eventFilter.selectedTags : null);
                    // If no clip kind was chosen, only CLIPREADY is requested. Chosen kinds with no
                    // Clip mapping are dropped.
                    if (eventTypes == null || eventTypes.isEmpty()) {
                        filterList.add("CLIPREADY");//By default we should have clip ready even applied
                    }

                    if (eventFilter != null && eventFilter.selectedTags != null) {
                        for (String tag : eventFilter.selectedTags) {
                            if (clipFilterTypes != null) {
                                String filterType = clipFilterTypes.get(tag);
                                if (filterType != null) {
                                    // Example: with clipFilterTypes {Person: P} and chosen tags
                                    // Person and Pet, the list is [P].
                                    filterList.add(filterType);
                                }
                            }
                        }
                    }

                    // The list and page token are reset so the filtered results start from the
                    // first page.
                    clipStreams.clear();
                    nextPageToken = null;
                    // Each bound joins the date and time with a space before DateUtils2 turns it
                    // into UTC ISO text.
                    String startDate = DateUtils2.toUtcIsoText(filter.startDate + " " + filter.startTime);
                    String endDate = DateUtils2.toUtcIsoText(filter.endDate + " " + filter.endTime);

                    // Clearing the day lets CLIPREADY refreshes run again.
                    selectedDay = null;
                    // If no request exists yet, the filters are not stored, and fetchClips below
                    // builds a request without them.
                    if (clipRequest != null) {
                        clipRequest.setEventTypeIds(filterList);
                        if (clipRequest != null) {
                            List deviceIds = filter.selectedAlarmIds;
                            // No chosen devices becomes an empty device list.
                            clipRequest.setDeviceIds(deviceIds == null ? EmptyList.INSTANCE : deviceIds);
                        }
                        if (clipRequest != null) {
                            clipRequest.setFromDate(startDate);
                        }
                        if (clipRequest != null) {
                            clipRequest.setToDate(endDate);
                        }
                    }
                    // Flags 3: refetch with a progress message and a calendar count request.
                    fetchClipsWithDefaults(this, false, false, 3);
                }
            }
        }
    }

    public final Unit enableOrientationListener() {
        // Returns Unit when the listener is enabled, or null when there is no activity to
        // attach it to.
        Unit unit;
        if (getActivity() != null) {
            FragmentActivity activity = getActivity();
            orientationListener =
                    new OrientationEventListener(activity) {
                        @Override
                        public void onOrientationChanged(int orientation) {
                            UnicornVideoClipsFragment fragment = UnicornVideoClipsFragment.this;
                            int orientationType = UIUtils.getOrientationType(orientation);
                            int requestedOrientation;
                            // Type 0 requests nothing. Each other ordinal maps to an ActivityInfo
                            // orientation: 1 portrait, 0 landscape, 9 reverse portrait, 8 reverse
                            // landscape.
                            if (orientationType == 0) {
                                requestedOrientation = -1;
                            } else {
                                switch (RowTypeUtil.ordinal(orientationType)) {
                                    case 0:
                                        requestedOrientation = 1;
                                        break;
                                    case 1:
                                        requestedOrientation = 0;
                                        break;
                                    case 2:
                                        requestedOrientation = 9;
                                        break;
                                    case 3:
                                        requestedOrientation = 8;
                                        break;
                                    default:
                                        throw new NoWhenBranchMatchedException();
                                }
                            }
                            // The orientation is applied only when it differs from the last value
                            // and UIUtils.isAutoRotateEnabled is true.
                            if (requestedOrientation != -1 && fragment.lastOrientation != requestedOrientation
                                    && UIUtils.isAutoRotateEnabled(fragment.appContext)) {
                                Activity parent = fragment.getActivity();
                                if (parent != null) {
                                    parent.setRequestedOrientation(requestedOrientation);
                                }
                                app.automation.ui.DebugLog.logValue("changing orientation to ", requestedOrientation, fragment.TAG);
                            }
                            // Recorded even when it is not applied, -1 included.
                            fragment.lastOrientation = requestedOrientation;
                        }
                    };
            orientationListener.enable();
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        return unit;
    }

    public final void setVideoHeight() {
        CameraUtils.logDebug(TAG, "setVideoHeight called");
        final FieldOfView fov = getCurrentFov();
        CameraUtils.logDebug(TAG, "Currently Playing clip FOV: " + fov);
        // Posting defers reading the root width to a later turn of the main thread's queue.
        binding.getRoot().post(() -> {
            // The video keeps the camera's aspect: full width, height from the field of view.
            ConstraintLayout.LayoutParams inPortraitMode = new Constraints.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    (int) (binding.getRoot().getWidth() * CameraSetupUtils.Companion.getHeightRatio(fov)));
            inPortraitMode.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            binding.pinchZoomLayout.setLayoutParams(inPortraitMode);
        });
    }

    public final void setVideoWidth() {
        CameraUtils.logDebug(TAG, "setVideoWidth called");
        // In landscape the video fills the parent in both directions, pinned to all four edges.
        ConstraintLayout.LayoutParams inLandScapeMode = new Constraints.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
        );
        inLandScapeMode.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        inLandScapeMode.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        inLandScapeMode.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        inLandScapeMode.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;

        binding.pinchZoomLayout.setLayoutParams(inLandScapeMode);
    }

    public static void fetchClipsWithDefaults(UnicornVideoClipsFragment obj,
                                              boolean fetchClipAPI, boolean fetchCalendarAPI,
                                              int flags) {
        // Bit 1 forces loadingShown and bit 2 forces fromCalendar. Flags 3 gives fetchClips(true,
        // true); flags 0 passes the arguments through unchanged.
        if ((flags & 1) != 0) {
            fetchClipAPI = true;
        }

        if ((flags & 2) != 0) {
            fetchCalendarAPI = true;
        }

        obj.fetchClips(fetchClipAPI, fetchCalendarAPI);
    }

    public boolean onPlayerError(int errorCode, Exception exception) {
        return false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            CameraUtils.logDebug(TAG, "onConfigurationChanged: IN LANDSCAPE");
            // Landscape dismisses an open calendar, shows the content layout, hides the bottom
            // sheet and lets the video fill the screen.
            if (filterState != null) {
                filterState.dismiss();
            }
            CameraUtils.logDebug(TAG, "loadLandScape called");
            isPortrait = false;
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.bottomSheetLayout.setVisibility(View.GONE);
            setVideoWidth();
            FragmentActivity activity = getActivity();
            if (activity instanceof UnicornVideoClipsActivity) {
                ((UnicornVideoClipsActivity) activity).setFullscreen(false);
            }
        } else {
            CameraUtils.logDebug(TAG, "onConfigurationChanged: IN PORTRAIT");
            showPortraitLayout();
        }

        FragmentActivity activity = getActivity();

        // A DashboardActivity host is put in full-screen mode in portrait and taken out of it
        // otherwise.
        if (activity instanceof DashboardActivity) {
            DashboardActivity dashboardActivity = (DashboardActivity) activity;
            dashboardActivity.setFullScreenMode(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT);
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    public final void forcePortrait() {
        // Only a DashboardActivity host is switched; other hosts are left alone.
        FragmentActivity activity = getActivity();
        DashboardActivity dashboardActivity = (activity instanceof DashboardActivity) ?
                (DashboardActivity) activity : null;

        if (dashboardActivity != null) {
            dashboardActivity.setFullScreenMode(true);
            dashboardActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    public final void showPortraitLayout() {
        CameraUtils.logDebug(TAG, "load portrait called");
        isPortrait = true;

        // Portrait shows the bottom sheet instead of the content layout and sizes the video by its
        // field of view.
        binding.contentLayout.setVisibility(View.GONE);
        binding.bottomSheetLayout.setVisibility(View.VISIBLE);
        setVideoHeight();
        FragmentActivity activity = getActivity();
        if (activity instanceof UnicornVideoClipsActivity) {
            ((UnicornVideoClipsActivity) activity).setFullscreen(true);
        }
    }

    public final void pausePlayer() {
        CameraUtils.logDebug(TAG, "exoplayer pause: " + exoPlayer);
        if (exoPlayer != null) {
            exoPlayer.getWrappedPlayer().pause();
        }
        CameraUtils.logDebug(TAG, "exoplayer pause: " + (exoPlayer != null ? Boolean.valueOf(exoPlayer.isPlaying()) : null));
    }

    @Override
    public void onVisibilityChanged(int visibility) {
        // When the controller hides, it is disabled so it stays hidden; onDismiss re-enables it
        // and shows it.
        if (View.GONE == visibility) {
            binding.playerView.setUseController(false);
        }
    }

    @Override
    public void onDismiss() {
        binding.playerView.setUseController(true);
        binding.playerView.showController();
    }

    public void onZoomChanged(int zoomLevel) {
    }

    @Override
    public void onStop() {
        super.onStop();
        // Playback stops when the fragment stops; the player itself is kept until onDestroyView.
        if (exoPlayer != null) {
            exoPlayer.getWrappedPlayer().stop();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (exoPlayer != null) {
            // Released and nulled along with the view, so later null checks skip it and a new view
            // builds a new player.
            exoPlayer.getWrappedPlayer().release();
            exoPlayer = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isVisible()) {
            CameraUtils.logDebug(TAG, "onDestroy exoplayer has to release isVisible: true player: " + exoPlayer);
            if (exoPlayer != null) {
                exoPlayer.getWrappedPlayer().stop();
            }
        }
        // Unregisters the receiver registered in onCreate, provided an activity is still attached.
        Activity activity = getActivity();
        if (activity != null) {
            activity.unregisterReceiver(downloadReceiver);
        }
    }

    /**
     * Receives a download's TaggedOperation and saved file path, where a null path means failure.
     * It marks the clip's row and passes a saved file to CameraSetupUtils.scanMediaFile.
     */
    private final class DownloadCompleteCallback extends Lambda implements Function2 {

        @Override
        public Object invoke(Object requestObject, Object filePathObject) {
            TaggedOperation request = (TaggedOperation) requestObject;
            String filePath = (String) filePathObject;
            CameraUtils.logDebug(TAG, "handleDownloadOrPlay - " + request.operation.id +
                    " " + (filePath != null));
            ClipListAdapter adapter = clipListAdapter;
            if (adapter != null) {
                adapter.updateDownloadState(request.operation.id, filePath != null);
            }
            if (filePath != null) {
                Context context = appContext;
                if (context != null) {
                    CameraSetupUtils.Companion.scanMediaFile(filePath, context);
                }
            }
            return Unit.INSTANCE;
        }

        DownloadCompleteCallback() {
            // Arity 2 for Kotlin's Lambda base.
            super(2);
        }
    }

    /**
     * Handles DownloadManager completion broadcasts by reading the job's status and marking the
     * matching clip row as downloaded or not.
     */
    public final class ClipDownloadCompleteReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }

            // -1 when the broadcast carries no id.
            final long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L);
            final DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downloadId);
            Object serviceObj = UnicornVideoClipsFragment.this.appContext != null
                    ? UnicornVideoClipsFragment.this.appContext
                    .getSystemService("download") : null;
            final DownloadManager dm =
                    serviceObj instanceof DownloadManager ? (DownloadManager) serviceObj : null;

            // Without the fragment's context or the service, the broadcast is ignored.
            if (dm == null) {
                return;
            }

            final Cursor cursor = dm.query(query);
            // An unknown job id gives no row; the cursor is closed either way.
            if (cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndex("status");
                if (cursor.getInt(columnIndex) == DownloadManager.STATUS_SUCCESSFUL) {
                    ClipListAdapter adapter = UnicornVideoClipsFragment.this.clipListAdapter;
                    if (adapter != null) {
                        // The media id comes from mediaIdByDownloadId; a job not in the map passes
                        // an empty id.
                        String mediaId = UnicornVideoClipsFragment.this.mediaIdByDownloadId.get(downloadId);
                        adapter.updateDownloadState(mediaId != null ? mediaId : "", true);
                    }
                } else {
                    // Any status other than successful marks the row as not downloaded.
                    ClipListAdapter adapter = UnicornVideoClipsFragment.this.clipListAdapter;
                    if (adapter != null) {
                        String mediaId = UnicornVideoClipsFragment.this.mediaIdByDownloadId.get(downloadId);
                        adapter.updateDownloadState(mediaId != null ? mediaId : "", false);
                    }
                }
            }
            cursor.close();
        }
    }

    /**
     * Pages the clip list. When the end is reached and more pages exist, it appends a loading row
     * and fetches the next page; the 1062 handlers remove that row and clear ready and loading
     * again.
     */
    public final class LoadMoreScrollListener extends EndlessScrollListener {
        public static final int INITIAL_INDEX = 0;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            app.automation.ui.DebugLog.logValue("onScrollStateChanged - ", newState, UnicornVideoClipsFragment.this.TAG);
        }

        @Override
        public void onEndReached(boolean scrollUp) {
            h_2.k("onLoadMore - ", scrollUp, UnicornVideoClipsFragment.this.TAG);
        }

        @Override
        public void onShowLoading(boolean showLoading) {
            // Marked as loading right away, whether or not a fetch follows.
            loading = true;
            CameraUtils.logDebug(UnicornVideoClipsFragment.this.TAG, "onShowLoading - " + showLoading);
            ClipStream loadingClipStream =
                    new ClipStream("", "", "", "", "", "", 0, "", "", null, "",
                            FieldOfView.DEFAULT);
            loadingClipStream.isLoadingItem = true;
            if (showLoading) {
                UnicornVideoClipsFragment fragment = UnicornVideoClipsFragment.this;
                ClipListAdapter listAdapter = fragment.clipListAdapter;
                List<ClipStream> items;
                boolean listEmpty = listAdapter != null && (items = listAdapter.clips) != null && items.isEmpty();
                ClipListAdapter currentAdapter;
                List<ClipStream> currentItems;
                ClipStream lastItem;
                // Loading more needs a non-empty list whose last row is not already a loading row,
                // so a second end-of-list event can't add a second placeholder.
                boolean canLoadMore = !(listEmpty || (currentAdapter = fragment.clipListAdapter) == null
                        || (currentItems = currentAdapter.clips) == null
                        || (lastItem = CollectionsKt.lastOrNull(currentItems)) == null
                        || lastItem.isLoadingItem);
                if (canLoadMore) {
                    // hasMoreClips from the last page decides whether there is anything to fetch.
                    if (fragment.clipListAdapter != null && fragment.hasMoreClips) {
                        ClipStream lastClipItem = CollectionsKt.lastOrNull(fragment.clipStreams);
                        String dateText;
                        // The placeholder takes the last clip's event time, or the current date
                        // text when there is none, so it carries a date like the rows above it.
                        if (lastClipItem == null || (dateText = lastClipItem.eventTime) == null) {
                            dateText = DateUtils2.getCurrentDateText();
                        }

                        loadingClipStream.eventTime = dateText;
                        UnicornVideoClipsFragment.this.clipStreams.add(loadingClipStream);
                        CameraUtils.logDebug(UnicornVideoClipsFragment.this.TAG,
                                "Enter onShowLoading item inserted scroll down");
                        // The insertion is announced in a post to the list view rather than inside
                        // this callback.
                        UnicornVideoClipsFragment.this.binding.clipListView.post(
                                () -> clipListAdapter.notifyItemInserted(clipStreams.size() - 1));
                        // Example: with 50 clips shown and more pages, the list grows to 51 with
                        // the placeholder, and the next page is fetched with nextPageToken.
                        UnicornVideoClipsFragment.this.fetchClips(false, false);
                    }
                }
            }
        }

        public LoadMoreScrollListener(LinearLayoutManager layoutManager) {
            super(layoutManager);
        }
    }
}
