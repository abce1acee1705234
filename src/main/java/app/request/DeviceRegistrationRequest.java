/*
 * Request model built with 24 that carries a device name and token, with appId fixed at 779884 and
 * defaultFlag fixed at the string "0".
 */
package app.request;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

public class DeviceRegistrationRequest extends BaseRequestModel {
    public final int appId;
    public final String defaultFlag;
    public final String name;
    public final String token;

    public DeviceRegistrationRequest(String name, String token) {
        super(24);
        this.name = name;
        this.token = token;
        this.appId = 779884;
        this.defaultFlag = "0";
    }
}
