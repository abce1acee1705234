/*
 * Request type with no fields of its own; it passes 101 to BaseRequestModel.
 */
package request2;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

public class ConfigRequest101 extends BaseRequestModel {

    public ConfigRequest101(){ super(101);
    }
}
