/*
 * Drives a live remote stream for a camera host over GStreamer pipelines. onDataReady stores the
 * host and hides three overlays. setDataSource reads the session metadata into streamState,
 * switching the URL scheme and building the query strings. prepare creates the VideoStreamManager
 * on first use and plays a video pipeline, plus a talk-back audio pipeline when a push URL exists.
 * onDismiss shows the overlays again and tells the host playback began, and reset tears the
 * manager down so the next prepare builds a new one; setDataSource and setSurface must come before
 * prepare, which reads both.
 */
package app.cameraui;

import android.view.Surface;

import app.camera.request2.CameraRequestHandler;
import app.camera.util.CameraUtils;
import app.cameracontrol.CameraHost;
import app.cameracontrol.MediaPlayerControl;
import app.paging.LoadingView;
import app.presenter3.AlarmDialogPresenter;
import app.request.models.DeviceOperationRequest;
import app.session2.CommonCache;
import app.viewmodel.StreamState;
import com.caldeto.tc2.core.data.model.UserInfo;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.video.controller.legacy.streammanager.VideoStreamManager;
import kotlin.jvm.internal.Reflection;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import streaming.StartStreamBody;
import subscription.Subscriber;
import subscription.SubscriptionManager;
import text.TextHelper;
import ui.FeedbackListener;

import java.util.Calendar;
import kotlin.text.StringsKt;

public final class RemoteStreamingPresenter extends AlarmDialogPresenter implements MediaPlayerControl, FeedbackListener {
    public CameraHost view;
    public VideoStreamManager videoStreamManager;
    /**
     * Simple Kotlin class name, used as the log tag for every message here.
     */
    public final String tag = Reflection.getOrCreateKotlinClass(RemoteStreamingPresenter.class).getSimpleName();
    /**
     * Sent as the timeout in each start-streaming request body.
     */
    public final int timeoutSeconds = 90;
    public final String rtspScheme = "rtsps://";
    public final String rtspTunnelScheme = "rtspst://";
    /**
     * Shared state: setDataSource fills it, and prepare and isReady read it.
     */
    public final StreamState streamState = new StreamState();
    public Surface surface;
    /**
     * Epoch milliseconds of the last makeStartStreamRequest; getPosition returns it, and it stays
     * 0 until the first request.
     */
    public long startTime;

    @Override
    public void onDataReady(Object obj) {
        CameraUtils.logDebug(this.tag, "onViewAvailable");
        // Any other object clears view to null, and every later host call below is then skipped.
        CameraHost cameraHost = obj instanceof CameraHost ? (CameraHost) obj : null;
        this.view = cameraHost;
        if (cameraHost != null) {
            // Overlays 1001, 1000 and 1003 are hidden here and shown again in onDismiss.
            cameraHost.showOverlay(false, 1001);
        }
        CameraHost cameraHost2 = this.view;
        if (cameraHost2 != null) {
            cameraHost2.showOverlay(false, 1000);
        }
        CameraHost cameraHost3 = this.view;
        if (cameraHost3 != null) {
            cameraHost3.showOverlay(false, 1003);
        }
    }

