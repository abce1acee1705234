/*
 * Keeps a final reference to the shared ScenesManager instance.
 */
package app.scene;

import app.scenes.ScenesManager;

public final class SceneRepositoryHolder {
    public final ScenesManager dataHolder = ScenesManager.INSTANCE;
}
