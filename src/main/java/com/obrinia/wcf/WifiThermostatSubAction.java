/*
 * Holds one thermostat sub-action: two Long identifiers plus integer mode, fan mode and heat and
 * cool set points. Its values are read from a SOAP object by element name and exposed through
 * indices 0 to 5. loadFromSoap stores the source and, for a SoapRequest, sends each property to
 * loadProperty. The identifiers are parsed with Long.valueOf, and the four integer fields go
 * through n_2.parseInteger.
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

public class WifiThermostatSubAction extends ShimmerSetupCallback implements SoapSerializable, Serializable
{
    /**
     * Both IDs start at 0L, so an ID that never arrives reads as 0 and not as null.
     */
    public Long SubActionID = 0L;
    public Long WifiThermostatID = 0L;
    public Integer Mode = 0;
    public Integer FanMode = 0;
    public Integer HeatSetPoint = 0;
    public Integer CoolSetPoint = 0;
    private transient Object originalSource;

    /**
     * Returns true for any of the six known names, even if the value was null or of an unexpected
     * type, and returns false otherwise.
     */
    public boolean loadProperty(PropertyInfo property, SoapRequest instance, ExtendedSoapSerializationEnvelope parent)
    {
        Object propertyValue = property.value;

        if (property.name.equals("SubActionID"))
        {
            if (propertyValue != null)
            {
                // The wrapper's text is parsed with Long.valueOf, so text that is not a decimal
                // long, such as "12a", throws NumberFormatException out of this method and out of
                // the loadFromSoap loop.
                if (propertyValue instanceof NullValue)
                {
                    if (((NullValue) propertyValue).toString() != null)
                        SubActionID = Long.valueOf(((NullValue) propertyValue).toString());
                }
                else if (propertyValue instanceof Long)
                    SubActionID = (Long)propertyValue;
            }

            return true;
        }
        else if (property.name.equals("WifiThermostatID"))
        {
            if (propertyValue != null)
            {
                if (propertyValue instanceof NullValue)
                {
                    if (((NullValue) propertyValue).toString() != null)
                        WifiThermostatID = Long.valueOf(((NullValue) propertyValue).toString());
                }
                else if (propertyValue instanceof Long)
                    WifiThermostatID = (Long)propertyValue;
            }

            return true;
        }
        else if (property.name.equals("Mode"))
        {
            if (propertyValue != null)
            {
                // The integer fields take either a NullValue wrapper, which n_2.parseInteger
                // reads, or an Integer. Any other type, Long included, is ignored.
                if (propertyValue instanceof NullValue)
                {
                    if (((NullValue) propertyValue).toString() != null)
                        Mode = n_2.parseInteger(propertyValue);
                }
                else if (propertyValue instanceof Integer)
                    Mode = (Integer)propertyValue;
            }

            return true;
        }
        else if (property.name.equals("FanMode"))
        {
            if (propertyValue != null)
            {
                if (propertyValue instanceof NullValue)
                {
                    if (((NullValue) propertyValue).toString() != null)
                        FanMode = n_2.parseInteger(propertyValue);
                }
                else if (propertyValue instanceof Integer)
                    FanMode = (Integer)propertyValue;
            }

            return true;
        }
        else if (property.name.equals("HeatSetPoint"))
        {
            if (propertyValue != null)
            {
                if (propertyValue instanceof NullValue)
                {
                    if (((NullValue) propertyValue).toString() != null)
                        HeatSetPoint = n_2.parseInteger(propertyValue);
                }
                else if (propertyValue instanceof Integer)
                    HeatSetPoint = (Integer)propertyValue;
            }

            return true;
        }
        else if (property.name.equals("CoolSetPoint"))
        {
            if (propertyValue != null)
            {
                if (propertyValue instanceof NullValue)
                {
                    if (((NullValue) propertyValue).toString() != null)
                        CoolSetPoint = n_2.parseInteger(propertyValue);
                }
                else if (propertyValue instanceof Integer)
                    CoolSetPoint = (Integer)propertyValue;
            }

            return true;
        }

        return false;
    }

    public WifiThermostatSubAction()
    {
    }

    public Object getOriginalXmlSource()
    {
        return originalSource;
    }

    public void setProperty(int arg0, Object arg1)
    {
    }

    public int getPropertyCount()
    {
        // Has to match the six cases in getPropertyInfo and getProperty.
        return 6;
    }

    /**
     * Indices 0 and 1 are declared as Long and 2 to 5 as Integer, matching the field types. An
     * index outside 0 to 5 returns before any part of info is set.
     */
    public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info)
    {
        String name;
        switch (index)
        {
            case 0:
                info.type = PropertyInfo.LONG_CLASS;
                name = "SubActionID";
                break;
            case 1:
                info.type = PropertyInfo.LONG_CLASS;
                name = "WifiThermostatID";
                break;
            case 2:
                info.type = PropertyInfo.INTEGER_CLASS;
                name = "Mode";
                break;
            case 3:
                info.type = PropertyInfo.INTEGER_CLASS;
                name = "FanMode";
                break;
            case 4:
                info.type = PropertyInfo.INTEGER_CLASS;
                name = "HeatSetPoint";
                break;
            case 5:
                info.type = PropertyInfo.INTEGER_CLASS;
                name = "CoolSetPoint";
                break;
            default:
                return;
        }
        info.name = name;
        info.namespace = "https://services.vendor.example/TC2/";

    }

    public Object getProperty(int propertyIndex)
    {
        // Boxed fields are returned as they are, with no NullValue.SKIP substitution, so a field
        // set to null comes back as null.
        switch (propertyIndex)
        {
            case 0:
                return SubActionID;
            case 1:
                return WifiThermostatID;
            case 2:
                return Mode;
            case 3:
                return FanMode;
            case 4:
                return HeatSetPoint;
            case 5:
                return CoolSetPoint;
        }
        return null;
    }

    /**
     * A null source returns without changes, and any other object that is not a
     * ShimmerSetupCallback throws ClassCastException at the cast.
     */
    public void loadFromSoap(Object soapObject, ExtendedSoapSerializationEnvelope parent)
    {
        if (soapObject == null)
            return;

        ShimmerSetupCallback soap = ( ShimmerSetupCallback )soapObject;
        // The source is stored before its type is checked, so a non-SoapRequest source replaces
        // the original source even though no field is loaded.
        originalSource = soap;
        if (soap instanceof SoapRequest)
        {
            SoapRequest instance = (SoapRequest)soap;
            int length = instance.getPropertyCount();
            // Properties are applied in source order, so a repeated name keeps its last value, and
            // names this class does not know are skipped.
            for (int i = 0; i < length; i++)
            {
                loadProperty(instance.getPropertyInfoAt(i), instance, parent);
            }
        }
        else
            return;
    }

}
