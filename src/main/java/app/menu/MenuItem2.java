/*
 * Base type of menu nodes, each holding its parent FlowRequest.
 */
package app.menu;

import flow.FlowRequest;

public abstract class MenuItem2 {

    public FlowRequest parent;

}
