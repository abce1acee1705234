/*
 * Holds an optional width and height as boxed Integers and sends them through a Parcel as two
 * ints, width first. There is no Parcel constructor, so the creator alone rebuilds the object.
 * Equality and hashing compare the two Integers with null allowed, while parceling a null size
 * writes -1, which reads back as -1.
 */
package com.caldeto.tc2.video.model.camera;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;


/**
 * <p>
 * Description: Holds the information of Geometry Details
 * </p>
 */
public final class GeometryDetails implements Parcelable {
  public Integer width;
  public Integer height;

  public GeometryDetails(Integer width, Integer height) {
    this.width = width;
    this.height = height;
  }

  public static final GeometryDetailsCreator CREATOR = new GeometryDetailsCreator(null);

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    Intrinsics.checkNotNullParameter(dest, "dest");
    // The write order, width and then height, must match the two readInt calls in
    // createFromParcel.
    dest.writeInt(this.width != null ? this.width : -1);
    dest.writeInt(this.height != null ? this.height : -1);
  }


  public static final class GeometryDetailsCreator implements Creator<GeometryDetails> {
    public GeometryDetailsCreator(DefaultConstructorMarker marker) {
    }

    @Override
    public GeometryDetails createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // Java evaluates arguments left to right, so the first int read becomes the width and the
      // second becomes the height.
      return new GeometryDetails(parcel.readInt(), parcel.readInt());
    }

    @Override
    public GeometryDetails[] newArray(int i) {
      return new GeometryDetails[i];
    }
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof GeometryDetails)) return false;

    GeometryDetails geometryDetails = (GeometryDetails) other;

    if (!Intrinsics.areEqual(width, geometryDetails.width)) return false;

    if (!Intrinsics.areEqual(height, geometryDetails.height)) {
      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    // Example: width 640 and height 480 give 640 * 31 + 480 = 20320.
    return (width == null ? 0 : width.hashCode()) * 31
            + (height == null ? 0 : height.hashCode());
  }

  @Override
  public String toString() {
    Integer num = width;
    Integer num2 = height;
    return "GeometryDetails(width=" + num + ", height=" + num2 + ")";
  }
}
