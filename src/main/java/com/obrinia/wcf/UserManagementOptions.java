package com.obrinia.wcf;

import java.io.Serializable;
import java.util.Hashtable;

import ov.a_2;
import ov.g_2;
import ov.k_2;
import ov.l_2;
import ov.m;

/**
 * Both flags default to false, so a flag missing from the source reads as false.
 */
public class UserManagementOptions extends a_2 implements g_2, Serializable {

	public Boolean IsOptedForUserCodeManagement = false;

	public Boolean IsUserCodeDisplayed = false;

	/**
	 * Returns false only for an unknown name; a null value returns true and leaves the flag
	 * unchanged.
	 */
	public boolean loadProperty(k_2 propertyInfo, l_2 request, ExtendedSoapSerializationEnvelope envelope) {
		Object val = propertyInfo.n;
		if (propertyInfo.k.equals("IsOptedForUserCodeManagement")) {
			if (val != null) {
				if (val instanceof m) {
					m nullVal = (m) val;
					if (nullVal.toString() != null) {
						// Boolean.valueOf is true only for "true" in any letter case; other text,
						// including "1", gives false.
						IsOptedForUserCodeManagement = Boolean.valueOf(nullVal.toString());
					}
				} else if (val instanceof Boolean) {
					IsOptedForUserCodeManagement = (Boolean) val;
				}
			}
		}
		else if (propertyInfo.k.equals("IsUserCodeDisplayed")) {
			if (val != null) {
				if (val instanceof m) {
					m nullVal = (m) val;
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
	 * Being transient, this is null after Java deserialization.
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
		// Any index other than 0 or 1 yields null.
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
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, k_2 info) {
		if (propertyIndex == 0) {
			info.o = k_2.v;
			info.k = "IsOptedForUserCodeManagement";
			info.l = "https://services.example/TC2/";
		} else if (propertyIndex == 1) {
			info.o = k_2.v;
			info.k = "IsUserCodeDisplayed";
			info.l = "https://services.example/TC2/";
		}
	}

	/**
	 * A null obj leaves this object unchanged; only an l_2 source has its properties read.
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
