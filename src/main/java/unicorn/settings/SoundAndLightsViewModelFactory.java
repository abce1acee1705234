/*
 * Gives ViewModelProvider a SoundAndLightsViewModel bound to the stored camera; create ignores the
 * requested class and casts the new instance to it unchecked.
 */
package unicorn.settings;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.caldeto.tc2.video.model.camera.UnicornCamera;

public final class SoundAndLightsViewModelFactory implements ViewModelProvider.Factory {

    public final UnicornCamera camera;

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new SoundAndLightsViewModel(this.camera);
    }

    public SoundAndLightsViewModelFactory(UnicornCamera camera) {
        super();
        this.camera = camera;
    }
}
