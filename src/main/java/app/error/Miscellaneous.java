/*
 * Gson model of an error body's miscellaneous section, which holds one CustomStatusCode string.
 * Equality and hashing depend on that string alone, so ApiErrorBody can compare instances.
 */
package app.error;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Miscellaneous {
  @SerializedName("CustomStatusCode")
  private String customStatusCode;

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Miscellaneous)) {
      return false;
    }
    return Intrinsics.areEqual(this.customStatusCode, ((Miscellaneous) obj).customStatusCode);
  }

  @Override
  public int hashCode() {
    String str = this.customStatusCode;
    // A null code hashes to 0, which is consistent with areEqual treating two nulls as equal.
    if (str == null) {
      return 0;
    }
    return str.hashCode();
  }

  @Override
  public String toString() {
    return "Miscellaneous(customStatusCode=" + this.customStatusCode + ")";
  }
}
