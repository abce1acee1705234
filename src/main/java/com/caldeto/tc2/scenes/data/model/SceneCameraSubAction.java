package com.caldeto.tc2.scenes.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.m;

import com.caldeto.tc2.automation.common.data.model.ModelHashCodes;

import kotlin.jvm.internal.Intrinsics;

/**
 * Represents a camera sub-action of a scene.
 *
 * @property subActionId Unique identifier for this camera action
 * @property deviceId ID of the camera device
 * @property actionType Type of camera action
 * @property actionValue Action value
 */
public final class SceneCameraSubAction implements Parcelable {
    /**
     * All four fields are final, and together they define both equality and the hash.
     */
    public final long subActionId;
    public final long deviceId;
    public final int actionType;
    public final int actionValue;

    /**
     * Creates a new camera sub-action.
     *
     * @param subActionId Unique identifier for this camera action
     * @param deviceId ID of the camera device
     * @param actionType Type of camera action
     * @param actionValue Action value
     */
    public SceneCameraSubAction(
        long subActionId,
        long deviceId,
        int actionType,
        int actionValue
    ) {
        this.subActionId = subActionId;
        this.deviceId = deviceId;
        this.actionType = actionType;
        this.actionValue = actionValue;
    }

    public SceneCameraSubAction(Parcel parcel) {
        // Java evaluates arguments left to right, so the reads happen in writeToParcel's order:
        // two longs, then two ints.
        this(
            parcel.readLong(),
            parcel.readLong(),
            parcel.readInt(),
            parcel.readInt()
        );
    }

    /**
     * Describes the contents of the Parcel.
     * @return Always returns 0
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        // Equal only to another SceneCameraSubAction with the same four values; the class is
        // final, so no subclass can break symmetry.
        if (this == other) {
            return true;
        }
        if (!(other instanceof SceneCameraSubAction)) {
            return false;
        }
        SceneCameraSubAction action = (SceneCameraSubAction) other;
        return this.subActionId == action.subActionId
                && this.deviceId == action.deviceId
                && this.actionType == action.actionType
                && this.actionValue == action.actionValue;
    }

    @Override
    public int hashCode() {
        // Built from the same four fields as equals, so equal actions hash alike. A field added to
        // equals must be folded in here too.
        int result = Long.hashCode(this.subActionId) * 31;
        result = m.e(this.deviceId, result, 31);
        result = ModelHashCodes.combine(this.actionType, result, 31);
        return Integer.hashCode(this.actionValue) + result;
    }

    @Override
    public String toString() {
        // Lists the four fields labelled id, deviceId, type and action, in that order.
        return new StringBuilder("SceneCameraSubAction(id=").append(this.subActionId).append(", deviceId=").append(this.deviceId)
                .append(", type=").append(this.actionType)
                .append(", action=").append(this.actionValue).append(")").toString();
    }

    /**
     * Writes this object to a Parcel.
     * @param dest The Parcel to write to
     * @param flags Additional flags (not used)
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Must match the Parcel constructor's order: subActionId, deviceId, actionType,
        // actionValue.
        dest.writeLong(this.subActionId);
        dest.writeLong(this.deviceId);
        dest.writeInt(this.actionType);
        dest.writeInt(this.actionValue);
    }

    /**
     * CREATOR required for Parcelable implementation.
     */
    public static final Parcelable.Creator<SceneCameraSubAction> CREATOR =
        new Parcelable.Creator() {
            /**
             * Creates a new SceneCameraSubAction from a Parcel.
             * @param source The Parcel to read from
             * @return A new SceneCameraSubAction instance
             */
            @Override
            public SceneCameraSubAction createFromParcel(Parcel source) {
                Intrinsics.checkNotNullParameter(source, "source");
                return new SceneCameraSubAction(source);
            }

            /**
             * Creates a new array of SceneCameraSubAction instances.
             * @param size Size of the array
             * @return A new array of SceneCameraSubAction
             */
            @Override
            public SceneCameraSubAction[] newArray(int size) {
                return new SceneCameraSubAction[size];
            }
        };

    // Names the scenes manager uses for the fields above.
    public long getCameraId() {
        return deviceId;
    }

    public int getDuration() {
        return actionValue;
    }
}
