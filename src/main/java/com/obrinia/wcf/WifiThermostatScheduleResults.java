/*
 * Adds one property, the thermostat schedule, after the properties of WebMethodResults. Its index
 * equals the parent's property count, so the parent's own indices do not move. Names this class
 * does not recognise are passed on to the parent's loadProperty, and loading from SOAP is left to
 * the parent's loadFromSoap.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class WifiThermostatScheduleResults extends WebMethodResults
{
    public WifiThermostatSchedule ThermostatSchedule;

    public boolean loadProperty(PropertyInfo property, SoapRequest instance, ExtendedSoapSerializationEnvelope parent)
    {
        Object propertyValue = property.value;

        if (property.name.equals("ThermostatSchedule"))
        {
            if (propertyValue != null)
            {
                // The envelope's get builds the nested schedule object from the raw value.
                ThermostatSchedule = ((WifiThermostatSchedule)parent.get(propertyValue, WifiThermostatSchedule.class, false));
            }

            return true;
        }

        // The parent's answer decides whether an unrecognised name counts as handled.
        return super.loadProperty(property, instance, parent);
    }

    public WifiThermostatScheduleResults()
    {
    }

    public void setProperty(int arg0, Object arg1)
    {
    }

    public int getPropertyCount()
    {
        // If the parent reports 2 properties, this gives 3, with ThermostatSchedule at index 2.
        return super.getPropertyCount() + 1;
    }

    public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info)
    {
        if (index == super.getPropertyCount() + 0)
        {
            info.type = WifiThermostatSchedule.class;
            info.name = "ThermostatSchedule";
            info.namespace = "https://services.vendor.example/TC2/";
        }
        // The parent's getPropertyInfo runs for every index, including the one filled in above.
        super.getPropertyInfo(index, arg1, info);
    }

    public Object getProperty(int propertyIndex)
    {
        if (propertyIndex == super.getPropertyCount() + 0)
            return ThermostatSchedule != null ? ThermostatSchedule : NullValue.SKIP;
        return super.getProperty(propertyIndex);
    }

    public void loadFromSoap(Object soapObject, ExtendedSoapSerializationEnvelope parent)
    {
        if (soapObject == null)
            return;

        // The cast rejects objects that are not SOAP containers
        ShimmerSetupCallback soap = ( ShimmerSetupCallback )soapObject;
        super.loadFromSoap(soapObject, parent);
    }

}
