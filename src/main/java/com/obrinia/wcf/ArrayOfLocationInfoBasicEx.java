/*
 * Presents LocationInfoBasicEx objects held in a Vector as a soap array whose elements share one
 * name, type and namespace. loadFromSoap is the reading side: it walks a parsed SoapRequest,
 * converts each ShimmerSetupCallback child through the envelope into a LocationInfoBasicEx,
 * appends it, and stores the request as the source object.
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

public class ArrayOfLocationInfoBasicEx extends Vector<LocationInfoBasicEx> implements SoapSerializable {
    public ArrayOfLocationInfoBasicEx() {
    }

    public ArrayOfLocationInfoBasicEx(int initialCapacity) {
        super(initialCapacity);
    }

    /**
     * Copies the given elements in iterator order; the source object stays null.
     */
    public ArrayOfLocationInfoBasicEx(Collection<LocationInfoBasicEx> c) {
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
        info.name = "LocationInfoBasicEx";
        info.type = LocationInfoBasicEx.class;
        info.namespace = "https://soap.vendor.example/service/";
    }

    public Object getSourceObject() {
        return __source;
    }

    /**
     * A null argument is ignored; otherwise results are appended after any elements already
     * present.
     */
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
                ShimmerSetupCallback info = (ShimmerSetupCallback) soapReq.getProperty(i);
                // Casts the converted child to LocationInfoBasicEx; a different returned type
                // throws ClassCastException.
                LocationInfoBasicEx instance = (LocationInfoBasicEx) envelope.get(info, LocationInfoBasicEx.class, false);
                this.add(instance);
            }
        }
    }
}
