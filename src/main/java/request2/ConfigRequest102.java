/*
 * Request type with no fields of its own; it passes 102 to BaseRequestModel.
 */
package request2;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

public class ConfigRequest102 extends BaseRequestModel {

    public ConfigRequest102(){ super(102);
    }
}
