package panel.status;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import app.partition.model.ApiResult;

/**
 * The connection and sync state of the panels of a location (security connectionState): one
 * PanelStatusInfo per location, or a null list with the result code when the server refuses.
 */
public final class LocationSyncResult extends ApiResult {
    @SerializedName("StatusList")
    private ArrayList<PanelStatusInfo> statusList;

    public ArrayList<PanelStatusInfo> getStatusList() {
        return statusList;
    }
}
