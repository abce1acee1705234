package app.camera.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import zonedata.ZoneListHolder;

/**
 * View model exposing a single observable result.
 */
public class CameraViewModel extends ViewModel {
    /**
     * Result that will be fetched out of LiveData
     */
    public final MutableLiveData<ZoneListHolder> result = new MutableLiveData<>();
}
