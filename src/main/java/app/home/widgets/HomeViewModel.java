package app.home.widgets;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.Transformations;

import app.callback3.SwitchMapFunction;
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
     * Derived from CameraManager's observable camera list and the given widget through
     * SwitchMapFunction with kind 6.
     */
    @NotNull
    public final LiveData<List<Pair<ICamera, Boolean>>> getCameras(WidgetData widget) {
        return Transformations.a(CameraManager.instance.getObservableCameraList(), new SwitchMapFunction(this, widget, 6));
    }
}
