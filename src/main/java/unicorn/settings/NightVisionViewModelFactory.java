/*
 * Supplies view models to the androidx ViewModelProvider. create rejects a null class, then
 * returns a new NightVisionViewModel whatever class was requested.
 */
package unicorn.settings;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;

public final class NightVisionViewModelFactory implements ViewModelProvider.Factory {

        @Override
        public <T extends ViewModel> T create(final Class<T> clazz) {
            Intrinsics.checkNotNullParameter(clazz, "modelClass");
            return (T) new NightVisionViewModel();
        }
    
}
