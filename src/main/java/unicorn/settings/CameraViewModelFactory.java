/*
 * Creates the view model for the camera info screen. A non-null outdoor camera gets a
 * ConnectionStatusViewModel, and a null or non-outdoor camera gets a CameraInfoViewModel. The
 * requested class is checked only for null, so the result is cast to whatever type the caller
 * asked for.
 */
package unicorn.settings;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import com.caldeto.tc2.video.model.camera.UnicornCamera;

import kotlin.jvm.internal.Intrinsics;

public final class CameraViewModelFactory implements ViewModelProvider.Factory {
    public final UnicornCamera camera;

    public CameraViewModelFactory(UnicornCamera unicornCamera) {
        this.camera = unicornCamera;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        UnicornCamera unicornCamera = this.camera;
        return (unicornCamera == null || !unicornCamera.isOutdoor()) ? (T) new CameraInfoViewModel(this.camera) : (T) new ConnectionStatusViewModel(this.camera);
    }
}
