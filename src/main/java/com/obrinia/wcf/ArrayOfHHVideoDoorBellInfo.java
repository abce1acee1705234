/*
 * Exposes HHVideoDoorBellInfo objects held in a Vector as a soap array of indexed properties, all
 * sharing one name, type and namespace. loadFromSoap fills the list from a parsed SoapRequest by
 * handing each ShimmerSetupCallback child to the envelope for conversion, and stores the request
 * so getSourceObject can return it later.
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

public class ArrayOfHHVideoDoorBellInfo extends Vector<HHVideoDoorBellInfo> implements SoapSerializable {
    public ArrayOfHHVideoDoorBellInfo() {
    }

    public ArrayOfHHVideoDoorBellInfo(int initialCapacity) {
        super(initialCapacity);
    }

    public ArrayOfHHVideoDoorBellInfo(Collection<HHVideoDoorBellInfo> c) {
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
        info.name = "HHVideoDoorBellInfo";
        info.type = HHVideoDoorBellInfo.class;
        info.namespace = "https://soap.vendor.example/service/";
    }

    public Object getSourceObject() {
        return __source;
    }

    public void loadFromSoap(Object soapObject, ExtendedSoapSerializationEnvelope envelope) {
        if (soapObject == null) {
            return;
        }
        // Overwrites any earlier source, so only the latest non-null request is kept while
        // elements from earlier calls remain.
        __source = soapObject;

        SoapRequest soapReq = (SoapRequest) soapObject;
        int count = soapReq.getPropertyCount();
        for (int i = 0; i < count; i++) {
            Object obj = soapReq.getProperty(i);
            if (obj != null && obj instanceof ShimmerSetupCallback) {
                ShimmerSetupCallback info = (ShimmerSetupCallback) soapReq.getProperty(i);
                // Casts the envelope result to HHVideoDoorBellInfo; another returned type throws
                // ClassCastException.
                HHVideoDoorBellInfo instance = (HHVideoDoorBellInfo) envelope.get(info, HHVideoDoorBellInfo.class, false);
                this.add(instance);
            }
        }
    }
}
