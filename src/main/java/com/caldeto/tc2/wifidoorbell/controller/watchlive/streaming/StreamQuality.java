/*
 * Turns cumulative packet counters for an audio and a video stream into per-report deltas, loss
 * percentages and loss levels, and reports them to one optional listener. Each lost setter only
 * moves the previous total into its baseline. The matching received setter does the same and then
 * runs that stream's check, so a report's lost count has to be set before its received count. A
 * report with no packets starts or continues a stopped-receiving timer, and a later report with
 * packets clears it through a resume callback. Only video reports change the stored level and fire
 * the transition callback; audio levels are only logged.
 */
package com.caldeto.tc2.wifidoorbell.controller.watchlive.streaming;

import app.automation.ui.DebugLog;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Date;

import app.camera.util.CameraUtils;

public class StreamQuality {
    /**
     * Cumulative totals as last reported; each paired mLast field holds the value before that
     * report, so their difference is the count for one report cycle.
     */
    private long mCumulativeAudioPacketsLost;
    private long mCumulativeAudioPacketsReceived;
    private long mCumulativeVideoPacketsLost;
    private long mCumulativeVideoPacketsReceived;
    private long mLastCumulativeAudioPacketsLost;
    private long mLastCumulativeAudioPacketsReceived;
    private long mLastCumulativeVideoPacketsLost;
    private long mLastCumulativeVideoPacketsReceived;
    /**
     * Level of the latest video report; it starts at 0 (Low), so no Low timestamp is taken until
     * the level has once left Low.
     */
    @PacketLossLevel
    private int mPacketLossLevel;
    /**
     * Wall-clock start of the current audio outage, 0 while packets arrive; set only once per
     * outage so the elapsed seconds keep growing across empty reports.
     */
    private long mStreamDidStopReceivingAudioPacketsInMillis;
    private long mStreamDidStopReceivingVideoPacketsInMillis;
    /**
     * Times when video loss last entered High, Low or Medium; re-entering a level overwrites its
     * time, while leaving a level keeps its old value.
     */
    private long mStreamPacketLossHighInMillis;
    private long mStreamPacketLossLowInMillis;
    private long mStreamPacketLossMediumInMillis;
    private static final String TAG = StreamQuality.class.getSimpleName();
    private StreamQualityListener mStreamQualityListener;

    @Retention(RetentionPolicy.SOURCE)
    public @interface PacketLossLevel {
        /**
         * Callers and the level methods below use these values as plain ints 0, 1 and 2.
         */
        int High = 2;
        int Low = 0;
        int Medium = 1;
        int NonValid = 3;
    }

    /**
     * Callbacks run synchronously inside the received setters; every int duration argument is in
     * whole seconds, and streamDidTransition gets the level first, then the seconds spent in it.
     */
    public interface StreamQualityListener {
        void streamDidResumeReceivingAudioPackets();
        void streamDidResumeReceivingVideoPackets();
        void streamDidStopReceivingAudioPackets(int i);
        void streamDidStopReceivingVideoPackets(int i);
        void streamDidTransition(int i, int i2);
    }

    private void calculateAudioStreamQuality() {
        // An empty report ends the check here, so no level is logged for a cycle without packets.
        if (didStopReceivingAudioPackets()) {
            notifyStreamDidStopReceivingAudioPackets();
            return;
        }
        // Resume fires only once the outage timer reads at least one second; an outage ending
        // inside its first second keeps its timestamp, and the resume then fires on a later
        // report.
        if (secondsElapsedSinceStreamDidStopReceivingAudioPackets() > 0) {
            notifyStreamDidResumeReceivingAudioPackets();
        }
        CameraUtils.logInfo(TAG, "audio packets lost since last report: " + getAudioPacketsLostOnLastCycle());
        CameraUtils.logInfo(TAG, "audio packets received since last report: " + getAudioPacketsReceivedOnLastCycle());
        CameraUtils.logInfo(TAG, "audio packet lost percentage since last report: " + getAudioPacketLostPercentageOnLastCycle());
        CameraUtils.logInfo(TAG, "audio packet lost level since last report: " + getAudioPacketLossLevelOnLastCycle());
    }

