/*
 * Holds a SOAP result that adds two properties after those of WebMethodResults: WeatherData, a
 * CurrentWeatherInfo, and BaseURL, a String. loadProperty answers for these two names and passes
 * any other name to the base class. Loading of the whole object goes through the base
 * loadFromSoap. getProperty and getPropertyInfo number WeatherData at super.getPropertyCount() and
 * BaseURL one index later, which is why getPropertyCount adds 2.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

import soap.NullValue;
import soap.PropertyInfo;
import soap.ShimmerSetupCallback;
import soap.SoapRequest;

// <summary>A result holding the current weather and a base URL</summary>
public class CurrentWeatherURLResult extends WebMethodResults
{
    // <returns>The current weather</returns>
    public CurrentWeatherInfo WeatherData;
    // <returns>The base URL returned with the weather data</returns>
    public String BaseURL;
    
    public CurrentWeatherURLResult()
    {
    
    }
    
    
    public boolean loadProperty(PropertyInfo prop, SoapRequest prodrequest, ExtendedSoapSerializationEnvelope soapEnvelope)
	{
		Object value = prop.value;
            // Both handled names return true as soon as they match, even when the value is null
            // and the field is left alone.
            if(prop.name.equals("WeatherData"))
            {
                if(value != null)
                {
                    // The envelope turns the raw value into a CurrentWeatherInfo before the cast.
                    WeatherData = (CurrentWeatherInfo)soapEnvelope.get(value, CurrentWeatherInfo.class, false);
                }
                return true;
            }
            else if(prop.name.equals("BaseURL"))
            {
                if(value != null)
                {
                    // A NullValue gives its toString text, a String is taken directly, and any
                    // other type sets BaseURL to an empty string.
                    if(value instanceof NullValue)
                    {
                        if(((NullValue)value).toString() != null)
                        {
                            BaseURL = (((NullValue)value)).toString();
                        }
                    }
                    else if(value instanceof String)
                    {
                        BaseURL = (String)value;
                    }
                    else
                    {
                        BaseURL = "";
                    }
                }
                return true;
            }
		return super.loadProperty(prop, prodrequest, soapEnvelope);
    }
    
    public Object getProperty(int propertyIndex)
	{
            // The base count is read once into a local variable, which the second branch then
            // increments.
            int basePropertyCount = super.getPropertyCount();
            if (propertyIndex == basePropertyCount + 0)
		{
            Object value = WeatherData;
            return value != null ? value : NullValue.SKIP;
		}
            else if(propertyIndex == ++basePropertyCount)
            {
                Object value = BaseURL;
                return value != null ? value : NullValue.SKIP;
            }
            // Indices below the base count, and any others not matched, go to WebMethodResults.
            return super.getProperty(propertyIndex);
	}
	
	public int getPropertyCount()
	{
            // The 2 here covers WeatherData and BaseURL and must change if properties are added or
            // removed.
            return super.getPropertyCount() + 2;
	}
	public void setProperty(int propertyIndex, Object value)
	{
		
	}
	public void getPropertyInfo(int propertyIndex, Hashtable d, PropertyInfo property)
	{
            int basePropertyCount = super.getPropertyCount();
            if (propertyIndex == basePropertyCount + 0)
		{
                    property.type = CurrentWeatherInfo.class;
                    property.name = "WeatherData";
                    property.namespace= "https://soap.provider.example/ns/";
		}
            else if(propertyIndex == ++basePropertyCount)
            {
                property.type = PropertyInfo.STRING_CLASS;
                property.name = "BaseURL";
                property.namespace = "https://soap.provider.example/ns/";
            
            }
            // The base class is called for every index, including the two handled above.
            super.getPropertyInfo(propertyIndex, d, property);
	}
	@SuppressWarnings("unused")
	public void loadFromSoap(Object source, ExtendedSoapSerializationEnvelope soapEnvelope)
	{
            // A null source loads nothing.
            if (source == null) 
            {
                return;
            }
            // The cast throws ClassCastException when source is not a ShimmerSetupCallback.
            ShimmerSetupCallback soapObject = (ShimmerSetupCallback)source;
            super.loadFromSoap(source, soapEnvelope);
	}
}
