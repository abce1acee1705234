/*
 * Keeps a SceneWidgetView's sceneRowItem in step with incoming Result values and redraws the view
 * only when a different item arrives. A Success replaces the stored item and calls updateView()
 * only if an item is already stored and differs by equals(). Other Results are logged and ignored.
 */
package com.caldeto.tc2.scenes.view;

import kotlin.Unit;
import com.caldeto.tc2.core.data.model.Result;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import scene.SceneRowItem;
import app.camera.util.CameraUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SceneRowItemObserver extends Lambda implements Function1 {
    public final SceneWidgetView view;

    @Override
    public Object invoke(Object obj) {
        boolean needsUpdate;
        Result result = (Result) obj;
        String tag = this.view.tag;
        CameraUtils.logDebug(tag, "scene row item value == " + result);
        if (result instanceof Result.Success) {
            SceneRowItem currentItem = this.view.sceneRowItem;
            Result.Success success = (Result.Success) result;
            SceneRowItem newItem = (SceneRowItem) success.getData();
            // A null current item is never filled in here, so every Success is skipped until the
            // item is set elsewhere. Example: stored A with incoming A gives no update, while
            // stored A with incoming B stores B and calls updateView().
            if (currentItem == null || currentItem.equals(newItem)) {
                CameraUtils.logDebug(this.view.tag, "No need to update view " + Intrinsics.areEqual(currentItem, newItem));
                needsUpdate = false;
            } else {
                String updateTag = this.view.tag;
                androidx.activity.h_2.k("needs to update view ", Intrinsics.areEqual(currentItem, newItem), updateTag);
                this.view.sceneRowItem = (SceneRowItem) success.getData();
                needsUpdate = true;
            }
        } else {
            CameraUtils.logDebug(this.view.tag, "scene row item ignored");
            needsUpdate = false;
        }
        // updateView() runs after the field has been replaced, so it sees the new item.
        if (needsUpdate) {
            this.view.updateView();
        }
        return Unit.INSTANCE;
    }

    public SceneRowItemObserver(SceneWidgetView sceneWidgetView) {
        super(1);
        this.view = sceneWidgetView;
    }
}
