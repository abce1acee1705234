/*
 * ViewModel factory that holds one camera and gives it to each DoorbellLightsViewModel it creates.
 */
package unicorn.settings;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.caldeto.tc2.video.model.camera.UnicornCamera;

public final class UnicornCameraViewModelFactory implements ViewModelProvider.Factory {
    public final UnicornCamera camera;

    public UnicornCameraViewModelFactory(UnicornCamera unicornCamera) {
        this.camera = unicornCamera;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Returns a DoorbellLightsViewModel whatever class is requested. The unchecked cast holds
        // only when the caller asks for that type.
        return (T) new DoorbellLightsViewModel(this.camera);
    }
}
