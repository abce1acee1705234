/*
 * Callbacks a presenter uses to drive a scene device list screen beyond LoadingView: showing rows
 * or an empty state, and reporting outcomes through status, dialog and toast messages.
 */
package scene.view;

import java.util.List;

import app.paging.LoadingView;

import scene.SceneRowItem;

public interface DeviceListView extends LoadingView {

    void refresh();

    void showDeviceList(List<SceneRowItem> list);

    void showEmpty();

    void showStatus(boolean isSuccess,String message);

    void showDialog(String title, boolean enable,String detailMessage);

    void showToast(String message);

    void hideProgress();

}
