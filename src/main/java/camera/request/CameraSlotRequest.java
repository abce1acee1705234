/*
 * Pairs a camera MAC with a slot number; slotNumber is a boxed Integer and may therefore be null.
 */
package camera.request;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

public class CameraSlotRequest extends BaseRequestModel {

    public final String cameraMac;
    public final Integer slotNumber;

    public CameraSlotRequest(final String cameraMac, final Integer slotNumber){
        super(66);
        this.cameraMac = cameraMac;
        this.slotNumber = slotNumber;
    }

}
