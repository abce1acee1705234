/*
 * Stores EventType objects in a Vector and lets the soap serializer walk them as an array. The
 * count is the list size, each index yields its element, and every index shares one name, type and
 * namespace. loadFromSoap builds elements from a parsed SoapRequest through the envelope and
 * records that request as the source.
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

public class ArrayOfEventType extends Vector<EventType> implements SoapSerializable {
    public ArrayOfEventType() {
    }

    public ArrayOfEventType(int initialCapacity) {
        super(initialCapacity);
    }

    public ArrayOfEventType(Collection<EventType> c) {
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
        info.name = "EventType";
        info.type = EventType.class;
        info.namespace = "https://soap.vendor.example/service/";
    }

    public Object getSourceObject() {
        return __source;
    }

    /**
     * Appends to whatever the list already holds, so calling it twice with the same request
     * doubles the elements.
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
                EventType instance = (EventType) envelope.get(info, EventType.class, false);
                this.add(instance);
            }
        }
    }
}
