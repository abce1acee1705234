package reflector;

import android.os.Handler;
import android.util.Base64;

import app.camera.util.CameraUtils;
import app.session2.CommonCache;

import listener.ConnectionListener;
import listener.PlayerListener;
import streaming.ReflectorListener;

import camera.stream.StreamPresenter;

import com.caldeto.tc2.automation.common.data.model.DeviceOptions;
import com.caldeto.tc2.video.model.camera.Camera;

import errors.RequestException;

import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import rtsp.RtspGetTranslator;
import rtsp.RtspPostTranslator;

import setup.RtspSetupMessage;

import streaming2.PlayerServerThread;
import streaming2.TlsClientThread;
import streaming2.UdpConnectionThread;

import kotlin.text.StringsKt;

import ui.FeedbackListener;

/** We establish connection from player (get, post, sockets)
 * we have to start them up and make some ajustments like
 * rewriting ports from stream and set them to player
 */

public class Reflector implements ConnectionListener, PlayerListener {
    /**
     * Static, so it is shared by every Reflector and cleared each time one is constructed.
     */
    public  static final List<Object> stubPlayerMessages = new ArrayList<>();
    /**
     * Static: each new Reflector overwrites it, so all live instances use the last address given.
     */
    public static String serverUrl;
    public final String sessionId;
    public final int postPort;
    public final FeedbackListener playerListener;
    public PlayerServerThread postConnection;
    public final int getPort;
    public com.caldeto.tc2.video.model.camera.Camera camera;
    public UdpConnectionThread rtpConnection;
    public final ReflectorListener errorListener;
    /** The same object as errorListener; it is told the local RTSP URL once the player side is up. */
    public final Object presenter;
    /** Local RTSP URL of the player-side server, set once it is bound. */
    public String rtspUrl;
    public TlsClientThread getConnection;
    public String rtspSession = "";
    public int retryCount = 0;
    /**
     * A Handler built this way binds to the Looper of the constructing thread, which must have
     * one; the timeout then runs on that thread.
     */
    public final Handler timeoutHandler = new Handler();
    /**
     * Fires 8000 ms after the last media packet. It shuts everything down on a new thread, then
     * counts the miss: misses 1 to 3 ask the listener to retry, and the 4th cancels. Any media
     * packet resets the count to 0.
     */
    public final Runnable timeoutRunnable = new Runnable() {
        public void run() {
            CameraUtils.logInfo("b", "Data not received....");
            ReflectorShutdownThread reflectorShutdownThread = new ReflectorShutdownThread(Reflector.this);
            reflectorShutdownThread.start();
            Reflector.this.retryCount++;
            if (Reflector.this.retryCount > 3) {
                Reflector.this.playerListener.onCancel();
                return;
            }
            CameraUtils.logInfo("b", "Calling playerStreamingDidTimeout mLostConnectionTries: " + Reflector.this.retryCount);
            Reflector.this.playerListener.onRetry();
        }
    };

    /**
     * Creates the reflector and starts the GET connection right away.
     *
     * @param serverUrl      address of the server
     * @param postPort       port of the player connection
     * @param getPort        port of the GET connection
     * @param selectedCamera camera to stream from
     * @param errorListener  notified when the reflector fails
     * @param playerListener notified about the connection state
     */
    public Reflector(String serverUrl,
                     int postPort,
                     int getPort,
                     Camera selectedCamera,
                     ReflectorListener errorListener,
                     FeedbackListener playerListener) {


        CameraUtils.logDebug("b", "starting reflector");
        this.playerListener = playerListener;
        Reflector.serverUrl = serverUrl;

        // Generate random session cookie
        StringBuilder number = new StringBuilder(Long.toHexString(Math.round(new SecureRandom().nextDouble() * Long.MAX_VALUE)));
        this.sessionId = StringsKt.padStart(number.toString(), 22, '0');
        DeviceOptions.logMessage("Reflector session cookie: ", this.sessionId, "b");
        this.postPort = postPort;
        this.getPort = getPort;
        this.errorListener = errorListener;
        this.presenter = errorListener;

        if (stubPlayerMessages != null) {
            stubPlayerMessages.clear();
        }
        // errorListener is already set here, which reportError needs; with no camera, no
        // connection is started.
        if (selectedCamera != null) {
            this.camera = selectedCamera;
        } else {
            reportError("No camera was chosen");
            return;
        }
        //we have everything we need, let's start a streaming.
        this.startGetConnection();
    }

    /**
     * creates a path to obtain video data from the camera.
     *
     * @return a string representing the address where to send the request to obtain video
     */
    public final String buildVideoPath() {
        // camera must be set. The result reads
        // "/img/video.sav?MAC=<mac>&resolution=2&quality_type=0&bitrate=5&framerate=10&GUID=<cache
        // session id>".
        StringBuilder stringBuilder;
        stringBuilder = new StringBuilder("/img/video.sav?" +
                "MAC=" + this.camera.device.mac);
        stringBuilder.append("&resolution=").append(2);
        stringBuilder.append("&quality_type=")
                .append(0);
        stringBuilder.append("&bitrate=").append(5);
        stringBuilder.append("&framerate=").append(10);
        stringBuilder.append("&GUID=").append(CommonCache.getInstance().sessionId);
        return stringBuilder.toString();
    }

