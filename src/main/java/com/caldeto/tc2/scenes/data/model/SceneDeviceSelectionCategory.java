package com.caldeto.tc2.scenes.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A model class representing a device selection category.
 *
 * @property categoryId The unique identifier for the category.
 * @property categoryName The name of the category.
 */
public final class SceneDeviceSelectionCategory implements Parcelable {
    /**
     * The unique identifier for the category.
     */
    public final int categoryId;

    /**
     * The name of the category.
     */
    public final String categoryName;

    /**
     * Constructs a new SceneDeviceSelectionCategory.
     *
     * @param categoryId The unique identifier for the category.
     * @param categoryName The name of the category.
     */
    public SceneDeviceSelectionCategory(int categoryId, String categoryName) {
        // Both fields are final, so a category cannot change after construction.
        this.categoryId = categoryId;
        this.categoryName = categoryName;
    }

    /**
     * Describes the contents of the parcel.
     *
     * @return The bitmask indicating the set of special object types marshaled by this Parcelable object instance.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Flattens this category into a parcel.
     *
     * @param parcel The parcel in which this category should be written.
     * @param flags The flags to apply to this writing operation.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The id is written before the name, and createFromParcel reads them back in that order.
        parcel.writeInt(categoryId);
        parcel.writeString(categoryName);
    }

    /**
     * Creator for creating instances of SceneDeviceSelectionCategory from a parcel.
     */
    public static final SceneDeviceSelectionCategoryCreator CREATOR = new SceneDeviceSelectionCategoryCreator(null);

    /**
     * Parcelable creator for SceneDeviceSelectionCategory.
     */
    public static final class SceneDeviceSelectionCategoryCreator implements Parcelable.Creator {
        /**
         * The marker is ignored; CREATOR passes null.
         */
        public SceneDeviceSelectionCategoryCreator(DefaultConstructorMarker marker) {
        }

        /**
         * Creates a new instance of SceneDeviceSelectionCategory from a parcel.
         *
         * @param parcel The parcel to read from.
         * @return A new SceneDeviceSelectionCategory instance populated from the parcel.
         */
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Must stay the first read, matching the int written first.
            int readInt = parcel.readInt();
            String categoryName = parcel.readString();
            // A category written with a null name fails here with NullPointerException. Only a
            // category with a non-null name survives a round trip.
            Intrinsics.checkNotNull(categoryName);
            return new SceneDeviceSelectionCategory(readInt, categoryName);
        }

        /**
         * Creates a new array of SceneDeviceSelectionCategory instances.
         *
         * @param size The size of the array to create.
         * @return A new array of SceneDeviceSelectionCategory instances.
         */
        @Override
        public Object[] newArray(int size) {
            return new SceneDeviceSelectionCategory[size];
        }
    }
}
