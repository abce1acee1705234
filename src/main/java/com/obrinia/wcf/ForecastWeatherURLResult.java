/*
 * Extends a web-method result with two SOAP properties, WeatherData and BaseURL, laid out in that
 * order after the base class's own slots. loadProperty matches each element by name, converts
 * WeatherData through the envelope and takes BaseURL from text, and hands any other name to the
 * base class. The three index methods all use the same offset from super.getPropertyCount(), so
 * they must be changed together.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

import soap.NullValue;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.ShimmerSetupCallback;

public class ForecastWeatherURLResult extends WebMethodResults
{
    public ForecastWeatherInfo WeatherData;
    public String BaseURL;

    public boolean loadProperty(PropertyInfo propInfo, SoapRequest soapReq, ExtendedSoapSerializationEnvelope envelope)
    {
        Object objPropertyValue = propInfo.value;
        if (propInfo.name.equals("WeatherData"))
        {
            if (objPropertyValue != null)
            {
                WeatherData = (ForecastWeatherInfo) envelope.get(objPropertyValue, ForecastWeatherInfo.class, false);
            }
            return true;
        }
        else if (propInfo.name.equals("BaseURL"))
        {
            if (objPropertyValue != null)
            {
                // A NullValue whose text is null leaves BaseURL as it was, and otherwise its text
                // is taken. A String is used directly, and any other value type becomes an empty
                // string.
                if (objPropertyValue instanceof NullValue)
                {
                    NullValue nullValue = (NullValue) objPropertyValue;
                    if (nullValue.toString() == null) return true;
                    BaseURL = nullValue.toString();
                }
                else if (objPropertyValue instanceof String) BaseURL = (String) objPropertyValue;
                else BaseURL = "";
            }
            return true;
        }
        else if (super.loadProperty(propInfo, soapReq, envelope)) return true;
        else return false;
    }
    public void setProperty(int idx, Object propertyValue)
    {
    }
    public Object getProperty(int idx)
    {
        int count = super.getPropertyCount();
        if (idx == count + 0)
        {
            return this.WeatherData != null ? this.WeatherData : NullValue.SKIP;
        }
        else if (idx == count + 1)
        {
            return this.BaseURL != null ? this.BaseURL : NullValue.SKIP;
        }

        return super.getProperty(idx);
    }
    public int getPropertyCount()
    {
        return super.getPropertyCount() + 2;
    }
    public void getPropertyInfo(int idx, Hashtable knownNamespaces, PropertyInfo propInfo)
    {
        int count = super.getPropertyCount();
        if (idx == count + 0)
        {
            propInfo.type = ForecastWeatherInfo.class;
            propInfo.name = "WeatherData";
            propInfo.namespace = "https://services.caldeto.com/TC2/";
        }
        else if (idx == count + 1)
        {
            propInfo.type = PropertyInfo.STRING_CLASS;
            propInfo.name = "BaseURL";
            propInfo.namespace = "https://services.caldeto.com/TC2/";
        }
        // The base class is called for every index, including the two filled in above, with the
        // same propInfo.
        super.getPropertyInfo(idx, knownNamespaces, propInfo);
    }

    public void loadFromSoap(Object soapObject, ExtendedSoapSerializationEnvelope envelope)
    {
        if (soapObject == null) return;
        ShimmerSetupCallback ksoapObj = (ShimmerSetupCallback) soapObject;
        super.loadFromSoap((Object) ksoapObj, envelope);
    }
}
