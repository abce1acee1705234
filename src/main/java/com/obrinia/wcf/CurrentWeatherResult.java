/*
 * Holds a SOAP result that adds one WeatherData property, a CurrentWeatherInfo, after the
 * properties of WebMethodResults. Loading goes through the base loadFromSoap. loadProperty handles
 * the WeatherData element and lets the base class decide about every other name. The describing
 * methods put WeatherData at index super.getPropertyCount() and raise the count by one.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

import soap.NullValue;
import soap.PropertyInfo;
import soap.ShimmerSetupCallback;
import soap.SoapRequest;

// <summary>A result holding the current weather</summary>
public class CurrentWeatherResult extends WebMethodResults
{
    // <returns>The current weather</returns>
    public CurrentWeatherInfo WeatherData;
    
    public CurrentWeatherResult()
    {
    
    }
    
    
    public boolean loadProperty(PropertyInfo prop, SoapRequest prodrequest, ExtendedSoapSerializationEnvelope soapEnvelope)
    {
	boolean result = false;
            Object value = prop.value;
            // Only WeatherData is handled here; any other name takes its result from
            // WebMethodResults.
            if(prop.name.equals("WeatherData"))
            {
                if(value != null)
                {
                    // The envelope builds a CurrentWeatherInfo from the raw value before the cast.
                    WeatherData = (CurrentWeatherInfo)soapEnvelope.get(value, CurrentWeatherInfo.class, false);
                }
                result = true;
            }
            else
            {
                result = super.loadProperty(prop, prodrequest, soapEnvelope);            }
    	return result ;
    }
    
    
    public Object getProperty(int propertyIndex)
	{
            // With 4 base properties, index 4 would be WeatherData and getPropertyCount would
            // return 5.
            if (propertyIndex == super.getPropertyCount() + 0)
		{
            Object value = WeatherData;
            // An unset WeatherData is returned as NullValue.SKIP, not null.
            return value != null ? value : NullValue.SKIP;
		}
            return super.getProperty(propertyIndex);
		
	}
	public int getPropertyCount()
	{
            return super.getPropertyCount() + 1;
	}
	public void setProperty(int propertyIndex, Object value)
	{
		
	}
	public void getPropertyInfo(int propertyIndex, Hashtable d, PropertyInfo property)
	{
            if (propertyIndex == super.getPropertyCount() + 0)
		{
            property.type = CurrentWeatherInfo.class;
            property.name = "WeatherData";
            property.namespace= "https://soap.provider.example/ns/";
		}
                // The base call runs for every index, WeatherData's included.
                super.getPropertyInfo(propertyIndex, d, property);
	}
	@SuppressWarnings("unused")
	public void loadFromSoap(Object source, ExtendedSoapSerializationEnvelope soapEnvelope)
	{
            if (source == null) 
            {
                return;
            }
            // A source that is not a ShimmerSetupCallback throws ClassCastException here.
            ShimmerSetupCallback soapObject = (ShimmerSetupCallback)source;
            super.loadFromSoap(source, soapEnvelope);
	}
}
