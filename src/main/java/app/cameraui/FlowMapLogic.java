/*
 * Drives the network-change and connectivity flow. A static FlowMap, shared by all instances, maps
 * flow tags to menu entries, and each entry's getPage turns its tag into a screen fragment.
 * initFlowMap stores the map, then passes twelve fixed tags and their current entries to a helper.
 * registerFlow adds new entries built from the static flowConfig and fragmentManager fields.
 * getPage reuses a fragment already held under the tag or creates one, falling back to
 * UnicornChangeWifiFragment, so it never returns null.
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
import com.caldeto.tc2.video.unicorn.view.uiflow.UnicornOutdoorEthernetInfoFragment;
import com.caldeto.tc2.video.unicorn.view.uiflow.UnicornOutdoorWifiInfoFragment;
import com.caldeto.tc2.video.unicorn.view.uiflow.UnicornVX3EthernetConfigurationSetupFragment;
import com.caldeto.tc2.video.unicorn.view.uiflow.UnicornConnectivityFragment;

import app.unicorn.ui.QrVerificationFragment;
import app.unicorn.ui.UnicornChangeWifiFragment;
import app.unicorn.ui.WifiPasswordFragment;
import app.unicorn.ui.UnicornAddNetworkFragment;
import app.enrollment.screens.UnicornWirelessSetupFragment;
import app.enrollment.screens.OutdoorConnectionFailureFragment;

public final class FlowMapLogic extends MenuLeaf {
    /**
     * Shared by every instance and by the static methods. It stays null until initFlowMap runs,
     * and while it is null registerFlow adds nothing.
     */
    public static com.caldeto.tc2.core.utils.FlowMap<MenuItem2> flowMap = null;
    /**
     * Becomes the group of every request that registerFlow builds.
     */
    public static MenuGroup flowConfig = null;
    /**
     * Handed to each instance that registerFlow creates. This is separate from the per-instance
     * field below, which a caller passes to the constructor.
     */
    public static FragmentManager fragmentManager = null;
    /**
     * Per-instance manager used for tag lookups. When it is null nothing is reused and getPage
     * always builds a new fragment.
     */
    public final FragmentManager supportFragmentManager;

    // region [constructor]
    public FlowMapLogic(FlowRequest request, FragmentManager fragmentManager) {
        super(request);
        this.supportFragmentManager = fragmentManager;
    }

    // endregion constructor

    //  region [static region]
    public static final void initFlowMap(com.caldeto.tc2.core.utils.FlowMap<MenuItem2> mFlowMap){
        // The map is stored first because the later lookups read it back through the static field,
        // not through the parameter.
        flowMap = mFlowMap;

        // Each of the twelve tags is handled the same way: its current entry is read, cast to
        // MenuItem2 and passed to the helper along with the tag and the map. These are the same
        // twelve tags that getPage has explicit cases for.
        MenuItem2 item = (MenuItem2) mFlowMap.entries.get("SETTINGS_CHANGE_NETWORK");
        android.support.v4.media.a_2.l(mFlowMap.entries, "SETTINGS_CHANGE_NETWORK", mFlowMap, item);
        if(flowMap != null){
            item = (MenuItem2) flowMap.entries.get("CAMERA_SETUP");
            android.support.v4.media.a_2.l(flowMap.entries, "CAMERA_SETUP", flowMap, item);
        }
        if(flowMap != null){
            item = (MenuItem2) flowMap.entries.get("QR_CODE_INSTRUCTION");
            android.support.v4.media.a_2.l(flowMap.entries, "QR_CODE_INSTRUCTION", flowMap, item);
        }
        if(flowMap != null){
            item = (MenuItem2) flowMap.entries.get("QR_CODE_VERIFICATION");
            android.support.v4.media.a_2.l(flowMap.entries, "QR_CODE_VERIFICATION", flowMap, item);
        }
        if(flowMap != null){
            item = (MenuItem2) flowMap.entries.get("SELECT_WIFI_NETWORK");
            android.support.v4.media.a_2.l(flowMap.entries, "SELECT_WIFI_NETWORK", flowMap, item);
        }
        if(flowMap != null){
            item = (MenuItem2) flowMap.entries.get("WIFI_ADD_NETWORK");
            android.support.v4.media.a_2.l(flowMap.entries, "WIFI_ADD_NETWORK", flowMap, item);
        }
        if(flowMap != null){
            item = (MenuItem2) flowMap.entries.get("WIFI_PASSWORD");
            android.support.v4.media.a_2.l(flowMap.entries, "WIFI_PASSWORD", flowMap, item);
        }
        if(flowMap != null){
            item = (MenuItem2) flowMap.entries.get("CONNECTIVITY_SCREEN");
            android.support.v4.media.a_2.l(flowMap.entries, "CONNECTIVITY_SCREEN", flowMap, item);
        }
        if(flowMap != null){
            item = (MenuItem2) flowMap.entries.get("WIFI_INFO_SCREEN");
            android.support.v4.media.a_2.l(flowMap.entries, "WIFI_INFO_SCREEN", flowMap, item);
        }
        if(flowMap != null){
            item = (MenuItem2) flowMap.entries.get("ETHERNET_INFO_SCREEN");
            android.support.v4.media.a_2.l(flowMap.entries, "ETHERNET_INFO_SCREEN", flowMap, item);
        }
        if(flowMap != null){
            item = (MenuItem2) flowMap.entries.get("CONNECTION_FAILURE_SCREEN");
            android.support.v4.media.a_2.l(flowMap.entries, "CONNECTION_FAILURE_SCREEN", flowMap, item);
        }
        if(flowMap != null){
            item = (MenuItem2) flowMap.entries.get("ETHERNET_SETUP_SCREEN");
            android.support.v4.media.a_2.l(flowMap.entries, "ETHERNET_SETUP_SCREEN", flowMap, item);
        }
    }

    public static final void registerFlow(String flow) {
        // Each call creates a fresh request whose tag is the flow and whose group is the current
        // flowConfig.
        FlowRequest request = new FlowRequest(0);
        request.tag = flow;
        request.group = flowConfig;
        // If no map has been set, the request is discarded and nothing is registered.
        if (flowMap != null) {
            FlowMapLogic flowMapLogic = new FlowMapLogic(request, fragmentManager);
            // The instance is stored twice over: keyed by tag in entries so lookups by name find
            // it, and also added through the map's add method.
            flowMap.entries.put(flow, flowMapLogic);
            flowMap.add(flowMapLogic);
        }
    }

    // endregion static region

    // region [menu methods]
    @Override
    public BaseDiyFragment getPage() {
        BaseDiyFragment fragment = null;
        final String flow = parent.tag;
        androidx.activity.g_2.h("getUIFragment - flow - ", flow, "o");

        // Reusing the fragment already registered under the tag keeps its state. The cast expects
        // a BaseDiyFragment.
        if (supportFragmentManager != null) {
            androidx.activity.g_2.h("mSupportFragmentManager != null", parent.tag, "o");
            fragment = (BaseDiyFragment) supportFragmentManager
                    .findFragmentByTag(parent.tag);
        }

        // A fragment is built and titled only when no existing one was found; a reused fragment
        // keeps its title.
        if (fragment == null) {
        if (flow != null) {
        switch (flow) {
            case "CAMERA_SETUP":
                fragment = new UnicornCameraSetup();
                break;
            case "QR_CODE_INSTRUCTION":
                // Passes the outdoor scan image and the camera message. CameraFlowLogic and
                // SettingsNetworkFlowLogic pass the doorbell resources for this same tag.
                fragment = new UnicornQRCodeGenerationFragment(R.drawable.ic_outdoor_scan, R.string.msg_the_camera_will_make);
                break;
            case "QR_CODE_VERIFICATION":
                fragment = new QrVerificationFragment();
                break;
            case "ETHERNET_SETUP_SCREEN":
                fragment = new UnicornVX3EthernetConfigurationSetupFragment();
                break;
            case "SETTINGS_CHANGE_NETWORK":
                fragment = new UnicornChangeWifiFragment();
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
            case "CONNECTIVITY_SCREEN":
                fragment = new UnicornConnectivityFragment();
                break;
            case "WIFI_INFO_SCREEN":
                fragment = new UnicornOutdoorWifiInfoFragment();
                break;
            case "ETHERNET_INFO_SCREEN":
                fragment = new UnicornOutdoorEthernetInfoFragment();
                break;
            case "CONNECTION_FAILURE_SCREEN":
                fragment = new OutdoorConnectionFailureFragment();
                break;
            // Unknown tags fall back to the change-Wi-Fi screen, as a null tag does below, so
            // after this block fragment always holds a value.
            default:
                fragment = new UnicornChangeWifiFragment();
                break;
        }
    }else {
                fragment = new UnicornChangeWifiFragment();
            }
        // For a null tag the title is set to null.
        fragment.title = flow;
        }
        return fragment;
    }
    // endregion menu methods
}
