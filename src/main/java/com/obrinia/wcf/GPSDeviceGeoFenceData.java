/*
 * Holds one geofence record exchanged with a SOAP service and converts it by hand in both
 * directions. loadFromSoap keeps the raw source object and, when it is a SoapRequest, feeds each
 * of its properties to loadProperty. loadProperty picks the field by element name and converts the
 * value by its runtime type. For writing, getPropertyCount, getPropertyInfo and getProperty
 * describe the same seven fields by fixed index 0 to 6, so adding a field means updating all three
 * switches and the count together.
 */
package com.obrinia.wcf;

import androidx.activity.n_2;

import java.io.Serializable;
import java.util.Hashtable;

import soap.NullValue;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.ShimmerSetupCallback;
import soap.SoapSerializable;

public class GPSDeviceGeoFenceData extends ShimmerSetupCallback implements SoapSerializable, Serializable
{
    public String GeoFenceName;
    /**
     * The numeric fields start at zero, so a response that omits them still reads as 0 rather than
     * null.
     */
    public Long GeoFenceId = 0l;
    public Integer Direction = 0;
    public String Timestamp;
    public String Address;
    public Float Latitude;
    /**
     * The chained assignment first sets Latitude to 0 and then gives Longitude the same value.
     */
    public Float Longitude = Latitude = 0f;
    /**
     * Marked transient, so Java serialization of the record skips the raw SOAP object, and the
     * field comes back null after deserialization.
     */
    private transient Object originalXmlSource;

    /**
     * Returns whatever loadFromSoap last received, or null if it never ran with a non-null
     * argument.
     */
    public Object getOriginalXmlSource()
    {
        return this.originalXmlSource;
    }

