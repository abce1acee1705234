/*
 * Chooses the screen fragment for outdoor camera setup and troubleshooting steps by layering its
 * own tag switch over CameraFlowLogic's. getPage first reuses a fragment the FragmentManager holds
 * under the parent's tag, then tries its own cases. If no case matches, or the tag is null, it
 * defers to the superclass. The superclass repeats the lookup, checks its own cases and throws if
 * nothing fits. Tags handled here take precedence over the same tags in the superclass, such as
 * SELECT_UNICORN_CAMERA_NAME_SCREEN, SETUP_SUCCESS_CAMERA_PREVIEW and QR_CODE_INSTRUCTION.
 */
package app.cameraui;

import androidx.fragment.app.FragmentManager;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.video.unicorn.view.UnicornQRCodeGenerationFragment;
import com.caldeto.tc2.video.unicorn.view.uiflow.UnicornOutdoorEthernetInfoFragment;
import com.caldeto.tc2.video.unicorn.view.uiflow.UnicornOutdoorWifiInfoFragment;
import com.caldeto.tc2.video.unicorn.view.uiflow.UnicornVX3EthernetConfigurationSetupFragment;
import com.caldeto.tc2.video.unicorn.view.uiflow.UnicornConnectivityFragment;
import app.diy.fragments.BaseDiyFragment;
import app.camera.setup.CameraSetupUtils;
import flow.FlowRequest;

import app.unicorn.ui.Vx3IntroFragment;
import app.unicorn.ui.YardCameraNameFragment;
import app.unicorn.ui.NetworkStatusFragment;

import app.enrollment.screens.PairingTroubleshootFragment;
import app.enrollment.screens.RebootDeviceFragment;
import app.enrollment.screens.FirstTimeInstallFragment;
import app.enrollment.screens.RemoveWallPlateFragment2;
import app.enrollment.screens.UnicornWirelessSetupFragment;
import app.enrollment.screens.VX3PostEnrolHelpFragment;
import app.enrollment.screens.InitiateBluetoothPairingFragment;
import app.enrollment.screens.FactoryResetFragment;
import app.enrollment.screens.OutdoorConnectionFailureFragment;
import app.enrollment.screens.PowerSupplyFragment;
import app.enrollment.screens.TroubleshootFragment;
import app.enrollment.screens.TroubleshootingFragment;
import app.enrollment.screens.BluetoothPairingFragment;

public final class OutdoorFlowLogic extends CameraFlowLogic {

    /**
     * Holds the same manager the superclass receives, in a separate field that this class uses for
     * its own lookup.
     */
    public final FragmentManager fragmentManager;

    public OutdoorFlowLogic(FlowRequest request, FragmentManager fragmentManager) {
        super(request, fragmentManager);
        this.fragmentManager = fragmentManager;
    }

    @Override
    public BaseDiyFragment getPage() {
        BaseDiyFragment fragment = null;
        final String flow = parent.tag;


        // Reuses an existing fragment registered under the tag. The cast expects a
        // BaseDiyFragment.
        if (fragmentManager != null) {
            androidx.activity.g_2.h("mSupportFragmentManager != null", parent.tag, "CameraViewLogic");
            fragment = (BaseDiyFragment) fragmentManager
                    .findFragmentByTag(parent.tag);
        }

        // Fragments built by this switch keep their default title. Only the superclass path sets
        // the title to the tag.
        if (fragment == null) {
            if (flow != null) {
            switch (flow) {
                case "PAIR_BLUETOOTH":
                    fragment = new BluetoothPairingFragment();
                    break;
                case "SELECT_WIFI_NETWORK":
                    fragment = new UnicornWirelessSetupFragment();
                    break;
                case "SELECT_UNICORN_CAMERA_NAME_SCREEN":
                    // For this tag, builds YardCameraNameFragment in place of the superclass's
                    // EdimaxCameraNameFragment.
                    fragment = new YardCameraNameFragment();
                    break;
                case "SETUP_SUCCESS_CAMERA_PREVIEW":
                    // For this tag, builds NetworkStatusFragment instead of the CameraSetupUtils
                    // fragment the superclass would create.
                    fragment = new NetworkStatusFragment();
                    break;
                case "PREVIEW_HELP":
                    fragment = new Vx3IntroFragment();
                    break;
                case "REMOVE_FROM_WALL_PLATE":
                case "BEGIN_INDOORS":
                case "CONNECT_POWER":
                    // These three tags, and FACTORY_RESET below, get their fragment from
                    // CameraSetupUtils, which is given the tag itself.
                    fragment = CameraSetupUtils.Companion.createFragment(flow);
                    break;
                case "POWER_SUPPLY_OPTIONS":
                    fragment = new PowerSupplyFragment();
                    break;
                case "FIRST_TIME_INSTALLING":
                    fragment = new FirstTimeInstallFragment();
                    break;
                case "QR_CODE_INSTRUCTION":
                    // Outdoor scan image and camera message, where the superclass uses the
                    // doorbell resources for the same tag.
                    fragment = new UnicornQRCodeGenerationFragment(R.drawable.ic_outdoor_scan,
                            R.string.msg_the_camera_will_make);
                    break;
                case "ETHERNET_SETUP_SCREEN":
                    fragment = new UnicornVX3EthernetConfigurationSetupFragment();
                    break;
                case "CONNECTIVITY_SCREEN":
                    fragment = new UnicornConnectivityFragment();
                    break;
                case "WIFI_INFO_SCREEN":
                    fragment = new UnicornOutdoorWifiInfoFragment();
                    break;
                case "ETHERNET_INFO_SCREEN":
                    fragment = new UnicornOutdoorEthernetInfoFragment();
                    break;
                case "FACTORY_RESET":
                    fragment = CameraSetupUtils.Companion.createFragment(flow);
                    break;
                case "CLOUD_CONNECTION_ERROR":
                    fragment = new TroubleshootingFragment();
                    break;
                case "OUTDOOR_TROUBLE_SHOOT":
                    fragment = new TroubleshootFragment();
                    break;
                case "REBOOT_DEVICE":
                    fragment = new RebootDeviceFragment();
                    break;
                case "INITIATE_BLUETOOTH_PAIRING":
                    fragment = new PairingTroubleshootFragment();
                    break;
                case "CONNECTION_FAILURE_SCREEN":
                    fragment = new OutdoorConnectionFailureFragment();
                    break;
                case "VX3_POST_ENROL_INITIATE_BLE":
                    fragment = new InitiateBluetoothPairingFragment();
                    break;
                case "VX3_POST_ENROL_FACTORY_RESET":
                    fragment = new FactoryResetFragment();
                    break;
                case "VX3_POST_ENROL_REMOVE_FROM_WALL":
                    fragment = new RemoveWallPlateFragment2();
                    break;
                case "VX3_POST_ENROL_TROUBLE_SHOOT":
                    fragment = new VX3PostEnrolHelpFragment();
                    break;
                // Unmatched tags leave fragment null so the superclass can try them.
                default:
                    break;
            }
            }

            // Reached when nothing was reused and nothing was built here, which includes a null
            // tag. The superclass repeats the lookup with the same manager, then runs its own
            // switch and throws NullPointerException if that fails too. For example, HOME has no
            // case here, so the superclass builds it and sets its title.
            if (fragment == null) {
                return super.getPage();
            }
        }

        return fragment;
    }
}
