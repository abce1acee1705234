/*
 * Response model whose constructor hands a fixed code to the base class;
 * DeviceCommandRequest2.toResponse builds it.
 */
package app.camera.model;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

public final class DeviceCommandResponse2 extends BaseResponseModel {

    public DeviceCommandResponse2(
            final int deviceId,
            final String transicationId,
            final String data
    ) {

        super(1048);
    }

}
