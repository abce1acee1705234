/*
 * Wraps a native GStreamer player behind one shared instance whose context, listener and playback
 * flag are static and so are shared across all callers. getInstance stores the caller's context
 * and listener and runs GStreamer.init on every call. Playback builds a pipeline description,
 * hands one or two pipelines to native code and then starts playing. Native code calls back into
 * the private methods to report position, media size and messages, and errors reach the listener
 * as onCancel. The flags startedPlayback and nativeInitialized decide which native teardown calls
 * destroyGStreamer and onDestroy make.
 */
package com.caldeto.tc2.video.controller.legacy.streammanager;

import app.automation.ui.DebugLog;

import android.content.Context;
import android.support.v4.media.b_2;
import android.view.Surface;

import androidx.activity.m;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.automation.common.data.model.DeviceOptions;

import app.camera.util.CameraUtils;

import org.freedesktop.gstreamer.GStreamer;

import ui.FeedbackListener;

public class VideoStreamManager {

    private static FeedbackListener playerStatusChangeListener;
    private static Context mContext;
    private static boolean startedPlayback;
    private static VideoStreamManager instance;
    private static final String TAG = VideoStreamManager.class.getSimpleName();
    // Read and written by the native library
    private long native_app_data;
    // Set once nativeInit has run, cleared when nativeFinalize releases the native data.
    private boolean nativeInitialized;

    /**
     * Creates the instance only on the first call, but every call replaces the static context and
     * listener, so the most recent caller receives all later callbacks.
     */
    public static VideoStreamManager getInstance(Context context, FeedbackListener feedbackListener) {
        if (instance == null) {
            instance = new VideoStreamManager();
        }
        mContext = context;
        playerStatusChangeListener = feedbackListener;
        // initGStreamer reports failure through playerStatusChangeListener, so the listener has to
        // be assigned before this call.
        VideoStreamManager.initGStreamer(context);
        return instance;
    }

    // Native methods
    private native void nativeInit();

    private native void nativeSurfaceInit(Object surface);

    private native void nativeFinalize();

    private native void nativePlay();

    private native void nativePause();

    private native void nativeSurfaceFinalize();

    private native void nativeEnableSpeaker(boolean enable);//Enable/Disable the speaker

    private native void nativeEnableMicrophone(boolean enable);//Enable/Disable the Microphone

    private native void nativeSetPipeline(String pipeline);//Set video pipeline

    private native void nativeSetPipelineWithPTT(String pipelineOne, String pipelineTwo);//Set video pipeline with PTT

    private native void nativeSeek(int sec);

    // Static Native Methods
    private static native boolean nativeClassInit();
 
    // Library Initialization
    static {
        // Loads the GStreamer runtime first and then the streaming manager library;
        // nativeClassInit can only bind after the library that provides it has been loaded.
        System.loadLibrary("gstreamer_android_1_20_0");

        System.loadLibrary("gstreamer_streaming_manager");
        VideoStreamManager.nativeClassInit();
    }

    /**
     * Callback (From Native Code)
     */

    // Called from native code.
    private void onGStreamerInitialized() {
        CameraUtils.logInfo(TAG, "inside onGStreamerInitialized");
    }

    /*
     * Called from native code when the media size changes.
     */
    private void onMediaSizeChanged(final int width, final int height) {
        CameraUtils.logInfo(TAG, "Inside onMediaSizeChanged and listener value " + playerStatusChangeListener);
        // Width and height are not used here; every size report from native code triggers the
        // listener's onDismiss.
        playerStatusChangeListener.onDismiss();
    }

    /*
     * Called from native code when the player position changes.
     */
    private void setCurrentPosition(int position, int duration) {
        DebugLog.logWithValue("Position is:", position, TAG);

        // Set by the first position callback from native code. Until then, destroyGStreamer
        // skips its native surface finalize call.
        if (!startedPlayback) {
            startedPlayback = true;
        }

    }

    private void setMessage(final String message) {
        DeviceOptions.logMessage("Message is:", message, TAG);
        // An error is detected by a substring match against the resource error text, so any native
        // message containing that text cancels playback through the listener.
        if (message.contains(mContext.getString(R.string.error))) {
            CameraUtils.logError(TAG, "Error in playing video...");
            playerStatusChangeListener.onCancel();
        }
    }

