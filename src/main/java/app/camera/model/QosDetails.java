/*
 * Holds the QoS details reported for a device: rssi values, ssid, upload speed, several last-seen
 * timestamps, IP address, comm state, active path and a nested EthernetInfo. Every field is a
 * string except the ethernet object. The main constructor takes every field plus a bit mask whose
 * set bits turn the first nine string arguments into empty strings before the null checks. The
 * no-argument constructor sets all those bits, and Gson calls a no-argument constructor when one
 * exists, so the nine fields start at "" and keep "" for any key missing from the JSON.
 */
package app.camera.model;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

import app.codes.CodeMappings;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * qos details
 */
public final class QosDetails extends BaseResponseModel {

    /**
     * Kept as the JSON string; nothing in this class parses it as a number.
     */
    @SerializedName("rssi")
    private String rssi;

    @SerializedName("minRssi")
    private String minRssi;

    @SerializedName("maxRssi")
    private String maxRssi;

    @SerializedName("ssid")
    private String ssid;

    @SerializedName("uploadSpeed")
    private String uploadSpeed;

    /**
     * Timestamps stay strings in whatever format the JSON carries; no date parsing happens here.
     */
    @SerializedName("lastMessageReceivedTimestamp")
    private String lastMessageReceivedTimestamp;

    @SerializedName("ipAddress")
    private String ipAddress;

    @SerializedName("lastVideoUploadedTimestamp")
    private String lastVideoUploadedTimestamp;

    @SerializedName("lastQosReceivedTimestamp")
    private String lastQosReceivedTimestamp;

    @SerializedName("lastFirmwareUpdatedTimestamp")
    private String lastFirmwareUpdatedTimestamp;

    @SerializedName("commState")
    private String commState;

    @SerializedName("currentActivePath")
    private String currentActivePath;

    /**
     * Nested EthernetInfo, compared and hashed through EthernetInfo's own equals and hashCode.
     */
    @SerializedName("ethernet")
    private EthernetInfo ethernet;

    /**
     * Transient, so Gson neither reads nor writes it, and equals and hashCode ignore it; the main
     * constructor sets it to -1.
     */
    public transient Integer cachedHash;

    public QosDetails(){
        // Mask 8191 is 0x1FFF, so bits 0x1 through 0x100 are set and the nine masked fields become
        // "". The higher bits select nothing, so the null ethernet, commState, currentActivePath
        // and lastFirmwareUpdatedTimestamp stay null.
        this(null,null,null,null,null,null,null,null,null,null,null,null,null,8191);
    }

    public QosDetails(
        String rssi,
        String minRssi,
        String maxRssi,
        String ssid,
        String uploadSpeed,
        String lastMessageReceivedTimestamp,
        String ipAddress,
        String lastVideoUploadedTimestamp,
        String lastQosReceivedTimestamp,
        String lastFirmwareUpdatedTimestamp,
        String commState,
        String currentActivePath,
        EthernetInfo ethernet,
        int defaultsMask
    ) {
            // The base class receives a fixed code before any field here is set.
            super(1071);

            // Each set bit of the mask gives "" to its field, a clear bit keeps the passed value
            rssi = (defaultsMask & 1) != 0 ? "" : rssi;
            // Example: mask 0x5 sets bits 0x1 and 0x4, so a null rssi and a null maxRssi become ""
            // and pass their checks. A null minRssi, whose bit 0x2 is clear, reaches its check and
            // throws.
            minRssi = (defaultsMask & 2) != 0 ? "" : minRssi;
            maxRssi = (defaultsMask & 4) != 0 ? "" : maxRssi;
            ssid = (defaultsMask & 8) != 0 ? "" : ssid;
            uploadSpeed = (defaultsMask & 0x10) != 0 ? "" : uploadSpeed;
            lastMessageReceivedTimestamp = (defaultsMask & 0x20) != 0 ? "" : lastMessageReceivedTimestamp;
            ipAddress = (defaultsMask & 0x40) != 0 ? "" : ipAddress;
            lastVideoUploadedTimestamp = (defaultsMask & 0x80) != 0 ? "" : lastVideoUploadedTimestamp;
            lastQosReceivedTimestamp = (defaultsMask & 0x100) != 0 ? "" : lastQosReceivedTimestamp;


            // These checks run after the mask step, so they see the caller's arguments, or ""
            // where a mask bit is set.
            Intrinsics.checkNotNullParameter(rssi, "rssi");
            Intrinsics.checkNotNullParameter(minRssi, "minRssi");
            Intrinsics.checkNotNullParameter(maxRssi, "maxRssi");
            Intrinsics.checkNotNullParameter(ssid, "ssid");
            Intrinsics.checkNotNullParameter(uploadSpeed, "uploadSpeed");
            Intrinsics.checkNotNullParameter(lastMessageReceivedTimestamp, "lastMessageReceivedTimestamp");
            Intrinsics.checkNotNullParameter(ipAddress, "ipAddress");
            Intrinsics.checkNotNullParameter(lastVideoUploadedTimestamp, "lastVideoUploadedTimestamp");
            Intrinsics.checkNotNullParameter(lastQosReceivedTimestamp, "lastQosReceivedTimestamp");

            // Reaching this point means the nine checked fields are non-null; the four assigned
            // below may still hold null.
            this.rssi = rssi;
            this.minRssi = minRssi;
            this.maxRssi = maxRssi;
            this.ssid = ssid;
            this.uploadSpeed = uploadSpeed;
            this.lastMessageReceivedTimestamp = lastMessageReceivedTimestamp;
            this.ipAddress = ipAddress;
            this.lastVideoUploadedTimestamp = lastVideoUploadedTimestamp;
            this.lastQosReceivedTimestamp = lastQosReceivedTimestamp;
            // These four fields take the passed values; the mask does not affect them.
            this.lastFirmwareUpdatedTimestamp = lastFirmwareUpdatedTimestamp;
            this.commState = commState;
            this.currentActivePath = currentActivePath;
            this.ethernet = ethernet;
            cachedHash = -1;
    }

