package com.caldeto.tc2.automation.prisara.lyric.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldeto.tc2.automation.common.data.model.DeviceLocationInfo;
import com.caldeto.tc2.core.data.model.BaseResponseModel;

import java.util.ArrayList;

/**
 * This class for model Locations Lyric partner response
 */

public final class LyricLocationsResponse extends BaseResponseModel implements Parcelable {
	public ArrayList<DeviceLocationInfo> locations;
	
	/**
	 * Both constructors pass the same 93 to BaseResponseModel, so a copy rebuilt from a Parcel
	 * matches one built directly.
	 */
	public LyricLocationsResponse() {
		super(93);
	}
	
	private LyricLocationsResponse(Parcel in) {
		super(93);
		// Reads into a fresh empty list, so locations is never null after unparceling.
		in.readList(locations = new ArrayList<>(), DeviceLocationInfo.class.getClassLoader());
	}
	
	@Override
	public String toString() {
		return "LyricLocationsResponse{}";
	}
	
	/**
	 * Describe the kinds of special objects contained in this Parcelable
	 * instance's marshaled representation. For example, if the object will
	 * include a file descriptor in the output of {@link #writeToParcel(Parcel, int)},
	 * the return value of this method must include the
	 * {@link #CONTENTS_FILE_DESCRIPTOR} bit.
	 *
	 * @return a bitmask indicating the set of special object types marshaled
	 * by this Parcelable object instance.
	 */
	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Only locations is parceled. A rebuilt copy gets nothing else from BaseResponseModel
		// beyond the 93 set in its constructor.
		dest.writeList(locations);
		
	}
	
	public static final Creator<LyricLocationsResponse> CREATOR = new Creator<LyricLocationsResponse>() {
		@Override
		public LyricLocationsResponse createFromParcel(Parcel source) {
			return new LyricLocationsResponse(source);
		}
		
		@Override
		public LyricLocationsResponse[] newArray(int size) {
			return new LyricLocationsResponse[size];
		}
	};
	
}
