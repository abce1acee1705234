/*
 * Response model pairing a DoorBell with a long lastUpdate value, both public, built with base
 * code 40.
 */
package doorbell;

import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.video.model.camera.DoorBell;

public class DoorbellCameraResponse extends BaseResponseModel {

    public DoorBell doorBell;

    public long lastUpdate;

    public DoorbellCameraResponse() {
        super(40);
    }
}
