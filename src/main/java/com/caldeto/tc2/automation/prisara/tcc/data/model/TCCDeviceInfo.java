/*
 * Carries a TCC device's name, ID and configuration, all from the shared partner base, across
 * Android Parcel boundaries. writeToParcel writes the three in order, and CREATOR rebuilds an
 * instance through the private constructor, which reads them back in that order.
 */
package com.caldeto.tc2.automation.prisara.tcc.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldeto.tc2.automation.common.data.model.BasePartnerDeviceInfo;
import com.caldeto.tc2.automation.common.data.model.DeviceConfiguration;

public final class TCCDeviceInfo extends BasePartnerDeviceInfo {
	
	public TCCDeviceInfo() {
		super();
	}
	
	/**
	 * Read order must match writeToParcel exactly, or the configuration read would start where a
	 * string was written.
	 */
	private TCCDeviceInfo(Parcel in) {
		mDeviceName = in.readString();
		/* Tcc Device ID */
		mDeviceID = in.readString();
		/* Tcc Device Configuration */
		mDeviceConfiguration = in.readParcelable(DeviceConfiguration.class.getClassLoader());
	}
	
	public static final Parcelable.Creator<TCCDeviceInfo> CREATOR = new Parcelable.Creator<TCCDeviceInfo>() {
		@Override
		public TCCDeviceInfo createFromParcel(Parcel source) {
			return new TCCDeviceInfo(source);
		}
		
		@Override
		public TCCDeviceInfo[] newArray(int size) {
			return new TCCDeviceInfo[size];
		}
	};
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(mDeviceName);
		dest.writeString(mDeviceID);
		dest.writeParcelable(mDeviceConfiguration, flags);
	}
}
