/*
 * Callback interface that receives PanelFlags and returns a boolean result to its caller.
 */
package callbacks2;

import panel.status.PanelFlags;

public interface ResultListener {
    boolean onResultReceived(PanelFlags panelFlags);
}
