/*
 * Request model with no fields of its own, built with base code 114.
 */
package requests;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

public final class CameraStatusRequest extends BaseRequestModel {

    public CameraStatusRequest() {
        super(114);
    }
}
