/*
 * Holds one lock's ID, name and status as strings plus a nested WiFiLockConfigInfo, and maps them
 * to and from SOAP properties. Loading goes through loadFromSoap, which keeps the input in
 * __source and passes each SoapRequest property to loadProperty for matching by name. Writing uses
 * getPropertyCount, getPropertyInfo and getProperty, which share indices 0 to 3 in the same order,
 * and null fields are written as NullValue.SKIP.
 */
package com.obrinia.wcf;

import java.io.Serializable;
import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.SoapSerializable;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class WiFiLockInfo extends ShimmerSetupCallback implements SoapSerializable, Serializable{

	/**
	 * A String here, unlike the Long LockID of WiFiLockConfigInfo, so loadProperty keeps the text
	 * as sent and parses no number.
	 */
	public String LockID;
	public String LockName;
	public String LockStatus;
	public WiFiLockConfigInfo LockConfiguration;
	private transient Object __source;
	
	public boolean loadProperty(PropertyInfo pi, SoapRequest request, ExtendedSoapSerializationEnvelope envelope){
		Object propertyRawValue = pi.value;

		// Each string field follows one rule: a NullValue with non-null text gives that text, a
		// String is taken as is, any other non-null value such as a Long 12 gives "", and null
		// leaves the field as it was.
		if (pi.name.equals("LockID")) {
			if (propertyRawValue instanceof NullValue){
				if (((NullValue)propertyRawValue).toString() != null)
					LockID = ((NullValue)propertyRawValue).toString();
			}

			else if (propertyRawValue instanceof String){
				LockID = (String)propertyRawValue;
			}
			else if (propertyRawValue != null){
				LockID = "";
			}
			return true;
		}
		
		if (pi.name.equals("LockName")) {
			if (propertyRawValue instanceof NullValue){
				if (((NullValue)propertyRawValue).toString() != null)
					LockName = ((NullValue)propertyRawValue).toString();
			}

			else if (propertyRawValue instanceof String){
				LockName = (String)propertyRawValue;
			}
			else if (propertyRawValue != null){
				LockName = "";
			}
			return true;
		}
		
		if (pi.name.equals("LockStatus")) {
			if (propertyRawValue instanceof NullValue){
				if (((NullValue)propertyRawValue).toString() != null)
					LockStatus = ((NullValue)propertyRawValue).toString();
			}

			else if (propertyRawValue instanceof String){
				LockStatus = (String)propertyRawValue;
			}
			else if (propertyRawValue != null){
				LockStatus = "";
			}
			return true;
		}
		
		if (pi.name.equals("LockConfiguration")) {
			if (propertyRawValue != null) {
				// The nested configuration is built by envelope.get with WiFiLockConfigInfo.class
				// and then cast, so a result of another type throws ClassCastException; a null raw
				// value keeps the previous configuration.
				LockConfiguration = (WiFiLockConfigInfo)envelope.get(propertyRawValue,WiFiLockConfigInfo.class,false);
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
		
		// __source is set before this check, so an input that is not an SoapRequest is still kept as the
		// source, with no fields loaded.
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
				return LockID!=null?LockID:NullValue.SKIP;
			case 1:
				return LockName!=null?LockName:NullValue.SKIP;
			case 2:
				return LockStatus!=null?LockStatus:NullValue.SKIP;
			case 3:
				return LockConfiguration!=null?LockConfiguration:NullValue.SKIP;
		}
		// An index outside 0 to 3 returns null, not a NullValue.
		return null;
	}

	@Override
	public int getPropertyCount() {
		return 4;
	}

	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo pi) {
		switch(propertyIndex){
			case 0:
				pi.type = PropertyInfo.STRING_CLASS;
				pi.name = "LockID";
				pi.namespace="https://service.example/ns/";
				break;
			case 1:
				pi.type = PropertyInfo.STRING_CLASS;
				pi.name = "LockName";
				pi.namespace="https://service.example/ns/";
				break;
			case 2:
				pi.type = PropertyInfo.STRING_CLASS;
				pi.name = "LockStatus";
				pi.namespace="https://service.example/ns/";
				break;
			case 3:
				// The type is the nested class itself rather than a PropertyInfo constant,
				// matching the class passed to envelope.get in loadProperty.
				pi.type = WiFiLockConfigInfo.class;
				pi.name = "LockConfiguration";
				pi.namespace="https://service.example/ns/";
				break;
		}
	}

	@Override
	public void setProperty(int propertyIndex, Object value) {
	}
}
