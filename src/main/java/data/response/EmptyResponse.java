package data.response;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

/**
 * A response model for when there is nothing to pass back from the processing.
 */
public class EmptyResponse extends BaseResponseModel {

    /**
     * Carries no payload; only the fixed type code 35 is set.
     */
    public EmptyResponse() {
        super(35);
    }
}
