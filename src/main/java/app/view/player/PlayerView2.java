/*
 * Screen contract for a media player view. It has callbacks for playback events (prepare, start,
 * pause, stop, progress, seek, buffering, completion, errors), track and state changes, volume,
 * retry and dismissal. It also has a loading flag setter and an isActive query.
 */
package app.view.player;

import presenter.ScreenContract;
import metadata.EmptyMetadata;
import doorbell.DoorbellCameraResponse;

public interface PlayerView2 extends ScreenContract {
    void onResume();

    void showMessage(String message);

    void onReady();

    void onPrepared();

    void onStarted();

    void onPaused();

    void onStopped();

    void onProgress(int i);

    void onSeekStarted(int i);

    void onError(Exception exc);

    void onTrackChanged(DoorbellCameraResponse doorbellCameraResponse);

    void onDismiss();

    void onMediaInfo(Object mediaInfo);

    void onBuffering();

    void onCompleted();

    void onStateChanged(EmptyMetadata emptyMetadata);

    void setLoading(boolean loading);

    boolean isActive();

    void onRetry();

    void onVolumeChanged(int level);
}
