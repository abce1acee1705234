/*
 * Keeps a reassignable reference to the shared ScenesManager instance.
 */
package app.scene;

import app.scenes.ScenesManager;

public final class SceneModelHolder {
    public ScenesManager dataHolder = ScenesManager.INSTANCE;
}
