/*
 * Pairs a camera MAC with a preset id; the parameter mac is stored as cameraMac, and the boxed
 * presetId may be null.
 */
package camera.request;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

public class PresetIdRequest extends BaseRequestModel {

    public final String cameraMac;
    public final Integer presetId;

    public PresetIdRequest(final String mac, final Integer presetId){
        super(68);
        this.cameraMac = mac;
        this.presetId = presetId;

    }
}
