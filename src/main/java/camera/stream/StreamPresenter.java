/*
 * Drives the live view of one camera: reflector callbacks arrive through ReflectorListener and map
 * onto the player* methods, which advance remoteStreamingState and update the view's title. When
 * the reflector reports a URL, playUrl hands it, with the camera MAC and session id, to the
 * VideoStreamManager; failures route to startSnapshot, which shuts the reflector down and switches
 * to snapshot mode. Preset and pan/tilt commands go out through SubscriptionManager. onDataReady
 * must supply the view first, and streamManager, camera and reflector are public fields that this
 * class never assigns except to null.
 */
package camera.stream;

import android.view.Surface;

import androidx.activity.g_2;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.utils.RemoteLogger;
import com.caldeto.tc2.video.controller.legacy.streammanager.VideoStreamManager;
import com.caldeto.tc2.video.model.camera.Camera;

import camera.request.PanTiltMoveRequest;
import camera.request.PresetRequest;

import app.paging.LoadingView;
import app.presenter3.AlarmDialogPresenter;
import auth.redirect.RedirectWatchdog;
import reflector.Reflector;
import reflector.ReflectorShutdownThread;
import app.camera.request2.CameraRequestHandler;
import app.session2.CommonCache;
import streaming.ReflectorListener;
import app.base.view.BaseView;
import subscription.SubscriptionManager;
import ui.FeedbackListener;
import app.camera.util.CameraUtils;

/**
 * Plays a camera stream through a reflector. When the reflector is ready at a URL, that URL is
 * played by the <b>VideoStreamManager</b>. The presenter tracks the remote streaming state and
 * falls back to snapshots when reconnection fails.
 */
public class StreamPresenter extends AlarmDialogPresenter implements FeedbackListener, ReflectorListener {

    public final String TAG = StreamPresenter.class.getSimpleName();
    public Surface surface;
    /**
     * Shut down on a separate thread and set to null by closeStream; onDismiss reads its
     * connection flag, so it must still be set then.
     */
    public Reflector reflector;
    /**
     * playUrl requires this to be non-null; onSelect destroys the manager and sets the field to
     * null.
     */
    public VideoStreamManager streamManager;
    /**
     * Holds a timeout handler whose pending callbacks closeRedirectUrl clears, both when
     * negotiation starts and on every closeStream.
     */
    public RedirectWatchdog redirectUrlHandler;
    public Camera camera;
    public String reflectorUrl;
    /**
     * Most methods call into the view without a null check, so onDataReady must run before them.
     */
    public BaseView view;
    // 100 while snapshots are shown
    public int playingState = 102;
    // 1020 idle, 1021 initiating, 1022 negotiating, 1023 reflector ready
    public int remoteStreamingState = 1020;

    //
    // ---------- Overrides and Implementations ----------
    //

    @Override
    public void onDataReady(Object data) {
        // The cast throws ClassCastException if data is not a BaseView.
        this.view = (BaseView)data;
    }

    /**
     * Tears down the stream manager: unlinks its status listener, calls destroyGStreamer, then
     * onDestroy; nulling the field makes a repeated call take the else branch instead of
     * destroying twice.
     */
    @Override
    public void onSelect() {
        CameraUtils.logDebug(TAG,"on reflector closed called");
        if(streamManager!=null){
            CameraUtils.logDebug(TAG,"stream manager is NOT NULL");
            streamManager.delinkStatusChangeListener();
            streamManager.destroyGStreamer();
            streamManager.onDestroy();
            streamManager=null;
        }
        else{
            CameraUtils.logDebug(TAG,"stream manager is NULL and already delinked");
        }
    }

    /**
     * Logs remote streaming success, clears the connection's requestSent flag and hides any error;
     * reflector and view must both be non-null here.
     */
    @Override
    public void onDismiss() {
        RemoteLogger.logMessage("Media Server - Remote Streaming Successful");
        reflector.getConnection.requestSent = false;
        view.hideError();
    }

    @Override
    public LoadingView getView() {
        return view;
    }

