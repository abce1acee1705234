/*
 * Drives a live camera stream through the shared LiveManager SDK instance and reports to a
 * LiveStreamView. onDataReady has to run before anything else, because it sets both the view and
 * liveManager, and every other method dereferences them. connectDevice sends a JSON connect
 * payload. Job results arrive in onLiveJobResult, which turns result codes into handler messages.
 * A connect success then either requests camera config, while no RTSP path is chosen yet, or
 * starts streaming. setQuality stores the chosen RTSP path and starts streaming, and push-to-talk
 * and disconnect send JSON talk or UID payloads to the same manager.
 */
package app.livestream;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.support.v4.media.b_2;

import androidx.activity.g_2;
import androidx.media3.ui.h_2;

import com.caldeto.tc2.core.utils.RemoteLogger;
import com.edimax.honlivesdk.ConnectData;
import com.edimax.honlivesdk.JsonUtils;
import com.edimax.honlivesdk.LiveManager;
import com.edimax.honlivesdk.StartRTSPData;
import com.edimax.honlivesdk.StartTalkData2;
import com.edimax.honlivesdk.UIDdata;


import app.camera.request2.CameraRequestHandler;
import app.presenter3.AlarmDialogPresenter;
import app.paging.LoadingView;
import livepresenter.EdimaxVideoLivePresenter;
import liveview.LiveStreamView;
import camera.request.CameraChannelRequest;
import camera.request.CameraConfigRequest;
import camera.request.PartitionIdRequest;
import text.TextHelper;
import subscription.SubscriptionManager;
import app.camera.util.CameraUtils;

public class LiveStreamPresenter extends AlarmDialogPresenter implements EdimaxVideoLivePresenter {

    public LiveStreamView view;

    /**
     * Set by connectDevice and overwritten by startPtt. The RTSP start payload, channel refresh
     * and config request all use it, and it is null before either call.
     */
    public String devId;

    public LiveManager liveManager;

    /**
     * Epoch milliseconds of the first successful connect result. It stays 0 if none succeeded, and
     * that value is still passed to the view on disconnect.
     */
    public long startTime;

    /**
     * Lets startTime record only the first successful connect over this presenter's life, since
     * nothing sets it back to true.
     */
    public boolean firstConnect = true;

    /**
     * Null until setQuality picks a stream. While null, a connect success requests camera config
     * instead of streaming, and startStreaming falls back to the main stream path.
     */
    public String rtspPath;

    public final String tag = LiveStreamPresenter.class.getSimpleName();

    @Override
    public void captureScreenshot() {
        // The view is notified before the frame is grabbed, so it hears of the request even when
        // the SDK returns no bitmap; a null screenshot ends without a capture callback.
        view.onScreenshotRequested(101);
        Bitmap screenShot = liveManager.getScreenShot();
        if (screenShot == null) {
            return;
        }
        view.onScreenshotCaptured(screenShot);
    }

    @Override
    public void seekTo(long timeInSecond) {
        // Issued through the shared subscription manager and scoped to the view's request owner;
        // nothing here waits for the result.
        SubscriptionManager.INSTANCE.request(new PartitionIdRequest(timeInSecond), CameraRequestHandler.getInstance(), view.getRequestOwner());
    }

    @Override
    public void refreshDevice() {
        // Uses whichever devId was stored last by connectDevice or startPtt.
        CameraChannelRequest request = new CameraChannelRequest(devId, 10);
        SubscriptionManager.INSTANCE.request(request, CameraRequestHandler.getInstance(), view.getRequestOwner());
    }

    @Override
    public boolean isPausable() {
        // Live streams report as not pausable, unlike ResourcePlayerPresenter.
        return false;
    }

    @Override
    public void onDataReady(Object data) {
        // data must be a LiveStreamView, otherwise the cast throws ClassCastException.
        view = (LiveStreamView) data;
        liveManager = LiveManager.getInstance();
        liveManager.setLiveCallbackListener(view.getLiveCallbackListener());
    }

