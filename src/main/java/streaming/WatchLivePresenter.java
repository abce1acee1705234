/*
 * Handles player callbacks for a watch-live screen, and most of them do nothing. onDataReady
 * stores the view, and getView, onMediaInfo and onRetry read that stored view, so it must arrive
 * first or these calls throw NullPointerException. onMediaInfo changes control visibility and
 * starts bundled playback in the VideoView it is given, then sends a timestamp request.
 */
package streaming;

import android.net.Uri;
import android.widget.VideoView;

import app.device.ApiRequestRouter;
import app.paging.LoadingView;
import app.presenter3.BasePresenter;
import app.view.player.PlayerView2;

import com.caldeto.tc2.wifidoorbell.watchlive.view.WatchLiveView;

import doorbell.DoorbellCameraResponse;

import session.SessionManager;

import metadata.EmptyMetadata;

import subscription.SubscriptionManager;

import requests2.TimestampRequest;

public class WatchLivePresenter extends BasePresenter implements PlayerView2 {
    public WatchLiveView view;

    @Override
    public boolean isActive() {
        // Always reports active, whether or not a view has been supplied.
        return true;
    }

    @Override
    public void setLoading(boolean b2) {

    }

    @Override
    public LoadingView getView() {
        return view;
    }

    @Override
    public void onDataReady(Object o) {
        // The object is cast to WatchLiveView, so any other type throws ClassCastException; each
        // call replaces the previous view.
        this.view = (WatchLiveView) o;
    }

    @Override
    public void showMessage(String text) {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onBuffering() {

    }

    @Override
    public void onSeekStarted(int position) {

    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onStateChanged(EmptyMetadata emptyMetadata) {

    }

    @Override
    public void onStarted() {

    }

    @Override
    public void onPrepared() {

    }

    @Override
    public void onReady() {

    }

    @Override
    public void onMediaInfo(Object mediaPlayer) {
        // The control visibility is changed before playback starts, and the object passed in must
        // be a VideoView for the casts that follow.
        view.setControlsVisible(true, 1001);
        view.setControlsVisible(false, 1000);
        // Plays a video bundled as a raw resource of the app
        Uri uri = Uri.parse("android.resource://" + view.getAppContext().getPackageName() + "/2131820567");
        ((VideoView) mediaPlayer).setVideoURI(uri);
        ((VideoView) mediaPlayer).start();
        // The request carries the session's time offset and is sent through SubscriptionManager
        // with the ApiRequestRouter instance and the view's lock state.
        TimestampRequest timeStampRequest = new TimestampRequest(123456L);
        timeStampRequest.offset = SessionManager.getTimeOffset();
        SubscriptionManager.INSTANCE.sendRequest(timeStampRequest, ApiRequestRouter.getInstance(), view.getLockState());
    }

    @Override
    public void onPaused() {

    }

    @Override
    public void onRetry() {
        // A retry only pauses the stream through the view and does not restart playback.
        view.pauseStream();
    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void onVolumeChanged(int volume) {

    }

    @Override
    public void onStopped() {

    }

    @Override
    public void onTrackChanged(DoorbellCameraResponse doorbellField) {

    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Exception e2) {

    }
}
