package unicorn.settings;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Factory class for instantiating ViewModels with constructors.
 *
 * Created for the EthernetSetupViewModel so shared
 * data from the EthernetDetails can be passed.
 */
public final class SharedStateViewModelFactory implements ViewModelProvider.Factory {

  public EthernetDetails state;

  public SharedStateViewModelFactory(EthernetDetails state) {
    this.state = state;
  }

    @Override
  public <T extends ViewModel> T create(Class<T> modelClass) {
    // Only EthernetSetupViewModel, or a class it extends or implements, is built, each time with
    // the same state object. Any other class throws.
    if (modelClass.isAssignableFrom(EthernetSetupViewModel.class)) {
      return (T) new EthernetSetupViewModel(state);
    }
    throw new IllegalArgumentException("ViewModel not found");
  }
}
