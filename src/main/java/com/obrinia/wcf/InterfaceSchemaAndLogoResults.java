/*
 * Adds one nested property, InterfaceSchemaDetailsEx, after the properties of WebMethodResults.
 * With a base count of n, it is at index n and getPropertyCount reports n + 1; other indices and
 * names go to the superclass. Its value is built by the envelope as an
 * InterfaceSchemaAndLogoDetails. Loading from SOAP is handed to the superclass after a type check.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class InterfaceSchemaAndLogoResults extends WebMethodResults
{
    public InterfaceSchemaAndLogoDetails InterfaceSchemaDetailsEx;

    @Override
    public boolean loadProperty(PropertyInfo propertyInfo, SoapRequest container, ExtendedSoapSerializationEnvelope envelope)
    {
        Object value = propertyInfo.value;
        if (propertyInfo.name.equals("InterfaceSchemaDetailsEx"))
        {
            // A null value keeps the current details; otherwise envelope.get receives the target
            // class and its result is cast.
            if (value != null)
                this.InterfaceSchemaDetailsEx = (InterfaceSchemaAndLogoDetails) envelope.get(value, InterfaceSchemaAndLogoDetails.class, false);
            return true;
        }
        return super.loadProperty(propertyInfo, container, envelope);
    }

    @Override
    public Object getProperty(int index)
    {
        if (index == super.getPropertyCount() + 0)
        {
            Object value = this.InterfaceSchemaDetailsEx;
            // Missing details are sent as NullValue.SKIP instead of null.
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
            // The type given is the concrete class, not one of the PropertyInfo constants the string fields
            // use.
            propertyInfo.type = InterfaceSchemaAndLogoDetails.class;
            propertyInfo.name = "InterfaceSchemaDetailsEx";
            propertyInfo.namespace = "https://services.caldeto.com/TC2/";
        }
        // Called for every index, including the one set above.
        super.getPropertyInfo(index, properties, propertyInfo);
    }

    @Override
    public void loadFromSoap(Object data, ExtendedSoapSerializationEnvelope envelope)
    {
        if (data == null)
            return;
        // Data of another type throws ClassCastException here before the superclass runs.
        ShimmerSetupCallback node = (ShimmerSetupCallback) data;
        super.loadFromSoap(data, envelope);
    }

    @Override
    public void setProperty(int index, Object value)
    {
    }
}
