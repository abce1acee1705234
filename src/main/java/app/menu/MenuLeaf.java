/*
 * Terminal menu tree node; as written, getPage returns null rather than a fragment.
 */
package app.menu;

import app.diy.fragments.BaseDiyFragment;

import flow.FlowRequest;

public class MenuLeaf extends MenuItem2 {

    public MenuLeaf(FlowRequest parent) {
        this.parent = parent;
    }

    public BaseDiyFragment getPage() {
        return null;
    }
}
