/*
 * Wraps a response that carries only the WebMethodResults properties. Each override forwards to
 * the base class, so the property count, the index order and how named values are loaded are the
 * same as in WebMethodResults.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

import soap.PropertyInfo;
import soap.ShimmerSetupCallback;
import soap.SoapRequest;

public class UpdateThermostatScheduleResults
    extends WebMethodResults
{
    /**
     * Passes every property to the base loader, which decides whether the name is known.
     */
    @Override
    public boolean loadProperty(PropertyInfo propertyInfo, SoapRequest soapRequest,
        ExtendedSoapSerializationEnvelope envelope) {
        return super.loadProperty(propertyInfo, soapRequest, envelope);
    }

    @Override
    public Object getProperty(int index) {
        super.getPropertyCount();
        return super.getProperty(index);
    }

    /**
     * The count stays the base count, so no index belongs to this class.
     */
    @Override
    public int getPropertyCount() { return super.getPropertyCount() + 0; }

    @Override
    public void getPropertyInfo(int index, Hashtable metaData, PropertyInfo propertyInfo) {
        super.getPropertyCount();
        super.getPropertyInfo(index, metaData, propertyInfo);
    }

    @Override
    public void setProperty(int n, Object object) { }

    @Override
    public void loadFromSoap(Object object, ExtendedSoapSerializationEnvelope envelope)
    {
        // A null object skips the base loader. Any other value is cast to ShimmerSetupCallback first and throws
        // ClassCastException if it is another type.
        if (object == null) {
            return;
        }
        ShimmerSetupCallback serviceObject = (ShimmerSetupCallback) object;
        super.loadFromSoap(object, envelope);
    }
}
