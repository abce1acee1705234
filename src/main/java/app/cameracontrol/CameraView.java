/*
 * Loading view with preview start and stop and a camera-info Subscriber.
 */
package app.cameracontrol;

import app.paging.LoadingView;

import subscription.Subscriber;

public interface CameraView extends LoadingView {

    void startPreview();

    void stopPreview();

    Subscriber getCameraInfo();
}
