/*
 * Starts playback or saving of an event's media for the events list, then reacts to the finished
 * downloads. playEvent picks by event type between opening VideoPlayerActivity and downloading
 * images for a viewer, while downloadEvent saves files to the public Downloads folder. Both end in
 * enqueueDownload, which hands .mp4 files to CameraManager and everything else to Android's
 * DownloadManager. Each queued id is mapped in downloadIds to its event record id, and
 * onDownloadResponse removes entries as results arrive, acting only once a record has none left.
 * eventState, openImageViewer, title and eventDate are set when a job starts and read when it
 * completes, so starting another job before a batch finishes changes how that batch ends.
 */
package com.caldeto.tc2.core.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.request.download.DownloadRequest;
import com.caldeto.tc2.core.data.model.response.download.DownloadResponse;
import com.caldeto.tc2.core.data.model.response.events.EventRecord;
import com.caldeto.tc2.core.videoplayer.VideoPlayerActivity;
import com.caldeto.tc2.core.view.BaseFragment;
import com.caldeto.tc2.events.adapter.EventsTabFragment;
import com.caldeto.tc2.events.data.model.EventVideoURL;
import com.caldeto.tc2.video.imageviewer.ImagePageViewerActivity;
import com.caldeto.tc2.video.imageviewer.ImagePlayerActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import app.analytics.AnalyticsTagger;
import app.camera3.CameraManager;
import debug.DebugLog;
import app.location2.GeofenceManager;
import locationsync.ApiRequestHandler;
import app.events.presenter.EventsTabPresenter;
import session.SessionManager;
import subscription.Subscriber;
import subscription.SubscriptionManager;
import app.camera.util.CameraUtils;

public class EventVideoDownloader {

  public static final int DEFAULT_INDEX = 0;

  /**
   * Title passed to ImagePageViewerActivity; playEvent sets it only for the image-viewer event
   * types.
   */
  public String title;

  /**
   * Expiry of the event URL, copied by the image download methods and passed to the image viewer
   * as its "date" extra.
   */
  public String eventDate;

  /**
   * Read when a batch completes: true opens ImagePageViewerActivity, false opens
   * ImagePlayerActivity. It is cleared after the page viewer is opened.
   */
  public boolean openImageViewer;

  /**
   * Created on the first registerReceiver call and kept, so later calls register nothing.
   */
  public DownloadCompleteReceiver downloadReceiver;

  /**
   * Must be set before playEvent. downloadImages and onDownloadResponse also read it, so it has to
   * still describe the event whose batch completes.
   */
  public EventVideoURL eventUrl;

  // 100 while an event is being played, 101 while it is being downloaded
  public int eventState;

  /**
   * Used only by DownloadCompleteReceiver, which passes it to SubscriptionManager together with
   * syncer.
   */
  public final ApiRequestHandler store;

  public final Subscriber syncer;

  public final Context context;

  // Maps a download id to the id of the event record it belongs to
  @SuppressLint("UseSparseArrays")
  public final HashMap<Long, Long> downloadIds = new HashMap<Long, Long>();

  /**
   * Every use casts this to EventsTabFragment, so the object passed to the constructor must be
   * one.
   */
  public final EventListView view;

  public final BaseFragment fragment;

  public interface EventListView {
  }

  /**
   * Sets eventState to 101 before anything else, so a finished download here ends in a "download
   * completed" toast in onDownloadResponse rather than opening a viewer.
   */
  public void downloadEvent(final EventVideoURL eventVideoURL) {
    eventState = 101;
    // A null or empty URL ends the call with no message, although eventState is already 101.
    if (eventVideoURL != null && eventVideoURL.url != null && !eventVideoURL.url.isEmpty()) {
      // enqueueDownload refuses records whose progress status is false, and this method never sets
      // that status, so every branch below depends on it already being true.
      final EventRecord eventRecord = eventVideoURL.eventRecord;

      // These two event types request indexed images from the server URL, as many as position
      // gives. The files go to the Downloads root with a completion notification.
      if ((int) eventVideoURL.eventRecord.getEventType() == 60003
          || ((int) eventVideoURL.eventRecord.getEventType()
              == 60005)) {
        downloadImageFiles(eventVideoURL.position, eventRecord, eventVideoURL, true);
      } else if (eventRecord.getVideoType() == 2) {
        trackEventAnalytics(false, false, eventVideoURL.eventRecord.getCameraType());
        final int fileSize = eventVideoURL.urlList.size();
        if (fileSize > 0) {
          for (int i = 0; i < fileSize; i++) {
            final String filePath =
                eventRecord.getEvent() + "_" + eventRecord.getEventRecordId() + i
                    + ".jpg";
            enqueueDownload(eventRecord, eventVideoURL.urlList.get(i), filePath,
                DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED, null);
          }
        }
      } else {
        trackEventAnalytics(false, true, eventVideoURL.eventRecord.getCameraType());
        // Any other record downloads its main URL as a single file named event_recordId.mp4, which
        // enqueueDownload routes to CameraManager rather than DownloadManager.
        final String filePath =
            eventRecord.getEvent() + "_" + eventRecord.getEventRecordId()
                + ".mp4";
        enqueueDownload(eventRecord, eventVideoURL.url, filePath,
            DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED, null);
      }
    }
  }

