/*
 * Maps a zone's mask state to five SOAP child elements and back: its ID, description, mask status,
 * partition and a disabled flag. Output pairs getProperty with getPropertyInfo by index 0 to 4.
 * Input sends each received child from loadFromSoap to loadProperty by element name. Unlike the
 * other zone records here, the ID is a Long and is declared as LONG_CLASS.
 */
package com.obrinia.wcf;

import java.io.Serializable;
import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.SoapSerializable;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class ZoneMaskInfo extends ShimmerSetupCallback implements SoapSerializable, Serializable {
	/**
	 * Long rather than Integer, so loadProperty ignores a value that arrives already decoded as an
	 * Integer; only a Long or parsed text fills this field.
	 */
	public Long ZoneID = 0L;
	public String ZoneDescription;
	public Integer MaskStatus = 0;
	public Integer PartitionID = 0;
	public Boolean MaskDisabled = false;

	private transient Object __source;

	public Object getOriginalXmlSource() {
		return __source;
	}

	@Override
	public Object getProperty(int index) {
		if (index == 0)
			return ZoneID;
		if (index == 1)
			return ZoneDescription != null ? ZoneDescription : NullValue.SKIP;
		if (index == 2)
			return MaskStatus;
		if (index == 3)
			return PartitionID;
		// Sent as a Boolean, matching the BOOLEAN_CLASS type given at index 4.
		if (index == 4)
			return MaskDisabled;
		return null;
	}

	@Override
	public int getPropertyCount() {
		return 5;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
		if (index == 0) {
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "ZoneID";
			info.namespace = "https://services.caldeto.com/TC2/";
		} else if (index == 1) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ZoneDescription";
			info.namespace = "https://services.caldeto.com/TC2/";
		} else if (index == 2) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "MaskStatus";
			info.namespace = "https://services.caldeto.com/TC2/";
		} else if (index == 3) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "PartitionID";
			info.namespace = "https://services.caldeto.com/TC2/";
		} else if (index == 4) {
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "MaskDisabled";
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

	public boolean loadProperty(PropertyInfo info, SoapRequest source, ExtendedSoapSerializationEnvelope si) {
		Object obj = info.value;
		if (info.name.equals("ZoneID")) {
			if (obj != null) {
				if (obj instanceof NullValue) {
					NullValue nd = (NullValue) obj;
					String text = nd.toString();
					if (text == null) {
						// Long.valueOf throws NumberFormatException for text that is not a whole
						// number in long range, such as "12a". That exception leaves loadFromSoap
						// before later elements are read.
						;
					} else
						this.ZoneID = Long.valueOf(nd.toString());
				}
				;
				if (obj instanceof Long) {
					ZoneID = (Long) obj;
				}
			}
			return true;
		}
		// A String value is stored as is. A NullValue stores its text unless that text is null,
		// which leaves the field unchanged, and any other object stores an empty string.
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
		if (info.name.equals("MaskStatus")) {
			if (obj != null) {
				if (obj instanceof NullValue) {
					NullValue nd = (NullValue) obj;
					String text = nd.toString();
					if (text == null) {
						;
					} else
						this.MaskStatus = androidx.activity.n_2.parseInteger(nd);
				}
				;
				if (obj instanceof Integer) {
					MaskStatus = (Integer) obj;
				}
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
				if (obj instanceof Integer) {
					PartitionID = (Integer) obj;
				}
			}
			return true;
		}
		if (info.name.equals("MaskDisabled")) {
			if (obj != null) {
				if (obj instanceof NullValue) {
					NullValue nd = (NullValue) obj;
					String text = nd.toString();
					// Boolean.valueOf gives true only for "true" in any letter case, so the text
					// "1" sets MaskDisabled to false.
					if (text == null) {
						;
					} else
						this.MaskDisabled = Boolean.valueOf(nd.toString());
				}
				;
				if (obj instanceof Boolean) {
					MaskDisabled = (Boolean) obj;
				}
			}
			return true;
		}
		// Any name other than the five fields returns false, and loadFromSoap ignores the result.
		return false;
	}

	@Override
	public void setProperty(int index, Object value) {
	}
}