    @Override
    public void setDataSource(JsonObject emptyMetadata) {
        JsonElement sessionTokenElement = emptyMetadata != null ? emptyMetadata.get("sessionToken") : null;
        // A missing key or a JSON null gives null, which is stored as an empty string.
        String sessionToken = sessionTokenElement != null && !sessionTokenElement.isJsonNull() ? sessionTokenElement.getAsString() : null;
        this.streamState.sessionToken = sessionToken == null ? "" : sessionToken;

        JsonElement requestIdElement = emptyMetadata != null ? emptyMetadata.get("requestId") : null;
        String requestId = requestIdElement != null && !requestIdElement.isJsonNull() ? requestIdElement.getAsString() : null;
        this.streamState.requestId = requestId == null ? "" : requestId;

        JsonElement pullUrlElement = emptyMetadata != null ? emptyMetadata.get("pullUrl") : null;
        String pullUrl = pullUrlElement != null && !pullUrlElement.isJsonNull() ? pullUrlElement.getAsString() : null;
        // Without a pull URL the method stops after setting streamUrl to empty, so pttUrl and both
        // query strings keep whatever they held before.
        if (pullUrl == null || pullUrl.length() == 0) {
            androidx.activity.m.j("Invalid stream url incomingVideoUrl=", pullUrl, this.tag);
            this.streamState.streamUrl = "";
            return;
        }
        this.streamState.streamUrl = StringsKt.replace(pullUrl, this.rtspScheme, this.rtspTunnelScheme, false);
        // emptyMetadata cannot be null here, because a non-null pull URL was read from it.
        JsonElement outgoingAudioUrl = emptyMetadata.get("pushUrl");
        String pushUrl = null;
        // A JSON null counts as absent, the same as null.
        if (!(outgoingAudioUrl instanceof JsonNull) && outgoingAudioUrl != null) {
            pushUrl = outgoingAudioUrl.getAsString();
        }
        // A null pttUrl makes isReady return false and makes prepare start video only.
        if (pushUrl != null && pushUrl.length() != 0) {
            this.streamState.pttUrl = StringsKt.replace(pushUrl, this.rtspScheme, this.rtspTunnelScheme, false);
        } else {
            CameraUtils.logError(this.tag, "Invalid audio push url outgoingAudioUrl=" + outgoingAudioUrl + " - PTT will be disabled");
            this.streamState.pttUrl = null;
        }

        // userId stays null without a cache or user info; String.valueOf then gives the text
        // "null", which is what gets hashed.
        Long userId = null;
        CommonCache commonCache = CommonCache.getInstance();
        if (commonCache != null) {
            UserInfo userInfo = commonCache.userInfo;
            if (userInfo != null) {
                userId = userInfo.getUserID();
            }
        }
        // The video query hashes the user id, while the talk-back query below hashes the host's
        // serial number, or an empty string without a host or serial. Each call draws its own
        // salt.
        this.streamState.streamQuery = buildIncomingVideoUrl(this.streamState.sessionToken, String.valueOf(userId), this.streamState.requestId);

        String pttUserId = "";
        CameraHost cameraHost = this.view;
        if (cameraHost != null) {
            String hostUserId = cameraHost.getDeviceSerialNumber();
            if (hostUserId != null) {
                pttUserId = hostUserId;
            }
        }
        this.streamState.pttQuery = buildIncomingVideoUrl(this.streamState.sessionToken, pttUserId, this.streamState.requestId);
        androidx.activity.g_2.h("STREAM URL = ", this.streamState.streamUrl, this.tag);
        androidx.activity.g_2.h("PTT URL = ", this.streamState.pttUrl, this.tag);
    }

    @Override
    public void setSurface(Surface surface) {
        // The surface reaches the manager only when prepare creates it, so a surface set
        // afterwards is not passed to an existing manager.
        this.surface = surface;
    }

    @Override
    public LoadingView getView() {
        return this.view;
    }

    @Override
    public long getPosition() {
        return this.startTime;
    }

    @Override
    public boolean isPlaying() {
        // Always false, whatever the stream state.
        return false;
    }

    @Override
    public void pause() {
        // pause and stop both only send the start-streaming request.
        makeStartStreamRequest();
    }

    @Override
    public void setPlaybackFlags(boolean talkEnabled, boolean talkingEnabled) {
        VideoStreamManager videoStreamManager = this.videoStreamManager;
        if (videoStreamManager != null) {
            videoStreamManager.startStopPTT(talkEnabled, talkingEnabled);
        }
    }

