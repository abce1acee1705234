/*
 * Presents a Vector as a SOAP array through indexed-property calls. Length comes from size(),
 * values come from the elements, and one fixed description applies to every slot. loadFromSoap
 * appends items converted from a received object and keeps that object for getSourceObject.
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
 * A list of VideoURL, written and read as one VideoURL child element per item.
 */
public class ArrayOfVideoURL extends Vector<VideoURL> implements SoapSerializable {

    /**
     * This field is null until loadFromSoap gets a non-null object. It is transient and so not
     * kept by Java serialization.
     */
    private transient Object __source;

    public ArrayOfVideoURL() {
    }

    /**
     * Vector throws IllegalArgumentException when the capacity is negative.
     */
    public ArrayOfVideoURL(int initialCapacity) {
        super(initialCapacity);
    }

    public ArrayOfVideoURL(Collection<VideoURL> collection) {
        super(collection);
    }

    @Override
    public Object getProperty(int index) {
        // A null element is returned as NullValue.SKIP; a non-null element is returned unchanged.
        return get(index) != null ? get(index) : NullValue.SKIP;
    }

    @Override
    public int getPropertyCount() {
        return size();
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        // The element is always named after the item type, whatever the index.
        info.name = "VideoURL";
        info.type = VideoURL.class;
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
        if (soapObject == null) {
            return;
        }
        // Stored before the cast, so a non-SoapRequest argument still overwrites the source before
        // ClassCastException.
        __source = soapObject;
        SoapRequest request = (SoapRequest) soapObject;
        int count = request.getPropertyCount();
        for (int i = 0; i < count; i++) {
            Object item = request.getProperty(i);
            // Children that are not ShimmerSetupCallback add nothing. Because existing items
            // remain, loading two children into a list of five gives seven.
            if (item instanceof ShimmerSetupCallback) {
                add((VideoURL) envelope.get(item, VideoURL.class, false));
            }
        }
    }
}