    @Override
    public void onGetConnected() {
        CameraUtils.logDebug("b", "getConnectionConnectedSuccessfully");
        this.playerListener.onOpen();

        String extension = this.buildVideoPath();
        // POST half of the RTSP-over-HTTP tunnel. It carries the same x-sessioncookie as the GET
        // so both connections belong to one session. The large Content-Length and past Expires
        // keep the POST open and uncached.
        String s = "POST %s HTTP/1.0\r\n" +
                "User-Agent: %s\r\n" +
                "x-sessioncookie: %s\r\n" +
                "Content-Type: application/x-rtsp-tunnelled\r\n" +
                "Pragma: no-cache\r\n" +
                "Cache-Control: no-cache\r\n" +
                "Content-Length: 32767\r\n" +
                "Expires: Sun, 9 Jan 1972 00:00:00 GMT\r\n\r\n";

        String newString = String.format(s, extension, "Caldeto Android 1.0", this.sessionId);
        this.getConnection.sendData(newString);

        // The player-side server starts only after the POST header has been sent.
        this.postConnection = new PlayerServerThread(this.postPort, this);
        this.postConnection.start();
    }

    @Override
    public void onPlayerData(byte[] player_data, String camera_data) {
        CameraUtils.logInfo("b", "isRTSPMessage(data):" + camera_data.startsWith("RTSP"));
        // Data starting with "RTSP" is a server reply and is translated with the current
        // rtspSession; anything else counts as media.
        if (camera_data.startsWith("RTSP")) {
            String session = this.rtspSession;

            RtspGetTranslator translator = new RtspGetTranslator(camera_data, session);

            byte[] newData = translator.translated.getBytes();
            this.postConnection.sendData(newData);
        } else {
            ByteBuffer byteBuffer = ByteBuffer.wrap(player_data);

            CameraUtils.logInfo("b", "packetIsReady");
            // Each media packet clears the miss count and pushes the 8000 ms timeout forward.
            this.retryCount = 0;
            this.timeoutHandler.removeCallbacks(this.timeoutRunnable);
            this.timeoutHandler.postDelayed(this.timeoutRunnable, 8000);
            this.postConnection.sendData(byteBuffer.array());
        }
    }

    /**
     * Logs the error and notifies the error listener.
     *
     * @param message error message
     */
    public final void reportError(String message) {
        CameraUtils.logError("b", "Error occured: " + message + " in class " + Reflector.class.getName());
        // errorListener must be a StreamPresenter; any other implementation makes this cast throw
        // ClassCastException.
        StreamPresenter presenter = (StreamPresenter) this.errorListener;
        CameraUtils.logError(presenter.TAG, "reflectorDidFailWithError");
        presenter.handleStreamError();
    }

    /**
     * Translates a message from the player and forwards it over the GET connection.
     *
     * @param data message sent by the player
     */
    @Override
    public void onPlayerMessage(String data) {

        RtspSetupMessage streaming = new RtspSetupMessage(data);

        // Only SETUP opens the UDP ports. A parse failure is logged, and the message is still
        // translated and forwarded.
        if (data.startsWith("SETUP")) {
            try {
                streaming.parse();
                this.rtpConnection = new UdpConnectionThread(streaming.lowPort,
                        streaming.highPort);
                this.rtpConnection.start();
                CameraUtils.logError("b", "getLowPort" + streaming.lowPort + "getHighPort" + streaming.highPort);
            } catch (RequestException requestError) {
                CameraUtils.logErrorWithThrowable("b", "playerDidSendData", requestError);
            }
        }
        RtspPostTranslator rtsp = new RtspPostTranslator(data,
                this.rtspSession,
                buildVideoPath(),
                serverUrl, this.getPort);
        String original = data;
        CameraUtils.logDebug("b", "Player sent original message: " + original);

        // Messages without CSeq are not forwarded. Each translated line is sent as is. It must be
        // valid Base64, since decoding it for the log throws otherwise.
        if (data.contains("CSeq")) {
            for (String aStringArray : rtsp.encodedLines) {
                String translated = new String(Base64.decode(
                        aStringArray.getBytes(), Base64.DEFAULT));
                CameraUtils.logDebug("b", "Player sent translated message: " + translated);
                String translatedLine = aStringArray;
                this.getConnection.sendData(translatedLine);
            }
        }
    }

    /**
     * start the streaming.
     */
    public final void startGetConnection() {
        // Opens the GET half of the tunnel with the session cookie. The constructor calls it only
        // when a camera is set; onRefresh follows the thread start.
        CameraUtils.logDebug("b", "startGetConnection");
        String path = this.buildVideoPath();

        String s = "GET %s HTTP/1.0\r\n" +
                "User-Agent: %s\r\n" +
                "x-sessioncookie: %s\r\n" +
                "Accept: application/x-rtsp-tunnelled\r\n" +
                "Pragma: no-cache\r\n" +
                "Cache-Control: no-cache\r\n\r\n";
        String newString = String.format(s, path, "Caldeto Android 1.0", this.sessionId);
        this.getConnection = new TlsClientThread(serverUrl, newString, this.getPort, this);
        this.getConnection.start();
        this.playerListener.onRefresh();
    }
}
