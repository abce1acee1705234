/*
 * Plays bundled raw video clips in place of a live feed. connectDevice maps a fixed set of device
 * ids to raw resource ids, playRawResource turns a resource id into an android.resource URI within
 * the app's package, and playVideo hands that URI to a VideoView. onDataReady must run before
 * connectDevice, because building the URI reads the package name from the view's context.
 */
package app.livestream;

import android.net.Uri;
import android.widget.VideoView;

import com.adssecurity.adsaniware.R;


import app.presenter3.AlarmDialogPresenter;
import app.paging.LoadingView;
import livepresenter.EdimaxVideoLivePresenter;
import liveview.LiveStreamView;
import app.camera.util.CameraUtils;

public class ResourcePlayerPresenter extends AlarmDialogPresenter implements EdimaxVideoLivePresenter {

    public final String tag = ResourcePlayerPresenter.class.getSimpleName();

    public LiveStreamView view;

    @Override
    public void connectDevice(String token, String deviceId, String url, Object v) {
        // A null deviceId throws NullPointerException at the string switch. An unknown id logs and
        // returns, so nothing plays and v is never cast.
        int res;
        switch (deviceId) {
            case "11709ZA30880":
                res = R.raw.frontdoor;
                break;
            case "11709ZA30881":
                res = R.raw.den;
                break;
            case "11709ZA30882":
                res = R.raw.backdoor;
                break;
            case "11709ZA30889":
                res = R.raw.frontporch;
                break;
            case "1709ZA30880":
                res = R.raw.salesfloor;
                break;
            case "1709ZA30881":
                res = R.raw.cashregister;
                break;
            case "1709ZA30882":
                res = R.raw.stockroom;
                break;
            case "1709ZA30889":
                res = R.raw.loadingdock;
                break;
            default:
                CameraUtils.logDebug(tag, "default");
                return;
        }
        playRawResource(res, v);
    }

    @Override
    public void captureScreenshot() {

    }

    @Override
    public void startPtt(String externalId, int audioSource, int volume) {

    }

    @Override
    public void stopPtt(String externalId) {

    }

    @Override
    public void seekTo(long timeInSecond) {

    }

    @Override
    public void refreshDevice() {

    }

    @Override
    public boolean isPausable() {
        // Returns true, unlike LiveStreamPresenter.
        return true;
    }

    @Override
    public void onDataReady(Object data) {
        // data must be a LiveStreamView, otherwise the cast throws ClassCastException.
        view = (LiveStreamView) data;
    }

    @Override
    public LoadingView getView() {
        return view;
    }

    @Override
    public void disconnect(String externalId) {

    }

    @Override
    public void setQuality(Integer quality, boolean useSubStream) {

    }

    @Override
    public void onLiveJobResult(String strDUID, int nJob, int nCustomID, byte[] byCustomData, int nCustomDataSize, int nReturn, String externalId) {

    }

    public final void playRawResource(int res, Object v) {
        // Depends on view set by onDataReady; if it is still null this line throws.
        String pkg = view.getViewContext().getPackageName();
        Uri uri;
        switch (res) {
            case R.raw.frontdoor:
                uri = Uri.parse("android.resource://" + pkg + "/" + R.raw.frontdoor);
                break;
            case R.raw.den:
                uri = Uri.parse("android.resource://" + pkg + "/" + R.raw.den);
                break;
            case R.raw.backdoor:
                uri = Uri.parse("android.resource://" + pkg + "/" + R.raw.backdoor);
                break;
            case R.raw.frontporch:
                uri = Uri.parse("android.resource://" + pkg + "/" + R.raw.frontporch);
                break;
            case R.raw.salesfloor:
                uri = Uri.parse("android.resource://" + pkg + "/" + R.raw.salesfloor);
                break;
            case R.raw.cashregister:
                uri = Uri.parse("android.resource://" + pkg + "/" + R.raw.cashregister);
                break;
            case R.raw.stockroom:
                uri = Uri.parse("android.resource://" + pkg + "/" + R.raw.stockroom);
                break;
            case R.raw.loadingdock:
                uri = Uri.parse("android.resource://" + pkg + "/" + R.raw.loadingdock);
                break;
            default:
                CameraUtils.logDebug(tag, "default");
                return;
        }
        playVideo(v, uri);
    }

    public final void playVideo(Object v, Uri uri) {
        // v must be a VideoView or the cast throws. start can follow setVideoURI directly, because
        // VideoView begins playback once the media is prepared.
        VideoView videoView = (VideoView) v;
        videoView.setVideoURI(uri);
        videoView.start();
    }
}
