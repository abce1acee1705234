package com.obrinia.wcf;

import java.util.Hashtable;

import ov.a_2;
import ov.k_2;
import ov.l_2;
import ov.m;

/**
 * Adds one property, WeatherResult, at the index just past the base properties. With 2 base
 * properties, it is index 2.
 */
public class WiFiWeatherResponse extends WebMethodResults {
	public WiFiWeatherResponse() {
	}

	@Override
	public boolean loadProperty(k_2 pi, l_2 request, ExtendedSoapSerializationEnvelope envelope){
		Object propertyRawValue = pi.n;

		// A null value keeps the current result. Names other than WeatherResult go to the base
		// class.
		if (pi.k.equals("WeatherResult")) {
			if (propertyRawValue != null) {
				WeatherResult = (ArrayOfWiFiWeatherResult)envelope.get(propertyRawValue,ArrayOfWiFiWeatherResult.class,false);
			}
			return true;
		}
		return super.loadProperty(pi, request, envelope);
	}
	
	public ArrayOfWiFiWeatherResult WeatherResult;

	@Override
	public Object getProperty(int propertyIndex) {
		if(propertyIndex==super.getPropertyCount()+0){
			return WeatherResult!=null?WeatherResult:m.n;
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
			pi.k = "WeatherResult";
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
