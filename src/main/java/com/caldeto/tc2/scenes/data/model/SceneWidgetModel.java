package com.caldeto.tc2.scenes.data.model;

import com.caldeto.tc2.core.data.model.BaseWidgetModel;

import app.home.DeviceType;
import scene.SceneRowItem;

/**
 * Represents a scene widget model with a unique identifier, a page index and a scene reference.
 *
 * @property sceneRef The reference number for the scene.
 */
public final class SceneWidgetModel extends BaseWidgetModel {
    /**
     * The reference number for the scene.
     */
    public final long sceneRef;

    /**
     * Constructs a new SceneWidgetModel.
     *
     * @param sceneData The scene data for the widget (not used).
     * @param uniqueID The unique identifier for the widget.
     * @param sceneRef The reference number for the scene.
     * @param pageIndex The index of the page where the widget is placed.
     */
    public SceneWidgetModel(SceneRowItem sceneData, long uniqueID, long sceneRef, int pageIndex) {
        // Every instance is registered as DeviceType.SCENE with the flag false. sceneData is not
        // stored; only sceneRef is kept here.
        super(DeviceType.SCENE, false, uniqueID, pageIndex);
        this.sceneRef = sceneRef;
    }

    /**
     * Determines whether another object is an equal scene widget model.
     *
     * @param other The object to be compared.
     * @return True if the base model is equal and the scene reference matches, false otherwise.
     */
    @Override
    public boolean equals(Object other) {
        // Two models are equal only if the base fields agree and both refer to the same sceneRef.
        return other != null && other instanceof SceneWidgetModel &&
                super.equals(other) && this.sceneRef == ((SceneWidgetModel) other).sceneRef;
    }
}
