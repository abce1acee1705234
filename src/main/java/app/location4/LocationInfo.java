/*
 * Gson model of one location entry: its id, name, panel metadata and status, and a ResultData
 * string. Only the id and the panel status have getters.
 */
package app.location4;

import app.partition.model.PanelStatus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class LocationInfo {
  @Expose
  @SerializedName("LocationID")
  private Integer locationId;
  @Expose
  @SerializedName("LocationName")
  private String locationName;
  @Expose
  @SerializedName("PanelMetadataAndStatus")
  private PanelStatus panelMetadataAndStatus;
  @Expose
  @SerializedName("ResultData")
  private String resultData;

  public final Integer getLocationId() {
    return this.locationId;
  }

  public final PanelStatus getPanelMetadataAndStatus() {
    return this.panelMetadataAndStatus;
  }
}
