/*
 * Supplies the fragment for one setup screen, named by the tag of its request. It reuses a
 * fragment already registered under that tag in the fragment manager. Otherwise it creates a new
 * fragment and titles it with the screen name.
 */
package app.sydalin;

import androidx.activity.g_2;
import androidx.fragment.app.FragmentManager;
import app.diy.fragments.BaseDiyFragment;
import app.menu.MenuLeaf;
import app.setup.ActivateBleFragment;
import app.setup.HelpOneFragment;
import app.setup.PanelAccessFragment;
import com.caldeto.tc2.blackbolt.presentation.discovery.GripsPanelListFragment;
import flow.FlowRequest;
import kotlin.jvm.internal.Intrinsics;

public final class SetupMenuLeaf extends MenuLeaf {
    @Override
    public BaseDiyFragment getPage() {
        FragmentManager manager;

        BaseDiyFragment fragment;

        fragment = null;

        String name = (String) parent.tag;

        manager = fragmentManager;
        if (manager != null) {
            g_2.h("mSupportFragmentManager != null", name, "GripsViewLogic");

            fragment = (BaseDiyFragment) manager.findFragmentByTag(name);
        }

        // A fragment found in the manager is returned as is, and its title is left untouched.
        if (fragment == null) {
            Intrinsics.checkNotNullExpressionValue(name, "status");

            // Only these four names create a fragment. Any other name leaves it null, so the
            // checkNotNull below throws unless the manager already held a fragment under that tag.
            switch (name) {
                case "PANEL_ACCESS":
                    fragment = new PanelAccessFragment();
                    break;
                case "PANEL_BLE_ACTIVATE":
                    fragment = new ActivateBleFragment();
                    break;
                case "PANEL_CONNECTIVITY_INSTRUCTION":
                    fragment = new HelpOneFragment();
                    break;
                case "PANEL_CONNECTIVITY_LIST":
                    fragment = new GripsPanelListFragment();
                default:
                    /* no operation */
                    break;
            }

            if (fragment != null) {
                fragment.title = name;
            }
        }

        Intrinsics.checkNotNull(fragment);

        return fragment;
    }

    public SetupMenuLeaf(FlowRequest request, FragmentManager fragmentManager) {
        super(request);

        this.fragmentManager = fragmentManager;
    }

    /**
     * May be null; lookup by tag is then skipped and a new fragment is always created.
     */
    public final FragmentManager fragmentManager;
}
