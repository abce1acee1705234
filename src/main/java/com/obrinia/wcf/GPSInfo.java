/*
 * Extends the device description inherited from DeviceInfo with photo and classification fields
 * for a GPS device. loadProperty first tries its own five element names, converting each value by
 * runtime type, and only then defers to DeviceInfo. getProperty and getPropertyInfo place the five
 * fields at indexes starting at super.getPropertyCount(), in the order PhotoURL, PhotoId,
 * GPSDeviceClassId, GPSServiceLevelId, IconId. Because this class checks names before the base
 * class, an element name shared with DeviceInfo would be consumed here.
 */
package com.obrinia.wcf;

import androidx.activity.n_2;

import java.util.Hashtable;

import soap.NullValue;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.ShimmerSetupCallback;

public class GPSInfo extends DeviceInfo
{
    public String PhotoURL;
    /**
     * PhotoId starts at 0 from its initializer, and the three Integer ids are set to 0 in the
     * constructor. Both happen before any property is loaded, so omitted elements read as 0.
     */
    public Long PhotoId = 0l;
    public Integer GPSDeviceClassId;
    public Integer GPSServiceLevelId;
    public Integer IconId;

    public boolean loadProperty(PropertyInfo propInfo, SoapRequest soapReq, ExtendedSoapSerializationEnvelope envelope)
    {
        Object objPropertyValue = propInfo.value;
        if (propInfo.name.equals("PhotoURL"))
        {
            if (objPropertyValue != null)
            {
                if (objPropertyValue instanceof NullValue)
                {
                    NullValue nullValue = (NullValue) objPropertyValue;
                    // A NullValue with null text returns early and keeps the previous PhotoURL,
                    // and a value that is neither a NullValue nor a String becomes an empty
                    // string.
                    if (nullValue.toString() == null) return true;
                    PhotoURL = nullValue.toString();
                }
                else if (objPropertyValue instanceof String) PhotoURL = (String) objPropertyValue;
                else PhotoURL = "";
            }
            return true;
        }
        else if (propInfo.name.equals("PhotoId"))
        {
            if (objPropertyValue != null)
            {
                if (objPropertyValue instanceof NullValue)
                {
                    NullValue nullValue = (NullValue) objPropertyValue;
                    // Long.valueOf throws NumberFormatException on text that is not a whole
                    // number, and a value of any other type is ignored, so PhotoId keeps its
                    // value.
                    if (nullValue.toString() != null) PhotoId = Long.valueOf(nullValue.toString());
                }
                else if (objPropertyValue instanceof Long) PhotoId = (Long) objPropertyValue;
            }
            return true;
        }
        else if (propInfo.name.equals("GPSDeviceClassId"))
        {
            if (objPropertyValue != null)
            {
                if (objPropertyValue instanceof NullValue)
                {
                    NullValue nullValue = (NullValue) objPropertyValue;
                    // The NullValue itself, not its text, is passed to n_2.parseInteger, and a
                    // value that is neither a NullValue nor an Integer leaves the field unchanged.
                    if (nullValue.toString() != null) GPSDeviceClassId = n_2.parseInteger(nullValue);
                }
                else if (objPropertyValue instanceof Integer) GPSDeviceClassId = (Integer) objPropertyValue;
            }
            return true;
        }
        else if (propInfo.name.equals("GPSServiceLevelId"))
        {
            if (objPropertyValue != null)
            {
                if (objPropertyValue instanceof NullValue)
                {
                    NullValue nullValue = (NullValue) objPropertyValue;
                    if (nullValue.toString() != null) GPSServiceLevelId = n_2.parseInteger(nullValue);
                }
                else if (objPropertyValue instanceof Integer) GPSServiceLevelId = (Integer) objPropertyValue;
            }
            return true;
        }
        else if (propInfo.name.equals("IconId"))
        {
            if (objPropertyValue != null)
            {
                if (objPropertyValue instanceof NullValue)
                {
                    NullValue nullValue = (NullValue) objPropertyValue;
                    if (nullValue.toString() != null) IconId = n_2.parseInteger(nullValue);
                }
                else if (objPropertyValue instanceof Integer) IconId = (Integer) objPropertyValue;
            }
            return true;
        }
        else if (super.loadProperty(propInfo, soapReq, envelope)) return true;
        else return false;
    }

    public GPSInfo()
    {
        // Field initializers such as PhotoId = 0l run after super() returns and before the
        // assignments below.
        super();
        GPSDeviceClassId = 0;
        GPSServiceLevelId = 0;
        IconId = 0;
    }
    public void setProperty(int idx, Object propertyValue)
    {
    }
    public Object getProperty(int idx)
    {
        int count = super.getPropertyCount();
        // With a DeviceInfo count of 10, PhotoURL is index 10 and IconId is index 14, and
        // getPropertyCount returns 15.
        if (idx == count + 0)
        {
            return this.PhotoURL != null ? this.PhotoURL : NullValue.SKIP;
        }
        else if (idx == count + 1)
        {
            // The numeric ids are returned as they are, with no NullValue.SKIP substitution.
            return this.PhotoId;
        }
        else if (idx == count + 2)
        {
            return this.GPSDeviceClassId;
        }
        else if (idx == count + 3)
        {
            return this.GPSServiceLevelId;
        }
        else if (idx == count + 4)
        {
            return this.IconId;
        }

        return super.getProperty(idx);
    }
    public int getPropertyCount()
    {
        return super.getPropertyCount() + 5;
    }
    public void getPropertyInfo(int idx, Hashtable knownNamespaces, PropertyInfo propInfo)
    {
        int count = super.getPropertyCount();
        if (idx == count + 0)
        {
            propInfo.type = PropertyInfo.STRING_CLASS;
            propInfo.name = "PhotoURL";
            propInfo.namespace = "https://services.caldeto.com/TC2/";
        }
        else if (idx == count + 1)
        {
            propInfo.type = PropertyInfo.LONG_CLASS;
            propInfo.name = "PhotoId";
            propInfo.namespace = "https://services.caldeto.com/TC2/";
        }
        else if (idx == count + 2)
        {
            propInfo.type = PropertyInfo.INTEGER_CLASS;
            propInfo.name = "GPSDeviceClassId";
            propInfo.namespace = "https://services.caldeto.com/TC2/";
        }
        else if (idx == count + 3)
        {
            propInfo.type = PropertyInfo.INTEGER_CLASS;
            propInfo.name = "GPSServiceLevelId";
            propInfo.namespace = "https://services.caldeto.com/TC2/";
        }
        else if (idx == count + 4)
        {
            propInfo.type = PropertyInfo.INTEGER_CLASS;
            propInfo.name = "IconId";
            propInfo.namespace = "https://services.caldeto.com/TC2/";
        }
        // DeviceInfo's getPropertyInfo is called for every index, and for these five indexes it
        // runs after the fields above are set.
        super.getPropertyInfo(idx, knownNamespaces, propInfo);
    }

    public void loadFromSoap(Object soapObject, ExtendedSoapSerializationEnvelope envelope)
    {
        if (soapObject == null) return;
        ShimmerSetupCallback ksoapObj = (ShimmerSetupCallback) soapObject;
        // Once the argument is cast, loading is left entirely to DeviceInfo, and a null argument
        // does nothing.
        super.loadFromSoap((Object) ksoapObj, envelope);
    }
}
