/*
 * Holds one location record, with address parts, a time zone, a daylight-saving flag and a nested
 * device list, and maps it to and from SOAP properties. loadFromSoap walks the properties of an
 * incoming SoapRequest and hands each to loadProperty, which matches it by name and converts the
 * raw value into the matching field; the input object is kept in __source for
 * getOriginalXmlSource. For output, getPropertyCount, getPropertyInfo and getProperty share one
 * index order from 0 to 9, so a field that is added or moved must change in all three together.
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

public class WiFiLocationInfo extends ShimmerSetupCallback implements SoapSerializable, Serializable{

	/**
	 * Starts at 0 rather than null, and getProperty returns it with no NullValue fallback.
	 */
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
	 * Being transient, this field is left out of Java serialization, so after deserializing,
	 * getOriginalXmlSource returns null until loadFromSoap runs again.
	 */
	private transient Object __source;
	
	/**
	 * Names are compared with String.equals, so the match is exact and case-sensitive; a known
	 * name returns true even when its value leaves the field unchanged, any other name returns
	 * false, and a null pi.name throws NullPointerException here.
	 */
	public boolean loadProperty(PropertyInfo pi, SoapRequest request, ExtendedSoapSerializationEnvelope envelope){
		Object propertyRawValue = pi.value;

		if (pi.name.equals("LyricLocationID")) {
			// A null value, or one that is neither a NullValue nor Integer, keeps the current value, which
			// is 0 by default.
			if (propertyRawValue instanceof NullValue){
				if (((NullValue)propertyRawValue).toString() != null)
					LyricLocationID = n_2.parseInteger(propertyRawValue);
			}

			else if (propertyRawValue instanceof Integer){
				LyricLocationID = (Integer)propertyRawValue;
			}
			return true;
		}
		
		// Rule for every String field: a NullValue with non-null text gives that text, a String is
		// taken as is, any other non-null value such as an Integer 5 gives "" rather than "5", and
		// null keeps the field unchanged.
		if (pi.name.equals("Name")) {
			if (propertyRawValue instanceof NullValue){
				if (((NullValue)propertyRawValue).toString() != null)
					Name = ((NullValue)propertyRawValue).toString();
			}

			else if (propertyRawValue instanceof String){
				Name = (String)propertyRawValue;
			}
			else if (propertyRawValue != null){
				Name = "";
			}
			return true;
		}
		
		if (pi.name.equals("StreetAddress")) {
			if (propertyRawValue instanceof NullValue){
				if (((NullValue)propertyRawValue).toString() != null)
					StreetAddress = ((NullValue)propertyRawValue).toString();
			}

			else if (propertyRawValue instanceof String){
				StreetAddress = (String)propertyRawValue;
			}
			else if (propertyRawValue != null){
				StreetAddress = "";
			}
			return true;
		}
		
		if (pi.name.equals("City")) {
			if (propertyRawValue instanceof NullValue){
				if (((NullValue)propertyRawValue).toString() != null)
					City = ((NullValue)propertyRawValue).toString();
			}

			else if (propertyRawValue instanceof String){
				City = (String)propertyRawValue;
			}
			else if (propertyRawValue != null){
				City = "";
			}
			return true;
		}
		
		if (pi.name.equals("State")) {
			if (propertyRawValue instanceof NullValue){
				if (((NullValue)propertyRawValue).toString() != null)
					State = ((NullValue)propertyRawValue).toString();
			}

			else if (propertyRawValue instanceof String){
				State = (String)propertyRawValue;
			}
			else if (propertyRawValue != null){
				State = "";
			}
			return true;
		}
		
		if (pi.name.equals("Country")) {
			if (propertyRawValue instanceof NullValue){
				if (((NullValue)propertyRawValue).toString() != null)
					Country = ((NullValue)propertyRawValue).toString();
			}

			else if (propertyRawValue instanceof String){
				Country = (String)propertyRawValue;
			}
			else if (propertyRawValue != null){
				Country = "";
			}
			return true;
		}
		
		if (pi.name.equals("ZipCode")) {
			if (propertyRawValue instanceof NullValue){
				if (((NullValue)propertyRawValue).toString() != null)
					ZipCode = ((NullValue)propertyRawValue).toString();
			}

			else if (propertyRawValue instanceof String){
				ZipCode = (String)propertyRawValue;
			}
			else if (propertyRawValue != null){
				ZipCode = "";
			}
			return true;
		}
		
		// Any non-null raw value is converted by envelope.get for the target class and then cast,
		// so a result of another type throws ClassCastException; null keeps the earlier list.
		if (pi.name.equals("Devices")) {
			if (propertyRawValue != null)
				Devices = (ArrayOfWiFiDeviceResponse)envelope.get(propertyRawValue,ArrayOfWiFiDeviceResponse.class,false);
			return true;
		}
		
		if (pi.name.equals("TimeZone")) {
			if (propertyRawValue instanceof NullValue){
				if (((NullValue)propertyRawValue).toString() != null)
					TimeZone = ((NullValue)propertyRawValue).toString();
			}

			else if (propertyRawValue instanceof String){
				TimeZone = (String)propertyRawValue;
			}
			else if (propertyRawValue != null){
				TimeZone = "";
			}
			return true;
		}
		
		// Boolean.valueOf(String) gives true only for "true" in any letter case, so a NullValue
		// reading "True" sets true while "1" or "yes" sets false; a raw Boolean is taken as is,
		// and null or any other type keeps the current value, which starts as null.
		if (pi.name.equals("DayLightSavingTimeEnabled")) {
			if (propertyRawValue instanceof NullValue){
				if (((NullValue)propertyRawValue).toString() != null)
					DayLightSavingTimeEnabled = Boolean.valueOf(((NullValue)propertyRawValue).toString());
			}

			else if (propertyRawValue instanceof Boolean){
				DayLightSavingTimeEnabled = (Boolean)propertyRawValue;
			}
			return true;
		}
		
		return false;
	}
	
	public void loadFromSoap(Object obj,	ExtendedSoapSerializationEnvelope envelope) {
		
		// A null object leaves all fields unchanged. Any other object must be an ShimmerSetupCallback, or the cast
		// throws ClassCastException.
		if (obj == null)
		return;
		ShimmerSetupCallback prop = (ShimmerSetupCallback) obj;
		
		// The source is stored even when obj is not an SoapRequest; in that case no fields are loaded.
		__source = prop;
		
		if (obj instanceof SoapRequest) {
			SoapRequest soapRequest = (SoapRequest) obj;
			int propertyCount = soapRequest.getPropertyCount();
			// Properties are applied in the request's index order and the result of loadProperty
			// is ignored, so unknown names are passed over and a name that appears twice leaves
			// the later value when its branch assigns.
			for (int i = 0; i < propertyCount; i++) {
				PropertyInfo pi = soapRequest.getPropertyInfoAt(i);
				loadProperty(pi, soapRequest, envelope);				
			}
		}
    }

	/**
	 * Returns the object from the last loadFromSoap call that got past the null check, or null if
	 * there was none.
	 */
	public Object getOriginalXmlSource()
	{
		return __source;
	}
	
	@Override
	public Object getProperty(int propertyIndex) {
		// Nullable fields fall back to NullValue.SKIP, and the Boolean falls back to NullValue.NIL. Index 0 is returned
		// as is because it starts at 0.
		switch(propertyIndex){
			case 0:
				return LyricLocationID;
			case 1:
				return Name!=null?Name:NullValue.SKIP;
			case 2:
				return StreetAddress!=null?StreetAddress:NullValue.SKIP;
			case 3:
				return City!=null?City:NullValue.SKIP;
			case 4:
				return State!=null?State:NullValue.SKIP;
			case 5:
				return Country!=null?Country:NullValue.SKIP;
			case 6:
				return ZipCode!=null?ZipCode:NullValue.SKIP;
			case 7:
				return Devices!=null?Devices:NullValue.SKIP;
			case 8:
				return TimeZone!=null?TimeZone:NullValue.SKIP;
			case 9:
				return DayLightSavingTimeEnabled!=null?DayLightSavingTimeEnabled:NullValue.NIL;
		}
		// An index outside 0 to 9 gives plain null, not a NullValue.
		return null;
	}

	@Override
	public int getPropertyCount() {
		// Must equal the number of cases in getProperty and getPropertyInfo, so a caller looping
		// from 0 to count minus 1 reaches each field once.
		return 10;
	}

	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo pi) {
		// Each name set here must match the string tested in loadProperty, so a value written at
		// an index reads back into the same field; an index outside 0 to 9 leaves pi as passed in.
		switch(propertyIndex){
			case 0:
				pi.type = PropertyInfo.INTEGER_CLASS;
				pi.name = "LyricLocationID";
				pi.namespace="https://service.example/ns/";
				break;
			case 1:
				pi.type = PropertyInfo.STRING_CLASS;
				pi.name = "Name";
				pi.namespace="https://service.example/ns/";
				break;
			case 2:
				pi.type = PropertyInfo.STRING_CLASS;
				pi.name = "StreetAddress";
				pi.namespace="https://service.example/ns/";
				break;
			case 3:
				pi.type = PropertyInfo.STRING_CLASS;
				pi.name = "City";
				pi.namespace="https://service.example/ns/";
				break;
			case 4:
				pi.type = PropertyInfo.STRING_CLASS;
				pi.name = "State";
				pi.namespace="https://service.example/ns/";
				break;
			case 5:
				pi.type = PropertyInfo.STRING_CLASS;
				pi.name = "Country";
				pi.namespace="https://service.example/ns/";
				break;
			case 6:
				pi.type = PropertyInfo.STRING_CLASS;
				pi.name = "ZipCode";
				pi.namespace="https://service.example/ns/";
				break;
			case 7:
				pi.type = PropertyInfo.VECTOR_CLASS;
				pi.name = "Devices";
				pi.namespace="https://service.example/ns/";
				break;
			case 8:
				pi.type = PropertyInfo.STRING_CLASS;
				pi.name = "TimeZone";
				pi.namespace="https://service.example/ns/";
				break;
			case 9:
				pi.type = PropertyInfo.BOOLEAN_CLASS;
				pi.name = "DayLightSavingTimeEnabled";
				pi.namespace="https://service.example/ns/";
				break;
		}
	}

	@Override
	public void setProperty(int propertyIndex, Object value) {
	}
}
