/*
 * Menu item listener on a scene widget that opens the scene editor for the widget's scene. It
 * looks the scene up in ScenesManager by the id of the widget's row item, passes it to
 * openSceneEditor with false, and reports the click as handled.
 */
package com.caldeto.tc2.scenes.view;

import android.view.MenuItem;

import app.scenes.ScenesManager;
import scene.SceneRowItem;
import kotlin.jvm.internal.Intrinsics;

public final class SceneWidgetMenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final SceneWidgetView widget;

    public SceneWidgetMenuClickListener(SceneWidgetView widget) {
        this.widget = widget;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        SceneWidgetView view = this.widget;
        int companion = SceneWidgetView.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(view, "this$0");
        Intrinsics.checkNotNullParameter(menuItem, "it");
        ScenesManager companionManager = ScenesManager.INSTANCE;
        ScenesManager scenesManager = ScenesManager.INSTANCE;
        SceneRowItem sceneRowItem = view.getSceneItem();
        // The widget must have a scene item; without one this click throws a NullPointerException.
        Intrinsics.checkNotNull(sceneRowItem);
        view.openSceneEditor(false, scenesManager.getSceneById(sceneRowItem.id));
        // Returning true marks the menu click as consumed.
        return true;
    }
}
