/*
 * Maps flow names to fragment pages and keeps them in a shared cache. registerFlow wraps a
 * FlowRequest in a new factory bound to defaultFragmentManager and stores it in flowCache; the
 * request is tagged with the name and carries the shared flowParams group. getPage later resolves
 * the tag of parent to a fragment: it reuses one already attached under that tag, or builds one by
 * name. The static fields must be set before registerFlow, since it reads them at call time.
 */
package app.cameraui;

import androidx.fragment.app.FragmentManager;

import app.diy.fragments.BaseDiyFragment;
import app.enrollment.screens.OutdoorFactoryResetFragment;
import app.enrollment.screens.RemoveWallPlateFragment;
import app.menu.MenuGroup;
import app.menu.MenuItem2;
import app.menu.MenuLeaf;
import com.caldeto.tc2.core.utils.FlowMap;
import flow.FlowRequest;
import unicorn.settings.TroubleShootFragment;

public final class FlowFragmentFactory extends MenuLeaf {
    public static FlowMap<MenuItem2> flowCache;
    public static MenuGroup flowParams;
    public static FragmentManager defaultFragmentManager;
    public final FragmentManager fragmentManager;

    public static final void registerFlow(String flowName) {
        FlowRequest flowRequest = new FlowRequest(0);
        flowRequest.tag = flowName;
        flowRequest.group = flowParams;
        FlowMap localCache = flowCache;
        // With no cache set the call does nothing; otherwise the factory is stored under its name
        // in entries and also through add.
        if (localCache != null) {
            FlowFragmentFactory factory = new FlowFragmentFactory(flowRequest, defaultFragmentManager);
            localCache.entries.put(flowName, factory);
            localCache.add(factory);
        }
    }

    public FlowFragmentFactory(FlowRequest menuRequest, FragmentManager fragmentManager) {
        super(menuRequest);
        this.fragmentManager = fragmentManager;
    }

    @Override
    public BaseDiyFragment getPage() {
        String flowName = parent.tag;
        androidx.activity.g_2.h("getUIFragment - flow - ", flowName, "q");
        FragmentManager fragmentManager = this.fragmentManager;
        BaseDiyFragment newFragment = null;
        if (fragmentManager != null) {
            androidx.activity.g_2.h("mSupportFragmentManager != null", this.parent.tag, "CameraViewLogic");
            // findFragmentByTag returns null when no fragment carries that tag, which leads to
            // creating a new one below.
            newFragment = (BaseDiyFragment) fragmentManager.findFragmentByTag(this.parent.tag);
        }
        if (newFragment == null) {
            if (flowName != null) {
                // Each case checks equals after the hash matches, so only these three exact names
                // pick a specific fragment.
                switch (flowName.hashCode()) {
                    case -1341640924:
                        if (flowName.equals("SETTINGS_TROUBLESHOOT")) {
                            newFragment = new TroubleShootFragment();
                            break;
                        }
                    case 238240315:
                        if (flowName.equals("REMOVE_FROM_WALL_PLATE")) {
                            newFragment = new RemoveWallPlateFragment();
                            break;
                        }
                    case 1575775642:
                        if (flowName.equals("FACTORY_RESET")) {
                            newFragment = new OutdoorFactoryResetFragment();
                            break;
                        }

                }
            }
            // A null or unknown flow name falls back to TroubleShootFragment.
            if (newFragment == null) {
                newFragment = new TroubleShootFragment();
            }
            // Only a newly created fragment gets the flow name as its title, which may be null; a
            // reused fragment keeps its own title.
            newFragment.title = flowName;
        }
        return newFragment;
    }
}
