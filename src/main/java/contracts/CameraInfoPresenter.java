package contracts;

import presenter.ScreenContract;

/**
 * Presenter of a camera information screen.
 */
public interface CameraInfoPresenter extends ScreenContract {
}
