/*
 * Immutable value holding a partner camera's MAC, name, serial number, type and PKI certificate
 * info, with the Gson JSON keys set by @SerializedName. equals and hashCode both use all five
 * fields and accept nulls, so instances built from the same five strings are equal and hash alike.
 */
package camera.request;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PartnerCameraInfo {

  @SerializedName("PartnerCameraMacAddress")
  private final String macAddress;

  @SerializedName("PartnerCameraName")
  private final String name;

  @SerializedName("PartnerCameraSerialNumber")
  private final String serialNumber;

  @SerializedName("PartnerCameraType")
  private final String type;

  @SerializedName("pkicertinfo")
  private final String pkiCertInfo;

  public PartnerCameraInfo(String macAddress, String name, String serialNumber, String type,
      String pkiCertInfo) {
    this.macAddress = macAddress;
    this.name = name;
    this.serialNumber = serialNumber;
    this.type = type;
    this.pkiCertInfo = pkiCertInfo;
  }

  @Override
  public String toString() {
    return "DeviceInfo(partnerCameraMacAddress=" + this.macAddress + ", partnerCameraName=" + this.name + ", partnerCameraSerialNumber=" + this.serialNumber + ", partnerCameraType=" + this.type + ", pkicertinfo=" + this.pkiCertInfo + ")";
  }

  @Override
  public int hashCode() {
    // Folds the five hashes as ((((mac*31+name)*31+serial)*31+type)*31+pki), with null counting as
    // 0; with only macAddress "a" set the result is 97*31^4 = 89581537, and int overflow simply
    // wraps.
    String value = this.macAddress;
    int result =( value != null ? value.hashCode() : 0) * 31;
    value = this.name;
    result = (result + (value != null ? value.hashCode() : 0)) * 31;
    value = this.serialNumber;
    result = (result + (value != null ? value.hashCode() : 0)) * 31;
    value = this.type;
    result = (result + (value != null ? value.hashCode() : 0)) * 31;
    value = this.pkiCertInfo;
    return result + (value != null ? value.hashCode() : 0);
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof PartnerCameraInfo) {
        PartnerCameraInfo info = (PartnerCameraInfo)other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so every field
        // is compared without risk of a null dereference.
        if (Intrinsics.areEqual(this.macAddress, info.macAddress) && Intrinsics.areEqual(this.name, info.name) && Intrinsics.areEqual(this.serialNumber, info.serialNumber) && Intrinsics.areEqual(this.type, info.type) && Intrinsics.areEqual(this.pkiCertInfo, info.pkiCertInfo)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }
}
