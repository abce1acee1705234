/*
 * Maps a SOAP object describing current weather onto three fields: an Integer Unit, a String Time
 * and a nested CurrentWeatherRecord. loadFromSoap remembers the source object. When that source is
 * a SoapRequest, loadFromSoap feeds each of its properties in order to loadProperty, which matches
 * the element name and converts the value. getProperty, getPropertyInfo and getPropertyCount
 * describe the same three properties at fixed indices 0 to 2, for writing back to SOAP.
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

// <returns>The current weather</returns>
public class CurrentWeatherInfo extends ShimmerSetupCallback implements SoapSerializable, Serializable
{
    // <returns>The unit of the temperatures</returns>
    public Integer Unit;
    // <returns>The time of the weather data</returns>
    public String Time;
    // <returns>The current weather info</returns>
    public CurrentWeatherRecord CurrentWeather;
    
    public CurrentWeatherInfo()
    {
        // Unit starts at 0, so it stays 0 when the reply carries no usable Unit value; Time and
        // CurrentWeather start as null.
        Unit = 0;
        
    }
    
    public boolean loadProperty(PropertyInfo prop, SoapRequest prodrequest, ExtendedSoapSerializationEnvelope soapEnvelope)
    {
	boolean result = false;
            Object value = prop.value;
            // Names are compared exactly and case-sensitively. A name that matches no branch
            // leaves result false.
            if(prop.name.equals("Unit"))
            {
                if(value != null)
                {
                    // A NullValue wrapper is passed to n_2.parseInteger only when its text is not
                    // null. A value of any type other than NullValue or Integer leaves Unit
                    // unchanged.
                    if(value instanceof NullValue)
                    {
                        if(((NullValue)value).toString() != null)
                        {
                            Unit = n_2.parseInteger(value);
                        }
                    }
                    else if(value instanceof Integer)
                    {
                        Unit = (Integer)value;
                    }
                }
                result = true;
            }
            else if(prop.name.equals("Time"))
            {
                if(value != null)
                {
                    if(value instanceof NullValue)
                    {
                        if(((NullValue)value).toString() != null)
                        {
                            Time = (((NullValue)value)).toString();
                        }
                    }
                    else if(value instanceof String)
                    {
                        Time = (String)value;
                    }
                    else
                    {
                        // Unlike Unit, a Time value of an unexpected type is not ignored; it
                        // becomes an empty string.
                        Time = "";
                    }
                }
                result = true;
            }
            else if(prop.name.equals("CurrentWeather"))
            {
                if(value != null)
                {
                    // The envelope converts the raw value into a CurrentWeatherRecord before the
                    // cast.
                    CurrentWeather = (CurrentWeatherRecord)soapEnvelope.get(value, CurrentWeatherRecord.class, false);
                }
                result = true;
            }
    	return result ;
    }
    
    
    /**
     * The field is transient, so the raw source object is dropped when this object goes through
     * Java serialization.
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
                // Unit is returned as it stands, with no NullValue.SKIP substitution.
                return Unit;
            }
            else if (propertyIndex == 1)
            {
                Object value = Time;
                // An unset field is returned as NullValue.SKIP rather than Java null.
                return value != null ? value : NullValue.SKIP;
            }
            else if (propertyIndex == 2)
            {
                Object value = CurrentWeather;
                return value != null ? value : NullValue.SKIP;
            }
            // Any index outside 0 to 2 yields null.
            return null;
    }
    
    public int getPropertyCount()
    {
        return 3;
    }
    
    public void setProperty(int propertyIndex, Object value)
    {
    
    }
    
    public void getPropertyInfo(int propertyIndex, Hashtable d, PropertyInfo property)
    {
        // The index order must stay in step with getProperty: 0 is Unit, 1 is Time and 2 is
        // CurrentWeather. An index outside that range leaves property untouched.
        if (propertyIndex == 0)
        {
            property.type = PropertyInfo.INTEGER_CLASS;
            property.name = "Unit";
            property.namespace = "https://soap.provider.example/ns/";
        }
        else if (propertyIndex == 1)
        {
            property.type = PropertyInfo.STRING_CLASS;
            property.name = "Time";
            property.namespace = "https://soap.provider.example/ns/";
        }
        else if (propertyIndex == 2)
        {
            property.type = CurrentWeatherRecord.class;
            property.name = "CurrentWeather";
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
        // The source is stored before the type check, so getOriginalXmlSource returns it even when
        // it is not a SoapRequest and no field gets loaded.
        originalSource = soapObject;
        if (soapObject instanceof SoapRequest)
        {
            SoapRequest soapReq = (SoapRequest)soapObject;
            int propertyCount = soapReq.getPropertyCount();
            // The result of loadProperty is ignored, so unknown elements are skipped silently, and
            // a repeated element overwrites the field with the later value.
            for(int i = 0; i < propertyCount; i++)
            {
                PropertyInfo prop = soapReq.getPropertyInfoAt(i);
                loadProperty(prop, soapReq, soapEnvelope);
            }
        }
    }
}
