package com.caldeto.tc2.scenes.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldeto.tc2.core.utils.AppHelper;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A model class representing a device selection item.
 *
 * @property itemId The unique identifier for the item.
 * @property deviceType The type of device.
 * @property visible Whether the item is visible.
 * @property checked Whether the item is checked.
 * @property labels A map of labels associated with the item.
 * @property category The category the item belongs to.
 * @property deviceName The name of the device.
 * @property valueA-Q Various integer values associated with the item.
 * @property altLabels Alternative labels for the item.
 * @property subLabels Sub-labels for the item.
 * @property flagK, flagN Boolean flags associated with the item.
 * @property floatA, floatB Float values associated with the item.
 */
public final class SceneDeviceSelectionItem implements Parcelable {
    /**
     * The unique identifier for the item.
     */
    public long itemId = -1;

    /**
     * The name of the device.
     */
    public String deviceName;

    /**
     * The type of device.
     */
    public int deviceType = -1;

    /**
     * Whether the item is checked.
     */
    public boolean checked;

    /**
     * An integer value associated with the item.
     */
    public Integer valueA;

    /**
     * A map of labels associated with the item.
     */
    public Map<Integer, String> labels;

    /**
     * An integer value associated with the item.
     */
    public Integer valueB;

    /**
     * An integer value associated with the item.
     */
    public Integer valueC;

    /**
     * An integer value associated with the item.
     */
    public Integer valueD;

    /**
     * An integer value associated with the item.
     */
    public Integer valueE;

    /**
     * An integer value associated with the item.
     */
    public Integer valueF;

    /**
     * Alternative labels for the item.
     */
    public Map<Integer, String> altLabels;

    /**
     * An integer value associated with the item.
     */
    public Integer valueG;

    /**
     * Sub-labels for the item.
     */
    public Map<Integer, String> subLabels;

    /**
     * A float value associated with the item.
     */
    public Float floatA;

    /**
     * A float value associated with the item.
     */
    public Float floatB;

    /**
     * An integer value associated with the item.
     */
    public Integer valueH;

    /**
     * Whether the item is visible.
     */
    public boolean visible = true;

    /**
     * An integer value associated with the item.
     */
    public Integer valueI;

    /**
     * An integer value associated with the item.
     */
    public Integer valueJ;

    /**
     * An integer value associated with the item.
     */
    public Integer valueK;

    /**
     * An integer value associated with the item.
     */
    public Integer valueL;

    /**
     * An integer value associated with the item.
     */
    public Integer valueM;

    /**
     * An integer value associated with the item.
     */
    public Integer valueN;

    /**
     * An integer value associated with the item.
     */
    public Integer valueO;

    /**
     * An integer value associated with the item.
     */
    public Integer valueP;

    /**
     * A boolean flag associated with the item.
     */
    public boolean flagK;

    /**
     * The category the item belongs to.
     */
    public SceneDeviceSelectionCategory category;

    /**
     * An integer value associated with the item.
     */
    public Integer valueQ;

