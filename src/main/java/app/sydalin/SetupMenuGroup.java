/*
 * Builds the ordered list of screens for a setup flow, choosing the list from the mode. Mode 0
 * adds panel, BLE and Wi-Fi screens as SetupMenuLeaf items. Every other mode adds login,
 * device-list and completion screens as ScreenFragmentFactory items. Each screen carries a
 * FlowRequest tagged with its name and pointing back to this group. previous() changes backward
 * navigation only in mode 1.
 */
package app.sydalin;

import androidx.fragment.app.FragmentManager;
import app.menu.MenuGroup;
import app.menu.MenuItem2;
import enrollment.ScreenFragmentFactory;
import flow.FlowRequest;

public class SetupMenuGroup extends MenuGroup {
    public SetupMenuGroup(FlowRequest request, FragmentManager fragmentManager, int kind) {
        super(request);

        // mode and fragmentManager must be set before the switch, because addScreen reads both.
        mode = kind;
        this.fragmentManager = fragmentManager;

        switch (kind) {
            case 0:
                /* reset */
                children.clear();

                addScreen("PANEL_ACCESS");
                addScreen("PANEL_BLE_ACTIVATE");
                addScreen("PANEL_CONNECTIVITY_INSTRUCTION");
                addScreen("PANEL_CONNECTIVITY_LIST");
                addScreen("PANEL_SETUP_WIFI");

                addScreen("WIFI_ADD_NETWORK");
                return;
            // Mode 1 goes through initScreens, which has no case for 1 and so builds the same list
            // as the default branch here.
            case 1:
                initScreens();
                return;
            default:
                /* reset */
                children.clear();

                addScreen("LOGIN");
                addScreen("SKYBELL_LIST");
                addScreen("PARTITION_LIST");
                addScreen("LOCK_LIST");
                addScreen("CONFIGURATION_COMPLETE");
                return;
        }
    }

    /**
     * Clears and rebuilds the screen list for the current mode. Its two branches match the
     * constructor's branches for mode 0 and the default.
     */
    public final void initScreens() {
        int kind = mode;

        switch (kind) {
            case 0:
                /* reset */
                children.clear();

                addScreen("PANEL_ACCESS");
                addScreen("PANEL_BLE_ACTIVATE");
                addScreen("PANEL_CONNECTIVITY_INSTRUCTION");
                addScreen("PANEL_CONNECTIVITY_LIST");
                addScreen("PANEL_SETUP_WIFI");

                addScreen("WIFI_ADD_NETWORK");
                break;
            default:
                /* reset */
                children.clear();

                addScreen("LOGIN");
                addScreen("SKYBELL_LIST");
                addScreen("PARTITION_LIST");
                addScreen("LOCK_LIST");
                addScreen("CONFIGURATION_COMPLETE");
                break;
        }
    }

    /**
     * Each screen is registered twice: by name in children.entries for lookup, and appended to the
     * ordered children list. Both must stay in step.
     */
    public final void addScreen(String screenId) {
        int kind = mode;

        switch (kind) {
            case 0: {
                FlowRequest request = new FlowRequest(0);
                request.tag = screenId;
                request.group = this;

                SetupMenuLeaf leaf = new SetupMenuLeaf(request, fragmentManager);

                children.entries.put(screenId, leaf);
                children.add(leaf);
                return;
            }
            default: {
                FlowRequest request = new FlowRequest(0);
                request.tag = screenId;
                request.group = this;

                // Non-zero modes build screens through the factory with a fixed kind of 3, instead
                // of as SetupMenuLeaf.
                ScreenFragmentFactory screen = new ScreenFragmentFactory(request, fragmentManager, 3);

                children.entries.put(screenId, screen);
                children.add(screen);
                return;
            }
        }
    }

    @Override
    public MenuItem2 previous() {
        int kind;

        MenuItem2 item;

        kind = mode;
        switch (kind) {
            case 1:
                // In mode 1, going back from the screen tagged SKYBELL_LIST (case-insensitive)
                // returns to the first child, LOGIN, and makes it current. The tag of current's
                // parent must be a String, or the cast throws.
                if (((String) current.parent.tag).equalsIgnoreCase("SKYBELL_LIST")) {
                    current = children.first();
                    item = children.first();
                } else {
                    item = super.previous();
                }
                return item;
            default:
                return super.previous();
        }
    }

    public final FragmentManager fragmentManager;
    public final int mode;
}
