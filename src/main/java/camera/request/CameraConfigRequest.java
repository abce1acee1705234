/*
 * Request model holding a camera id plus an enabled flag, an EdiMaxCamera and a mode; only
 * cameraId is final, so the other three may be assigned after construction.
 */
package camera.request;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.video.model.camera.EdiMaxCamera;

public class CameraConfigRequest extends BaseRequestModel {

    public EdiMaxCamera camera;
    public final String cameraId;
    public int mode;
    public boolean enabled;

    public CameraConfigRequest(final String cameraId, final boolean enabled, final EdiMaxCamera camera, final int mode){
        super(78);
        this.cameraId = cameraId;
        this.enabled = enabled;
        this.camera = camera;
        this.mode = mode;
    }

    /**
     * Id-only form: camera stays null, mode 0 and enabled false, the Java defaults, until a caller
     * assigns them.
     */
    public CameraConfigRequest(final String cameraId){
        super(78);
        this.cameraId = cameraId;
    }

}
