package com.caldeto.tc2.core.data.model.response.camera;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

/**
 * A clip recording was started on a legacy camera (api key 113); position is the camera's row in
 * the camera list.
 */
public class TriggerVideoCaptureResponse extends BaseResponseModel {
    private final int position;

    public TriggerVideoCaptureResponse(int position) {
        super(113);
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
