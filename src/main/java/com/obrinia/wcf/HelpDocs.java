package com.obrinia.wcf;

import androidx.activity.n_2;

import java.io.Serializable;
import java.util.Hashtable;

import ov.a_2;
import ov.g_2;
import ov.k_2;
import ov.l_2;
import ov.m;

/**
 * Data object for one help entry. Its properties sit at fixed indices: 0 HelpID, 1
 * HelpDescription, 2 HelpURL. getProperty, getPropertyInfo and getPropertyCount must keep that
 * order.
 */
public class HelpDocs extends a_2 implements g_2, Serializable
{
    public String HelpDescription;
    public Integer HelpID = 0;
    public String HelpURL;
    /**
     * Transient, so a copy restored by Java deserialization returns null from
     * getOriginalXmlSource.
     */
    private transient Object source;

    /**
     * Returns true for any of the three known names even when value is null. A null value leaves
     * the field as it was, so HelpID stays 0 by default. Unknown names return false.
     */
    public boolean loadProperty(k_2 propertyInfo, l_2 container, ExtendedSoapSerializationEnvelope envelope)
    {
        Object value = propertyInfo.n;
        String name = propertyInfo.k;
        if (name.equals("HelpID"))
        {
            if (value != null)
            {
                if (value instanceof m)
                {
                    if (((m) value).toString() != null)
                        this.HelpID = n_2.h((m) value);
                }
                else if (value instanceof Integer)
                {
                    // A value that is neither m nor Integer leaves HelpID unchanged, while the
                    // string fields below fall back to "".
                    this.HelpID = (Integer) value;
                }
            }
            return true;
        }
        if (name.equals("HelpDescription"))
        {
            if (value != null)
            {
                if (value instanceof m)
                {
                    if (((m) value).toString() != null)
                        this.HelpDescription = ((m) value).toString();
                }
                else if (value instanceof String)
                {
                    this.HelpDescription = (String) value;
                }
                else
                {
                    // A value of any other type is stored as an empty string rather than skipped.
                    this.HelpDescription = "";
                }
            }
            return true;
        }
        if (name.equals("HelpURL"))
        {
            if (value != null)
            {
                if (value instanceof m)
                {
                    if (((m) value).toString() != null)
                        this.HelpURL = ((m) value).toString();
                }
                else if (value instanceof String)
                {
                    this.HelpURL = (String) value;
                }
                else
                {
                    this.HelpURL = "";
                }
            }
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
            return this.HelpID;
        if (index == 1)
        {
            Object value = this.HelpDescription;
            return value == null ? m.n : value;
        }
        if (index == 2)
        {
            Object value = this.HelpURL;
            return value == null ? m.n : value;
        }
        // Indices outside 0..2 give null.
        return null;
    }

    @Override
    public int getPropertyCount()
    {
        return 3;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, k_2 propertyInfo)
    {
        String name;
        if (index == 0)
        {
            propertyInfo.o = k_2.t;
            name = "HelpID";
        }
        else if (index == 1)
        {
            propertyInfo.o = k_2.s;
            name = "HelpDescription";
        }
        else
        {
            // An out-of-range index returns before propertyInfo is written.
            if (index != 2)
                return;
            propertyInfo.o = k_2.s;
            name = "HelpURL";
        }
        propertyInfo.k = name;
        propertyInfo.l = "https://services.caldeto.com/TC2/";
    }

    public void loadFromSoap(Object data, ExtendedSoapSerializationEnvelope envelope)
    {
        if (data == null)
            return;
        // Input that is not an a_2 throws ClassCastException. The node is kept as source even when
        // it is not an l_2 and no fields are read.
        a_2 node = (a_2) data;
        this.source = node;
        if (node instanceof l_2)
        {
            l_2 container = (l_2) node;
            int propertyCount = container.getPropertyCount();
            // Children are read in order, so a name that appears twice keeps the last value.
            for (int i = 0; i < propertyCount; i++)
                loadProperty(container.f(i), container, envelope);
        }
    }

    @Override
    public void setProperty(int index, Object value)
    {
    }
}
