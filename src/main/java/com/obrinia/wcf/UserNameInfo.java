/*
 * Holds a user id, a user name and a result code read from a SOAP response. loadFromSoap stores
 * the incoming object, then hands each property of an SoapRequest to loadProperty, which sets the
 * field whose name matches. getPropertyCount, getPropertyInfo and getProperty expose the same
 * three fields as indexes 0 to 2. Numeric fields start at 0 and keep that value when the property
 * is missing.
 */
package com.obrinia.wcf;

import androidx.activity.n_2;

import java.io.Serializable;
import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.SoapSerializable;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class UserNameInfo extends ShimmerSetupCallback implements SoapSerializable, Serializable {

	public Long UserId = 0L;

	public String UserName;

	public Integer ResultCode = 0;

	/**
	 * Only an unrecognized name returns false. A recognized name returns true even if a null value
	 * left the field unchanged.
	 */
	public boolean loadProperty(PropertyInfo propertyInfo, SoapRequest request, ExtendedSoapSerializationEnvelope envelope) {
		Object val = propertyInfo.value;
		if (propertyInfo.name.equals("UserId")) {
			if (val != null) {
				if (val instanceof NullValue) {
					NullValue nullVal = (NullValue) val;
					if (nullVal.toString() != null) {
						// For example, NullValue text "17" sets UserId to 17, while text that is
						// not a number makes Long.valueOf throw NumberFormatException.
						UserId = Long.valueOf(nullVal.toString());
					}
				} else if (val instanceof Long) {
					UserId = (Long) val;
				}
			}
		}
		else if (propertyInfo.name.equals("UserName")) {
			if (val != null) {
				if (val instanceof NullValue) {
					NullValue nullVal = (NullValue) val;
					if (nullVal.toString() != null) {
						UserName = nullVal.toString();
					}
				} else if (val instanceof String) {
					UserName = (String) val;
				} else {
					// A value that is neither a NullValue nor a String resets UserName to an empty
					// string.
					UserName = "";
				}
			}
		}
		else if (propertyInfo.name.equals("ResultCode")) {
			if (val != null) {
				if (val instanceof NullValue) {
					NullValue nullVal = (NullValue) val;
					if (nullVal.toString() != null) {
						// The NullValue itself is passed to n_2.parseInteger, not its text as for
						// UserId.
						ResultCode = n_2.parseInteger(nullVal);
					}
				} else if (val instanceof Integer) {
					ResultCode = (Integer) val;
				}
			}
		} else {
			return false;
		}
		return true;
	}

	public UserNameInfo() {
	}

	/**
	 * Transient, so Java serialization does not carry it, and getOriginalXmlSource then returns
	 * null.
	 */
	private transient Object __source;

	public Object getOriginalXmlSource() {
		return __source;
	}

	@Override
	public Object getProperty(int propertyIndex) {
		if (propertyIndex == 0) {
			return UserId;
		}
		if (propertyIndex == 1) {
			// NullValue.SKIP is returned in place of a null UserName.
			return UserName != null ? UserName : NullValue.SKIP;
		}
		if (propertyIndex == 2) {
			return ResultCode;
		}
		// Indexes other than 0 to 2 return null.
		return null;
	}

	@Override
	public int getPropertyCount() {
		// Must stay equal to the number of indexes handled by getProperty and getPropertyInfo.
		return 3;
	}

	@Override
	public void setProperty(int arg0, Object arg1) {

	}

	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
		if (propertyIndex == 0) {
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "UserId";
			info.namespace = "https://services.example/TC2/";
		} else if (propertyIndex == 1) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "UserName";
			info.namespace = "https://services.example/TC2/";
		} else if (propertyIndex == 2) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "ResultCode";
			info.namespace = "https://services.example/TC2/";
		}
	}

	/**
	 * A null obj leaves this object unchanged; the source is stored before its properties are
	 * read, and only an SoapRequest source is read.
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
