package com.obrinia.wcf;

import java.util.Hashtable;

import ov.a_2;
import ov.k_2;
import ov.l_2;
import ov.m;

/**
 * Adds AccessToken after the properties of WebMethodResults, so its index equals the superclass
 * count. For example, a superclass count of 4 puts AccessToken at index 4 and makes the total 5.
 */
public class InsertMobileDeviceTokenResult extends WebMethodResults
{
    public String AccessToken;

    @Override
    public boolean loadProperty(k_2 propertyInfo, l_2 container, ExtendedSoapSerializationEnvelope envelope)
    {
        Object value = propertyInfo.n;
        if (propertyInfo.k.equals("AccessToken"))
        {
            if (value != null)
            {
                if (value instanceof m)
                {
                    if (((m) value).toString() != null)
                        this.AccessToken = ((m) value).toString();
                }
                else if (value instanceof String)
                {
                    this.AccessToken = (String) value;
                }
                else
                {
                    this.AccessToken = "";
                }
            }
            return true;
        }
        // Names not matched here go on to the superclass, which may still recognise them.
        return super.loadProperty(propertyInfo, container, envelope);
    }

    @Override
    public Object getProperty(int index)
    {
        if (index == super.getPropertyCount() + 0)
        {
            Object value = this.AccessToken;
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
        // The superclass call below runs for every index, including this one.
        if (index == 0 + super.getPropertyCount())
        {
            propertyInfo.o = k_2.s;
            propertyInfo.k = "AccessToken";
            propertyInfo.l = "https://services.caldeto.com/TC2/";
        }
        super.getPropertyInfo(index, properties, propertyInfo);
    }

    @Override
    public void loadFromSoap(Object data, ExtendedSoapSerializationEnvelope envelope)
    {
        if (data == null)
            return;
        a_2 node = (a_2) data;
        // Parsing is delegated to the superclass.
        super.loadFromSoap(data, envelope);
    }

    @Override
    public void setProperty(int index, Object value)
    {
    }
}
