/*
 * Request model carrying a single resource id that passes 1025 to the BaseRequestModel
 * constructor.
 */
package app.mfa.request;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

public class ResourceRequest extends BaseRequestModel {
    public final long resourceId;

    public ResourceRequest(long resourceId) {
        super(1025);
        this.resourceId = resourceId;
    }
}
