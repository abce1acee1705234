/*
 * Makes a Vector of LocationBasicInfo usable as a soap array. The serializer reads the count, the
 * element at each index and a fixed name, type and namespace shared by every element. loadFromSoap
 * appends one LocationBasicInfo for each ShimmerSetupCallback child of a parsed SoapRequest,
 * converted by the envelope, and keeps the request.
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

public class ArrayOfLocationBasicInfo extends Vector<LocationBasicInfo> implements SoapSerializable {
    public ArrayOfLocationBasicInfo() {
    }

    public ArrayOfLocationBasicInfo(int initialCapacity) {
        super(initialCapacity);
    }

    public ArrayOfLocationBasicInfo(Collection<LocationBasicInfo> c) {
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
        info.name = "LocationBasicInfo";
        info.type = LocationBasicInfo.class;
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

        // The argument must be a SoapRequest; otherwise ClassCastException is thrown after the
        // source has been stored.
        SoapRequest soapReq = (SoapRequest) soapObject;
        int count = soapReq.getPropertyCount();
        for (int i = 0; i < count; i++) {
            Object obj = soapReq.getProperty(i);
            if (obj != null && obj instanceof ShimmerSetupCallback) {
                ShimmerSetupCallback info = (ShimmerSetupCallback) soapReq.getProperty(i);
                LocationBasicInfo instance = (LocationBasicInfo) envelope.get(info, LocationBasicInfo.class, false);
                this.add(instance);
            }
        }
    }
}
