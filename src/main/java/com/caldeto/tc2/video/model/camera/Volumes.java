/*
 * Carries two volume settings across Android Parcels, each as a nullable boxed int: zero as null,
 * any other value as its RowTypeUtil.ordinal code. VolumesCreator restores the first code through
 * DeviceOptions.microphoneLevelValues() and the second through
 * MediaDrmFactory.fourConstantOrdinals(). Each table must map the ordinal code back to the
 * original value for that volume to survive a round trip.
 */
package com.caldeto.tc2.video.model.camera;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldeto.tc2.automation.common.data.model.DeviceOptions;
import com.caldeto.tc2.core.data.model.MediaDrmFactory;

import util.RowTypeUtil;

public final class Volumes implements Parcelable {
    public int firstVolume;
    public int secondVolume;

    public static final class VolumesCreator implements Parcelable.Creator {
        public Object createFromParcel(Parcel parcel) {
            // The first stored value belongs to firstVolume and the second to secondVolume;
            // reading them in the other order would swap the two.
            Object up = parcel.readValue(Integer.TYPE.getClassLoader());
            Object up2 = parcel.readValue(Integer.TYPE.getClassLoader());

            int level = 0;
            int singler = 0;

            // A null value stands for an unset volume
            if (up != null) {
                int sume = ((Integer) up).intValue();
                // A code beyond the array's length throws ArrayIndexOutOfBoundsException.
                singler = DeviceOptions.microphoneLevelValues()[sume];
            }
            if (up2 != null) {
                int dup = ((Integer) up2).intValue();
                level = MediaDrmFactory.fourConstantOrdinals()[dup];
            }

            // An unset volume stays 0, the value the writer turns into null.
            return new Volumes(singler, level);
        }

        public Object[] newArray(int i) {
            return new Volumes[i];
        }
    }

    public static final VolumesCreator CREATOR = new VolumesCreator();

    public Volumes(int firstVolume, int secondVolume) {
        this.firstVolume = firstVolume;
        this.secondVolume = secondVolume;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int i) {
        int firstObj = this.firstVolume;
        Object objNull = null;
        if (firstObj != 0) {
            int intValue = RowTypeUtil.ordinal(firstObj);
            dest.writeValue(Integer.valueOf(intValue));
        } else {
            dest.writeValue(objNull);
        }

        int secondObj = this.secondVolume;
        if (secondObj != 0) {
            int intValue = RowTypeUtil.ordinal(secondObj);
            dest.writeValue(Integer.valueOf(intValue));
        } else {
            dest.writeValue(objNull);
        }
    }
}
