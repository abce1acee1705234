/*
 * Presenter for the scene list that forwards results from the shared ScenesManager to a
 * DeviceListView. The constructor adds it to the manager's listeners and clear removes it, so
 * clear is needed to end that registration. setListener attaches the view, and every view call is
 * skipped while the view is null. Availability checks the scene limit, and enablement checks the
 * manager's loading flags.
 */
package app.scene;

import com.caldeto.tc2.scenes.data.model.Scene;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.camera.view2.CameraListView;
import app.camera.view2.CameraStateView;
import app.paging.LoadingView;
import app.presenter3.AlarmDialogPresenter;
import app.scenes.ScenesManager;
import app.events4.AppConfig;
import location.status.LocationStatusManager;
import scene.SceneConfiguration;
import scene.SceneRowItem;
import scene.view.DeviceListView;

public final class ScenesListPresenter extends AlarmDialogPresenter implements CameraStateView, CameraListView {
    public DeviceListView view;
    public ScenesManager dataHolder = ScenesManager.INSTANCE;

    /**
     * Returns false only when a maximum is configured and the scene count has reached it; a null
     * scene list counts as 0. With a maximum of 5 and 5 scenes the result is false, and with 4
     * scenes it is true.
     */
    @Override
    public boolean isAvailable() {
        ScenesManager scenesManager = this.dataHolder;
        SceneConfiguration sceneConfig = scenesManager.sceneConfig;
        boolean available = true;
        if (sceneConfig != null) {
            Number maxScenesAllowed = sceneConfig.maxScenesAllowed;
            if (maxScenesAllowed != null) {
                int maxScenes = maxScenesAllowed.intValue();
                ArrayList<Scene> scenes = scenesManager.scenes;
                if (maxScenes <= (scenes != null ? scenes.size() : 0)) {
                    available = false;
                }
            }
        }
        return available;
    }

    @Override
    public void onCount(int count) {
    }

    /**
     * Fetches values unless a refresh was requested and the selected location's state is 1; in
     * that case the view shows its empty state instead.
     */
    @Override
    public void reset() {
        ScenesManager scenesManager = this.dataHolder;
        if (!scenesManager.refreshRequested || LocationStatusManager.getInstance().getSelectedLocationStatus().state != 1) {
            scenesManager.fetchValues();
            return;
        }
        DeviceListView listView = this.view;
        if (listView != null) {
            listView.showEmpty();
        }
    }

    /**
     * Only true triggers a scene list update; false does nothing.
     */
    @Override
    public void setProgressVisible(boolean visible) {
        if (visible) {
            this.dataHolder.notifySceneListUpdated();
        }
    }

    /**
     * A login type of 2002 enables the list whatever the flags say; otherwise the manager must not
     * be pending, must not have failed on metadata, and must have its zones loaded.
     */
    @Override
    public boolean isEnabled() {
        ScenesManager scenesManager = this.dataHolder;
        Objects.requireNonNull(scenesManager);
        return AppConfig.loginType == 2002 || (!scenesManager.pending && !scenesManager.metaDataFailed && scenesManager.zonesLoaded);
    }

    @Override
    public void setMuted(boolean muted) {
        this.dataHolder.refreshScenes(muted);
    }

    @Override
    public void clear() {
        ScenesManager scenesManager = this.dataHolder;
        Objects.requireNonNull(scenesManager);
        scenesManager.listeners.remove(this);
    }

    /**
     * Success notifies the manager of a list change; failure shows the message as a toast.
     */
    @Override
    public void showDialog(boolean success, String message) {
        if (success) {
            this.dataHolder.notifySceneListUpdated();
            return;
        }
        DeviceListView listView = this.view;
        if (listView != null) {
            listView.showToast(message);
        }
    }

    @Override
    public LoadingView getView() {
        return this.view;
    }

    @Override
    public void showMessage(boolean success, String message) {
        DeviceListView listView = this.view;
        if (listView != null) {
            listView.showStatus(success, message);
        }
    }

    /**
     * A non-empty list is shown as rows; an empty one makes the view refresh instead.
     */
    @Override
    public void showItems(List<SceneRowItem> list) {
        if (!list.isEmpty()) {
            DeviceListView listView = this.view;
            if (listView != null) {
                listView.showDeviceList(list);
                return;
            }
            return;
        }
        DeviceListView listView = this.view;
        if (listView != null) {
            listView.refresh();
        }
    }

    @Override
    public void updateStatus(String text, boolean flag, String extra) {
        DeviceListView listView = this.view;
        if (listView != null) {
            listView.showDialog(text, flag, extra);
        }
    }

    @Override
    public void hideProgress() {
        DeviceListView listView = this.view;
        if (listView != null) {
            listView.hideProgress();
        }
    }

    public void setListener(DeviceListView deviceListView) {
        this.view = deviceListView;
    }

    /**
     * The dataHolder field initializer has run before this body, so the null check sees the shared
     * instance.
     */
    public ScenesListPresenter() {
        ScenesManager scenesManager = this.dataHolder;
        Objects.requireNonNull(scenesManager);
        scenesManager.listeners.add(this);
    }
}