    /**
     * With one string the single-pipeline call is used; with two or more only the first two go to
     * the PTT variant. With zero strings no pipeline is set, but nativePlay still runs.
     */
    private void setPipeLines(String...pipeLineStrings) {

        m.k(b_2.f("setPipeLines count: "), pipeLineStrings.length, TAG);

        if (pipeLineStrings.length == 1) {
            nativeSetPipeline(pipeLineStrings[0]);
        } else if(pipeLineStrings.length > 1) {
            nativeSetPipelineWithPTT(pipeLineStrings[0], pipeLineStrings[1]);

        }
        nativePlay();

    }


    /**
     * For an RTSP source with mediaUrl X this yields rtspsrc location="X" latency=100 feeding an
     * H.264 depay, decode and GL sink chain; otherwise it yields playbin uri="X". The quotes keep
     * the URL a single property value.
     */
    private String getPipelineUrl(boolean isRtspStream, String mediaUrl, String assetID, String assetName) {
        String pipeLineUrl;
        CameraUtils.logInfo(TAG, "Inside  playVideo");

        if (isRtspStream)
            pipeLineUrl = String.format("rtspsrc location=\"%s\" latency=100 ! rtph264depay ! avdec_h264 ! glimagesink", mediaUrl);
        else
            pipeLineUrl = String.format("playbin uri=\"%s\"",mediaUrl);
        DeviceOptions.logMessage("URL is:", pipeLineUrl , TAG);
        return pipeLineUrl;
    }

    private static void initGStreamer(Context context) {
        try {
            CameraUtils.logDebug(TAG, "is already playing " + startedPlayback);
            // A failure here is logged and reported to the listener as onCancel, not rethrown to
            // the caller.
            GStreamer.init(context);
        } catch (Exception e) {
            CameraUtils.logError(TAG, e.getMessage());
            playerStatusChangeListener.onCancel();
        }
    }

    /**
     * Drops the static context and listener so the shared instance no longer holds references to
     * the caller.
     */
    public void delinkStatusChangeListener() {
        mContext = null;
        playerStatusChangeListener = null;
    }

    public void destroyGStreamer() {
        CameraUtils.logInfo(TAG, "Inside  destroyGStreamer");

        // The native surface is finalized only after native code has reported at least one
        // playback position.
        if (startedPlayback) {
            CameraUtils.logDebug(TAG, "destroying GS");
            nativeSurfaceFinalize();
        } else {
            CameraUtils.logDebug(TAG, "!startedPlayback is true");
        }

    }


    public void enableNativeSpeaker(boolean enable) {
        nativeEnableSpeaker(enable);
    }

    // Hands the rendering surface to native code
    public void initSurface(Surface surface) {
        CameraUtils.logInfo(TAG, "Inside  initSurface");
        nativeSurfaceInit(surface);
    }

    public void initializeGstreamer() {
        nativeInit();
        nativeInitialized = true;
    }

    public void onDestroy() {
        CameraUtils.logDebug(TAG, "on destroy");

        // The native data is released if either playback has started or nativeInit has run, which
        // covers sessions that were initialized but never played.
        if (startedPlayback || nativeInitialized) {
            CameraUtils.logDebug(TAG, "finalizing GS");
            nativeFinalize();
            // Reset so the next session must report a position again.
            startedPlayback = false;
            nativeInitialized = false;
        } else {
            CameraUtils.logDebug(TAG, "!startedPlayback is true");
        }

    }

    public void pauseVideo() {
        CameraUtils.logInfo(TAG, "Inside  pauseVideo");
        nativePause();
    }

    public void playVideo(boolean isRtspStream, String mediaUrl, String assetID, String assetName) {

        setPipeLines(getPipelineUrl(isRtspStream, mediaUrl, assetID, assetName));

    }

    /**
     * A null second pipeline selects the single-pipeline path; any non-null value goes through the
     * PTT variant.
     */
    public void playVideoPipeline(String pipeLineOne, String pipeLineTwo) {
        if (pipeLineTwo != null) {
            setPipeLines(pipeLineOne, pipeLineTwo);
        } else {
            setPipeLines(pipeLineOne);

        }
    }

    /**
     * The speaker is set before the microphone; both Boolean arguments are unboxed for the native
     * calls.
     */
    public void startStopPTT(Boolean microphone, Boolean speaker) {
        nativeEnableSpeaker(speaker);
        nativeEnableMicrophone(microphone);

    }
}
