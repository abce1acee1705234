/*
 * Adds one property, an array of zone bypass statuses, after the properties of WebMethodResults.
 * Its index equals the parent's property count, so the parent keeps indices 0 to n-1. Names this
 * class does not recognise go to the parent's loadProperty, and loading from SOAP is left to the
 * parent's loadFromSoap.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class ZoneBypassResultEx extends WebMethodResults
{
    public ArrayOfZoneBypassStatus ZoneBypassStatus;

    public boolean loadProperty(PropertyInfo property, SoapRequest instance, ExtendedSoapSerializationEnvelope parent)
    {
        Object propertyValue = property.value;

        if (property.name.equals("ZoneBypassStatus"))
        {
            if (propertyValue != null)
            {
                // The envelope's get builds the status array from the raw value, and a different
                // returned type fails the cast.
                ZoneBypassStatus = ((ArrayOfZoneBypassStatus)parent.get(propertyValue, ArrayOfZoneBypassStatus.class, false));
            }

            return true;
        }

        // The parent's result decides whether an unmatched name counts as handled.
        return super.loadProperty(property, instance, parent);
    }

    public ZoneBypassResultEx()
    {
    }

    public void setProperty(int arg0, Object arg1)
    {
    }

    public int getPropertyCount()
    {
        // With a parent count of 3, this gives 4, and the status array sits at index 3.
        return super.getPropertyCount() + 1;
    }

    public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info)
    {
        if (index == super.getPropertyCount() + 0)
        {
            // Declared as a vector type, so it is written as a list of entries.
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "ZoneBypassStatus";
            info.namespace = "https://services.vendor.example/TC2/";
        }
        super.getPropertyInfo(index, arg1, info);
    }

    public Object getProperty(int propertyIndex)
    {
        if (propertyIndex == super.getPropertyCount() + 0)
            return ZoneBypassStatus != null ? ZoneBypassStatus : NullValue.SKIP;
        return super.getProperty(propertyIndex);
    }

    public void loadFromSoap(Object soapObject, ExtendedSoapSerializationEnvelope parent)
    {
        if (soapObject == null)
            return;

        // The cast rejects objects that are not SOAP containers
        ShimmerSetupCallback soap = ( ShimmerSetupCallback )soapObject;
        super.loadFromSoap(soapObject, parent);
    }

}
