/*
 * Pairs a camera MAC with a preset slot; both constructors pass 69 to BaseRequestModel.
 */
package camera.request;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

public class PresetRequest extends BaseRequestModel {

    public final  String cameraMac;
    public final Integer presetSlot;

    public PresetRequest(final String cameraMac, final Integer presetSlot){
        super(69);
        this.cameraMac = cameraMac;
        this.presetSlot = presetSlot;
    }

    public PresetRequest(final String cameraMac, final Integer presetSlot, final int numrOfRetries){
        super(69);
        this.cameraMac = cameraMac;
        this.presetSlot = presetSlot;
        // Only this form sets the retry count, through the inherited setmNumberOfRetries; the
        // two-argument form leaves whatever BaseRequestModel holds by default.
        this.setmNumberOfRetries(numrOfRetries);
    }

}
