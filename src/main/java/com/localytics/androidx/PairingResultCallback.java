/*
 * Reads one pairing result and queues the next step on the shared channel handler, resetting or
 * advancing its pairingAttempts counter. On success, a finished result queues message 604 at once,
 * a retry queues 604 after two seconds, an unexpired expiry queues 600 with the expiry and pairing
 * id, and anything else queues 606. On failure, a retryable result is queued again after a backoff
 * delay for up to three attempts, and a non-retryable one queues 606. Exceptions raised while
 * handling the result are logged, not rethrown.
 */
package com.localytics.androidx;

import android.os.Message;
import android.util.Log;

import java.util.concurrent.TimeUnit;

/**
 * Interprets live logging pairing responses and schedules the next pairing step.
 */
public class PairingResultCallback implements ResultCallback {
    /**
     * Its pairingAttempts counter persists between callbacks and is read and written here, so
     * retry counting spans several results.
     */
    public final ChannelHandler channelHandler;

    public PairingResultCallback(final ChannelHandler channelHandler) {
        this.channelHandler = channelHandler;
    }

    @Override
    public void onResult(final Object data) {
        final PairingRequestTask.PairingResult result = (PairingRequestTask.PairingResult) data;
        try {
            if (result.success) {
                channelHandler.pairingAttempts = 0;

                if (result.finished) {
                    final Message nextCompleteMessage = channelHandler.obtainMessage(604, result.pairingId);
                    channelHandler.queueMessage(nextCompleteMessage);
                } else if (result.retry) {
                    final Message nextPingMessage = channelHandler.obtainMessage(604, result.pairingId);
                    channelHandler.queueMessageDelayed(nextPingMessage, TimeUnit.SECONDS.toMillis(2));
                } else if (result.expiryMillis > System.currentTimeMillis()) {
                    final Message nextPingMessage = channelHandler.obtainMessage(600, new Object[]{result.expiryMillis, result.pairingId});
                    channelHandler.queueMessage(nextPingMessage);
                } else {
                    channelHandler.queueMessage(channelHandler.obtainMessage(606));
                }
            } else {
                if (result.retry) {
                    // The post-increment compares the old count: attempts 0, 1 and 2 requeue, and
                    // the fourth failure resets the counter to 0 and queues nothing.
                    if (channelHandler.pairingAttempts++ < 3) {
                        // A finished result resends 603 instead of 604. The delay is retryBackoff
                        // times 10000 ms, so a backoff of 3 waits 30 seconds.
                        final Message nextPingMessage = channelHandler.obtainMessage(result.finished ? 603 : 604, result.pairingId);
                        channelHandler.queueMessageDelayed(nextPingMessage, channelHandler.retryBackoff * 10000L);
                    } else {
                        channelHandler.pairingAttempts = 0;
                    }
                } else {
                    channelHandler.pairingAttempts = 0;
                    channelHandler.queueMessage(channelHandler.obtainMessage(606));
                }
            }
        } catch (final Exception ex) {
            channelHandler.logger.log(Log.ERROR, "Failed to interpret live logging pairing response", ex);
        }
    }
}
