/*
 * Wraps a Vector of FilterEventType so the soap layer can treat it as an array property. Reads go
 * through getPropertyCount, getProperty and getPropertyInfo, which share one element name, type
 * and namespace. loadFromSoap goes the other way, appending one element per ShimmerSetupCallback
 * child of a parsed SoapRequest and keeping that request for getSourceObject.
 */
package com.obrinia.wcf;

import java.util.Collection;
import java.util.Hashtable;
import java.util.Vector;

import soap.NullValue;
import soap.SoapSerializable;
import soap.PropertyInfo;
import soap.ShimmerSetupCallback;
import soap.SoapRequest;

public class ArrayOfFilterEventType extends Vector<FilterEventType> implements SoapSerializable {
    public ArrayOfFilterEventType() {
    }

    public ArrayOfFilterEventType(int initialCapacity) {
        super(initialCapacity);
    }

    public ArrayOfFilterEventType(Collection<FilterEventType> c) {
        super(c);
    }

    private transient Object __source;

    @Override
    public Object getProperty(int index) {
        return get(index) != null ? get(index) : NullValue.SKIP;
    }

    @Override
    public int getPropertyCount() {
        return size();
    }

    @Override
    public void setProperty(int index, Object value) {
    }

    @Override
    public void getPropertyInfo(int index, Hashtable x, PropertyInfo info) {
        info.name = "FilterEventType";
        info.type = FilterEventType.class;
        info.namespace = "https://soap.vendor.example/service/";
    }

    public Object getSourceObject() {
        return __source;
    }

    public void loadFromSoap(Object soapObject, ExtendedSoapSerializationEnvelope envelope) {
        if (soapObject == null) {
            return;
        }
        __source = soapObject;

        SoapRequest soapReq = (SoapRequest) soapObject;
        int count = soapReq.getPropertyCount();
        for (int i = 0; i < count; i++) {
            Object obj = soapReq.getProperty(i);
            if (obj != null && obj instanceof ShimmerSetupCallback) {
                // The envelope result is cast to FilterEventType, so any other returned type
                // throws ClassCastException here.
                ShimmerSetupCallback info = (ShimmerSetupCallback) soapReq.getProperty(i);
                FilterEventType instance = (FilterEventType) envelope.get(info, FilterEventType.class, false);
                this.add(instance);
            }
        }
    }
}