    @Override
    public void prepare() {
        CameraUtils.logDebug(this.tag, "startRemoteStreaming on surface=" + this.surface);
        androidx.activity.h_2.k("initializeStreamingManager videoStreamManager is null = ", this.videoStreamManager == null, this.tag);
        // The manager is built once; later prepare calls reuse it and just play new pipelines.
        // With no host, getInstance gets a null context.
        if (this.videoStreamManager == null) {
            CameraHost cameraHost = this.view;
            this.videoStreamManager = VideoStreamManager.getInstance(cameraHost != null ? cameraHost.getHostContext() : null, this);
            VideoStreamManager videoStreamManager = this.videoStreamManager;
            if (videoStreamManager != null) {
                videoStreamManager.initializeGstreamer();
            }
            VideoStreamManager videoStreamManager2 = this.videoStreamManager;
            if (videoStreamManager2 != null) {
                videoStreamManager2.initSurface(this.surface);
            }
        }
        // The template's three slots take the stream URL as location, streamQuery as the
        // user-agent value, and the depayload and decode chain for AAC audio and H.264 video.
        Object[] objArr = new Object[3];
        objArr[0] = this.streamState.streamUrl;
        objArr[1] = this.streamState.streamQuery;
        objArr[2] = "latency=0 name=demux demux. ! rtpmp4gdepay ! aacparse ! avdec_aac ! audioconvert ! audioresample ! volume name=speaker_volume mute=false ! autoaudiosink demux. ! rtph264depay ! h264parse ! openh264dec ! queue ! videoconvert n-threads=3 ! autovideosink";
        String videoPipeline = android.support.v4.media.a_2.h(objArr, 3, "rtspsrc location=\"%s\" user-agent=\"%s\" %s", "format(format, *args)");
        String pttUrl = this.streamState.pttUrl;
        // The talk-back pipeline captures the microphone at volume 0 and resamples it to 16 kHz
        // mono. It then encodes AAC and pushes it over TCP with TLS to the push URL, again with
        // its query as user-agent.
        if (pttUrl != null && pttUrl.length() != 0) {
            Object[] objArr2 = new Object[3];
            objArr2[0] = this.streamState.pttUrl;
            objArr2[1] = this.streamState.pttQuery;
            objArr2[2] = "name=rtspsink";
            String audioPipeline = android.support.v4.media.a_2.h(objArr2, 3, "autoaudiosrc ! volume name=mic_volume volume=0 ! audioresample ! audio/x-raw,rate=16000,channels=1,depth=16 ! voaacenc ! aacparse ! rtspclientsink debug=false protocols=tcp+tls latency=0 location=\"%s\" user-agent=\"%s\" %s", "format(format, *args)");
            VideoStreamManager videoStreamManager3 = this.videoStreamManager;
            if (videoStreamManager3 != null) {
                videoStreamManager3.playVideoPipeline(videoPipeline, audioPipeline);
            }
        } else {
            // Without a push URL, null is passed in place of an audio pipeline.
            VideoStreamManager videoStreamManager3 = this.videoStreamManager;
            if (videoStreamManager3 != null) {
                videoStreamManager3.playVideoPipeline(videoPipeline, null);
            }
        }
    }

    @Override
    public void reset() {
        // The listener is delinked, GStreamer is torn down and onDestroy runs; the field is then
        // cleared so the next prepare creates a fresh manager and hands it the surface again.
        if (this.videoStreamManager != null) {
            CameraUtils.logDebug(this.tag, "stream manager is NOT NULL");
            VideoStreamManager videoStreamManager = this.videoStreamManager;
            if (videoStreamManager != null) {
                videoStreamManager.delinkStatusChangeListener();
            }
            VideoStreamManager videoStreamManager2 = this.videoStreamManager;
            if (videoStreamManager2 != null) {
                videoStreamManager2.destroyGStreamer();
            }
            VideoStreamManager videoStreamManager3 = this.videoStreamManager;
            if (videoStreamManager3 != null) {
                videoStreamManager3.onDestroy();
            }
            this.videoStreamManager = null;
        } else {
            CameraUtils.logDebug(this.tag, "stream manager is NULL and already delinked");
        }
    }

    @Override
    public void stop() {
        makeStartStreamRequest();
    }

    /**
     * Ready means a talk-back URL exists; the video URL is not checked.
     */
    @Override
    public boolean isReady() {
        String pttUrl = this.streamState.pttUrl;
        return !(pttUrl == null || pttUrl.length() == 0);
    }

    @Override
    public void onOpen() {
        CameraUtils.logDebug(this.tag, "playerDidStartNegotiating");
    }

