package com.obrinia.wcf;

import java.util.Hashtable;

import ov.a_2;
import ov.k_2;
import ov.l_2;
import ov.m;

/**
 * Adds one nested InterfaceSchemaAndLogoDetails after the WebMethodResults properties, at the
 * index equal to the superclass count.
 */
public class InterfaceSchemaAndLogoResults extends WebMethodResults
{
    public InterfaceSchemaAndLogoDetails InterfaceSchemaDetailsEx;

    @Override
    public boolean loadProperty(k_2 propertyInfo, l_2 container, ExtendedSoapSerializationEnvelope envelope)
    {
        Object value = propertyInfo.n;
        if (propertyInfo.k.equals("InterfaceSchemaDetailsEx"))
        {
            // Building the nested object is left to envelope.get. A null value keeps the previous
            // one.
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
            return value == null ? m.n : value;
        }
        return super.getProperty(index);
    }

    @Override
    public int getPropertyCount()
    {
        return 1 + super.getPropertyCount();
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, k_2 propertyInfo)
    {
        if (index == 0 + super.getPropertyCount())
        {
            // The type given is the concrete class, not one of the k_2 constants the string fields
            // use.
            propertyInfo.o = InterfaceSchemaAndLogoDetails.class;
            propertyInfo.k = "InterfaceSchemaDetailsEx";
            propertyInfo.l = "https://services.caldeto.com/TC2/";
        }
        // The superclass call runs for every index, including this one.
        super.getPropertyInfo(index, properties, propertyInfo);
    }

    @Override
    public void loadFromSoap(Object data, ExtendedSoapSerializationEnvelope envelope)
    {
        if (data == null)
            return;
        a_2 node = (a_2) data;
        super.loadFromSoap(data, envelope);
    }

    @Override
    public void setProperty(int index, Object value)
    {
    }
}
