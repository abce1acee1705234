package sorting;

import java.util.Comparator;

import zonedata.BaseItem;

/**
 * Orders the partitions tab's rows by partition id (primaryId).
 */
public final class PartitionOrder {
    public static final Comparator<BaseItem> COMPARATOR = (first, second) -> Integer.compare(first.primaryId, second.primaryId);

    private PartitionOrder() {
    }
}
