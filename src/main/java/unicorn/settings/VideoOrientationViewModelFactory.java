/*
 * ViewModel factory that holds a summary title and preview bytes and gives both to each
 * VideoOrientationViewModel it creates.
 */
package unicorn.settings;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class VideoOrientationViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Given to every created view model as its starting preview, as the same array reference.
     */
    public byte[] byteArray;
    public final String summaryTitle;

    public VideoOrientationViewModelFactory(String summaryTitle, byte[] byteArray) {
        this.summaryTitle = summaryTitle;
        this.byteArray = byteArray;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Returns a VideoOrientationViewModel whatever class is requested. The unchecked cast
        // holds only when the caller asks for that type.
        return (T) new VideoOrientationViewModel(this.summaryTitle, this.byteArray);
    }
}
