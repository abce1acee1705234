/*
 * Parcelable model of an automation switch, with fields Gson fills from capitalised keys. Copying
 * duplicates every field declared here except the online flag. The parcel carries type, state,
 * level, icon and dimmer seek level after the base data. Equality and hashing use only type,
 * state, level and icon, and equality also checks the inherited update status.
 */
package com.caldeto.tc2.core.data.model.response.automation;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldeto.tc2.automation.common.data.model.AutomationDevice;

import com.google.gson.annotations.SerializedName;

public class AutomationSwitch extends AutomationDevice {
    public static final Parcelable.Creator<AutomationSwitch> CREATOR = new Parcelable.Creator<AutomationSwitch>() {

        @Override
        public AutomationSwitch createFromParcel(Parcel parcel) {
            return new AutomationSwitch(parcel);
        }

        @Override
        public AutomationSwitch[] newArray(int size) {
            return new AutomationSwitch[size];
        }
    };
    @SerializedName("SwitchIconID")
    public int mSwitchIconID;
    @SerializedName("SwitchID")
    public long mSwitchID;
    @SerializedName("SwitchIndex")
    public int mSwitchIndex;
    @SerializedName("SwitchLevel")
    public int mSwitchLevel;
    @SerializedName("SwitchName")
    public String mSwitchName;
    @SerializedName("SwitchState")
    public int mSwitchState;
    @SerializedName("SwitchType")
    public int mSwitchType;
    /**
     * This field has no SerializedName, so Gson uses the field name. It is parceled and copied but
     * left out of equality and hashing.
     */
    public int dimmerSeekLevel;
    /**
     * This flag is never parceled, copied or compared, so it is false in every copy and every
     * unparceled instance.
     */
    public boolean isChamberlainGCOnline;

    @Override
    public int describeContents() {
        return 0;
    }

    public AutomationSwitch() {
    }

    public AutomationSwitch(Parcel parcel) {
        // The order must mirror writeToParcel: base data, then type, state, level, icon and dimmer
        // seek level. Switch ID, name and index are not read, so they come back as 0, null and 0.
        super(parcel);
        this.mSwitchType = parcel.readInt();
        this.mSwitchState = parcel.readInt();
        this.mSwitchLevel = parcel.readInt();
        this.mSwitchIconID = parcel.readInt();
        this.dimmerSeekLevel = parcel.readInt();
    }

    public AutomationSwitch(AutomationSwitch automationSwitch) {
        super(automationSwitch);
        this.mSwitchID = automationSwitch.mSwitchID;
        this.mSwitchType = automationSwitch.mSwitchType;
        this.mSwitchState = automationSwitch.mSwitchState;
        this.mSwitchLevel = automationSwitch.mSwitchLevel;
        this.mSwitchIconID = automationSwitch.mSwitchIconID;
        this.mSwitchName = automationSwitch.mSwitchName;
        this.mSwitchIndex = automationSwitch.mSwitchIndex;
        this.dimmerSeekLevel = automationSwitch.dimmerSeekLevel;
    }

    @Override
    public AutomationSwitch copy() {
        return new AutomationSwitch(this);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AutomationSwitch automationSwitch = (AutomationSwitch) obj;
        // Switch ID and name are ignored, so two switches with the same type, state, level, icon
        // and update status count as equal.
        return this.mSwitchType == automationSwitch.mSwitchType && this.mSwitchState == automationSwitch.mSwitchState && this.mSwitchLevel == automationSwitch.mSwitchLevel && this.mSwitchIconID == automationSwitch.mSwitchIconID && this.mUpdateStatus == automationSwitch.mUpdateStatus;
    }

    @Override
    public int hashCode() {
        // The numbers are joined as text before hashing, so icon 3, level 50, state 1 and type 2
        // give "35012". Every field used here is also checked by equals, so equal switches always
        // hash alike.
        return new StringBuilder().append(this.mSwitchIconID).append(this.mSwitchLevel).append(this.mSwitchState).append(this.mSwitchType).toString().hashCode();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The base data comes first, then this class's fields in the order the parcel constructor
        // reads them.
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.mSwitchType);
        parcel.writeInt(this.mSwitchState);
        parcel.writeInt(this.mSwitchLevel);
        parcel.writeInt(this.mSwitchIconID);
        parcel.writeInt(this.dimmerSeekLevel);
    }
}
