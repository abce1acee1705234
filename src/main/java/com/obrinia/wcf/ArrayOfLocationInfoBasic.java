/*
 * Holds LocationInfoBasic objects as a soap array: getPropertyCount and getProperty read the
 * Vector directly, and getPropertyInfo gives all elements one name, type and namespace.
 * loadFromSoap builds elements from a parsed SoapRequest by passing each ShimmerSetupCallback
 * child to the envelope, appends them in order, and remembers the request for getSourceObject.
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

public class ArrayOfLocationInfoBasic extends Vector<LocationInfoBasic> implements SoapSerializable {
    public ArrayOfLocationInfoBasic() {
    }

    /**
     * A negative capacity makes Vector throw IllegalArgumentException.
     */
    public ArrayOfLocationInfoBasic(int initialCapacity) {
        super(initialCapacity);
    }

    public ArrayOfLocationInfoBasic(Collection<LocationInfoBasic> c) {
        super(c);
    }

    private transient Object __source;

    @Override
    public Object getProperty(int index) {
        // An out-of-range index throws from Vector.get; a null element comes back as
        // NullValue.SKIP.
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
        info.name = "LocationInfoBasic";
        info.type = LocationInfoBasic.class;
        info.namespace = "https://soap.vendor.example/service/";
    }

    /**
     * Gives back the last non-null request passed to loadFromSoap, or null if none was passed.
     */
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
        // For children [callback, null, callback] the loop adds two elements and skips the null;
        // the count of elements can be lower than the count of children.
        for (int i = 0; i < count; i++) {
            Object obj = soapReq.getProperty(i);
            if (obj != null && obj instanceof ShimmerSetupCallback) {
                ShimmerSetupCallback info = (ShimmerSetupCallback) soapReq.getProperty(i);
                LocationInfoBasic instance = (LocationInfoBasic) envelope.get(info, LocationInfoBasic.class, false);
                this.add(instance);
            }
        }
    }
}
