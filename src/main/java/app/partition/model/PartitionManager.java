package app.partition.model;

/**
 * The partition commands and status reads of HomeDataManager; they go to the panel API that
 * PanelApiHolder chose for the current login.
 */
public class PartitionManager {
    public static PartitionManager instance;
    public static PanelApi service;

    public static synchronized PartitionManager getInstance() {
        if (instance == null) {
            instance = new PartitionManager();
        }
        PanelApiHolder.getInstance();
        service = PanelApiHolder.partitionApi;
        return instance;
    }
}
