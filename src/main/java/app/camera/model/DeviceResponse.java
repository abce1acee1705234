/*
 * Response model with type code 1049 whose two fields are chosen by bits of the defaults mask.
 */
package app.camera.model;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

public final class DeviceResponse extends BaseResponseModel {

    public final String identifier;
    public final boolean isBridged;

    public DeviceResponse(int deviceId,String name,String identifier,String deviceType,String deviceVariant,Boolean bridged,
                          Integer parentDeviceId,int locationId, String status, String firmwareVersion, int partitionId,String deviceSerialNumber, boolean registered,
                          int defaults) {
        super(1049);
        // Bit 256 picks "" over null, and bit 4096 forces isBridged to false; defaults 4352 (4096
        // + 256) gives "" and false.
        this.identifier = (defaults & 256) != 0 ? "" : null;
        this.isBridged = (defaults & 4096) != 0 ? false : registered;
    }
}
