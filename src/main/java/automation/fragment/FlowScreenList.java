/*
 * Builds the list of screens for one flow, each a FlowFragmentFactory leaf registered in the
 * inherited children by screen name and appended in order. The constructor chooses the flow from
 * flowType. Values 1, 2 and 3 go through addAllChild, which names five screens and hands each one
 * to addScreen. Any other value adds one type-0 leaf per option value from DeviceOptions. Every
 * leaf gets the same fragment manager, which it uses to reuse existing fragments.
 */
package automation.fragment;

import androidx.fragment.app.FragmentManager;

import app.menu.MenuGroup;

import com.caldeto.tc2.automation.common.data.model.DeviceOptions;
import com.caldeto.tc2.core.utils.FlowMap;

import flow.FlowRequest;
import kotlin.jvm.internal.Intrinsics;


public final class FlowScreenList extends MenuGroup {

    /**
     * Set once, and both addAllChild and addScreen switch on it again, so it decides which keys
     * and which factory type the added screens get.
     */
    public final int flowType;
    public FragmentManager fragmentManager;

    public FlowScreenList(FlowRequest request, FragmentManager fragmentManager, int flowType) {
        super(request);
        this.flowType = flowType;
        this.fragmentManager = fragmentManager;
        // Types 2 and 3 pass the fragment manager to Intrinsics.checkNotNullParameter before building their screens; type 1
        // does not.
        switch (flowType) {
            case 1:
                // carrier
                this.addAllChild();
                break;

            // For types 2 and 3, a null manager makes checkNotNullParameter throw, so construction
            // stops before any screen is added.
            case 2:
                // chamberlain
                Intrinsics.checkNotNullParameter(this.fragmentManager, "mSupportFragmentManager");
                this.addAllChild();
                break;

            case 3:
                // lyric
                Intrinsics.checkNotNullParameter(this.fragmentManager, "mSupportFragmentManager");
                this.addAllChild();
                break;

            default:
                // one screen of type 0 per device option
                this.children.clear();
                // Each key comes from DeviceOptions for the option value and serves as both the
                // registration name and the request tag, which type-0 getPage then matches.
                for (int option : DeviceOptions.augustLockFlowValues()) {
                    FlowMap children = this.children;
                    String key = DeviceOptions.augustLockFlowName(option);
                    FlowFragmentFactory factory = new FlowFragmentFactory(
                            new FlowRequest(this, key), this.fragmentManager, 0);
                    children.entries.put(key, factory);
                    children.add(factory);
                }
                break;

        }
    }

    /**
     * Clears the children and then adds five screens in a fixed order (enrollment, login,
     * locations, devices, no-location), so calling it again rebuilds the same list instead of
     * duplicating it. Types 1 and 2 get their own keys, and every other value, including 3, gets
     * the third set.
     */
    public void addAllChild() {
        switch (flowType) {
            case 1:
                this.children.clear();
                this.addScreen("CARRIER_ENROLLMENT_FLOW");
                this.addScreen("CARRIER_LOGIN");
                this.addScreen("CARRIER_LOCATIONS");
                this.addScreen("CARRIER_DEVICES");
                this.addScreen("CARRIER_NO_LOCATION");
                break;

            case 2:
                this.children.clear();
                this.addScreen("CHAMBERLAIN_ENROLLMENT_FLOW");
                this.addScreen("CHAMBERLAIN_LOGIN");
                this.addScreen("CHAMBERLAIN_LOCATIONS");
                this.addScreen("CHAMBERLAIN_DEVICES");
                this.addScreen("CHAMBERLAIN_NO_LOCATION");
                break;

            default:
                this.children.clear();
                this.addScreen("LYRIC_ENROLLMENT_FLOW");
                this.addScreen("LYRIC_LOGIN");
                this.addScreen("LYRIC_LOCATIONS");
                this.addScreen("LYRIC_DEVICES");
                this.addScreen("LYRIC_NO_LOCATION");
                break;

        }
    }

    /**
     * Wraps the name in a new request tagged with it and grouped under this list, then registers a
     * factory under that name and appends it. flowType 1 and 2 map to factory types 1 and 2, and
     * any other value maps to factory type 3.
     */
    public void addScreen(String screenName) {
        switch (flowType) {
            case 1: {
                FlowRequest fr = new FlowRequest(0);
                fr.tag = screenName;
                fr.group = this;
                FlowMap children = this.children;
                FlowFragmentFactory ml = new FlowFragmentFactory(fr, fragmentManager, 1, null);
                children.entries.put(screenName, ml);
                children.add(ml);
                break;
            }

            case 2: {
                FlowRequest frCh = new FlowRequest(0);
                frCh.tag = screenName;
                frCh.group = this;
                FlowMap children = this.children;
                FlowFragmentFactory mlCh = new FlowFragmentFactory(frCh, fragmentManager, 2, null);
                children.entries.put(screenName, mlCh);
                children.add(mlCh);
                break;
            }

            default: {
                FlowRequest frA = new FlowRequest(0);
                frA.tag = screenName;
                frA.group = this;
                FlowMap children = this.children;
                FlowFragmentFactory mlA = new FlowFragmentFactory(frA, fragmentManager, 3, null);
                children.entries.put(screenName, mlA);
                children.add(mlA);
                break;
            }
        }
    }
}
