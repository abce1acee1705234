/*
 * Supplies screen fragments, keyed by flow tag, for changing a camera's network from settings.
 * registerFlow creates an instance per tag from the static flowConfig and fragmentManager and adds
 * it to the static flowMap when one is set. getPage reuses a fragment already held under the tag
 * or builds a new one. UnicornChangeWifiHomeFragment serves as both the SETTINGS_CHANGE_NETWORK
 * screen and the fallback for unknown or null tags, so getPage never returns null.
 */
package app.cameraui;

import androidx.fragment.app.FragmentManager;

import com.adssecurity.adsaniware.R;
import app.menu.MenuGroup;
import app.menu.MenuItem2;
import app.menu.MenuLeaf;
import app.diy.fragments.BaseDiyFragment;
import flow.FlowRequest;
import com.caldeto.tc2.video.unicorn.view.UnicornCameraSetup;
import com.caldeto.tc2.video.unicorn.view.UnicornQRCodeGenerationFragment;

import app.unicorn.ui.QrVerificationFragment;
import app.unicorn.ui.UnicornChangeWifiHomeFragment;
import app.unicorn.ui.WifiPasswordFragment;
import app.unicorn.ui.UnicornAddNetworkFragment;
import app.enrollment.screens.UnicornWirelessSetupFragment;

public final class SettingsNetworkFlowLogic extends MenuLeaf {

    /**
     * Shared by all instances. registerFlow adds entries only while it is non-null.
     */
    public static com.caldeto.tc2.core.utils.FlowMap<MenuItem2> flowMap = null;
    public static MenuGroup flowConfig = null;
    public static FragmentManager fragmentManager = null;
    public final FragmentManager supportFragmentManager;

    // region [constructor]
    public SettingsNetworkFlowLogic(FlowRequest request, FragmentManager mSupportFragmentManager) {
        super(request);
        this.supportFragmentManager = mSupportFragmentManager;
    }

    // endregion constructor

    //  region [static region]
    public static final void registerFlow(String flow) {
        FlowRequest request = new FlowRequest(0);
        request.tag = flow;
        // The group comes from the static flowConfig as it stands at the time of the call.
        request.group = flowConfig;
        if (flowMap != null) {
            SettingsNetworkFlowLogic settingsNetworkFlowLogic = new SettingsNetworkFlowLogic(request, fragmentManager);
            // Keyed by tag in entries for lookup by name, and also added through the map's add
            // method.
            flowMap.entries.put(flow, settingsNetworkFlowLogic);
            flowMap.add(settingsNetworkFlowLogic);
        }
    }

    // endregion static region

    // region [menu methods]
    @Override
    public BaseDiyFragment getPage() {
        BaseDiyFragment fragment = null;
        final String flow = parent.tag;
        androidx.activity.g_2.h("getUIFragment - flow - ", flow, "m");

        // Reuses the fragment already registered under the tag so its state survives. The cast
        // expects a BaseDiyFragment.
        if (supportFragmentManager != null) {
            androidx.activity.g_2.h("mSupportFragmentManager != null", parent.tag, "CameraViewLogic");
            fragment = (BaseDiyFragment) supportFragmentManager
                    .findFragmentByTag(parent.tag);
        }

        if (fragment == null) {
            if (flow != null) {
        switch (flow) {
            case "CAMERA_SETUP":
                fragment = new UnicornCameraSetup();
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
            case "SETTINGS_CHANGE_NETWORK":
                fragment = new UnicornChangeWifiHomeFragment();
                break;
            case "QR_CODE_VERIFICATION":
                fragment = new QrVerificationFragment();
                break;
            case "QR_CODE_INSTRUCTION":
                // Passes the doorbell image and message, matching CameraFlowLogic rather than the
                // outdoor resources.
                fragment = new UnicornQRCodeGenerationFragment(R.drawable.ic_scan,
                        R.string.msg_the_doorbell_will_make);
                break;
            // Unknown tags fall back to the settings home screen, as does a null tag below.
            default:
                fragment = new UnicornChangeWifiHomeFragment();
                break;
        }
            } else {
                fragment = new UnicornChangeWifiHomeFragment();
            }
            // Only new fragments get the tag as their title; for a null tag that title is null.
            fragment.title = flow;
        }
        return fragment;
    }
    // endregion menu methods
}
