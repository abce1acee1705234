/*
 * Supplies VideoViewModel instances bound to the given camera to a ViewModelProvider.
 */
package unicorn.settings;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import com.caldeto.tc2.video.model.camera.UnicornCamera;

public final class VideoViewModelFactory implements ViewModelProvider.Factory {

    public final UnicornCamera camera;

    public VideoViewModelFactory(UnicornCamera camera) {
        this.camera = camera;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Unchecked cast: whatever modelClass is requested, a new VideoViewModel is returned.
        return (T) new VideoViewModel(camera);
    }
}
