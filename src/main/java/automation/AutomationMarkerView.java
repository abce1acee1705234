/*
 * Marker type: a LoadingView with no members of its own.
 */
package automation;

import app.paging.LoadingView;

public interface AutomationMarkerView extends LoadingView {
}
