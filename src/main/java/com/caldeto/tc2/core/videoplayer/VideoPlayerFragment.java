/*
 * Plays event video clips in a Media3 ExoPlayer wrapped by SeekControlPlayer, and steps through a
 * list of event records. onCreate reads the URL, record id, records and list position from the
 * activity intent into fields and an EventVideoPresenter. onCreateView builds the player and
 * views, and onStart shows loading, loads the URL and arms a 200-second timeout. Next and previous
 * pick a neighbouring record in the presenter. An api-key-57 response then supplies a new URL that
 * is loaded the same way. stopPlayback, reached from onPause and isScrolling, clears the pending
 * runnables, and onDestroy releases the player.
 */
package com.caldeto.tc2.core.videoplayer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.media3.common.ForwardingPlayer;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import app.analytics.AnalyticsTagger;
import app.session2.CommonCache;
import app.error.ApiException;
import app.camera.util.CameraUtils;
import app.playback.SeekCallbacks;
import app.playback.SeekControlPlayer;
import presenter.ScreenContract;
import app.security.util.SecurityStateUtils;
import session.SessionManager;
import subscription.Subscriber;
import app.video.ControlsTouchListener;
import app.video.EventVideoPresenter;
import app.video.PlayerStateListener;
import app.video.VideoPlayerHost;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.data.model.response.events.EventRecord;
import com.caldeto.tc2.core.data.model.response.video.VideoUrlResponse;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.core.view.BaseFragment;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;
import com.caldeto.tc2.video.camera.VideoUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import app.task.TaskRunnable;

public final class VideoPlayerFragment extends BaseFragment implements SeekCallbacks, VideoPlayerHost {

    /**
     * Also used as the log tag by the video error dialog listener.
     */
    public static final String TAG = VideoPlayerFragment.class.getSimpleName();
    /**
     * Bound to the main looper, so the timeout and progress runnables run on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Integer division by this truncates: 12,500 ms becomes 12 seconds.
     */
    public final int millisPerSecond = 1000;
    /**
     * Goes through the back dispatcher rather than finishing directly, so the activity's back
     * handling runs.
     */
    public final View.OnClickListener closeClickListener = v -> requireActivity().getOnBackPressedDispatcher().onBackPressed();
    /**
     * Posted with a 200000 ms delay in onStart and again for each newly loaded URL; stopPlayback
     * removes it.
     */
    public final Runnable timeoutRunnable = new androidx.activity.DispatchRunnable(this, 15);
    /**
     * stopPlayback removes this callback together with the timeout.
     */
    public final Runnable progressRunnable = new TaskRunnable(this, 8);
    /**
     * -1 when the intent gives no position; the activity returns it to its caller.
     */
    public int eventRecordPosition = -1;
    public EventVideoPresenter presenter;
    public Host host;
    public boolean shouldFireViewedEvent;
    /**
     * Null until onCreateView runs with a context, and null again after onDestroy, so every use
     * checks for null.
     */
    public SeekControlPlayer exoPlayer;
    public PlayerView playerView;
    public LinearLayout closeLayout;
    public Long eventRecordId;
    public ArrayList<EventRecord> eventRecords;
    public long videoEventType;
    public String videoUrl;
    public View loadingLayout;

    public VideoPlayerFragment() {
    }

    /**
     * A null view is ignored.
     */
    public static final void setViewVisibility(VideoPlayerFragment videoPlayerFragment, int visibility, View view) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    @Override
    public Subscriber getSubscriber() {
        // The fragment itself is the subscriber, so API results arrive in onCompleted and
        // onApiFailure.
        return this;
    }

    @Override
    public ScreenContract getPresenter() {
        return presenter;
    }

    // region Fragment Lifecycle
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter is created here with a back-reference to this fragment, so it exists
        // before the view and onStart use it.
        presenter = new EventVideoPresenter();
        presenter.view = this;

