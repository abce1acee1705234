/*
 * Request model with no fields of its own; it only passes 72 to BaseRequestModel.
 */
package camera.request;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

public class CameraListRequest extends BaseRequestModel {
    public CameraListRequest(){super(72);}
}
