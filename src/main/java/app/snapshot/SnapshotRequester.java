/*
 * Polls a snapshot URL and pushes each downloaded image to a VideoLiveStreamFragment.
 * requestSnapshot starts one background download; on success it shows the bitmap, updates four
 * controls and reschedules itself 2 seconds later on the handler. On failure it retries with
 * growing waits, and three failed attempts in a row stop polling. url must be set before the first
 * call, the handler comes from the calling thread's Looper, and stopSnapshot sets stopped and
 * drops every pending retry.
 */
package app.snapshot;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import app.camera.util.CameraUtils;
import app.snapshot2.SnapshotHelper.SnapshotCallback;

import com.caldeto.tc2.core.utils.ImageDownloadCoroutine;
import com.caldeto.tc2.video.legacy.watchlive.view.VideoLiveStreamFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SnapshotRequester {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Counts the current attempt after consecutive failures, starting at 1; any success resets it
     * to 1, and it sets both the download timeout and the retry delay.
     */
    public int attemptCount = 1;
    public Handler handler;
    public SnapshotCallback callback;
    public String url;
    /**
     * Once true, a successful download neither updates the callback nor reschedules; nothing in
     * this class sets it back to false.
     */
    public boolean stopped;

    public final void requestSnapshot() {
        CameraUtils.logDebug("a", "requestSnapshot");
        // Created on the first call; on a thread without a Looper it stays null and no follow-up
        // request is posted.
        if (handler == null) {
            Looper looper = Looper.myLooper();
            handler = looper != null ? new Handler(looper) : null;
        }
        ImageDownloadCoroutine imageDownloadCoroutineWeb = new ImageDownloadCoroutine(new ImageDownloadCoroutine.ImageListener() {

            @Override
            public void onImageLoaded(Bitmap bitmap, int i) {
                Intrinsics.checkNotNullParameter(bitmap, "bitmap");
                CameraUtils.logDebug("a", "onImageDownloaded");
                attemptCount = 1;
                if (!stopped) {
                    if (callback != null) {
                        // callback must be a VideoLiveStreamFragment, since it is cast to one at
                        // each use.
                        ImageView snapshotView = ((VideoLiveStreamFragment) callback).snapshotImageView;
                        if (snapshotView != null) {
                            snapshotView.setImageBitmap(bitmap);
                        }
                    }
                    // Passes true with each of four control codes, in the order 1003, 1002, 1000,
                    // 1001.
                    if (callback != null) {
                        ((VideoLiveStreamFragment) callback).updateControlState(true, 1003);
                    }
                    if (callback != null) {
                        ((VideoLiveStreamFragment) callback).updateControlState(true, 1002);
                    }
                    if (callback != null) {
                        ((VideoLiveStreamFragment) callback).updateControlState(true, 1000);
                    }
                    if (callback != null) {
                        ((VideoLiveStreamFragment) callback).updateControlState(true, 1001);
                    }
                    if (callback != null) {
                        ((VideoLiveStreamFragment) callback).onSnapshotAttemptFinished();
                    }
                    if (handler != null) {
                        handler.postDelayed(SnapshotRequester.this::requestSnapshot, 2000L);
                    }
                }
            }

            @Override // ImageDownloadCoroutine.ImageListener
            public void onImageError(int i) {
                CameraUtils.logDebug("a", "onImageDownloadedFailed");
                // Attempts 1 and 2 schedule a retry; the third failure in a row stops polling and
                // reports through the fragment's uiHandler with message 199.
                if (attemptCount >= 3) {
                    stopSnapshot();
                    if (callback != null) {
                        VideoLiveStreamFragment fragment = (VideoLiveStreamFragment) callback;
                        fragment.onSnapshotAttemptFinished();
                        CameraUtils.logDebug(fragment.logTag, "onSnapshotFailed");
                        fragment.uiHandler.sendEmptyMessage(199);
                    }
                } else {
                    if (!stopped && handler != null) {
                        Handler handle = handler;
                        // Waits 10000 ms plus 2 ms per earlier failure: attempt 1 waits 10000 ms
                        // and attempt 2 waits 10002 ms.
                        long delay = (attemptCount - 1) * 2L + 10000;
                        handle.postDelayed(SnapshotRequester.this::requestSnapshot, delay);
                    }
                    // Incremented even when no retry was posted, so the logged number is that of
                    // the next attempt.
                    attemptCount += 1;
                    CameraUtils.logDebug("a", "requestSnapshot -- failure -- retry attempt=" + attemptCount);
                }
            }
        });
        if (!stopped) {
            // The timeout grows with the attempt: 5000 ms on attempt 1, 10000 on attempt 2 and
            // 15000 on attempt 3.
            imageDownloadCoroutineWeb.timeoutMillis = attemptCount * 5000;
        }
        String str = url;
        // Throws if url was never set.
        Intrinsics.checkNotNull(str);
        imageDownloadCoroutineWeb.fetchImageInBackground(str);
    }

    public void stopSnapshot() {
        CameraUtils.logDebug("a", "stopSnapshot");
        stopped = true;
        if (handler != null) {
            Handler handlerFutureTask = handler;
            Intrinsics.checkNotNull(handlerFutureTask);
            // Passing null removes every pending callback and message, so no scheduled retry or
            // refresh runs after a stop; nulling the handler makes a later requestSnapshot create
            // a new one.
            handlerFutureTask.removeCallbacksAndMessages(null);
            handler = null;
        }
    }
}
