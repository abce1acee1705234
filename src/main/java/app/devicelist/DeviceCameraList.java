/*
 * Builds a menu group whose children are flow fragment factories keyed by tag, and lets selection
 * codes swap the device-list entry for the camera-list entry and back. Each child is held in two
 * places in children: its entries map, keyed by tag, and its ordered sequence. Every add and every
 * removal therefore updates both. The constructor adds all three tags, so both list entries exist
 * until the first swap removes one.
 */
package app.devicelist;

import androidx.fragment.app.FragmentManager;

import app.menu.MenuGroup;

import automation.fragment.FlowFragmentFactory;

import com.caldeto.tc2.core.utils.FlowMap;

import flow.FlowRequest;

public final class DeviceCameraList extends MenuGroup {
    public final FragmentManager fragmentManager;

    public DeviceCameraList(FlowRequest flowRequest, FragmentManager fragmentManager) {
        super(flowRequest);
        this.fragmentManager = fragmentManager;
        // Clearing first drops any children set up earlier, before the three tags below are added.
        this.children.clear();
        addItem("ADD_DEVICE");
        addItem("CAMERA_LIST");
        addItem("DEVICE_LIST");
    }

    /**
     * Codes other than 998 and 999 leave the children unchanged.
     */
    @Override
    public void onSelected(int type) {
        // 998 swaps the device list for the camera list, 999 does the reverse
        if (type == 998) {
            // Removal fetches the factory by tag, drops the tag from the map and then removes the
            // factory by its position. The lookup must come before the map removal, or the factory
            // could no longer be found.
            if (this.children.entries.containsKey("DEVICE_LIST")) {
                FlowMap flowMap = this.children;
                Object obj = flowMap.entries.get("DEVICE_LIST");
                flowMap.entries.remove("DEVICE_LIST");
                flowMap.remove(flowMap.indexOf(obj));
            }
            // The containsKey check stops a second factory from being added under a tag that is
            // already present.
            if (this.children.entries.containsKey("CAMERA_LIST")) {
                return;
            }
            addItem("CAMERA_LIST");
        } else if (type == 999) {
            if (this.children.entries.containsKey("CAMERA_LIST")) {
                FlowMap cameraFlowMap = this.children;
                Object cameraEntry = cameraFlowMap.entries.get("CAMERA_LIST");
                cameraFlowMap.entries.remove("CAMERA_LIST");
                cameraFlowMap.remove(cameraFlowMap.indexOf(cameraEntry));
            }
            if (this.children.entries.containsKey("DEVICE_LIST")) {
                return;
            }
            addItem("DEVICE_LIST");
        }
    }

    /**
     * Each item gets its own FlowRequest, tagged with the item's name and pointing back to this
     * group, and is wrapped in a factory that uses this group's fragment manager.
     */
    public final void addItem(String str) {
        FlowRequest flowRequest = new FlowRequest(0);
        flowRequest.tag = str;
        flowRequest.group = this;
        FlowMap flowMap = this.children;
        FlowFragmentFactory factory = new FlowFragmentFactory(flowRequest, this.fragmentManager, 4);
        // The map entry and the sequence entry must be added together, because removal in
        // onSelected looks up by tag first and then by position.
        flowMap.entries.put(str, factory);
        flowMap.add(factory);
    }
}
