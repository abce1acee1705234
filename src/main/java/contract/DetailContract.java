package contract;

import presenter.ScreenContract;

/**
 * Presenter of a settings summary screen.
 */
public interface DetailContract extends ScreenContract {
}
