package contract;

import presenter.ScreenContract;

/**
 * Presenter of a screen that edits one value of a list of settings.
 */
public interface ListContract extends ScreenContract {
}
