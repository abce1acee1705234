/*
 * Carries snapshot data and an event time string. The no-argument constructor passes a fixed code
 * to the base class and starts both final fields as empty strings rather than null.
 */
package app.camera.model;

import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.google.gson.annotations.SerializedName;


public final class SnapshotEvent extends BaseResponseModel {

    @SerializedName("snapshotData")
    private final String snapshotData;

    @SerializedName("eventTimeUtc")
    private final String eventTimeUtc;

    public SnapshotEvent(
    ) {
        super(1081);
        snapshotData = "";
        eventTimeUtc = "";
    }

    public String getSnapshotData() {
        return snapshotData;
    }

    public String getEventTimeUtc() {
        return eventTimeUtc;
    }

}
