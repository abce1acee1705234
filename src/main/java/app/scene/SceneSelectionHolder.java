/*
 * Attaches a SceneListView through onDataReady and keeps its context; the items list is declared
 * here, but no method of the class reads or fills it.
 */
package app.scene;

import android.content.Context;

import java.util.ArrayList;

import app.scenes.ScenesManager;
import app.paging.LoadingView;
import presenter.ScreenContract;
import scene.TriggerDeviceSelectionItem;
import scene.view.SceneListView;

/**
 * Holds trigger-device items and the attached list view. Its subscribe and unsubscribe callbacks do
 * nothing.
 */
public final class SceneSelectionHolder implements ScreenContract {
    public ScenesManager dataHolder = ScenesManager.INSTANCE;
    public ArrayList<TriggerDeviceSelectionItem> items;
    public SceneListView view;
    public Context context;

    @Override
    public void onDataReady(Object obj) {
        // A null argument clears view and context, so getView returns null again; an argument of
        // any other type fails the cast.
        SceneListView sceneListView = (SceneListView) obj;
        this.view = sceneListView;
        this.context = sceneListView != null ? sceneListView.getContext() : null;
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
