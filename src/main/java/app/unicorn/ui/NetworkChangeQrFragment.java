/*
 * A QR code generation screen whose constructor hands the parent an image and a message resource,
 * and whose back navigation goes to SETTINGS_CHANGE_NETWORK instead of the root.
 */
package app.unicorn.ui;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.video.unicorn.view.UnicornQRCodeGenerationFragment;

public final class NetworkChangeQrFragment extends UnicornQRCodeGenerationFragment {

    public NetworkChangeQrFragment() {
        super(R.drawable.ic_outdoor_scan, R.string.msg_the_camera_will_make);
    }

    @Override
    public void navigateBackToRoot() {
        showScreen("SETTINGS_CHANGE_NETWORK");
    }
}
