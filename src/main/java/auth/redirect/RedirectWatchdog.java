/*
 * A one-shot 45-second watchdog that starts in the constructor. When the timer message 1001
 * arrives, the handler logs, clears every pending message and posts message 1002 with an empty
 * redirect_url_message. Handling 1002 passes that string to the stream presenter's playUrl. Both
 * messages go through the same handler, so the presenter call happens on that handler's looper
 * thread.
 */
package auth.redirect;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import app.camera.util.CameraUtils;
import camera.stream.StreamPresenter;

public class RedirectWatchdog {
    public final StreamPresenter callback;
    /**
     * Log tag taken from the class's simple name.
     */
    public final String tag = RedirectWatchdog.class.getSimpleName();

    @SuppressLint({"HandlerLeak"})
    public final Handler timeoutHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            int what = message.what;
            if (what == 1001) {
                CameraUtils.logInfo(RedirectWatchdog.this.tag, "Timeout happened... Closing connection");
                RedirectWatchdog redirectWatchdog = RedirectWatchdog.this;
                CameraUtils.logInfo(redirectWatchdog.tag, "Disconnecting...");
                // Removes all queued callbacks and messages on this handler before queuing 1002,
                // so only the 1002 message posted next remains in the queue.
                redirectWatchdog.timeoutHandler.removeCallbacksAndMessages(null);
                Message message2 = new Message();
                Bundle bundle = new Bundle();
                bundle.putString("redirect_url_message", "");
                message2.what = 1002;
                message2.setData(bundle);
                // The 1002 message is queued, not handled inline, so playUrl runs on a later pass
                // of the looper.
                redirectWatchdog.timeoutHandler.sendMessage(message2);
            } else if (what == 1002) {
                ((StreamPresenter) RedirectWatchdog.this.callback).playUrl(message.getData().getString("redirect_url_message"));
            }
        }
    };

    /**
     * The 1002 branch hands the (empty) redirect URL to the stream presenter when the timer
     * fires.
     */
    public RedirectWatchdog(StreamPresenter responseMapper) {
        this.callback = responseMapper;
        // 45000 ms is 45 seconds; no code here cancels the timer, so it fires once unless its
        // messages are removed elsewhere.
        this.timeoutHandler.sendEmptyMessageDelayed(1001, 45000L);
    }
}
