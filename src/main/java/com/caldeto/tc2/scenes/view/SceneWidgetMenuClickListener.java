package com.caldeto.tc2.scenes.view;

import android.view.MenuItem;

import app.scenes.ScenesManager;
import scene.SceneRowItem;

/**
 * Menu handler that looks up the widget's scene by id in ScenesManager and opens it with false. It
 * always consumes the click by returning true.
 */
public final class SceneWidgetMenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final SceneWidgetView widget;

    public SceneWidgetMenuClickListener(SceneWidgetView widget) {
        this.widget = widget;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        SceneWidgetView view = this.widget;
        int companion = SceneWidgetView.COMPANION;
        rq.i_2.f(view, "this$0");
        rq.i_2.f(menuItem, "it");
        ScenesManager companionManager = ScenesManager.COMPANION;
        ScenesManager scenesManager = ScenesManager.INSTANCE;
        SceneRowItem sceneRowItem = view.sceneRowItem;
        rq.i_2.c(sceneRowItem);
        view.openScene(false, scenesManager.getSceneById(sceneRowItem.id));
        return true;
    }
}
