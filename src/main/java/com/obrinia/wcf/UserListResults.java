/*
 * Extends WebMethodResults with the user-management options, the user list and an urgent sync
 * count, placed after the base class's properties. Each index is computed from
 * super.getPropertyCount(), so the base keeps indexes 0 up to its count and these three follow.
 * Names not handled here go to the base loadProperty, and other indexes go to the base
 * getProperty.
 */
package com.obrinia.wcf;

import androidx.activity.n_2;

import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class UserListResults extends WebMethodResults {

	public UserManagementOptions UserManagementOptions;

	public ArrayOfUserListDetail Users;

	public Integer UrgentSyncCount = 0;

	@Override
	public boolean loadProperty(PropertyInfo propertyInfo, SoapRequest request, ExtendedSoapSerializationEnvelope envelope) {
		Object val = propertyInfo.value;
		if (propertyInfo.name.equals("UserManagementOptions")) {
			if (val != null) {
				// Built by the envelope from the nested element; a null value leaves the field
				// unchanged.
				UserManagementOptions = (UserManagementOptions) envelope.get(val, UserManagementOptions.class, false);
			}
		}
		else if (propertyInfo.name.equals("Users")) {
			if (val != null) {
				Users = (ArrayOfUserListDetail) envelope.get(val, ArrayOfUserListDetail.class, false);
			}
		}
		else if (propertyInfo.name.equals("UrgentSyncCount")) {
			if (val != null) {
				if (val instanceof NullValue) {
					NullValue nullVal = (NullValue) val;
					if (nullVal.toString() != null) {
						UrgentSyncCount = n_2.parseInteger(nullVal);
					}
				} else if (val instanceof Integer) {
					UrgentSyncCount = (Integer) val;
				}
			}
		} else {
			// The base's result is returned, so the caller still learns whether any class handled
			// the name.
			return super.loadProperty(propertyInfo, request, envelope);
		}
		return true;
	}

	public UserListResults() {
	}

	@Override
	public Object getProperty(int propertyIndex) {
		// If the base reports 4 properties, UserManagementOptions is index 4, Users is 5 and
		// UrgentSyncCount is 6, and getPropertyCount returns 7.
		if (propertyIndex == super.getPropertyCount() + 0) {
			return UserManagementOptions != null ? UserManagementOptions : NullValue.SKIP;
		}
		if (propertyIndex == super.getPropertyCount() + 1) {
			return Users != null ? Users : NullValue.SKIP;
		}
		if (propertyIndex == super.getPropertyCount() + 2) {
			return UrgentSyncCount;
		}
		return super.getProperty(propertyIndex);
	}

	@Override
	public int getPropertyCount() {
		return super.getPropertyCount() + 3;
	}

	@Override
	public void setProperty(int arg0, Object arg1) {

	}

	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
		if (propertyIndex == super.getPropertyCount() + 0) {
			info.type = UserManagementOptions.class;
			info.name = "UserManagementOptions";
			info.namespace = "https://services.example/TC2/";
		} else if (propertyIndex == super.getPropertyCount() + 1) {
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "Users";
			info.namespace = "https://services.example/TC2/";
		} else if (propertyIndex == super.getPropertyCount() + 2) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "UrgentSyncCount";
			info.namespace = "https://services.example/TC2/";
		}
		// Called for every index after this class's own three cases, so anything the base writes
		// into info is written after these assignments.
		super.getPropertyInfo(propertyIndex, arg1, info);
	}

	@Override
	public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope envelope) {
		// A null obj returns before the base call; anything that is not an ShimmerSetupCallback throws
		// ClassCastException at the cast below.
		if (obj == null)
			return;
		ShimmerSetupCallback soapObject = (ShimmerSetupCallback) obj;
		super.loadFromSoap(obj, envelope);
	}
}
