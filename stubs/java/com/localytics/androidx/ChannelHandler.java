// Stand-in for a part of the Localytics SDK that the vendored sources under com/localytics/androidx
// lack: the base of the SDK message handlers, each on its own looper. Analytics are recorded in memory and dropped; nothing is sent.
package com.localytics.androidx;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

/**
 * A handler on the SDK's looper. Messages go to handleMessageInternal; those a subclass does not
 * handle are recorded and dropped. Uploads never run: nothing is sent.
 */
public abstract class ChannelHandler extends Handler implements LogSink {
    public final EventTracker2 mAnalytics;
    public final LiveLogger logger;
    public final String channelName;
    public final Handler uiHandler = new Handler(Looper.getMainLooper());
    public BaseProvider provider;
    public SqliteStore database;
    public ApiRequest uploadTask;
    public boolean uploadInProgress;
    public long lastUploadTime;
    public int maxRowToUpload;
    public int pairingAttempts;
    public int retryBackoff = 1;
    public boolean testMode;

    public ChannelHandler(EventTracker2 analytics, Looper looper, LiveLogger logger, String channelName, boolean sessionBased) {
        this(analytics, looper, logger, channelName, sessionBased, 0);
    }

    public ChannelHandler(EventTracker2 analytics, Looper looper, LiveLogger logger, String channelName, boolean sessionBased,
            int retryBackoff) {
        super(looper);
        this.mAnalytics = analytics;
        this.logger = logger;
        this.channelName = channelName;
        this.retryBackoff = Math.max(1, retryBackoff);
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            handleMessageInternal(msg);
        } catch (Exception e) {
            logger.log(6, String.format("%s handler can't handle message %d", channelName, msg.what), e);
        }
    }

    /** Records the message and drops it. */
    public void handleMessageInternal(Message msg) {
        ((Analytics) mAnalytics).record(channelName + " message " + msg.what + (msg.obj != null ? " " + msg.obj : ""));
    }

    public void queueMessage(Message msg) {
        sendMessage(msg);
    }

    public void queueMessageDelayed(Message msg, long delayMillis) {
        sendMessageDelayed(msg, delayMillis);
    }

    public void queueMessageAtFront(Message msg) {
        sendMessageAtFrontOfQueue(msg);
    }

    /** Runs the task on this handler's thread, or at once when already there. */
    public <T> Future<T> submitTask(Callable<T> task) {
        FutureTask<T> future = new FutureTask<>(task);
        if (Looper.myLooper() == getLooper()) {
            future.run();
        } else {
            post(future);
        }
        return future;
    }

    /** The task's result from this handler's thread, or the default when it fails. */
    @SuppressWarnings("unchecked")
    public <T> T callOrDefault(Callable<?> task, T defaultValue) {
        try {
            T result = (T) submitTask(task).get();
            return result != null ? result : defaultValue;
        } catch (Exception e) {
            logger.log(6, "Failed to get a value on the " + channelName + " handler", e);
            return defaultValue;
        }
    }

    /** Nothing is uploaded; an upload request is recorded. */
    public void requestUpload() {
        ((Analytics) mAnalytics).record(channelName + " upload requested");
    }

    public void scheduleUpload(boolean immediately) {
        requestUpload();
    }

    public void upload(boolean first, int delayMs) {
        lastUploadTime = System.currentTimeMillis();
        requestUpload();
    }

    public void requestRefresh() {
        ((Analytics) mAnalytics).record(channelName + " refresh requested");
    }

    public void setTestMode(boolean enabled) {
        testMode = enabled;
    }

    /** Called once the handler is set up; subclasses open their stores here. */
    public void initialize() {
    }

    public void init() {
    }

    public int getTypeId() {
        return 0;
    }

    public ApiRequest createUploadRequest() {
        return null;
    }

    public ApiRequest createCampaignProvider() {
        return null;
    }

    public void deleteUploadedData(int maxRow) {
    }

    public int getMaxRowToUpload() {
        return 0;
    }

    public void saveSequenceToken(boolean save, String sequenceToken) {
    }

    public void showOrDeferInAppDialog(boolean shouldShow, String campaignsResponse) {
    }

    @Override
    public String getTag() {
        return channelName;
    }

    @Override
    public void writeLog(int logLevel, String message, boolean stripEmailAddress) {
        logger.log(logLevel, message, null);
    }
}
