/*
 * Adds no members, so implementing it gives only what ScreenContract declares.
 */
package app.camera.view;

import presenter.ScreenContract;

public interface CameraEventCallbacks extends ScreenContract {
}