    /**
     * Plays only when the state is not already 1023: the URL is stored, the state set to 1023 and
     * playUrl called, which itself calls playerDidStartNegotiating and so moves the state on to
     * 1022. In state 1023 only the stored URL is replaced and playback is not restarted. A null or
     * empty URL takes the first branch too and ends in startSnapshot through playUrl.
     */
    public void onReflectorReady(String urlAtWhichAppReachesReflector) {
        CameraUtils.logDebug(TAG,"reflectorIsReadyAtUrl url: " + urlAtWhichAppReachesReflector
                + " mVideoRemoteStreamingState: " + remoteStreamingState + " mReflectorUrl: " + reflectorUrl);
        if (remoteStreamingState != 1023) {
            CameraUtils.logDebug(TAG,"inside IF condition at reflectorIsReadyAtUrl");
            reflectorUrl = urlAtWhichAppReachesReflector;
            remoteStreamingState = 1023;
            playUrl(urlAtWhichAppReachesReflector);
        } else {
            CameraUtils.logDebug(TAG,"inside ELSE condition at reflectorIsReadyAtUrl");
            reflectorUrl = urlAtWhichAppReachesReflector;
        }
    }

    /**
     * Marks remote streaming as initiated (1021), logs it remotely and shows the preparing title.
     */
    public void playerDidInitiateRemoteStreaming() {
        CameraUtils.logDebug(TAG,"V L S P playerDidInitiateRemoteStreaming");
        remoteStreamingState = 1021;
        RemoteLogger.logMessage("Media Server - Remote Streaming Conection Initiated");
        view.showTitle(R.string.msg_preparing_for_remote);
    }

    /**
     * Enters negotiating (1022) and closes the redirect handler so its pending timeout callbacks
     * are dropped.
     */
    public void playerDidStartNegotiating() {
        CameraUtils.logDebug(TAG,"playerDidStartNegotiating");
        remoteStreamingState = 1022;
        closeRedirectUrl();
        view.showTitle(R.string.negotiating);
    }

    /**
     * Logs the failure and falls back to snapshots; remoteStreamingState is left unchanged.
     */
    public void playerReconnectionFailed() {
        CameraUtils.logDebug(TAG,"playerReconnectionFailed");
        RemoteLogger.logMessage("Media Server -  Remote Streaming Failed");
        startSnapshot();
    }

    /**
     * Resets the state to idle (1020) and shows the lost-connection title with the loading
     * indicator.
     */
    public void playerStreamingDidTimeout() {
        CameraUtils.logDebug(TAG,"playerStreamingDidTimeout");
        remoteStreamingState = 1020;
        view.showTitle(R.string.lost_connection_preparing);
        view.showLoading();
    }

    //
    // ---------- Public/Private Methods ----------
    //

    public boolean isPanTiltEnabled(String streamUrl){
        // Scans the &-separated pairs in order and returns on the first that contains PanTilt=0
        // (false) or PanTilt=1 (true); with neither, the result is false. Matching uses contains,
        // so "a=b&PanTilt=1" gives true and "PanTilt=0&PanTilt=1" gives false.
        for (String pair : streamUrl.split("&")) {
            if(pair.contains("PanTilt=0")){
                return false;
            }
            if(pair.contains("PanTilt=1")){
                return true;
            }
        }
        return false;
    }

    public void closeStream(){
        CameraUtils.logDebug(TAG,"close called");
        // ReflectorShutdownThread is started without a join, so this call does not wait for the
        // shutdown; the field is nulled at once, so a second call only logs. The redirect handler
        // is closed in either case.
        if(reflector != null){
            Thread shutdownThread = new ReflectorShutdownThread(reflector);
            shutdownThread.start();
            reflector = null;
        } else {
            CameraUtils.logDebug(TAG,"reflector is already closed");
        }
        closeRedirectUrl();
    }

