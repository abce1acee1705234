/*
 * Request model with no fields of its own, built with base code 117.
 */
package requests;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

public final class CameraSettingsRequest extends BaseRequestModel {

    public CameraSettingsRequest() {
        super(117);
    }
}
