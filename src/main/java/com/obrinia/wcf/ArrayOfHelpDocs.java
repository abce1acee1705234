/*
 * Holds HelpDocs objects as an array the soap layer can write element by element, using the list
 * size as the count and one shared name, type and namespace. loadFromSoap reads a parsed
 * SoapRequest, converts each ShimmerSetupCallback child into a HelpDocs through the envelope,
 * appends it, and keeps the request as the source object.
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

public class ArrayOfHelpDocs extends Vector<HelpDocs> implements SoapSerializable {
    public ArrayOfHelpDocs() {
    }

    public ArrayOfHelpDocs(int initialCapacity) {
        super(initialCapacity);
    }

    /**
     * Starts with the collection's elements in its iterator order and no source object.
     */
    public ArrayOfHelpDocs(Collection<HelpDocs> c) {
        super(c);
    }

    private transient Object __source;

    @Override
    public Object getProperty(int index) {
        // Callers never get null back; a null element becomes NullValue.SKIP.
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
        info.name = "HelpDocs";
        info.type = HelpDocs.class;
        info.namespace = "https://soap.vendor.example/service/";
    }

    public Object getSourceObject() {
        return __source;
    }

    /**
     * Appends, so a list that already has two elements ends with five after a request with three
     * convertible children.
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
                HelpDocs instance = (HelpDocs) envelope.get(info, HelpDocs.class, false);
                this.add(instance);
            }
        }
    }
}
