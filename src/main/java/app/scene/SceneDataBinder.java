/*
 * A ScreenContract whose callbacks are empty and whose getView returns null. Its only state is a
 * reference to the shared ScenesManager instance.
 */
package app.scene;

import app.scenes.ScenesManager;
import app.paging.LoadingView;
import presenter.ScreenContract;

public final class SceneDataBinder implements ScreenContract {
    public final ScenesManager dataHolder = ScenesManager.INSTANCE;

    @Override
    public void onDataReady(Object obj) {
    }

    @Override
    public void refresh() {
    }

    @Override
    public void subscribe() {
    }
    @Override
    public LoadingView getView() {
        return null;
    }
}
