/*
 * ApiResult subclass that Gson fills from the lstLocationBasicInfo array as LocationInfo entries.
 * The list is null when that key is absent.
 */
package app.location4;

import java.util.List;

import app.partition.model.ApiResult;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class LocationListResponse extends ApiResult {
  @Expose
  @SerializedName("lstLocationBasicInfo")
  private List<LocationInfo> locationBasicInfoList;

  public final List<LocationInfo> getLocationBasicInfoList() {
    return this.locationBasicInfoList;
  }
}
