/*
 * Runs a live video call with a device for a WatchLiveView. Each device status response in
 * onTrackChanged checks the srtpEnabled flag, builds one StreamConfiguration, updates the signal
 * icon and restarts a 10-second timer that sends the status request again. Once a configuration
 * exists and the surface is ready, onReady sends an invite. Failed invites are retried up to three
 * times, 2 seconds apart. An answer arrives in onStateChanged, which merges it into the
 * configuration and starts a Stream, whose listener callbacks register the call, toggle controls
 * and release resources. streamConfiguration and firmwareSupported are cleared together by
 * onDismiss and streamDidStop, and onDataReady must supply the view before any other callback
 * runs.
 */
package streaming;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;

import androidx.activity.g_2;
import androidx.activity.h_2;
import androidx.fragment.app.l_2;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.WiFiDoorBellEnrollment;
import com.caldeto.tc2.core.utils.ConnectivityUtils;
import com.caldeto.tc2.core.utils.RemoteLogger;
import com.caldeto.tc2.wifidoorbell.controller.watchlive.streaming.Stream;
import com.caldeto.tc2.wifidoorbell.controller.watchlive.streaming.StreamConfiguration;
import com.caldeto.tc2.wifidoorbell.watchlive.view.WatchLiveView;

import app.session2.CommonCache;
import app.camera.util.CameraUtils;
import app.device.ApiRequestRouter;
import doorbell.DoorbellCameraResponse;
import metadata.EmptyMetadata;
import app.view.player.PlayerView2;
import app.presenter3.AlarmDialogPresenter;
import session.SessionManager;
import subscription.SubscriptionManager;
import app.paging.LoadingView;

import java.util.Objects;
import java.util.Timer;
import java.util.UUID;

import requests2.DeviceRegistrationRequest;
import requests2.InviteRequest;
import requests2.StreamRequest;
import requests2.TimestampRequest;
import requests2.TokenRequest;

