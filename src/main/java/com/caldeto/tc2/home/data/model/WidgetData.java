/*
 * Holds a widget's choices and passes them between components as a Parcelable. The choices are
 * three arrays of selected camera, automation device and scene ids, plus two nullable flags for
 * events and weather. writeToParcel and the Parcel constructor use the same five-slot order,
 * arrays first and the two Booleans last, and the nested creator rebuilds instances through that
 * constructor. equals and hashCode work on array contents rather than references, so two instances
 * with the same selections match. The shorter getter and setter pairs at the end read and write
 * the same public fields.
 */
package com.caldeto.tc2.home.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WidgetData implements Parcelable {
    /**
     * Android finds the creator through this public static field; the argument passed to its
     * constructor is not used.
     */
    public static final WidgetDataCreator CREATOR = new WidgetDataCreator(null);
    public long[] selectedCameraIds;
    public long[] selectedAutomationDeviceIds;
    public long[] selectedSceneIds;
    public Boolean isEventSelected;
    public Boolean isWeatherSelected;

    public static final class WidgetDataCreator implements Parcelable.Creator<WidgetData> {
        public WidgetDataCreator(DefaultConstructorMarker defaultConstructorMarker) {
        }

        @Override // android.os.Parcelable.Creator
        public WidgetData createFromParcel(Parcel source) {
            // A null parcel is rejected with the Kotlin runtime's null-parameter exception before
            // any read is attempted.
            Intrinsics.checkNotNullParameter(source, "parcel");
            return new WidgetData(source);
        }

        @Override // android.os.Parcelable.Creator
        public WidgetData[] newArray(int size) {
            return new WidgetData[size];
        }
    }

    public WidgetData() {
        this(null, null, null, null, null, 31);
    }

    // The arguments are ignored; every field starts out null.
    public WidgetData(long[] cameraIds, long[] automationDeviceIds, long[] sceneIds, Boolean eventSelected, Boolean weatherSelected, int mask) {
        this.selectedCameraIds = null;
        this.selectedAutomationDeviceIds = null;
        this.selectedSceneIds = null;
        this.isEventSelected = null;
        this.isWeatherSelected = null;
    }

    public WidgetData(Parcel parcel) {
        // Reads must follow writeToParcel's order exactly; an array written as null comes back as
        // null here.
        long[] cameraIds = parcel.createLongArray();
        long[] automationDeviceIds = parcel.createLongArray();
        long[] sceneIds = parcel.createLongArray();
        // readValue returns an Object, and anything that is not a Boolean, a written null
        // included, becomes null, so the three states true, false and unset survive the round
        // trip.
        Object eventValue = parcel.readValue(Boolean.TYPE.getClassLoader());
        Boolean eventSelected = eventValue instanceof Boolean ? (Boolean) eventValue : null;
        Object weatherValue = parcel.readValue(Boolean.TYPE.getClassLoader());
        Boolean weatherSelected = weatherValue instanceof Boolean ? (Boolean) weatherValue : null;
        this.selectedCameraIds = cameraIds;
        this.selectedAutomationDeviceIds = automationDeviceIds;
        this.selectedSceneIds = sceneIds;
        this.isEventSelected = eventSelected;
        this.isWeatherSelected = weatherSelected;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WidgetData)) {
            return false;
        }
        WidgetData data = (WidgetData) o;
        // Arrays.equals compares element by element and treats two null arrays as equal, so a
        // separate array holding the same ids still matches.
        if (!Arrays.equals(this.selectedCameraIds, data.selectedCameraIds)) {
            return false;
        }
        return (Arrays.equals(this.selectedAutomationDeviceIds, data.selectedAutomationDeviceIds) && Arrays.equals(this.selectedSceneIds, data.selectedSceneIds) && Intrinsics.areEqual(this.isEventSelected, data.isEventSelected) && Intrinsics.areEqual(this.isWeatherSelected, data.isWeatherSelected));
    }

    @Override // java.lang.Object
    public int hashCode() {
        long[] cameraIds = this.selectedCameraIds;
        // Each field's hash is added and the running total multiplied by 31 before the next field,
        // with null counting as 0. Example: with only isWeatherSelected set to true, the first
        // four steps stay 0 and the result is 1231, the hash of Boolean.TRUE.
        int result = (cameraIds == null ? 0 : Arrays.hashCode(cameraIds)) * 31;
        long[] automationDeviceIds = this.selectedAutomationDeviceIds;
        result = (result + (automationDeviceIds == null ? 0 : Arrays.hashCode(automationDeviceIds))) * 31;
        long[] sceneIds = this.selectedSceneIds;
        result = (result + (sceneIds == null ? 0 : Arrays.hashCode(sceneIds))) * 31;
        Boolean eventSelected = this.isEventSelected;
        result = (result + (eventSelected == null ? 0 : eventSelected.hashCode())) * 31;
        Boolean weatherSelected = this.isWeatherSelected;
        return result + (weatherSelected != null ? weatherSelected.hashCode() : 0);
    }

    @Override // java.lang.Object
    public String toString() {
        // Arrays.toString lists the ids in brackets, or gives the text null for a missing array.
        String arrayToString1 = Arrays.toString(this.selectedCameraIds);
        String arrayToString2 = Arrays.toString(this.selectedAutomationDeviceIds);
        String arrayToString3 = Arrays.toString(this.selectedSceneIds);
        Boolean bool = this.isEventSelected;
        Boolean bool2 = this.isWeatherSelected;
        StringBuilder sb = new StringBuilder();
        sb.append("WidgetData(selectedCameraIds=");
        sb.append(arrayToString1);
        sb.append(", selecteAutomationDeviceIds=");
        sb.append(arrayToString2);
        sb.append(", selectedSceneIds=");
        sb.append(arrayToString3);
        sb.append(", isEventSelected=");
        sb.append(bool);
        sb.append(", isWeatherSelected=");
        sb.append(bool2);
        sb.append(")");
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // This is the order the Parcel constructor reads back, so both must change together.
        parcel.writeLongArray(this.selectedCameraIds);
        parcel.writeLongArray(this.selectedAutomationDeviceIds);
        parcel.writeLongArray(this.selectedSceneIds);
        // writeValue records the value's type along with it, which is how null, true and false are
        // told apart on reading.
        parcel.writeValue(this.isEventSelected);
        parcel.writeValue(this.isWeatherSelected);
    }

    /** The selections under the names the home card screens use. */
    public long[] getCameraIds() { return selectedCameraIds; }
    /**
     * The setters store the caller's array itself, not a copy, so later edits to that array show
     * through this object and through equals and hashCode.
     */
    public void setCameraIds(long[] cameraIds) { this.selectedCameraIds = cameraIds; }
    public long[] getAutomationIds() { return selectedAutomationDeviceIds; }
    public void setAutomationIds(long[] automationIds) { this.selectedAutomationDeviceIds = automationIds; }
    public long[] getSceneIds() { return selectedSceneIds; }
    public void setSceneIds(long[] sceneIds) { this.selectedSceneIds = sceneIds; }
    public Boolean getEventsEnabled() { return isEventSelected; }
    public void setEventsEnabled(Boolean eventsEnabled) { this.isEventSelected = eventsEnabled; }
    public Boolean getWeatherEnabled() { return isWeatherSelected; }
    public void setWeatherEnabled(Boolean weatherEnabled) { this.isWeatherSelected = weatherEnabled; }
}
