/*
 * Builds a menu group holding five page leaves keyed by tag. The constructor clears the inherited
 * children and registers one PartnerFragmentFactory per tag. Each leaf carries the shared
 * FragmentManager so it can later reuse or create the matching fragment.
 */
package dalmetix;

import androidx.fragment.app.FragmentManager;

import com.caldeto.tc2.core.utils.FlowMap;

import flow.FlowRequest;

import kotlin.jvm.internal.Intrinsics;

import app.menu.MenuGroup;

public final class DalmeTixAdapter extends MenuGroup {
    public final FragmentManager fragmentManager;

    public DalmeTixAdapter(FlowRequest flowRequest, FragmentManager fragmentManager) {
        super(flowRequest);
        Intrinsics.checkNotNullParameter(fragmentManager, "mSupportFragmentManager");
        this.fragmentManager = fragmentManager;
        // Clearing first leaves children holding only the five leaves added below.
        this.children.clear();
        addPage("TCC_ENROLLMENT_FLOW");
        addPage("TCC_LOGIN");
        addPage("TCC_LOCATIONS");
        addPage("TCC_DEVICES");
        addPage("TCC_NO_LOCATION");
    }

    /**
     * Each leaf gets a fresh request whose tag names the page and whose group points back here.
     * The leaf goes both into the tag map and into the child list, and type 0 selects the
     * partner-page branch of getPage.
     */
    public final void addPage(String str) {
        FlowRequest flowRequest = new FlowRequest(0);
        flowRequest.tag = str;
        flowRequest.group = this;
        FlowMap children = this.children;
        PartnerFragmentFactory partnerFragmentFactory = new PartnerFragmentFactory(flowRequest, this.fragmentManager, 0);
        children.entries.put(str, partnerFragmentFactory);
        children.add(partnerFragmentFactory);
    }
}
