package app.cameracontrol;

import android.content.Context;

import app.paging.LoadingView;

public interface CameraHost extends LoadingView {

    void close();

    void hideOverlay();

    Context getHostContext();

    String getCameraName();

    /**
     * Shows recording state and battery level together in one call.
     */
    void showOverlay(boolean isRecording, int batteryLevel);

    int getOrientation();
}