    /**
     * A boolean flag associated with the item.
     */
    public boolean flagN;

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
     * Flattens this object into a parcel.
     *
     * @param parcel The parcel in which this object should be written.
     * @param flags The flags to apply to this writing operation.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // createFromParcel must read in exactly this order: id, name, type, checked, valueA to
        // valueG, floatA, floatB, valueH, visible, valueI to valueP, flagK, category, valueQ,
        // flagN, then labels.
        parcel.writeLong(itemId);
        parcel.writeString(this.deviceName);
        parcel.writeInt(this.deviceType);
        // Booleans go as single bytes; the reader treats any non-zero byte as true.
        parcel.writeByte(this.checked ? (byte) 1 : (byte) 0);
        // writeValue records a type tag with each boxed value, so a null field reads back as null.
        parcel.writeValue(this.valueA);
        parcel.writeValue(this.valueB);
        parcel.writeValue(this.valueC);
        parcel.writeValue(this.valueD);
        parcel.writeValue(this.valueE);
        parcel.writeValue(this.valueF);
        parcel.writeValue(this.valueG);
        parcel.writeValue(this.floatA);
        parcel.writeValue(this.floatB);
        parcel.writeValue(this.valueH);
        parcel.writeByte(this.visible ? (byte) 1 : (byte) 0);
        parcel.writeValue(this.valueI);
        parcel.writeValue(this.valueJ);
        parcel.writeValue(this.valueK);
        parcel.writeValue(this.valueL);
        parcel.writeValue(this.valueM);
        parcel.writeValue(this.valueN);
        parcel.writeValue(this.valueO);
        parcel.writeValue(this.valueP);
        parcel.writeByte(this.flagK ? (byte) 1 : (byte) 0);
        // The category may be null; it is written with its class name and read back with
        // readParcelable.
        parcel.writeParcelable(this.category, flags);
        parcel.writeValue(this.valueQ);
        parcel.writeByte(this.flagN ? (byte) 1 : (byte) 0);
        int defaultValue = AppHelper.DEFAULT_VALUE;
        // Only labels is written; altLabels and subLabels are not parcelled and are null after
        // reading. A null labels map is written as size 0, so it reads back as an empty map, never
        // null.
        if (this.labels == null) {
            parcel.writeInt(0);
        } else {
            // Each entry is written as an int key, then a string value. A null key fails here when
            // it is unboxed.
            parcel.writeInt(this.labels.size());
            for (Map.Entry<Integer, String> entry : this.labels.entrySet()) {
                parcel.writeInt(entry.getKey());
                parcel.writeString(entry.getValue());
            }
        }
    }

    /**
     * Creates a copy of this object.
     *
     * @return A new instance of SceneDeviceSelectionItem with the same properties.
     */
    public final SceneDeviceSelectionItem copy() {
        // The copy is shallow. labels, altLabels, subLabels and category are shared with the
        // original, so changing one of those objects through either item shows up in both.
        SceneDeviceSelectionItem copy = new SceneDeviceSelectionItem();
        copy.itemId = itemId;
        copy.deviceName = deviceName;
        copy.deviceType = deviceType;
        copy.checked = checked;
        copy.valueA = valueA;
        copy.labels = labels;
        copy.valueB = valueB;
        copy.valueC = valueC;
        copy.valueD = valueD;
        copy.valueE = valueE;
        copy.valueF = valueF;
        copy.altLabels = altLabels;
        copy.valueG = valueG;
        copy.subLabels = subLabels;
        copy.floatA = floatA;
        copy.floatB = floatB;
        copy.valueH = valueH;
        copy.visible = visible;
        copy.valueI = valueI;
        copy.valueJ = valueJ;
        copy.valueK = valueK;
        copy.valueL = valueL;
        copy.valueM = valueM;
        copy.valueN = valueN;
        copy.valueO = valueO;
        copy.valueP = valueP;
        copy.flagK = flagK;
        copy.category = category;
        copy.valueQ = valueQ;
        copy.flagN = flagN;
        return copy;
    }

    /**
     * Creator for creating instances of SceneDeviceSelectionItem from a parcel.
     */
    public static final SceneDeviceSelectionItemCreator CREATOR = new SceneDeviceSelectionItemCreator(null);

    /**
     * Parcelable creator for SceneDeviceSelectionItem.
     */
    public static final class SceneDeviceSelectionItemCreator implements Parcelable.Creator {
        /**
         * The marker is ignored; CREATOR passes null.
         */
        public SceneDeviceSelectionItemCreator(DefaultConstructorMarker marker) {
        }

        /**
         * Creates a new instance of SceneDeviceSelectionItem from a parcel.
         *
         * @param parcel The parcel to read from.
         * @return A new SceneDeviceSelectionItem instance populated from the parcel.
         */
        @Override
        public Object createFromParcel(Parcel parcel) {
            Integer valueA;
            Integer valueB;
            Integer valueC;
            Integer valueD;
            Integer valueE;
            Integer valueF;
            Integer valueG;
            Float floatA;
            Integer valueH;
            Integer valueI;
            Integer valueJ;
            Integer valueK;
            Integer valueL;
            Integer valueM;
            Integer valueN;
            Integer valueO;
            // Throws for a null parcel before any read.
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            SceneDeviceSelectionItem sceneDeviceSelectionItem = new SceneDeviceSelectionItem();
            sceneDeviceSelectionItem.itemId = parcel.readLong();
            sceneDeviceSelectionItem.deviceName = parcel.readString();
            sceneDeviceSelectionItem.deviceType = parcel.readInt();
            sceneDeviceSelectionItem.checked = parcel.readByte() != 0;
            // Anything that is not an Integer, including null, is stored as null. The same rule
            // repeats for each boxed integer below.
            Object rawValueA = parcel.readValue(Integer.TYPE.getClassLoader());
            // valueP starts as null and is set only if its raw value turns out to be an Integer.
            Integer valueP = null;
            if (rawValueA instanceof Integer) {
                valueA = (Integer) rawValueA;
            } else {
                valueA = null;
            }
            sceneDeviceSelectionItem.valueA = valueA;
            Object rawValueB = parcel.readValue(Integer.TYPE.getClassLoader());
            if (rawValueB instanceof Integer) {
                valueB = (Integer) rawValueB;
            } else {
                valueB = null;
            }
            sceneDeviceSelectionItem.valueB = valueB;
            Object rawValueC = parcel.readValue(Integer.TYPE.getClassLoader());
            if (rawValueC instanceof Integer) {
                valueC = (Integer) rawValueC;
            } else {
                valueC = null;
            }
            sceneDeviceSelectionItem.valueC = valueC;
            Object rawValueD = parcel.readValue(Integer.TYPE.getClassLoader());
            if (rawValueD instanceof Integer) {
                valueD = (Integer) rawValueD;
            } else {
                valueD = null;
            }
            sceneDeviceSelectionItem.valueD = valueD;
            Object rawValueE = parcel.readValue(Integer.TYPE.getClassLoader());
            if (rawValueE instanceof Integer) {
                valueE = (Integer) rawValueE;
            } else {
                valueE = null;
            }
            sceneDeviceSelectionItem.valueE = valueE;
            Object rawValueF = parcel.readValue(Integer.TYPE.getClassLoader());
            if (rawValueF instanceof Integer) {
                valueF = (Integer) rawValueF;
            } else {
                valueF = null;
            }
            sceneDeviceSelectionItem.valueF = valueF;
            Object rawValueG = parcel.readValue(Integer.TYPE.getClassLoader());
            if (rawValueG instanceof Integer) {
                valueG = (Integer) rawValueG;
            } else {
                valueG = null;
            }
            sceneDeviceSelectionItem.valueG = valueG;
            // Floats follow the same rule: anything other than a Float becomes null.
            Object rawFloatA = parcel.readValue(Float.TYPE.getClassLoader());
            if (rawFloatA instanceof Float) {
                floatA = (Float) rawFloatA;
            } else {
                floatA = null;
            }
            sceneDeviceSelectionItem.floatA = floatA;
            Object rawFloatB = parcel.readValue(Float.TYPE.getClassLoader());
            Float floatB = null;
            if (rawFloatB instanceof Float) {
                floatB = (Float) rawFloatB;
            }
            sceneDeviceSelectionItem.floatB = floatB;
            Object rawValueH = parcel.readValue(Integer.TYPE.getClassLoader());
            if (rawValueH instanceof Integer) {
                valueH = (Integer) rawValueH;
            } else {
                valueH = null;
            }
            sceneDeviceSelectionItem.valueH = valueH;
            // visible is read between valueH and valueI, the same place it was written.
            sceneDeviceSelectionItem.visible = parcel.readByte() != 0;
            Object rawValueI = parcel.readValue(Integer.TYPE.getClassLoader());
            if (rawValueI instanceof Integer) {
                valueI = (Integer) rawValueI;
            } else {
                valueI = null;
            }
            sceneDeviceSelectionItem.valueI = valueI;
            Object rawValueJ = parcel.readValue(Integer.TYPE.getClassLoader());
            if (rawValueJ instanceof Integer) {
                valueJ = (Integer) rawValueJ;
            } else {
                valueJ = null;
            }
            sceneDeviceSelectionItem.valueJ = valueJ;
            Object rawValueK = parcel.readValue(Integer.TYPE.getClassLoader());
            if (rawValueK instanceof Integer) {
                valueK = (Integer) rawValueK;
            } else {
                valueK = null;
            }
            sceneDeviceSelectionItem.valueK = valueK;
            Object rawValueL = parcel.readValue(Integer.TYPE.getClassLoader());
            if (rawValueL instanceof Integer) {
                valueL = (Integer) rawValueL;
            } else {
                valueL = null;
            }
            sceneDeviceSelectionItem.valueL = valueL;
            Object rawValueM = parcel.readValue(Integer.TYPE.getClassLoader());
            if (rawValueM instanceof Integer) {
                valueM = (Integer) rawValueM;
            } else {
                valueM = null;
            }
            sceneDeviceSelectionItem.valueM = valueM;
            Object rawValueN = parcel.readValue(Integer.TYPE.getClassLoader());
            if (rawValueN instanceof Integer) {
                valueN = (Integer) rawValueN;
            } else {
                valueN = null;
            }
            sceneDeviceSelectionItem.valueN = valueN;
            Object rawValueO = parcel.readValue(Integer.TYPE.getClassLoader());
            if (rawValueO instanceof Integer) {
                valueO = (Integer) rawValueO;
            } else {
                valueO = null;
            }
            sceneDeviceSelectionItem.valueO = valueO;
            Object rawValueP = parcel.readValue(Integer.TYPE.getClassLoader());
            if (rawValueP instanceof Integer) {
                valueP = (Integer) rawValueP;
            }
            sceneDeviceSelectionItem.valueP = valueP;
            sceneDeviceSelectionItem.flagK = parcel.readByte() != 0;
            // Reads back null when a null category was written.
            sceneDeviceSelectionItem.category = (SceneDeviceSelectionCategory) parcel.readParcelable(SceneDeviceSelectionCategory.class.getClassLoader());
            Object rawValueQ = parcel.readValue(Integer.TYPE.getClassLoader());
            sceneDeviceSelectionItem.valueQ = rawValueQ instanceof Integer ? (Integer) rawValueQ : null;
            sceneDeviceSelectionItem.flagN = parcel.readByte() != 0;
            int defaultValue = AppHelper.DEFAULT_VALUE;
            HashMap hashMap = new HashMap();
            // The entry count comes first; a count of 0 gives an empty map.
            int readInt = parcel.readInt();
            for (int i = 0; i < readInt; i++) {
                // The key is read before the value, matching the write. If a key repeats, the
                // later value wins.
                hashMap.put(Integer.valueOf(parcel.readInt()), parcel.readString());
            }
            // After reading, labels is always a non-null HashMap.
            sceneDeviceSelectionItem.labels = hashMap;
            return sceneDeviceSelectionItem;
        }

        /**
         * Creates a new array of SceneDeviceSelectionItem instances.
         *
         * @param size The size of the array to create.
         * @return A new array of SceneDeviceSelectionItem instances.
         */
        @Override
        public Object[] newArray(int size) {
            return new SceneDeviceSelectionItem[size];
        }
    }

    // Names the scenes manager uses for the fields above.
    public long getDeviceId() {
        return itemId;
    }

    public void setDeviceId(long value) {
        this.itemId = value;
    }

    public int getItemType() {
        return deviceType;
    }

    public void setItemType(int value) {
        this.deviceType = value;
    }

    public boolean isSelected() {
        return checked;
    }

    public void setSelected(boolean value) {
        this.checked = value;
    }

    public Integer getLevel() {
        return valueB;
    }

    public void setLevel(Integer value) {
        this.valueB = value;
    }

    public Integer getMinLevel() {
        return valueC;
    }

    public void setMinLevel(Integer value) {
        this.valueC = value;
    }

    public Integer getMaxLevel() {
        return valueD;
    }

    public void setMaxLevel(Integer value) {
        this.valueD = value;
    }

    public Integer getLevelStep() {
        return valueE;
    }

    public void setLevelStep(Integer value) {
        this.valueE = value;
    }

    public Integer getState() {
        return valueA;
    }

    public void setState(Integer value) {
        this.valueA = value;
    }

    public Map<Integer, String> getStateOptions() {
        return labels;
    }

    public void setStateOptions(Map<Integer, String> value) {
        this.labels = value;
    }
}
