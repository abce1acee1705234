/*
 * Raw Gson form of an events page, with a nullable data list and a boxed hasMorePage flag;
 * toResponse turns it into a UnicornGetAllEventsResponse.
 */
package app.camera.model;

import java.util.List;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;


public final class UnicornGetAllEventsRestResponse {

    @SerializedName("data")
    private List<DataEnvelope> data;

    @SerializedName("hasMorePage")
    private Boolean hasMorePage;

    /**
     * A missing hasMorePage becomes false, and a null data list makes the
     * UnicornGetAllEventsResponse constructor throw at its null check. For example, JSON holding
     * only an empty data array gives an empty list with hasMorePage false.
     */
    public UnicornGetAllEventsResponse toResponse(){
        return new UnicornGetAllEventsResponse(data, hasMorePage != null? hasMorePage : false);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UnicornGetAllEventsRestResponse)) return false;

        UnicornGetAllEventsRestResponse response2 = (UnicornGetAllEventsRestResponse) other;

        if (!Intrinsics.areEqual(data, response2.data)) return false;
        if (!Intrinsics.areEqual(hasMorePage, response2.hasMorePage)) return false;

        return true;

    }

    @Override
    public int hashCode() {
        // 31-multiplier hash over data and hasMorePage, with each null counted as 0.
        int result = (data == null ? 0 : data.hashCode()) * 31;
        result = result + (hasMorePage == null ? 0 : hasMorePage.hashCode());

        return result;

    }

    @Override
    public String toString() {
        return "UnicornGetAllEventsRestResponse(" +
                "data=" + data + ", " +
                "hasMorePage=" + hasMorePage + ")";
    }
}
