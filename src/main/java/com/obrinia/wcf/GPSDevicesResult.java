/*
 * Adds a GPSDevices list, typed as ArrayOfGPSInfo, to a web-method result at the index just after
 * the base class's properties. loadProperty converts that element through the envelope and lets
 * the base class handle every other name. getProperty, getPropertyCount and getPropertyInfo
 * present the same single extra slot when the object is written.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

import soap.NullValue;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.ShimmerSetupCallback;

public class GPSDevicesResult extends WebMethodResults
{
    public ArrayOfGPSInfo GPSDevices;

    public boolean loadProperty(PropertyInfo propInfo, SoapRequest soapReq, ExtendedSoapSerializationEnvelope envelope)
    {
        Object objPropertyValue = propInfo.value;
        if (propInfo.name.equals("GPSDevices"))
        {
            if (objPropertyValue != null)
            {
                GPSDevices = (ArrayOfGPSInfo) envelope.get(objPropertyValue, ArrayOfGPSInfo.class, false);
            }
            return true;
        }
        else if (super.loadProperty(propInfo, soapReq, envelope)) return true;
        else return false;
    }
    public void setProperty(int idx, Object propertyValue)
    {
    }
    public Object getProperty(int idx)
    {
        int count = super.getPropertyCount();
        if (idx == count + 0)
        {
            // A missing list is written as NullValue.SKIP instead of null.
            return this.GPSDevices != null ? this.GPSDevices : NullValue.SKIP;
        }
        return super.getProperty(idx);
    }
    public int getPropertyCount()
    {
        return super.getPropertyCount() + 1;
    }
    public void getPropertyInfo(int idx, Hashtable knownNamespaces, PropertyInfo propInfo)
    {
        int count = super.getPropertyCount();
        if (idx == count + 0)
        {
            // Described to the serializer as a vector type rather than as ArrayOfGPSInfo itself.
            propInfo.type = PropertyInfo.VECTOR_CLASS;
            propInfo.name = "GPSDevices";
            propInfo.namespace = "https://services.caldeto.com/TC2/";
        }
        super.getPropertyInfo(idx, knownNamespaces, propInfo);
    }

    public void loadFromSoap(Object soapObject, ExtendedSoapSerializationEnvelope envelope)
    {
        if (soapObject == null) return;
        // Throws ClassCastException if given anything other than a ShimmerSetupCallback.
        ShimmerSetupCallback ksoapObj = (ShimmerSetupCallback) soapObject;
        super.loadFromSoap((Object) ksoapObj, envelope);
    }
}
