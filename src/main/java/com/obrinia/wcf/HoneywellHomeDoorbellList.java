package com.obrinia.wcf;

import java.io.Serializable;
import java.util.Hashtable;

import ov.a_2;
import ov.g_2;
import ov.k_2;
import ov.l_2;
import ov.m;

/**
 * Wrapper with one property, DoorBellList, at index 0.
 */
public class HoneywellHomeDoorbellList extends a_2
        implements g_2, Serializable
{
    public ArrayOfHHVideoDoorBellInfo DoorBellList;
    private transient Object source;

    public boolean loadProperty(k_2 propertyInfo, l_2 container, ExtendedSoapSerializationEnvelope envelope)
    {
        Object value = propertyInfo.n;

        if (propertyInfo.k.equals("DoorBellList"))
        {
            // Conversion to ArrayOfHHVideoDoorBellInfo is left to envelope.get. A null value keeps
            // the previous list.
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
            return value == null ? m.n : value;
        }
        return null;
    }

    @Override
    public int getPropertyCount()
    {
        return 1;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, k_2 propertyInfo)
    {
        // Any other index leaves propertyInfo untouched.
        if (index == 0)
        {
            propertyInfo.o = k_2.w;
            propertyInfo.k = "DoorBellList";
            propertyInfo.l = "https://services.caldeto.com/TC2/";
        }
    }

    public void loadFromSoap(Object data, ExtendedSoapSerializationEnvelope envelope)
    {
        if (data == null)
            return;
        a_2 node = (a_2) data;
        this.source = node;
        if (node instanceof l_2)
        {
            l_2 container = (l_2) node;
            int propertyCount = container.getPropertyCount();
            // Children load in order, so a repeated name overwrites the earlier value.
            for (int i = 0; i < propertyCount; i++)
                loadProperty(container.f(i), container, envelope);
        }
    }

    @Override
    public void setProperty(int index, Object value)
    {
    }
}
