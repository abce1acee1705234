/*
 * Request type with no fields of its own; it passes 23 to BaseRequestModel.
 */
package request2;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

public class ConfigRequest23 extends BaseRequestModel {

    public ConfigRequest23(){ super(23);

    }
}
