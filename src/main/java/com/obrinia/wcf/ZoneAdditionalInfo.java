/*
 * Holds extra details about one zone: a sensor serial number, a response type and five integer
 * codes for loop, alarm report state, supervision type, chime state and device type. loadFromSoap
 * stores the incoming object and, when it is a SoapRequest, passes each property to loadProperty,
 * which fills the field whose name matches. getPropertyCount, getPropertyInfo and getProperty
 * share the index order 0 for SensorSerialNumber through 6 for DeviceType, so the three have to
 * change together, along with loadProperty.
 */
package com.obrinia.wcf;

import androidx.activity.n_2;

import java.io.Serializable;
import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.SoapSerializable;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class ZoneAdditionalInfo extends ShimmerSetupCallback implements SoapSerializable, Serializable
{
    public String SensorSerialNumber;
    /**
     * The integer fields start at 0, so a code that never arrives reads as 0.
     */
    public Integer LoopNumber = 0;
    public String ResponseType;
    public Integer AlarmReportState = 0;
    public Integer ZoneSupervisionType = 0;
    public Integer ChimeState = 0;
    public Integer DeviceType = 0;
    /**
     * Transient, so a Java-serialized copy comes back without its original source.
     */
    private transient Object originalSource;

    /**
     * Returns true for any of the seven known names, even when the value is null and nothing is
     * set, and returns false for any other name.
     */
    public boolean loadProperty(PropertyInfo property, SoapRequest instance, ExtendedSoapSerializationEnvelope parent)
    {
        Object propertyValue = property.value;

        if (property.name.equals("SensorSerialNumber"))
        {
            // A null value keeps the current field value.
            if (propertyValue != null)
            {
                // A NullValue wrapper gives its toString text, and null text leaves the field
                // alone. A String is used directly, and any other type becomes an empty string.
                if (propertyValue instanceof NullValue)
                {
                    if (((NullValue) propertyValue).toString() != null)
                        SensorSerialNumber = ((NullValue) propertyValue).toString();
                }
                else if (propertyValue instanceof String)
                    SensorSerialNumber = (String)propertyValue;
                else
                    SensorSerialNumber = "";
            }

            return true;
        }
        else if (property.name.equals("LoopNumber"))
        {
            if (propertyValue != null)
            {
                // Only a NullValue wrapper, which n_2.parseInteger reads, or an Integer changes
                // this field. Other types leave it as it is, unlike the string fields, which
                // become "".
                if (propertyValue instanceof NullValue)
                {
                    if (((NullValue) propertyValue).toString() != null)
                        LoopNumber = n_2.parseInteger(propertyValue);
                }
                else if (propertyValue instanceof Integer)
                    LoopNumber = (Integer)propertyValue;
            }

            return true;
        }
        else if (property.name.equals("ResponseType"))
        {
            if (propertyValue != null)
            {
                // Follows the same rules as SensorSerialNumber, so a value of an unexpected type
                // yields "" and not null.
                if (propertyValue instanceof NullValue)
                {
                    if (((NullValue) propertyValue).toString() != null)
                        ResponseType = ((NullValue) propertyValue).toString();
                }
                else if (propertyValue instanceof String)
                    ResponseType = (String)propertyValue;
                else
                    ResponseType = "";
            }

            return true;
        }
        else if (property.name.equals("AlarmReportState"))
        {
            if (propertyValue != null)
            {
                if (propertyValue instanceof NullValue)
                {
                    if (((NullValue) propertyValue).toString() != null)
                        AlarmReportState = n_2.parseInteger(propertyValue);
                }
                else if (propertyValue instanceof Integer)
                    AlarmReportState = (Integer)propertyValue;
            }

            return true;
        }
        else if (property.name.equals("ZoneSupervisionType"))
        {
            if (propertyValue != null)
            {
                if (propertyValue instanceof NullValue)
                {
                    if (((NullValue) propertyValue).toString() != null)
                        ZoneSupervisionType = n_2.parseInteger(propertyValue);
                }
                else if (propertyValue instanceof Integer)
                    ZoneSupervisionType = (Integer)propertyValue;
            }

            return true;
        }
        else if (property.name.equals("ChimeState"))
        {
            if (propertyValue != null)
            {
                if (propertyValue instanceof NullValue)
                {
                    if (((NullValue) propertyValue).toString() != null)
                        ChimeState = n_2.parseInteger(propertyValue);
                }
                else if (propertyValue instanceof Integer)
                    ChimeState = (Integer)propertyValue;
            }

            return true;
        }
        else if (property.name.equals("DeviceType"))
        {
            if (propertyValue != null)
            {
                if (propertyValue instanceof NullValue)
                {
                    if (((NullValue) propertyValue).toString() != null)
                        DeviceType = n_2.parseInteger(propertyValue);
                }
                else if (propertyValue instanceof Integer)
                    DeviceType = (Integer)propertyValue;
            }

            return true;
        }

        // False tells the caller that the element is not one of this class's fields.
        return false;
    }

    public ZoneAdditionalInfo()
    {
    }

    /**
     * Gives back the last object passed to loadFromSoap, or null before the first load and after
     * deserialization.
     */
    public Object getOriginalXmlSource()
    {
        return originalSource;
    }

    /**
     * Indexed writes are ignored, so fields are set only through loadProperty or directly.
     */
    public void setProperty(int arg0, Object arg1)
    {
    }

    public int getPropertyCount()
    {
        // Has to equal the seven cases in getPropertyInfo and getProperty.
        return 7;
    }

    /**
     * For index 1 this sets Integer type and name "LoopNumber". An index outside 0 to 6 returns
     * early and leaves info untouched, with no name or namespace.
     */
    public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info)
    {
        String name;
        switch (index)
        {
            case 0:
                info.type = PropertyInfo.STRING_CLASS;
                name = "SensorSerialNumber";
                break;
            case 1:
                info.type = PropertyInfo.INTEGER_CLASS;
                name = "LoopNumber";
                break;
            case 2:
                info.type = PropertyInfo.STRING_CLASS;
                name = "ResponseType";
                break;
            case 3:
                info.type = PropertyInfo.INTEGER_CLASS;
                name = "AlarmReportState";
                break;
            case 4:
                info.type = PropertyInfo.INTEGER_CLASS;
                name = "ZoneSupervisionType";
                break;
            case 5:
                info.type = PropertyInfo.INTEGER_CLASS;
                name = "ChimeState";
                break;
            case 6:
                info.type = PropertyInfo.INTEGER_CLASS;
                name = "DeviceType";
                break;
            default:
                return;
        }
        info.name = name;
        // All seven properties share this namespace.
        info.namespace = "https://services.vendor.example/TC2/";

    }

    public Object getProperty(int propertyIndex)
    {
        // Null Strings go out as NullValue.SKIP, and Integers are returned as they are. An index
        // outside 0 to 6 gives null.
        switch (propertyIndex)
        {
            case 0:
                return SensorSerialNumber != null ? SensorSerialNumber : NullValue.SKIP;
            case 1:
                return LoopNumber;
            case 2:
                return ResponseType != null ? ResponseType : NullValue.SKIP;
            case 3:
                return AlarmReportState;
            case 4:
                return ZoneSupervisionType;
            case 5:
                return ChimeState;
            case 6:
                return DeviceType;
        }
        return null;
    }

    /**
     * A null argument returns with no effect, and an argument that is not a ShimmerSetupCallback
     * throws ClassCastException.
     */
    public void loadFromSoap(Object soapObject, ExtendedSoapSerializationEnvelope parent)
    {
        if (soapObject == null)
            return;

        ShimmerSetupCallback soap = ( ShimmerSetupCallback )soapObject;
        // Stored before the SoapRequest check, so a source that loads no fields still becomes the
        // original source.
        originalSource = soap;
        if (soap instanceof SoapRequest)
        {
            SoapRequest instance = (SoapRequest)soap;
            int length = instance.getPropertyCount();
            // Applied in the source's order, so a repeated name ends with its last value, and
            // false results for unknown names are ignored.
            for (int i = 0; i < length; i++)
            {
                loadProperty(instance.getPropertyInfoAt(i), instance, parent);
            }
        }
        else
            return;
    }

}
