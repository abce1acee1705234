/*
 * Adds no properties of its own to WebMethodResults, so its count, property info, values and SOAP
 * loading all come from the parent. Its only added check makes loadProperty reject a null
 * property.
 */
package com.obrinia.wcf;

import java.util.Hashtable;
import java.util.Objects;

import soap.ShimmerSetupCallback;
import soap.PropertyInfo;
import soap.SoapRequest;

public class ZoneBypassResults extends WebMethodResults
{

    public boolean loadProperty(PropertyInfo property, SoapRequest instance, ExtendedSoapSerializationEnvelope parent)
    {
        // A null property throws NullPointerException here, before the parent sees it.
        Objects.requireNonNull(property);
        return super.loadProperty(property, instance, parent);
    }

    public ZoneBypassResults()
    {
    }

    public void setProperty(int arg0, Object arg1)
    {
    }

    public int getPropertyCount()
    {
        // Equal to the parent's count, since no property is added.
        return super.getPropertyCount() + 0;
    }

    public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info)
    {
        super.getPropertyCount();
        super.getPropertyInfo(index, arg1, info);
    }

    public Object getProperty(int propertyIndex)
    {
        super.getPropertyCount();
        return super.getProperty(propertyIndex);
    }

    /**
     * A null source returns without reaching the parent's loadFromSoap.
     */
    public void loadFromSoap(Object soapObject, ExtendedSoapSerializationEnvelope parent)
    {
        if (soapObject == null)
            return;

        // The cast rejects objects that are not SOAP containers
        ShimmerSetupCallback soap = ( ShimmerSetupCallback )soapObject;
        super.loadFromSoap(soapObject, parent);
    }

}
