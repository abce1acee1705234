/*
 * Loading view that a camera screen implements to report connection errors and playback start, and
 * to supply its context, device serial, device id and recording overlay.
 */
package app.cameracontrol;

import android.content.Context;

import app.paging.LoadingView;

public interface CameraHost extends LoadingView {

    void displayUnableToEstablishConnectionErrorDialog();

    void videoPlaybackStarted();

    Context getHostContext();

    String getDeviceSerialNumber();

    void showOverlay(boolean isRecording, int batteryLevel);

    int getDeviceId();
}