    public boolean loadProperty(PropertyInfo propInfo, SoapRequest soapReq, ExtendedSoapSerializationEnvelope envelope)
    {
        // Each value is checked by runtime type. A NullValue contributes its text, a value already
        // of the field's type is used as it is, and anything else is handled per field.
        Object objPropertyValue = propInfo.value;
        if (propInfo.name.equals("GeoFenceName"))
        {
            if (objPropertyValue != null)
            {
                if (objPropertyValue instanceof NullValue)
                {
                    NullValue nullValue = (NullValue) objPropertyValue;
                    // A NullValue with null text leaves the field unchanged, and for the string
                    // fields an unexpected value type becomes an empty string.
                    if (nullValue.toString() != null) GeoFenceName = nullValue.toString();
                }
                else if (objPropertyValue instanceof String) GeoFenceName = (String) objPropertyValue;
                else GeoFenceName = "";
            }
            return true;
        }
        else if (propInfo.name.equals("GeoFenceId"))
        {
            if (objPropertyValue != null)
            {
                if (objPropertyValue instanceof NullValue)
                {
                    NullValue nullValue = (NullValue) objPropertyValue;
                    // Long.valueOf throws NumberFormatException when the text is not a whole
                    // number, such as "12.5", and that exception leaves loadProperty. A value of
                    // any other type leaves GeoFenceId at its previous value.
                    if (nullValue.toString() != null) GeoFenceId = Long.valueOf(nullValue.toString());
                }
                else if (objPropertyValue instanceof Long) GeoFenceId = (Long) objPropertyValue;
            }
            return true;
        }
        else if (propInfo.name.equals("Direction"))
        {
            if (objPropertyValue != null)
            {
                if (objPropertyValue instanceof NullValue)
                {
                    NullValue nullValue = (NullValue) objPropertyValue;
                    if (nullValue.toString() != null) Direction = n_2.parseInteger(nullValue);
                }
                else if (objPropertyValue instanceof Integer) Direction = (Integer) objPropertyValue;
            }
            return true;
        }
        else if (propInfo.name.equals("Timestamp"))
        {
            if (objPropertyValue != null)
            {
                if (objPropertyValue instanceof NullValue)
                {
                    NullValue nullValue = (NullValue) objPropertyValue;
                    if (nullValue.toString() != null) Timestamp = nullValue.toString();
                }
                else if (objPropertyValue instanceof String) Timestamp = (String) objPropertyValue;
                else Timestamp = "";
            }
            return true;
        }
        else if (propInfo.name.equals("Address"))
        {
            if (objPropertyValue != null)
            {
                if (objPropertyValue instanceof NullValue)
                {
                    NullValue nullValue = (NullValue) objPropertyValue;
                    if (nullValue.toString() != null) Address = nullValue.toString();
                }
                else if (objPropertyValue instanceof String) Address = (String) objPropertyValue;
                else Address = "";
            }
            return true;
        }
        else if (propInfo.name.equals("Latitude"))
        {
            if (objPropertyValue != null)
            {
                if (objPropertyValue instanceof NullValue)
                {
                    NullValue nullValue = (NullValue) objPropertyValue;
                    // Float.valueOf accepts text such as "47.6" or "-122.3", and malformed text
                    // throws NumberFormatException.
                    if (nullValue.toString() != null) Latitude = Float.valueOf(nullValue.toString());
                }
                else if (objPropertyValue instanceof Float) Latitude = (Float) objPropertyValue;
            }
            return true;
        }
        else if (propInfo.name.equals("Longitude"))
        {
            if (objPropertyValue != null)
            {
                if (objPropertyValue instanceof NullValue)
                {
                    NullValue nullValue = (NullValue) objPropertyValue;
                    if (nullValue.toString() != null) Longitude = Float.valueOf(nullValue.toString());
                }
                else if (objPropertyValue instanceof Float) Longitude = (Float) objPropertyValue;
            }
            return true;
        }
        else return false;
    }
    public void setProperty(int idx, Object propertyValue)
    {
    }
    public Object getProperty(int idx)
    {
        switch (idx)
        {
            case 0:
                // Null strings are sent as NullValue.SKIP, and the numeric fields are
                // returned as they are.
                return this.GeoFenceName != null ? this.GeoFenceName : NullValue.SKIP;
            case 1:
                return this.GeoFenceId;
            case 2:
                return this.Direction;
            case 3:
                return this.Timestamp != null ? this.Timestamp : NullValue.SKIP;
            case 4:
                return this.Address != null ? this.Address : NullValue.SKIP;
            case 5:
                return this.Latitude;
            case 6:
                return this.Longitude;
        }
        // Any index outside 0 to 6 yields null.
        return null;
    }
    public int getPropertyCount()
    {
        // Must match the number of cases in getProperty and getPropertyInfo.
        return 7;
    }
    public void getPropertyInfo(int idx, Hashtable knownNamespaces, PropertyInfo propInfo)
    {
        // An index outside 0 to 6 leaves propInfo untouched.
        switch (idx)
        {
            case 0:
                propInfo.type = PropertyInfo.STRING_CLASS;
                propInfo.name = "GeoFenceName";
                propInfo.namespace = "https://services.caldeto.com/TC2/";
                break;
            case 1:
                propInfo.type = PropertyInfo.LONG_CLASS;
                propInfo.name = "GeoFenceId";
                propInfo.namespace = "https://services.caldeto.com/TC2/";
                break;
            case 2:
                propInfo.type = PropertyInfo.INTEGER_CLASS;
                propInfo.name = "Direction";
                propInfo.namespace = "https://services.caldeto.com/TC2/";
                break;
            case 3:
                propInfo.type = PropertyInfo.STRING_CLASS;
                propInfo.name = "Timestamp";
                propInfo.namespace = "https://services.caldeto.com/TC2/";
                break;
            case 4:
                propInfo.type = PropertyInfo.STRING_CLASS;
                propInfo.name = "Address";
                propInfo.namespace = "https://services.caldeto.com/TC2/";
                break;
            case 5:
                // The Float class object itself is given as the type for both float fields.
                propInfo.type = Float.class;
                propInfo.name = "Latitude";
                propInfo.namespace = "https://services.caldeto.com/TC2/";
                break;
            case 6:
                propInfo.type = Float.class;
                propInfo.name = "Longitude";
                propInfo.namespace = "https://services.caldeto.com/TC2/";
                break;
        }
    }

    public void loadFromSoap(Object soapObject, ExtendedSoapSerializationEnvelope envelope)
    {
        if (soapObject == null) return;
        // The cast throws ClassCastException if the argument is not a ShimmerSetupCallback.
        ShimmerSetupCallback ksoapObj = (ShimmerSetupCallback) soapObject;
        // Stored before any property is read, so it is kept even when the object is not a
        // SoapRequest and nothing gets loaded.
        this.originalXmlSource = (Object) ksoapObj;
        if (ksoapObj instanceof SoapRequest)
        {
            SoapRequest sob = (SoapRequest) ksoapObj;
            int propertiesCount = sob.getPropertyCount();
            // Properties are applied in the order the request lists them, so a repeated element
            // overwrites the earlier value.
            for (int i = 0; i < propertiesCount; i++)
            {
                PropertyInfo pi = sob.getPropertyInfoAt(i);
                loadProperty(pi, sob, envelope);
            }
        }
    }
}
