/*
 * One page of events, holding a non-null DataEnvelope list and whether more pages follow;
 * UnicornGetAllEventsRestResponse.toResponse builds it.
 */
package app.camera.model;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;


public final class UnicornGetAllEventsResponse extends BaseResponseModel {

    /**
     * Both fields are public and final, and each is set once in the constructor.
     */
    public final List<DataEnvelope> data;

    public final boolean hasMorePage;

    public UnicornGetAllEventsResponse(List<DataEnvelope> data, boolean hasMorePage){
        super(1062);
        // data passes through Intrinsics.checkNotNullParameter before it is stored.
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
        this.hasMorePage = hasMorePage;
    }
}
