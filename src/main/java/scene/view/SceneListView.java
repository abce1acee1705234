/*
 * Loading view that displays scenes as trigger device items, with a cancelable flag.
 */
package scene.view;

import java.util.ArrayList;

import app.paging.LoadingView;

import scene.TriggerDeviceSelectionItem;

public interface SceneListView extends LoadingView {

    void showScenes(ArrayList<TriggerDeviceSelectionItem> devices, boolean cancelable);
}
