package com.obrinia.wcf;

import java.util.Hashtable;

import ov.a_2;
import ov.k_2;
import ov.l_2;
import ov.m;

/**
 * Adds one property after those of WebMethodResults, so its index equals the base count. With a
 * base count of 3, it is index 3.
 */
public class WiFiLocationsResults extends WebMethodResults {
	public WiFiLocationsResults() {
	}

	@Override
	public boolean loadProperty(k_2 pi, l_2 request, ExtendedSoapSerializationEnvelope envelope){
		Object propertyRawValue = pi.n;

		if (pi.k.equals("WiFiLocations")) {
			if (propertyRawValue != null) {
				WiFiLocations = (ArrayOfWiFiLocationInfo)envelope.get(propertyRawValue,ArrayOfWiFiLocationInfo.class,false);
			}
			return true;
		}
		// Names not handled here go to the base class.
		return super.loadProperty(pi, request, envelope);
	}
	
	public ArrayOfWiFiLocationInfo WiFiLocations;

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
		// A non-null obj must be an a_2, or the cast throws before the base class loads anything.
		a_2 prop = (a_2) obj;
		
		super.loadFromSoap(obj, envelope);
    }
	
	@Override
	public void setProperty(int propertyIndex, Object value) {
	}
}
