/*
 * Carries an extended zone record split over two XML forms. The zone ID, description, status,
 * partition and bypass flag travel as attributes, while the two alarm times, the zone type and the
 * device type travel as child elements. Output walks getPropertyCount, getPropertyInfo and
 * getProperty for the four elements, then getAttributeCount and getAttributeInfo for the five
 * attributes, each pair keyed by the same index order. Input runs loadFromSoap, which feeds each
 * child element to loadProperty and then reads the attributes by name. The shared date-time
 * converter of ExtendedSoapSerializationEnvelope turns the alarm times into text and back.
 */
package com.obrinia.wcf;

import java.io.Serializable;
import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.AttributeInfo;
import soap.SoapSerializable;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class ZoneInfoEx extends ShimmerSetupCallback implements SoapSerializable, Serializable {
	/**
	 * Unlike the integer fields, the two times start as null rather than a default value.
	 */
	public org.joda.time.DateTime AlarmTriggerTime;
	public org.joda.time.DateTime AlarmTriggerTimeLocalized;
	public Integer ZoneTypeID = 0;
	public Integer DeviceType = 0;
	public Integer ZoneID = 0;
	public String ZoneDescription;
	public Integer ZoneStatus = 0;
	public Integer PartitionID = 0;
	public Integer CanBeBypassed = 0;

	private transient Object __source;

	public Object getOriginalXmlSource() {
		return __source;
	}

	@Override
	public Object getProperty(int index) {
		// Dates go out as text from the shared date-time converter. A null date is sent as
		// NullValue.NIL, so the element is still written.
		if (index == 0)
			return (AlarmTriggerTime != null ? ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(AlarmTriggerTime)
					: NullValue.NIL);
		if (index == 1)
			return (AlarmTriggerTimeLocalized != null ? ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(AlarmTriggerTimeLocalized)
					: NullValue.NIL);
		if (index == 2)
			return ZoneTypeID;
		if (index == 3)
			return DeviceType;
		return null;
	}

	@Override
	public int getPropertyCount() {
		// Counts only the four element-backed fields at indices 0 to 3; the other five fields are
		// attributes and are counted by getAttributeCount.
		return 4;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
		if (index == 0) {
			// Declared as STRING_CLASS because getProperty returns the converted text rather than
			// a DateTime.
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "AlarmTriggerTime";
			info.namespace = "https://services.caldeto.com/TC2/";
		} else if (index == 1) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "AlarmTriggerTimeLocalized";
			info.namespace = "https://services.caldeto.com/TC2/";
		} else if (index == 2) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "ZoneTypeID";
			info.namespace = "https://services.caldeto.com/TC2/";
		} else if (index == 3) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "DeviceType";
			info.namespace = "https://services.caldeto.com/TC2/";
		}
	}

	public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope si) {
		if (obj == null)
			return;
		ShimmerSetupCallback inst = (ShimmerSetupCallback) obj;
		// Recorded before anything is parsed. It is transient, so it is lost when the object goes
		// through Java serialization.
		__source = inst;
		if (inst instanceof SoapRequest) {
			SoapRequest soap = (SoapRequest) inst;
			int cnt = soap.getPropertyCount();
			for (int i = 0; i < cnt; i++) {
				PropertyInfo info = soap.getPropertyInfoAt(i);
				loadProperty(info, soap, si);
			}
		}
		// Attributes are read after the element loop, and loadProperty never touches the fields
		// they fill, so the loop cannot affect them.
		if(inst.hasAttribute("ZoneID")) {
			Object attribute = inst.getAttribute("ZoneID");
			if(attribute != null) {
				this.ZoneID = androidx.fragment.app.l_2.parseInteger(attribute);
			}
		}
		if(inst.hasAttribute("ZoneDescription")) {
			Object attribute = inst.getAttribute("ZoneDescription");
			if(attribute != null) {
				this.ZoneDescription = attribute.toString();
			}
		}
		if(inst.hasAttribute("ZoneStatus")) {
			Object attribute = inst.getAttribute("ZoneStatus");
			if(attribute != null) {
				this.ZoneStatus = androidx.fragment.app.l_2.parseInteger(attribute);
			}
		}
		if(inst.hasAttribute("PartitionID")) {
			Object attribute = inst.getAttribute("PartitionID");
			if(attribute != null) {
				this.PartitionID = androidx.fragment.app.l_2.parseInteger(attribute);
			}
		}
		if(inst.hasAttribute("CanBeBypassed")) {
			Object attribute = inst.getAttribute("CanBeBypassed");
			if(attribute != null) {
				this.CanBeBypassed = androidx.fragment.app.l_2.parseInteger(attribute);
			}
		}
	}

	/**
	 * Matches a child element by name and stores its value. Returns true for the four known names
	 * whatever the value, and false otherwise; loadFromSoap discards the result.
	 */
	public boolean loadProperty(PropertyInfo info, SoapRequest source, ExtendedSoapSerializationEnvelope si) {
		Object obj = info.value;
		if (info.name.equals("AlarmTriggerTime")) {
			if (obj != null) {
				// Text delivered as a NullValue is parsed with the converter, but a NullValue
				// whose text is null leaves AlarmTriggerTime unchanged. A value already decoded as
				// a DateTime is taken as is.
				if (obj instanceof NullValue) {
					NullValue nd = (NullValue) obj;
					String text = nd.toString();
					if (text == null) {
						;
					} else
						this.AlarmTriggerTime = ExtendedSoapSerializationEnvelope.getDateTimeConverter().convertDateTime(nd.toString());
				}
				;
				if (obj instanceof org.joda.time.DateTime) {
					AlarmTriggerTime = (org.joda.time.DateTime) obj;
				}
			}
			return true;
		}
		if (info.name.equals("AlarmTriggerTimeLocalized")) {
			if (obj != null) {
				if (obj instanceof NullValue) {
					NullValue nd = (NullValue) obj;
					String text = nd.toString();
					if (text == null) {
						;
					} else
						this.AlarmTriggerTimeLocalized = ExtendedSoapSerializationEnvelope.getDateTimeConverter().convertDateTime(nd.toString());
				}
				;
				if (obj instanceof org.joda.time.DateTime) {
					AlarmTriggerTimeLocalized = (org.joda.time.DateTime) obj;
				}
			}
			return true;
		}
		if (info.name.equals("ZoneTypeID")) {
			if (obj != null) {
				// For text, ZoneTypeID comes from n_2.parseInteger; a value that is already an
				// Integer is taken directly, and any other type is ignored.
				if (obj instanceof NullValue) {
					NullValue nd = (NullValue) obj;
					String text = nd.toString();
					if (text == null) {
						;
					} else
						this.ZoneTypeID = androidx.activity.n_2.parseInteger(nd);
				}
				;
				if (obj instanceof Integer) {
					ZoneTypeID = (Integer) obj;
				}
			}
			return true;
		}
		if (info.name.equals("DeviceType")) {
			if (obj != null) {
				if (obj instanceof NullValue) {
					NullValue nd = (NullValue) obj;
					String text = nd.toString();
					if (text == null) {
						;
					} else
						this.DeviceType = androidx.activity.n_2.parseInteger(nd);
				}
				;
				if (obj instanceof Integer) {
					DeviceType = (Integer) obj;
				}
			}
			return true;
		}
		return false;
	}

	@Override
	public int getAttributeCount() {
		// Must match the five index branches of getAttributeInfo, from ZoneID at 0 to
		// CanBeBypassed at 4.
		return 5;
	}

	@Override
	public void getAttribute(int index, AttributeInfo info) {
	}

	@Override
	public void getAttributeInfo(int index, AttributeInfo info) {
		// The attribute order here differs from ZoneInfo, which puts MaskDisabled at index 2, so
		// the two classes cannot share index tables.
		if (index == 0) {
			info.name = "ZoneID";
			info.namespace = "";
			if (ZoneID != null)
				info.value = ZoneID;
		}
		if (index == 1) {
			info.name = "ZoneDescription";
			info.namespace = "";
			if (ZoneDescription != null)
				info.value = ZoneDescription;
		}
		if (index == 2) {
			info.name = "ZoneStatus";
			info.namespace = "";
			if (ZoneStatus != null)
				info.value = ZoneStatus;
		}
		if (index == 3) {
			info.name = "PartitionID";
			info.namespace = "";
			if (PartitionID != null)
				info.value = PartitionID;
		}
		if (index == 4) {
			info.name = "CanBeBypassed";
			info.namespace = "";
			if (CanBeBypassed != null)
				info.value = CanBeBypassed;
		}
	}

	@Override
	public void setAttribute(AttributeInfo info) {
	}

	/**
	 * setProperty leaves the object unchanged; fields are filled by loadFromSoap or set directly.
	 */
	@Override
	public void setProperty(int index, Object value) {
	}
}
