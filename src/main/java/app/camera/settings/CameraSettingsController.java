/*
 * Loading-view contract that also supplies a settings Subscriber and can be dismissed.
 */
package app.camera.settings;

import app.paging.LoadingView;
import subscription.Subscriber;

public interface CameraSettingsController extends LoadingView {
    Subscriber getSettingsSource();

    void dismiss();
}