    public final void closeRedirectUrl(){
        if(redirectUrlHandler != null){
            CameraUtils.logDebug(TAG,"closing redirect URL");
            // removeCallbacksAndMessages(null) drops every pending callback and message on the
            // Handler, so no timeout fires after closing.
            redirectUrlHandler.timeoutHandler.removeCallbacksAndMessages(null);
            redirectUrlHandler = null;
        }else{
            CameraUtils.logDebug(TAG,"redirect URL is already closed");
        }
    }

    public void sendPresetCommand(String mac, Integer slotNo){
        PresetRequest req = new PresetRequest(mac,slotNo);
        SubscriptionManager.INSTANCE.requestMultiple(req, CameraRequestHandler.getInstance(), view.getNavigator(),true);
        String msg = "";
        // Only the log text depends on slotNo: 0 to 4 log moveToPreset, 100 logs moveToHome, and
        // any other value logs just the number, e.g. 7 gives "7". slotNo must not be null, because
        // the switch unboxes it after the request has been sent.
        switch (slotNo) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                msg = "SERCOM - moveToPreset Invoked: Slot Number: ";
                break;
            case 100:
                msg = "SERCOM - moveToHome Invoked: Slot Number: ";
                break;
        }
        msg = msg + slotNo;
        RemoteLogger.logMessage(msg);
    }

    public void moveCamera(String mac, Integer direction, Integer degrees, Integer panSpeed, Integer tiltSpeed){
        PanTiltMoveRequest req = new PanTiltMoveRequest(mac,direction,degrees, panSpeed, tiltSpeed);
        CameraUtils.logDebug(TAG,"moveCamera Presenter");
        SubscriptionManager.INSTANCE.request(req, CameraRequestHandler.getInstance(), view.getNavigator());
        String msg = "";
        // Directions 1, 3, 5 and 7 get the panAndTiltOperation prefix; other values log only the
        // number. direction must not be null, because the switch unboxes it.
        switch (direction) {
            case 1:
            case 3:
            case 5:
            case 7:
                msg = "SERCOM - panAndTiltOperation Invoked: Direction: ";
                break;
        }
        msg = msg + direction;
        RemoteLogger.logMessage(msg);
    }

    public void playUrl(String urlAtWhichAppReachesReflector) {
        g_2.h("string URL ", urlAtWhichAppReachesReflector, TAG);
        // A null or empty URL skips playback and falls back to snapshots; otherwise the state
        // moves to negotiating before playVideo receives the URL, the camera MAC and the session
        // id from CommonCache.
        if(urlAtWhichAppReachesReflector==null||urlAtWhichAppReachesReflector.isEmpty()){
            playerReconnectionFailed();
            return;
        }
        String redirectUrl = urlAtWhichAppReachesReflector;
        CameraUtils.logDebug(TAG,"Redirect URL:"+redirectUrl+" mVideoPlayingState:"+ playingState);
        this.playerDidStartNegotiating();
        streamManager.playVideo(false,redirectUrl, camera.device.mac,
                CommonCache.getInstance().sessionId);
    }

    /**
     * Always closes the stream, but only the first switch to snapshot mode sets playingState to
     * 100 and hides the loading view; later calls skip the view update.
     */
    public final void startSnapshot(){
        CameraUtils.logDebug(TAG,"startSnapshot");
        closeStream();
        if(playingState != 100){
            playingState = 100;
            view.setLoadingVisible(false);
        }
    }

    /**
     * The reflector failed (a connection error or no camera): the stream is given up and the
     * screen falls back to snapshots.
     */
    public void handleStreamError() {
        playerReconnectionFailed();
    }

    /** The reflector reports that remote streaming was initiated. */
    @Override
    public void onRefresh() {
        playerDidInitiateRemoteStreaming();
    }

    /** The reflector reports that the player started negotiating. */
    @Override
    public void onOpen() {
        playerDidStartNegotiating();
    }

    /** The reflector gave up after repeated lost connections. */
    @Override
    public void onCancel() {
        playerReconnectionFailed();
    }

    /** The reflector lost the data stream and retries. */
    @Override
    public void onRetry() {
        playerStreamingDidTimeout();
    }
}
