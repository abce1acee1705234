/*
 * Creates the privacy-on-disarm screen's view model. The requested class is only checked for null,
 * and the camera, which may be null, is passed on as it is.
 */
package unicorn.settings;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import com.caldeto.tc2.video.model.camera.UnicornCamera;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyViewModelFactory implements ViewModelProvider.Factory {
    public final UnicornCamera camera;

    public PrivacyViewModelFactory(UnicornCamera unicornCamera) {
        this.camera = unicornCamera;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        return (T) new PrivacyOnDisarmViewModel(this.camera);
    }
}
