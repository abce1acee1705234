package app.home.widgets;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.Transformations;

import app.camera3.CameraManager;
import app.events.WidgetNameHolder;
import home.widget.WidgetAdapterItem;

import com.caldeto.tc2.home.data.model.WidgetData;
import com.caldeto.tc2.video.model.camera.ICamera;


import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;

/**
 * Holds the home widget list and two setup flags. A null flag makes WidgetListBuilder fall back to
 * the stored widget setting.
 */
public final class HomeViewModel extends ViewModel {
    public final String TAG;
    public final MediatorLiveData<ArrayList<WidgetAdapterItem<WidgetNameHolder>>> widgets;
    public Boolean isWifiSetupComplete;
    public Boolean isPanelSetupComplete;

    public HomeViewModel() {
        this.TAG = HomeViewModel.class.getSimpleName();
        this.widgets = new MediatorLiveData();
    }

    /**
     * Derived from CameraManager's observable camera list: each camera that can have a home card
     * (CameraManager.getSupportedCameras()) paired with whether the given widget data has it
     * selected; while the widget data holds no camera selection yet, the cameras with a home card
     * (CameraManager.deviceIds) are the selected ones. No list yet (null, as after a location
     * switch) gives no pairs until the location's list arrives.
     */
    @NotNull
    public final LiveData<List<Pair<ICamera, Boolean>>> getCameras(WidgetData widget) {
        return Transformations.map(CameraManager.instance.getObservableCameraList(), cameras -> {
            List<Pair<ICamera, Boolean>> pairs = new ArrayList<>();
            long[] selected = widget != null ? widget.getCameraIds() : null;
            for (ICamera camera : CameraManager.instance.getSupportedCameras()) {
                boolean isSelected = selected == null && CameraManager.deviceIds != null
                        && CameraManager.deviceIds.contains(Long.valueOf(camera.getDeviceId()));
                if (selected != null) {
                    for (long id : selected) {
                        isSelected |= id == camera.getDeviceId();
                    }
                }
                pairs.add(new Pair<>(camera, isSelected));
            }
            return pairs;
        });
    }
}
