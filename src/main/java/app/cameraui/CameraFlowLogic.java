/*
 * Maps a flow tag to the screen fragment that shows that camera setup step. getPage first reuses
 * any fragment the FragmentManager already holds under the parent's tag. Only when none is found
 * does it build a new fragment from a switch over that tag and write the tag into the new
 * fragment's title. OutdoorFlowLogic extends this class and falls back to this getPage for tags
 * its own switch does not handle. If a tag matches no case and no fragment exists for it, getPage
 * throws instead of returning null.
 */
package app.cameraui;

import androidx.fragment.app.FragmentManager;

import com.adssecurity.adsaniware.R;
import app.diy.fragments.BaseDiyFragment;
import app.camera.setup.CameraSetupUtils;
import app.events4.AppConfig;
import app.menu.MenuLeaf;
import flow.FlowRequest;
import com.caldeto.tc2.video.edimax.enrollment.view.SelectCameraListFragment;
import com.caldeto.tc2.video.unicorn.view.UnicornCameraSetup;
import com.caldeto.tc2.video.unicorn.view.UnicornQRCodeGenerationFragment;

import app.unicorn.ui.EdimaxCameraNameFragment;
import app.unicorn.ui.UnicornHomeFragment;
import app.unicorn.ui.UnicornOutdoorCameraFragment;
import app.unicorn.ui.UnicornAddNetworkFragment;
import app.unicorn.ui.UnicornCameraNotDetectedFragment;
import app.unicorn.ui.DetectionAreasSummaryFragment;
import app.unicorn.ui.DoorLockSummaryFragment;
import app.unicorn.ui.QrVerificationFragment;
import app.unicorn.ui.NightVisionSummaryFragment;
import app.unicorn.ui.WifiPasswordFragment;
import com.caldeto.tc2.video.edimax.enrollment.view.EdimaxPartitionSelectionFragment;
import app.enrollment.screens.UnicornWirelessSetupFragment;
import app.enrollment.screens.CameraNameFragment;
import app.enrollment.screens.StatusLightFragment;

import java.util.Objects;

public class CameraFlowLogic extends MenuLeaf {

    /**
     * Used only for looking up existing fragments by tag. When it is null the lookup is skipped
     * and getPage goes straight to building a fragment from the switch.
     */
    public final FragmentManager supportFragmentManager;

    // region [constructor]
    public CameraFlowLogic(FlowRequest request, FragmentManager fragmentManager) {
        // The request goes to MenuLeaf. getPage reads the flow tag from the inherited parent
        // field, not from this argument.
        super(request);
        this.supportFragmentManager = fragmentManager;
    }

    // endregion

    // region [menu methods]
    @Override
    public BaseDiyFragment getPage() {
        BaseDiyFragment fragment = null;
        // The tag is read once and drives both the fragment lookup and the switch below.
        final String flow = parent.tag;

        // Reusing the fragment registered under this tag keeps its state and avoids a second copy
        // of the same screen. The cast expects anything stored under these tags to be a
        // BaseDiyFragment; any other type throws ClassCastException.
        if (supportFragmentManager != null) {
            androidx.activity.g_2.h("mSupportFragmentManager != null", parent.tag, "CameraViewLogic");
            fragment = (BaseDiyFragment) supportFragmentManager
                    .findFragmentByTag(parent.tag);
        }

        // A null tag skips construction, so unless a fragment was reused it reaches the null check
        // below and throws.
        if (fragment == null && flow != null) {
            switch (flow) {
                case "CAMERA_SETUP":
                    fragment = new UnicornCameraSetup();
                    break;
                case "CAMERA_NOT_FOUND":
                    fragment = new UnicornCameraNotDetectedFragment();
                    break;
                case "SELECT_WIFI_NETWORK":
                    fragment = new UnicornWirelessSetupFragment();
                    break;
                case "WIFI_PASSWORD":
                    fragment = new WifiPasswordFragment();
                    break;
                case "WIFI_ADD_NETWORK":
                    fragment = new UnicornAddNetworkFragment();
                    break;
                case "HOME":
                    // HOME chooses between two screens using a shared counter. When retryCount is
                    // exactly 5 it builds UnicornOutdoorCameraFragment; any other value, such as 4
                    // or 6, gives UnicornHomeFragment.
                    if (AppConfig.getInstance().retryCount == 5) {
                        fragment = new UnicornOutdoorCameraFragment();
                    } else {
                        fragment = new UnicornHomeFragment();
                    }
                    break;
                case "ENABLE_WIRED_CHIME":
                    // CameraSetupUtils builds this screen from the tag itself, as it does for the
                    // grouped tags further down.
                    fragment = CameraSetupUtils.Companion.createFragment(flow);
                    break;
                case "CAMERA_NAME":
                    fragment = new CameraNameFragment();
                    break;
                case "SELECT_UNICORN_CAMERA_NAME_SCREEN":
                    fragment = new EdimaxCameraNameFragment();
                    break;
                case "CAMERA_TYPE_LIST":
                    fragment = new SelectCameraListFragment();
                    break;
                case "STATUS_LIGHT":
                    fragment = new StatusLightFragment();
                    break;
                case "QR_CODE_INSTRUCTION":
                    // This is the same QR fragment class the other flow classes use, but here it
                    // gets the ic_scan image and the doorbell message. The outdoor flows pass the
                    // outdoor scan image and the camera message instead.
                    fragment = new UnicornQRCodeGenerationFragment(R.drawable.ic_scan,
                            R.string.msg_the_doorbell_will_make);
                    break;
                case "QR_CODE_VERIFICATION":
                    fragment = new QrVerificationFragment();
                    break;
                case "LOCK_SETTINGS":
                    fragment = new DoorLockSummaryFragment();
                    break;
                case " DETECTION_AREA_SETTINGS":
                    fragment = new DetectionAreasSummaryFragment();
                    break;
                case " NIGHT_VISION_SETTINGS":
                    fragment = new NightVisionSummaryFragment();
                    break;
                case "SETUP_SUCCESS":
                case "DOES_THE_DOORBELL_RING":
                case "MOTION_ZONE":
                case "SETUP_SUCCESS_CAMERA_PREVIEW":
                case "NIGHT_VISION":
                    fragment = CameraSetupUtils.Companion.createFragment(flow);
                    break;
                case "PARTITION_SETTINGS":
                    fragment = new EdimaxPartitionSelectionFragment();
                    break;
                // Unknown tags leave fragment null.
                default:
                    break;
            }

            // Only newly built fragments get the tag as their title. A reused fragment keeps the
            // title it already had.
            if (fragment != null) {
                fragment.title = flow;
            }
        }

        // Throws NullPointerException when neither the lookup nor the switch produced a fragment,
        // so a caller never receives null from this method.
        Objects.requireNonNull(fragment);
        return fragment;
    }
    // endregion menu methods
}
