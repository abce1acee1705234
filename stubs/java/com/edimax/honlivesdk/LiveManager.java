// Stand-in for the Edimax live SDK's com.edimax.honlivesdk.LiveManager, which connects to Edimax
// cameras through their cloud relay and streams their video. No camera can be reached from this
// build: every job that needs a device answers, through the listener on the main thread, with
// HON_ERR_NO_DEVICE, so callers take their own "connection failed" / "stream failed" paths.
package com.edimax.honlivesdk;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.TextureView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

public class LiveManager {
    /** Job ids reported to onLiveJobCallback. */
    public static final int HON_JOB_CONNECT = 1;
    public static final int HON_JOB_GET_SNAPSHOT = 100;
    public static final int HON_JOB_START_RTSP = 101;
    public static final int HON_JOB_START_TALK = 102;

    /** Results reported to onLiveJobCallback. */
    public static final int HON_ERR_SUCCESS = 0;
    public static final int HON_ERR_TUNNEL_OPENED = -21;
    /** This stand-in's answer when a job needs a camera: none is reachable. */
    public static final int HON_ERR_NO_DEVICE = -1;

    private static LiveManager instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private LiveCallbackListener listener;

    public static synchronized LiveManager getInstance() {
        if (instance == null) {
            instance = new LiveManager();
        }
        return instance;
    }

    /** Replaces the listener that receives every job result. */
    public void setLiveCallbackListener(LiveCallbackListener listener) {
        this.listener = listener;
    }

    public void connect(String connectData) {
        report(deviceId(connectData), HON_JOB_CONNECT);
    }

    /** Nothing is connected, so there is nothing to close. */
    public void disconnect(String uidData) {
    }

    public void startLiveStreaming(String rtspData, TextureView target) {
        report(deviceId(rtspData), HON_JOB_START_RTSP);
    }

    /** No stream runs, so there is nothing to stop. */
    public void stopLiveStreaming(String uidData) {
    }

    public void getSnapshot(String uidData) {
        report(deviceId(uidData), HON_JOB_GET_SNAPSHOT);
    }

    /** The last frame shown by the stream; null, as no stream runs. */
    public Bitmap getScreenShot() {
        return null;
    }

    public void startTalk(String talkData) {
        report(deviceId(talkData), HON_JOB_START_TALK);
    }

    /** No talk session runs, so there is nothing to stop. */
    public void stopTalk(String uidData) {
    }

    private void report(final String deviceId, final int job) {
        mainHandler.post(() -> {
            LiveCallbackListener target = listener;
            if (target != null) {
                target.onLiveJobCallback(deviceId, job, 0, null, 0, HON_ERR_NO_DEVICE);
            }
        });
    }

    /** The devid of a request's JSON, or the JSON string itself when the request is a bare id. */
    private static String deviceId(String json) {
        if (json == null) {
            return null;
        }
        try {
            JsonElement element = JsonParser.parseString(json);
            if (element.isJsonObject() && element.getAsJsonObject().has("devid")
                    && !element.getAsJsonObject().get("devid").isJsonNull()) {
                return element.getAsJsonObject().get("devid").getAsString();
            }
            if (element.isJsonPrimitive()) {
                return element.getAsString();
            }
        } catch (RuntimeException ignored) {
        }
        return null;
    }

    /**
     * Receives the result of each job (the camera id, job id, request id, data and result code),
     * and taps on the video the SDK renders; nothing is rendered here, so no tap is reported.
     */
    public interface LiveCallbackListener {
        void onLiveJobCallback(String strDUID, int nJob, int nCustomID, byte[] data, int dataLength, int nReturn);

        void onLiveViewClick();
    }
}
