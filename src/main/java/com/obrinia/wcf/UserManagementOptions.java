/*
 * Carries two user-code flags, mapped to SOAP properties by name on input and by indexes 0 and 1
 * on output. loadFromSoap keeps the incoming object and, for an SoapRequest, passes each property
 * to loadProperty. loadProperty converts a NullValue through its text and takes a Boolean
 * directly. Both flags start false and stay false when the property is absent, null or of another
 * type.
 */
package com.obrinia.wcf;

import java.io.Serializable;
import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.SoapSerializable;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class UserManagementOptions extends ShimmerSetupCallback implements SoapSerializable, Serializable {

	public Boolean IsOptedForUserCodeManagement = false;

	public Boolean IsUserCodeDisplayed = false;

	/**
	 * Returns false only for a name other than the two flags. A recognized name returns true even
	 * when the value was null and nothing was set.
	 */
	public boolean loadProperty(PropertyInfo propertyInfo, SoapRequest request, ExtendedSoapSerializationEnvelope envelope) {
		Object val = propertyInfo.value;
		if (propertyInfo.name.equals("IsOptedForUserCodeManagement")) {
			if (val != null) {
				if (val instanceof NullValue) {
					NullValue nullVal = (NullValue) val;
					if (nullVal.toString() != null) {
						// Boolean.valueOf gives true only for the text "true", ignoring letter
						// case; any other text gives false.
						IsOptedForUserCodeManagement = Boolean.valueOf(nullVal.toString());
					}
				} else if (val instanceof Boolean) {
					IsOptedForUserCodeManagement = (Boolean) val;
				}
			}
		}
		else if (propertyInfo.name.equals("IsUserCodeDisplayed")) {
			if (val != null) {
				if (val instanceof NullValue) {
					NullValue nullVal = (NullValue) val;
					if (nullVal.toString() != null) {
						IsUserCodeDisplayed = Boolean.valueOf(nullVal.toString());
					}
				} else if (val instanceof Boolean) {
					IsUserCodeDisplayed = (Boolean) val;
				}
			}
		} else {
			return false;
		}
		return true;
	}

	/**
	 * Transient, so it is lost when this object is serialized. It holds the object given to
	 * loadFromSoap.
	 */
	private transient Object __source;

	public Object getOriginalXmlSource() {
		return __source;
	}

	@Override
	public Object getProperty(int propertyIndex) {
		if (propertyIndex == 0) {
			return IsOptedForUserCodeManagement;
		}
		if (propertyIndex == 1) {
			return IsUserCodeDisplayed;
		}
		// Any index other than 0 or 1 returns null, and getPropertyInfo leaves info unchanged for
		// such an index.
		return null;
	}

	@Override
	public int getPropertyCount() {
		return 2;
	}

	@Override
	public void setProperty(int arg0, Object arg1) {

	}

	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
		if (propertyIndex == 0) {
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "IsOptedForUserCodeManagement";
			info.namespace = "https://services.example/TC2/";
		} else if (propertyIndex == 1) {
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "IsUserCodeDisplayed";
			info.namespace = "https://services.example/TC2/";
		}
	}

	/**
	 * A null obj leaves this object unchanged; only an SoapRequest source has its properties read.
	 */
	public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope envelope) {
		if (obj == null)
			return;
		ShimmerSetupCallback soapObject = (ShimmerSetupCallback) obj;
		__source = soapObject;
		if (soapObject instanceof SoapRequest) {
			SoapRequest expSo = (SoapRequest) soapObject;
			int cnt = expSo.getPropertyCount();
			for (int i = 0; i < cnt; i++) {
				PropertyInfo info = expSo.getPropertyInfoAt(i);
				loadProperty(info, expSo, envelope);
			}
		}
	}
}
