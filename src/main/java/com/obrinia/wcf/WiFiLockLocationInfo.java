package com.obrinia.wcf;

import java.io.Serializable;
import java.util.Hashtable;

import ov.a_2;
import ov.g_2;
import ov.k_2;
import ov.l_2;
import ov.m;

/**
 * Has three properties at indices 0 to 2: LocationID, LocationName and WifiLocks.
 */
public class WiFiLockLocationInfo extends a_2 implements g_2, Serializable{

	public String LocationID;
	public String LocationName;
	public ArrayOfWiFiLockInfo WifiLocks;
	private transient Object __source;
	
	public boolean loadProperty(k_2 pi, l_2 request, ExtendedSoapSerializationEnvelope envelope){
		Object propertyRawValue = pi.n;

		// A null value keeps the current ID, and any other non-string type becomes an empty
		// string.
		if (pi.k.equals("LocationID")) {
			if (propertyRawValue instanceof m){
				if (((m)propertyRawValue).toString() != null)
					LocationID = ((m)propertyRawValue).toString();
			}

			else if (propertyRawValue instanceof String){
				LocationID = (String)propertyRawValue;
			}
			else if (propertyRawValue != null){
				LocationID = "";
			}
			return true;
		}
		
		if (pi.k.equals("LocationName")) {
			if (propertyRawValue instanceof m){
				if (((m)propertyRawValue).toString() != null)
					LocationName = ((m)propertyRawValue).toString();
			}

			else if (propertyRawValue instanceof String){
				LocationName = (String)propertyRawValue;
			}
			else if (propertyRawValue != null){
				LocationName = "";
			}
			return true;
		}
		
		// The name is tested as "WifiLocks", with a lowercase f. It must match getPropertyInfo
		// case 2 exactly.
		if (pi.k.equals("WifiLocks")) {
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
		a_2 prop = (a_2) obj;
		
		// The source is transient, so it is null after Java deserialization.
		__source = prop;
		
		if (obj instanceof l_2) {
			l_2 soapRequest = (l_2) obj;
			int propertyCount = soapRequest.getPropertyCount();
			for (int i = 0; i < propertyCount; i++) {
				k_2 pi = soapRequest.f(i);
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
				return LocationID!=null?LocationID:m.n;
			case 1:
				return LocationName!=null?LocationName:m.n;
			case 2:
				return WifiLocks!=null?WifiLocks:m.n;
		}
		// Indices other than 0 to 2 return null.
		return null;
	}

	@Override
	public int getPropertyCount() {
		return 3;
	}

	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable properties, k_2 pi) {
		switch(propertyIndex){
			case 0:
				pi.o = k_2.s;
				pi.k = "LocationID";
				pi.l="https://service.example/ns/";
				break;
			case 1:
				pi.o = k_2.s;
				pi.k = "LocationName";
				pi.l="https://service.example/ns/";
				break;
			case 2:
				pi.o = k_2.w;
				pi.k = "WifiLocks";
				pi.l="https://service.example/ns/";
				break;
		}
	}

	@Override
	public void setProperty(int propertyIndex, Object value) {
	}
}
