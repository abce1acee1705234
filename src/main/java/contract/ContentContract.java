package contract;

import presenter.ScreenContract;

/**
 * Presenter of a content screen.
 */
public interface ContentContract extends ScreenContract {
}
