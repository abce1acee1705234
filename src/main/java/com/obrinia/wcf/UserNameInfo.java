package com.obrinia.wcf;

import androidx.activity.n_2;

import java.io.Serializable;
import java.util.Hashtable;

import ov.a_2;
import ov.g_2;
import ov.k_2;
import ov.l_2;
import ov.m;

/**
 * Index order is UserId 0, UserName 1, ResultCode 2 in both getProperty and getPropertyInfo, and
 * getPropertyCount must stay at 3.
 */
public class UserNameInfo extends a_2 implements g_2, Serializable {

	public Long UserId = 0L;

	public String UserName;

	public Integer ResultCode = 0;

	/**
	 * Matching is by name; returns false only for an unknown name, and a null value leaves the
	 * field unchanged.
	 */
	public boolean loadProperty(k_2 propertyInfo, l_2 request, ExtendedSoapSerializationEnvelope envelope) {
		Object val = propertyInfo.n;
		if (propertyInfo.k.equals("UserId")) {
			if (val != null) {
				if (val instanceof m) {
					m nullVal = (m) val;
					if (nullVal.toString() != null) {
						// Long.valueOf throws NumberFormatException for text that is not a whole
						// number.
						UserId = Long.valueOf(nullVal.toString());
					}
				} else if (val instanceof Long) {
					UserId = (Long) val;
				}
			}
		}
		else if (propertyInfo.k.equals("UserName")) {
			if (val != null) {
				if (val instanceof m) {
					m nullVal = (m) val;
					if (nullVal.toString() != null) {
						UserName = nullVal.toString();
					}
				} else if (val instanceof String) {
					UserName = (String) val;
				} else {
					// Any other value type blanks UserName to "", while UserId and ResultCode keep
					// their previous values in that case.
					UserName = "";
				}
			}
		}
		else if (propertyInfo.k.equals("ResultCode")) {
			if (val != null) {
				if (val instanceof m) {
					m nullVal = (m) val;
					if (nullVal.toString() != null) {
						ResultCode = n_2.h(nullVal);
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
	 * Being transient, this is null after Java deserialization.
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
			// m.n is returned in place of a null UserName.
			return UserName != null ? UserName : m.n;
		}
		if (propertyIndex == 2) {
			return ResultCode;
		}
		return null;
	}

	@Override
	public int getPropertyCount() {
		return 3;
	}

	@Override
	public void setProperty(int arg0, Object arg1) {

	}

	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, k_2 info) {
		if (propertyIndex == 0) {
			info.o = k_2.u;
			info.k = "UserId";
			info.l = "https://services.example/TC2/";
		} else if (propertyIndex == 1) {
			info.o = k_2.s;
			info.k = "UserName";
			info.l = "https://services.example/TC2/";
		} else if (propertyIndex == 2) {
			info.o = k_2.t;
			info.k = "ResultCode";
			info.l = "https://services.example/TC2/";
		}
	}

	/**
	 * A null obj leaves this object unchanged; the source is stored before its properties are
	 * read, and only an l_2 source is read.
	 */
	public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope envelope) {
		if (obj == null)
			return;
		a_2 soapObject = (a_2) obj;
		__source = soapObject;
		if (soapObject instanceof l_2) {
			l_2 expSo = (l_2) soapObject;
			int cnt = expSo.getPropertyCount();
			for (int i = 0; i < cnt; i++) {
				k_2 info = expSo.f(i);
				loadProperty(info, expSo, envelope);
			}
		}
	}
}