        Intent intent = requireActivity().getIntent();
        if (intent != null) {
            // -1 when the extra is missing.
            eventRecordId = intent.getLongExtra("com.caldeto.tc2.common.controller.video.INTENT_EXTRA_EVENT_RECORD_ID", -1L);
            // On Android 13 and newer the typed overload is used. The records extra must be
            // present, because copying a null list throws NullPointerException. The copy keeps
            // later changes from touching the intent's list.
            eventRecords = AppHelper.isAndroid13OrNewer() ?
                    new ArrayList<>(intent.getParcelableArrayListExtra("com.caldeto.tc2.common.controller.video.INTENT_EXTRA_EVENT_RECORDS", EventRecord.class)) :
                    new ArrayList<>(intent.getParcelableArrayListExtra("com.caldeto.tc2.common.controller.video.INTENT_EXTRA_EVENT_RECORDS"));
            videoUrl = intent.getStringExtra("com.caldeto.tc2.common.controller.video.INTENT_EXTRA_VIDEO_URL");
            videoEventType = intent.getLongExtra("com.caldeto.tc2.common.controller.video.INTENT_EXTRA_VIDEO_EVENT_TYPE", -1L);
            eventRecordPosition = intent.getIntExtra("com.caldeto.tc2.common.controller.video.INTENT_EXTRA_EVENT_RECORD_LIST_POSITION", -1);
            presenter.setCurrentRecordId(eventRecordId != null ? eventRecordId : -1L);
            ArrayList<EventRecord> records = eventRecords;
            // An empty or missing list leaves the presenter's own records untouched.
            if (records != null && !records.isEmpty()) {
                CameraUtils.logDebug("g", "setEventRecords eventRecords size: " + records.size());
                presenter.eventRecords = records;
            }
        }
        CameraUtils.logDebug(TAG, "ClipLoading: set video url url=" + videoUrl);
    }

    @Override
    public void onStart() {
        super.onStart();

        // onStart runs again after every stop, so coming back to the screen reloads the current
        // URL from the start.
        showLoading();
        loadVideo(videoUrl);
        // 200000 ms is 200 seconds.
        handler.postDelayed(timeoutRunnable, 200000L);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_video_player, container, false);
        playerView = rootView.findViewById(R.id.clipVideo);
        closeLayout = rootView.findViewById(R.id.close_layout);
        if (closeLayout != null) {
            closeLayout.setVisibility(View.VISIBLE);
        }
        // Touch gestures on the player are sent to this fragment's seek callbacks.
        playerView.setOnTouchListener(new ControlsTouchListener(this));

        Context context = getContext();
        // Without a context no player is built, and the later null checks turn player calls into
        // no-ops.
        if (context != null) {
            ExoPlayer.Builder builder = new ExoPlayer.Builder(requireContext());
            ExoPlayer mediaSourceFactory = builder.build();

            // The wrapper reports seek actions back to this fragment.
            SeekControlPlayer _exoPlayer = new SeekControlPlayer(mediaSourceFactory, this);
            if (playerView != null) {
                playerView.setPlayer(_exoPlayer);
            }
            exoPlayer = _exoPlayer;

            CameraUtils.logDebug(TAG, "Exo player address: " + exoPlayer);

            ForwardingPlayer iPlayer = exoPlayer;
            if (iPlayer != null) {
                // Player state changes are delivered to this fragment through PlayerStateListener.
                iPlayer.addListener(new PlayerStateListener(this));
            }
        }
        loadingLayout = rootView.findViewById(R.id.loading_progress_layout);
        rootView.findViewById(R.id.close_video_image_button).setOnClickListener(closeClickListener);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = requireActivity().getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The player is stopped only if the fragment is still visible, but it is always released
        // and cleared, so later calls do nothing.
        if (isVisible()) {
            CameraUtils.logDebug(TAG, "onDestroy exoplayer has to release isVisible: true player: " + exoPlayer);
            ForwardingPlayer iPlayer = exoPlayer;
            if (iPlayer != null) {
                iPlayer.stop();
            }
        }
        if (exoPlayer != null) {
            exoPlayer.release();
            exoPlayer = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // The player is stopped, not paused. The reload happens in onStart, so playback restarts
        // only after the fragment has also been stopped.
        stopPlayback();
    }
    // endregion

    @Override
    public String getUserId() {
        ForwardingPlayer player = exoPlayer;
        // Returns the current position in whole seconds. With no player the boxed null becomes the
        // text "null" rather than a null reference.
        return String.valueOf(player != null ? Long.valueOf(player.getCurrentPosition() / millisPerSecond) : null);
    }

    @Override
    public String getLocationName() {
        ForwardingPlayer player = exoPlayer;
        // Returns the duration in whole seconds, or the text "null" with no player. While the
        // duration is unknown, Media3 reports C.TIME_UNSET, a large negative value, and it passes
        // through the division.
        return String.valueOf(player != null ? Long.valueOf(player.getDuration() / millisPerSecond) : null);
    }

    @Override
    public boolean hasNext() {
        // Navigation wraps around the list, so both directions are always offered.
        return true;
    }

    @Override
    public boolean hasPrevious() {
        return true;
    }

    @Override
    public void seekNext() {
        CameraUtils.logDebug(TAG, "playNextMediaItem onClick");

        ForwardingPlayer player = exoPlayer;
        // Playback is paused and loading is shown before a new record is requested.
        if (player != null) {
            player.pause();
        }
        showLoading();
        EventVideoPresenter eventVideoPresenter = presenter;
        if (eventVideoPresenter != null) {
            CameraUtils.logDebug("g", "onNextButtonClicked mCurrentRecordId: " + eventVideoPresenter.currentRecordId);
            ArrayList<EventRecord> records = eventVideoPresenter.eventRecords;
            if (records != null) {
                for (int index = 0; index < records.size(); index++) {
                    // With ids [5, 7, 9] and current id 9, index 2 is the last one, so record 5 is
                    // selected. If the current id is not in the list, nothing is selected and
                    // loading stays visible.
                    if (records.get(index).getEventRecordId() == eventVideoPresenter.currentRecordId) {
                        // wraps around to the first record after the last one
                        EventRecord nextRecord = index == records.size() - 1 ? records.get(0) : records.get(index + 1);
                        eventVideoPresenter.selectEventRecord(nextRecord);
                        break;
                    }
                }
            }
        }
        if (playerView != null) {
            playerView.hideController();
        }
    }

    @Override
    public void seekPrevious() {
        CameraUtils.logDebug(TAG, "playPreviousMediaItem onClick");

        ForwardingPlayer player = exoPlayer;
        if (player != null) {
            player.pause();
        }
        showLoading();
        EventVideoPresenter eventVideoPresenter = presenter;
        if (eventVideoPresenter != null) {
            CameraUtils.logDebug("g", "onPrevButtonClicked mCurrentRecordId: " + eventVideoPresenter.currentRecordId);
            ArrayList<EventRecord> records = eventVideoPresenter.eventRecords;
            if (records != null) {
                for (int index = 0; index < records.size(); index++) {
                    if (records.get(index).getEventRecordId() == eventVideoPresenter.currentRecordId) {
                        // wraps around to the last record before the first one
                        EventRecord previousRecord = index == 0 ? records.get(records.size() - 1) : records.get(index - 1);
                        eventVideoPresenter.selectEventRecord(previousRecord);
                        break;
                    }
                }
            }
        }
        if (playerView != null) {
            playerView.hideController();
        }

    }

    @Override
    public boolean isScrolling() {
        EventVideoPresenter eventVideoPresenter = presenter;
        if (eventVideoPresenter != null) {
            long eventType = videoEventType;
            String armingLabel = SecurityStateUtils.armStateLabel(SecurityStateUtils.mapPanelStateCategory(CommonCache.getInstance().armingState));
            String cameraType = null;
            // The checks run in order, so the first matching category wins.
            if (SessionManager.isEdimaxEventType(eventType)) {
                cameraType = "Edimax Camera";
            } else if (SessionManager.isLegacyEventType(eventType)) {
                cameraType = "Legacy Camera";
            } else if (SessionManager.isDoorbellEventType(eventType)) {
                cameraType = "Doorbell Camera";
            }
            String eventLabel = null;
            // Event types not listed here leave the label null, and then no event is tagged.
            if (eventType == 80003L) {
                eventLabel = "Doorbell On Demand Event";
            } else if (eventType == 80008L) {
                eventLabel = "Doorbell Motion Event";
            } else if (eventType == 80007L) {
                eventLabel = "Doorbell Press Event";
            } else if (eventType == 20100L) {
                eventLabel = "Legacy Event";
            } else if (eventType == 20101L) {
                eventLabel = "Legacy MPEG Event";
            } else if (eventType == 20102L) {
                eventLabel = "Legacy JPEG Event";
            } else if (eventType == 20505L) {
                eventLabel = "Edimax Motion Event";
            } else if (eventType == 20512L) {
                eventLabel = "Edimax Recording Event";
            } else if (eventType == 20506L || eventType == 20527L) {
                eventLabel = "Edimax Sound Event";
            } else if (eventType == 20516L) {
                eventLabel = "Edimax Alarm Sound Event";
            } else if (eventType == 20515L) {
                eventLabel = "Edimax Baby Crying Sound Event";
            } else if (eventType == 20517L) {
                eventLabel = "Edimax Clip Ready Motion Event";
            } else if (eventType == 20518L) {
                eventLabel = "Edimax Clip Ready Sound Event";
            } else if (eventType == 20519L) {
                eventLabel = "Edimax Clip Ready Baby Crying Event";
            } else if (eventType == 20520L) {
                eventLabel = "Edimax Clip Ready Alarm Event";
            }
            // These getters never return null (see getUserId), so in practice only the camera type
            // and the label decide whether an event is tagged. Both are read before stopPlayback.
            String playDuration = eventVideoPresenter.view.getUserId();
            String stopTime = eventVideoPresenter.view.getLocationName();
            if (playDuration != null && stopTime != null && cameraType != null && eventLabel != null) {
                Context context = eventVideoPresenter.view.getContext3();
                // Field 11 is Calendar.HOUR_OF_DAY, from 0 to 23.
                String timeOfDay = String.valueOf(Calendar.getInstance().get(11));
                CameraUtils.logDebug("a", "tagLocalyticsVideoEvents securityState: " + armingLabel + " timeOfTheDay: " + timeOfDay
                        + " cameraType: " + cameraType + " playDuration: " + playDuration + " stopTime: " + stopTime
                        + " videoType: " + eventLabel);
                HashMap analyticsMap = new HashMap();
                analyticsMap.put("Security State", armingLabel);
                analyticsMap.put("Time of day", timeOfDay);
                analyticsMap.put("Camera type", cameraType);
                analyticsMap.put("Play duration", playDuration);
                analyticsMap.put("Stop Time", stopTime);
                analyticsMap.put("Video Type", eventLabel);
                AnalyticsTagger.tagEvent(context, "Video - View Video Event", analyticsMap);
            }
        }
        stopPlayback();
        return false;
    }

    @Override
    public Context getContext3() {
        // Throws IllegalStateException if the fragment is not attached.
        return requireContext();
    }

    public final void stopPlayback() {

        CameraUtils.logInfo(TAG, "Handler removed");
        // Both callbacks are removed even when no player exists.
        handler.removeCallbacks(timeoutRunnable);
        handler.removeCallbacks(progressRunnable);
        // Pending timeout and progress callbacks are always removed. The player is stopped only
        // when it exists and isPlaying() reports true.
        if (exoPlayer != null && exoPlayer != null ? exoPlayer.isPlaying() : false) {
            ForwardingPlayer iPlayer = exoPlayer;
            if (iPlayer != null) {
                iPlayer.stop();
            }
        }
    }

    public final void showLoading() {
        if (closeLayout != null) {
            closeLayout.setVisibility(View.GONE);
        }
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.VISIBLE);
        }
    }

    public final void hideLoading() {
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Stops any clip that is currently playing, then sets the new item. playWhenReady is set
     * before prepare, so playback starts as soon as the media is ready. The on-screen controller
     * is turned off.
     */
    public final void loadVideo(String url) {
        boolean playing = false;
        ForwardingPlayer iPlayer = exoPlayer;
        if (iPlayer != null) {
            if (iPlayer.isPlaying()) {
                playing = true;
            }
        }
        if (playing) {
            ForwardingPlayer iPlayer2 = exoPlayer;
            if (iPlayer2 != null) {
                iPlayer2.stop();
            }
        }
        CameraUtils.logDebug(TAG, "ClipLoading: set video url url=" + url);
        // The URL must not be null, because Uri.parse throws on null.
        MediaItem mediaItem = MediaItem.fromUri(Uri.parse(url));
        ForwardingPlayer player = exoPlayer;
        if (player != null) {
            player.setMediaItem(mediaItem);
        }

        ForwardingPlayer player2 = exoPlayer;
        if (player2 != null) {
            player2.setPlayWhenReady(true);
        }
        ForwardingPlayer player3 = exoPlayer;
        if (player3 != null) {
            player3.prepare();
        }
        if (playerView != null) {
            playerView.setUseController(false);
        }

        // The loading view is shown again here, even when the caller has just hidden it, as
        // onCompleted does.
        showLoading();
    }

    @Override
    public void onApiFailure(int apiKey, ApiException apiException) {
        // Key 57 is the key whose success carries a VideoUrlResponse. Its failure shows an error
        // dialog and hides the loading view and controller. Key 1066 failures are only logged, and
        // other keys are ignored.
        if (apiKey == 57) {
            showErrorDialog(getString(R.string.loading_error), getString(R.string.msg_there_was_an));
            hideLoading();
            if (playerView != null) {
                playerView.hideController();
            }
        } else if (apiKey == 1066) {
            int errorCode = apiException.errorCode;
            String correlationId = apiException.correlationId;
            String tag = TAG;
            CameraUtils.logDebug(tag, "mResultCode " + errorCode + " === mResultData " + errorCode + " ===== Error " + correlationId);
            CameraUtils.logDebug(tag, "Failed to mark awareness event as viewed");
        }
    }

    @Override
    public void onCompleted(BaseResponseModel baseResponseModel) {
        super.onCompleted(baseResponseModel);
        // Responses that arrive while the fragment is not visible are dropped.
        if (getIsVisible()) {
            if (baseResponseModel.getApiKey() == 57) {
                // Key-57 responses must be VideoUrlResponse instances, or the cast fails.
                VideoUrlResponse videoUrlResponse = (VideoUrlResponse) baseResponseModel;
                videoUrl = videoUrlResponse.getVideoUrl();
                CameraUtils.logDebug(TAG, "onCompleted VIDEO_URL_REQUEST mVideoUrl: " + videoUrl);
                if (presenter != null) {
                    // Updating the current id makes next and previous search from the record that
                    // was just loaded.
                    presenter.setCurrentRecordId(videoUrlResponse.getEventRecord().getEventRecordId());
                }
                hideLoading();
                loadVideo(videoUrl);
                // Removing the callback before posting again keeps a single pending timeout, which
                // now counts 200 seconds from this load.
                handler.removeCallbacks(timeoutRunnable);
                handler.postDelayed(timeoutRunnable, 200000L);
            } else if (baseResponseModel.getApiKey() == 1066) {
                if (eventRecords != null) {
                    // Every record is overwritten. Only the one whose id equals the intent's
                    // eventRecordId and whose shouldDisplayViewed is true becomes viewed, and all
                    // others are set to false.
                    eventRecords.forEach(eventRecord -> eventRecord.setIsaViewedEvent(eventRecordId != null
                            && eventRecord.getEventRecordId() == eventRecordId && eventRecord.isShouldDisplayViewed()));
                }
            }
        }
    }

    public final void showErrorDialog(String title, String message) {

        CameraUtils.logDebug(TAG, "Enter showErrorDialog");
        ConfirmationDialogFragment showErrorDialog = new ConfirmationDialogFragment();
        // Either button only dismisses this dialog, so the user stays on the player.
        showErrorDialog.setDialogArguments(title, message, null, getString(android.R.string.ok), new VideoPlayerFragment$showErrorDialog$1());
        // Shown on the activity's fragment manager under the tag "errorDialog".
        showErrorDialog.show(requireActivity().getSupportFragmentManager(), "errorDialog");
    }

    /**
     * Implemented by VideoPlayerActivity, which sets itself as host before the fragment is
     * committed.
     */
    public interface Host {
        /** Fixes the screen orientation for playback. */
        void applyPortraitLock();
    }
}
