package com.caldeto.tc2.core.data.model.response.camera;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

/**
 * The zones a camera verifies (video alarm verification) were saved (api key 1029).
 */
public class SaveVAVZoneInfoResponse extends BaseResponseModel {
    public SaveVAVZoneInfoResponse() {
        super(1029);
    }
}
