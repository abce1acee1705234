/*
 * Wraps one list-valued property, DoorBellList, for SOAP reading and writing. loadFromSoap stores
 * the incoming node and, for a SoapRequest, sends each property through loadProperty. loadProperty
 * hands a DoorBellList value to the envelope to build an ArrayOfHHVideoDoorBellInfo. On output,
 * the list is the only property, at index 0, and it is described as a vector.
 */
package com.obrinia.wcf;

import java.io.Serializable;
import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.SoapSerializable;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class HoneywellHomeDoorbellList extends ShimmerSetupCallback
        implements SoapSerializable, Serializable
{
    public ArrayOfHHVideoDoorBellInfo DoorBellList;
    private transient Object source;

    public boolean loadProperty(PropertyInfo propertyInfo, SoapRequest container, ExtendedSoapSerializationEnvelope envelope)
    {
        Object value = propertyInfo.value;

        if (propertyInfo.name.equals("DoorBellList"))
        {
            // The raw value is converted by envelope.get with the target class, and the result is
            // cast. A null value leaves the current list in place.
            if (value != null)
                this.DoorBellList = (ArrayOfHHVideoDoorBellInfo) envelope.get(value, ArrayOfHHVideoDoorBellInfo.class, false);
            return true;
        }
        return false;
    }

    public Object getOriginalXmlSource()
    {
        return this.source;
    }

    @Override
    public Object getProperty(int index)
    {
        if (index == 0)
        {
            Object value = this.DoorBellList;
            // A missing list is sent as NullValue.SKIP rather than null; any other index gives
            // null.
            return value == null ? NullValue.SKIP : value;
        }
        return null;
    }

    @Override
    public int getPropertyCount()
    {
        return 1;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo propertyInfo)
    {
        // Indices other than 0 leave propertyInfo unchanged.
        if (index == 0)
        {
            propertyInfo.type = PropertyInfo.VECTOR_CLASS;
            propertyInfo.name = "DoorBellList";
            propertyInfo.namespace = "https://services.caldeto.com/TC2/";
        }
    }

    public void loadFromSoap(Object data, ExtendedSoapSerializationEnvelope envelope)
    {
        if (data == null)
            return;
        ShimmerSetupCallback node = (ShimmerSetupCallback) data;
        // The source is set before the SoapRequest check, so it is kept even when no property is
        // read.
        this.source = node;
        if (node instanceof SoapRequest)
        {
            SoapRequest container = (SoapRequest) node;
            int propertyCount = container.getPropertyCount();
            for (int i = 0; i < propertyCount; i++)
                loadProperty(container.getPropertyInfoAt(i), container, envelope);
        }
    }

    @Override
    public void setProperty(int index, Object value)
    {
    }
}
