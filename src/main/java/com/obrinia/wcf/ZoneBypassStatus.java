/*
 * Maps a two-integer record, a zone ID and its status, to and from SOAP child elements. On output
 * the envelope reads getPropertyCount, then getPropertyInfo and getProperty for indices 0 and 1,
 * so those two methods must keep the same order. On input loadFromSoap walks the received
 * element's children and hands each one to loadProperty, which matches it by name.
 */
package com.obrinia.wcf;

import java.io.Serializable;
import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;
import soap.SoapSerializable;

public class ZoneBypassStatus extends ShimmerSetupCallback implements SoapSerializable, Serializable {
	public Integer ZoneID = 0;
	public Integer ZoneStatus = 0;

	/**
	 * Transient, so after Java deserialization getOriginalXmlSource returns null.
	 */
	private transient Object __source;

	public Object getOriginalXmlSource() {
		return __source;
	}

	@Override
	public Object getProperty(int index) {
		if (index == 0)
			return ZoneID;
		if (index == 1)
			return ZoneStatus;
		return null;
	}

	@Override
	public int getPropertyCount() {
		return 2;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
		if (index == 0) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "ZoneID";
			info.namespace = "https://services.caldeto.com/TC2/";
		} else if (index == 1) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "ZoneStatus";
			info.namespace = "https://services.caldeto.com/TC2/";
		}
	}

	public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope si) {
		if (obj == null)
			return;
		// A non-null object that is not a ShimmerSetupCallback throws ClassCastException here. A
		// null object returns early and leaves both fields at their current values.
		ShimmerSetupCallback inst = (ShimmerSetupCallback) obj;
		__source = inst;
		if (inst instanceof SoapRequest) {
			SoapRequest soap = (SoapRequest) inst;
			int cnt = soap.getPropertyCount();
			for (int i = 0; i < cnt; i++) {
				PropertyInfo info = soap.getPropertyInfoAt(i);
				loadProperty(info, soap, si);
			}
		}
	}

	/**
	 * Returns true for ZoneID and ZoneStatus even when their value is skipped, and false for any
	 * other name; loadFromSoap ignores the result. A value that is neither a NullValue nor an
	 * Integer leaves the field unchanged.
	 */
	public boolean loadProperty(PropertyInfo info, SoapRequest source, ExtendedSoapSerializationEnvelope si) {
		Object obj = info.value;
		if (info.name.equals("ZoneID")) {
			if (obj != null) {
				if (obj instanceof NullValue) {
					NullValue nd = (NullValue) obj;
					String text = nd.toString();
					if (text == null) {
						;
					} else
						this.ZoneID = androidx.activity.n_2.parseInteger(nd);
				}
				;
				if (obj instanceof Integer) {
					ZoneID = (Integer) obj;
				}
			}
			return true;
		}
		if (info.name.equals("ZoneStatus")) {
			if (obj != null) {
				if (obj instanceof NullValue) {
					NullValue nd = (NullValue) obj;
					String text = nd.toString();
					if (text == null) {
						;
					} else
						this.ZoneStatus = androidx.activity.n_2.parseInteger(nd);
				}
				;
				if (obj instanceof Integer) {
					ZoneStatus = (Integer) obj;
				}
			}
			return true;
		}
		return false;
	}

	@Override
	public void setProperty(int index, Object value) {
	}
}
