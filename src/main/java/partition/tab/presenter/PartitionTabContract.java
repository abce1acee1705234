package partition.tab.presenter;

import presenter.ScreenContract;

/** What the partitions tab holds its presenter as; PartitionsTabPresenter is the one kind. */
public interface PartitionTabContract extends ScreenContract {
}
