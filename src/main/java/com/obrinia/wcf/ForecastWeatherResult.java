/*
 * Maps one extra SOAP property, WeatherData, onto a web-method result and places it right after
 * the properties the base class already exposes. loadProperty claims the element by name and turns
 * its raw value into a ForecastWeatherInfo through the envelope, and it leaves every other name to
 * the base class. getProperty, getPropertyCount and getPropertyInfo describe the same slot by
 * index when the object is written.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

import soap.NullValue;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.ShimmerSetupCallback;

public class ForecastWeatherResult extends WebMethodResults
{
    /**
     * Stays null when the response omits the element or sends it with no value.
     */
    public ForecastWeatherInfo WeatherData;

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
        else if (super.loadProperty(propInfo, soapReq, envelope)) return true;
        else return false;
    }
    public void setProperty(int idx, Object propertyValue)
    {
    }
    public Object getProperty(int idx)
    {
        int count = super.getPropertyCount();
        // The new slot sits just past the base range: if the base reports 3 properties,
        // WeatherData is index 3 and getPropertyCount returns 4.
        if (idx == count + 0)
        {
            // A missing forecast is written as NullValue.SKIP rather than null.
            return this.WeatherData != null ? this.WeatherData : NullValue.SKIP;
        }
        return super.getProperty(idx);
    }
    public int getPropertyCount()
    {
        return super.getPropertyCount() + 1;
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
        super.getPropertyInfo(idx, knownNamespaces, propInfo);
    }

    public void loadFromSoap(Object soapObject, ExtendedSoapSerializationEnvelope envelope)
    {
        if (soapObject == null) return;
        ShimmerSetupCallback ksoapObj = (ShimmerSetupCallback) soapObject;
        super.loadFromSoap((Object) ksoapObj, envelope);
    }
}
