/*
 * Request model carrying a single token string, passing 83 to BaseRequestModel.
 */
package camera.request;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

public class CameraTokenRequest extends BaseRequestModel {
    public final String token;
    public CameraTokenRequest(final String token){
        super(83);
        this.token = token;
    }
}
