package com.obrinia.wcf;

import java.io.Serializable;
import java.util.Hashtable;

import ov.a_2;
import ov.g_2;
import ov.k_2;
import ov.l_2;
import ov.m;

/**
 * Standalone type with four string properties at fixed indices: 0 AppleDownloadURL, 1
 * AndroidDownloadURL, 2 LatestSupportedAppVersion, 3 Whatsnew. All three property methods rely on
 * that order.
 */
public class InterfaceSchemaConfigInfo extends a_2
        implements g_2, Serializable
{
    public String AndroidDownloadURL;
    public String AppleDownloadURL;
    public String LatestSupportedAppVersion;
    public String Whatsnew;
    /**
     * Transient, so it is not kept through Java serialization, and getOriginalXmlSource then
     * returns null.
     */
    private transient Object source;

    /**
     * Known names return true even when value is null, leaving the field unchanged. Unknown names
     * return false, since there is no superclass to defer to.
     */
    public boolean loadProperty(k_2 propertyInfo, l_2 container, ExtendedSoapSerializationEnvelope envelope)
    {
        Object value = propertyInfo.n;
        if (propertyInfo.k.equals("AppleDownloadURL"))
        {
            if (value != null)
            {
                if (value instanceof m)
                {
                    if (((m) value).toString() != null)
                        this.AppleDownloadURL = ((m) value).toString();
                }
                else if (value instanceof String)
                {
                    this.AppleDownloadURL = (String) value;
                }
                else
                {
                    // Values that are neither m nor String are stored as "" rather than skipped.
                    this.AppleDownloadURL = "";
                }
            }
            return true;
        }
        if (propertyInfo.k.equals("AndroidDownloadURL"))
        {
            if (value != null)
            {
                if (value instanceof m)
                {
                    if (((m) value).toString() != null)
                        this.AndroidDownloadURL = ((m) value).toString();
                }
                else if (value instanceof String)
                {
                    this.AndroidDownloadURL = (String) value;
                }
                else
                {
                    this.AndroidDownloadURL = "";
                }
            }
            return true;
        }
        if (propertyInfo.k.equals("LatestSupportedAppVersion"))
        {
            if (value != null)
            {
                if (value instanceof m)
                {
                    if (((m) value).toString() != null)
                        this.LatestSupportedAppVersion = ((m) value).toString();
                }
                else if (value instanceof String)
                {
                    this.LatestSupportedAppVersion = (String) value;
                }
                else
                {
                    this.LatestSupportedAppVersion = "";
                }
            }
            return true;
        }
        if (propertyInfo.k.equals("Whatsnew"))
        {
            if (value != null)
            {
                if (value instanceof m)
                {
                    if (((m) value).toString() != null)
                        this.Whatsnew = ((m) value).toString();
                }
                else if (value instanceof String)
                {
                    this.Whatsnew = (String) value;
                }
                else
                {
                    this.Whatsnew = "";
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
        {
            Object value = this.AppleDownloadURL;
            return value == null ? m.n : value;
        }
        if (index == 1)
        {
            Object value = this.AndroidDownloadURL;
            return value == null ? m.n : value;
        }
        if (index == 2)
        {
            Object value = this.LatestSupportedAppVersion;
            return value == null ? m.n : value;
        }
        if (index == 3)
        {
            Object value = this.Whatsnew;
            return value == null ? m.n : value;
        }
        // Out-of-range indices give null rather than throwing.
        return null;
    }

    @Override
    public int getPropertyCount()
    {
        return 4;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, k_2 propertyInfo)
    {
        String name;
        if (index == 0)
        {
            propertyInfo.o = k_2.s;
            name = "AppleDownloadURL";
        }
        else if (index == 1)
        {
            propertyInfo.o = k_2.s;
            name = "AndroidDownloadURL";
        }
        else if (index == 2)
        {
            propertyInfo.o = k_2.s;
            name = "LatestSupportedAppVersion";
        }
        else
        {
            // An index past 3 returns before propertyInfo is written.
            if (index != 3)
                return;
            propertyInfo.o = k_2.s;
            name = "Whatsnew";
        }
        propertyInfo.k = name;
        propertyInfo.l = "https://services.caldeto.com/TC2/";
    }

    public void loadFromSoap(Object data, ExtendedSoapSerializationEnvelope envelope)
    {
        if (data == null)
            return;
        // Data that is not an a_2 throws ClassCastException. The node is kept as source before the
        // l_2 check.
        a_2 node = (a_2) data;
        this.source = node;
        if (node instanceof l_2)
        {
            l_2 container = (l_2) node;
            int propertyCount = container.getPropertyCount();
            // Children are read in order, so a name appearing twice keeps the last value.
            for (int i = 0; i < propertyCount; i++)
                loadProperty(container.f(i), container, envelope);
        }
    }

    @Override
    public void setProperty(int index, Object value)
    {
    }
}
