/*
 * Builds and changes the list of step pages for one enrollment flow held in a MenuGroup. The
 * constructor fills children according to flowType: for type 1 a single instruction step,
 * otherwise one step for each value DeviceOptions lists. In a type 1 flow, selecting index 1
 * appends six Wi-Fi steps through addStep, and deselecting it passes those same six tags to
 * refreshPanels. Every step is a ScreenFragmentFactory that shares this adapter's fragmentManager,
 * which lets a step reuse a fragment already registered under its tag.
 */
package enrollment;

import androidx.fragment.app.FragmentManager;

import com.caldeto.tc2.automation.common.data.model.DeviceOptions;
import com.caldeto.tc2.core.utils.FlowMap;

import flow.FlowRequest;

import app.menu.MenuGroup;
import app.menu.MenuItem2;

/**
 * Pages of one enrollment flow, one ScreenFragmentFactory per step, each also stored in
 * children.entries under its tag. flowType is fixed at construction and decides both the
 * starting steps and whether selection changes them.
 */
public class FlowPagerAdapter extends MenuGroup {

    /**
     * Handed to every step factory, which uses it to find an existing fragment by tag; when it is
     * null, every page is built new.
     */
    public final FragmentManager fragmentManager;

    public final int flowType;

    /**
     * Makes a viewType 1 factory whose request carries the tag and points back to this group, then
     * stores it under the tag in children.entries and adds it to children; a second call with the
     * same tag stores a new factory under that tag and adds it to children again.
     */
    public void addStep(String str) {
        FlowRequest request = new FlowRequest(0);
        request.tag = str;
        request.group = this;
        FlowMap flowMap = this.children;
        ScreenFragmentFactory screenFragmentFactory = new ScreenFragmentFactory(request, this.fragmentManager, 1);
        flowMap.entries.put(str, screenFragmentFactory);
        flowMap.add(screenFragmentFactory);
    }

    public FlowPagerAdapter(FlowRequest request, FragmentManager fragmentManager, int i) {
        super(request);
        this.flowType = i;
        // Type 1 is the panel Wi-Fi setup flow; every other type is the Brilliant enrollment flow
        if (i != 1) {
            // The field is final, so it is assigned in both branches; in this branch it must come
            // before the loop, which passes it to each factory.
            this.fragmentManager = fragmentManager;
            this.children.clear();
            for (int valueOf : DeviceOptions.brilliantFlowValues()) {
                FlowMap flowMap = this.children;
                String flowName = DeviceOptions.brilliantFlowName(valueOf);
                // The two-argument constructor sets viewType 0, so these steps build their pages
                // through the first branch of getPage.
                ScreenFragmentFactory screenFragmentFactory = new ScreenFragmentFactory(new FlowRequest(this, flowName), this.fragmentManager);
                flowMap.entries.put(flowName, screenFragmentFactory);
                flowMap.add(screenFragmentFactory);
            }
            return;
        }
        // This must come before resetToInstructionPanel because addStep reads the field; read any
        // earlier, it would still be null and the first step would never look up an existing
        // fragment.
        this.fragmentManager = fragmentManager;
        resetToInstructionPanel();
    }

    @Override
    public void onSelected(int i) {
        // Only index 1 of a type 1 flow does anything; e.g. onSelected(1) right after construction
        // leaves the instruction step followed by the six Wi-Fi steps, while onSelected(0) or any
        // other flow type changes nothing.
        switch (this.flowType) {
            case 1:
                if (i == 1) {
                    addWifiSetupPanels();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onDeselected(int i) {
        // Mirrors onSelected: only index 1 of a type 1 flow reaches refreshPanels.
        switch (this.flowType) {
            case 1:
                if (i == 1) {
                    refreshPanels();
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Looks up the factory under each of the six tags that addWifiSetupPanels adds, in the same
     * order, and passes the entries map, that tag, children and the factory it found to a_2.l.
     */
    public void refreshPanels() {
        MenuItem2 selectedChild = (MenuItem2) this.children.entries.get("PANEL_CONNECTIVITY_LIST");
        android.support.v4.media.a_2.l(this.children.entries, "PANEL_CONNECTIVITY_LIST", this.children, selectedChild);
        selectedChild = (MenuItem2) this.children.entries.get("PANEL_SETUP_WIFI");
        android.support.v4.media.a_2.l(this.children.entries, "PANEL_SETUP_WIFI", this.children, selectedChild);
        selectedChild = (MenuItem2) this.children.entries.get("PANEL_WIFI_CREDENTIALS");
        android.support.v4.media.a_2.l(this.children.entries, "PANEL_WIFI_CREDENTIALS", this.children, selectedChild);
        selectedChild = (MenuItem2) this.children.entries.get("WIFI_ADD_NETWORK");
        android.support.v4.media.a_2.l(this.children.entries, "WIFI_ADD_NETWORK", this.children, selectedChild);
        selectedChild = (MenuItem2) this.children.entries.get("WIFI_SECURITY");
        android.support.v4.media.a_2.l(this.children.entries, "WIFI_SECURITY", this.children, selectedChild);
        selectedChild = (MenuItem2) this.children.entries.get("PANEL_SETUP_WIFI_SUCCESS");
        android.support.v4.media.a_2.l(this.children.entries, "PANEL_SETUP_WIFI_SUCCESS", this.children, selectedChild);
    }

    public void resetToInstructionPanel() {
        // Clearing first drops any Wi-Fi steps added earlier, so the instruction step is left as
        // the only child.
        this.children.clear();
        addStep("PANEL_CONNECTIVITY_INSTRUCTION");
    }

    public void addWifiSetupPanels() {
        // This order is the page order after the instruction step; each call appends all six steps
        // again.
        addStep("PANEL_CONNECTIVITY_LIST");
        addStep("PANEL_SETUP_WIFI");
        addStep("PANEL_WIFI_CREDENTIALS");
        addStep("WIFI_ADD_NETWORK");
        addStep("WIFI_SECURITY");
        addStep("PANEL_SETUP_WIFI_SUCCESS");
    }
}
