/*
 * Request that passes a caller-chosen int to BaseRequestModel and holds a fixed enabled flag.
 */
package request2;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

public class ToggleRequest extends BaseRequestModel {

    public final boolean enabled;

    public ToggleRequest(int i, boolean enabled){ super(i);
        this.enabled = enabled;}
}
