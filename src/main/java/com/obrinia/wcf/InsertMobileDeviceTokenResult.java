/*
 * Adds one string property, AccessToken, on top of the properties of WebMethodResults. Each method
 * places the new property right after the base ones: with a base count of n, AccessToken sits at
 * index n and getPropertyCount reports n + 1. Names other than AccessToken and all other indices
 * go to the superclass. Reading from SOAP is handed to the superclass's loadFromSoap.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class InsertMobileDeviceTokenResult extends WebMethodResults
{
    public String AccessToken;

    @Override
    public boolean loadProperty(PropertyInfo propertyInfo, SoapRequest container, ExtendedSoapSerializationEnvelope envelope)
    {
        Object value = propertyInfo.value;
        // Only this name is handled here; any other name is passed to the superclass, and its
        // result is returned.
        if (propertyInfo.name.equals("AccessToken"))
        {
            if (value != null)
            {
                if (value instanceof NullValue)
                {
                    if (((NullValue) value).toString() != null)
                        this.AccessToken = ((NullValue) value).toString();
                }
                else if (value instanceof String)
                {
                    this.AccessToken = (String) value;
                }
                else
                {
                    // A value of another type stores "" rather than keeping the previous token.
                    this.AccessToken = "";
                }
            }
            return true;
        }
        return super.loadProperty(propertyInfo, container, envelope);
    }

    @Override
    public Object getProperty(int index)
    {
        // If the base reports 2 properties, index 2 is AccessToken, and indices 0 and 1 go to
        // super.getProperty.
        if (index == super.getPropertyCount() + 0)
        {
            Object value = this.AccessToken;
            return value == null ? NullValue.SKIP : value;
        }
        return super.getProperty(index);
    }

    @Override
    public int getPropertyCount()
    {
        return 1 + super.getPropertyCount();
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo propertyInfo)
    {
        if (index == 0 + super.getPropertyCount())
        {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "AccessToken";
            propertyInfo.namespace = "https://services.caldeto.com/TC2/";
        }
        // The superclass is called for every index, including the one just filled in here.
        super.getPropertyInfo(index, properties, propertyInfo);
    }

    @Override
    public void loadFromSoap(Object data, ExtendedSoapSerializationEnvelope envelope)
    {
        if (data == null)
            return;
        // The cast throws ClassCastException for data of any other type before the superclass
        // runs.
        ShimmerSetupCallback node = (ShimmerSetupCallback) data;
        super.loadFromSoap(data, envelope);
    }

    @Override
    public void setProperty(int index, Object value)
    {
    }
}
