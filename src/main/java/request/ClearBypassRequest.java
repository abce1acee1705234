/*
 * Request to clear bypasses for a location and security device, with a command type, user code and
 * partition list. It has hand-written value-based equals, hashCode and toString. Two requests are
 * equal when all five fields match. The partition lists are compared with Intrinsics.areEqual,
 * which treats two nulls as equal.
 */
package request;

import com.caldeto.tc2.automation.common.data.model.DeviceOptions;
import com.caldeto.tc2.core.data.model.BaseRequestModel;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ClearBypassRequest extends BaseRequestModel {
    public int commandType;
    public List<Integer> partitionList;
    public long securityDeviceId;
    public int userCode;
    public long locationId;

    /**
     * The partition list is stored by reference, so the caller's later changes to it show in the
     * request and in its hash and string.
     */
    public ClearBypassRequest(long locationId, long securityDeviceId, int commandType, int userCode, List<Integer> partitionList) {
        super(130);
        this.locationId = locationId;
        this.securityDeviceId = securityDeviceId;
        this.commandType = commandType;
        this.userCode = userCode;
        this.partitionList = partitionList;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClearBypassRequest)) {
            return false;
        }
        ClearBypassRequest other = (ClearBypassRequest) obj;
        return this.locationId == other.locationId && this.securityDeviceId == other.securityDeviceId && this.commandType == other.commandType && this.userCode == other.userCode && Intrinsics.areEqual(this.partitionList, other.partitionList);
    }

    @Override
    public int hashCode() {
        // Starts from Long.hashCode of the location times 31, then passes the device id, command
        // type and user code in turn through the helper calls with multiplier 31, and adds the
        // list's hash last; a null partitionList makes this throw NullPointerException.
        return this.partitionList.hashCode() + DeviceOptions.hashCombine(this.userCode, DeviceOptions.hashCombine(this.commandType, androidx.activity.m.e(this.securityDeviceId, Long.hashCode(this.locationId) * 31, 31), 31), 31);
    }

    @Override
    public String toString() {
        long locationId = this.locationId;
        long securityDeviceId = this.securityDeviceId;
        int commandType = this.commandType;
        int userCode = this.userCode;
        List<Integer> partitionList = this.partitionList;
        // The printed labels read locationID and securityDeviceID, spelled differently from the
        // field names, so log searches should use these spellings.
        StringBuilder builder = new StringBuilder("ClearBypassRequest(locationID=").append(locationId).append(", securityDeviceID=");
        builder.append(securityDeviceId);
        builder.append(", commandType=");
        builder.append(commandType);
        builder.append(", userCode=");
        builder.append(userCode);
        builder.append(", partitionList=");
        builder.append(partitionList);
        builder.append(")");
        return builder.toString();
    }
}
