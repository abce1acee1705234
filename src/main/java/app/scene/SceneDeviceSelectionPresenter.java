/*
 * Presenter for choosing devices in a scene: onDataReady attaches the view and takes its context,
 * and hasSelectedItems reports whether any item in selectedItems is checked. refresh and subscribe
 * do nothing, and getView returns null until onDataReady has run.
 */
package app.scene;

import android.content.Context;

import com.caldeto.tc2.scenes.data.model.SceneDeviceSelectionItem;

import java.util.ArrayList;
import java.util.Iterator;

import app.scenes.ScenesManager;
import app.paging.LoadingView;
import presenter.ScreenContract;
import scene.view.SceneDeviceSelectionView;

public final class SceneDeviceSelectionPresenter implements ScreenContract {
    public final ScenesManager dataHolder = ScenesManager.INSTANCE;
    public ArrayList<SceneDeviceSelectionItem> selectedItems;
    public SceneDeviceSelectionView view;
    public Context context;

    /**
     * Stops at the first checked item; a null or empty list, or one with no checked item, gives
     * false.
     */
    public boolean hasSelectedItems() {
        ArrayList<SceneDeviceSelectionItem> list = this.selectedItems;
        boolean found = false;
        if (list != null) {
            if (!list.isEmpty()) {
                Iterator<SceneDeviceSelectionItem> iterator = list.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    } else if (iterator.next().checked) {
                        found = true;
                        break;
                    }
                }
            }
        }
        return found;
    }

    @Override
    public void onDataReady(Object obj) {
        // The cast throws ClassCastException for any other type; a null argument clears both view
        // and context.
        SceneDeviceSelectionView sceneDeviceSelectionView = (SceneDeviceSelectionView) obj;
        this.view = sceneDeviceSelectionView;
        this.context = sceneDeviceSelectionView != null ? sceneDeviceSelectionView.getContext() : null;
    }

    @Override
    public void refresh() {
    }

    @Override
    public void subscribe() {
    }
    @Override
    public LoadingView getView() {
        return view;
    }
}
