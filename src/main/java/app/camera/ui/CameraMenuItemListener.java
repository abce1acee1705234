/*
 * Turns a menu-item click on a list row into one of two actions, chosen by the type given at
 * construction. For type 0 it reads the camera at the stored position from the CameraTabFragment
 * that listens to the CameraListAdapter. It then opens a settings screen picked by the camera's
 * CameraType, filling the Intent with that camera's details. For any other type it marks a clip in
 * a ClipListAdapter as no longer downloading, rebinds its row and asks the adapter's listener to
 * cancel the download. The position is fixed when the listener is made, so it must still match the
 * list when the click arrives.
 */
package app.camera.ui;

import android.content.Intent;
import android.view.MenuItem;

import androidx.recyclerview.widget.RecyclerView;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.webview.view.WebViewActivity;
import com.caldeto.tc2.video.aio.view.AIOCameraSettingsActivity;
import com.caldeto.tc2.video.camera.view.CameraTabFragment;
import com.caldeto.tc2.video.edimax.settings.view.EdimaxSettingsActivity;
import com.caldeto.tc2.video.model.camera.AIOCamera;
import com.caldeto.tc2.video.model.camera.Camera;
import com.caldeto.tc2.video.model.camera.DoorBell;
import com.caldeto.tc2.video.model.camera.EdiMaxCamera;
import com.caldeto.tc2.video.model.camera.ICamera;
import com.caldeto.tc2.video.model.camera.UnicornCamera;
import com.caldeto.tc2.video.unicorn.cliplist.view.ClipListAdapter;
import com.caldeto.tc2.video.unicorn.view.UnicornSettingsActivity;
import com.caldeto.tc2.wifidoorbell.settings.view.SkybellSettingsActivity;

import java.util.Objects;

import app.analytics.AnalyticsTagger;
import app.camera.setup.CameraSetupUtils;
import app.camera.type.CameraType;
import app.camera.util.CameraUtils;
import app.camera3.CameraManager;

/**
 * Handles Menu item click events on CardView of Camera list page and cliplist.
 *<p>
 */

public final class CameraMenuItemListener implements MenuItem.OnMenuItemClickListener {

    /**
     * Type 0 opens camera settings for a camera-list row; any other type cancels a clip download, and
     * target must then be a ClipListAdapter.
     */
    public final int type;
    /**
     * Either a CameraListAdapter or a ClipListAdapter, depending on type; it is cast without a
     * check, so a mismatch throws ClassCastException on click.
     */
    public final Object target;
    /**
     * Row index captured at construction and used as is on click; it must still point at the same
     * item in the list when the menu item is chosen.
     */
    public final int position;

    public CameraMenuItemListener(RecyclerView.Adapter cameraListAdapter, int position, int type) {
        this.type = type;
        this.target = cameraListAdapter;
        this.position = position;
    }

