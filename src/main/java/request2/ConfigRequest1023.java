/*
 * Request type with no fields of its own; it passes 1023 to BaseRequestModel.
 */
package request2;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

public class ConfigRequest1023 extends BaseRequestModel {

    public ConfigRequest1023(){ super(1023);
    }
}
