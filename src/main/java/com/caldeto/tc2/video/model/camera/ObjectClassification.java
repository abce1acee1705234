/*
 * Holds four detection flags for a camera event (person, animal, vehicle, motion) as a value type.
 * equals, hashCode and toString all cover the same four fields. The parcel form stores each flag
 * as one int. The Parcel constructor and writeToParcel must keep the same order: person, animal,
 * vehicle, motion. CREATOR hands each parcel to that constructor.
 */
package com.caldeto.tc2.video.model.camera;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;


public final class ObjectClassification implements Parcelable {
    public static final Parcelable.Creator<ObjectClassification> CREATOR = new Parcelable.Creator<ObjectClassification>() {

        @Override
        public final ObjectClassification createFromParcel(Parcel source) {
            Intrinsics.checkNotNullParameter(source, "source");
            return new ObjectClassification(source);
        }

        @Override
        public final ObjectClassification[] newArray(int size) {
            return new ObjectClassification[size];
        }
    };
    public boolean animal;
    public boolean motion;
    public boolean person;
    public boolean vehicle;

    public ObjectClassification(Parcel parcel) {
        // Only the exact value 1 reads as true, and 0 or any other int gives false. The four reads
        // follow the order in which writeToParcel writes.
        this.person = 1 == parcel.readInt();
        this.animal = 1 == parcel.readInt();
        this.vehicle = 1 == parcel.readInt();
        this.motion = 1 == parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ObjectClassification)) {
            return false;
        }
        ObjectClassification objectClassification = (ObjectClassification) obj;
        if (this.person != objectClassification.person) {
            return false;
        }
        if (this.animal != objectClassification.animal) {
            return false;
        }
        if (this.vehicle != objectClassification.vehicle) {
            return false;
        }
        return this.motion == objectClassification.motion;
    }

    @Override
    public final int hashCode() {
        // Folds the flags in field order with multiplier 31, each flag adding 1 or 0. With person
        // alone set, the result goes 1, 31, 961, 29791. With all four set, it goes 1, 32, 993,
        // 30784.
        int result = this.person ? 1 : 0;
        result = (result * 31) + (this.animal ? 1 : 0);
        result = (result * 31) + (this.vehicle ? 1 : 0);
        result = (result * 31) + (this.motion ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        boolean person = this.person;
        boolean animal = this.animal;
        boolean vehicle = this.vehicle;
        boolean motion = this.motion;
        StringBuilder builder = new StringBuilder("ObjectClassification(person=");
        builder.append(person);
        builder.append(", animal=");
        builder.append(animal);
        builder.append(", vehicle=");
        builder.append(vehicle);
        builder.append(", motion=");
        builder.append(motion);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Writes 1 for true and 0 for false, one int per flag, in the order the Parcel constructor
        // reads them back.
        dest.writeInt(this.person ? 1 : 0);
        dest.writeInt(this.animal ? 1 : 0);
        dest.writeInt(this.vehicle ? 1 : 0);
        dest.writeInt(this.motion ? 1 : 0);
    }

    /**
     * Takes the flags in the same order as the parcel layout and toString.
     */
    public ObjectClassification(boolean person, boolean animal, boolean vehicle, boolean motion) {
        this.person = person;
        this.animal = animal;
        this.vehicle = vehicle;
        this.motion = motion;
    }
}
