package com.obrinia.wcf;

import androidx.activity.n_2;

import java.io.Serializable;
import java.util.Hashtable;

import ov.a_2;
import ov.g_2;
import ov.k_2;
import ov.l_2;
import ov.m;

/**
 * Holds one location. The indices 0 to 9 used by getProperty and getPropertyInfo must stay in the
 * same order, and getPropertyCount must equal their number.
 */
public class WiFiLocationInfo extends a_2 implements g_2, Serializable{

	public Integer LyricLocationID = 0;
	public String Name;
	public String StreetAddress;
	public String City;
	public String State;
	public String Country;
	public String ZipCode;
	public ArrayOfWiFiDeviceResponse Devices;
	public String TimeZone;
	public Boolean DayLightSavingTimeEnabled;
	/**
	 * This field is transient, so after Java deserialization it is null and getOriginalXmlSource
	 * returns null.
	 */
	private transient Object __source;
	
	/**
	 * Returns true for every recognized name, even when the value is ignored. Returns false for
	 * unknown names, and loadFromSoap then skips them.
	 */
	public boolean loadProperty(k_2 pi, l_2 request, ExtendedSoapSerializationEnvelope envelope){
		Object propertyRawValue = pi.n;

		if (pi.k.equals("LyricLocationID")) {
			// A null value, or one that is neither m nor Integer, keeps the current value, which
			// is 0 by default.
			if (propertyRawValue instanceof m){
				if (((m)propertyRawValue).toString() != null)
					LyricLocationID = n_2.h((m) propertyRawValue);
			}

			else if (propertyRawValue instanceof Integer){
				LyricLocationID = (Integer)propertyRawValue;
			}
			return true;
		}
		
		// This rule holds for all string fields: a null value keeps the current one. A non-null
		// value of any other type becomes an empty string, not null.
		if (pi.k.equals("Name")) {
			if (propertyRawValue instanceof m){
				if (((m)propertyRawValue).toString() != null)
					Name = ((m)propertyRawValue).toString();
			}

			else if (propertyRawValue instanceof String){
				Name = (String)propertyRawValue;
			}
			else if (propertyRawValue != null){
				Name = "";
			}
			return true;
		}
		
		if (pi.k.equals("StreetAddress")) {
			if (propertyRawValue instanceof m){
				if (((m)propertyRawValue).toString() != null)
					StreetAddress = ((m)propertyRawValue).toString();
			}

			else if (propertyRawValue instanceof String){
				StreetAddress = (String)propertyRawValue;
			}
			else if (propertyRawValue != null){
				StreetAddress = "";
			}
			return true;
		}
		
		if (pi.k.equals("City")) {
			if (propertyRawValue instanceof m){
				if (((m)propertyRawValue).toString() != null)
					City = ((m)propertyRawValue).toString();
			}

			else if (propertyRawValue instanceof String){
				City = (String)propertyRawValue;
			}
			else if (propertyRawValue != null){
				City = "";
			}
			return true;
		}
		
		if (pi.k.equals("State")) {
			if (propertyRawValue instanceof m){
				if (((m)propertyRawValue).toString() != null)
					State = ((m)propertyRawValue).toString();
			}

			else if (propertyRawValue instanceof String){
				State = (String)propertyRawValue;
			}
			else if (propertyRawValue != null){
				State = "";
			}
			return true;
		}
		
		if (pi.k.equals("Country")) {
			if (propertyRawValue instanceof m){
				if (((m)propertyRawValue).toString() != null)
					Country = ((m)propertyRawValue).toString();
			}

			else if (propertyRawValue instanceof String){
				Country = (String)propertyRawValue;
			}
			else if (propertyRawValue != null){
				Country = "";
			}
			return true;
		}
		
		if (pi.k.equals("ZipCode")) {
			if (propertyRawValue instanceof m){
				if (((m)propertyRawValue).toString() != null)
					ZipCode = ((m)propertyRawValue).toString();
			}

			else if (propertyRawValue instanceof String){
				ZipCode = (String)propertyRawValue;
			}
			else if (propertyRawValue != null){
				ZipCode = "";
			}
			return true;
		}
		
		if (pi.k.equals("Devices")) {
			// A null value keeps the previous Devices. Otherwise the envelope converts the value
			// to the class passed, which must match the cast.
			if (propertyRawValue != null)
				Devices = (ArrayOfWiFiDeviceResponse)envelope.get(propertyRawValue,ArrayOfWiFiDeviceResponse.class,false);
			return true;
		}
		
		if (pi.k.equals("TimeZone")) {
			if (propertyRawValue instanceof m){
				if (((m)propertyRawValue).toString() != null)
					TimeZone = ((m)propertyRawValue).toString();
			}

			else if (propertyRawValue instanceof String){
				TimeZone = (String)propertyRawValue;
			}
			else if (propertyRawValue != null){
				TimeZone = "";
			}
			return true;
		}
		
		if (pi.k.equals("DayLightSavingTimeEnabled")) {
			// Boolean.valueOf gives true only for the text "true", in any letter case; any other
			// text gives false. A Boolean is taken as is, and any other type is ignored.
			if (propertyRawValue instanceof m){
				if (((m)propertyRawValue).toString() != null)
					DayLightSavingTimeEnabled = Boolean.valueOf(((m)propertyRawValue).toString());
			}

			else if (propertyRawValue instanceof Boolean){
				DayLightSavingTimeEnabled = (Boolean)propertyRawValue;
			}
			return true;
		}
		
		return false;
	}
	
