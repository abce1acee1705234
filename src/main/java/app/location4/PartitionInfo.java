/*
 * Plain holder that pairs a list of Partitions with a long timestamp.
 */
package app.location4;

import com.caldeto.tc2.network.partition.Partitions;

import java.util.List;

public final class PartitionInfo {
  public List<? extends Partitions> partitions;
  public long timestamp;
}