    private void calculateVideoStreamQuality() {
        if (didStopReceivingVideoPackets()) {
            notifyStreamDidStopReceivingVideoPackets();
            return;
        }
        if (secondsElapsedSinceStreamDidStopReceivingVideoPackets() > 0) {
            notifyStreamDidResumeReceivingVideoPackets();
        }
        CameraUtils.logInfo(TAG, "video packets lost since last report: " + getVideoPacketsLostOnLastCycle());
        CameraUtils.logInfo(TAG, "video packets received since last report: " + getVideoPacketsReceivedOnLastCycle());
        CameraUtils.logInfo(TAG, "video packet lost percentage since last report: " + getVideoPacketLostPercentageOnLastCycle());
        int videoPacketLossLevel = getVideoPacketLossLevelOnLastCycle();
        DebugLog.logValue("video packet lost level since last report: ", videoPacketLossLevel, TAG);
        // Stored before notifying because notifyStreamDidTransition reads this field.
        this.mPacketLossLevel = videoPacketLossLevel;
        // Runs on every video report that has packets, not only when the level changes.
        notifyStreamDidTransition();
    }

    private boolean didStopReceivingAudioPackets() {
        // Zero means neither lost nor received advanced since the previous report.
        return getTotalAudioPacketsOnLastCycle() == 0;
    }

    private boolean didStopReceivingVideoPackets() {
        return getTotalVideoPacketsOnLastCycle() == 0;
    }

    @PacketLossLevel
    private int getAudioPacketLossLevelOnLastCycle() {
        int percentage = getAudioPacketLostPercentageOnLastCycle();
        // 0 to 5 percent is Low, 6 to 15 Medium, above 15 High; a negative percentage, which
        // occurs when a cumulative counter goes down, also falls into High. Example: 10 lost of
        // 100 gives 10, so Medium.
        if (percentage < 0 || percentage > 5) {
            return (percentage <= 5 || percentage > 15) ? 2 : 1;
        }
        return 0;
    }

    private int getAudioPacketLostPercentageOnLastCycle() {
        double audioPacketsLostOnLastCycle = getAudioPacketsLostOnLastCycle();
        long totalAudioPacketsOnLastCycle = getTotalAudioPacketsOnLastCycle();
        double ratio = 0.0d;
        // A zero or negative total leaves the ratio at 0, avoiding division by zero and reporting
        // 0 percent.
        if (totalAudioPacketsOnLastCycle > 0) {
            ratio = audioPacketsLostOnLastCycle / ((double) totalAudioPacketsOnLastCycle);
        }
        // The cast truncates: 2 lost and 28 received give 6.66, so 6 percent.
        return (int) (ratio * 100.0d);
    }

    private long getAudioPacketsLostOnLastCycle() {
        return this.mCumulativeAudioPacketsLost - this.mLastCumulativeAudioPacketsLost;
    }

    private long getAudioPacketsReceivedOnLastCycle() {
        return this.mCumulativeAudioPacketsReceived - this.mLastCumulativeAudioPacketsReceived;
    }

    private long getStreamDidStopReceivingAudioPacketsInMillis() {
        return this.mStreamDidStopReceivingAudioPacketsInMillis;
    }

    private long getStreamDidStopReceivingVideoPacketsInMillis() {
        return this.mStreamDidStopReceivingVideoPacketsInMillis;
    }

    private long getTotalAudioPacketsOnLastCycle() {
        return getAudioPacketsLostOnLastCycle() + getAudioPacketsReceivedOnLastCycle();
    }

    private long getTotalVideoPacketsOnLastCycle() {
        return getVideoPacketsLostOnLastCycle() + getVideoPacketsReceivedOnLastCycle();
    }

