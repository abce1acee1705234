/*
 * Holds EventTypeInfo objects as a soap array: the element count and each indexed element come
 * straight from the Vector, and every element is described by one fixed name, type and namespace.
 * loadFromSoap reads a parsed SoapRequest, converts each ShimmerSetupCallback child through the
 * envelope into an EventTypeInfo, appends it, and remembers the request as the source object.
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

public class ArrayOfEventTypeInfo extends Vector<EventTypeInfo> implements SoapSerializable {
    public ArrayOfEventTypeInfo() {
    }

    public ArrayOfEventTypeInfo(int initialCapacity) {
        super(initialCapacity);
    }

    public ArrayOfEventTypeInfo(Collection<EventTypeInfo> c) {
        super(c);
    }

    private transient Object __source;

    @Override
    public Object getProperty(int index) {
        // Nulls map to NullValue.SKIP; an index outside 0..size()-1 throws
        // ArrayIndexOutOfBoundsException from Vector.get.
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
        info.name = "EventTypeInfo";
        info.type = EventTypeInfo.class;
        info.namespace = "https://soap.vendor.example/service/";
    }

    public Object getSourceObject() {
        return __source;
    }

    /**
     * A null argument returns at once, leaving the list and the source unchanged; an argument that
     * is not a SoapRequest fails with ClassCastException at the cast.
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
            // Children that are null or not ShimmerSetupCallback are skipped, so three children
            // with one plain value among them add two elements.
            if (obj != null && obj instanceof ShimmerSetupCallback) {
                ShimmerSetupCallback info = (ShimmerSetupCallback) soapReq.getProperty(i);
                EventTypeInfo instance = (EventTypeInfo) envelope.get(info, EventTypeInfo.class, false);
                this.add(instance);
            }
        }
    }
}
