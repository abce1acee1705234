package app.home.widgets;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.g0_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.r_2;

import app.callback3.SwitchMapFunction;
import app.camera3.CameraManager;
import app.events.WidgetNameHolder;
import home.widget.WidgetAdapterItem;

import com.caldeto.tc2.home.data.model.WidgetData;
import com.caldeto.tc2.video.model.camera.ICamera;

import gq.h_2;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the home widget list and two setup flags. A null flag makes WidgetListBuilder fall back to
 * the stored widget setting.
 */
public final class HomeViewModel extends h0_2 {
    public final String TAG;
    public final r_2<ArrayList<WidgetAdapterItem<WidgetNameHolder>>> widgets;
    public Boolean isWifiSetupComplete;
    public Boolean isPanelSetupComplete;

    public HomeViewModel() {
        this.TAG = HomeViewModel.class.getSimpleName();
        this.widgets = new r_2();
    }

    /**
     * Derived from CameraManager's observable camera list and the given widget through
     * SwitchMapFunction with kind 6.
     */
    @NotNull
    public final LiveData<List<h_2<ICamera, Boolean>>> getCameras(@NotNull WidgetData widget) {
        return g0_2.a(CameraManager.instance.getObservableCameraList(), new SwitchMapFunction(this, widget, 6));
    }
}