	public void loadFromSoap(Object obj,	ExtendedSoapSerializationEnvelope envelope) {
		
		// A null object leaves all fields unchanged. Any other object must be an a_2, or the cast
		// throws ClassCastException.
		if (obj == null)
		return;
		a_2 prop = (a_2) obj;
		
		// The source is stored even when obj is not an l_2; in that case no fields are loaded.
		__source = prop;
		
		if (obj instanceof l_2) {
			l_2 soapRequest = (l_2) obj;
			int propertyCount = soapRequest.getPropertyCount();
			// Properties load in element order, and a repeated name overwrites the earlier value,
			// so the last occurrence wins.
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
		// Nullable fields fall back to m.n, and the Boolean falls back to m.o. Index 0 is returned
		// as is because it starts at 0.
		switch(propertyIndex){
			case 0:
				return LyricLocationID;
			case 1:
				return Name!=null?Name:m.n;
			case 2:
				return StreetAddress!=null?StreetAddress:m.n;
			case 3:
				return City!=null?City:m.n;
			case 4:
				return State!=null?State:m.n;
			case 5:
				return Country!=null?Country:m.n;
			case 6:
				return ZipCode!=null?ZipCode:m.n;
			case 7:
				return Devices!=null?Devices:m.n;
			case 8:
				return TimeZone!=null?TimeZone:m.n;
			case 9:
				return DayLightSavingTimeEnabled!=null?DayLightSavingTimeEnabled:m.o;
		}
		// Indices outside 0 to 9 give null.
		return null;
	}

	@Override
	public int getPropertyCount() {
		// Must equal the number of cases in getProperty and getPropertyInfo.
		return 10;
	}

	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable properties, k_2 pi) {
		// Each name must match the string tested in loadProperty, or that value is no longer
		// loaded.
		switch(propertyIndex){
			case 0:
				pi.o = k_2.t;
				pi.k = "LyricLocationID";
				pi.l="https://service.example/ns/";
				break;
			case 1:
				pi.o = k_2.s;
				pi.k = "Name";
				pi.l="https://service.example/ns/";
				break;
			case 2:
				pi.o = k_2.s;
				pi.k = "StreetAddress";
				pi.l="https://service.example/ns/";
				break;
			case 3:
				pi.o = k_2.s;
				pi.k = "City";
				pi.l="https://service.example/ns/";
				break;
			case 4:
				pi.o = k_2.s;
				pi.k = "State";
				pi.l="https://service.example/ns/";
				break;
			case 5:
				pi.o = k_2.s;
				pi.k = "Country";
				pi.l="https://service.example/ns/";
				break;
			case 6:
				pi.o = k_2.s;
				pi.k = "ZipCode";
				pi.l="https://service.example/ns/";
				break;
			case 7:
				pi.o = k_2.w;
				pi.k = "Devices";
				pi.l="https://service.example/ns/";
				break;
			case 8:
				pi.o = k_2.s;
				pi.k = "TimeZone";
				pi.l="https://service.example/ns/";
				break;
			case 9:
				pi.o = k_2.v;
				pi.k = "DayLightSavingTimeEnabled";
				pi.l="https://service.example/ns/";
				break;
		}
	}

	@Override
	public void setProperty(int propertyIndex, Object value) {
	}
}
