/*
 * Carries a lock ID and a configuration state number and maps them to and from SOAP properties.
 * loadFromSoap stores the input as __source and, for a SoapRequest, feeds each property to
 * loadProperty, which sets the field whose name matches; getPropertyCount, getPropertyInfo and
 * getProperty expose the same two fields at indices 0 and 1.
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

public class WiFiLockConfigInfo extends ShimmerSetupCallback implements SoapSerializable, Serializable{

	/**
	 * Both fields start non-null, which is why getProperty returns them directly without a
	 * NullValue fallback.
	 */
	public Long LockID = 0L;
	public Integer LockConfigState = 0;
	private transient Object __source;
	
	public boolean loadProperty(PropertyInfo pi, SoapRequest request, ExtendedSoapSerializationEnvelope envelope){
		Object propertyRawValue = pi.value;

		if (pi.name.equals("LockID")) {
			if (propertyRawValue instanceof NullValue){
				// Long.valueOf reads the text as a signed decimal, so "42" gives 42, while "" or
				// "abc" throws NumberFormatException, which leaves loadFromSoap before later
				// properties are loaded.
				if (((NullValue)propertyRawValue).toString() != null)
					LockID = Long.valueOf(((NullValue)propertyRawValue).toString());
			}

			else if (propertyRawValue instanceof Long){
				// Only an exact Long is taken; an Integer 7 is neither NullValue nor Long, so
				// LockID keeps its value.
				LockID = (Long)propertyRawValue;
			}
			return true;
		}
		
		// A null value, or one that is neither a NullValue nor Integer, keeps the current value.
		if (pi.name.equals("LockConfigState")) {
			if (propertyRawValue instanceof NullValue){
				if (((NullValue)propertyRawValue).toString() != null)
					LockConfigState = n_2.parseInteger(propertyRawValue);
			}

			else if (propertyRawValue instanceof Integer){
				LockConfigState = (Integer)propertyRawValue;
			}
			return true;
		}
		
		return false;
	}
	
	public void loadFromSoap(Object obj,	ExtendedSoapSerializationEnvelope envelope) {
		
		if (obj == null)
		return;
		ShimmerSetupCallback prop = (ShimmerSetupCallback) obj;
		
		__source = prop;
		
		if (obj instanceof SoapRequest) {
			SoapRequest soapRequest = (SoapRequest) obj;
			int propertyCount = soapRequest.getPropertyCount();
			for (int i = 0; i < propertyCount; i++) {
				PropertyInfo pi = soapRequest.getPropertyInfoAt(i);
				loadProperty(pi, soapRequest, envelope);				
			}
		}
    }

	public Object getOriginalXmlSource()
	{
		return __source;
	}
	
	@Override
	public Object getProperty(int propertyIndex) {
		switch(propertyIndex){
			case 0:
				return LockID;
			case 1:
				return LockConfigState;
		}
		// Indices other than 0 and 1 return null.
		return null;
	}

	@Override
	public int getPropertyCount() {
		return 2;
	}

	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo pi) {
		switch(propertyIndex){
		case 0:
			pi.type = PropertyInfo.LONG_CLASS;
			pi.name = "LockID";
			pi.namespace="https://service.example/ns/";
			break;
			case 1:
				pi.type = PropertyInfo.INTEGER_CLASS;
				pi.name = "LockConfigState";
				pi.namespace="https://service.example/ns/";
				break;
		}
	}

	@Override
	public void setProperty(int propertyIndex, Object value) {
	}
}
