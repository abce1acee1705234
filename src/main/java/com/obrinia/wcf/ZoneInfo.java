/*
 * Carries five zone fields only as XML attributes, with no child elements: the property methods
 * report zero entries, and loadProperty rejects every name. On output the envelope reads
 * getAttributeCount and then getAttributeInfo for indices 0 to 4. On input loadFromSoap still runs
 * the property loop, but only the attribute checks after it fill the fields. A field keeps its
 * default when its attribute is absent or null.
 */
package com.obrinia.wcf;

import java.io.Serializable;
import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.AttributeInfo;
import soap.SoapSerializable;
import soap.PropertyInfo;
import soap.SoapRequest;

public class ZoneInfo extends ShimmerSetupCallback implements SoapSerializable, Serializable {
	public Integer ZoneID = 0;
	public String ZoneDescription;
	public Boolean MaskDisabled = false;
	public Integer ZoneStatus = 0;
	public Integer PartitionID = 0;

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
		// The source is recorded before any field is read, so getOriginalXmlSource reflects the
		// input even if a later step throws.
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
		if(inst.hasAttribute("MaskDisabled")) {
			Object attribute = inst.getAttribute("MaskDisabled");
			if(attribute != null) {
				// Boolean.valueOf yields true only for the text "true" in any letter case, so an
				// attribute of "1" or "yes" sets MaskDisabled to false.
				this.MaskDisabled = Boolean.valueOf(attribute.toString());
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
	}

	public boolean loadProperty(PropertyInfo info, SoapRequest source, ExtendedSoapSerializationEnvelope si) {
		return false;
	}

	@Override
	public int getAttributeCount() {
		// Must equal the number of index branches in getAttributeInfo; for any index past 4 that
		// method sets nothing.
		return 5;
	}

	@Override
	public void getAttribute(int index, AttributeInfo info) {
	}

	@Override
	public void getAttributeInfo(int index, AttributeInfo info) {
		// An empty namespace writes the attributes unqualified. When a field is null, info.value
		// is left as the caller supplied it.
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
			info.name = "MaskDisabled";
			info.namespace = "";
			if (MaskDisabled != null)
				info.value = MaskDisabled;
		}
		if (index == 3) {
			info.name = "ZoneStatus";
			info.namespace = "";
			if (ZoneStatus != null)
				info.value = ZoneStatus;
		}
		if (index == 4) {
			info.name = "PartitionID";
			info.namespace = "";
			if (PartitionID != null)
				info.value = PartitionID;
		}
	}

	@Override
	public void setAttribute(AttributeInfo info) {
	}

	@Override
	public void setProperty(int index, Object value) {
	}
}
