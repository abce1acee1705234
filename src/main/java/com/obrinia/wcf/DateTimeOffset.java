/*
 * Defines a SOAP-serializable type that declares no properties. getPropertyCount returns 0,
 * getProperty returns null and getPropertyInfo leaves the descriptor unchanged. loadFromSoap still
 * records the source and walks a SoapRequest's properties, but loadProperty accepts none of them,
 * so getOriginalXmlSource is the only place the input shows up.
 */
package com.obrinia.wcf;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Objects;

import soap.SoapSerializable;
import soap.PropertyInfo;
import soap.ShimmerSetupCallback;
import soap.SoapRequest;

public class DateTimeOffset extends ShimmerSetupCallback implements SoapSerializable, Serializable
{

    public boolean loadProperty(PropertyInfo prop, SoapRequest prodrequest, ExtendedSoapSerializationEnvelope soapEnvelope)
    {
            // A null prop throws NullPointerException here. Any other property gets false, because
            // no field matches.
            Objects.requireNonNull(prop);
            return false;
    }
    
    
    private transient Object originalSource;
    public Object getOriginalXmlSource()
    {
            return originalSource;
    }
    
    public Object getProperty(int propertyIndex)
    {
            return null;
    }
    
    public int getPropertyCount()
    {
        return 0;
    }
    
    public void setProperty(int propertyIndex, Object value)
    {
    
    }
    
    public void getPropertyInfo(int propertyIndex, Hashtable d, PropertyInfo property)
    {}
    
    public void loadFromSoap(Object source, ExtendedSoapSerializationEnvelope soapEnvelope)
    {
        if (source == null)
        {
            return;
        }
        ShimmerSetupCallback soapObject = (ShimmerSetupCallback)source;
        // The source is stored before the SoapRequest check and is transient, so Java
        // serialization does not keep it.
        originalSource = soapObject;
        if (soapObject instanceof SoapRequest)
        {
            SoapRequest soapReq = (SoapRequest)soapObject;
            int propertyCount = soapReq.getPropertyCount();
            for(int i = 0; i < propertyCount; i++)
            {
                PropertyInfo prop = soapReq.getPropertyInfoAt(i);
                // Each call returns false, so the loop changes nothing but still fails on a null
                // property.
                loadProperty(prop, soapReq, soapEnvelope);
            }
        }
    }
}
