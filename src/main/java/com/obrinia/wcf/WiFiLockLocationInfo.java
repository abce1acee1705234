/*
 * Holds a location's ID and name with its list of locks, and maps them to and from SOAP
 * properties. loadFromSoap records the input in __source and, when it is a SoapRequest, sends each
 * property through loadProperty, which assigns the field whose name matches exactly.
 * getPropertyCount, getPropertyInfo and getProperty present the three fields at indices 0, 1 and
 * 2.
 */
package com.obrinia.wcf;

import java.io.Serializable;
import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.SoapSerializable;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class WiFiLockLocationInfo extends ShimmerSetupCallback implements SoapSerializable, Serializable{

	public String LocationID;
	public String LocationName;
	public ArrayOfWiFiLockInfo WifiLocks;
	private transient Object __source;
	
	public boolean loadProperty(PropertyInfo pi, SoapRequest request, ExtendedSoapSerializationEnvelope envelope){
		Object propertyRawValue = pi.value;

		// A NullValue with non-null text sets LocationID to that text, a String is assigned,
		// another non-null type such as an Integer 3 sets "", and null changes nothing;
		// LocationName follows the same rule.
		if (pi.name.equals("LocationID")) {
			if (propertyRawValue instanceof NullValue){
				if (((NullValue)propertyRawValue).toString() != null)
					LocationID = ((NullValue)propertyRawValue).toString();
			}

			else if (propertyRawValue instanceof String){
				LocationID = (String)propertyRawValue;
			}
			else if (propertyRawValue != null){
				LocationID = "";
			}
			return true;
		}
		
		if (pi.name.equals("LocationName")) {
			if (propertyRawValue instanceof NullValue){
				if (((NullValue)propertyRawValue).toString() != null)
					LocationName = ((NullValue)propertyRawValue).toString();
			}

			else if (propertyRawValue instanceof String){
				LocationName = (String)propertyRawValue;
			}
			else if (propertyRawValue != null){
				LocationName = "";
			}
			return true;
		}
		
		// Matched case-sensitively with a lower-case f, so a property spelled "WiFiLocks" is not
		// recognised and loadProperty returns false for it; a non-null value here is converted
		// through the envelope and cast.
		if (pi.name.equals("WifiLocks")) {
			if (propertyRawValue != null) {
				WifiLocks = (ArrayOfWiFiLockInfo)envelope.get(propertyRawValue,ArrayOfWiFiLockInfo.class,false);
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
		
		// Properties are applied in index order, and the result of loadProperty is not checked, so
		// unknown names are passed over.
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
				return LocationID!=null?LocationID:NullValue.SKIP;
			case 1:
				return LocationName!=null?LocationName:NullValue.SKIP;
			case 2:
				return WifiLocks!=null?WifiLocks:NullValue.SKIP;
		}
		// Any index other than 0, 1 or 2 returns null.
		return null;
	}

	@Override
	public int getPropertyCount() {
		return 3;
	}

	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo pi) {
		switch(propertyIndex){
			case 0:
				pi.type = PropertyInfo.STRING_CLASS;
				pi.name = "LocationID";
				pi.namespace="https://service.example/ns/";
				break;
			case 1:
				pi.type = PropertyInfo.STRING_CLASS;
				pi.name = "LocationName";
				pi.namespace="https://service.example/ns/";
				break;
			case 2:
				pi.type = PropertyInfo.VECTOR_CLASS;
				pi.name = "WifiLocks";
				pi.namespace="https://service.example/ns/";
				break;
		}
	}

	@Override
	public void setProperty(int propertyIndex, Object value) {
	}
}