    @Override
    public void onRefresh() {
        CameraUtils.logDebug(this.tag, "playerDidInitiateRemoteStreaming");
    }

    /**
     * Marks the start of playback: it reverses the overlay hiding from onDataReady and notifies
     * the host.
     */
    @Override
    public void onDismiss() {
        CameraUtils.logDebug(this.tag, "onVideoStartedPlaying");
        CameraHost cameraHost = this.view;
        if (cameraHost != null) {
            cameraHost.showOverlay(true, 1001);
        }
        CameraHost cameraHost2 = this.view;
        if (cameraHost2 != null) {
            cameraHost2.showOverlay(true, 1000);
        }
        CameraHost cameraHost3 = this.view;
        if (cameraHost3 != null) {
            cameraHost3.showOverlay(true, 1003);
        }
        CameraHost cameraHost4 = this.view;
        if (cameraHost4 != null) {
            cameraHost4.videoPlaybackStarted();
        }
    }

    @Override
    public void onSelect() {
        CameraUtils.logDebug(this.tag, "onReflectorClosed");
    }

    /**
     * A failed reconnection shows the host's connection error dialog.
     */
    @Override
    public void onCancel() {
        CameraUtils.logDebug(this.tag, "playerReconnectionFailed");
        CameraHost cameraHost = this.view;
        if (cameraHost != null) {
            cameraHost.displayUnableToEstablishConnectionErrorDialog();
        }
    }

    @Override
    public void onRetry() {
        CameraUtils.logDebug(this.tag, "playerStreamingDidTimeout");
    }

    /**
     * Forwards the flag to enableNativeSpeaker; it does nothing before prepare or after reset.
     */
    @Override
    public void setLooping(boolean disableAutoSpeaker) {
        VideoStreamManager videoStreamManager = this.videoStreamManager;
        if (videoStreamManager != null) {
            videoStreamManager.enableNativeSpeaker(disableAutoSpeaker);
        }
    }

    /**
     * Records the request time, then sends operation 1060 with action home.do.startstreaming and a
     * body carrying the 90 second timeout.
     */
    public final void makeStartStreamRequest() {
        this.startTime = Calendar.getInstance().getTimeInMillis();
        CameraUtils.logDebug(this.tag, "makeStartStreamRequest: 1060");
        StartStreamBody startStreamBody = new StartStreamBody(Integer.valueOf(this.timeoutSeconds));
        CameraHost host = this.view;
        // The device id is sent as text. With no host, it is the string "null".
        DeviceOperationRequest deviceOperationRequest = new DeviceOperationRequest(1060, "home.do.startstreaming", startStreamBody,
                String.valueOf(host != null ? Integer.valueOf(host.getDeviceId()) : null));

        SubscriptionManager companion = SubscriptionManager.INSTANCE;
        CameraRequestHandler instance = CameraRequestHandler.getInstance();
        CameraHost cameraHost = this.view;
        // The host is passed as subscriber only if it implements Subscriber; otherwise null is
        // passed.
        companion.request(deviceOperationRequest, instance, cameraHost instanceof Subscriber ? (Subscriber) cameraHost : null);
    }

    /**
     * Builds the query from these pieces in order: token=, the token, &hash=, computeSaltedSha256
     * of deviceId and the salt, &salt=, the salt, &requestId= and serialNo. The salt comes fresh
     * from generateRandomString(12) on each call, so two calls with the same arguments give
     * different hash and salt values.
     */
    public final String buildIncomingVideoUrl(String token, String deviceId, String serialNo) {
        String salt = AppHelper.generateRandomString(12);
        CameraUtils.logDebug(this.tag, "getIncomingVideoUrlQueryParams userId=" + deviceId);
        String queryParams = androidx.activity.n_2.j(
                TextHelper.concat("token=", token, "&hash=", AppHelper.computeSaltedSha256(deviceId, salt), "&salt="), salt,
                "&requestId=", serialNo);
        androidx.activity.g_2.h("getIncomingVideoUrlQueryParams requestId=", serialNo, this.tag);
        return queryParams;
    }
}
