/*
 * Identifies a camera's model through four nullable fields of different enum types, and parcels
 * each as a nullable ordinal in a fixed order that ModelCreator reads back. hasModel tests a given
 * enum constant against every field, and getModelId turns the first field whose ordinal is in
 * range into a small number. isModel and getModelIndex forward to those two.
 */
package com.caldeto.tc2.video.model.camera;

import android.os.Parcel;
import android.os.Parcelable;

import vendor.CameraHardwareType;
import vendor.CameraModelType;
import vendor.SkyBellModel;
import vendor.TcModel;

public final class CameraModel implements Parcelable {
  public TcModel tcModel;
  public SkyBellModel skyBellModel;
  public CameraModelType edimaxModel;
  public CameraHardwareType xaviModel;

  public CameraModel(TcModel tcModel, SkyBellModel skyBellModel, CameraModelType edimaxModel,
      CameraHardwareType xaviModel) {
    this.tcModel = tcModel;
    this.skyBellModel = skyBellModel;
    this.edimaxModel = edimaxModel;
    this.xaviModel = xaviModel;
  }

  public static final ModelCreator CREATOR = new ModelCreator();

  /**
   * Matches by identity, so a constant of an enum type that no field uses never matches, and
   * hasModel(null) returns false because null fields are skipped.
   */
  public final <E extends Enum<E>> boolean hasModel(E modelType) {
    if (this.tcModel != null && this.tcModel == modelType) { return true; }
    if (this.skyBellModel != null && this.skyBellModel == modelType) { return true; }
    if (this.edimaxModel != null && this.edimaxModel == modelType) { return true; }
    return this.xaviModel != null && this.xaviModel == modelType;
  }

  // Ordinal of the first set model within its known range, checked in tc, SkyBell, Edimax, Xavi order; -1 otherwise.
  public final int getModelId() {
    // The number does not say which field produced it, since 0 can come from any of the four; a
    // field beyond its range is passed over, so the first field at ordinal 5 with the second at
    // ordinal 2 gives 2.
    TcModel tc = this.tcModel;
    if (tc != null) {
      if (tc.ordinal() == 0) {
        return 0;
      } else if (tc.ordinal() == 1) {
        return 1;
      }
    }

    SkyBellModel skyBell = this.skyBellModel;
    if (skyBell != null) {
      if (skyBell.ordinal() == 0) {
        return 0;
      } else if (skyBell.ordinal() == 1) {
        return 1;
      } else if (skyBell.ordinal() == 2) {
        return 2;
      }
    }
    CameraModelType edimax = this.edimaxModel;
    if (edimax != null) {
      if (edimax.ordinal() == 0) {
        return 0;
      } else if (edimax.ordinal() == 1) {
        return 1;
      } else if (edimax.ordinal() == 2) {
        return 2;
      } else if (edimax.ordinal() == 3) {
        return 3;
      }
    }

    CameraHardwareType hardwareType = this.xaviModel;
    if (hardwareType != null) {
      if (hardwareType.ordinal() == 0) {
        return 0;
      } else if (hardwareType.ordinal() == 1) {
        return 1;
      }
    }
    return -1;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // null marks an unset field; a set field is written as its ordinal, so both ends need the same
    // constant order for all four enums.
    parcel.writeValue(tcModel != null ? Integer.valueOf(this.tcModel.ordinal()) : null);

    parcel.writeValue(skyBellModel != null ? Integer.valueOf(this.skyBellModel.ordinal()) : null);

    parcel.writeValue(edimaxModel != null ? Integer.valueOf(this.edimaxModel.ordinal()) : null);

    parcel.writeValue(xaviModel != null ? Integer.valueOf(this.xaviModel.ordinal()) : null);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) { return true; }
    if (!(o instanceof CameraModel)) { return false; }
    CameraModel cameraModel = (CameraModel) o;
    if (this.tcModel != cameraModel.tcModel) { return false; }
    if (this.skyBellModel != cameraModel.skyBellModel) { return false; }
    if (this.edimaxModel != cameraModel.edimaxModel) { return false; }
    return this.xaviModel ==
            cameraModel.xaviModel;
  }

  @Override
  public int hashCode() {
    // Combines the fields as ((a * 31 + b) * 31 + c) * 31 + d with 0 for null; enum hashCode is
    // identity-based, so the value can differ between runs and should not be stored.
    return ((((((this.tcModel == null ? 0 : this.tcModel.hashCode()) * 31) +
            (this.skyBellModel == null ? 0 : this.skyBellModel.hashCode())) * 31) +
            (this.edimaxModel ==
                    null ? 0 : this.edimaxModel.hashCode())) * 31) +
            (this.xaviModel ==
                    null ? 0 : this.xaviModel.hashCode());
  }

  @Override
  public String toString() {
    return "CameraModel(tcModel=" + this.tcModel +
            ", skyBellModel=" + this.skyBellModel +
            ", edimaxModel=" + this.edimaxModel + ", xaviModel=" + this.xaviModel +
            ")";
  }

  /**
   * Named Creator exposed through the static CREATOR field that Android's Parcelable lookup
   * expects.
   */
  public static final class ModelCreator implements Parcelable.Creator<CameraModel> {
    public ModelCreator() {}

    @Override
    public CameraModel createFromParcel(Parcel parcel) {
      // Reads the four values in the order writeToParcel wrote them; an ordinal out of range for
      // its enum throws ArrayIndexOutOfBoundsException.
      Object readValue = parcel.readValue(Integer.TYPE.getClassLoader());
      TcModel tcModel = readValue != null ?
              TcModel.values()[((Integer) readValue).intValue()] : null;
      Object readValue2 = parcel.readValue(Integer.TYPE.getClassLoader());
      SkyBellModel skyBellModel =
              readValue2 != null ? SkyBellModel.values()[((Integer) readValue2).intValue()] : null;
      Object readValue3 = parcel.readValue(Integer.TYPE.getClassLoader());
      CameraModelType edimaxModel =
              readValue3 != null ? CameraModelType.values()[((Integer) readValue3).intValue()] : null;
      Object readValue4 = parcel.readValue(Integer.TYPE.getClassLoader());

      return new CameraModel(tcModel, skyBellModel, edimaxModel,
              readValue4 != null ? CameraHardwareType.values()[((Integer) readValue4).intValue()] :
              null);
    }

    @Override
    public CameraModel[] newArray(int size) {
      return new CameraModel[size];
    }
  }

  /** Same as hasModel. */
  public final <E extends Enum<E>> boolean isModel(E modelType) {
    return hasModel(modelType);
  }

  /** Same as getModelId. */
  public final int getModelIndex() {
    return getModelId();
  }
}
