/*
 * Lists what a camera-list screen must offer its presenter: showing items, messages, dialogs and
 * progress, and updating one device's status.
 */
package app.camera.view2;

import java.util.List;

import scene.SceneRowItem;

public interface CameraListView {

    void showMessage(boolean refresh, String message);

    void showItems(List<SceneRowItem> sceneRowItems);

    void showDialog(boolean refresh, String message);

    void setProgressVisible(boolean b);

    void updateStatus(String deviceId, boolean b, String status);

    void hideProgress();
}