    public String getCommState() {
        return commState;
    }

    public EthernetInfo getEthernet() {
        return ethernet;
    }

    public String getLastFirmwareUpdatedTimestamp() {
        return lastFirmwareUpdatedTimestamp;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getRssi() {
        return rssi;
    }

        @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof QosDetails)) return false;

        QosDetails response2 = (QosDetails) other;

        // Compares all thirteen fields in order and returns false at the first mismatch;
        // Intrinsics.areEqual counts two nulls as equal. The base-class state and cachedHash play
        // no part.
        if (!Intrinsics.areEqual(this.rssi, response2.rssi)) return false;
        if (!Intrinsics.areEqual(this.minRssi, response2.minRssi)) return false;
        if (!Intrinsics.areEqual(this.maxRssi, response2.maxRssi)) return false;
        if (!Intrinsics.areEqual(this.ssid, response2.ssid)) return false;
        if (!Intrinsics.areEqual(this.uploadSpeed, response2.uploadSpeed)) return false;
        if (!Intrinsics.areEqual(this.lastMessageReceivedTimestamp, response2.lastMessageReceivedTimestamp)) return false;
        if (!Intrinsics.areEqual(this.ipAddress, response2.ipAddress)) return false;
        if (!Intrinsics.areEqual(this.lastVideoUploadedTimestamp, response2.lastVideoUploadedTimestamp)) return false;
        if (!Intrinsics.areEqual(this.lastQosReceivedTimestamp, response2.lastQosReceivedTimestamp)) return false;
        if (!Intrinsics.areEqual(this.lastFirmwareUpdatedTimestamp, response2.lastFirmwareUpdatedTimestamp)) return false;
        if (!Intrinsics.areEqual(this.commState, response2.commState)) return false;
        if (!Intrinsics.areEqual(this.currentActivePath, response2.currentActivePath)) return false;
        if (!Intrinsics.areEqual(this.ethernet, response2.ethernet)) return false;

        return true;

    }

    public String getSsid() {
        return ssid;
    }

    @Override
    public int hashCode() {


            // A null rssi counts as 0. The next eight fields go through CodeMappings.hashCombine
            // with the running result and 31. The last four are folded in by hand, each null
            // counting as 0.
            int result = (rssi == null ? 0 : rssi.hashCode()) * 31;
            result = CodeMappings.hashCombine(minRssi,result,31);
            result = CodeMappings.hashCombine(maxRssi,result,31);
            result = CodeMappings.hashCombine(ssid,result,31);
            result = CodeMappings.hashCombine(uploadSpeed,result,31);
            result = CodeMappings.hashCombine(lastMessageReceivedTimestamp,result,31);
            result = CodeMappings.hashCombine(ipAddress,result,31);
            result = CodeMappings.hashCombine(lastVideoUploadedTimestamp,result,31);
            result = CodeMappings.hashCombine(lastQosReceivedTimestamp ,result,31);
            result = result + (lastFirmwareUpdatedTimestamp == null ? 0 : lastFirmwareUpdatedTimestamp.hashCode());
            result = result * 31 + (commState == null ? 0 : commState.hashCode());
            result = result * 31 + (currentActivePath == null ? 0 : currentActivePath.hashCode());
            result = result * 31 + (ethernet == null ? 0 : ethernet.hashCode());

            return result ;
    }


    @Override
    public String toString() {
        // Prints all thirteen fields; the nested ethernet object appears through
        // EthernetInfo.toString, or as null.
        return "UnicornGetQosDetails(" +
                "rssi=" + rssi + ", " +
                "minRssi=" + minRssi + ", " +
                "maxRssi=" + maxRssi + ", " +
                "ssid=" + ssid + ", " +
                "uploadSpeed=" + uploadSpeed + ", " +
                "lastMessageReceivedTimestamp=" + lastMessageReceivedTimestamp + ", " +
                "ipAddress=" + ipAddress + ", " +
                "lastVideoUploadedTimestamp=" + lastVideoUploadedTimestamp + ", " +
                "lastQosReceivedTimestamp=" + lastQosReceivedTimestamp + ", " +
                "firmareUpdatedAt=" + lastFirmwareUpdatedTimestamp +
                ", commState=" + commState + ", currentActivePath=" +
                currentActivePath + ", ethernet=" + ethernet + ")";
    }
}
