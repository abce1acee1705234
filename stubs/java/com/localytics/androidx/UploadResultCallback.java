// Stand-in for a part of the Localytics SDK that the vendored sources under com/localytics/androidx
// lack: the callback of live-log uploads. Analytics are recorded in memory and dropped; nothing is sent.
package com.localytics.androidx;

/**
 * Frees the live-logging handler's upload slot and deletes the uploaded rows.
 */
public class UploadResultCallback implements ResultCallback<LogUploadTask.UploadResult> {
    public final LiveLoggingHandler handler;

    public UploadResultCallback(LiveLoggingHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onResult(LogUploadTask.UploadResult result) {
        handler.queueMessage(handler.obtainMessage(608, new Object[] { result.message, result.limit }));
    }
}
