package navigation;

import androidx.fragment.app.FragmentManager;

import app.diy.fragments.BaseDiyFragment;
import app.menu.MenuGroup;
import app.menu.MenuItem2;
import app.menu.MenuLeaf;

import com.caldeto.tc2.wifidoorbell.view.AddNetworkFragment;
import com.caldeto.tc2.wifidoorbell.view.DoorBellLockSetupFragment;
import com.caldeto.tc2.wifidoorbell.view.DoorBellPartitionSetupFragment;
import com.caldeto.tc2.wifidoorbell.view.WifiCredentialFragment;
import com.caldeto.tc2.wifidoorbell.view.WifiDoorBellAirplaneModeToggleFragment;
import com.caldeto.tc2.wifidoorbell.view.WifiDoorBellNewSkyBellWifiFragment;
import com.caldeto.tc2.wifidoorbell.view.WifiDoorBellSecurityFragment;
import com.caldeto.tc2.wifidoorbell.view.WifiDoorBellStartSetupFragment;

import flow.FlowRequest;

/**
 * The steps of a new doorbell's setup, in order. The airplane-mode screen serves three steps; each
 * step's arguments carry its settings_state (100, 101, 102). The Wi-Fi details step is
 * CONFIGURATION_COMPLETE, which the hidden-network screen opens with the ssid, security type and
 * token it reads. The hidden-network and security screens are only opened by name (showScreen):
 * stepping past the lock list ends the flow.
 */
public class FlowNavigator extends MenuGroup {

    public final FragmentManager fragmentManager;

    public FlowNavigator(FlowRequest request, FragmentManager fragmentManager) {
        super(request);
        this.fragmentManager = fragmentManager;
        addScreen("START_SETUP");
        addScreen("AIRPLANE_MODE");
        addScreen("SKYBELL_CONNECT");
        addScreen("SKYBELL_WIFI_LIST");
        addScreen("CONFIGURATION_COMPLETE");
        addScreen("SKYBELL_PROVISION");
        addScreen("PARTITION_LIST");
        addScreen("LOCK_LIST");
        addScreen("ADD_NEW_NETWORK");
        addScreen("WIFI_SECURITY");
    }

    /** The next step in order; null (the flow ends) instead of a step opened only by name. */
    @Override
    public MenuItem2 next() {
        MenuItem2 item = super.next();
        if (item != null && item.parent.group == this
                && ("ADD_NEW_NETWORK".equals(item.parent.tag) || "WIFI_SECURITY".equals(item.parent.tag))) {
            current = null;
            return null;
        }
        return item;
    }

    public final void addScreen(String screenId) {
        FlowRequest request = new FlowRequest(this, screenId);
        Step step = new Step(request);
        children.entries.put(screenId, step);
        children.add(step);
    }

    /** One step: the fragment already held under the step's name, or a new one titled with it. */
    public final class Step extends MenuLeaf {
        public Step(FlowRequest request) {
            super(request);
        }

        @Override
        public BaseDiyFragment getPage() {
            String name = parent.tag;
            BaseDiyFragment page = fragmentManager != null ? (BaseDiyFragment) fragmentManager.findFragmentByTag(name) : null;
            if (page != null) {
                return page;
            }
            switch (name) {
                case "START_SETUP":
                    page = new WifiDoorBellStartSetupFragment();
                    break;
                case "AIRPLANE_MODE":
                case "SKYBELL_CONNECT":
                case "SKYBELL_PROVISION":
                    page = new WifiDoorBellAirplaneModeToggleFragment();
                    break;
                case "SKYBELL_WIFI_LIST":
                    page = new WifiDoorBellNewSkyBellWifiFragment();
                    break;
                case "CONFIGURATION_COMPLETE":
                    page = new WifiCredentialFragment();
                    break;
                case "PARTITION_LIST":
                    page = new DoorBellPartitionSetupFragment();
                    break;
                case "LOCK_LIST":
                    page = new DoorBellLockSetupFragment();
                    break;
                case "ADD_NEW_NETWORK":
                    page = new AddNetworkFragment();
                    break;
                case "WIFI_SECURITY":
                    page = new WifiDoorBellSecurityFragment();
                    break;
                default:
                    return null;
            }
            page.title = name;
            return page;
        }
    }
}
