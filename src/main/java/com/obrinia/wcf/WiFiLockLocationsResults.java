/*
 * Adds a WiFiLocations list of lock locations to the properties of WebMethodResults, at the index
 * right after the base ones. Loading matches the name "WiFiLocations" and leaves other names to
 * the superclass, and reading and describing leave other indices to it the same way.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class WiFiLockLocationsResults extends WebMethodResults {
	public WiFiLockLocationsResults() {
	}

	@Override
	public boolean loadProperty(PropertyInfo pi, SoapRequest request, ExtendedSoapSerializationEnvelope envelope){
		Object propertyRawValue = pi.value;

		// Same property name as in WiFiLocationsResults, but here the value is read as
		// ArrayOfWiFiLockLocationInfo; null keeps the earlier array.
		if (pi.name.equals("WiFiLocations")) {
			if (propertyRawValue != null) {
				WiFiLocations = (ArrayOfWiFiLockLocationInfo)envelope.get(propertyRawValue,ArrayOfWiFiLockLocationInfo.class,false);
			}
			return true;
		}
		return super.loadProperty(pi, request, envelope);
	}
	
	public ArrayOfWiFiLockLocationInfo WiFiLocations;

	@Override
	public Object getProperty(int propertyIndex) {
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
		// A non-null obj that is not an ShimmerSetupCallback throws ClassCastException here, so
		// the superclass loads nothing.
		ShimmerSetupCallback prop = (ShimmerSetupCallback) obj;
		
		super.loadFromSoap(obj, envelope);
    }
	
	@Override
	public void setProperty(int propertyIndex, Object value) {
	}
}
