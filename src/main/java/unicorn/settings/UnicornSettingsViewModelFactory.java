/*
 * Creates a UnicornSettingsViewModel for the camera given to the factory. The requested class is
 * not checked.
 */
package unicorn.settings;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import com.caldeto.tc2.video.model.camera.UnicornCamera;

/**
 * View model factory for creating the Unicorn settings view model
 */
public final class UnicornSettingsViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Passed to each view model this factory creates.
     */
    public final UnicornCamera camera;

    public UnicornSettingsViewModelFactory(UnicornCamera camera) {
        this.camera = camera;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        // Each call builds a new view model, and its constructor starts loading right away.
        return (T) new UnicornSettingsViewModel(camera);
    }
}
