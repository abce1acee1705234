/*
 * Stores Language objects in a Vector that the soap layer treats as an array: size for the count,
 * the element at each index, and one name, type and namespace for all. loadFromSoap converts each
 * ShimmerSetupCallback child of a parsed SoapRequest through the envelope into a Language, appends
 * it, and records the request.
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

public class ArrayOfLanguage extends Vector<Language> implements SoapSerializable {
    public ArrayOfLanguage() {
    }

    public ArrayOfLanguage(int initialCapacity) {
        super(initialCapacity);
    }

    public ArrayOfLanguage(Collection<Language> c) {
        super(c);
    }

    /**
     * Transient and null until loadFromSoap is given a non-null object.
     */
    private transient Object __source;

    @Override
    public Object getProperty(int index) {
        // A null element is reported as NullValue.SKIP, never as null.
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
        info.name = "Language";
        info.type = Language.class;
        info.namespace = "https://soap.vendor.example/service/";
    }

    public Object getSourceObject() {
        return __source;
    }

    /**
     * Does not clear the list first, so repeated calls keep adding elements.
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
                // The envelope does the conversion of each child; its result is cast to Language,
                // so another type throws ClassCastException.
                Language instance = (Language) envelope.get(info, Language.class, false);
                this.add(instance);
            }
        }
    }
}
