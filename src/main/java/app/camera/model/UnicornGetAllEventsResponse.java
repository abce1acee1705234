package app.camera.model;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

import java.util.List;

import rq.i_2;

/**
 * Passes 1062 to the base model. Both fields are final, so a page cannot change after
 * construction.
 */
public final class UnicornGetAllEventsResponse extends BaseResponseModel {

    public final List<DataEnvelope> data;

    public final boolean hasMorePage;

    public UnicornGetAllEventsResponse(List<DataEnvelope> data, boolean hasMorePage){
        super(1062);
        // data passes through i_2.f before it is stored.
        i_2.f(data, "data");
        this.data = data;
        this.hasMorePage = hasMorePage;
    }
}
