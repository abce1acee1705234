/*
 * Keeps ZoneStatusInfoEx_V1 items in a Vector and offers them to the soap writer as indexed
 * properties sharing one element name and type. loadFromSoap fills the list by converting each
 * ShimmerSetupCallback child of a SoapRequest through the envelope.
 */
package com.obrinia.wcf;

import java.util.Collection;
import java.util.Hashtable;
import java.util.Vector;

import soap.NullValue;
import soap.PropertyInfo;
import soap.ShimmerSetupCallback;
import soap.SoapRequest;
import soap.SoapSerializable;

/**
 * A list of ZoneStatusInfoEx_V1, written and read as one ZoneStatusInfoEx_V1 child element per
 * item.
 */
public class ArrayOfZoneStatusInfoEx_V1 extends Vector<ZoneStatusInfoEx_V1> implements SoapSerializable {

    /**
     * Last non-null source passed to loadFromSoap; transient, returned by getSourceObject.
     */
    private transient Object __source;

    public ArrayOfZoneStatusInfoEx_V1() {
    }

    public ArrayOfZoneStatusInfoEx_V1(int initialCapacity) {
        super(initialCapacity);
    }

    public ArrayOfZoneStatusInfoEx_V1(Collection<ZoneStatusInfoEx_V1> collection) {
        super(collection);
    }

    @Override
    public Object getProperty(int index) {
        // Null items come back as NullValue.SKIP; an out-of-range index throws from Vector.get.
        return get(index) != null ? get(index) : NullValue.SKIP;
    }

    @Override
    public int getPropertyCount() {
        // Follows the list size, so an empty list yields no elements.
        return size();
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        // Same name, type and namespace whatever the index.
        info.name = "ZoneStatusInfoEx_V1";
        info.type = ZoneStatusInfoEx_V1.class;
        info.namespace = "https://services.vendor.example/TC2/";
    }

    @Override
    public void setProperty(int index, Object value) {
    }

    public Object getSourceObject() {
        return __source;
    }

    /**
     * Appends one item per child element of soapObject; a null source loads nothing.
     */
    public void loadFromSoap(Object soapObject, ExtendedSoapSerializationEnvelope envelope) {
        // A null source leaves both the list and __source as they were.
        if (soapObject == null) {
            return;
        }
        __source = soapObject;
        SoapRequest request = (SoapRequest) soapObject;
        int count = request.getPropertyCount();
        for (int i = 0; i < count; i++) {
            Object item = request.getProperty(i);
            if (item instanceof ShimmerSetupCallback) {
                // Only ShimmerSetupCallback children are converted; each is appended after the
                // existing items.
                add((ZoneStatusInfoEx_V1) envelope.get(item, ZoneStatusInfoEx_V1.class, false));
            }
        }
    }
}
