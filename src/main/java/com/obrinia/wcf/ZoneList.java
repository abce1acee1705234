/*
 * Maps a short zone entry, made of an ID, a description and a partition, to three SOAP child
 * elements and back. Output reads getProperty and getPropertyInfo in the same index order, 0 to 2.
 * Input passes each received child from loadFromSoap to loadProperty, which matches it by name.
 */
package com.obrinia.wcf;

import java.io.Serializable;
import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.SoapSerializable;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class ZoneList extends ShimmerSetupCallback implements SoapSerializable, Serializable {
	public Integer ZoneID = 0;
	public String ZoneDescription;
	public Integer PartitionID = 0;

	private transient Object __source;

	public Object getOriginalXmlSource() {
		return __source;
	}

	@Override
	public Object getProperty(int index) {
		if (index == 0)
			return ZoneID;
		// A null description is sent as NullValue.SKIP, so the element is still written.
		if (index == 1)
			return ZoneDescription != null ? ZoneDescription : NullValue.SKIP;
		if (index == 2)
			return PartitionID;
		return null;
	}

	@Override
	public int getPropertyCount() {
		// Must match the three branches of getProperty and getPropertyInfo.
		return 3;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
		if (index == 0) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "ZoneID";
			info.namespace = "https://services.caldeto.com/TC2/";
		} else if (index == 1) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ZoneDescription";
			info.namespace = "https://services.caldeto.com/TC2/";
		} else if (index == 2) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "PartitionID";
			info.namespace = "https://services.caldeto.com/TC2/";
		}
	}

	public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope si) {
		if (obj == null)
			return;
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
	 * Unknown element names return false and are otherwise ignored. Known names return true even
	 * when their value is skipped.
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
		// The description is resolved in this order. A NullValue with null text leaves the field
		// unchanged, a String is stored as is, and a NullValue with text stores that text. Any
		// other non-null object stores an empty string, and a null value leaves the field
		// unchanged.
		if (info.name.equals("ZoneDescription")) {
			if (obj != null) {
				String text;
				if (obj instanceof NullValue) {
					NullValue nd = (NullValue) obj;
					if (nd.toString() == null) {
						return true;
					}
					text = nd.toString();
				} else
					text = "";
				;
				if (obj instanceof String) {
					ZoneDescription = (String) obj;
					return true;
				}
				this.ZoneDescription = text;
			}
			return true;
		}
		if (info.name.equals("PartitionID")) {
			if (obj != null) {
				if (obj instanceof NullValue) {
					NullValue nd = (NullValue) obj;
					String text = nd.toString();
					if (text == null) {
						;
					} else
						this.PartitionID = androidx.activity.n_2.parseInteger(nd);
				}
				;
				// PartitionID is overwritten only by parsed NullValue text or an Integer, so it
				// keeps 0 when the element is missing.
				if (obj instanceof Integer) {
					PartitionID = (Integer) obj;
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
