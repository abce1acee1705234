/*
 * Screen contract for a camera state view: availability, muting, enabled state, clear, reset and a
 * device-list listener.
 */
package app.camera.view2;

import presenter.ScreenContract;
import scene.view.DeviceListView;

public interface CameraStateView extends ScreenContract {

    boolean isAvailable();

    void setMuted(boolean muted);

    void clear();

    boolean isEnabled();

    void setListener(DeviceListView deviceListView);

    void reset();
}
