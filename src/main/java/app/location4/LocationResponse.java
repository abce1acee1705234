/*
 * Response model built with 108 to match LocationRequest, holding a public list of partition
 * entries.
 */
package app.location4;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

import java.util.List;

public final class LocationResponse extends BaseResponseModel {
  public List<PartitionInfo> locationEntries;

  public LocationResponse() {
    super(108);
  }
}
