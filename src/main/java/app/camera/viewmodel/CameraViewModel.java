package app.camera.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.s_2;

import zonedata.ZoneListHolder;

/**
 * View model exposing a single observable result.
 */
public class CameraViewModel extends ViewModel {
    /**
     * Result that will be fetched out of LiveData
     */
    public final s_2<ZoneListHolder> result = new s_2<>();
}