  /**
   * Opens or prepares the event held in eventUrl and sets eventState to 100 so that completion
   * opens a viewer. A null eventUrl does nothing, and an empty URL shows the generic loading
   * error. Event types not listed in the switch only change eventState.
   */
  public void playEvent() {
    eventState = 100;
    if (eventUrl != null) {
      if (eventUrl.url != null && !eventUrl.url.isEmpty()) {
        final String videoUrl = eventUrl.url;
        CameraUtils.logDebug("o0", "videoUrl: " + videoUrl);
        final EventRecord eventRecord = eventUrl.eventRecord;
        final int eventTypeId = (int) eventRecord.getEventType();
        CameraUtils.logDebug("o0", "eventTypeId " + eventTypeId);

        switch (eventTypeId) {
          // Snapshot events are shown in the image viewer
          case 11002:
          case 20521:
          case 20600:
          case 60005:
            eventRecord.setProgressStatus(true);
            this.title = context.getString(R.string.snapshot);
            openImageViewer = true;
            // For these types, position holds the number of images to fetch; for example, 3
            // requests fileindex 0, 1 and 2.
            final int fileSize = eventUrl.position;
            trackEventAnalytics(true, false, eventRecord.getCameraType());
            downloadImageFiles(fileSize, eventRecord, eventUrl, false);
            break;

          case 60003:
            eventRecord.setProgressStatus(true);
            openImageViewer = true;
            this.title = context.getString(R.string.disarm);
            // EMEA locations download the prepared urlList. Other locations request indexed images
            // from the server URL, as the snapshot types do.
            if (GeofenceManager.isEmeaLocation()) {
              downloadImages(eventRecord, true, eventUrl);
            } else {
              downloadImageFiles(eventUrl.position, eventRecord, eventUrl, false);
            }
            break;

          // Downloads urlList images without the page viewer. When the batch finishes,
          // onDownloadResponse opens ImagePlayerActivity.
          case 20102:
            eventRecord.setProgressStatus(true);
            downloadImages(eventRecord, false, eventUrl);
            break;

          case 11003:
          case 20100:
          case 20101:
          case 20505:
          case 20506:
          case 20512:
          case 20515:
          case 20516:
          case 20517:
          case 20518:
          case 20519:
          case 20520:
          case 20527:
          case 20537:
          case 80003:
          case 80007:
          case 80008:
          case 81004:
          case 81008:
          case 81014:
          case 81015:
          case 81016:
          case 81017:
          case 81018:
          case 81019:
          case 81020:
          case 81021:
          case 81039:
            // Video type 2 records are shown as image sequences in ImagePlayerActivity instead of
            // the video player.
            if (eventRecord.getVideoType() == 2) {
              eventRecord.setProgressStatus(true);
              downloadImages(eventRecord, false, eventUrl);
            } else {
              trackEventAnalytics(true, true, eventRecord.getCameraType());
              final BaseFragment fragment = this.fragment;
              final long eventType = eventUrl.eventRecord.getEventType();
              EventsTabPresenter presenter = ((EventsTabFragment) this.view).presenter;
              ArrayList<EventRecord> events = null;
              long eventType2 = eventRecord.getEventType();
              // The first category check that matches picks the presenter list handed to the
              // player. If none matches, events stays null and the player is not opened, with no
              // message shown.
              if (SessionManager.isSystemEvent(eventType2)) {
                events = presenter.systemEvents;
              } else if (SessionManager.isUserEvent(eventType2) ||
                         SessionManager.isViewableUserEvent(eventType2)) {
                events = presenter.userEvents;
              } else if (SessionManager.isCameraEvent(eventType2)) {
                events = presenter.cameraEvents;
              } else if (SessionManager.isZoneEvent(eventType2)) {
                events = presenter.zoneEvents;
              } else if (SessionManager.isTroubleEvent(eventType2)) {
                events = presenter.troubleEvents;
              }
              final long eventRecordId = eventUrl.eventRecord.getEventRecordId();
              final int listPosition = eventRecord.getListPosition();

              if (!videoUrl.isEmpty() && events != null) {
                final Intent videoIntent = new Intent(context, VideoPlayerActivity.class);
                videoIntent.putExtra("com.caldeto.tc2.common.controller.video.INTENT_EXTRA_VIDEO_URL",
                    videoUrl);
                videoIntent.putExtra("com.caldeto.tc2.common.controller.video.INTENT_EXTRA_VIDEO_EVENT_TYPE",
                    eventType);
                videoIntent.putExtra("com.caldeto.tc2.common.controller.video.INTENT_EXTRA_EVENT_RECORDS",
                    events);
                videoIntent.putExtra("com.caldeto.tc2.common.controller.video.INTENT_EXTRA_EVENT_RECORD_ID",
                    eventRecordId);
                videoIntent.putExtra(
                    "com.caldeto.tc2.common.controller.video.INTENT_EXTRA_EVENT_RECORD_LIST_POSITION",
                    listPosition);
                // Request code 4 is the same one used by both image viewers opened in
                // onDownloadResponse.
                fragment.startActivityForResult(videoIntent, 4);
              }
            }
            break;

          default:
            break;
        }
      } else {
        showLoadError(-1);
      }
    }
  }

