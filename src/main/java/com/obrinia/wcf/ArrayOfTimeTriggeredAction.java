/*
 * Backs a SOAP array with a Vector. The list answers the serializer's indexed-property calls,
 * where the count is size() and each index maps to one element, all described alike. loadFromSoap
 * fills the list from a received object and remembers that object for getSourceObject.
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
 * A list of TimeTriggeredAction, one TimeTriggeredAction child element per item. Sent as a
 * parameter of TransactNotificationListEvents.
 */
public class ArrayOfTimeTriggeredAction extends Vector<TimeTriggeredAction> implements SoapSerializable {

    /**
     * This field stays null until loadFromSoap gets a non-null argument. Being transient, it is
     * dropped by Java serialization.
     */
    private transient Object __source;

    public ArrayOfTimeTriggeredAction() {
    }

    /**
     * Vector rejects a negative capacity with IllegalArgumentException.
     */
    public ArrayOfTimeTriggeredAction(int initialCapacity) {
        super(initialCapacity);
    }

    public ArrayOfTimeTriggeredAction(Collection<TimeTriggeredAction> collection) {
        super(collection);
    }

    @Override
    public Object getProperty(int index) {
        // Null entries are handed out as the NullValue.SKIP marker; non-null entries are returned
        // as they are.
        return get(index) != null ? get(index) : NullValue.SKIP;
    }

    @Override
    public int getPropertyCount() {
        // Null slots are counted as well, so the count matches the index range that getProperty
        // accepts.
        return size();
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        // The element name equals the item type name and does not depend on the index.
        info.name = "TimeTriggeredAction";
        info.type = TimeTriggeredAction.class;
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
        // The source is recorded before the cast, so a failed cast still leaves it replaced.
        __source = soapObject;
        SoapRequest request = (SoapRequest) soapObject;
        int count = request.getPropertyCount();
        for (int i = 0; i < count; i++) {
            Object item = request.getProperty(i);
            // Only ShimmerSetupCallback children are converted, and the rest are dropped silently.
            // Loading twice accumulates items, because the list is not emptied first.
            if (item instanceof ShimmerSetupCallback) {
                add((TimeTriggeredAction) envelope.get(item, TimeTriggeredAction.class, false));
            }
        }
    }
}
