/*
 * Holds one panel's status as Gson reads it from JSON, with every field nullable and null when its
 * key is absent. Only the location id and the sync status and message have getters; the other
 * fields are used only in equality, hashing and toString.
 */
package panel.status;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;



public final class PanelStatusInfo {
    /**
     * Boxed Integer fields let a missing key stay null instead of turning into 0.
     */
    @SerializedName("LocationID")
    private Integer locationId = null;
    @SerializedName("LocationName")
    private String locationName = null;
    @SerializedName("PhotoURL")
    private String photoUrl = null;
    @SerializedName("ConnectionStatus")
    private Integer connectionStatus = null;
    @SerializedName("SyncStatus")
    private Integer syncStatus = null;
    @SerializedName("SyncStatusMessage")
    private String syncStatusMessage = null;
    @SerializedName("ConnectionType")
    private Integer connectionType = null;
    /**
     * Gson matches the key exactly as written here, so changing its spelling would stop the signal
     * strength from being read.
     */
    @SerializedName("SingnalStrength")
    private Integer signalStrength = null;

    public final Integer getLocationId() {
        return this.locationId;
    }

    /**
     * Returns the boxed value, so unboxing it to int when the key was missing throws
     * NullPointerException.
     */
    public final Integer getSyncStatus() {
        return this.syncStatus;
    }

    public final String getSyncStatusMessage() {
        return this.syncStatusMessage;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PanelStatusInfo)) {
            return false;
        }
        PanelStatusInfo panelStatusInfo = (PanelStatusInfo) obj;
        // Compares all eight fields with a null-safe equality, so two objects with the same fields
        // null on both sides are equal.
        if (!Intrinsics.areEqual(this.locationId, panelStatusInfo.locationId) || !Intrinsics.areEqual(this.locationName, panelStatusInfo.locationName) || !Intrinsics.areEqual(this.photoUrl, panelStatusInfo.photoUrl) || !Intrinsics.areEqual(this.connectionStatus, panelStatusInfo.connectionStatus) || !Intrinsics.areEqual(this.syncStatus, panelStatusInfo.syncStatus) || !Intrinsics.areEqual(this.syncStatusMessage, panelStatusInfo.syncStatusMessage) || !Intrinsics.areEqual(this.connectionType, panelStatusInfo.connectionType) || !Intrinsics.areEqual(this.signalStrength, panelStatusInfo.signalStrength)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Integer locationId = this.locationId;
        int signalHash = 0;
        // Each field's hash, or 0 when the field is null, is added and then multiplied by 31, in
        // declaration order. The location id ends up weighted by 31 to the seventh and the signal
        // strength by 1, and int overflow wraps. An object with every field null hashes to 0, and
        // one with only signalStrength set to 5 hashes to 5.
        int locationIdHash = (locationId == null ? 0 : locationId.hashCode()) * 31;
        String locationName = this.locationName;
        int locationNameHash = (locationIdHash + (locationName == null ? 0 : locationName.hashCode())) * 31;
        String photoUrl = this.photoUrl;
        int photoUrlHash = (locationNameHash + (photoUrl == null ? 0 : photoUrl.hashCode())) * 31;
        Integer connectionStatus = this.connectionStatus;
        int connectionStatusHash = (photoUrlHash + (connectionStatus == null ? 0 : connectionStatus.hashCode())) * 31;
        Integer syncStatus = this.syncStatus;
        int syncStatusHash = (connectionStatusHash + (syncStatus == null ? 0 : syncStatus.hashCode())) * 31;
        String syncStatusMessage = this.syncStatusMessage;
        int syncStatusMessageHash = (syncStatusHash + (syncStatusMessage == null ? 0 : syncStatusMessage.hashCode())) * 31;
        Integer connectionType = this.connectionType;
        int connectionTypeHash = (syncStatusMessageHash + (connectionType == null ? 0 : connectionType.hashCode())) * 31;
        Integer signalStrength = this.signalStrength;
        if (signalStrength != null) {
            signalHash = signalStrength.hashCode();
        }
        return connectionTypeHash + signalHash;
    }

    /**
     * Each field goes through append, so null fields print as the word null.
     */
    public final String toString() {
        Integer locationId = this.locationId;
        String locationName = this.locationName;
        String photoUrl = this.photoUrl;
        Integer connectionStatus = this.connectionStatus;
        Integer syncStatus = this.syncStatus;
        String syncStatusMessage = this.syncStatusMessage;
        Integer connectionType = this.connectionType;
        Integer signalStrength = this.signalStrength;
        StringBuilder builder = new StringBuilder("PanelStatusInfo(locationID=");
        builder.append(locationId);
        builder.append(", locationName=");
        builder.append(locationName);
        builder.append(", photoURL=");
        builder.append(photoUrl);
        builder.append(", connectionStatus=");
        builder.append(connectionStatus);
        builder.append(", syncStatus=");
        builder.append(syncStatus);
        builder.append(", syncStatusMessage=");
        builder.append(syncStatusMessage);
        builder.append(", connectionType=");
        builder.append(connectionType);
        builder.append(", signalStrength=");
        builder.append(signalStrength);
        builder.append(")");
        return builder.toString();
    }
}