  /**
   * Downloads every entry of the eventUrl field's urlList into Downloads/PlayerImages with no
   * notification, because 0 becomes a hidden download in enqueueDownload. The eventVideoURL
   * parameter supplies only the expiry date. A null or empty list queues nothing, so no completion
   * arrives to open a viewer.
   */
  public final void downloadImages(final EventRecord eventRecord, boolean isOpenImageViewer,
      final EventVideoURL eventVideoURL) {
    this.eventDate = eventVideoURL.expiry;
    this.openImageViewer = isOpenImageViewer;
    if (eventUrl.urlList != null) {
      final int fileSize = eventUrl.urlList.size();
      CameraUtils.logDebug("o0", "fileSize: " + fileSize);
      if (fileSize > 0) {
        for (int i = 0; i < fileSize; i++) {
          final String filePath =
              "/PlayerImages/" + eventRecord.getEvent() + "_"
                  + eventRecord.getEventRecordId() + i
                  + ".jpg";
          enqueueDownload(eventRecord, eventUrl.urlList.get(i), filePath,
              0, null);
        }
      }
    }
  }

  /**
   * Requests fileSize images from one server URL; the requests differ only in the fileindex value.
   * A fileSize of 0 or less queues nothing.
   */
  public final void downloadImageFiles(int fileSize, final EventRecord eventRecord,
      final EventVideoURL eventVideoURL,
      final boolean isDownloadLocation) {
    this.eventDate = eventVideoURL.expiry;
    for (int i = 0; i < fileSize; i++) {
      // The thumbnail URL is appended to the main URL before the index; for example, the third
      // image uses url + thumbnailUrl + "&fileindex=2".
      String message = (eventVideoURL.url + eventVideoURL.thumbnailUrl) + "&fileindex=" + i;
      String filePath = "/PlayerImages/" + eventRecord.getEvent() + "_"
          + eventRecord.getEventRecordId() + i
          + ".jpg";
      int destination = 0;
      // When saving for the user, files go to the Downloads root with a completion notification
      // instead of the hidden PlayerImages folder.
      if(isDownloadLocation){
        filePath = eventRecord.getEvent() + "_"
            + eventRecord.getEventRecordId() + i
            + ".jpg";
        destination = DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED;
      }
      enqueueDownload(eventRecord, message, filePath, destination, null);
    }
  }

