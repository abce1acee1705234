/*
 * Maps a SOAP weather record onto five fields: the Integers Temperature, ApparentTemperature and
 * WeatherIcon, and the Strings Humidity and WeatherText. loadFromSoap keeps the source object and,
 * for a SoapRequest, passes each property in turn to loadProperty, which dispatches on the element
 * name. The three Integer fields share one conversion rule and the two String fields share
 * another. getProperty, getPropertyInfo and getPropertyCount expose the same five properties at
 * fixed indices 0 to 4, and CurrentWeatherInfo uses this class for its CurrentWeather field.
 */
package com.obrinia.wcf;

import androidx.activity.n_2;

import java.io.Serializable;
import java.util.Hashtable;

import soap.NullValue;
import soap.SoapSerializable;
import soap.PropertyInfo;
import soap.ShimmerSetupCallback;
import soap.SoapRequest;

// <summary>The current weather</summary>
public class CurrentWeatherRecord extends ShimmerSetupCallback implements SoapSerializable, Serializable
{
    // <returns>The temperature</returns>
    public Integer Temperature;
    // <returns>The apparent temperature</returns>
    public Integer ApparentTemperature;
    // <returns>The humidity</returns>
    public String Humidity;
    // <returns>Description of the weather</returns>
    public String WeatherText;
    // <returns>Numeric code of the weather icon</returns>
    public Integer WeatherIcon;
    
    public CurrentWeatherRecord()
    {
        // The three Integer fields start at 0, so they read 0 when the reply lacks them or holds
        // an unusable value. Humidity and WeatherText stay null until they are loaded.
        Temperature = 0;
        ApparentTemperature = 0;
        WeatherIcon = 0;
        
    }
    
    public boolean loadProperty(PropertyInfo prop, SoapRequest prodrequest, ExtendedSoapSerializationEnvelope soapEnvelope)
    {
	boolean result = false;
            Object value = prop.value;
            // Each branch sets result to true once its name matches, even when the value is null
            // and nothing is assigned. Only names that match no branch leave result false.
            if(prop.name.equals("Temperature"))
            {
                if(value != null)
                {
                    // Integer rule: a NullValue with non-null text goes to n_2.parseInteger, an
                    // Integer is taken as it is, and any other type keeps the previous value,
                    // which is 0 after construction.
                    if(value instanceof NullValue)
                    {
                        if(((NullValue)value).toString() != null)
                        {
                            Temperature = n_2.parseInteger(value);
                        }
                    }
                    else if(value instanceof Integer)
                    {
                        Temperature = (Integer)value;
                    }
                }
                result = true;
            }
            else if(prop.name.equals("ApparentTemperature"))
            {
                if(value != null)
                {
                    if(value instanceof NullValue)
                    {
                        if(((NullValue)value).toString() != null)
                        {
                            ApparentTemperature = n_2.parseInteger(value);
                        }
                    }
                    else if(value instanceof Integer)
                    {
                        ApparentTemperature = (Integer)value;
                    }
                }
                result = true;
            }
            else if(prop.name.equals("Humidity"))
            {
                if(value != null)
                {
                    if(value instanceof NullValue)
                    {
                        if(((NullValue)value).toString() != null)
                        {
                            Humidity = (((NullValue)value)).toString();
                        }
                    }
                    else if(value instanceof String)
                    {
                        Humidity = (String)value;
                    }
                    else
                    {
                        // Because of this fallback, Humidity can be an empty string even though
                        // the reply held a value.
                        Humidity = "";
                    }
                }
                result = true;
            }
            else if(prop.name.equals("WeatherText"))
            {
                if(value != null)
                {
                    if(value instanceof NullValue)
                    {
                        if(((NullValue)value).toString() != null)
                        {
                            WeatherText = (((NullValue)value)).toString();
                        }
                    }
                    else if(value instanceof String)
                    {
                        WeatherText = (String)value;
                    }
                    else
                    {
                        WeatherText = "";
                    }
                }
                result = true;
            }
            else if(prop.name.equals("WeatherIcon"))
            {
                if(value != null)
                {
                    if(value instanceof NullValue)
                    {
                        if(((NullValue)value).toString() != null)
                        {
                            WeatherIcon = n_2.parseInteger(value);
                        }
                    }
                    else if(value instanceof Integer)
                    {
                        WeatherIcon = (Integer)value;
                    }
                }
                result = true;
            }
    	return result ;
    }
    
    
    /**
     * The field is transient, so Java serialization of this record leaves the raw source behind.
     */
    private transient Object originalSource;
    public Object getOriginalXmlSource()
    {
            return originalSource;
    }
    
