/*
 * Creates a PartitionViewModel for any requested class and sets its summaryDescription to the
 * title passed in. loadSettings is called only after that field is set, so the first load sees the
 * title. A null title is rejected by the constructor.
 */
package unicorn.settings;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class SummaryViewModelFactory implements ViewModelProvider.Factory {
    public final String summaryTitle;

    public SummaryViewModelFactory(String str) {
        Intrinsics.checkNotNullParameter(str, "summaryTitle");
        this.summaryTitle = str;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        PartitionViewModel partitionViewModel = new PartitionViewModel();
        partitionViewModel.summaryDescription = this.summaryTitle;
        partitionViewModel.loadSettings();
        return (T) partitionViewModel;
    }
}
