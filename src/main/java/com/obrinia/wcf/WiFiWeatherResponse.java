/*
 * Extends WebMethodResults with a WeatherResult list, added as the last property after those of
 * the base class. Each override deals only with the name "WeatherResult" or the index equal to the
 * base count and passes every other name and index to the superclass.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class WiFiWeatherResponse extends WebMethodResults {
	public WiFiWeatherResponse() {
	}

	@Override
	public boolean loadProperty(PropertyInfo pi, SoapRequest request, ExtendedSoapSerializationEnvelope envelope){
		Object propertyRawValue = pi.value;

		if (pi.name.equals("WeatherResult")) {
			// Only a non-null raw value is converted, through the envelope and a cast to
			// ArrayOfWiFiWeatherResult; null keeps the earlier list.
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
			return WeatherResult!=null?WeatherResult:NullValue.SKIP;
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
			pi.name = "WeatherResult";
			pi.namespace="https://service.example/ns/";
		}
		super.getPropertyInfo(propertyIndex, properties, pi);
	}
	
	@Override
	public void loadFromSoap(Object obj,	ExtendedSoapSerializationEnvelope envelope) {
		if (obj == null)
		return;
		// A non-null obj that is not an ShimmerSetupCallback fails this cast before
		// super.loadFromSoap runs.
		ShimmerSetupCallback prop = (ShimmerSetupCallback) obj;
		
		super.loadFromSoap(obj, envelope);
    }
	
	@Override
	public void setProperty(int propertyIndex, Object value) {
	}
}
