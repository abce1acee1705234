/*
 * Holds a thermostat schedule, made of a per-day period limit and a nested array of schedule
 * periods, which is filled from a SOAP object and read back through index 0 (the limit) and index
 * 1 (the array). loadFromSoap stores its source and, for a SoapRequest, routes each property
 * through loadProperty by name. The nested array is built by the envelope's get, not parsed here.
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

public class WifiThermostatSchedule extends ShimmerSetupCallback implements SoapSerializable, Serializable
{
    /**
     * Starts at 0 and keeps that value unless a NullValue wrapper or an Integer arrives under this
     * name.
     */
    public Integer MaxNumberOfPeriodsInDay = 0;
    public ArrayOfSchedulePeriodInfo SchedulePeriodInfo;
    private transient Object originalSource;

    /**
     * Returns true for either known name even when the value is null, and false for anything else.
     */
    public boolean loadProperty(PropertyInfo property, SoapRequest instance, ExtendedSoapSerializationEnvelope parent)
    {
        Object propertyValue = property.value;

        if (property.name.equals("MaxNumberOfPeriodsInDay"))
        {
            if (propertyValue != null)
            {
                if (propertyValue instanceof NullValue)
                {
                    if (((NullValue) propertyValue).toString() != null)
                        MaxNumberOfPeriodsInDay = n_2.parseInteger(propertyValue);
                }
                else if (propertyValue instanceof Integer)
                    MaxNumberOfPeriodsInDay = (Integer)propertyValue;
            }

            return true;
        }
        else if (property.name.equals("SchedulePeriodInfo"))
        {
            if (propertyValue != null)
            {
                // The envelope's get turns the raw value into an ArrayOfSchedulePeriodInfo, and a
                // different returned type fails the cast.
                SchedulePeriodInfo = ((ArrayOfSchedulePeriodInfo)parent.get(propertyValue, ArrayOfSchedulePeriodInfo.class, false));
            }

            return true;
        }

        return false;
    }

    public WifiThermostatSchedule()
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
        return 2;
    }

    public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info)
    {
        String name;
        switch (index)
        {
            case 0:
                info.type = PropertyInfo.INTEGER_CLASS;
                name = "MaxNumberOfPeriodsInDay";
                break;
            case 1:
                // The array is declared as a vector type, not as its own class the way the nested
                // object fields in the other types are.
                info.type = PropertyInfo.VECTOR_CLASS;
                name = "SchedulePeriodInfo";
                break;
            default:
                return;
        }
        info.name = name;
        info.namespace = "https://services.vendor.example/TC2/";

    }

    public Object getProperty(int propertyIndex)
    {
        switch (propertyIndex)
        {
            case 0:
                return MaxNumberOfPeriodsInDay;
            case 1:
                // A missing array goes out as NullValue.SKIP, while a null limit field is returned
                // as plain null.
                return SchedulePeriodInfo != null ? SchedulePeriodInfo : NullValue.SKIP;
        }
        return null;
    }

    /**
     * Null input returns without changes. A non-SoapRequest source is stored but loads no fields.
     */
    public void loadFromSoap(Object soapObject, ExtendedSoapSerializationEnvelope parent)
    {
        if (soapObject == null)
            return;

        ShimmerSetupCallback soap = ( ShimmerSetupCallback )soapObject;
        originalSource = soap;
        if (soap instanceof SoapRequest)
        {
            SoapRequest instance = (SoapRequest)soap;
            int length = instance.getPropertyCount();
            for (int i = 0; i < length; i++)
            {
                loadProperty(instance.getPropertyInfoAt(i), instance, parent);
            }
        }
        else
            return;
    }

}
