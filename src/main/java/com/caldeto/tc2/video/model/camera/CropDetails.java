/*
 * Holds an optional left and top offset as boxed Integers and sends them through a Parcel as two
 * ints, left first and then top, so writeToParcel and the Parcel constructor must keep that order.
 * Equality and hashing treat null as a value of its own, but a parcel round trip turns a null
 * coordinate into -1.
 */
package com.caldeto.tc2.video.model.camera;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;


/**
 * <p>
 * Description: Holds the cropping details information
 * </p>
 */
public final class CropDetails implements Parcelable {
  public Integer left;
  public Integer top;

  public CropDetails(Integer left, Integer top) {
    this.left = left;
    this.top = top;
  }

  /**
   * Reads left and then top, matching the write order; a coordinate that was written as -1 for
   * null comes back as -1, not null.
   */
  public CropDetails(Parcel in) {
    left = in.readInt();
    top = in.readInt();
  }

  public static final CropDetailsCreator CREATOR = new CropDetailsCreator(null);

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    Intrinsics.checkNotNullParameter(dest, "dest");
    dest.writeInt(this.left != null ? this.left : -1);
    dest.writeInt(this.top != null ? this.top : -1);
  }

  public static final class CropDetailsCreator implements Creator<CropDetails> {
    /**
     * The marker argument is ignored, and the shared CREATOR passes null for it.
     */
    public CropDetailsCreator(DefaultConstructorMarker marker) {
    }

    @Override
    public CropDetails createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      return new CropDetails(parcel);
    }

    @Override
    public CropDetails[] newArray(int i) {
      return new CropDetails[i];
    }
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;

    if (!(other instanceof CropDetails)) return false;

    CropDetails cropDetails = (CropDetails) other;

    if (!Intrinsics.areEqual(left, cropDetails.left)) return false;

    return Intrinsics.areEqual(top, cropDetails.top);
  }

  @Override
  public int hashCode() {
    // Example: left 2 and top 3 give 2 * 31 + 3 = 65, and a null side counts as 0.
    return (left == null ? 0 : left.hashCode()) * 31
            + (top != null ? top.hashCode() : 0);
  }

  @Override
  public String toString() {
    Integer num = left;
    Integer num2 = top;
    return "CropDetails(left=" + num + ", top=" + num2 + ")";
  }
}
