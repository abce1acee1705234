/*
 * Carries a zone's ID, status and type ID as three XML attributes, with no child elements. Output
 * reads getAttributeCount and getAttributeInfo for indices 0 to 2, and the property methods report
 * nothing. Input runs loadFromSoap, whose element loop finds no match because loadProperty returns
 * false for every name, and then reads each attribute by name.
 */
package com.obrinia.wcf;

import java.io.Serializable;
import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.AttributeInfo;
import soap.SoapSerializable;
import soap.PropertyInfo;
import soap.SoapRequest;

public class ZoneStatusInfo extends ShimmerSetupCallback implements SoapSerializable, Serializable {
	public Integer ZoneID = 0;
	public Integer ZoneStatus = 0;
	public Integer ZoneTypeId = 0;

	private transient Object __source;

	public Object getOriginalXmlSource() {
		return __source;
	}

	@Override
	public Object getProperty(int index) {
		return null;
	}

	@Override
	public int getPropertyCount() {
		return 0;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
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
		if(inst.hasAttribute("ZoneID")) {
			Object attribute = inst.getAttribute("ZoneID");
			// A present but null attribute leaves ZoneID at its current value, which is 0 by
			// default.
			if(attribute != null) {
				this.ZoneID = androidx.fragment.app.l_2.parseInteger(attribute);
			}
		}
		if(inst.hasAttribute("ZoneStatus")) {
			Object attribute = inst.getAttribute("ZoneStatus");
			if(attribute != null) {
				this.ZoneStatus = androidx.fragment.app.l_2.parseInteger(attribute);
			}
		}
		// Read as ZoneTypeId with a lowercase d, as written in getAttributeInfo, not the
		// ZoneTypeID spelling used by ZoneInfoEx.
		if(inst.hasAttribute("ZoneTypeId")) {
			Object attribute = inst.getAttribute("ZoneTypeId");
			if(attribute != null) {
				this.ZoneTypeId = androidx.fragment.app.l_2.parseInteger(attribute);
			}
		}
	}

	public boolean loadProperty(PropertyInfo info, SoapRequest source, ExtendedSoapSerializationEnvelope si) {
		return false;
	}

	@Override
	public int getAttributeCount() {
		// Must equal the number of index branches in getAttributeInfo.
		return 3;
	}

	@Override
	public void getAttribute(int index, AttributeInfo info) {
	}

	@Override
	public void getAttributeInfo(int index, AttributeInfo info) {
		// Each index writes an unqualified attribute, and a null field leaves info.value as the
		// caller supplied it.
		if (index == 0) {
			info.name = "ZoneID";
			info.namespace = "";
			if (ZoneID != null)
				info.value = ZoneID;
		}
		if (index == 1) {
			info.name = "ZoneStatus";
			info.namespace = "";
			if (ZoneStatus != null)
				info.value = ZoneStatus;
		}
		if (index == 2) {
			info.name = "ZoneTypeId";
			info.namespace = "";
			if (ZoneTypeId != null)
				info.value = ZoneTypeId;
		}
	}

	@Override
	public void setAttribute(AttributeInfo info) {
	}

	@Override
	public void setProperty(int index, Object value) {
	}
}
