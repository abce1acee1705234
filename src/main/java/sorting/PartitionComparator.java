package sorting;

import com.caldeto.tc2.partition.home.model.PartitionsDisplayData;

import java.util.Comparator;

/**
 * Orders the status card's partitions: regular ones before common ones (partitionType 100, then
 * 101), each by partition id.
 */
public final class PartitionComparator implements Comparator<PartitionsDisplayData> {
    public static final PartitionComparator INSTANCE = new PartitionComparator();

    @Override
    public int compare(PartitionsDisplayData first, PartitionsDisplayData second) {
        if (first.partitionType != second.partitionType) {
            return Integer.compare(first.partitionType, second.partitionType);
        }
        return Integer.compare(first.partitionId, second.partitionId);
    }
}
