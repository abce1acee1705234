/*
 * Loading view that is given the new enabled state when toggled.
 */
package app.view.callbacks;

import app.paging.LoadingView;

public interface ToggleListener extends LoadingView {

    void onToggle(boolean isEnable);
}
