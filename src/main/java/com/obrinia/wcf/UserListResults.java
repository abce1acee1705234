package com.obrinia.wcf;

import androidx.activity.n_2;

import java.util.Hashtable;

import ov.a_2;
import ov.k_2;
import ov.l_2;
import ov.m;

/**
 * Adds three properties after those of WebMethodResults, so their indexes are offset by the base
 * class's property count.
 */
public class UserListResults extends WebMethodResults {

	public UserManagementOptions UserManagementOptions;

	public ArrayOfUserListDetail Users;

	public Integer UrgentSyncCount = 0;

	/**
	 * Names not handled here go to the base class, so one call covers properties at both levels.
	 */
	@Override
	public boolean loadProperty(k_2 propertyInfo, l_2 request, ExtendedSoapSerializationEnvelope envelope) {
		Object val = propertyInfo.n;
		if (propertyInfo.k.equals("UserManagementOptions")) {
			if (val != null) {
				UserManagementOptions = (UserManagementOptions) envelope.get(val, UserManagementOptions.class, false);
			}
		}
		else if (propertyInfo.k.equals("Users")) {
			if (val != null) {
				Users = (ArrayOfUserListDetail) envelope.get(val, ArrayOfUserListDetail.class, false);
			}
		}
		else if (propertyInfo.k.equals("UrgentSyncCount")) {
			if (val != null) {
				if (val instanceof m) {
					m nullVal = (m) val;
					if (nullVal.toString() != null) {
						UrgentSyncCount = n_2.h(nullVal);
					}
				} else if (val instanceof Integer) {
					UrgentSyncCount = (Integer) val;
				}
			}
		} else {
			return super.loadProperty(propertyInfo, request, envelope);
		}
		return true;
	}

	public UserListResults() {
	}

	@Override
	public Object getProperty(int propertyIndex) {
		// With a base count of 4, for example, UserManagementOptions is index 4, Users 5 and
		// UrgentSyncCount 6.
		if (propertyIndex == super.getPropertyCount() + 0) {
			return UserManagementOptions != null ? UserManagementOptions : m.n;
		}
		if (propertyIndex == super.getPropertyCount() + 1) {
			return Users != null ? Users : m.n;
		}
		if (propertyIndex == super.getPropertyCount() + 2) {
			return UrgentSyncCount;
		}
		return super.getProperty(propertyIndex);
	}

	@Override
	public int getPropertyCount() {
		// Adds exactly the three offset indexes handled in getProperty and getPropertyInfo.
		return super.getPropertyCount() + 3;
	}

	@Override
	public void setProperty(int arg0, Object arg1) {

	}

	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, k_2 info) {
		if (propertyIndex == super.getPropertyCount() + 0) {
			info.o = UserManagementOptions.class;
			info.k = "UserManagementOptions";
			info.l = "https://services.example/TC2/";
		} else if (propertyIndex == super.getPropertyCount() + 1) {
			info.o = k_2.w;
			info.k = "Users";
			info.l = "https://services.example/TC2/";
		} else if (propertyIndex == super.getPropertyCount() + 2) {
			info.o = k_2.t;
			info.k = "UrgentSyncCount";
			info.l = "https://services.example/TC2/";
		}
		// Runs for every index, including the three just filled in here.
		super.getPropertyInfo(propertyIndex, arg1, info);
	}

	@Override
	public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope envelope) {
		// A null obj returns before the base call; anything that is not an a_2 throws
		// ClassCastException at the cast below.
		if (obj == null)
			return;
		a_2 soapObject = (a_2) obj;
		super.loadFromSoap(obj, envelope);
	}
}
