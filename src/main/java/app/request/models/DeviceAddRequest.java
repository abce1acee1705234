package app.request.models;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for adding a device. Unlike most models here, the caller chooses the request type.
 */
public final class DeviceAddRequest
extends BaseRequestModel {

    @SerializedName(value = "name")
    private String deviceName;
    @SerializedName(value = "identifier")
    private String identifier;
    @SerializedName(value = "deviceType")
    private String deviceType;
    @SerializedName(value = "deviceVariant")
    private String deviceVariant;
    @SerializedName(value = "isBridged")
    private boolean bridged;
    /**
     * parentDeviceId and locationId are primitives, so they are always serialized, as 0 when not
     * given.
     */
    @SerializedName(value = "parentDeviceId")
    private int parentDeviceId;
    @SerializedName(value = "locationId")
    private long locationId;
    /**
     * Declared as Object, so Gson serializes whatever runtime type is passed; when it is null Gson
     * omits it by default.
     */
    @SerializedName(value = "customInfo")
    private Object customInfo;


    /**
     *
     * @param flags  not used
     * @param deviceName  Name of the Device
     * @param identifier  Identifier of the Device
     * @param deviceType  DeviceType
     * @param deviceVariant  DeviceVariant
     * @param bridged  Mark as true, if it is bridged with Parent device
     * @param parentDeviceId  Parent Device Id
     * @param locationId  LocationId
     * @param customInfo Other custom info
     * @param requestType  request type passed to the base model
     */
    public DeviceAddRequest(int flags, String deviceName, String identifier, String deviceType, String deviceVariant, boolean bridged, int parentDeviceId, long locationId, Object customInfo, int requestType) {
        // The base model receives the caller's requestType as given.
        super(requestType);
        this.deviceName = deviceName;
        this.identifier = identifier;
        this.deviceType = deviceType;
        this.deviceVariant = deviceVariant;
        this.bridged = bridged;
        this.parentDeviceId = parentDeviceId;
        this.locationId = locationId;
        this.customInfo = customInfo;
    }
}