    private @PacketLossLevel
    int getVideoPacketLossLevelOnLastCycle() {
        int percentage = getVideoPacketLostPercentageOnLastCycle();
        // Video bands are wider than audio: 0 to 20 percent Low, 21 to 50 Medium, above 50 or
        // negative High. Example: 30 lost and 70 received give 30, so Medium.
        if (percentage >= 0 && percentage <= 20) {
            // The time is taken only when the level differs from the previous report, so it marks
            // when the current level began.
            if (this.mPacketLossLevel != 0) {
                this.mStreamPacketLossLowInMillis = System.currentTimeMillis();
            }
            return 0;
        } else if (percentage <= 20 || percentage > 50) {
            if (this.mPacketLossLevel != 2) {
                this.mStreamPacketLossHighInMillis =  System.currentTimeMillis();
            }
            return 2;
        } else {
            if (this.mPacketLossLevel != 1) {
                this.mStreamPacketLossMediumInMillis = System.currentTimeMillis();
            }
            return 1;
        }
    }

    private int getVideoPacketLostPercentageOnLastCycle() {
        double videoPacketsLostOnLastCycle = getVideoPacketsLostOnLastCycle();
        long totalVideoPacketsOnLastCycle = getTotalVideoPacketsOnLastCycle();
        double ratio = 0.0d;
        if (totalVideoPacketsOnLastCycle > 0) {
            ratio = videoPacketsLostOnLastCycle / ((double) totalVideoPacketsOnLastCycle);
        }
        return (int) (ratio * 100.0d);
    }

    private long getVideoPacketsLostOnLastCycle() {
        return this.mCumulativeVideoPacketsLost - this.mLastCumulativeVideoPacketsLost;
    }

    private long getVideoPacketsReceivedOnLastCycle() {
        return this.mCumulativeVideoPacketsReceived - this.mLastCumulativeVideoPacketsReceived;
    }

    private void notifyStreamDidResumeReceivingAudioPackets() {
        this.mStreamDidStopReceivingAudioPacketsInMillis = 0;
        CameraUtils.logInfo(TAG, "notifyStreamDidResumeReceivingAudioPackets");
        if (this.mStreamQualityListener != null) {
            this.mStreamQualityListener.streamDidResumeReceivingAudioPackets();
        }
    }

    private void notifyStreamDidResumeReceivingVideoPackets() {
        this.mStreamDidStopReceivingVideoPacketsInMillis = 0;
        CameraUtils.logInfo(TAG, "notifyStreamDidResumeReceivingVideoPackets");
        if (this.mStreamQualityListener != null) {
            this.mStreamQualityListener.streamDidResumeReceivingVideoPackets();
        }
    }

    private void notifyStreamDidStopReceivingAudioPackets() {
        // The start time is kept while the outage lasts, so consecutive empty reports return a
        // growing elapsed count.
        if (this.mStreamDidStopReceivingAudioPacketsInMillis == 0) {
            this.mStreamDidStopReceivingAudioPacketsInMillis = new Date().getTime();
        }
        int secondsElapsed = secondsElapsedSinceStreamDidStopReceivingAudioPackets();
        DebugLog.logValue("secondsElapsedSinceStreamDidStopReceivingAudioPackets: ", secondsElapsed, TAG);
        if (this.mStreamQualityListener != null) {
            this.mStreamQualityListener.streamDidStopReceivingAudioPackets(secondsElapsed);
        }
    }

    private void notifyStreamDidStopReceivingVideoPackets() {
        if (this.mStreamDidStopReceivingVideoPacketsInMillis == 0) {
            this.mStreamDidStopReceivingVideoPacketsInMillis = new Date().getTime();
        }
        int secondsElapsed = secondsElapsedSinceStreamDidStopReceivingVideoPackets();
        DebugLog.logValue("secondsElapsedSinceStreamDidStopReceivingVideoPackets: ", secondsElapsed, TAG);
        if (this.mStreamQualityListener != null) {
            this.mStreamQualityListener.streamDidStopReceivingVideoPackets(secondsElapsed);
        }
    }