    @Override
    public final boolean onMenuItemClick(final MenuItem item) {
        // Every path in both branches returns false, which tells the menu framework the click was
        // not consumed, so it may still pass the item to its other handlers.
        switch(type) {

            case 0:
                {
                    CameraListAdapter cameraListAdapter = (CameraListAdapter) target;
                    int positionT = position;
                    // The adapter's listener must be a CameraTabFragment; the row's camera is read
                    // from that fragment's cameraList.
                    CameraTabFragment fragment = (CameraTabFragment) cameraListAdapter.listener;
                    Objects.requireNonNull(fragment);
                    String tag = CameraTabFragment.TAG;
                    CameraUtils.logDebug(tag, "onCameraSettingsClicked  with position == " + positionT);
                    // Guards against a position outside cameraList, for example position 5 with 5
                    // cameras; that case only logs and starts nothing.
                    if (positionT >= 0 && positionT < fragment.cameraList.size()) {
                        ICamera camera = fragment.cameraList.get(positionT);
                        Intent intent;
                        int requestCode;
                        if (camera.getCameraType() == CameraType.ediMax) {
                            intent = new Intent(fragment.context, EdimaxSettingsActivity.class);
                            EdiMaxCamera ediMaxCamera = (EdiMaxCamera) fragment.cameraList.get(positionT);
                            intent.putExtra("edimax_device_serial_no", ediMaxCamera.camera.device.serialID);
                            intent.putExtra("edimax_device_id", ediMaxCamera.getDeviceId());
                            Camera cameraInfo = ediMaxCamera.camera;
                            // True only when the device status is 2 and privacy is off; for
                            // example, status 2 with privacy on sends false.
                            intent.putExtra("edimax_camera_status", cameraInfo.device.configuration.status == 2 && !cameraInfo.configuration.privacyEnabled);
                            intent.putExtra("edimax_camera_name", ediMaxCamera.getDeviceName());
                            intent.putExtra("edimax_mac_id", ediMaxCamera.camera.device.mac);
                            // Signal strength is sent only for status 2; any other status sends 0.
                            if (ediMaxCamera.camera.device.configuration.status == 2) {
                                intent.putExtra("edimax_camera_signal_strength", ediMaxCamera.getWifiSignal());
                            } else {
                                intent.putExtra("edimax_camera_signal_strength", 0);
                            }
                            intent.putExtra("edimax_list_position", positionT);
                            intent.putExtra("edimax_access_token_tag", ediMaxCamera.accessToken);
                            intent.putExtra("edimax_url_tag", ediMaxCamera.camera.avStreamConfiguration.endpointUri);
                            intent.putExtra("edimax_snapshot_url", ediMaxCamera.camera.cameraThumbnail.url);
                            // Request code the fragment gets back with the result of this screen;
                            // the ediMax and panelCamera branches share the startActivityForResult
                            // call after the if.
                            requestCode = 1002;
                        } else {
                            // Types other than panelCamera each start their own activity, or none,
                            // and return early; only ediMax and panelCamera reach the shared
                            // launch below.
                            if (camera.getCameraType() != CameraType.panelCamera) {
                                if (camera.getCameraType() == CameraType.skyBell) {
                                    DoorBell doorBell = (DoorBell) fragment.cameraList.get(positionT);
                                    Intent skybellIntent = new Intent(fragment.getContext(), SkybellSettingsActivity.class);
                                    skybellIntent.putExtra("skybell_list_position", positionT);
                                    skybellIntent.putExtra("doorbell_camera_name", doorBell.getDeviceName());
                                    skybellIntent.putExtra("doorbell_partner_id", doorBell.camera.device.partner.id);
                                    skybellIntent.putExtra("doorbell_selected_partition", doorBell.partitionId);
                                    skybellIntent.putExtra("doorbell_existing_user", doorBell.existingUser);
                                    skybellIntent.putExtra("doorbell_lock_id", doorBell.lockId);
                                    skybellIntent.putExtra("deviceid", doorBell.getDeviceId());
                                    skybellIntent.putExtra("doorbell_firmware_version", doorBell.camera.device.configuration.firmware.version);
                                    skybellIntent.putExtra("doorbell_serial_id", doorBell.camera.device.serialID);
                                    skybellIntent.putExtra("from_Skybell_settings", true);
                                    // Launched with request code 1027, then returns at once, so it
                                    // skips the shared launch.
                                    fragment.startActivityForResult(skybellIntent, 1027);
                                    return false;
                                }
                                if (camera.getCameraType() == CameraType.tc) {
                                    // The web settings screen opens only while the fragment is
                                    // attached to an activity; otherwise the click is only logged.
                                    if (fragment.getActivity() != null) {
                                        Intent webIntent = new Intent(fragment.context, WebViewActivity.class);
                                        // The URL is AnalyticsTagger.cameraSettingsUrl, a slash,
                                        // then the camera's MAC address. This screen is started
                                        // with startActivity, so no result comes back.
                                        String url = AnalyticsTagger.cameraSettingsUrl + "/" + fragment.cameraList.get(positionT).getCamera().device.mac;
                                        webIntent.putExtra("FRAGMENT NAME", tag);
                                        webIntent.putExtra("URL", url);
                                        webIntent.putExtra("webview_title", fragment.getString(R.string.settings));
                                        fragment.startActivity(webIntent);
                                        return false;
                                    }
                                    CameraUtils.logDebug(tag, "getActivity is null");
                                    return false;
                                }
                                if (camera.getCameraType() == CameraType.xavi) {
                                    Intent unicornIntent = new Intent(fragment.getContext(), UnicornSettingsActivity.class);
                                    // CameraSetupUtils fills the camera's extras, then the list
                                    // position is added; the analytics tag is sent after the
                                    // activity is started.
                                    CameraSetupUtils.Companion.putCameraExtras(unicornIntent, (UnicornCamera) camera);
                                    unicornIntent.putExtra("key_unicorn_list_position", positionT);
                                    fragment.startActivityForResult(unicornIntent, 1013);
                                    AnalyticsTagger.INSTANCE.tagCameraSettings(camera.getDeviceId());
                                }
                                // Any other type that is not panelCamera ends here with no screen
                                // opened.
                                return false;
                            }
                            // panelCamera cameras are cast to AIOCamera for the settings extras
                            // and use request code 3002.
                            intent = new Intent(fragment.context, AIOCameraSettingsActivity.class);
                            AIOCamera aioCamera = (AIOCamera) fragment.cameraList.get(positionT);
                            intent.putExtra("aio_camera_name", aioCamera.getDeviceName());
                            intent.putExtra("aio_device_id", aioCamera.getDeviceId());
                            intent.putExtra("aio_device_tc_id", aioCamera.camera.device.tcid);
                            intent.putExtra("aio_camera_mac", aioCamera.camera.device.mac);
                            intent.putExtra("aio_list_position", positionT);
                            requestCode = 3002;
                        }
                        fragment.startActivityForResult(intent, requestCode);
                    } else {
                        CameraUtils.logInfo(tag,
                                "adapter position is greather than dataset, dataset size: " + fragment.cameraList.size()
                                + " and position: " + positionT);
                    }
                    return false;
                }

            default:
                ClipListAdapter clipListAdapter = (ClipListAdapter) target;
                int positionN = position;
                // Requires position to be within clips. The clip's download flag is cleared, its
                // row is rebound, and the listener cancels the download.
                clipListAdapter.clips.get(positionN).downloading = false;
                // Rebinds only this one row after its flag changes.
                clipListAdapter.notifyItemRangeChanged(positionN, 1);
                clipListAdapter.listener.onCancelDownload(clipListAdapter.clips.get(positionN), positionN);
                return false;

        }
    }
}
