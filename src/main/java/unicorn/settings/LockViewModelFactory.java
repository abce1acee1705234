/*
 * Creates a LockViewModel with the caller's header text set before its first load, because
 * loadSettings builds the header row from summaryTitle.
 */
package unicorn.settings;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * View model factory for creating the lock view model
 */
public final class LockViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Header text passed to each view model this factory creates.
     */
    public final String summaryTitle;

    public LockViewModelFactory(String str) {
        this.summaryTitle = str;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        String str = this.summaryTitle;
        // The requested class is not checked; a LockViewModel is always built and cast to T.
        LockViewModel lockViewModel = new LockViewModel();
        lockViewModel.summaryTitle = str;
        // Runs after summaryTitle is assigned. Loading earlier would build the header row from the
        // empty default.
        lockViewModel.loadSettings();
        return (T) lockViewModel;
    }
}
