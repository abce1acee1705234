/*
 * Carries one MAC address string, stored in macAddress from the constructor parameter mac.
 */
package camera.request;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

public class CameraMacRequest extends BaseRequestModel {

    public final String macAddress;
    public CameraMacRequest(final String mac){
        super(67);
        this.macAddress = mac;
    }

}
