/*
 * Keeps items in order as a Vector and lets the SOAP layer read them as properties, one per item,
 * each with the same element name, type and namespace. loadFromSoap converts a received element's
 * children into items and stores the element for getSourceObject.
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
 * A list of ContentSettingsInfo, written and read as one ContentSettingsInfo child element per
 * item.
 */
public class ArrayOfContentSettingsInfo extends Vector<ContentSettingsInfo> implements SoapSerializable {

    /**
     * Set on each non-null load; transient, so Java serialization leaves it out.
     */
    private transient Object __source;

    public ArrayOfContentSettingsInfo() {
    }

    public ArrayOfContentSettingsInfo(int initialCapacity) {
        super(initialCapacity);
    }

    public ArrayOfContentSettingsInfo(Collection<ContentSettingsInfo> collection) {
        super(collection);
    }

    @Override
    public Object getProperty(int index) {
        // Null items come back as NullValue.SKIP.
        return get(index) != null ? get(index) : NullValue.SKIP;
    }

    @Override
    public int getPropertyCount() {
        return size();
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        // Position is ignored; each item reports the same name, type and namespace.
        info.name = "ContentSettingsInfo";
        info.type = ContentSettingsInfo.class;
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
        __source = soapObject;
        SoapRequest request = (SoapRequest) soapObject;
        int count = request.getPropertyCount();
        for (int i = 0; i < count; i++) {
            Object item = request.getProperty(i);
            // Only ShimmerSetupCallback children become items; with four children of which two are
            // plain values, two items are appended.
            if (item instanceof ShimmerSetupCallback) {
                add((ContentSettingsInfo) envelope.get(item, ContentSettingsInfo.class, false));
            }
        }
    }
}
