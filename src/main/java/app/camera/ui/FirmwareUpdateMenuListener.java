/*
 * Opens a firmware-update prompt for one camera when its menu item is chosen. The adapter's
 * listener must be a CameraTabFragment. It is asked to show a dialog built from four string
 * resources, firmware_update, msg_during_the_update, cancel_caps and update_caps in that order,
 * together with the camera.
 */
package app.camera.ui;

import android.view.MenuItem;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.video.camera.view.CameraTabFragment;
import com.caldeto.tc2.video.model.camera.ICamera;

/**
 * Handles Menu item click events on CardView of Camera list page.
 *<p>
 */

public final class FirmwareUpdateMenuListener implements MenuItem.OnMenuItemClickListener {

    public final CameraListAdapter adapter;
    public final ICamera camera;

    public FirmwareUpdateMenuListener(CameraListAdapter cameraListAdapter, ICamera iCamera) {
        this.adapter = cameraListAdapter;
        this.camera = iCamera;
    }

    @Override
    public final boolean onMenuItemClick(final MenuItem item) {
        CameraListAdapter cameraListAdapter = this.adapter;
        ICamera cameraT = this.camera;
        ((CameraTabFragment) cameraListAdapter.listener).showInvalidUserCodeDialog(((CameraTabFragment) cameraListAdapter.listener).getString(R.string.firmware_update), ((CameraTabFragment) cameraListAdapter.listener).getString(R.string.msg_during_the_update), ((CameraTabFragment) cameraListAdapter.listener).getString(R.string.cancel_caps), ((CameraTabFragment) cameraListAdapter.listener).getString(R.string.update_caps), cameraT);
        // Returning true consumes the click, so no other handler receives it.
        return true;
    }

}
