/*
 * Lets a list of GeofenceInfo objects be written and read as a soap array. Writing uses the size,
 * the element at each index and one fixed name, type and namespace for all elements. Reading goes
 * through loadFromSoap, which converts each ShimmerSetupCallback child of a parsed SoapRequest via
 * the envelope, appends it and keeps the request.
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

public class ArrayOfGeofenceInfo extends Vector<GeofenceInfo> implements SoapSerializable {
    public ArrayOfGeofenceInfo() {
    }

    public ArrayOfGeofenceInfo(int initialCapacity) {
        super(initialCapacity);
    }

    public ArrayOfGeofenceInfo(Collection<GeofenceInfo> c) {
        super(c);
    }

    private transient Object __source;

    @Override
    public Object getProperty(int index) {
        // An index outside 0..size()-1 throws; a null element yields NullValue.SKIP.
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
        info.name = "GeofenceInfo";
        info.type = GeofenceInfo.class;
        info.namespace = "https://soap.vendor.example/service/";
    }

    public Object getSourceObject() {
        return __source;
    }

    /**
     * Adds to the current contents rather than replacing them; a null argument does nothing at
     * all.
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
            // Null children and children of any other type are passed over without error.
            if (obj != null && obj instanceof ShimmerSetupCallback) {
                ShimmerSetupCallback info = (ShimmerSetupCallback) soapReq.getProperty(i);
                GeofenceInfo instance = (GeofenceInfo) envelope.get(info, GeofenceInfo.class, false);
                this.add(instance);
            }
        }
    }
}
