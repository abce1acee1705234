/*
 * Carries one Lyric device's name, ID and configuration, which come from the shared partner base,
 * plus its type, class and upgrading, alive and provisioned flags, across Android Parcel
 * boundaries. writeToParcel writes the eight values in a fixed order, the private Parcel
 * constructor reads them back in that same order, and CREATOR sends every unmarshal through that
 * constructor.
 */
package com.caldeto.tc2.automation.prisara.lyric.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldeto.tc2.automation.common.data.model.BasePartnerDeviceInfo;
import com.caldeto.tc2.automation.common.data.model.DeviceConfiguration;

/**
 * Class for holding device related information for Lyric
 */
public final class LyricDeviceInfo extends BasePartnerDeviceInfo {
	
	/* Device Type */
	public int deviceType;
	public boolean isAlive;
	public boolean isProvisioned;
	public String deviceClass;
	public boolean isUpgrading;
	
	public LyricDeviceInfo() {
		super();
	}
	
	/**
	 * Reads must match writeToParcel field for field. Moving one read or write without the other
	 * shifts every later value, so a string could be read where an int or byte was written.
	 */
	private LyricDeviceInfo(Parcel in) {
		mDeviceName = in.readString();
		deviceType = in.readInt();
		deviceClass = in.readString();
		mDeviceID = in.readString();
		isUpgrading = in.readByte() != 0;
		mDeviceConfiguration = in.readParcelable(DeviceConfiguration.class.getClassLoader());
		isAlive = in.readByte() != 0;
		isProvisioned = in.readByte() != 0;
	}
	
	@Override
	public String toString() {
		return "LyricDeviceInfo{" +
				"mDeviceName='" + mDeviceName + '\'' +
				", mLyricDevicetype=" + deviceType +
				", mDeviceClass='" + deviceClass + '\'' +
				", mLyricDeviceID='" + mDeviceID + '\'' +
				", mIsUpgrading=" + isUpgrading +
				", mDeviceConfiguration=" + mDeviceConfiguration +
				", mIsAlive=" + isAlive +
				", mIsProvisioned=" + isProvisioned +
				'}';
	}
	
	public static final Parcelable.Creator<LyricDeviceInfo> CREATOR = new Parcelable.Creator<LyricDeviceInfo>() {
		@Override
		public LyricDeviceInfo createFromParcel(Parcel source) {
			return new LyricDeviceInfo(source);
		}
		
		@Override
		public LyricDeviceInfo[] newArray(int size) {
			return new LyricDeviceInfo[size];
		}
	};
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(mDeviceName);
		dest.writeInt(deviceType);
		
		dest.writeString(deviceClass);
		
		dest.writeString(mDeviceID);
		
		// Each boolean travels as one byte, 1 or 0, and the constructor treats any nonzero byte as
		// true.
		dest.writeByte((byte) (isUpgrading ? 1 : 0));
		dest.writeParcelable(mDeviceConfiguration, flags);
		dest.writeByte((byte) (isAlive ? 1 : 0));
		dest.writeByte((byte) (isProvisioned ? 1 : 0));
	}
}
