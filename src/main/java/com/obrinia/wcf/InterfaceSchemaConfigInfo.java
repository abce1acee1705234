/*
 * Carries four string settings read from a SOAP reply: an Apple download URL, an Android download
 * URL, LatestSupportedAppVersion and Whatsnew. loadFromSoap keeps the incoming node and, when it
 * is a SoapRequest, feeds each property to loadProperty, which matches the property by name.
 * Writing uses a fixed index order shared by getProperty, getPropertyInfo and getPropertyCount: 0
 * is AppleDownloadURL, 1 is AndroidDownloadURL, 2 is LatestSupportedAppVersion and 3 is Whatsnew.
 */
package com.obrinia.wcf;

import java.io.Serializable;
import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.SoapSerializable;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class InterfaceSchemaConfigInfo extends ShimmerSetupCallback
        implements SoapSerializable, Serializable
{
    public String AndroidDownloadURL;
    public String AppleDownloadURL;
    public String LatestSupportedAppVersion;
    public String Whatsnew;
    /**
     * Transient, so Java serialization drops it, and getOriginalXmlSource returns null on a
     * deserialized copy until loadFromSoap runs again.
     */
    private transient Object source;

    /**
     * Each string field keeps its value when the property value is null, or is a NullValue whose
     * toString is null. A String value, or the text of any other NullValue, is stored as is. The
     * method returns true for the four names handled here, even when nothing was set.
     */
    public boolean loadProperty(PropertyInfo propertyInfo, SoapRequest container, ExtendedSoapSerializationEnvelope envelope)
    {
        Object value = propertyInfo.value;
        if (propertyInfo.name.equals("AppleDownloadURL"))
        {
            if (value != null)
            {
                if (value instanceof NullValue)
                {
                    if (((NullValue) value).toString() != null)
                        this.AppleDownloadURL = ((NullValue) value).toString();
                }
                else if (value instanceof String)
                {
                    this.AppleDownloadURL = (String) value;
                }
                else
                {
                    // Values that are neither a NullValue nor String are stored as "" rather than skipped.
                    this.AppleDownloadURL = "";
                }
            }
            return true;
        }
        if (propertyInfo.name.equals("AndroidDownloadURL"))
        {
            if (value != null)
            {
                if (value instanceof NullValue)
                {
                    if (((NullValue) value).toString() != null)
                        this.AndroidDownloadURL = ((NullValue) value).toString();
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
        if (propertyInfo.name.equals("LatestSupportedAppVersion"))
        {
            if (value != null)
            {
                if (value instanceof NullValue)
                {
                    // The NullValue's text is stored unchanged, with no check on its format.
                    if (((NullValue) value).toString() != null)
                        this.LatestSupportedAppVersion = ((NullValue) value).toString();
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
        if (propertyInfo.name.equals("Whatsnew"))
        {
            if (value != null)
            {
                if (value instanceof NullValue)
                {
                    if (((NullValue) value).toString() != null)
                        this.Whatsnew = ((NullValue) value).toString();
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
        // Unknown names are not stored and report false, which loadFromSoap ignores.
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
            // A null string is sent as NullValue.SKIP instead of null, and the same holds for the
            // other three fields.
            return value == null ? NullValue.SKIP : value;
        }
        if (index == 1)
        {
            Object value = this.AndroidDownloadURL;
            return value == null ? NullValue.SKIP : value;
        }
        if (index == 2)
        {
            Object value = this.LatestSupportedAppVersion;
            return value == null ? NullValue.SKIP : value;
        }
        if (index == 3)
        {
            Object value = this.Whatsnew;
            return value == null ? NullValue.SKIP : value;
        }
        // Indices outside 0 to 3 give null.
        return null;
    }

    @Override
    public int getPropertyCount()
    {
        // Must match the four indices handled by getProperty and getPropertyInfo. Raising it alone
        // would expose an index whose value is null and whose info is never filled.
        return 4;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo propertyInfo)
    {
        String name;
        if (index == 0)
        {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            name = "AppleDownloadURL";
        }
        else if (index == 1)
        {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            name = "AndroidDownloadURL";
        }
        else if (index == 2)
        {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            name = "LatestSupportedAppVersion";
        }
        else
        {
            // Any index past 3, or any negative index, returns with propertyInfo unchanged and
            // skips the name and namespace below.
            if (index != 3)
                return;
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            name = "Whatsnew";
        }
        propertyInfo.name = name;
        // All four properties share this namespace.
        propertyInfo.namespace = "https://services.caldeto.com/TC2/";
    }

    public void loadFromSoap(Object data, ExtendedSoapSerializationEnvelope envelope)
    {
        if (data == null)
            return;
        // Data that is not an ShimmerSetupCallback throws ClassCastException. The node is kept as source before the
        // SoapRequest check.
        ShimmerSetupCallback node = (ShimmerSetupCallback) data;
        this.source = node;
        if (node instanceof SoapRequest)
        {
            SoapRequest container = (SoapRequest) node;
            int propertyCount = container.getPropertyCount();
            // Properties are applied in container order, so a repeated name ends with its last
            // value.
            for (int i = 0; i < propertyCount; i++)
                loadProperty(container.getPropertyInfoAt(i), container, envelope);
        }
    }

    @Override
    public void setProperty(int index, Object value)
    {
    }
}
