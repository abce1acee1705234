/*
 * Carries one thermostat's settings in a scene as five indexed SOAP properties: a Long ID and four
 * Integers for mode, fan mode, heat set point and cool set point, all starting at zero.
 * getPropertyCount reports 5, and getPropertyInfo and getProperty must list the same fields in the
 * same index order for writing. Reading starts in loadFromSoap, which stores the source and, for a
 * SoapRequest, passes every property to loadProperty. loadProperty picks the field by element name
 * and accepts either a NullValue carrying text or an already typed wrapper value.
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

public class SceneThermostat extends ShimmerSetupCallback implements SoapSerializable,
    Serializable
{
    private transient Object __source;
    public Long              ThermostatID                = 0L;
    public Integer           SceneThermostatModeID       = 0;
    public Integer           SceneThermostatFanMode      = 0;
    public Integer           SceneThermostatHeatSetPoint = 0;
    public Integer           SceneThermostatCoolSetPoint = 0;

    @Override
    public Object getProperty(int index)
    {
        // Every field starts non-null and only non-null values are ever assigned, so each is
        // returned directly. An index of 5 or more returns null.
        if (index == 0)
            return this.ThermostatID;
        else if (index == 1)
            return this.SceneThermostatModeID;
        else if (index == 2)
            return this.SceneThermostatFanMode;
        else if (index == 3)
            return this.SceneThermostatHeatSetPoint;
        else if (index == 4)
            return this.SceneThermostatCoolSetPoint;
        return null;
    }

    @Override
    public void setProperty(int index, Object value)
    {}

    @Override
    public int getPropertyCount()
    {
        // Must equal the number of index branches in getProperty and getPropertyInfo, so a
        // serializer asks for indices 0 to 4.
        return 5;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info)
    {
        // The ID uses PropertyInfo.LONG_CLASS and the four Integer fields use PropertyInfo.INTEGER_CLASS, mirroring their Long and
        // Integer field types.
        if (index == 0)
        {
            info.type = PropertyInfo.LONG_CLASS;
            info.name = "ThermostatID";
        }
        else if (index == 1)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "SceneThermostatModeID";
        }
        else if (index == 2)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "SceneThermostatFanMode";
        }
        else if (index == 3)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "SceneThermostatHeatSetPoint";
        }
        else if (index == 4)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "SceneThermostatCoolSetPoint";
        }
        else
            return;
        // Only reached when one of the five index branches matched.
        info.namespace = "https://services.vendor.example/TC2/";
    }

    public boolean loadProperty(PropertyInfo info, SoapRequest request,
                                ExtendedSoapSerializationEnvelope envelope)
    {
        // info.value is the raw payload. request and envelope are not consulted for these flat
        // fields.
        Object obj = info.value;
        // Names are compared exactly and case-sensitively, so the element must be spelled as
        // getPropertyInfo declares it.
        if (info.name.equals("ThermostatID"))
        {
            if (obj != null)
            {
                if (obj instanceof NullValue)
                {
                    NullValue nullV = (NullValue) obj;
                    // Long.valueOf throws NumberFormatException on non-numeric text. A value that
                    // is neither a NullValue nor Long is ignored.
                    if (nullV.toString() != null)
                        ThermostatID = Long.valueOf(nullV.toString());
                }
                else if (obj instanceof Long)
                {
                    // Only a Long is accepted as a typed value, so an Integer 17 for the ID is
                    // dropped, while a NullValue with text "17" gives 17L.
                    ThermostatID = (Long) obj;
                }
            }
            return true;
        }
        else if (info.name.equals("SceneThermostatModeID"))
        {
            if (obj != null)
            {
                if (obj instanceof NullValue)
                {
                    NullValue nullV = (NullValue) obj;
                    // The Integer fields take text through n_2.parseInteger. A NullValue whose text is null leaves
                    // the field unchanged, and a value of any other type is ignored.
                    if (nullV.toString() != null)
                        SceneThermostatModeID = n_2.parseInteger(nullV);
                }
                else if (obj instanceof Integer)
                {
                    SceneThermostatModeID = (Integer) obj;
                }
            }
            return true;
        }
        else if (info.name.equals("SceneThermostatFanMode"))
        {
            if (obj != null)
            {
                if (obj instanceof NullValue)
                {
                    NullValue nullV = (NullValue) obj;
                    // Same pattern as the mode field: a null value or one of another type keeps
                    // the current fan mode.
                    if (nullV.toString() != null)
                        SceneThermostatFanMode = n_2.parseInteger(nullV);
                }
                else if (obj instanceof Integer)
                {
                    // A typed Integer is stored as it is, with no range check on the mode value.
                    SceneThermostatFanMode = (Integer) obj;
                }
            }
            return true;
        }
        else if (info.name.equals("SceneThermostatHeatSetPoint"))
        {
            if (obj != null)
            {
                if (obj instanceof NullValue)
                {
                    NullValue nullV = (NullValue) obj;
                    if (nullV.toString() != null)
                        SceneThermostatHeatSetPoint = n_2.parseInteger(nullV);
                }
                else if (obj instanceof Integer)
                {
                    // The set point is stored as received, and nothing here compares it with the
                    // cool set point.
                    SceneThermostatHeatSetPoint = (Integer) obj;
                }
            }
            return true;
        }
        else if (info.name.equals("SceneThermostatCoolSetPoint"))
        {
            if (obj != null)
            {
                if (obj instanceof NullValue)
                {
                    NullValue nullV = (NullValue) obj;
                    if (nullV.toString() != null)
                        SceneThermostatCoolSetPoint = n_2.parseInteger(nullV);
                }
                else if (obj instanceof Integer)
                {
                    SceneThermostatCoolSetPoint = (Integer) obj;
                }
            }
            return true;
        }
        // Returned only for names outside the five above. The loop in loadFromSoap ignores it.
        return false;
    }

    public Object getOriginalXmlSource()
    {
        return this.__source;
    }

    public void loadFromSoap(Object paramSource,
                             ExtendedSoapSerializationEnvelope __envelope)
    {
        if (paramSource == null)
        {
            return;
        }
        // A non-null argument that is not an ShimmerSetupCallback throws ClassCastException here.
        ShimmerSetupCallback container = (ShimmerSetupCallback) paramSource;
        SoapRequest soap = (SoapRequest) ((container instanceof SoapRequest) ? container
            : null);
        // The source is stored before the SoapRequest check, so getOriginalXmlSource returns it even when
        // nothing is loaded. The field is transient, so Java serialization drops it.
        this.__source = container;
        if (soap == null)
            return;
        // Each property is read in index order and applied on its own. A NumberFormatException
        // from the ID stops the loop and leaves the later fields unloaded.
        int cnt = soap.getPropertyCount();
        for (int i = 0; i < cnt; i++)
        {
            PropertyInfo info = soap.getPropertyInfoAt(i);
            loadProperty(info, soap, __envelope);
        }
    }
}
