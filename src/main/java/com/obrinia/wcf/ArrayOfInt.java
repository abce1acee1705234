/*
 * Keeps integers in a Vector and presents them to the soap layer as an array whose elements are
 * all described as "int". loadFromSoap reads a parsed SoapRequest and turns the text of each
 * ShimmerSetupCallback child into an Integer, appending it; the request is kept for
 * getSourceObject.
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

public class ArrayOfInt extends Vector<Integer> implements SoapSerializable {
    public ArrayOfInt() {
    }

    public ArrayOfInt(int initialCapacity) {
        super(initialCapacity);
    }

    public ArrayOfInt(Collection<Integer> c) {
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
        // Every element is described by name "int" and PropertyInfo.INTEGER_CLASS, whatever the
        // index.
        info.name = "int";
        info.type = PropertyInfo.INTEGER_CLASS;
        info.namespace = "https://soap.vendor.example/service/";
    }

    public Object getSourceObject() {
        return __source;
    }

    /**
     * A null argument returns with nothing changed; a non-SoapRequest argument throws
     * ClassCastException after the source is stored.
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
                // Each child's text goes through Integer.parseInt, so "42" adds 42, while
                // non-numeric or out-of-range text throws NumberFormatException and leaves the
                // elements added before it in place.
                add(Integer.parseInt(((ShimmerSetupCallback) soapReq.getProperty(i)).toString()));
            }
        }
    }
}
