/*
 * Carries an AIOSettingsData value and a partition id in one request model, passing the constant
 * 90 to BaseRequestModel.
 */
package camera.request;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.video.camera.data.model.response.AIOSettingsData;

public class AioSettingsRequest extends BaseRequestModel {
    public final AIOSettingsData settings;
    public final long partitionId;

    public AioSettingsRequest(final long partitionId, final AIOSettingsData settings){
        super(90);
        this.partitionId = partitionId;
        this.settings = settings;
    }
}
