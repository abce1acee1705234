/*
 * Request type with no fields of its own; it passes 1013 to BaseRequestModel.
 */
package request2;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

public class ConfigRequest1013 extends BaseRequestModel {

    public ConfigRequest1013(){ super(1013);
    }
}