    @Override
    public LoadingView getView() {
        return view;
    }

    public final void startStreaming() {
        RemoteLogger.logMessage("Edimax - Stream Invoked");
        // When setQuality has not run, the payload uses the main stream path ipcam_h264.sdp on
        // port 554, the standard RTSP port.
        String data = JsonUtils.jsonFromObject(new StartRTSPData(devId, rtspPath != null ? rtspPath : "ipcam_h264.sdp", 554));
        liveManager.startLiveStreaming(data, view.getVideoTarget());
    }

    @Override
    public void disconnect(String externalId) {
        g_2.h("disconnect devId: ", externalId, tag);
        // Streaming is stopped before the connection is dropped, each with its own UID payload for
        // the same external id.
        liveManager.stopLiveStreaming(JsonUtils.jsonFromObject(UIDdata.createNewUIDdata(externalId)));
        liveManager.disconnect(JsonUtils.jsonFromObject(UIDdata.createNewUIDdata(externalId)));
        view.onStreamStopped(startTime);
    }

    @Override
    public void connectDevice(String token, String deviceId, String url, Object v1) {
        // The token is masked so it never reaches the log.
        b_2.i(TextHelper.concat("connectEdimax: token: ", "***", " devId: ", deviceId, " url: "), url, tag);
        // devId is stored before connecting, so the later connect-success message can request
        // config or start RTSP for this device.
        devId = deviceId;
        ConnectData connectdata = new ConnectData();
        connectdata.devid = deviceId;
        connectdata.token = token;
        connectdata.rule = 0;
        connectdata.url = url;
        String strData = JsonUtils.jsonFromObject(connectdata);
        liveManager.connect(strData);
    }

    // Picks the RTSP stream for the requested quality; -1 and 0 follow useSubStream.
    @Override
    public void setQuality(Integer quality, boolean useSubStream) {
        // Examples: quality 2 with useSubStream false picks the sub stream and tells the view
        // quality was downgraded; quality 0 with useSubStream true picks the sub stream; null, 1
        // and unknown values pick the main stream.
        String sdpRtsp;
        if (quality == null) {
            sdpRtsp = "ipcam_h264.sdp";
        } else {
            switch (quality) {
                case -1:
                case 0:
                    sdpRtsp = useSubStream ? "ipcam_h264s1.sdp" : "ipcam_h264.sdp";
                    break;
                case 1:
                    sdpRtsp = "ipcam_h264.sdp";
                    break;
                case 2:
                    sdpRtsp = "ipcam_h264s1.sdp";
                    if (!useSubStream) {
                        view.showQualityDowngraded();
                    }
                    break;
                default:
                    sdpRtsp = "ipcam_h264.sdp";
            }
        }
        // Storing the path first also makes later connect successes stream with it instead of
        // requesting config again.
        rtspPath = sdpRtsp;
        startStreaming();
    }