    public Object getProperty(int propertyIndex)
    {
            if (propertyIndex == 0)
            {
                return Temperature;
            }
            else if (propertyIndex == 1)
            {
                return ApparentTemperature;
            }
            else if (propertyIndex == 2)
            {
                Object value = Humidity;
                // Unset text fields are returned as NullValue.SKIP rather than Java null. The
                // Integer fields are returned directly.
                return value != null ? value : NullValue.SKIP;
            }
            else if (propertyIndex == 3)
            {
                Object value = WeatherText;
                return value != null ? value : NullValue.SKIP;
            }
            else if (propertyIndex == 4)
            {
                return WeatherIcon;
            }
            // Any index outside 0 to 4 returns null.
            return null;
    }
    
    public int getPropertyCount()
    {
        // This count must equal the number of index branches in getProperty and getPropertyInfo; a
        // serializer reading indices 0 to 4 relies on it.
        return 5;
    }
    
    public void setProperty(int propertyIndex, Object value)
    {
    
    }
    
    public void getPropertyInfo(int propertyIndex, Hashtable d, PropertyInfo property)
    {
        // The order must match getProperty; for example, index 3 is WeatherText in both. An index
        // outside 0 to 4 leaves property unchanged.
        if (propertyIndex == 0)
        {
            property.type = PropertyInfo.INTEGER_CLASS;
            property.name = "Temperature";
            property.namespace = "https://soap.provider.example/ns/";
        }
        else if (propertyIndex == 1)
        {
            property.type = PropertyInfo.INTEGER_CLASS;
            property.name = "ApparentTemperature";
            property.namespace = "https://soap.provider.example/ns/";
        }
        else if (propertyIndex == 2)
        {
            property.type = PropertyInfo.STRING_CLASS;
            property.name = "Humidity";
            property.namespace = "https://soap.provider.example/ns/";
        }
        else if (propertyIndex == 3)
        {
            property.type = PropertyInfo.STRING_CLASS;
            property.name = "WeatherText";
            property.namespace = "https://soap.provider.example/ns/";
        }
        else if (propertyIndex == 4)
        {
            property.type = PropertyInfo.INTEGER_CLASS;
            property.name = "WeatherIcon";
            property.namespace = "https://soap.provider.example/ns/";
        }
    }
    
    public void loadFromSoap(Object source, ExtendedSoapSerializationEnvelope soapEnvelope)
    {
        if (source == null)
        {
            return;
        }
        ShimmerSetupCallback soapObject = (ShimmerSetupCallback)source;
        // The source is stored before the SoapRequest check, so getOriginalXmlSource returns any
        // non-null source that passed the cast.
        originalSource = soapObject;
        if (soapObject instanceof SoapRequest)
        {
            SoapRequest soapReq = (SoapRequest)soapObject;
            int propertyCount = soapReq.getPropertyCount();
            // Properties are applied in the request's own order. A duplicate element overwrites
            // the earlier value, and names loadProperty rejects are dropped without notice.
            for(int i = 0; i < propertyCount; i++)
            {
                PropertyInfo prop = soapReq.getPropertyInfoAt(i);
                loadProperty(prop, soapReq, soapEnvelope);
            }
        }
    }
}