    private void notifyStreamDidTransition() {
        CameraUtils.logInfo(TAG, "notifyStreamDidTransition");
        if (this.mStreamQualityListener != null) {
            long timeSinceStreamPacketStartedDroppingLevelInMilliseconds = 0;
            switch (this.mPacketLossLevel) {
                case 0:
                    timeSinceStreamPacketStartedDroppingLevelInMilliseconds = this.mStreamPacketLossLowInMillis;
                    break;
                case 1:
                    timeSinceStreamPacketStartedDroppingLevelInMilliseconds = this.mStreamPacketLossMediumInMillis;
                    break;
                case 2:
                    timeSinceStreamPacketStartedDroppingLevelInMilliseconds = this.mStreamPacketLossHighInMillis;
                    break;
            }
            // A zero timestamp means the current level was never entered by a change, such as Low
            // before any other level, so no callback is sent.
            if (timeSinceStreamPacketStartedDroppingLevelInMilliseconds != 0) {
                long time = new Date().getTime();
                // Seconds spent in the current level, truncated: entered 4500 ms ago gives 4.
                this.mStreamQualityListener.streamDidTransition(this.mPacketLossLevel, (int) ((time - timeSinceStreamPacketStartedDroppingLevelInMilliseconds) / 1000));
            }
        }
    }

    private int secondsElapsedSinceStreamDidStopReceivingAudioPackets() {
        // Returns 0 while no outage is recorded; otherwise whole seconds since it began,
        // truncated.
        return getStreamDidStopReceivingAudioPacketsInMillis() > 0 ? (int) ((new Date().getTime() - getStreamDidStopReceivingAudioPacketsInMillis()) / 1000) : 0;
    }

    private int secondsElapsedSinceStreamDidStopReceivingVideoPackets() {
        return getStreamDidStopReceivingVideoPacketsInMillis() > 0 ? (int) ((new Date().getTime() - getStreamDidStopReceivingVideoPacketsInMillis()) / 1000) : 0;
    }

    public StreamQualityListener getStreamQualityListener() {
        return this.mStreamQualityListener;
    }

    public void setCumulativeAudioPacketsLost(int streamPacketsLost) {
        CameraUtils.logDebug(TAG, "setCumulativeAudioPacketsLost");
        // Only shifts the baseline; the new lost delta is used when the received setter next runs
        // the calculation, and if this setter is skipped the previous delta is reused.
        this.mLastCumulativeAudioPacketsLost = this.mCumulativeAudioPacketsLost;
        this.mCumulativeAudioPacketsLost = (long) streamPacketsLost;
    }

    public void setCumulativeAudioPacketsReceived(long streamPacketsReceived) {
        CameraUtils.logDebug(TAG, "setCumulativeAudioPacketsReceived");
        this.mLastCumulativeAudioPacketsReceived = this.mCumulativeAudioPacketsReceived;
        this.mCumulativeAudioPacketsReceived = streamPacketsReceived;
        // The received setter is the trigger for the whole audio check.
        calculateAudioStreamQuality();
    }

    public void setCumulativeVideoPacketsLost(int streamPacketsLost) {
        CameraUtils.logDebug(TAG, "setCumulativeVideoPacketsLost");
        this.mLastCumulativeVideoPacketsLost = this.mCumulativeVideoPacketsLost;
        // As with audio, this only prepares the lost delta for the next video calculation.
        this.mCumulativeVideoPacketsLost = (long) streamPacketsLost;
    }

    public void setCumulativeVideoPacketsReceived(long streamPacketsReceived) {
        CameraUtils.logDebug(TAG, "setCumulativeVideoPacketsReceived");
        this.mLastCumulativeVideoPacketsReceived = this.mCumulativeVideoPacketsReceived;
        this.mCumulativeVideoPacketsReceived = streamPacketsReceived;
        // Runs the video check, which may update the stored level and notify the listener.
        calculateVideoStreamQuality();
    }

    public void setStreamQualityListener(StreamQualityListener listener) {
        this.mStreamQualityListener = listener;
    }

}