public class WatchLivePresenter2 extends AlarmDialogPresenter implements PlayerView2, Stream.StreamListener {
    public final String tag = WatchLivePresenter2.class.getSimpleName();
    /**
     * Set only by onDataReady; almost every callback dereferences it without a null check.
     */
    public WatchLiveView watchLiveView;
    /**
     * Null means no call is set up: onTrackChanged creates it, onStateChanged merges into it, and
     * onDismiss and streamDidStop clear it.
     */
    public StreamConfiguration streamConfiguration;
    public Stream stream;
    /**
     * Counts invite attempts for onVolumeChanged and is reset to 0 when onStateChanged receives an
     * answer.
     */
    public int inviteRetryCount;
    /**
     * Replaced rather than reused, because a cancelled Timer cannot schedule new tasks.
     */
    public Timer timer;
    /**
     * Records the last value passed to setLoading; onTrackChanged sends the invite at once only
     * when this is true.
     */
    public boolean surfaceAvailable;
    public boolean firmwareSupported = false;
    /**
     * Written by onSeekStarted; -1 makes onMediaInfo skip the icon update, and the default 0 shows
     * the no-signal icon.
     */
    public int signalLevel;
    /**
     * Bound to the Looper of the thread that constructs the presenter, so the request triggered
     * from FirmwareCheckTask runs there instead of on the Timer thread; the message content is
     * ignored.
     */
    public final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            makeCheckDeviceFirmwareRequest();
            return true;
        }
    });

    @Override
    public void onPaused() {
        CameraUtils.logInfo(tag, "On Pause.... Stream " + stream);
        // Cancelling and purging here keeps a pending firmware check from firing while the screen
        // is paused.
        if (timer != null) {
            timer.cancel();
            timer.purge();
        }
        if (stream != null) {
            if (stream.isPlaying()) {
                stream.stop();
            }
            // The view's stream is stopped only when a Stream object exists, but pauseStream below
            // runs in every case.
            watchLiveView.stopStream();
        }
        watchLiveView.pauseStream();
    }

    @Override
    public void onStopped() {
        CameraUtils.logInfo(tag, "On Stop.... Stream " + stream);
        // eventSink is a static field on CameraUtils, shared by every presenter, and is nulled
        // even when it was already null.
        if (CameraUtils.eventSink != null)
            CameraUtils.eventSink.unsubscribe();
        CameraUtils.eventSink = null;
    }

    @Override
    public void onError(Exception exception) {
        l_2.i(exception, new StringBuilder("handleWifiDoorBellError: "), tag);
        CameraUtils.logInfo(tag, "wifi is offline");
        // onError and an offline status response show the same disconnected drawable through
        // setAudioMode.
        watchLiveView.setAudioMode(R.drawable.disconnected_state);
    }

    @Override
    public void onTrackChanged(DoorbellCameraResponse doorbellCameraResponse) {
        CameraUtils.logDebug(tag, "called handleWifiDoorBellResponse");
        // Once a response reports SRTP support the flag stays true, and the check is not repeated
        // until a hang-up or a stopped stream clears the configuration.
        if (!firmwareSupported) {
            firmwareSupported = doorbellCameraResponse.doorBell.srtpEnabled;
            h_2.k("called handleDisplayFirmwareView with SRPT value == ", firmwareSupported, tag);
            if (firmwareSupported) {
                CameraUtils.logDebug(tag, "inside initStreamComponents");
                if (streamConfiguration == null) {
                    try {
                        // A failed GStreamer init is only logged, and the configuration is still
                        // built.
                        Stream.initGStreamer(watchLiveView.getAppContext());
                    } catch (Exception e) {
                        CameraUtils.logErrorWithThrowable(tag, "Exception in initStreamComponents", e);
                    }
                    streamConfiguration = new StreamConfiguration();
                    streamConfiguration.setDeviceId(String.valueOf(watchLiveView.getVideoUrl()));
                    // A fresh call ID for each configuration, so the invite, the registration and
                    // the error report all carry the same ID until the configuration is cleared.
                    streamConfiguration.setCallId(UUID.randomUUID().toString());
                    streamConfiguration.setCallTrigger(StreamConfiguration.CallTrigger.MobileInitiated);
                    streamConfiguration.setRole("client");
                    // If the surface is not ready yet, onCompleted calls onReady later, so the
                    // invite waits for both the configuration and the surface.
                    if (surfaceAvailable) {
                        CameraUtils.logDebug(tag, "on surfaceTextuareAvailable");
                        onReady();
                    }
                    CameraUtils.logDebug(tag, "inside initStreamComponents stream config set");
                } else {
                    CameraUtils.logDebug(tag, "called initStreamComponents and mStreamCOnfiguration is NOT NULL");
                }
            } else {
                // firmwareSupported stays false here, so the next status response runs this check
                // again.
                watchLiveView.hideControls();
                watchLiveView.showError();
            }
        }
        if (doorbellCameraResponse.doorBell.isOffline()) {
            CameraUtils.logInfo(tag, "wifi is offline");
            watchLiveView.setAudioMode(R.drawable.disconnected_state);
        } else
            updateSignalIcon(doorbellCameraResponse.doorBell.getWifiStatus());


        // Each response restarts the countdown instead of adding to it; two responses 3 s apart
        // give one check 10 s after the second.
        if (timer != null) {
            timer.cancel();
            timer.purge();
        }
        timer = new Timer();
        timer.schedule(new FirmwareCheckTask(this), 10000);
    }

    @Override
    public void onStateChanged(EmptyMetadata result) {
        // Answers that arrive with no configuration are not merged, but a stream may still be
        // created below.
        if (streamConfiguration != null && result != null) {
            CameraUtils.logInfo(tag, "jsonMessage:" + result);
            streamConfiguration.updateWithJSONMessage(result);
        }
        // A stream is built only when the view is not already streaming; if construction throws,
        // the view releases its resources and stream is nulled, so start is skipped.
        if (!watchLiveView.isStreaming()) {
            try {
                stream = new Stream(watchLiveView.getAppContext());
                stream.setStreamAdapter(new StreamAdapterImpl(this));
                stream.setStreamListener(this);
            } catch (Exception e) {
                CameraUtils.logInfo(tag, "Configuration failed" + e);
                watchLiveView.releaseResources();
                stream = null;
            }
            if (stream != null)
                stream.start();

        }
        inviteRetryCount = 0;
    }

    public final void makeCheckDeviceFirmwareRequest() {
        // The value from getPlaybackPosition serves as the device id, and the location id goes
        // into the request's offset field.
        CameraUtils.logDebug(tag, "makeCheckDeviceFirmwareRequest with device Id == " + watchLiveView.getPlaybackPosition());
        TimestampRequest request = new TimestampRequest(watchLiveView.getPlaybackPosition());
        request.offset = SessionManager.getLocationId();
        SubscriptionManager.INSTANCE.request(request, ApiRequestRouter.getInstance(), watchLiveView.getLockState());
    }

    @Override
    public void onReady() {
        CameraUtils.logInfo(tag, "Requesting invite....");

        // The invite is sent only while a configuration exists without a destination host; once a
        // host is set, later calls reach the else branch and only log.
        if (streamConfiguration != null && (streamConfiguration.getDestinationHost() == null || streamConfiguration.getDestinationHost().isEmpty())) {
            CameraUtils.logDebug(tag, "trying to streaming device Id " + watchLiveView.getPlaybackPosition());
            WiFiDoorBellEnrollment enrollment = CommonCache.getInstance().findEnrollment(SessionManager.getLocationId(), watchLiveView.getPlaybackPosition());
            if (enrollment != null) {
                String accessToken = enrollment.getAccessToken();
                // Only whether a token exists is logged, never the token itself.
                g_2.h("access token value ", accessToken == null ? null : "<redacted>", tag);
                StreamConfiguration currentConfig = streamConfiguration;
                CameraUtils.logDebug(tag, "called inviteSkybellForStream");
                boolean isInternetAvailable = ConnectivityUtils.hasInternetCapability(watchLiveView.getAppContext());
                String androidId = Settings.Secure.getString(watchLiveView.getAppContext().getContentResolver(),
                        Settings.Secure.ANDROID_ID);
                WifiManager wifiManager = (WifiManager) (watchLiveView.getAppContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE));
                // Throws NullPointerException when no Wi-Fi service is returned, which aborts the
                // invite.
                Objects.requireNonNull(wifiManager);
                int ipAddress = wifiManager.getConnectionInfo().getIpAddress();
                String ip = (ipAddress & 0xff) + "." + (ipAddress >> 8 & 0xff) + "." + (ipAddress >> 16 & 0xff) + "."
                        + (ipAddress >> 24 & 0xff);
                // The enrollment is looked up a second time, and the invite goes out only if this
                // lookup also finds it.
                WiFiDoorBellEnrollment e = CommonCache.getInstance().findEnrollment(SessionManager.getLocationId(), watchLiveView.getPlaybackPosition());
                if (e != null) {
                    String clientID = e.getClientID();
                    CameraUtils.logDebug(tag, "Access Token - <redacted> for Location ID - " + SessionManager.getLocationId());
                    InviteRequest request = new InviteRequest(accessToken, isInternetAvailable, androidId, currentConfig, ip, clientID);
                    SubscriptionManager.INSTANCE.request(request, ApiRequestRouter.getInstance(), watchLiveView.getLockState());
                }
            }
        } else {
            CameraUtils.logDebug(tag, "something is NULL when requesting invite " + streamConfiguration);
            if (streamConfiguration != null)
                CameraUtils.logDebug(tag, "destination host " + streamConfiguration.getDestinationHost());
        }
    }


    @Override
    public void onRetry() {
        // With a configuration, the stream request is sent again using it; without one, the call
        // is hung up and the view is paused.
        if (streamConfiguration != null) {
            WiFiDoorBellEnrollment enrollment = CommonCache.getInstance().findEnrollment(SessionManager.getLocationId(), watchLiveView.getPlaybackPosition());
            if (enrollment != null) {
                String androidId = Settings.Secure.getString(watchLiveView.getAppContext().getContentResolver(),
                        Settings.Secure.ANDROID_ID);
                String clientID = enrollment.getClientID();
                StreamRequest request = new StreamRequest(streamConfiguration, androidId, enrollment.getAccessToken(), clientID);
                SubscriptionManager.INSTANCE.request(request, ApiRequestRouter.getInstance(), watchLiveView.getLockState());
            }

        } else {
            onDismiss();
            watchLiveView.pauseStream();
        }
    }

    @Override
    public void streamDidStopReceivingAudioPackets(Stream stream, int i) {
        CameraUtils.logDebug(tag, "streamDidStopReceivingAudioPackets");
        RemoteLogger.logMessage("Skybell - Stream Failed");
        // Resources are released only once the count reaches 5; lower counts only log.
        if (i >= 5) {
            CameraUtils.logDebug(tag, "streamDidStopReceivingAudioPackets inside...");
            CameraUtils.logDebug(tag, "handleStreamStoped");
            watchLiveView.releaseResources();
            this.stream = null;
        }
    }

    @Override
    public void streamDidStopReceivingVideoPackets(Stream stream, int i) {
        CameraUtils.logInfo(tag, "streamDidStopReceivingVideoPackets");
        if (i >= 5) {
            CameraUtils.logInfo(tag, "streamDidStopReceivingVideoPackets inside...");
            CameraUtils.logDebug(tag, "handleStreamStoped");
            watchLiveView.releaseResources();
            this.stream = null;
        }
    }

    @Override
    public void streamPlaying(Stream stream) {
        // The outgoing video is paused when playing starts, so the call begins as receive-only.
        if (this.stream != null) {
            this.stream.pauseVideoSender();
            this.stream.playBack();
        }
        // Registration and control setup happen only for MobileInitiated calls, the trigger
        // onTrackChanged sets on each new configuration.
        if (streamConfiguration != null && streamConfiguration.getCallTrigger() == StreamConfiguration.CallTrigger.MobileInitiated) {
            CameraUtils.logInfo(tag, "startStreaming");
            RemoteLogger.logMessage("Skybell - Stream Invoked");
            String deviceId = streamConfiguration.getDeviceId();
            String callId = streamConfiguration.getCallId();

            WiFiDoorBellEnrollment enrollment = CommonCache.getInstance().findEnrollment(SessionManager.getLocationId(), watchLiveView
                    .getPlaybackPosition());
            if (enrollment != null) {
                String accessToken = enrollment.getAccessToken();
                DeviceRegistrationRequest request = new DeviceRegistrationRequest(accessToken, deviceId, callId);
                SubscriptionManager.INSTANCE.request(request, ApiRequestRouter.getInstance(), watchLiveView.getLockState());
            }
            CameraUtils.logInfo(tag, "startStreaming mWatchLiveView.enableDisableButton");
            // Controls 1001 and 1000 are shown here and hidden again by onMediaInfo.
            watchLiveView.showControls();
            watchLiveView.setMuted(true);
            watchLiveView.setControlsVisible(true, 1001);
            watchLiveView.setControlsVisible(true, 1000);
        }
    }

    @Override
    public void onDismiss() {
        CameraUtils.logInfo(tag, "On Hangup.... Stream " + stream);
        if (timer != null) {
            timer.cancel();
            timer.purge();
        }
        // Clearing both lets the next status response rebuild the configuration; the stream is
        // stopped but, unlike in streamDidStop, its reference is kept.
        streamConfiguration = null;
        firmwareSupported = false;
        if (stream != null)
            stream.stop();
    }

    @Override
    public void onMediaInfo(Object mediaInfo) {
        watchLiveView.setControlsVisible(false, 1001);
        watchLiveView.setControlsVisible(false, 1000);
        // Sends a status check at once, without waiting for the timer.
        makeCheckDeviceFirmwareRequest();
        if (signalLevel != -1) updateSignalIcon(signalLevel);
    }


    @Override
    public void onStarted() {
        // Playback resumes only when the stream reports it is playing.
        if (stream != null && stream.isPlaying()) stream.playBack();
    }

    @Override
    public void failedStreamWithErrorRequest() {
        CameraUtils.logDebug(tag, "failedStreamWithErrorRequest");
        if (streamConfiguration == null)
            return;
        String deviceId = streamConfiguration.getDeviceId();
        String callId = streamConfiguration.getCallId();
        // Reuses the current device and call IDs, but with a null access token.
        DeviceRegistrationRequest request = new DeviceRegistrationRequest(null, deviceId, callId);
        SubscriptionManager.INSTANCE.request(request, ApiRequestRouter.getInstance(), watchLiveView.getLockState());
    }

    @Override
    public void streamDidStart(Stream stream, boolean b) {
        CameraUtils.logInfo(tag, " Stream start " + b);
    }

    @Override
    public void streamDidStop(Stream stream) {
        CameraUtils.logInfo(tag, "streamDidStop");
        RemoteLogger.logMessage("Skybell - Stream Failed");
        // Same reset as onDismiss, but the stream is also destroyed and dropped.
        streamConfiguration = null;
        firmwareSupported = false;
        if (this.stream != null) {
            this.stream.destroy();
            this.stream = null;
        }
    }

    @Override
    public void streamDidInit(Stream stream, boolean b) {
        CameraUtils.logInfo(tag, " Stream init " + b);
    }

    @Override
    public void streamDidFailToReceiveVideoConfigPackets(Stream stream, int i) {
        CameraUtils.logDebug(tag, "streamDidFailToReceiveVideoConfigPackets");
        RemoteLogger.logMessage("Skybell - Stream Failed");
        // Both video failure callbacks set quality 4; only a missing config packet also shows
        // progress.
        watchLiveView.setQuality(4);
        watchLiveView.showProgress();
    }

    @Override
    public void streamDidFailToStartReceivingVideoPackets(Stream stream, int i) {
        CameraUtils.logInfo(tag, "streamDidFailToStartReceivingVideoPackets ");
        RemoteLogger.logMessage("Skybell - Stream Failed");
        watchLiveView.setQuality(4);
    }

    @Override
    public void onBuffering() {
        if (stream != null && stream.isPlaying()) {
            // start Talk
            RemoteLogger.logMessage("Skybell - PTT Invoked");
            // Recording starts only while a stream exists and is playing.
            stream.record();

        }
    }

    @Override
    public void streamDidTransition(int i, int i1) {
        CameraUtils.logInfo(tag, "streamDidTransition packetLossLevel: " + i + " secondsElapsedSinceLastStateChange: " + i1);
        // Values 0 and 1 resume paused video, 2 starts the view's stream and playback, and any
        // other value is ignored.
        switch (i) {
            case 0:
            case 1:
                if (stream != null) {
                    watchLiveView.captureSnapshot();
                    watchLiveView.setMuted(true);
                    if (stream.isPaused() || stream.isVideoPaused()) {
                        CameraUtils.logInfo(tag, "video in paused state, resuming it");
                        stream.resumeVideo();
                    } else {
                        CameraUtils.logInfo(tag, "Video not in paused state");
                    }
                }
                break;
            case 2:
                watchLiveView.startStream();
                if (stream != null)
                    stream.playBack();
                break;

        }
    }

    @Override
    public void onVolumeChanged(int errorResourceId) {
        // The counter rises before the check: calls 1 to 3 retry onReady after 2 s, and the fourth
        // call passes errorResourceId to seekTo.
        if (++inviteRetryCount > 3) {
            CameraUtils.logInfo(tag, " onInviteRequestFail");
            watchLiveView.seekTo(errorResourceId);
        } else {
            // new Handler() uses the calling thread's Looper, so this must run on a thread that
            // has one.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    CameraUtils.logDebug(tag, "on retryFailedInvite");
                    onReady();
                }
            }, 2000);
        }
    }


    @Override
    public void setLoading(boolean doInBackground) {
        // Stored only; onTrackChanged reads it to decide whether to invite at once.
        surfaceAvailable = doInBackground;
    }


    @Override
    public boolean isActive() {
        // Always false.
        return false;
    }

    @Override
    public void onCompleted() {
        CameraUtils.logDebug(tag, "on surfaceTextuareAvailable");
        // Surface readiness; the invite is sent only if onReady's conditions hold.
        onReady();
    }

    @Override
    public void onResume() {
        CameraUtils.logDebug(tag, "handleRetryButtonClick");
        // A retry click reuses onReady, so it only sends an invite while the configuration has no
        // destination host.
        onReady();

    }

    @Override
    public void onProgress(int errorCode) {
        CameraUtils.logDebug(tag, "SkyBell errorCode :" + errorCode);

        // Some error codes retry the invite, the others show an error in the view
        switch (errorCode) {
            // 408, 480, 500 and any unlisted code go through onVolumeChanged and use up the retry
            // count; the other listed codes pass a fixed ID straight to seekTo without retrying.
            case 408:
            case 480:
                onVolumeChanged(104);
                break;
            case 401:
            case 403:
                watchLiveView.seekTo(105);
                break;
            case 486:
                watchLiveView.seekTo(108);
                break;
            case 500:
                onVolumeChanged(103);
                break;
            case 404:
                watchLiveView.seekTo(107);
                break;
            default:
                onVolumeChanged(103);
        }
    }

    @Override
    public void onDataReady(Object view) {
        // Throws ClassCastException if the object is not a WatchLiveView.
        this.watchLiveView = (WatchLiveView) view;
    }

    @Override
    public LoadingView getView() {
        return watchLiveView;
    }

    @Override
    public void showMessage(String message) {
        // The message text becomes the payload of a TokenRequest.
        TokenRequest request = new TokenRequest(message);
        SubscriptionManager.INSTANCE.request(request, ApiRequestRouter.getInstance(), watchLiveView.getLockState());
    }

    public final void updateSignalIcon(int rssi) {
        CameraUtils.logDebug(tag, "wifi status " + rssi);
        int imageResId;
        // 0 and values above 5 both show the no-signal icon. Values 1 to 5 pick a drawable by
        // name.
        if (rssi == 0 || rssi > 5) {
            imageResId = R.drawable.nosignal;
            watchLiveView.setAudioMode(imageResId);
            return;
        }

        // With null type and package, the joined string must be a full name such as
        // package:type/entry; getIdentifier returns 0 when nothing matches. An rssi of 3 gives a
        // name ending in "3", and negative values also reach this lookup.
        imageResId =
                watchLiveView.getAppContext().getResources()
                        .getIdentifier(watchLiveView.getAppContext().getApplicationContext().getPackageName()
                                        + watchLiveView.getAppContext().getString(R.string.drawble_signal) + rssi, null,
                                null);
        watchLiveView.setAudioMode(imageResId);
    }


    @Override
    public void onSeekStarted(int videoWidth) {
        // Only stored here; onMediaInfo reads it to refresh the signal icon.
        this.signalLevel = videoWidth;
    }

    /** Nothing is prepared ahead: the stream is built once the invite has been answered. */
    @Override
    public void onPrepared() {
    }
}