  /**
   * Handles one download result. The id is looked up in downloadIds and its entry removed, so the
   * map holds only pending downloads.
   */
  public void onDownloadResponse(final DownloadResponse downloadResponse) {
    CameraUtils.logDebug("o0", "handleVideoEventFileDownloadComplete: state:");
    // Stays -1 when the id is unknown, such as a download this instance did not queue or one
    // already dropped by removeDownload. In that case only the failure toasts can happen.
    long downloadId = -1;
    final long downloadRequestId = downloadResponse.getDownloadRequestId();
    if(downloadIds.containsKey(downloadRequestId)) {
      // Despite its name, this holds the event record id stored as the map's value.
      downloadId = downloadIds.get(downloadRequestId);
      downloadIds.remove(downloadRequestId);
    }
    switch (downloadResponse.getDownloadState()) {

      // download successful
      case 100:
        CameraUtils.logDebug("o0", "Inside DOWNLOAD_SUCCESSFUL:" + downloadId +
                ", downloadid: " + downloadResponse.getDownloadRequestId());
        // Acts only on the last download of a record. If record 7 had three images queued, the
        // first two results still leave an entry with value 7. Only the third, with none left,
        // hides progress and opens a viewer or shows a toast.
        if(downloadId != -1 && !downloadIds.containsValue(downloadId)) {
          ((EventsTabFragment) this.view).hideProgress();
          ((EventsTabFragment) this.view).updateDownloadState(downloadId, false, null);
          // eventState 100, set by playEvent, opens a viewer; 101, set by downloadEvent, shows the
          // "download completed" toast.
          if (eventState == 100) {
            if (openImageViewer) {
              openImageViewer = false;
              final boolean shouldFireViewApi =
                  SessionManager.isViewableUserEvent(eventUrl.eventRecord.getEventType());
              final Intent imageViewerIntent = new Intent(context, ImagePageViewerActivity.class);
              imageViewerIntent.putExtra("IMAGE_VIEWER_SHOULD_FIRE_VIEWED_API",
                  shouldFireViewApi);
              imageViewerIntent.putExtra("IMAGE_VIEWER_EVENT_RECORD", eventUrl.eventRecord);
              imageViewerIntent.putExtra("date", eventDate);
              imageViewerIntent.putExtra("title", title);
              fragment.startActivityForResult(imageViewerIntent, 4);
            } else {
              final Intent imagePager = new Intent(context, ImagePlayerActivity.class);
              fragment.startActivityForResult(imagePager, 4);
            }
          } else {
            UIUtils.showToast(context, context.getString(R.string.download_completed), Toast.LENGTH_SHORT);
          }
        }
        break;
      case 102:
        UIUtils.showToast(context, context.getString(R.string.download_failed), Toast.LENGTH_SHORT);
        // Removes every remaining entry for the record, so later results from the same batch find
        // no id and open nothing.
        if (downloadId != -1) removeDownload(downloadId);
        break;
      case 101:
        UIUtils.showToast(context, context.getString(R.string.msg_there_is_no), Toast.LENGTH_SHORT);
        if (downloadId != -1) removeDownload(downloadId);
        break;
    }
  }

  /**
   * Error code -8017 selects the clip-not-available title and message. Any other code, including
   * the -1 from playEvent, selects the generic loading error.
   */
  public void showLoadError(int errorCode) {
    ((EventsTabFragment) this.view).hideProgress();
    final String title = errorCode == -8017 ?
        context.getString(R.string.clip_not_available) : context.getString(R.string.loading_error);
    final String message = errorCode == -8017 ?
        context.getString(R.string.msg_we_only_store) : context.getString(R.string.msg_there_was_an);
    ((EventsTabFragment) this.view).showErrorDialog(title, message);
  }

  /**
   * The argument is an event record id, not a DownloadManager id. Every downloadIds entry whose
   * value equals it is removed, which stops tracking of the record's whole batch.
   */
  public final void removeDownload(long downloadId) {
    ((EventsTabFragment) this.view).hideProgress();
    ((EventsTabFragment) this.view).updateDownloadState(downloadId, false, null);
    downloadIds.values().removeAll(Collections.singleton(downloadId));
  }

  /**
   * Leaves downloadIds unchanged. Code -8017 selects the stored-clip message, and any other code
   * selects the generic error.
   */
  public void showDownloadError(int errorCode, long eventRecordId) {
    ((EventsTabFragment) this.view).hideProgress();
    ((EventsTabFragment) this.view).updateDownloadState(eventRecordId, false, null);
    final String message = errorCode == -8017 ?
        context.getString(R.string.msg_we_only_store) : context.getString(R.string.msg_there_was_a_error);
    UIUtils.showToast(context, message, Toast.LENGTH_SHORT);
  }

