package camera.request;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Request that triggers a Motion Viewer (MV) image of a device.
 * @property deviceId The ID of the device from which the MV should be triggered.
 * @property deviceSerialNumber The serial # of the device from which the MV should be triggered.
 * @property userPin The PIN # of the user
 * @property position The Position of the device associated with the ID.
 */
 public final class TriggerMotionViewerRequest extends BaseRequestModel {

    public final int deviceId;

    public final String deviceSerialNumber;
    public final String userPin;

    public final int position;


    public TriggerMotionViewerRequest( int deviceId,
            String deviceSerialNumber,
            String userPin, int position) {

        super(1054);
        this.deviceId = deviceId;
        this.deviceSerialNumber = deviceSerialNumber;
        this.userPin = userPin;
        this.position = position;

    }

    @Override
    public String toString() {
        return "TriggerMotionViewerVoDRequest(deviceId=" + this.deviceId + ", deviceSerialNumber=" + this.deviceSerialNumber + ", userPin=" + this.userPin + ", position=" + this.position + ")";
    }

    /**
     * Serial number and PIN must be non-null, or this throws NullPointerException. Example:
     * deviceId 2, serial "a", PIN "b" and position 3 give ((2*31+97)*31+98)*31+3 = 155840.
     */
    @Override
    public int hashCode() {
        int deviceIdHash = Integer.hashCode(this.deviceId);
        int result = deviceIdHash * 31;
        result = (result + this.deviceSerialNumber.hashCode()) * 31;
        result = (result + this.userPin.hashCode()) * 31;
        return result + Integer.hashCode(this.position);
    }

    /**
     * Compares the same four fields that hashCode reads, so keep both lists in step.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TriggerMotionViewerRequest) {
                TriggerMotionViewerRequest request = (TriggerMotionViewerRequest)other;
                if (this.deviceId == request.deviceId && Intrinsics.areEqual(this.deviceSerialNumber, request.deviceSerialNumber) && Intrinsics.areEqual(this.userPin, request.userPin) && this.position == request.position) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
 }
