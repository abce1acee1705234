/*
 * Holds a partition number and an authority level as integers and maps them to and from SOAP
 * property lists. loadFromSoap records its argument and, when it is a SoapRequest, passes each of
 * its properties to loadProperty, which matches each one by name and fills the field.
 * getPropertyCount, getPropertyInfo and getProperty describe the same two fields by index, with 0
 * for PartitionNumber and 1 for AuthorityLevel, so all three must change together when a field is
 * added.
 */
package com.obrinia.wcf;

import androidx.activity.n_2;

import java.io.Serializable;
import java.util.Hashtable;

import soap.NullValue;
import soap.SoapSerializable;
import soap.PropertyInfo;
import soap.ShimmerSetupCallback;
import soap.SoapRequest;

public class PartitionAuthority extends ShimmerSetupCallback implements
		SoapSerializable, Serializable {

	public Integer PartitionNumber;
	public Integer AuthorityLevel;
	private transient Object originalSource;

	/**
	 * Both fields start at 0, so an object that receives no matching property still reports
	 * numbers rather than null.
	 */
	public PartitionAuthority() {
		super();
		this.PartitionNumber = 0;
		this.AuthorityLevel = 0;
	}

	/**
	 * A null value, or a value that is neither NullValue nor Integer, leaves the field as it was.
	 * A known name still returns true, and only any other name returns false.
	 */
	public boolean loadProperty(PropertyInfo info, SoapRequest request, ExtendedSoapSerializationEnvelope envelope) {
		Object obj = info.value;

		if (info.name.equals("PartitionNumber")) {
			if (obj != null) {
				if (obj instanceof NullValue) {
					NullValue nullValue = (NullValue) obj;
					if (nullValue.toString() != null) {
						this.PartitionNumber = n_2.parseInteger(nullValue);
					}
				} else if (obj instanceof Integer) {
					this.PartitionNumber = (Integer) obj;
				}
			}
			return true;
		} else if (info.name.equals("AuthorityLevel")) {
			if (obj != null) {
				if (obj instanceof NullValue) {
					NullValue nullValue = (NullValue) obj;
					if (nullValue.toString() != null) {
						this.AuthorityLevel = n_2.parseInteger(nullValue);
					}
				} else if (obj instanceof Integer) {
					this.AuthorityLevel = (Integer) obj;
				}
			}
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns the object last passed to {@link #loadFromSoap}.
	 */
	public Object getOriginalXmlSource() {
		return originalSource;
	}

	@Override
	public Object getProperty(int propertyIndex) {
		if (propertyIndex == 0) {
			return this.PartitionNumber;
		} else if (propertyIndex == 1) {
			return this.AuthorityLevel;
		}

		return null;
	}

	@Override
	public int getPropertyCount() {
		return 2;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
		if (index == 0) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "PartitionNumber";
		} else if (index == 1) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "AuthorityLevel";
		} else {
			return;
		}

		// Only the two known indices reach this line; any other index returns earlier and leaves
		// info untouched.
		info.namespace = "https://services.caldeto.com/TC2/";
	}

	public void loadFromSoap(Object paramObject,
			ExtendedSoapSerializationEnvelope paramExtendedSoapSerializationEnvelope) {
		if (paramObject == null)
			return;
		ShimmerSetupCallback source = (ShimmerSetupCallback) paramObject;
		this.originalSource = source;
		if ((source instanceof SoapRequest)) {
			SoapRequest request = (SoapRequest) source;
			int i = request.getPropertyCount();
			for (int j = 0; j < i; j++) {
				loadProperty(request.getPropertyInfoAt(j), request,
						paramExtendedSoapSerializationEnvelope);
			}

		}
	}

	@Override
	public void setProperty(int i, Object o) {

	}

}
