/*
 * Presents a Vector of GPSInfo to the soap layer as an array, with the size as the property count
 * and each element as an indexed property. Every element gets the same name, type and namespace
 * from getPropertyInfo. loadFromSoap appends one GPSInfo per ShimmerSetupCallback child of a
 * parsed SoapRequest and keeps the request object.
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

public class ArrayOfGPSInfo extends Vector<GPSInfo> implements SoapSerializable {
    public ArrayOfGPSInfo() {
    }

    public ArrayOfGPSInfo(int initialCapacity) {
        super(initialCapacity);
    }

    public ArrayOfGPSInfo(Collection<GPSInfo> c) {
        super(c);
    }

    /**
     * Not part of Java serialization because it is transient; loadFromSoap sets it and
     * getSourceObject reads it.
     */
    private transient Object __source;

    @Override
    public Object getProperty(int index) {
        // Nulls come back as NullValue.SKIP.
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
        info.name = "GPSInfo";
        info.type = GPSInfo.class;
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

        // Runs after the source is stored, so a non-SoapRequest argument leaves that source set
        // and then throws ClassCastException.
        SoapRequest soapReq = (SoapRequest) soapObject;
        int count = soapReq.getPropertyCount();
        for (int i = 0; i < count; i++) {
            Object obj = soapReq.getProperty(i);
            if (obj != null && obj instanceof ShimmerSetupCallback) {
                ShimmerSetupCallback info = (ShimmerSetupCallback) soapReq.getProperty(i);
                GPSInfo instance = (GPSInfo) envelope.get(info, GPSInfo.class, false);
                this.add(instance);
            }
        }
    }
}
