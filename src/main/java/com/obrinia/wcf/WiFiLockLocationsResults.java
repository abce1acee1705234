package com.obrinia.wcf;

import java.util.Hashtable;

import ov.a_2;
import ov.k_2;
import ov.l_2;
import ov.m;

/**
 * Adds one property after the WebMethodResults ones, at an index equal to the base count.
 */
public class WiFiLockLocationsResults extends WebMethodResults {
	public WiFiLockLocationsResults() {
	}

	@Override
	public boolean loadProperty(k_2 pi, l_2 request, ExtendedSoapSerializationEnvelope envelope){
		Object propertyRawValue = pi.n;

		// The element is named "WiFiLocations", as in WiFiLocationsResults, but it holds
		// ArrayOfWiFiLockLocationInfo. A null value keeps the current list.
		if (pi.k.equals("WiFiLocations")) {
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
			return WiFiLocations!=null?WiFiLocations:m.n;
		}
		return super.getProperty(propertyIndex);
	}

	@Override
	public int getPropertyCount() {
		return super.getPropertyCount()+1;
	}

	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable properties, k_2 pi) {
		if(propertyIndex==super.getPropertyCount()+0){
			pi.o = k_2.w;
			pi.k = "WiFiLocations";
			pi.l="https://service.example/ns/";
		}
		super.getPropertyInfo(propertyIndex, properties, pi);
	}
	
	@Override
	public void loadFromSoap(Object obj,	ExtendedSoapSerializationEnvelope envelope) {
		if (obj == null)
		return;
		a_2 prop = (a_2) obj;
		
		super.loadFromSoap(obj, envelope);
    }
	
	@Override
	public void setProperty(int propertyIndex, Object value) {
	}
}