  /**
   * Forwards each system download-complete broadcast, keyed by its download id, to
   * SubscriptionManager with this downloader's store and syncer.
   */
  public class DownloadCompleteReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
      CameraUtils.logDebug("o0", "ACTION_DOWNLOAD_COMPLETE");
      // A broadcast without the extra gives -1, which is still forwarded.
      final long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
      CameraUtils.logDebug("o0", "onVideoDownloadReceived downloadId");
      final DownloadRequest request =
          new DownloadRequest(downloadId, EventVideoDownloader.this.context);
      SubscriptionManager.INSTANCE.requestMultiple(request, store, syncer, true);
    }
  }

  /**
   * Only stores its collaborators; registerReceiver must be called separately before
   * DownloadManager broadcasts are forwarded.
   */
  public EventVideoDownloader(final ApiRequestHandler store,
                       final Subscriber syncer,
                       final Context context,
                       final EventListView view,
                       final BaseFragment fragment) {
    this.store = store;
    this.syncer = syncer;
    this.context = context;
    this.fragment = fragment;
    this.view = view;
  }

  /**
   * Starts one download and records it in downloadIds. The path depends only on filePath: names
   * containing ".mp4" are saved by CameraManager under the public Downloads folder, and all others
   * are queued with DownloadManager as image/jpeg.
   */
  public final void enqueueDownload(final EventRecord eventRecord, String videoUrl, String filePath,
      int isNotificationInc,
      Map<String, String> headers) {
    // A missing URL, or a record whose progress status is false, shows a download error for that
    // record instead of downloading.
    if(videoUrl == null || videoUrl.isEmpty() || !eventRecord.getProgressStatus()) {
      showDownloadError(-1, eventRecord.getEventRecordId());
      return;
    }
    CameraUtils.logDebug("o0", "videoUrl: " + videoUrl);
    try{
      if(filePath.contains(".mp4")) {
        final String baseDownloadDir =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                .getAbsolutePath();
        final String downloadPath = "/" + filePath;
        final String fileFullPath = baseDownloadDir + downloadPath;
        CameraManager.INSTANCE.downloadAndSaveFile(videoUrl, fileFullPath, new EventFailureAction(this, eventRecord), new VideoClipSuccessAction(this,eventRecord, fileFullPath));

        // This path has no DownloadManager id, so a random one is stored instead. It tracks the
        // clip in downloadIds and on the record, as an enqueue id would.
        final long localDownloadId = new Random().nextLong();
        eventRecord.setEventDownloadId(localDownloadId);
        eventRecord.setVideoUrl(videoUrl);
        trackDownloadId(localDownloadId, eventRecord.getEventRecordId());
      } else {
        final DownloadManager downloadManager =
            (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);

        final Uri uri = Uri.parse(videoUrl);
        final DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setTitle(eventRecord.getEvent());
        request.setDescription(eventRecord.getEvent());
        // Only the value 1, which is VISIBILITY_VISIBLE_NOTIFY_COMPLETED, shows a notification;
        // callers that pass 0 get a hidden download.
        if(isNotificationInc == 1) {
          request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        } else {
          request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
        }

        // The destination is relative to the public Downloads folder, so "/PlayerImages/..." names
        // end up in a subfolder there.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filePath);
        request.setMimeType("image/jpeg");

        CameraUtils.logDebug("o0", "download queued for Download" + filePath);
        final long localDownloadId = downloadManager.enqueue(request);
        eventRecord.setEventDownloadId(localDownloadId);
        eventRecord.setVideoUrl(videoUrl);
        trackDownloadId(localDownloadId, eventRecord.getEventRecordId());
      }
    } catch (IllegalStateException e) {
      CameraUtils.logError("o0", e.toString());
      showDownloadError(-1, eventRecord.getEventRecordId());
    }
  }

  /**
   * Registers the receiver only once. The INTERNET permission argument limits delivery to
   * broadcasters that hold that permission.
   */
  public void registerReceiver() {
    if (downloadReceiver == null) {
      downloadReceiver = new DownloadCompleteReceiver();
      context.registerReceiver(downloadReceiver,
          new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
          Manifest.permission.INTERNET, null);
    }
  }

  /**
   * Several download ids may map to the same event record id, which is how onDownloadResponse
   * knows a batch is complete.
   */
  public final void trackDownloadId(long downloadId, long eventRecordId) {
    app.automation.ui.DebugLog.logValue("downloadID:", downloadId, "o0");
    downloadIds.put(downloadId, eventRecordId);
  }

  /**
   * Tags analytics only for the "Motion Viewer" camera type. For example, isPlay true and
   * isVideoThumbnail false sends "Motion Viewer Event Play" with Event Type "Snapshot".
   */
  public final void trackEventAnalytics(boolean isPlay, boolean isVideoThumbnail,
                                  String cameraType) {
    if (cameraType != null && cameraType.equals("Motion Viewer")) {

      final String eventName = isPlay ? "Motion Viewer Event Play" :
              "Motion Viewer Event Download";
      final String eventType = isVideoThumbnail ? "Video" :
              "Snapshot";

      CameraUtils.logDebug("a", "event name = " + eventName + ", value = " + eventType);
      AnalyticsTagger.tagLocalyticsEvent(context, eventName,
              "Event Type", eventType);
    }
  }
}
