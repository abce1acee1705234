/*
 * Result type that adds no properties of its own. The count offset is zero, and every getProperty,
 * getPropertyInfo and loadProperty call is passed straight to WebMethodResults, so its property
 * list is exactly the base one.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.PropertyInfo;
import soap.SoapRequest;

public class SwitchControlDataResults extends WebMethodResults {

    @Override
    public Object getProperty(int index) {
        return super.getProperty(index);
    }

    @Override
    public int getPropertyCount() {
        return 0 + super.getPropertyCount();
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        super.getPropertyInfo(index, properties, info);
    }

    @Override
    public void setProperty(int arg0, Object arg1) {
    }

    @Override
    public boolean loadProperty(PropertyInfo info, SoapRequest callable, ExtendedSoapSerializationEnvelope envelope) {
        Object propertySourceObject = info.value;
        return super.loadProperty(info, callable, envelope);
    }

    @Override
    public void loadFromSoap(Object source, ExtendedSoapSerializationEnvelope envelope) {
        // A null source is ignored. Any other source must be a ShimmerSetupCallback, or the cast
        // throws ClassCastException before the base class loads it.
        if (source == null)
            return;
        ShimmerSetupCallback callable = (ShimmerSetupCallback) source;
        super.loadFromSoap(source, envelope);
    }

}
