/*
 * Loading view that reports an error message or shows selected scene devices, with a flag about
 * moving to another screen.
 */
package scene.view;

import com.caldeto.tc2.scenes.data.model.SceneDeviceSelectionItem;

import java.util.List;

import app.paging.LoadingView;

public interface SceneDeviceSelectionView extends LoadingView {

    void showError(String errorMessage);

    void showSelectedDevices(List<SceneDeviceSelectionItem> devices, boolean goToScreen);
}
