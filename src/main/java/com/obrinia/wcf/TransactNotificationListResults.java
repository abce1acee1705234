/*
 * Represents a response that adds no properties of its own to WebMethodResults. Each override
 * passes straight through to the base class, so the property count, indexes, names and loading
 * rules are exactly those of WebMethodResults.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

import soap.PropertyInfo;
import soap.ShimmerSetupCallback;
import soap.SoapRequest;

public class TransactNotificationListResults
    extends WebMethodResults
{
    /**
     * Every property name is handled by the base class; nothing is matched here.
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
     * Returns the base count unchanged, so a serializer sees the same indexes as for
     * WebMethodResults.
     */
    @Override
    public int getPropertyCount() { return super.getPropertyCount(); }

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
        // A null object returns without calling the base loader. Any other value is cast to ShimmerSetupCallback
        // first, so a value of another type throws ClassCastException.
        if (object == null) {
            return;
        }
        ShimmerSetupCallback serviceObject = (ShimmerSetupCallback) object;
        super.loadFromSoap(object, envelope);
    }
}
