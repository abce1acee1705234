/*
 * Gson model of an HTTP error body with the fields errorCode, message, miscellaneous and
 * paramName, plus value equality. There is no @Expose, so a default Gson fills all four fields.
 * equals and hashCode use the same four fields with null-safe checks, so bodies parsed from equal
 * JSON compare equal and hash alike.
 */
package app.error;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ApiErrorBody {
  @SerializedName("errorCode")
  private Integer errorCode;
  @SerializedName("message")
  private String message;
  @SerializedName("miscellaneous")
  private Miscellaneous miscellaneous;
  @SerializedName("paramName")
  private Object paramName;

  public final String getMessage() {
    return this.message;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ApiErrorBody)) {
      return false;
    }
    ApiErrorBody other = (ApiErrorBody) obj;
    // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals. paramName is an
    // Object, so its comparison depends on the type Gson built for it, such as a string, number,
    // map or list.
    if (!Intrinsics.areEqual(this.errorCode, other.errorCode) || !Intrinsics.areEqual(this.message, other.message) || !Intrinsics.areEqual(this.miscellaneous, other.miscellaneous) || !Intrinsics.areEqual(this.paramName, other.paramName)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    Integer num = this.errorCode;
    int i = 0;
    // Uses a 31-multiplier fold in which each field adds its hash, or 0 for null, before the
    // running sum is multiplied by 31. If all four fields are null, the result is 0.
    int hashCode = (num == null ? 0 : num.hashCode()) * 31;
    String str = this.message;
    int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
    Miscellaneous miscellaneous2 = this.miscellaneous;
    int hashCode3 = (hashCode2 + (miscellaneous2 == null ? 0 : miscellaneous2.hashCode())) * 31;
    Object obj = this.paramName;
    if (obj != null) {
      i = obj.hashCode();
    }
    return hashCode3 + i;
  }

  @Override
  public String toString() {
    return "ApiErrorBody(errorCode=" + this.errorCode + ", message=" + this.message + ", miscellaneous=" + this.miscellaneous + ", paramName=" + this.paramName + ')';
  }
}
