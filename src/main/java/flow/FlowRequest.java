package flow;

import app.menu.MenuGroup;

/**
 * What a setup flow step is created for: its tag (the step's name in the flow, also the tag its
 * fragment is shown under) and the menu group it belongs to (group, null at the top of a flow).
 */
public class FlowRequest {
    /** The step's name in the flow, such as "CAMERA_SETUP". */
    public String tag;
    /** The flow (menu group) the step belongs to; null at the top of a flow. */
    public MenuGroup group;

    /** A request whose tag and group are filled in afterwards; mask is the unused default-argument mask. */
    public FlowRequest(int mask) {
    }

    public FlowRequest(MenuGroup group, String tag) {
        this.group = group;
        this.tag = tag;
    }
}
