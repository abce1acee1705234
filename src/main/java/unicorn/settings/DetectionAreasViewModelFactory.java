/*
 * Creates a DetectionAreasViewModel for the view model provider whatever class is asked for, with
 * an unchecked cast to the requested type.
 */
package unicorn.settings;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Factory class for instantiating ViewModels with constructors.
 */
public final class DetectionAreasViewModelFactory implements ViewModelProvider.Factory {

  @Override
  public <T extends ViewModel> T create(Class<T> modelClass) {
    return (T) new DetectionAreasViewModel();
  }
}