    @Override
    public void onLiveJobResult(String strDUID, int nJob, int nCustomID, byte[] byCustomData, int nCustomDataSize, int nReturn, String extId) {
        StringBuilder builder = b_2.f("mLiveManager: ");
        builder.append(liveManager);
        builder.append(": onLifeJobCallback nJob=");
        builder.append(nJob);
        builder.append(",nReturn=");
        h_2.k(builder, nReturn, ",nCustomID=", nCustomID, ",strDUID=");
        b_2.i(builder, strDUID, tag);
        // nJob 1 carries connect results and 101 carries RTSP start results; any other job is only
        // logged.
        switch (nJob) {
            case 1:
                switch (nReturn) {
                    // Both 0 and -21 count as connected and post 333, which then requests config
                    // or starts streaming.
                    case 0:
                    case -21:
                        handler.sendEmptyMessage(333);
                        CameraUtils.logDebug(tag, "Connect Success");
                        if (firstConnect) {
                            startTime = System.currentTimeMillis();
                            firstConnect = false;
                        }
                        break;
                    case -22:
                        // No action for this result.
                        break;
                    // Every other connect result disconnects and posts 222, so the view shows a
                    // connection failure.
                    default:
                        CameraUtils.logDebug(tag, "Connection Fail");
                        RemoteLogger.logMessage("Edimax - Stream Failed");
                        disconnect(extId);
                        handler.sendEmptyMessage(222);
                }
                break;
            case 101:
                // -20, -23 and -32 disconnect before posting their message. -26, -36 and unlisted
                // codes post without disconnecting.
                if (nReturn == -20) {
                    disconnect(extId);
                    RemoteLogger.logMessage("Edimax - Stream Failed");
                    handler.sendEmptyMessage(111);
                } else if (nReturn == -23) {
                    disconnect(extId);
                    RemoteLogger.logMessage("Edimax - Stream Failed");
                    handler.sendEmptyMessage(111);
                } else if (nReturn == -32) {
                    CameraUtils.logDebug(tag, "More than five streaming now in HON_JOB_START_RTSP");
                    disconnect(extId);
                    RemoteLogger.logMessage("Edimax - Stream Failed");
                    handler.sendEmptyMessage(555);
                } else if (nReturn == 0) {
                    // Success reaches the view twice: showLiveStream later through the handler,
                    // and onStreamStarted directly on the callback's thread.
                    handler.sendEmptyMessage(-1001);
                    view.onStreamStarted();
                    CameraUtils.logDebug(tag, b_2.f("RTSP LiveStreaming Success: ").append(System.currentTimeMillis()).toString());
                } else if (nReturn == -26) {
                    CameraUtils.logDebug(tag, "Closed after 90sec");
                    RemoteLogger.logMessage("Edimax - Stream Failed");
                    handler.sendEmptyMessage(444);
                } else if (nReturn == -36) {
                    CameraUtils.logDebug(tag, "RTSP LiveStreaming Network Issue detected, display toast");
                    // -36 is the only failure branch that skips the remote log.
                    handler.sendEmptyMessage(777);
                } else {
                    CameraUtils.logDebug(tag, "RTSP LiveStreaming Failed Retry");
                    RemoteLogger.logMessage("Edimax - Stream Failed");
                    handler.sendEmptyMessage(111);
                }
                break;
        }
    }

    @Override
    public void startPtt(String externalId, int audioSource, int volume) {
        RemoteLogger.logMessage("Edimax - PTT Invoked");
        // Overwrites devId, so later refreshDevice or config requests target this device.
        devId = externalId;
        StartTalkData2 data = new StartTalkData2();
        data.devid = devId;
        data.volume = volume;
        data.audiosource = audioSource;
        String strData = JsonUtils.jsonFromObject(data);
        liveManager.startTalk(strData);
    }

    @Override
    public void stopPtt(String externalId) {
        String strData = JsonUtils.jsonFromObject(UIDdata.createNewUIDdata(externalId));
        liveManager.stopTalk(strData);
    }

    // Dispatches stream events to the view.
    public final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 111:
                    view.showStreamFailed();
                    break;
                case 222:
                    view.showConnectionFailed();
                    break;
                case 333:
                    // With no path chosen yet, the config request is sent and streaming is not
                    // started here.
                    if (rtspPath == null) {
                        SubscriptionManager.INSTANCE.request(new CameraConfigRequest(devId), CameraRequestHandler.getInstance(), view.getRequestOwner());
                    } else {
                        startStreaming();
                    }
                    break;
                case -1001:
                    view.showLiveStream();
                    break;
                case 444:
                    view.showStreamTimeout();
                    break;
                case 555:
                    view.showMaxStreamsReached();
                    break;
                case 666:
                    view.showStreamUnavailable();
                    break;
                case 777:
                    view.showNetworkIssue();
                    break;
            }
            return false;
        }
    });

}
