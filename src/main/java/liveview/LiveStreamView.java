package liveview;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.TextureView;

import com.edimax.honlivesdk.LiveManager;

import app.paging.LoadingView;
import subscription.Subscriber;

/**
 * The Edimax live view screen as its presenter drives it.
 */
public interface LiveStreamView extends LoadingView {
    Context getViewContext();

    Subscriber getRequestOwner();

    LiveManager.LiveCallbackListener getLiveCallbackListener();

    /** Where the SDK draws the stream. */
    TextureView getVideoTarget();

    /** State 101: a snapshot is being taken. */
    void onScreenshotRequested(int state);

    void onScreenshotCaptured(Bitmap bitmap);

    void onStreamStarted();

    /** The stream ended; startTime is when the first connect succeeded. */
    void onStreamStopped(long startTime);

    void showLiveStream();

    void showQualityDowngraded();

    void showStreamFailed();

    void showConnectionFailed();

    void showStreamTimeout();

    void showMaxStreamsReached();

    void showStreamUnavailable();

    void showNetworkIssue();
}
