/*
 * Extends WebMethodResults with one more property, WiFiLocations, placed after the base
 * properties. Each override handles only the name "WiFiLocations" or the index equal to the base
 * count and passes every other name or index to the superclass.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class WiFiLocationsResults extends WebMethodResults {
	public WiFiLocationsResults() {
	}

	@Override
	public boolean loadProperty(PropertyInfo pi, SoapRequest request, ExtendedSoapSerializationEnvelope envelope){
		Object propertyRawValue = pi.value;

		if (pi.name.equals("WiFiLocations")) {
			if (propertyRawValue != null) {
				// A non-null raw value is converted through the envelope and cast; null keeps the
				// earlier array.
				WiFiLocations = (ArrayOfWiFiLocationInfo)envelope.get(propertyRawValue,ArrayOfWiFiLocationInfo.class,false);
			}
			return true;
		}
		return super.loadProperty(pi, request, envelope);
	}
	
	public ArrayOfWiFiLocationInfo WiFiLocations;

	@Override
	public Object getProperty(int propertyIndex) {
		// The extra property sits at the index equal to the base count; if the base reported 3,
		// index 3 would return WiFiLocations and getPropertyCount would return 4.
		if(propertyIndex==super.getPropertyCount()+0){
			return WiFiLocations!=null?WiFiLocations:NullValue.SKIP;
		}
		return super.getProperty(propertyIndex);
	}

	@Override
	public int getPropertyCount() {
		return super.getPropertyCount()+1;
	}

	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo pi) {
		if(propertyIndex==super.getPropertyCount()+0){
			pi.type = PropertyInfo.VECTOR_CLASS;
			pi.name = "WiFiLocations";
			pi.namespace="https://service.example/ns/";
		}
		super.getPropertyInfo(propertyIndex, properties, pi);
	}
	
	@Override
	public void loadFromSoap(Object obj,	ExtendedSoapSerializationEnvelope envelope) {
		if (obj == null)
		return;
		// A non-null obj must be an ShimmerSetupCallback, or the cast throws before the base class loads anything.
		ShimmerSetupCallback prop = (ShimmerSetupCallback) obj;
		
		super.loadFromSoap(obj, envelope);
    }
	
	@Override
	public void setProperty(int propertyIndex, Object value) {
	}
}
