// Stand-in for Stream of the SkyBell live-call streaming SDK (a GStreamer pipeline behind native
// code, not served to this build). It keeps the call's play, pause and talk state and reports it to
// its listener; no media flows, as there is no native pipeline.
package com.caldeto.tc2.wifidoorbell.controller.watchlive.streaming;

import android.content.Context;
import android.view.Surface;

import org.freedesktop.gstreamer.GStreamer;

public class Stream {
    public interface StreamAdapter {
        Surface getSurfaceForVideoStream(Stream stream);

        StreamConfiguration getStreamConfigurationForStream(Stream stream);
    }

    public interface StreamListener {
        void streamDidInit(Stream stream, boolean success);

        void streamDidStart(Stream stream, boolean success);

        void streamPlaying(Stream stream);

        void streamDidStop(Stream stream);

        void failedStreamWithErrorRequest();

        void streamDidStopReceivingAudioPackets(Stream stream, int seconds);

        void streamDidStopReceivingVideoPackets(Stream stream, int seconds);

        void streamDidFailToReceiveVideoConfigPackets(Stream stream, int seconds);

        void streamDidFailToStartReceivingVideoPackets(Stream stream, int seconds);

        void streamDidTransition(int packetLossLevel, int secondsSinceLastChange);
    }

    private final Context context;
    private StreamAdapter adapter;
    private StreamListener listener;
    private boolean playing;
    private boolean paused;
    private boolean videoPaused;
    private boolean talking;
    private boolean videoSenderPaused;
    private boolean destroyed;

    public Stream(Context context) {
        this.context = context;
    }

    public static void initGStreamer(Context context) throws Exception {
        GStreamer.init(context);
    }

    public void setStreamAdapter(StreamAdapter adapter) { this.adapter = adapter; }

    public void setStreamListener(StreamListener listener) { this.listener = listener; }

    /** Starts the call with the adapter's configuration; it plays only once an endpoint is known. */
    public void start() {
        if (destroyed || adapter == null) return;
        StreamConfiguration configuration = adapter.getStreamConfigurationForStream(this);
        adapter.getSurfaceForVideoStream(this);
        boolean ready = configuration != null && configuration.getDestinationHost() != null
                && !configuration.getDestinationHost().isEmpty();
        if (listener != null) listener.streamDidInit(this, configuration != null);
        playing = ready;
        paused = false;
        if (listener != null) {
            listener.streamDidStart(this, ready);
            if (ready) listener.streamPlaying(this);
            else listener.failedStreamWithErrorRequest();
        }
    }

    public void stop() {
        if (!playing) return;
        playing = false;
        talking = false;
        if (listener != null) listener.streamDidStop(this);
    }

    public void destroy() {
        playing = false;
        talking = false;
        destroyed = true;
    }

    public boolean isPlaying() { return playing; }

    public boolean isPaused() { return paused; }

    public boolean isVideoPaused() { return videoPaused; }

    /** Listens to the doorbell: the phone's microphone stops sending. */
    public void playBack() {
        if (playing) { talking = false; paused = false; }
    }

    /** Talks to the doorbell: the phone's microphone sends. */
    public void record() {
        if (playing) talking = true;
    }

    /** The phone sends no video of its own to the doorbell. */
    public void pauseVideoSender() { videoSenderPaused = true; }

    public void resumeVideo() { videoPaused = false; paused = false; }
}
