package livepresenter;

import presenter.ScreenContract;

/**
 * Plays an Edimax camera's live view: the live stream through the Edimax SDK, or a bundled video
 * in Test Drive.
 */
public interface EdimaxVideoLivePresenter extends ScreenContract {
    /** Connects to the camera with its access token and cloud URL and starts the stream on target. */
    void connectDevice(String token, String deviceId, String url, Object target);

    /** Picks the stream for the camera's video quality once its settings are known. */
    void setQuality(Integer quality, boolean useSubStream);

    /** Ends the stream and the connection. */
    void disconnect(String externalId);

    /** Loads the camera a notification named (its device id). */
    void seekTo(long deviceId);

    /** Asks the camera to record a clip. */
    void refreshDevice();

    void captureScreenshot();

    void startPtt(String externalId, int audioSource, int volume);

    void stopPtt(String externalId);

    /** Whether the view plays a local video (which can pause) instead of the live stream. */
    boolean isPausable();

    /** A result of the Edimax SDK (connect, stream start) for the device. */
    void onLiveJobResult(String strDUID, int nJob, int nCustomID, byte[] byCustomData, int nCustomDataSize,
                         int nReturn, String externalId);
}
